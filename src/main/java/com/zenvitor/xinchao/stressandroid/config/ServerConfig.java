/*
 * Supplies the app's server base addresses, web links and storage directory paths as constants. It
 * chooses between the release and debug API and website bases on each call, from the application
 * object's isApiRelease() setting.
 */
package com.zenvitor.xinchao.stressandroid.config;

import android.os.Environment;

import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;

@SuppressWarnings("unused")
public class ServerConfig {
    /**
     * 官网
     */
    private static final String releaseWebsite = "https://www.service.example/";
    private static final String debugWebsite = "https://web.debug.service.example/";

    public static final String photoImageUrl = "https://webres.service.example/images/common/photo.png";
    public static final String shareUrl = "http://buluo.qq.com/mobile/barindex.html?_wv=1027&_bid=128&from=share&bid=281099";
    public static final String companyUrl = "https://www.company.example";

    public static final String sourceTypeOne = "1";
    public static final String sourceTypeThree = "3";

    /**
     * The external* paths are built once, when the class is initialised, by appending a fragment
     * to the external storage root. Each has a fragment-only twin; for example, externalAudioDir
     * pairs with audioDir, "/stress/audio/".
     */
    public static final String txtDir = Environment.getExternalStorageDirectory() + "/.txt/";
    public static final String nomediaDir = "/.nomedia/";
    public static final String externalAudioDir = Environment.getExternalStorageDirectory() + "/stress/audio/";
    public static final String audioDir = "/stress/audio/";
    public static final String externalMeditationDir = Environment.getExternalStorageDirectory() + "/stress/audio/meditation/";
    public static final String meditationAudioDir = "/stress/audio/meditation/";
    public static final String externalImmDir = Environment.getExternalStorageDirectory() + "/stress/audio/imm/";
    public static final String immAudioDir = "/stress/audio/imm/";
    public static final String externalQuestionnaireDir = Environment.getExternalStorageDirectory() + "/stress/audio/questionnaire/";
    public static final String questionnaireAudioDir = "/stress/audio/questionnaire/";
    public static final String screenShotDir = "/stress/ScreenShot/";
    public static final String externalDeepBreatheDir = Environment.getExternalStorageDirectory() + "/stress/deep_breathe/";
    public static final String deepBreatheDir = "/stress/deep_breathe/";

    public static final String apkDir = "/stress/apk/"; // 下载的apk路径

    public static final String cacheDir = "/stress/cache/";
    public static final String picturesDir = "/Pictures/stress/";

    public static final int typeTwo= 2;
    public static final int typeThree= 3;

    /**
     * api域名
     */
    private static final String releaseApiBase = "https://api.service.example/app/v3/";
    private static final String debugApiBase = "https://api.debug.service.example/app/v3/";
    private static final String tunnelApiBase = "https://api.tunnel.devhost.example/app/v3/";

    /**
     * Reads the setting on every call rather than caching it, so the next call reflects a change
     * to the application object's isApiRelease() value.
     */
    private static boolean isApiReleaseBuild() {
        return BaseApplicationLike.getInstance().isApiRelease();
    }

    /**
     * The system property wins when it is set. Otherwise the result is the release base if
     * isApiRelease() is true and the debug base if not, whatever the method name says. The
     * fallback argument is evaluated first, so isApiReleaseBuild() runs even when the property
     * overrides it.
     */
    public static String getReleaseServer() {
        // System property "stress.api.base" points the app at another API server (a local one).
        return System.getProperty("stress.api.base", isApiReleaseBuild() ? releaseApiBase : debugApiBase);
    }

    public static String getWebsite() {
        return isApiReleaseBuild() ? releaseWebsite : debugWebsite;
    }
}
