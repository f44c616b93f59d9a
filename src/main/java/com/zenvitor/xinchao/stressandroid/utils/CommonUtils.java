/*
 * Gathers the app's static helpers: custom toasts, input checks, time and colour formatting,
 * request signing, cached channel and device ids, storage folders under the external path kept in
 * preferences, and above all the routing from a sidebar or banner item to its feature screen. The
 * routing methods either fetch the item from the server into Realm and continue in the listener
 * the fetch invokes with a null view, or read the local Realm copy when offline. They then open
 * the screen when the item is free, owned or covered by VIP, and otherwise show a
 * VipPayDialogFragment and record pendingJump and currentSidebarModel. checkNeedJump later reads
 * those two fields, re-fetches the item and opens the screen once it has been bought. The channel
 * and device id caches live in static fields until initData clears them, while signOut clears the
 * login data, resets every stored ownership flag and re-subscribes the push topic.
 */
package com.zenvitor.xinchao.stressandroid.utils;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSON;
import com.android.zgj.multiChannelPackageTool.MCPTool;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.AuthCheckSubscriber;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.config.PreferenceKeys;
import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.model.AttentionModel;
import com.zenvitor.xinchao.stressandroid.model.HealMusic;
import com.zenvitor.xinchao.stressandroid.model.HealMusicPos;
import com.zenvitor.xinchao.stressandroid.model.HeartPro;
import com.zenvitor.xinchao.stressandroid.model.NotificationMusicModel;
import com.zenvitor.xinchao.stressandroid.model.database.BreatheLoopModel;
import com.zenvitor.xinchao.stressandroid.model.database.PlanTaskModel;
import com.zenvitor.xinchao.stressandroid.model.database.SidebarModel;
import com.zenvitor.xinchao.stressandroid.model.imm.ImmBattle;
import com.zenvitor.xinchao.stressandroid.model.meditation.MeditationClassPos;
import com.zenvitor.xinchao.stressandroid.model.meditation.MeditationModel;
import com.zenvitor.xinchao.stressandroid.model.meditation.MeditationPos;
import com.zenvitor.xinchao.stressandroid.model.new_breathe.NewDeepBreatheModel;
import com.zenvitor.xinchao.stressandroid.model.recommend.xcquestionnaire.XCQuestionnaireTestModel;
import com.zenvitor.xinchao.stressandroid.model.result.JsonResult;
import com.zenvitor.xinchao.stressandroid.model.result.Member;
import com.zenvitor.xinchao.stressandroid.push.PushManager2;
import com.zenvitor.xinchao.stressandroid.service.CoreMusicServiceManager;
import com.zenvitor.xinchao.stressandroid.service.IntegralTaskManager;
import com.zenvitor.xinchao.stressandroid.ui.activity.attention.AttentionActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.breathe.BreatheDeepPremierRunActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.breathe.CardiopulmonaryActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.breathe.NewBreatheDeepActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.general.NoTitleWebViewActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.heart_detector.HeartDetectorActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.immediately.ImmLoadingActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.introduce.IntroduceActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.meditation.SimpleMeditationActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.meditation.Topic7DaysActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.question.QuestionnaireActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.setting.MemberSexAgeSettingActivity;
import com.zenvitor.xinchao.stressandroid.ui.fragment.home.RequestPowerFailDialogFragment;
import com.zenvitor.xinchao.stressandroid.ui.fragment.home.RequestRightBottomDialogFragment;
import com.zenvitor.xinchao.stressandroid.ui.fragment.home.VipPayDialogFragment;
import com.zenvitor.xinchao.stressandroid.ui.fragment.home.recommend.TreatMusicActivity;
import com.zenvitor.xinchao.stressandroid.ui.fragment.home.recommend.XCQuestionnaireTestActivity;
import com.jaeger.library.StatusBarUtil;
import com.ta.utdid2.device.UTDevice;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.tencent.bugly.crashreport.CrashReport;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.Observer;
import rx.schedulers.Schedulers;

/**
 * Every member is static, so the cached ids, the toast, the paywall dialog and the pending-jump
 * fields below are shared by the whole process; initData clears only the four id caches.
 */
public class CommonUtils {

    public static final String BRAND_XIAOMI = "XIAOMI";
    public static final String BRAND_HUAWEI = "HUAWEI";
    public static final String BRAND_VIVO = "VIVO";
    public static final String BRAND_OPPO = "OPPO";
    public static final String BRAND_REALME= "REALME";

    /**
     * Cached channel name filled by getChannelName; null or empty means it is read again on the
     * next call.
     */
    private static String channelName;
    /**
     * Cached numeric channel filled by getChannelId; -1 means not yet decided, so the whole lookup
     * runs again on the next call.
     */
    private static int channelId = -1;
    /**
     * Cached device id filled by getAndroidId, with every '+' already removed.
     */
    private static String androidId;
    /**
     * Cached digest of the device id filled by getAndroidSecure; it is built from androidId, and
     * initData clears both together.
     */
    private static String androidSecure;

    /**
     * The paywall dialog most recently shown by any jump path; each path replaces it with a new
     * fragment, and checkNeedJump reads it to learn whether the dialog is still attached and
     * dismisses it once the item becomes usable.
     */
    public static VipPayDialogFragment vipPayDialog;

    /**
     * 资源uri前缀
     */
    private static final String ANDROID_RESOURCE_PREFIX = "android.resource://";

    /**
     * The sidebar or banner item whose paywall dialog is showing; it is set together with
     * pendingJump and cleared by checkNeedJump after a successful jump or once the dialog is gone.
     */
    private static SidebarModel currentSidebarModel;

    /**
     * Resetting these caches makes getChannelName, getChannelId, getAndroidId and getAndroidSecure
     * compute their values again on their next call, for example after the test channel preference
     * has changed.
     */
    public static void initData() {
        channelName = null;
        channelId = -1;
        androidId = null;
        androidSecure = null;
    }

    public static boolean isLogin() {
        // Logged in only when all three hold: a Member object in the application cache under
        // "member", a non-empty "member" string in preferences, and a non-empty htid on that
        // member; any one missing, such as a filled cache with cleared preferences, gives false.
        Member member = (Member) BaseApplicationLike.getInstance().cache.get("member");
        return member != null &&
                !StringUtils.isEmpty(
                        BaseApplicationLike.getInstance().appPreferences
                                .getString("member", "")) &&
                !TextUtils.isEmpty(member.getHtid());
    }

    public static void signOut(Context context) {
        // Removes the "member" and "planDataa" entries from both preferences and cache, then sets
        // the isUpdateUser and isSignIn flags, before any of the cleanup calls below run.
        BaseApplicationLike.getInstance().removeSharePreferenceAndCache("member");
        BaseApplicationLike.getInstance().removeSharePreferenceAndCache("planDataa");
        BaseApplicationLike.getInstance().saveSharePreference("isUpdateUser", true);
        BaseApplicationLike.getInstance().saveSharePreference("isSignIn", false);

        // Refreshes the crash report user id; saveCrashReportID changes nothing when getMember
        // returns null.
        saveCrashReportID(context.getApplicationContext());

        // Sets have_func to 0 on every stored healing track, attention item, meditation, breathing
        // item, battle and the heart record, so content owned under the old account counts as not
        // owned until fresh server data arrives.
        resetAllHaveFunc();

        //移除所有播放器
        CoreMusicServiceManager.getInstance().removeAllExoPlayer();

        CoreMusicServiceManager.getInstance().updateNotificationView(false, false, true, "", 0);

        //退出登录后需要检查是否还有积分可领取
        IntegralTaskManager.getInstance().checkHasIntegralToGet();

        // Re-subscribes the push topic; when getMember returns null or a non-VIP member, the topic
        // is built with "v0".
        updateTopicMsg(context);
    }

    /**
     * Shared by all toast methods; showBottomToast and showToast replace it on every call, while
     * showLongToast reuses whatever instance it already holds.
     */
    private static Toast toast;

    /**
     * 显示自定义toast
     *
     * @param context context
     * @param toastStr toastStr
     */
    public static void showBottomToast(final Context context, String toastStr) {

        // The view is inflated with the application context, so the toast holds no reference to
        // the caller's activity; the passed context is used only for the screen-ratio check and
        // the dp conversion.
        View toastView = View.inflate(BaseApplicationLike.getInstance()
                , R.layout.layout_toast2, null);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        toastView.setLayoutParams(lp);
        TextView textView = (TextView) toastView.findViewById(R.id.tv_toast_content);
        // On tall screens, where height over width is above 1.95 (2340 by 1080 gives about 2.17),
        // the text is lifted by a 100dp bottom margin so it sits higher than the bottom edge.
        if (isMaxAspect2(context)) {
            RelativeLayout.LayoutParams lps = (RelativeLayout.LayoutParams) textView.getLayoutParams();
            lps.bottomMargin = dip2px(context, 100);
            textView.setLayoutParams(lps);
        }
        textView.setText(toastStr);
        // A new Toast replaces the field on each call; the earlier one is not cancelled, so quick
        // repeated calls are shown one after another.
        toast = new Toast(BaseApplicationLike.getInstance());
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.BOTTOM, 0, 0);
        toast.setView(toastView);
        toast.show();

    }

    /**
     * 显示自定义toast
     *
     * @param context context
     * @param toastStr toastStr
     */
    public static void showToast(final Context context, String toastStr) {

        // Same construction as showBottomToast but with layout_toast, centred on screen and
        // without the tall-screen margin.
        View toastView = View.inflate(BaseApplicationLike.getInstance()
                , R.layout.layout_toast, null);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        toastView.setLayoutParams(lp);
        TextView textView = (TextView) toastView.findViewById(R.id.tv_toast_content);
        textView.setText(toastStr);
        toast = new Toast(BaseApplicationLike.getInstance());
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(toastView);
        toast.show();

    }

    /**
     * 显示自定义toast
     *
     * @param toastStr toastStr
     */
    public static void showLongToast(String toastStr) {

        // Uses layout_toast like showToast but shows for LENGTH_LONG and needs no context from the
        // caller.
        View toastView = View.inflate(BaseApplicationLike.getInstance()
                , R.layout.layout_toast, null);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        toastView.setLayoutParams(lp);
        TextView textView = (TextView) toastView.findViewById(R.id.tv_toast_content);
        textView.setText(toastStr);
        // Reuses the last toast object, whichever toast method created it, by giving it the new
        // view and duration; only when no toast has been made yet is one created here.
        if (toast == null) {
            toast = new Toast(BaseApplicationLike.getInstance());
        }
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(toastView);
        toast.show();

    }

    /**
     * 显示自定义toast
     *
     * @param context context
     * @param resId resId
     */
    public static void showToast(final Context context, int resId) {
        // Resolves the string through the given context's resources and then shows it like the
        // text overload, centred.
        showToast(context, context.getResources().getString(resId));
    }


    public static boolean isMobileNO(String mobiles) {

        // StringUtils.isEmpty and TextUtils.isEmpty both reject null and empty text here; either
        // one returning true makes the result false.
        if (StringUtils.isEmpty(mobiles)) {
            return false;
        }

        if (TextUtils.isEmpty(mobiles)) {
            return false;
        } else {
            // matches() needs the whole string to fit: a first digit of 1, 2 or 3 followed by
            // exactly ten digits, so "12345678901" passes while a leading "+", a space or a
            // twelfth digit fails.
            String telRegex = "[123]\\d{10}";//手机号验证
            return mobiles.matches(telRegex);
        }

    }

    public static boolean isUrl(String str) {
        // Null or empty input is never treated as a link.
        if (StringUtils.isEmpty(str)) {
            return false;
        }
        Matcher matcher;
        boolean bool;

        String regex = "http://(([a-zA-z0-9]|-)+\\.){1,}[a-zA-z0-9]+-*";
        Pattern pattern = Pattern.compile(regex);
        matcher = pattern.matcher(str);
        bool = matcher.find();
        if (bool) {
            return true;
        }

        // The https form is tried only when the http pattern found nothing; it likewise needs a
        // dotted host.
        regex = "https://(([a-zA-z0-9]|-)+\\.)+[a-zA-z0-9]+-*";
        pattern = Pattern.compile(regex);
        matcher = pattern.matcher(str);
        bool = matcher.find();
        if (bool) {
            return true;
        }

        regex = "market://(([a-zA-z0-9]|-)+\\.)+[a-zA-z0-9]+-*";
        pattern = Pattern.compile(regex);
        matcher = pattern.matcher(str);
        bool = matcher.find();
        return bool;
    }

    /**
     * 获取星座
     *
     * @param date date
     * @return int
     */
    public static int getConstellation(Date date) {

        // The table has thirteen names whose first and last entries are the same sign, so index 0
        // and index 12 stand for one sign on either side of the new year; the method returns only
        // the index, not the name.
        String[] constellationArr = {"魔羯座", "水瓶座", "双鱼座", "牡羊座", "金牛座",
                "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "魔羯座"};
        // constellationEdgeDay[m] is the last day of month m+1 that still belongs to the earlier
        // sign.
        int[] constellationEdgeDay = {20, 18, 20, 20, 20, 21, 22, 22, 22, 22, 21, 21};
        // Date.getMonth counts from 0 and getDate gives the day of the month, so month here runs
        // from 1 to 12.
        int month = date.getMonth() + 1;
        int day = date.getDate();
        // On or before the edge day the index is month-1, after it month: March 25 gives month 3,
        // edge 20, 25 > 20, so index 3; January 10 gives index 0; December 25 gives index 12.
        int index = day <= constellationEdgeDay[month - 1] ? month - 1 : month;
        return index;

    }

    public static int getYearsOld(Date date) {

        // Date.getYear returns the year minus 1900, so 70 stands for 1970.
        int year = date.getYear();
        int afterYear;
        // Buckets by birth year: before 1970 is 0, the 1970s 1, the 1980s 2, 1990 to 1994 3, and
        // 1995 onward 4; a birth in 1985 gives 85 and bucket 2.
        if (year < 70) {
            afterYear = 0;
        } else if (year < 80) {
            afterYear = 1;
        } else if (year < 90) {
            afterYear = 2;
        } else if (year < 95) {
            afterYear = 3;
        } else {
            afterYear = 4;
        }
        return afterYear;

    }

    /**
     * Signing helper, created on the first getSig call and reused for the rest of the process.
     */
    private static HBCalc hbCalc;

    /**
     * 签名算法
     *
     * @param paramsMap paramsMap
     * @param ver ver
     * @return String
     */
    public static String getSig(Map<String, String> paramsMap, String ver) {
        if (hbCalc == null) {
            hbCalc = new HBCalc();
        }

        // A TreeMap with StringComparator fixes the key order, so the signed text does not depend
        // on the order of the caller's map; keys the comparator treats as equal collapse into one
        // entry.
        Map<String, String> map = new TreeMap<>(new StringComparator());
        StringBuilder paramData = new StringBuilder();
        // A null map leaves paramData empty, and only the version string feeds the signature.
        if (paramsMap != null) {
            for (Map.Entry<String, String> entry : paramsMap.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                map.put(key, value);
            }
            for (String key : map.keySet()) {
                // Each pair is written with a leading "&", so two keys a and b, sorted in that
                // order, give "&a=1&b=2"; a null value is written as the text "null".
                paramData.append("&").append(key).append("=").append(map.get(key));
            }
        }
        // The parameter text becomes bytes in the platform default charset and is signed together
        // with "ver=" plus the given version by HBCalc.GetSig, using the application context.
        String new_sig = hbCalc.GetSig(BaseApplicationLike.getInstance(),
                paramData.toString().getBytes(), "ver=" + ver);
        return new_sig;

    }

    private static String versionName;

    /**
     * 获取apk的版本名
     *
     * @param context context
     * @return String
     */
    public static String getVersionName(Context context) throws Exception {
        // The version name is cached after the first successful read; an unknown package raises
        // NameNotFoundException, which reaches the caller through the declared Exception.
        if (TextUtils.isEmpty(versionName)) {
            PackageInfo packInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = packInfo.versionName;
        }
        return versionName;
    }

    public static String url2FileName(String url) {
        // A null URL yields an empty name instead of an exception.
        if (url == null) {
            return "";
        }
        // Java's split drops trailing empty parts, so "a/b/" yields the last part "b" rather than
        // an empty string.
        String[] urlString = url.trim().split("/");
        String fileName = urlString[urlString.length - 1];
        //去除url参数
        if (fileName.contains("?")) {
            // Cuts away the query string: "song.mp3?x=1" becomes "song.mp3".
            fileName = fileName.split("\\?")[0];
        }
        // Keeps only the text before the first dot, so "song.mp3" gives "song" and "a.b.mp3" gives
        // "a".
        return fileName.trim().split("\\.")[0];
    }

    public static Camera.Size getPropPreviewSize(List<Camera.Size> list, double ratio, int minWidth) {
        // Returns the first size in list order that is at least minWidth wide, narrower than 700,
        // landscape, and within 0.5 of ratio; if none fits, the first size. The list must not be
        // empty.
        int index = 0;
        for (Camera.Size s : list) {
            double r = (double) s.width / (double) s.height;
            Log.e("Utils", "PreviewSize:w = " + s.width + "h = " + s.height + " r=" + r + " minwidth=" + minWidth + " rate=" + ratio);
            // Example with ratio 1.33 and minWidth 320: 640x480 has r = 1.33 and is taken,
            // 1280x720 is skipped because its width is 700 or more, and 480x640 is skipped as
            // portrait.
            if (s.width >= minWidth && s.width < 700 && s.width > s.height && Math.abs(r - ratio) < 0.5) {
                break;
            }
            index = index + 1;
        }
        // index equals the size only when the loop ran to the end without a break, that is, when
        // nothing matched.
        if (index == list.size()) index = 0;
        return list.get(index);
    }

    public static Camera.Size getFingerPreviewSize(List<Camera.Size> list) {
        // Picks the size with the smallest width; the strict less-than keeps the earliest of equal
        // widths, so widths 640, 320, 320 choose index 1.
        int size = -1;
        int num = -1;
        for (int i = 0; i < list.size(); i++) {
            if (size == -1) {
                size = list.get(i).width;
                num = i;
            } else if (list.get(i).width < size) {
                size = list.get(i).width;
                num = i;
            }
        }
        // num stays -1 only for an empty list, and then list.get(0) throws
        // IndexOutOfBoundsException, so callers must pass at least one size.
        if (num > -1) {
            return list.get(num);
        }
        return list.get(0);
    }

    /**
     * Channel names as getChannelName returns them; getChannelId compares them exactly and
     * case-sensitively, so "Xiaomi" with a capital letter falls to the default channel.
     */
    private static final String BRAND_NAME_XIAOMI = "xiaomi";
    private static final String BRAND_NAME_MEIZU = "meizu";
    private static final String BRAND_NAME_SANXING = "smartisan";
    private static final String BRAND_NAME_360 = "_360";
    private static final String BRAND_NAME_TENCENT = "tencent";
    private static final String BRAND_NAME_HUAWEI = "huawei";
    private static final String BRAND_NAME_WANDOUJIA = "wandoujia";
    private static final String BRAND_NAME_BAIDU = "baidu";
    private static final String BRAND_NAME_SAMSUNG = "samsung";
    private static final String BRAND_NAME_COOLPK = "coolapk";
    private static final String BRAND_NAME_ANZHI = "anzhi";
    private static final String BRAND_NAME_GFAN = "gfan";
    private static final String BRAND_NAME_VIVO = "vivo";
    private static final String BRAND_NAME_OPPO = "oppo";
    private static final String BRAND_NAME_LENOVO = "lenovo";
    private static final String BRAND_NAME_YUNOS = "yunos";
    private static final String BRAND_NAME_LESHI = "leshi";
    private static final String BRAND_NAME_JINLI = "jinli";
    private static final String BRAND_NAME_YIDONG = "yidong";
    private static final String BRAND_NAME_LIANTONG = "liantong";
    private static final String BRAND_NAME_DIANXIN = "dianxin";
    private static final String BRAND_NAME_APPCHINA = "appchina";
    private static final String BRAND_NAME_MUMAYI = "mumayi";
    private static final String BRAND_NAME_SOUGOU = "sougou";
    private static final String BRAND_NAME_LUNTAN = "luntan";
    private static final String BRAND_NAME_HUYANBAO = "huyanbao";
    private static final String BRAND_NAME_EOE = "eoe";
    private static final String BRAND_NAME_PP = "pp";
    private static final String BRAND_NAME_FIRIM = "firim";
    private static final String BRAND_NAME_IFANR = "ifanr";

    /**
     * 获取渠道名
     *
     * @param context context
     * @return String
     */
    public static String getChannelName(Context context) {
        // Only a non-empty cached name is reused; an empty or missing value is looked up again on
        // every call.
        if (TextUtils.isEmpty(channelName)) {
            if (context == null) {
                // Without a context nothing can be read, and a name not yet cached is reported as
                // null.
                return null;
            }

            try {
                PackageManager pm = context.getPackageManager();
                if (pm != null) {
                    ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA);
                    if (appInfo.metaData != null) {
                        // Bundle.getString returns null when the UMENG_CHANNEL meta-data is not a
                        // string, for example a purely numeric value.
                        channelName = appInfo.metaData.getString("UMENG_CHANNEL");
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            //MCPTool写入的渠道号优先
            String channelMCP = MCPTool.getChannelId(context, null,null);
            if (!TextUtils.isEmpty(channelMCP)) {
                channelName = channelMCP;
            }
        }
        return channelName;
    }

    public static int getChannelId(Context context) {
        if (CommonUtils.channelId == -1) {    //当前没有设定渠道号
            // Becomes 1 when the signed-in member's mobile starts with 3 or 2, which makes the
            // test channel preference apply even against the release API.
            int testAssignChannel = 0;
            try {
                if (BaseApplicationLike.getInstance().getMember() != null) {
                    if (BaseApplicationLike.getInstance().getMember().getMobile().startsWith("3")
                            || BaseApplicationLike.getInstance().getMember().getMobile().startsWith("2")) {
                        testAssignChannel = 1;
                    }
                }
            } catch (Exception e) {
                // Any failure in the member check, for example a null mobile, is printed and the
                // number is treated as an ordinary one.
                e.printStackTrace();
            }

            //测试服务器或者是测试号主动设定渠道
            if (!BaseApplicationLike.getInstance().isApiRelease() || testAssignChannel == 1) {
                // The preference is written straight into the cache; when it is unset the cache
                // stays -1 and the code falls through to the channel name, so this check repeats
                // on every later call until a channel is decided.
                CommonUtils.channelId = BaseApplicationLike.getInstance().appPreferences.getInt("testAssignChannel", -1);
                if (CommonUtils.channelId != -1) {
                    //视为测试渠道
                    System.out.println("当前使用Channel:" + CommonUtils.channelId);
                    return CommonUtils.channelId;
                }
            }

            //使用默认渠道号
            System.out.println("当前使用默认的Channel");
            // With no channel name at all, channel 1 is cached and returned.
            if (getChannelName(context) == null) {
                channelId = 1;
                return channelId;
            }

            int index;
            // Repeats the lookup that just returned non-null, so requireNonNull passes; an empty
            // name reaches the default case.
            switch (Objects.requireNonNull(getChannelName(context))) {
                // Indexes do not follow the order of this switch, for example meizu is 2 and the
                // 360 name is 1, so adding a channel means editing both switches together.
                case BRAND_NAME_XIAOMI:
                    index = 0;
                    break;
                case BRAND_NAME_MEIZU:
                    index = 2;
                    break;
                case BRAND_NAME_SANXING:
                    index = 9;
                    break;
                case BRAND_NAME_360:
                    index = 1;
                    break;
                case BRAND_NAME_TENCENT:
                    index = 5;
                    break;
                case BRAND_NAME_HUAWEI:
                    index = 6;
                    break;
                case BRAND_NAME_WANDOUJIA:
                    index = 7;
                    break;
                case BRAND_NAME_BAIDU:
                    index = 8;
                    break;
                case BRAND_NAME_SAMSUNG:
                    index = 4;
                    break;
                case BRAND_NAME_COOLPK:
                    index = 3;
                    break;
                case BRAND_NAME_ANZHI:
                    index = 10;
                    break;
                case BRAND_NAME_GFAN:
                    index = 11;
                    break;
                case BRAND_NAME_VIVO:
                    index = 12;
                    break;
                case BRAND_NAME_OPPO:
                    index = 13;
                    break;
                case BRAND_NAME_LENOVO:
                    index = 14;
                    break;
                case BRAND_NAME_YUNOS:
                    index = 15;
                    break;
                case BRAND_NAME_LESHI:
                    index = 16;
                    break;
                case BRAND_NAME_JINLI:
                    index = 17;
                    break;
                case BRAND_NAME_YIDONG:
                    index = 18;
                    break;
                case BRAND_NAME_LIANTONG:
                    index = 19;
                    break;
                case BRAND_NAME_DIANXIN:
                    index = 20;
                    break;
                case BRAND_NAME_APPCHINA:
                    index = 21;
                    break;
                case BRAND_NAME_MUMAYI:
                    index = 22;
                    break;
                case BRAND_NAME_SOUGOU:
                    index = 23;
                    break;
                case BRAND_NAME_LUNTAN:
                    index = 26;
                    break;
                case BRAND_NAME_HUYANBAO:
                    index = 25;
                    break;
                case BRAND_NAME_EOE:
                    index = 24;
                    break;
                case BRAND_NAME_PP:
                    index = 28;
                    break;
                case BRAND_NAME_FIRIM:
                    index = 27;
                    break;
                case BRAND_NAME_IFANR:
                    index = 29;
                    break;
                default:
                    index = -1;
                    break;
            }
            // The name maps in two steps, name to index and index to channel id: for indexes 0 to
            // 28 the id is index + 4, index 29 gives 36, and anything else, including an unknown
            // name, gives 1. Example: "vivo" gives index 12 and channel 16, "huawei" index 6 and
            // channel 10.
            switch (index) {
                case 0:
                    channelId = 4;
                    return 4;
                case 1:
                    channelId = 5;
                    return 5;
                case 2:
                    channelId = 6;
                    return 6;
                case 3:
                    channelId = 7;
                    return 7;
                case 4:
                    channelId = 8;
                    return 8;
                case 5:
                    channelId = 9;
                    return 9;
                case 6:
                    channelId = 10;
                    return 10;
                case 7:
                    channelId = 11;
                    return 11;
                case 8:
                    channelId = 12;
                    return 12;
                case 9:
                    channelId = 13;
                    return 13;
                case 10:
                    channelId = 14;
                    return 14;
                case 11:
                    channelId = 15;
                    return 15;
                case 12:
                    channelId = 16;
                    return 16;
                case 13:
                    channelId = 17;
                    return 17;
                case 14:
                    channelId = 18;
                    return 18;
                case 15:
                    channelId = 19;
                    return 19;
                case 16:
                    channelId = 20;
                    return 20;
                case 17:
                    channelId = 21;
                    return 21;
                case 18:
                    channelId = 22;
                    return 22;
                case 19:
                    channelId = 23;
                    return 23;
                case 20:
                    channelId = 24;
                    return 24;
                case 21:
                    channelId = 25;
                    return 25;
                case 22:
                    channelId = 26;
                    return 26;
                case 23:
                    channelId = 27;
                    return 27;
                case 24:
                    channelId = 28;
                    return 28;
                case 25:
                    channelId = 29;
                    return 29;
                case 26:
                    channelId = 30;
                    return 30;
                case 27:
                    channelId = 31;
                    return 31;
                case 28:
                    channelId = 32;
                    return 32;
                case 29:
                    channelId = 36;
                    return 36;
                default:
                    channelId = 1;
                    return 1;
            }
        } else {
            // A decided channel, whether test, mapped or default, is returned without any lookup.
            return CommonUtils.channelId;
        }
    }

    /**
     * 获取设备唯一ID
     *
     * @param context context
     * @return String
     */
    public static String getAndroidId(Context context) {
        // The UTDevice id is fetched once and kept with every '+' removed, so "ab+c" becomes
        // "abc"; an empty result is fetched again on the next call.
        if (TextUtils.isEmpty(androidId)) {
            androidId = UTDevice.getUtdid(context).replace("+", "");
        }
        return androidId;
    }

    /**
     * 获取设备id加密串
     *
     * @param context context
     * @return String
     */
    public static String getAndroidSecure(Context context) {
        if (TextUtils.isEmpty(androidSecure)) {
            // Digests the device id followed by a fixed suffix through MessageDigestUtils; it goes
            // through getAndroidId, so that cache is filled as well.
            androidSecure = MessageDigestUtils.getMessageDigest((getAndroidId(context) + "YOUR_SECURE_SALT").getBytes());
        }
        return androidSecure;
    }

    //region 状态栏相关设置
    public static void setStatusBarColor(Activity activity, int statusColor) {
        // StatusBarUtil paints the status bar with statusColor; the final argument is the
        // library's alpha for the bar, here 0.
        StatusBarUtil.setColor(activity, statusColor, 0);
    }

    public static void setTranslucent(Activity activity) {
        StatusBarUtil.setTransparent(activity);
    }
    //endregion

    /****************
     *
     * 发起手Q客户端申请加群
     *
     * @param activity activity
     * @param key 由官网生成的key
     * @return 返回true表示呼起手Q成功，返回false表示呼起失败
     ******************/
    public static boolean joinQQGroup(Activity activity, String key) {
        // Builds the client's join-group deep link with key appended at its very end and hands it
        // to whichever app handles that scheme.
        Intent intent = new Intent();
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq" +
                ".com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key));
        // Any exception, chiefly ActivityNotFoundException when no app handles the link, shows a
        // toast and returns false instead of crashing.
        try {
            activity.startActivity(intent);
            return true;
        } catch (Exception e) {
            // 未安装手Q或安装的版本不支持
            showToast(activity, "未安装手机QQ或安装的QQ版本不支持");
            return false;
        }
    }

    public static void initDirectory() {
        // A zero delay still goes through delayLoad, so the folders are made on the main thread
        // after the caller has returned, not inline.
        delayLoad(0, new Observer<Long>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Long aLong) {
                // Base path stored in preferences under appExternalFilesDir; every folder here,
                // and those in deleteAllDirectory, removeFileExtension and getApkFilePath, hangs
                // off it.
                String externalAppDir = BaseApplicationLike.getInstance().appPreferences
                        .getString("appExternalFilesDir", "");

                File audioDir;
                try {
                    //放置音乐和音频的文件路径，{外部}/stress/audio
                    audioDir = new File(externalAppDir + "/stress/audio/");
                    // The audio folder is created before its heal and meditation subfolders
                    // further down.
                    FileUtils.mkdirs(audioDir);

                    //放置深呼吸的文件路径，{外部}/stress/deep_breathe
                    audioDir = new File(externalAppDir + "/stress/deep_breathe/");
                    FileUtils.mkdirs(audioDir);

                    //放置apk的路径 {外部}/stress/apk
                    audioDir = new File(externalAppDir + "/stress/apk/");
                    FileUtils.mkdirs(audioDir);

                    //放置临时缓存的文件 {外部}/stress/cache
                    audioDir = new File(externalAppDir + "/stress/cache/");
                    FileUtils.mkdirs(audioDir);

                    //{外部}/Pictures/stress/
                    audioDir = new File(externalAppDir + "/Pictures/stress/");
                    FileUtils.mkdirs(audioDir);

                    //截屏的文件夹 {外部}/stress/ScreenShot
                    audioDir = new File(externalAppDir + "/stress/ScreenShot/");
                    FileUtils.mkdirs(audioDir);

                    //疗愈音乐，{外部}/stress/audio/heal
                    audioDir = new File(externalAppDir + "/stress/audio/heal/");
                    FileUtils.mkdirs(audioDir);

                    //冥想音乐，{外部}/stress/audio/meditation
                    audioDir = new File(externalAppDir + "/stress/audio/meditation/");
                    FileUtils.mkdirs(audioDir);

                    //放置.nomedia的文件目录
                    audioDir = new File(externalAppDir + "/.nomedia/");
                    FileUtils.mkdirs(audioDir);

                } catch (Exception e) {
                    // One failure skips every folder after it in this list, because the whole
                    // sequence shares one try block.
                    e.printStackTrace();
                }
            }
        });
    }

    //region 删除所有文件夹下的文件
    public static void deleteAllDirectory() throws IOException, IllegalArgumentException {
        //删除文件
        String externalAppDir = BaseApplicationLike.getInstance().appPreferences
                .getString("appExternalFilesDir", "");
        // Each folder is emptied with commons-io cleanDirectory, which deletes its contents
        // recursively but keeps the folder itself, and only when it exists; a failed delete throws
        // IOException to the caller and stops the remaining folders.
        File deleteDir = new File(externalAppDir + "/stress/audio/");
        if (deleteDir.exists()) {
            org.apache.commons.io.FileUtils.cleanDirectory(deleteDir);
        }
        deleteDir = new File(externalAppDir + "/stress/deep_breathe/");
        if (deleteDir.exists()) {
            org.apache.commons.io.FileUtils.cleanDirectory(deleteDir);
        }
        deleteDir = new File(externalAppDir + "/stress/apk/");
        if (deleteDir.exists()) {
            org.apache.commons.io.FileUtils.cleanDirectory(deleteDir);
        }
        deleteDir = new File(externalAppDir + "/stress/cache/");
        if (deleteDir.exists()) {
            org.apache.commons.io.FileUtils.cleanDirectory(deleteDir);
        }
        deleteDir = new File(externalAppDir + "/Pictures/stress/");
        if (deleteDir.exists()) {
            org.apache.commons.io.FileUtils.cleanDirectory(deleteDir);
        }
        deleteDir = new File(externalAppDir + "/stress/ScreenShot/");
        if (deleteDir.exists()) {
            org.apache.commons.io.FileUtils.cleanDirectory(deleteDir);
        }
        deleteDir = new File(externalAppDir + "/.nomedia/");
        if (deleteDir.exists()) {
            org.apache.commons.io.FileUtils.cleanDirectory(deleteDir);
        }
        // Cleaning /stress/audio/ above already removed heal and meditation with it, so these two
        // checks usually find nothing and are skipped.
        deleteDir = new File(externalAppDir + "/stress/audio/heal/");
        if (deleteDir.exists()) {
            org.apache.commons.io.FileUtils.cleanDirectory(deleteDir);
        }
        deleteDir = new File(externalAppDir + "/stress/audio/meditation/");
        if (deleteDir.exists()) {
            org.apache.commons.io.FileUtils.cleanDirectory(deleteDir);
        }
    }
    //endregion

    //region 判断是否安装微信
    public static boolean isWeixinAvilible(Context context) {
        // Walks every installed package and returns true on the first exact match of the package
        // name checked here; a null list gives false.
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }
    //endregion

    //region 判断是否安装qq
    public static boolean isQQClientAvailable(Context context) {
        // Same scan as isWeixinAvilible, for a different package name.
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        return false;
    }
    //endregion

    /**
     * 判断是否安装新浪微博
     *
     * @param context context
     * @return boolean
     */
    public static boolean isSinaInstall(Context context) {
        // Same scan once more, for the package name checked here.
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        for (int i = 0; i < pinfo.size(); i++) {
            String pn = pinfo.get(i).packageName;
            if (pn.equals("com.sina.weibo")) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取时间 返回 小时:分钟:秒，不足一小时时返回 分钟:秒
     *
     * @param time time 毫秒
     * @return string
     */
    public static String getTimeString(long time) {
        // Splits milliseconds into whole hours, minutes and seconds by integer division, dropping
        // leftover milliseconds.
        StringBuilder timeShowBuilder = new StringBuilder();

        // Example: 3,725,000 ms gives 1 hour, a remainder of 125,000 ms, 2 minutes and 5 seconds,
        // printed as "01:02:05".
        int onlyHour = (int) (time / (3600 * 1000));  //转化成小时
        long lastTimeM = time % ((long) 3600 * 1000);
        int onlyM = (int) (lastTimeM / (60 * 1000));    //转化成分钟
        int onlyS = (int) ((lastTimeM % ((long) 60 * 1000)) / 1000);    //转化成秒

        // The hour field appears only for an hour or more, so 65,000 ms prints "01:05"; hours
        // above 99 print more than two digits.
        if (onlyHour > 0) {
            timeShowBuilder.append(String.format("%02d", onlyHour));
            timeShowBuilder.append(":")
                    .append(String.format("%02d", onlyM))
                    .append(":")
                    .append(String.format("%02d", onlyS));
        } else {
            timeShowBuilder.append(String.format("%02d", onlyM))
                    .append(":")
                    .append(String.format("%02d", onlyS));
        }

        return timeShowBuilder.toString();
    }

    /**
     * 获取时间 返回 时:分:秒
     *
     * @param time time 毫秒
     * @return string
     */
    public static String getTimeString2(long time) {

        // Same split as getTimeString, but the hour is always shown, so 65,000 ms prints
        // "00:01:05".
        int onlyHour = (int) (time / (3600 * 1000));  //转化成小时
        long lastTimeM = time % ((long) 3600 * 1000);
        int onlyM = (int) (lastTimeM / (60 * 1000));    //转化成分钟
        int onlyS = (int) ((lastTimeM % ((long) 60 * 1000)) / 1000);    //转化成秒

        return String.format("%02d", onlyHour) +
                ":" +
                String.format("%02d", onlyM) +
                ":" +
                String.format("%02d", onlyS);
    }

    /**
     * 前去评分
     *
     * @param context context
     */
    public static void jumpToMarket(Context context) {
        //samsung单独适配
        if ("samsung".equals(Build.BRAND)) {
            // Build.BRAND is compared with lower-case "samsung" exactly; every other brand, and
            // any other spelling, goes straight to the generic market link.
            jumpToSamsungStore(context);
        } else {
            jumpToMarketFallback(context);
        }
    }

    private static void jumpToSamsungStore(Context context) {
        // Opens that brand's own store main activity with a web detail link for this package as
        // its data.
        String packageName = context.getPackageName();
        Uri uri = Uri.parse("http://www.samsungapps.com/appquery/appDetail.as?appId=" + packageName);

        Intent intent = new Intent();
        intent.setClassName("com.sec.android.app.samsungapps", "com.sec.android.app.samsungapps.Main");
        intent.setData(uri);

        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            // When that store app is missing, the generic market link is tried instead.
            jumpToMarketFallback(context);
        }

    }

    private static void jumpToMarketFallback(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
        intent.setData(uri);
        // Resolving first avoids an ActivityNotFoundException when no store exists; a toast
        // informs the user instead.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            showToast(context, "您的系统中没有安装应用市场");
        }
    }

    /**
     * 机型权限获取失败 跳转弹窗
     *
     * @param context context
     * @param isTurnover isTurnover
     */
    public static void permissionFailDialog(Context context, boolean isTurnover) {

        // Nothing is shown unless isTurnover is true; the context is cast to FragmentActivity, so
        // any other context type throws ClassCastException.
        if (isTurnover) {
            FragmentActivity activity = (FragmentActivity) context;
            // Runs queued fragment transactions so the added-state check below sees the current
            // state of the fragment manager.
            activity.getSupportFragmentManager().executePendingTransactions();
            // Each call builds a fresh dialog fragment and shows it under the tag "fail".
            RequestPowerFailDialogFragment failRequestDialog = new RequestPowerFailDialogFragment();
            if (!failRequestDialog.isAdded()) {
                failRequestDialog.show(activity.getSupportFragmentManager(), "fail");
            }
        }
    }

    /**
     * 跳转权限设置界面
     */
    public static void jumpAppInfo(Context context) {
        // Opens this app's system details page, where permissions are changed; any failure to
        // start it shows a toast asking the user to go there by hand.
        try {
            Intent appIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.parse("package:" + context.getPackageName());
            appIntent.setData(uri);
            context.startActivity(appIntent);
        } catch (Exception e) {
            showToast(context, "跳转失败，请自行进入本设备的权限管理");
            e.printStackTrace();
        }
    }

    public static boolean removeFileExtension() {

        // Collects every file under {external}/stress/audio/ and its subfolders, then renames each
        // one to its path without the last extension.
        List<String> audioAllPath = listAllFiles(
                new File(
                        BaseApplicationLike
                                .getInstance().appPreferences.getString("appExternalFilesDir", "")
                                + "/stress/audio/"));
        if (CollectionUtils.isEmpty(audioAllPath)) {
            // No files, or a missing folder, counts as success.
            return true;
        }


        boolean isSuccess = true;

        for (String path : audioAllPath) {

            File f = new File(path);

            //是否有后缀名
            if (!f.getName().contains(".")) {
                continue;
            }

            //获取到后缀名的长度
            String[] lastIndex = path.split("\\.");
            // Drops the text after the last dot and the dot itself: ".../heal/a.mp3" has last
            // piece "mp3", length 3, so 4 characters go and ".../heal/a" remains.
            String shortPath = path.substring(0, path.length() - 1 - lastIndex[lastIndex.length - 1].length());

            // A failed rename does not stop the loop; it only makes the overall result false.
            if (!f.renameTo(new File(shortPath))) {
                isSuccess = false;
            }

        }

        // true only when every file with an extension was renamed.
        return isSuccess;

    }

    /**
     * 去除指定路径下文件的后缀名
     *
     * @param dirPath dirPath
     */
    public static void removeFileExtensionByPath(String dirPath) {
        // Same renaming as removeFileExtension for any folder, but rename results are ignored and
        // nothing is reported back.
        List<String> audioAllPath = listAllFiles(new File(dirPath));
        if (CollectionUtils.isEmpty(audioAllPath)) {
            return;
        }

        for (String path : audioAllPath) {

            File f = new File(path);

            //是否有后缀名
            if (!f.getName().contains(".")) {
                continue;
            }

            //获取到后缀名的长度
            String[] lastIndex = path.split("\\.");
            String shortPath = path.substring(0, path.length() - 1 - lastIndex[lastIndex.length - 1].length());

            f.renameTo(new File(shortPath));
        }
    }

    private static List<String> listAllFiles(File f) {
        // Depth-first list of file paths below f, folders themselves excluded; the order within a
        // folder is whatever listFiles returns.
        List<String> fileList = new ArrayList<>();
        File[] files = f.listFiles();
        // listFiles returns null for a missing path, a plain file or an I/O error, which all give
        // an empty list.
        if (files != null) {
            for (File subF : files) {
                if (subF.isDirectory()) {
                    fileList.addAll(listAllFiles(new File(subF.getPath())));
                } else {
                    fileList.add(subF.getPath());
                }
            }
        }

        return fileList;
    }

    /**
     * 提示前往权限设置
     *
     * @param context context
     */
    public static void permissionBefore23(final Context context) {


        // Builds a small dialog from dialog_permission_tips whose button leads to the app's
        // settings page.
        View dialogView = View.inflate(context, R.layout.dialog_permission_tips, null);
        final Dialog dialog = new Dialog(context, R.style.loading_dialog);
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            // A transparent window background leaves only the layout's own drawing visible.
            dialogWindow.setBackgroundDrawableResource(R.color.transparent);
        }
        dialog.setContentView(
                dialogView,
                new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT));

        TextView tvRequestPermission = (TextView) dialogView.findViewById(R.id.tv_submit);
        ImageView imgDialogClose = (ImageView) dialogView.findViewById(R.id.img_dialog_close);
        tvRequestPermission.setText("前往应用管理");
        // Opens settings before dismissing, and dismisses whether or not jumpAppInfo managed to
        // open them.
        tvRequestPermission.setOnClickListener(view -> {
            jumpAppInfo(context);
            dialog.dismiss();
        });

        imgDialogClose.setOnClickListener(view -> dialog.dismiss());

        // Touching outside or tapping the close image both dismiss without opening settings.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * 开启延时任务
     *
     * @param time time
     */
    public static void delayLoad(long time, Observer<Long> subscriber) {
        // The timer waits on the io scheduler and delivers onNext once, with 0L, then onCompleted,
        // both on the main thread; the subscription is not returned, so callers cannot cancel it.
        Observable.timer(time, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);

    }

    /**
     * bugly设置ID
     *
     * @param context context
     */
    public static void saveCrashReportID(Context context) {
        //腾讯的bugly设置ID
        Member member = BaseApplicationLike.getInstance().getMember();
        // The crash report user id is the member's htid, a dash and the device id; with no member
        // nothing is changed.
        if (member != null) {
            CrashReport.setUserId(member.getHtid() + "-" + getAndroidId(context));
        }
    }

    /**
     * Home键是否被监听到
     */
    private static boolean homeOnClick = false;

    /**
     * Flag set from outside through setHomeOnClick; this class only stores it and hands it back.
     */
    public static boolean isHomeOnClick() {
        return homeOnClick;
    }

    public static void setHomeOnClick(boolean homeOnClick) {
        CommonUtils.homeOnClick = homeOnClick;
    }




    /**
     * 设置沉浸式
     *
     * @param activity activity
     */
    public static boolean setImmersiveMode(Activity activity) {
        // From Lollipop on, content is laid out behind a transparent status bar and true is
        // returned; earlier versions are left untouched and get false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            return true;
        }
        return false;
    }

    //第一个循环的重复次数
    public static int breatheRepeatCount = 0;
    /**
     * Set together with currentSidebarModel whenever a paywall dialog is shown, and cleared by
     * checkNeedJump; it tells checkNeedJump that a jump is still waiting for a purchase.
     */
    private static boolean pendingJump = false;

    /**
     * setSystemUiVisibility replaces all flags at once, so both branches keep LAYOUT_FULLSCREEN;
     * dark text adds LIGHT_STATUS_BAR, light text uses LAYOUT_STABLE instead, and below
     * Marshmallow nothing changes.
     */
    public static void changeStatusLightTextColor(Activity activity, boolean isDarkText) {
        int mColorStateBar;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (isDarkText) {
                mColorStateBar = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                mColorStateBar = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            }
            activity.getWindow().getDecorView()
                    .setSystemUiVisibility(mColorStateBar);
        }
    }

    /**
     * 获取当前版本号
     *
     * @param context context
     * @return int
     */
    public static int getAppVersionCode(Context context) {
        // Returns the int versionCode of this package, or -1 for a null context, a missing package
        // manager or package info, or a failed lookup.
        if (context != null) {
            PackageManager manager = context.getPackageManager();
            if (manager != null) {
                try {
                    PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
                    if (info != null) {
                        return info.versionCode;
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
        return -1;
    }

    /**
     * 根据重复次数改变字符串
     *
     * @param changeStr changeStr
     * @param repeatTime repeatTime
     * @param isShowNew isShowNew
     * @return String
     */
    public static String getBreatheTaskStr(String changeStr,
                                           int repeatTime, boolean isShowNew) {
        // Splits the JSON text at each {"list": so loops[0] is everything before the first loop
        // and each later piece starts with one loop's list; the text is handled as strings, and
        // only each loop object is parsed.
        String[] loops = changeStr.split("\\{\"list\":");
        StringBuilder taskLoopsSb = new StringBuilder();

        // The text before the first loop is copied unchanged.
        taskLoopsSb.append(loops[0]);
        BreatheLoopModel breatheLoopModel;
        for (int i = 1; i < loops.length; i++) {
            // Cuts a piece at ,"repeatCount": so initLoop[0] is the list text and initLoop[1]
            // starts with the count; a piece without that key throws
            // ArrayIndexOutOfBoundsException.
            String[] initLoop = loops[i].split(",\"repeatCount\":");
            String listStr = "{\"list\":" + initLoop[0] + ",\"repeatCount\":";
            //这里得到的是数组字符串和重复时间
            String[] everyLoop = initLoop[1].split("\\},");
            // everyLoop[0] is the count and everyLoop[1] the text after the closing "}," if any;
            // the loop object is rebuilt as {"list":<list>,"repeatCount":<count>} and parsed, so a
            // piece "[..],"repeatCount":3},..." gives list "[..]" and count "3".
            breatheLoopModel = JSON.parseObject(listStr + everyLoop[0] + "}", BreatheLoopModel.class);

            // breatheRepeatCount takes the first loop's parsed count on every call, before any
            // replacement by repeatTime.
            if (i == 1) {
                //记录第一个循环的次数
                breatheRepeatCount = breatheLoopModel.getRepeatCount();
            }

            // Every loop but the last is followed by more text; a middle piece with nothing after
            // its "}," gets only the rewritten loop.
            if (i < loops.length - 1) {
                //说明是中间循环
                if (everyLoop.length < 2) {
                    // A positive repeatTime asks BreatheLoopModel for its text with that count;
                    // zero or less keeps the model's own count through toIntactString().
                    if (repeatTime > 0) {
                        taskLoopsSb.append(breatheLoopModel.toIntactString(repeatTime));
                    } else {
                        taskLoopsSb.append(breatheLoopModel.toIntactString());
                    }
                } else {
                    //替换之后的字符串
                    if (repeatTime > 0) {
                        // The text that followed the loop is kept, and the "}," that the split
                        // removed is written back after it.
                        taskLoopsSb.append(breatheLoopModel.toIntactString(repeatTime)).append(everyLoop[1]).append("},");
                    } else {
                        taskLoopsSb.append(breatheLoopModel.toIntactString()).append(everyLoop[1]).append("},");
                    }
                }
            } else {
                //最后一个循环
                if (repeatTime > 0) {
                    // For the last loop only everyLoop[1] is appended, so the last piece must
                    // contain "}," after its count or indexing everyLoop[1] throws.
                    taskLoopsSb.append(breatheLoopModel.toIntactString(repeatTime)).append(everyLoop[1]);
                } else {
                    taskLoopsSb.append(breatheLoopModel.toIntactString()).append(everyLoop[1]);
                }
            }
        }

        return taskLoopsSb.toString();
    }

    /**
     * dp转px
     *
     * @param context 上下文
     * @param dpValue dp
     * @return int
     */
    public static int dip2px(Context context, float dpValue) {
        // applyDimension multiplies by the display density and the cast truncates: 16dp at density
        // 2.75 is 44.0, giving 44, and 1.5dp at density 1.5 is 2.25, giving 2.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }

    /**
     * 混合颜色
     *
     * @param currentColor currentColor
     * @param targetColor targetColor
     * @param fraction fraction
     * @return int
     */
    public static int createNewColor(int currentColor, int targetColor, float fraction) {
        // startA, startR and startG hold the red, green and blue channels, as do the end values;
        // alpha is not read, and Color.rgb returns an opaque colour.
        int startA = Color.red(currentColor);
        int startR = Color.green(currentColor);
        int startG = Color.blue(currentColor);

        int endA = Color.red(targetColor);
        int endR = Color.green(targetColor);
        int endG = Color.blue(targetColor);

        // Linear blend per channel with truncation: fraction 0 keeps currentColor, 1 gives
        // targetColor, and 0.5 between red (255,0,0) and blue (0,0,255) gives (127,0,127).
        int nowA = (int) (startA * (1.0f - fraction) + endA * fraction);
        int nowR = (int) (startR * (1.0f - fraction) + endR * fraction);
        int nowG = (int) (startG * (1.0f - fraction) + endG * fraction);

        return Color.rgb(nowA, nowR, nowG);
    }

    /**
     * 跳转对应的功能页面
     *
     * @param context context
     * @param sidebarModel sidebarModel
     */
    public static void jump2Activity(Context context, SidebarModel sidebarModel, boolean isTurnover) {
        // Routes a sidebar item by func type: 24, 25, 28 and 30 fetch fresh data when online and
        // read Realm when offline, 29 and 31 ask for the camera first, and 32 and 33 open their
        // screens directly. A paid item that is neither owned nor covered by VIP opens a
        // VipPayDialogFragment and records the pending jump for checkNeedJump.
        boolean isConnected = NetworkUtils.isConnected(context);

        switch (sidebarModel.getSidebar_func_type()) {
            // Meditation items: the online branch decides after a fetch, the offline branch from
            // the stored row.
            case 24:
                //冥想子页
                RealmQuery<MeditationModel> query = Realm.getDefaultInstance().where(MeditationModel.class);
                // Online, the item is fetched and saved first and onMeditationItemClick decides
                // from the fresh row; if the request fails or its status is not 1, the listener
                // never runs and the tap does nothing.
                if (isConnected) {
                    //更新冥想数据库
                    final int finalId = sidebarModel.getSidebar_func_id();
                    getMeditationItem(finalId, view -> onMeditationItemClick(finalId, context, sidebarModel, view));
                } else {
                    // Offline, the local row with this func_id is used; with none stored the user
                    // is told to connect.
                    MeditationModel mindfulnessModel = query.equalTo("func_id", sidebarModel.getSidebar_func_id())
                            .findFirst();

                    if (mindfulnessModel == null) {
                        showToast(context, "未联网，请联网！");
                        return;
                    }

                    //以侧栏数据为准更新是否拥有
                    if (mindfulnessModel.getHave_func() != sidebarModel.getHave_func()) {
                        Realm.getDefaultInstance().executeTransaction(realm -> {
                            mindfulnessModel.setHave_func(sidebarModel.getHave_func());
                            realm.insertOrUpdate(mindfulnessModel);
                        });
                    }

                    //是七日轻润课程
                    if (mindfulnessModel.getClass_hour() != 0) {
                        context.startActivity(new Intent(context, Topic7DaysActivity.class)
                                .putExtra("meditationId", mindfulnessModel.getId()));
                        return;
                    }

                    //是否需要金币 是否是会员 没有金币或者不是会员时需要显示弹窗
                    Member member = BaseApplicationLike.getInstance().getMember();
                    // Opens directly when the item is free, or when it needs coins and a member
                    // exists who is VIP or owns it; with no member a paid item always goes to the
                    // dialog.
                    if (mindfulnessModel.getNeedcoin() == 0 ||
                            (mindfulnessModel.getNeedcoin() == 1 &&
                                    member != null &&
                                    member.getIs_vip() == 1)
                            || (mindfulnessModel.getNeedcoin() == 1 &&
                            member != null &&
                            mindfulnessModel.getHave_func() == 1)) {
                        context.startActivity(new Intent(context, SimpleMeditationActivity.class)
                                .putExtra("meditationId", mindfulnessModel.getId()));
                    } else {

                        //弹出会员ddialog
                        Bundle bundle = new Bundle();
                        // A new dialog replaces the shared field, so checkNeedJump always looks at
                        // the most recent paywall.
                        vipPayDialog = new VipPayDialogFragment();
                        FragmentActivity activity = (FragmentActivity) context;
                        activity.getSupportFragmentManager().executePendingTransactions();
                        if (!vipPayDialog.isAdded()) {

                            bundle.putString("url", mindfulnessModel.getResurlext());
                            bundle.putString("title", mindfulnessModel.getMusicdesc());
                            bundle.putString("content", mindfulnessModel.getResdesc());
                            bundle.putBoolean("is_class", false);
                            bundle.putInt("func_type", sidebarModel.getSidebar_func_type());
                            bundle.putInt("func_id", sidebarModel.getSidebar_func_id());
                            bundle.putString("favor", mindfulnessModel.getPrice());
                            bundle.putString("origin", mindfulnessModel.getPrice_origin());
                            // refresh_type 80002 is passed with meditation dialogs from this
                            // branch; the dialog itself decides what to do with it.
                            bundle.putInt("refresh_type", 80002);

                            vipPayDialog.setArguments(bundle);

                            vipPayDialog.show(activity.getSupportFragmentManager(), "meditation_vip");

                            // Recording the pending jump lets checkNeedJump re-fetch this item and
                            // open it once the purchase succeeds.
                            pendingJump = true;
                            currentSidebarModel = sidebarModel;
                        }
                    }
                }
                break;

            // Breathing items follow the same online and offline split as meditation.
            case 25:
                //精进子页
                RealmQuery<NewDeepBreatheModel> deepBreatheModelRealmQuery = Realm.getDefaultInstance().
                        where(NewDeepBreatheModel.class);

                // Online breathing items go through getNewBreatheItem and then
                // onNewBreatheItemClick.
                if (isConnected) {
                    final int finalId1 = sidebarModel.getSidebar_func_id();
                    getNewBreatheItem(finalId1, view -> onNewBreatheItemClick(finalId1, context, sidebarModel, view));
                } else {
                    NewDeepBreatheModel newDeepBreatheModel = deepBreatheModelRealmQuery.
                            equalTo("func_id", sidebarModel.getSidebar_func_id()).findFirst();

                    if (newDeepBreatheModel == null) {
                        showToast(context, "未联网，请联网！");
                        return;
                    }

                    //以侧栏数据为准更新是否拥有
                    if (newDeepBreatheModel.getHave_func() != sidebarModel.getHave_func()) {
                        Realm.getDefaultInstance().executeTransaction(realm -> {
                            newDeepBreatheModel.setHave_func(sidebarModel.getHave_func());
                            realm.insertOrUpdate(newDeepBreatheModel);
                        });
                    }

                    // For breathing, ownership alone is enough even with no member; free items
                    // open NewBreatheDeepActivity, paid usable ones BreatheDeepPremierRunActivity.
                    if (newDeepBreatheModel.getNeedcoin() == 1) {
                        Member member = BaseApplicationLike.getInstance().getMember();
                        //有金币或者是会员
                        if ((member != null && member.getIs_vip() == 1)
                                || newDeepBreatheModel.getHave_func() == 1) {
                            context.startActivity(new Intent(context, BreatheDeepPremierRunActivity.class)
                                    .putExtra("deepBreathe", sidebarModel.getSidebar_func_id()));
                        } else {
                            //弹出金币dialog
                            Bundle bundle = new Bundle();
                            vipPayDialog = new VipPayDialogFragment();
                            FragmentActivity activity = (FragmentActivity) context;
                            activity.getSupportFragmentManager().executePendingTransactions();
                            if (!vipPayDialog.isAdded()) {

                                // This offline dialog is filled from the breathing row, including
                                // its colour, and carries no refresh_type.
                                bundle.putString("url", newDeepBreatheModel.getBreath_cover());
                                bundle.putString("title", newDeepBreatheModel.getMusicdesc());
                                bundle.putString("content", newDeepBreatheModel.getResdesc());
                                bundle.putBoolean("is_class", false);
                                bundle.putInt("func_type", newDeepBreatheModel.getFunc_type());
                                bundle.putInt("func_id", newDeepBreatheModel.getFunc_id());
                                bundle.putString("favor", newDeepBreatheModel.getPrice());
                                bundle.putString("origin", newDeepBreatheModel.getPrice_origin());
                                bundle.putString("color", newDeepBreatheModel.getBreath_color());
                                vipPayDialog.setArguments(bundle);

                                vipPayDialog.show(activity.getSupportFragmentManager(), "newBreathe_vip");

                                pendingJump = true;
                                currentSidebarModel = sidebarModel;
                            }
                        }
                    } else {
                        context.startActivity(new Intent(context, NewBreatheDeepActivity.class)
                                .putExtra("deepBreathe", sidebarModel.getSidebar_func_id()));
                    }
                }

                break;

            case 28:
                //日常关注
                if (isConnected) {
                    // Attention items are fetched and then handled by onAttentionItemClick, which
                    // reads the fresh row.
                    getAttentionItem(sidebarModel.getSidebar_func_id(), view ->
                            onAttentionItemClick(sidebarModel, context, view));
                } else {
                    AttentionModel attentionModel = Realm.getDefaultInstance().where(AttentionModel.class)
                            .equalTo("func_id", sidebarModel.getSidebar_func_id()).findFirst();

                    if (attentionModel == null) {
                        showToast(context, "未联网，请联网！");
                        return;
                    }

                    //以侧栏数据为准更新是否拥有
                    if (attentionModel.getHave_func() != sidebarModel.getHave_func()) {
                        Realm.getDefaultInstance().executeTransaction(realm -> {
                            attentionModel.setHave_func(sidebarModel.getHave_func());
                            realm.insertOrUpdate(attentionModel);
                        });
                    }

                    // A paid attention item shows the dialog when there is no member, or when the
                    // member is neither VIP nor owner; free items and all other cases fall through
                    // to AttentionActivity.
                    if (attentionModel.getNeedcoin() == 1) {
                        //判断当前用户是否为会员
                        Member member = BaseApplicationLike.getInstance().getMember();
                        //不是会员或者是会员没有金币
                        if (member == null ||
                                (member.getIs_vip() == 0 && attentionModel.getHave_func() == 0)
                        ) {
                            //弹出显示dialog，由用户选择
                            Bundle bundle = new Bundle();
                            vipPayDialog = new VipPayDialogFragment();
                            FragmentActivity activity = (FragmentActivity) context;
                            activity.getSupportFragmentManager().executePendingTransactions();
                            if (!vipPayDialog.isAdded()) {

                                bundle.putString("url", attentionModel.getResurl());
                                // Attention dialog titles are framed as "- name -".
                                bundle.putString("title", String.format("- %s -", attentionModel.getMusicdesc()));
                                bundle.putString("content", attentionModel.getResdesc());
                                bundle.putBoolean("is_class", false);
                                bundle.putInt("func_type", attentionModel.getFunc_type());
                                bundle.putInt("func_id", attentionModel.getFunc_id());
                                bundle.putString("favor", attentionModel.getPrice());
                                bundle.putString("origin", attentionModel.getPrice_origin());
                                bundle.putInt("refresh_type", 80003);

                                vipPayDialog.setArguments(bundle);

                                vipPayDialog.show(activity.getSupportFragmentManager(), "attention_vip");

                                pendingJump = true;
                                currentSidebarModel = sidebarModel;
                            }
                            // Returning here keeps the code below from also opening
                            // AttentionActivity behind the dialog.
                            return;
                        }
                    }
                    context.startActivity(new Intent(context, AttentionActivity.class)
                            .putExtra("attentionId", sidebarModel.getSidebar_func_id()));
                }

                break;

            // Battles need the camera; the battle lookup waits for the user's answer.
            case 29:
                //免疫小战疫
                RxPermissions one = new RxPermissions((Activity) context);
                // The camera request goes first, and the battle is read only inside the subscriber
                // once the answer arrives.
                one.request(Manifest.permission.CAMERA).subscribe(hasPermission -> {
                    if (hasPermission) {
                        RealmResults<ImmBattle> immBattleRealmResults = Realm.getDefaultInstance()
                                .where(ImmBattle.class).findAll();

                        // When no stored battle matches the func id, targetBattleId stays 0 and
                        // the first stored battle is used.
                        int targetBattleId = 0;
                        for (int i = 0; i < immBattleRealmResults.size(); i++) {
                            if (immBattleRealmResults.get(i).getBattle_id() ==
                                    sidebarModel.getSidebar_func_id()) {
                                targetBattleId = i;
                                break;
                            }
                        }

                        Member member = BaseApplicationLike.getInstance().getMember();

                        //是否需要金币 是否是会员 没有金币或者不是会员时需要显示弹窗
                        if (immBattleRealmResults.get(targetBattleId).getBattle_needcoin() == 1) {
                            //有金币或者是会员
                            if ((member != null && member.getIs_vip() == 1)
                                    || immBattleRealmResults.get(targetBattleId).getHave_func() == 1) {
                                // The battle's own type and id travel to ImmLoadingActivity, not
                                // the sidebar's func id.
                                context.startActivity(new Intent(context,
                                        ImmLoadingActivity.class)
                                        .putExtra("type", immBattleRealmResults.get(targetBattleId)
                                                .getBattle_type())
                                        .putExtra("battle_id", immBattleRealmResults
                                                .get(targetBattleId).getBattle_id()));
                            } else {
                                //弹出会员ddialog
                                vipPayDialog = new VipPayDialogFragment();
                                Bundle bundle = new Bundle();
                                FragmentActivity activity = (FragmentActivity) context;
                                activity.getSupportFragmentManager().executePendingTransactions();
                                if (!vipPayDialog.isAdded()) {

                                    bundle.putString("url", immBattleRealmResults.get(targetBattleId).getBattle_cover());
                                    bundle.putString("title", immBattleRealmResults.get(targetBattleId).getBattle_name());
                                    bundle.putString("content", immBattleRealmResults.get(targetBattleId).getBattle_desc());
                                    bundle.putBoolean("is_class", false);
                                    // The battle's func type is stored as text and parsed here, so
                                    // a non-numeric value throws NumberFormatException.
                                    bundle.putInt("func_type", Integer.parseInt(immBattleRealmResults.get(targetBattleId).getBattle_func_type()));
                                    bundle.putInt("func_id", immBattleRealmResults.get(targetBattleId).getBattle_id());
                                    bundle.putString("favor", immBattleRealmResults.get(targetBattleId).getBattle_price());
                                    bundle.putString("origin", immBattleRealmResults.get(targetBattleId).getBattle_price_origin());

                                    vipPayDialog.setArguments(bundle);

                                    vipPayDialog.show(activity.getSupportFragmentManager(), "imm_vip");

                                    pendingJump = true;
                                    currentSidebarModel = sidebarModel;
                                }
                            }
                        } else {

                            context.startActivity(new Intent(context,
                                    ImmLoadingActivity.class)
                                    .putExtra("type", immBattleRealmResults.get(targetBattleId)
                                            .getBattle_type())
                                    .putExtra("battle_id", immBattleRealmResults
                                            .get(targetBattleId).getBattle_id()));
                        }
                    } else {
                        // A refused camera permission shows the permission failure dialog, but
                        // only when isTurnover is true.
                        permissionFailDialog(context, isTurnover);
                    }
                });
                break;

            // Healing music: a fetch when online, the stored row when offline.
            case 30:
                //疗愈音乐
                if (isConnected) {
                    //更新healMusic
                    getHealMusicItem(sidebarModel.getSidebar_func_id(), view ->
                            onHealMusicItemClick(sidebarModel, context, view));
                } else {
                    // Offline healing music is looked up by heal_id equal to the sidebar func id.
                    HealMusic musicTarget = Realm.getDefaultInstance().where(HealMusic.class)
                            .equalTo("heal_id", sidebarModel.getSidebar_func_id()).findFirst();

                    //本地没有音乐数据时不能进入
                    if (musicTarget == null) {
                        showToast(context, "未联网，请联网！");
                        return;
                    }

                    //以侧栏数据为准更新是否拥有
                    if (musicTarget.getHave_func() != sidebarModel.getHave_func()) {
                        Realm.getDefaultInstance().executeTransaction(realm -> {
                            musicTarget.setHave_func(sidebarModel.getHave_func());
                            realm.insertOrUpdate(musicTarget);
                        });
                    }

                    //有金币或者是会员
                    if ((musicTarget.getHave_func() == 1 && musicTarget.getHeal_needcoin() == 1)
                            ||
                            (BaseApplicationLike.getInstance().getMember() != null && BaseApplicationLike
                                    .getInstance().getMember().getIs_vip() == 1) ||
                            musicTarget.getHeal_needcoin() == 0) {
                        // Opens when the track is owned and paid, when the member is VIP, or when
                        // it is free; a needcoin value other than 0 or 1 goes to the dialog unless
                        // the member is VIP.
                        context.startActivity(new Intent(context, TreatMusicActivity.class)
                                .putExtra("HEAL_ID", sidebarModel.getSidebar_func_id()));
                    } else {
                        //弹出会员ddialog
                        Bundle bundle = new Bundle();
                        vipPayDialog = new VipPayDialogFragment();
                        FragmentActivity activity = (FragmentActivity) context;
                        activity.getSupportFragmentManager().executePendingTransactions();
                        if (!vipPayDialog.isAdded()) {

                            bundle.putString("url", musicTarget.getHeal_img());
                            bundle.putString("title", musicTarget.getHeal_title());
                            bundle.putString("content", musicTarget.getHeal_desc());
                            bundle.putBoolean("is_class", false);
                            bundle.putInt("func_type", musicTarget.getHeal_func_type());
                            bundle.putInt("func_id", musicTarget.getHeal_id());
                            bundle.putString("favor", musicTarget.getHeal_price());
                            // refresh_type 80001 accompanies healing music dialogs.
                            bundle.putInt("refresh_type", 80001);
                            bundle.putString("origin", musicTarget.getHeal_price_origin());

                            vipPayDialog.setArguments(bundle);

                            vipPayDialog.show(activity.getSupportFragmentManager(), "heal_vip");

                            pendingJump = true;
                            currentSidebarModel = sidebarModel;
                        }
                    }
                }

                break;

            case 31:
                //心肺监测

                RxPermissions one1 = new RxPermissions((Activity) context);
                // Cardiopulmonary items need the camera; the answer goes to
                // handleSidebarCameraPermission together with the item and the isTurnover flag.
                one1.request(Manifest.permission.CAMERA).subscribe(hasPermission ->
                        handleSidebarCameraPermission(sidebarModel, context, isTurnover, hasPermission));

                break;

            // Questionnaire items open directly with the func id and CHECK set, with no payment
            // check.
            case 32:
                //心潮问答
                context.startActivity(new Intent(context, XCQuestionnaireTestActivity.class)
                        .putExtra("xcquestionnaire_id", sidebarModel.getSidebar_func_id())
                        .putExtra("CHECK", true));
                break;
            // Opens IntroduceActivity as a compilation for this func id, also without a payment
            // check.
            case 33:
                context.startActivity(new Intent(context, IntroduceActivity.class)
                        .putExtra("sidebar_id", sidebarModel.getSidebar_func_id())
                        .putExtra("is_compilation", true));
                break;
            // Other func types are ignored.
            default:
                break;
        }
    }

    /**
     * 处理相机权限的获取结果
     *
     * @param sidebarModel sidebarModel
     * @param context context
     * @param isTurnover isTurnover
     */
    private static void handleSidebarCameraPermission(SidebarModel sidebarModel, Context context, boolean isTurnover, Boolean hasPermission) {
        // Handles the camera answer for sidebar taps: func id 1 is a paid cardiopulmonary check
        // needing VIP or ownership of the first stored HeartPro row, 5 and 6 open their screens
        // freely, and other ids do nothing; a refusal leads to permissionFailDialog.
        if (hasPermission) {
                        int funcId = sidebarModel.getSidebar_func_id();
                        switch (funcId) {
                            case 1:

                                // Only the first HeartPro row is read, so that one stored record
                                // decides ownership of this feature.
                                HeartPro heartPro = Realm.getDefaultInstance().where(HeartPro.class)
                                        .findFirst();

                                if ((BaseApplicationLike.getInstance().getMember() != null &&
                                        BaseApplicationLike.getInstance().getMember().getIs_vip()
                                                == 1) || heartPro.getHave_func() == 1) {
                                    context.startActivity(new Intent(context,
                                            CardiopulmonaryActivity.class));

                                } else {
                                    //弹出显示dialog，由用户选择
                                    Bundle bundle = new Bundle();
                                    vipPayDialog = new VipPayDialogFragment();
                                    FragmentActivity activity = (FragmentActivity) context;
                                    activity.getSupportFragmentManager().executePendingTransactions();
                                    if (!vipPayDialog.isAdded()) {

                                        bundle.putString("url", heartPro.getCover());
                                        bundle.putString("title", heartPro.getName());
                                        bundle.putString("content", heartPro.getDesc());
                                        bundle.putBoolean("is_class", false);
                                        bundle.putInt("func_type", sidebarModel.getSidebar_func_type());
                                        // This dialog carries the sidebar's own func type and id,
                                        // not values from the HeartPro row.
                                        bundle.putInt("func_id", sidebarModel.getSidebar_func_id());
                                        bundle.putString("favor", heartPro.getPrice());
                                        bundle.putString("origin", heartPro.getPrice_origin());

                                        vipPayDialog.setArguments(bundle);

                                        vipPayDialog.show(activity.getSupportFragmentManager(), "recommend_vip");

                                        pendingJump = true;
                                        currentSidebarModel = sidebarModel;
                                    }
                                }

                                break;
                            case 5:
                                context.startActivity(new Intent(context,
                                        HeartDetectorActivity.class));
                                break;
                            case 6:
                                context.startActivity(new Intent(context,
                                        QuestionnaireActivity.class));
                                break;
                            default:
                                break;
                        }
                    } else {
                        permissionFailDialog(context, isTurnover);
                    }
    }

    /**
     * 用于获取最新的本地数据
     *
     * @param sidebarModel sidebarModel
     * @param context context
     * @param view view
     */
    private static void onSidebarAttentionClick(SidebarModel sidebarModel, Context context, View view) {
        // Banner counterpart of onAttentionItemClick, run after getAttentionItem has saved the
        // fresh row; a missing row ends silently, and the dialog here carries no refresh_type.
        AttentionModel attentionModel = Realm.getDefaultInstance().where(AttentionModel.class)
                .equalTo("func_id", sidebarModel.getSidebar_func_id()).findFirst();

        if (attentionModel == null) {
            return;
        }

        if (attentionModel.getNeedcoin() == 1) {
            //判断当前用户是否为会员
            Member member = BaseApplicationLike.getInstance().getMember();
            //不是会员或者是会员没有金币
            if (member == null ||
                    (member.getIs_vip() == 0 && attentionModel.getHave_func() == 0)
            ) {
                //弹出显示dialog，由用户选择
                Bundle bundle = new Bundle();
                vipPayDialog = new VipPayDialogFragment();
                FragmentActivity activity = (FragmentActivity) context;
                activity.getSupportFragmentManager().executePendingTransactions();
                if (!vipPayDialog.isAdded()) {

                    bundle.putString("url", attentionModel.getResurl());
                    bundle.putString("title", String.format("- %s -", attentionModel.getMusicdesc()));
                    bundle.putString("content", attentionModel.getResdesc());
                    bundle.putBoolean("is_class", false);
                    bundle.putInt("func_type", attentionModel.getFunc_type());
                    bundle.putInt("func_id", attentionModel.getFunc_id());
                    bundle.putString("favor", attentionModel.getPrice());
                    bundle.putString("origin", attentionModel.getPrice_origin());

                    vipPayDialog.setArguments(bundle);

                    vipPayDialog.show(activity.getSupportFragmentManager(), "attention_vip");

                    pendingJump = true;
                    currentSidebarModel = sidebarModel;
                }
                return;
            }
        }
        context.startActivity(new Intent(context, AttentionActivity.class)
                .putExtra("attentionId", sidebarModel.getSidebar_func_id()));
    }

    /**
     * 跳转指定界面
     *
     * @param context context
     * @param sidebarModel sidebarModel
     */
    public static void jump2TargetByBanner(Context context,
                                           SidebarModel sidebarModel,
                                           boolean isTurnOver) {
        // Banner taps branch first on sidebar type: 1 opens the item's URL in a web view, 2 routes
        // a feature by func type like jump2Activity, and 3 opens the introduction page by sidebar
        // id.
        switch (sidebarModel.getSidebar_type()) {
            case 1:
                //图文
                context.startActivity(new Intent(context, NoTitleWebViewActivity.class)
                        .putExtra("webViewUrl", sidebarModel.getSidebar_url()));
                break;

            case 2:
                //功能
                boolean isConnected = NetworkUtils.isConnected(context);

                // Differences from jump2Activity: the online meditation and breathing checks run
                // in inline callbacks, and func type 29 reads battles straight away without asking
                // for the camera.
                switch (sidebarModel.getSidebar_func_type()) {
                    case 24:
                        //冥想一级子页
                        RealmQuery<MeditationModel> query
                                = Realm.getDefaultInstance().where(MeditationModel.class);
                        if (isConnected) {
                            final int finalId = sidebarModel.getSidebar_func_id();
                            // The callback re-reads the row that getMeditationItem has just saved
                            // and applies the same course, free, VIP and ownership rules as
                            // onMeditationItemClick.
                            getMeditationItem(finalId,
                                    view -> {
                                        MeditationModel mindfulnessModel = Realm.getDefaultInstance().where(MeditationModel.class)
                                                .equalTo("func_id", finalId).findFirst();
                                        if (mindfulnessModel == null) {
                                            return;
                                        }

                                        //是七日轻润课程
                                        if (mindfulnessModel.getClass_hour() != 0) {
                                            context.startActivity(new Intent(context, Topic7DaysActivity.class)
                                                    .putExtra("meditationId", mindfulnessModel.getId()));
                                            return;
                                        }

                                        //是否需要金币 是否是会员 没有金币或者不是会员时需要显示弹窗
                                        Member member = BaseApplicationLike.getInstance().getMember();
                                        if (mindfulnessModel.getNeedcoin() == 0 ||
                                                (mindfulnessModel.getNeedcoin() == 1 &&
                                                        member != null &&
                                                        member.getIs_vip() == 1)
                                                || (mindfulnessModel.getNeedcoin() == 1 &&
                                                member != null &&
                                                mindfulnessModel.getHave_func() == 1)) {
                                            context.startActivity(new Intent(context, SimpleMeditationActivity.class)
                                                    .putExtra("meditationId", mindfulnessModel.getId()));
                                        } else {

                                            //弹出会员ddialog
                                            Bundle bundle = new Bundle();
                                            vipPayDialog = new VipPayDialogFragment();
                                            FragmentActivity activity = (FragmentActivity) context;
                                            activity.getSupportFragmentManager().executePendingTransactions();
                                            if (!vipPayDialog.isAdded()) {

                                                bundle.putString("url", mindfulnessModel.getResurlext());
                                                bundle.putString("title", mindfulnessModel.getMusicdesc());
                                                bundle.putString("content", mindfulnessModel.getResdesc());
                                                bundle.putBoolean("is_class", false);
                                                // func_type is fixed at 24 here and func_id is the
                                                // fetched id, the same values this case switched on.
                                                bundle.putInt("func_type", 24);
                                                bundle.putInt("func_id", finalId);
                                                bundle.putString("favor", mindfulnessModel.getPrice());
                                                bundle.putString("origin", mindfulnessModel.getPrice_origin());
                                                vipPayDialog.setArguments(bundle);

                                                vipPayDialog.show(activity.getSupportFragmentManager(), "meditation_vip");

                                                pendingJump = true;
                                                currentSidebarModel = sidebarModel;
                                            }

                                        }
                                    });
                        } else {
                            // Offline branch, matching jump2Activity's including the have_func
                            // sync and refresh_type 80002.
                            MeditationModel mindfulnessModel = query.equalTo("func_id", sidebarModel.getSidebar_func_id())
                                    .findFirst();

                            if (mindfulnessModel == null) {
                                showToast(context, "未联网，请联网！");
                                return;
                            }

                            //以侧栏数据为准更新是否拥有
                            if (mindfulnessModel.getHave_func() != sidebarModel.getHave_func()) {
                                Realm.getDefaultInstance().executeTransaction(realm -> {
                                    mindfulnessModel.setHave_func(sidebarModel.getHave_func());
                                    realm.insertOrUpdate(mindfulnessModel);
                                });
                            }

                            //是七日轻润课程
                            if (mindfulnessModel.getClass_hour() != 0) {
                                context.startActivity(new Intent(context, Topic7DaysActivity.class)
                                        .putExtra("meditationId", mindfulnessModel.getId()));
                                return;
                            }


                            //是否需要金币 是否是会员 没有金币或者不是会员时需要显示弹窗
                            Member member = BaseApplicationLike.getInstance().getMember();
                            if (mindfulnessModel.getNeedcoin() == 0 ||
                                    (mindfulnessModel.getNeedcoin() == 1 &&
                                            member != null &&
                                            member.getIs_vip() == 1)
                                    || (mindfulnessModel.getNeedcoin() == 1 &&
                                    member != null &&
                                    mindfulnessModel.getHave_func() == 1)) {
                                context.startActivity(new Intent(context, SimpleMeditationActivity.class)
                                        .putExtra("meditationId", mindfulnessModel.getId()));
                            } else {

                                //弹出会员ddialog
                                Bundle bundle = new Bundle();
                                vipPayDialog = new VipPayDialogFragment();
                                FragmentActivity activity = (FragmentActivity) context;
                                activity.getSupportFragmentManager().executePendingTransactions();
                                if (!vipPayDialog.isAdded()) {

                                    bundle.putString("url", mindfulnessModel.getResurlext());
                                    bundle.putString("title", mindfulnessModel.getMusicdesc());
                                    bundle.putString("content", mindfulnessModel.getResdesc());
                                    bundle.putBoolean("is_class", false);
                                    bundle.putInt("func_type", sidebarModel.getSidebar_func_type());
                                    bundle.putInt("func_id", sidebarModel.getSidebar_func_id());
                                    bundle.putString("favor", mindfulnessModel.getPrice());
                                    bundle.putString("origin", mindfulnessModel.getPrice_origin());
                                    bundle.putInt("refresh_type", 80002);
                                    vipPayDialog.setArguments(bundle);

                                    vipPayDialog.show(activity.getSupportFragmentManager(), "meditation_vip");

                                    pendingJump = true;
                                    currentSidebarModel = sidebarModel;
                                }
                            }

                        }
                        break;

                    case 25:
                        //精进子页
                        RealmQuery<NewDeepBreatheModel> deepBreatheModelRealmQuery = Realm.getDefaultInstance().
                                where(NewDeepBreatheModel.class);

                        if (isConnected) {
                            final int finalId1 = sidebarModel.getSidebar_func_id();
                            // Inline version of onNewBreatheItemClick; its dialog carries
                            // refresh_type 80004, which the offline branch below does not.
                            getNewBreatheItem(finalId1, view -> {
                                NewDeepBreatheModel newDeepBreatheModel = Realm.getDefaultInstance()
                                        .where(NewDeepBreatheModel.class).equalTo("func_id", finalId1).findFirst();
                                if (newDeepBreatheModel == null) {
                                    return;
                                }

                                if (newDeepBreatheModel.getNeedcoin() == 1) {
                                    Member member = BaseApplicationLike.getInstance().getMember();
                                    //有金币或者是会员
                                    if ((member != null && member.getIs_vip() == 1)
                                            || newDeepBreatheModel.getHave_func() == 1) {
                                        context.startActivity(new Intent(context, BreatheDeepPremierRunActivity.class)
                                                .putExtra("deepBreathe", finalId1));
                                    } else {

                                        //弹出金币dialog
                                        Bundle bundle = new Bundle();
                                        vipPayDialog = new VipPayDialogFragment();
                                        FragmentActivity activity = (FragmentActivity) context;
                                        activity.getSupportFragmentManager().executePendingTransactions();
                                        if (!vipPayDialog.isAdded()) {

                                            bundle.putString("url", newDeepBreatheModel.getBreath_cover());
                                            bundle.putString("title", newDeepBreatheModel.getMusicdesc());
                                            bundle.putString("content", newDeepBreatheModel.getResdesc());
                                            bundle.putBoolean("is_class", false);
                                            bundle.putInt("func_type", newDeepBreatheModel.getFunc_type());
                                            bundle.putInt("func_id", newDeepBreatheModel.getFunc_id());
                                            bundle.putString("favor", newDeepBreatheModel.getPrice());
                                            bundle.putString("origin", newDeepBreatheModel.getPrice_origin());
                                            bundle.putString("color", newDeepBreatheModel.getBreath_color());
                                            bundle.putInt("refresh_type", 80004);
                                            vipPayDialog.setArguments(bundle);

                                            vipPayDialog.show(activity.getSupportFragmentManager(), "newBreathe_vip");

                                            pendingJump = true;
                                            currentSidebarModel = sidebarModel;
                                        }
                                    }
                                } else {
                                    context.startActivity(new Intent(context, NewBreatheDeepActivity.class)
                                            .putExtra("deepBreathe", finalId1));
                                }
                            });
                        } else {
                            NewDeepBreatheModel newDeepBreatheModel = deepBreatheModelRealmQuery.
                                    equalTo("func_id", sidebarModel.getSidebar_func_id()).findFirst();

                            if (newDeepBreatheModel == null) {
                                showToast(context, "未联网，请联网！");
                                return;
                            }

                            //以侧栏数据为准更新是否拥有
                            if (newDeepBreatheModel.getHave_func() != sidebarModel.getHave_func()) {
                                Realm.getDefaultInstance().executeTransaction(realm -> {
                                    newDeepBreatheModel.setHave_func(sidebarModel.getHave_func());
                                    realm.insertOrUpdate(newDeepBreatheModel);
                                });
                            }

                            if (newDeepBreatheModel.getNeedcoin() == 1) {
                                Member member = BaseApplicationLike.getInstance().getMember();
                                //有金币或者是会员
                                if ((member != null && member.getIs_vip() == 1)
                                        || newDeepBreatheModel.getHave_func() == 1) {
                                    context.startActivity(new Intent(context, BreatheDeepPremierRunActivity.class)
                                            .putExtra("deepBreathe", sidebarModel.getSidebar_func_id()));
                                } else {
                                    //弹出金币dialog
                                    Bundle bundle = new Bundle();
                                    vipPayDialog = new VipPayDialogFragment();
                                    FragmentActivity activity = (FragmentActivity) context;
                                    activity.getSupportFragmentManager().executePendingTransactions();
                                    if (!vipPayDialog.isAdded()) {

                                        bundle.putString("url", newDeepBreatheModel.getBreath_cover());
                                        bundle.putString("title", newDeepBreatheModel.getMusicdesc());
                                        bundle.putString("content", newDeepBreatheModel.getResdesc());
                                        bundle.putBoolean("is_class", false);
                                        bundle.putInt("func_type", newDeepBreatheModel.getFunc_type());
                                        bundle.putInt("func_id", newDeepBreatheModel.getFunc_id());
                                        bundle.putString("favor", newDeepBreatheModel.getPrice());
                                        bundle.putString("origin", newDeepBreatheModel.getPrice_origin());
                                        bundle.putString("color", newDeepBreatheModel.getBreath_color());
                                        vipPayDialog.setArguments(bundle);

                                        vipPayDialog.show(activity.getSupportFragmentManager(), "newBreathe_vip");

                                        pendingJump = true;
                                        currentSidebarModel = sidebarModel;
                                    }
                                }
                            } else {
                                context.startActivity(new Intent(context, NewBreatheDeepActivity.class)
                                        .putExtra("deepBreathe", sidebarModel.getSidebar_func_id()));
                            }
                        }
                        break;

                    case 28:
                        //日常关注
                        if (isConnected) {
                            // Online attention taps finish in onSidebarAttentionClick.
                            getAttentionItem(sidebarModel.getSidebar_func_id(), view ->
                                    onSidebarAttentionClick(sidebarModel, context, view));

                        } else {
                            AttentionModel attentionModel = Realm.getDefaultInstance().where(AttentionModel.class)
                                    .equalTo("func_id", sidebarModel.getSidebar_func_id()).findFirst();

                            if (attentionModel == null) {
                                showToast(context, "未联网，请联网！");
                                return;
                            }

                            //以侧栏数据为准更新是否拥有
                            if (attentionModel.getHave_func() != sidebarModel.getHave_func()) {
                                Realm.getDefaultInstance().executeTransaction(realm -> {
                                    attentionModel.setHave_func(sidebarModel.getHave_func());
                                    realm.insertOrUpdate(attentionModel);
                                });
                            }

                            if (attentionModel.getNeedcoin() == 1) {
                                //判断当前用户是否为会员
                                Member member = BaseApplicationLike.getInstance().getMember();
                                //不是会员或者是会员没有金币
                                if (member == null ||
                                        (member.getIs_vip() == 0 && attentionModel.getHave_func() == 0)
                                ) {
                                    //弹出显示dialog，由用户选择
                                    Bundle bundle = new Bundle();
                                    vipPayDialog = new VipPayDialogFragment();
                                    FragmentActivity activity = (FragmentActivity) context;
                                    activity.getSupportFragmentManager().executePendingTransactions();
                                    if (!vipPayDialog.isAdded()) {

                                        bundle.putString("url", attentionModel.getResurl());
                                        bundle.putString("title", String.format("- %s -", attentionModel.getMusicdesc()));
                                        bundle.putString("content", attentionModel.getResdesc());
                                        bundle.putBoolean("is_class", false);
                                        bundle.putInt("func_type", attentionModel.getFunc_type());
                                        bundle.putInt("func_id", attentionModel.getFunc_id());
                                        bundle.putString("favor", attentionModel.getPrice());
                                        bundle.putString("origin", attentionModel.getPrice_origin());
                                        bundle.putInt("refresh_type", 80003);

                                        vipPayDialog.setArguments(bundle);

                                        vipPayDialog.show(activity.getSupportFragmentManager(), "attention_vip");

                                        pendingJump = true;
                                        currentSidebarModel = sidebarModel;
                                    }
                                    return;
                                }
                            }
                            context.startActivity(new Intent(context, AttentionActivity.class)
                                    .putExtra("attentionId", sidebarModel.getSidebar_func_id()));
                        }
                        break;

                    case 29:
                        //免疫小战疫
                        RealmResults<ImmBattle> immBattleRealmResults = Realm.getDefaultInstance()
                                .where(ImmBattle.class).findAll();

                        // Battles are read at once from Realm; with no match the first stored
                        // battle is used.
                        int targetBattleId = 0;
                        for (int i = 0; i < immBattleRealmResults.size(); i++) {
                            if (immBattleRealmResults.get(i).getBattle_id() ==
                                    sidebarModel.getSidebar_func_id()) {
                                targetBattleId = i;
                                break;
                            }
                        }

                        Member member = BaseApplicationLike.getInstance().getMember();

                        //是否需要金币 是否是会员 没有金币或者不是会员时需要显示弹窗
                        if (immBattleRealmResults.get(targetBattleId).getBattle_needcoin() == 1) {
                            //有金币或者是会员
                            if ((member != null && member.getIs_vip() == 1)
                                    || immBattleRealmResults.get(targetBattleId).getHave_func() == 1) {
                                context.startActivity(new Intent(context,
                                        ImmLoadingActivity.class)
                                        .putExtra("type", immBattleRealmResults.get(targetBattleId)
                                                .getBattle_type())
                                        .putExtra("battle_id", immBattleRealmResults
                                                .get(targetBattleId).getBattle_id()));
                            } else {
                                //弹出会员ddialog
                                vipPayDialog = new VipPayDialogFragment();
                                Bundle bundle = new Bundle();
                                FragmentActivity activity = (FragmentActivity) context;
                                activity.getSupportFragmentManager().executePendingTransactions();
                                if (!vipPayDialog.isAdded()) {

                                    bundle.putString("url", immBattleRealmResults.get(targetBattleId).getBattle_cover());
                                    bundle.putString("title", immBattleRealmResults.get(targetBattleId).getBattle_name());
                                    bundle.putString("content", immBattleRealmResults.get(targetBattleId).getBattle_desc());
                                    bundle.putBoolean("is_class", false);
                                    bundle.putInt("func_type", Integer.parseInt(immBattleRealmResults.get(targetBattleId).getBattle_func_type()));
                                    bundle.putInt("func_id", immBattleRealmResults.get(targetBattleId).getBattle_id());
                                    bundle.putString("favor", immBattleRealmResults.get(targetBattleId).getBattle_price());
                                    bundle.putString("origin", immBattleRealmResults.get(targetBattleId).getBattle_price_origin());

                                    vipPayDialog.setArguments(bundle);

                                    vipPayDialog.show(activity.getSupportFragmentManager(), "imm_vip");

                                    pendingJump = true;
                                    currentSidebarModel = sidebarModel;
                                }
                            }
                        } else {
                            context.startActivity(new Intent(context,
                                    ImmLoadingActivity.class)
                                    .putExtra("type", immBattleRealmResults.get(targetBattleId)
                                            .getBattle_type())
                                    .putExtra("battle_id", immBattleRealmResults
                                            .get(targetBattleId).getBattle_id()));
                        }

                        break;

                    case 30:
                        //疗愈音乐
                        if (isConnected) {
                            //更新healMusic
                            getHealMusicItem(sidebarModel.getSidebar_func_id(), view ->
                                    onHealMusicBannerClick(sidebarModel, context, view));
                        } else {
                            // Offline healing music follows the same rules as in jump2Activity;
                            // online taps finish in onHealMusicBannerClick.
                            HealMusic musicTarget = Realm.getDefaultInstance().where(HealMusic.class)
                                    .equalTo("heal_id", sidebarModel.getSidebar_func_id()).findFirst();

                            //本地没有音乐数据时不能进入
                            if (musicTarget == null) {
                                showToast(context, "未联网，请联网！");
                                return;
                            }

                            //以侧栏数据为准更新是否拥有
                            if (musicTarget.getHave_func() != sidebarModel.getHave_func()) {
                                Realm.getDefaultInstance().executeTransaction(realm -> {
                                    musicTarget.setHave_func(sidebarModel.getHave_func());
                                    realm.insertOrUpdate(musicTarget);
                                });
                            }

                            //有金币或者是会员
                            if ((musicTarget.getHave_func() == 1 && musicTarget.getHeal_needcoin() == 1)
                                    ||
                                    (BaseApplicationLike.getInstance().getMember() != null && BaseApplicationLike
                                            .getInstance().getMember().getIs_vip() == 1) ||
                                    musicTarget.getHeal_needcoin() == 0) {
                                context.startActivity(new Intent(context, TreatMusicActivity.class)
                                        .putExtra("HEAL_ID", sidebarModel.getSidebar_func_id()));
                            } else {
                                //弹出会员ddialog
                                Bundle bundle = new Bundle();
                                vipPayDialog = new VipPayDialogFragment();
                                FragmentActivity activity = (FragmentActivity) context;
                                activity.getSupportFragmentManager().executePendingTransactions();
                                if (!vipPayDialog.isAdded()) {

                                    bundle.putString("url", musicTarget.getHeal_img());
                                    bundle.putString("title", musicTarget.getHeal_title());
                                    bundle.putString("content", musicTarget.getHeal_desc());
                                    bundle.putBoolean("is_class", false);
                                    bundle.putInt("func_type", musicTarget.getHeal_func_type());
                                    bundle.putInt("func_id", musicTarget.getHeal_id());
                                    bundle.putString("favor", musicTarget.getHeal_price());
                                    bundle.putInt("refresh_type", 80001);
                                    bundle.putString("origin", musicTarget.getHeal_price_origin());

                                    vipPayDialog.setArguments(bundle);

                                    vipPayDialog.show(activity.getSupportFragmentManager(), "heal_vip");

                                    pendingJump = true;
                                    currentSidebarModel = sidebarModel;
                                }
                            }
                        }
                        break;

                    case 31:
                        //心肺监测


                        RxPermissions one2 = new RxPermissions((Activity) context);
                        // The camera answer is handled by handleSidebarPermission, which decides
                        // exactly like handleSidebarCameraPermission.
                        one2.request(Manifest.permission.CAMERA).subscribe(hasPermission ->
                                handleSidebarPermission(sidebarModel, context, isTurnOver, hasPermission));

                        break;

                    case 32:
                        //心潮问答
                        context.startActivity(new Intent(context, XCQuestionnaireTestActivity.class)
                                .putExtra("xcquestionnaire_id", sidebarModel.getSidebar_func_id())
                                .putExtra("CHECK", true));
                        break;
                    case 33:
                        context.startActivity(new Intent(context, IntroduceActivity.class)
                                .putExtra("sidebar_id", sidebarModel.getSidebar_func_id())
                                .putExtra("is_compilation", true));
                        break;
                    default:
                        break;
                }
                break;

            // Introduction pages use the sidebar's own id, whereas func type 33 above passes the
            // func id and marks it as a compilation.
            case 3:
                //介绍页
                context.startActivity(new Intent(context, IntroduceActivity.class)
                        .putExtra("sidebar_id", sidebarModel.getSidebar_id()));
                break;
            default:
                break;
        }
    }

    /**
     * 处理相机权限的获取结果
     *
     * @param sidebarModel sidebarModel
     * @param context context
     * @param isTurnOver isTurnOver
     * @param hasPermission hasPermission
     */
    private static void handleSidebarPermission(SidebarModel sidebarModel, Context context, boolean isTurnOver, Boolean hasPermission) {
                        // Same decision as handleSidebarCameraPermission: func id 1 checks VIP or
                        // HeartPro ownership and otherwise shows the dialog under "recommend_vip",
                        // 5 and 6 open freely, and a refusal shows permissionFailDialog when
                        // isTurnOver is true.
                        if (hasPermission) {
                        int funcId = sidebarModel.getSidebar_func_id();
                        switch (funcId) {
                            case 1:

                                HeartPro heartPro = Realm.getDefaultInstance().where(HeartPro.class)
                                        .findFirst();

                                if ((BaseApplicationLike.getInstance().getMember() != null &&
                                        BaseApplicationLike.getInstance().getMember().getIs_vip()
                                                == 1) || heartPro.getHave_func() == 1) {
                                    context.startActivity(new Intent(context,
                                            CardiopulmonaryActivity.class));

                                } else {
                                    vipPayDialog = new VipPayDialogFragment();
                                    Bundle bundle = new Bundle();
                                    FragmentActivity activity = (FragmentActivity) context;
                                    activity.getSupportFragmentManager().executePendingTransactions();
                                    if (!vipPayDialog.isAdded()) {

                                        bundle.putString("url", heartPro.getCover());
                                        bundle.putString("title", heartPro.getName());
                                        bundle.putString("content", heartPro.getDesc());
                                        bundle.putBoolean("is_class", false);
                                        bundle.putInt("func_type", sidebarModel.getSidebar_func_type());
                                        bundle.putInt("func_id", sidebarModel.getSidebar_func_id());
                                        bundle.putString("favor", heartPro.getPrice());
                                        bundle.putString("origin", heartPro.getPrice_origin());

                                        vipPayDialog.setArguments(bundle);

                                        vipPayDialog.show(activity.getSupportFragmentManager(), "recommend_vip");

                                        pendingJump = true;
                                        currentSidebarModel = sidebarModel;
                                    }
                                }
                                break;
                            case 5:
                                context.startActivity(new Intent(context,
                                        HeartDetectorActivity.class));
                                break;
                            case 6:
                                context.startActivity(new Intent(context,
                                        QuestionnaireActivity.class));
                                break;
                            default:
                                break;
                        }
                    } else {
                        permissionFailDialog(context, isTurnOver);
                    }
    }


    /**
     * 实时获取当前数据
     *
     * @param sidebarModel sidebarModel
     * @param context context
     * @param view view
     */
    private static void onAttentionItemClick(SidebarModel sidebarModel, Context context, View view) {
        // Runs after getAttentionItem has saved the row, so ownership comes from the server's
        // answer; with no stored row it ends silently.
        AttentionModel attentionModel = Realm.getDefaultInstance().where(AttentionModel.class)
                .equalTo("func_id", sidebarModel.getSidebar_func_id()).findFirst();

        if (attentionModel == null) {
            return;
        }

        // Dialog only when a paid item has no member, or a member who is neither VIP nor owner; in
        // every other case AttentionActivity opens.
        if (attentionModel.getNeedcoin() == 1) {
            //判断当前用户是否为会员
            Member member = BaseApplicationLike.getInstance().getMember();
            //不是会员或者是会员没有金币
            if (member == null ||
                    (member.getIs_vip() == 0 && attentionModel.getHave_func() == 0)
            ) {
                //弹出显示dialog，由用户选择
                Bundle bundle = new Bundle();
                vipPayDialog = new VipPayDialogFragment();
                FragmentActivity activity = (FragmentActivity) context;
                activity.getSupportFragmentManager().executePendingTransactions();
                if (!vipPayDialog.isAdded()) {

                    bundle.putString("url", attentionModel.getResurl());
                    bundle.putString("title", String.format("- %s -", attentionModel.getMusicdesc()));
                    bundle.putString("content", attentionModel.getResdesc());
                    bundle.putBoolean("is_class", false);
                    bundle.putInt("func_type", attentionModel.getFunc_type());
                    bundle.putInt("func_id", attentionModel.getFunc_id());
                    bundle.putString("favor", attentionModel.getPrice());
                    bundle.putString("origin", attentionModel.getPrice_origin());

                    vipPayDialog.setArguments(bundle);

                    vipPayDialog.show(activity.getSupportFragmentManager(), "attention_vip");

                    pendingJump = true;
                    currentSidebarModel = sidebarModel;
                }
                // Stops here whether or not the dialog was added, so AttentionActivity never opens
                // behind it.
                return;
            }
        }
        context.startActivity(new Intent(context, AttentionActivity.class)
                .putExtra("attentionId", sidebarModel.getSidebar_func_id()));
    }

    /**
     * 根据拉取后的冥想数据跳转
     *
     * @param finalId finalId
     * @param context context
     * @param sidebarModel sidebarModel
     * @param view view
     */
    private static void onMeditationItemClick(final int finalId, Context context,
                                              SidebarModel sidebarModel, View view) {
        // Runs after getMeditationItem has saved the row for finalId; the course, free, VIP and
        // ownership checks match the offline meditation branch of jump2Activity.
        MeditationModel mindfulnessModel = Realm.getDefaultInstance().where(MeditationModel.class)
                .equalTo("func_id", finalId).findFirst();
        if (mindfulnessModel == null) {
            return;
        }

        //是七日轻润课程
        if (mindfulnessModel.getClass_hour() != 0) {
            context.startActivity(new Intent(context, Topic7DaysActivity.class)
                    .putExtra("meditationId", mindfulnessModel.getId()));
            return;
        }

        //是否需要金币 是否是会员 没有金币或者不是会员时需要显示弹窗
        Member member = BaseApplicationLike.getInstance().getMember();
        if (mindfulnessModel.getNeedcoin() == 0 ||
                (mindfulnessModel.getNeedcoin() == 1 &&
                        member != null &&
                        member.getIs_vip() == 1)
                || (mindfulnessModel.getNeedcoin() == 1 &&
                member != null &&
                mindfulnessModel.getHave_func() == 1)) {
            context.startActivity(new Intent(context, SimpleMeditationActivity.class)
                    .putExtra("meditationId", mindfulnessModel.getId()));
        } else {

            //弹出会员ddialog
            Bundle bundle = new Bundle();
            vipPayDialog = new VipPayDialogFragment();
            FragmentActivity activity = (FragmentActivity) context;
            activity.getSupportFragmentManager().executePendingTransactions();
            if (!vipPayDialog.isAdded()) {

                bundle.putString("url", mindfulnessModel.getResurlext());
                bundle.putString("title", mindfulnessModel.getMusicdesc());
                bundle.putString("content", mindfulnessModel.getResdesc());
                bundle.putBoolean("is_class", false);
                // This dialog fixes func_type at 24 and carries no refresh_type.
                bundle.putInt("func_type", 24);
                bundle.putInt("func_id", finalId);
                bundle.putString("favor", mindfulnessModel.getPrice());
                bundle.putString("origin", mindfulnessModel.getPrice_origin());

                vipPayDialog.setArguments(bundle);

                vipPayDialog.show(activity.getSupportFragmentManager(), "meditation_vip");

                pendingJump = true;
                currentSidebarModel = sidebarModel;
            }

        }
    }

    /**
     * 根据拉取后的呼吸数据跳转
     *
     * @param finalId finalId
     * @param context context
     * @param sidebarModel sidebarModel
     * @param view view
     */
    private static void onNewBreatheItemClick(final int finalId, Context context, SidebarModel sidebarModel, View view) {
        // Runs after getNewBreatheItem has saved the row; paid items open
        // BreatheDeepPremierRunActivity for a VIP or owner, free ones NewBreatheDeepActivity, and
        // the rest the dialog with refresh_type 80004.
        NewDeepBreatheModel newDeepBreatheModel = Realm.getDefaultInstance()
                .where(NewDeepBreatheModel.class)
                .equalTo("func_id", finalId).findFirst();
        if (newDeepBreatheModel == null) {
            return;
        }

        if (newDeepBreatheModel.getNeedcoin() == 1) {
            Member member = BaseApplicationLike.getInstance().getMember();
            //有金币或者是会员
            if ((member != null && member.getIs_vip() == 1)
                    || newDeepBreatheModel.getHave_func() == 1) {
                context.startActivity(new Intent(context, BreatheDeepPremierRunActivity.class)
                        .putExtra("deepBreathe", finalId));
            } else {

                //弹出金币dialog
                Bundle bundle = new Bundle();
                vipPayDialog = new VipPayDialogFragment();
                FragmentActivity activity = (FragmentActivity) context;
                activity.getSupportFragmentManager().executePendingTransactions();
                if (!vipPayDialog.isAdded()) {

                    bundle.putString("url", newDeepBreatheModel.getBreath_cover());
                    bundle.putString("title", newDeepBreatheModel.getMusicdesc());
                    bundle.putString("content", newDeepBreatheModel.getResdesc());
                    bundle.putBoolean("is_class", false);
                    bundle.putInt("func_type", newDeepBreatheModel.getFunc_type());
                    bundle.putInt("func_id", newDeepBreatheModel.getFunc_id());
                    bundle.putString("favor", newDeepBreatheModel.getPrice());
                    bundle.putString("origin", newDeepBreatheModel.getPrice_origin());
                    bundle.putString("color", newDeepBreatheModel.getBreath_color());
                    bundle.putInt("refresh_type", 80004);

                    vipPayDialog.setArguments(bundle);

                    vipPayDialog.show(activity.getSupportFragmentManager(), "newBreathe_vip");

                    pendingJump = true;
                    currentSidebarModel = sidebarModel;
                }
            }
        } else {
            context.startActivity(new Intent(context, NewBreatheDeepActivity.class)
                    .putExtra("deepBreathe", finalId));
        }
    }

    /**
     * 根据拉取后的疗愈音乐数据跳转
     *
     * @param sidebarModel sidebarModel
     * @param context context
     * @param view view
     */
    private static void onHealMusicItemClick(SidebarModel sidebarModel, Context context, View view) {
        // Runs after getHealMusicItem has saved the row; it applies the owned-and-paid, VIP or
        // free rule and otherwise shows the dialog with refresh_type 80001.
        HealMusic musicTarget = Realm.getDefaultInstance().where(HealMusic.class)
                .equalTo("heal_id", sidebarModel.getSidebar_func_id()).findFirst();

        //本地没有音乐数据时不能进入
        if (musicTarget == null) {
            return;
        }

        //有金币或者是会员
        if ((musicTarget.getHave_func() == 1 && musicTarget.getHeal_needcoin() == 1)
                ||
                (BaseApplicationLike.getInstance().getMember() != null && BaseApplicationLike
                        .getInstance().getMember().getIs_vip() == 1) ||
                musicTarget.getHeal_needcoin() == 0) {
            context.startActivity(new Intent(context, TreatMusicActivity.class)
                    .putExtra("HEAL_ID", sidebarModel.getSidebar_func_id()));
        } else {
            //弹出会员ddialog
            Bundle bundle = new Bundle();
            vipPayDialog = new VipPayDialogFragment();
            FragmentActivity activity = (FragmentActivity) context;
            activity.getSupportFragmentManager().executePendingTransactions();
            if (!vipPayDialog.isAdded()) {

                bundle.putString("url", musicTarget.getHeal_img());
                bundle.putString("title", musicTarget.getHeal_title());
                bundle.putString("content", musicTarget.getHeal_desc());
                bundle.putBoolean("is_class", false);
                bundle.putInt("func_type", musicTarget.getHeal_func_type());
                bundle.putInt("func_id", musicTarget.getHeal_id());
                bundle.putString("favor", musicTarget.getHeal_price());
                bundle.putString("origin", musicTarget.getHeal_price_origin());
                bundle.putInt("refresh_type", 80001);

                vipPayDialog.setArguments(bundle);

                vipPayDialog.show(activity.getSupportFragmentManager(), "heal_vip");

                pendingJump = true;
                currentSidebarModel = sidebarModel;
            }
        }
    }

    /**
     * 根据拉取后的疗愈音乐数据跳转（banner）
     *
     * @param sidebarModel sidebarModel
     * @param context context
     * @param view view
     */
    private static void onHealMusicBannerClick(SidebarModel sidebarModel, Context context, View view) {
        // Same body as onHealMusicItemClick, used by the banner path.
        HealMusic musicTarget = Realm.getDefaultInstance().where(HealMusic.class)
                .equalTo("heal_id", sidebarModel.getSidebar_func_id()).findFirst();

        //本地没有音乐数据时不能进入
        if (musicTarget == null) {
            return;
        }

        //有金币或者是会员
        if ((musicTarget.getHave_func() == 1 && musicTarget.getHeal_needcoin() == 1)
                ||
                (BaseApplicationLike.getInstance().getMember() != null && BaseApplicationLike
                        .getInstance().getMember().getIs_vip() == 1) ||
                musicTarget.getHeal_needcoin() == 0) {
            context.startActivity(new Intent(context, TreatMusicActivity.class)
                    .putExtra("HEAL_ID", sidebarModel.getSidebar_func_id()));
        } else {
            //弹出会员ddialog
            Bundle bundle = new Bundle();
            vipPayDialog = new VipPayDialogFragment();
            FragmentActivity activity = (FragmentActivity) context;
            activity.getSupportFragmentManager().executePendingTransactions();
            if (!vipPayDialog.isAdded()) {

                bundle.putString("url", musicTarget.getHeal_img());
                bundle.putString("title", musicTarget.getHeal_title());
                bundle.putString("content", musicTarget.getHeal_desc());
                bundle.putBoolean("is_class", false);
                bundle.putInt("func_type", musicTarget.getHeal_func_type());
                bundle.putInt("func_id", musicTarget.getHeal_id());
                bundle.putString("favor", musicTarget.getHeal_price());
                bundle.putString("origin", musicTarget.getHeal_price_origin());
                bundle.putInt("refresh_type", 80001);

                vipPayDialog.setArguments(bundle);

                vipPayDialog.show(activity.getSupportFragmentManager(), "heal_vip");

                pendingJump = true;
                currentSidebarModel = sidebarModel;
            }
        }
    }

    /**
     * 跳转指定界面，需要付费时回调listener
     *
     * @param context context
     * @param sidebarModel sidebarModel
     * @param listener listener
     */
    public static void jump2TargetByBanner(Context context,
                                           SidebarModel sidebarModel,
                                           View.OnClickListener listener,
                                           boolean isTurnOver) {
        // Like the other jump2TargetByBanner, but when an item needs payment it calls
        // listener.onClick(null) instead of showing a paywall, so the caller decides what to show;
        // pendingJump is never set on this path.
        boolean isConnected = NetworkUtils.isConnected(context);

        switch (sidebarModel.getSidebar_type()) {
            case 1:
                //图文
                context.startActivity(new Intent(context, NoTitleWebViewActivity.class)
                        .putExtra("webViewUrl", sidebarModel.getSidebar_url()));
                break;

            case 2:
                //功能
                switch (sidebarModel.getSidebar_func_type()) {
                    case 24:
                        //冥想一级子页
                        RealmQuery<MeditationModel> query
                                = Realm.getDefaultInstance().where(MeditationModel.class);
                        if (isConnected) {
                            //更新冥想数据库

                            final int finalId = sidebarModel.getSidebar_func_id();
                            // Online meditation finishes in onMeditationBannerListener with the
                            // same listener.
                            getMeditationItem(finalId, view ->
                                    onMeditationBannerListener(finalId, context, listener, view));

                        } else {
                            // Offline data is used as stored; unlike the other routing methods,
                            // the sidebar's have_func is not copied into Realm first.
                            MeditationModel mindfulnessModel = query.equalTo("func_id", sidebarModel.getSidebar_func_id())
                                    .findFirst();

                            if (mindfulnessModel == null) {
                                showToast(context, "未联网，请联网！");
                                return;
                            }

                            //是七日轻润课程
                            if (mindfulnessModel.getClass_hour() != 0) {
                                context.startActivity(new Intent(context, Topic7DaysActivity.class)
                                        .putExtra("meditationId", mindfulnessModel.getId()));
                                return;
                            }

                            //是否需要金币 是否是会员 没有金币或者不是会员时需要回调
                            Member member = BaseApplicationLike.getInstance().getMember();
                            if (mindfulnessModel.getNeedcoin() == 0 ||
                                    (mindfulnessModel.getNeedcoin() == 1 &&
                                            member != null &&
                                            member.getIs_vip() == 1)
                                    || (mindfulnessModel.getNeedcoin() == 1 &&
                                    member != null &&
                                    mindfulnessModel.getHave_func() == 1)) {
                                context.startActivity(new Intent(context, SimpleMeditationActivity.class)
                                        .putExtra("meditationId", mindfulnessModel.getId()));
                            } else {
                                // A null listener makes an unpaid tap do nothing.
                                if (listener != null) {
                                    listener.onClick(null);
                                }
                            }
                        }
                        break;

                    case 25:
                        //精进子页
                        RealmQuery<NewDeepBreatheModel> deepBreatheModelRealmQuery = Realm.getDefaultInstance().
                                where(NewDeepBreatheModel.class);
                        if (isConnected) {
                            //更新newBreathe
                            final int finalId1 = sidebarModel.getSidebar_func_id();
                            // Online breathing finishes in onNewBreatheBannerListener.
                            getNewBreatheItem(finalId1, view ->
                                    onNewBreatheBannerListener(context, finalId1, listener, view));
                        } else {
                            NewDeepBreatheModel newDeepBreatheModel = deepBreatheModelRealmQuery.
                                    equalTo("func_id", sidebarModel.getSidebar_func_id()).findFirst();

                            if (newDeepBreatheModel == null) {
                                showToast(context, "未联网，请联网！");
                                return;
                            }

                            if (newDeepBreatheModel.getNeedcoin() == 1) {
                                Member member = BaseApplicationLike.getInstance().getMember();
                                //有金币或者是会员
                                if ((member != null && member.getIs_vip() == 1)
                                        || newDeepBreatheModel.getHave_func() == 1) {
                                    context.startActivity(new Intent(context, BreatheDeepPremierRunActivity.class)
                                            .putExtra("deepBreathe", sidebarModel.getSidebar_func_id()));
                                } else {
                                    if (listener != null) {
                                        listener.onClick(null);
                                    }
                                }
                            } else {
                                context.startActivity(new Intent(context, NewBreatheDeepActivity.class)
                                        .putExtra("deepBreathe", sidebarModel.getSidebar_func_id()));
                            }
                        }

                        break;

                    case 28:
                        //日常关注
                        if (isConnected) {
                            // Online attention finishes in onAttentionBannerClick.
                            getAttentionItem(sidebarModel.getSidebar_func_id(), view ->
                                    onAttentionBannerClick(sidebarModel, listener, context, view));

                        } else {
                            AttentionModel attentionModel = Realm.getDefaultInstance().where(AttentionModel.class)
                                    .equalTo("func_id", sidebarModel.getSidebar_func_id()).findFirst();

                            // With no local attention row the tap ends silently, without the
                            // offline toast the other types show.
                            if (attentionModel == null) {
                                return;
                            }

                            if (attentionModel.getNeedcoin() == 1) {
                                //判断当前用户是否为会员
                                Member member = BaseApplicationLike.getInstance().getMember();
                                //不是会员或者是会员没有金币
                                if (member == null ||
                                        (member.getIs_vip() == 0 && attentionModel.getHave_func() == 0)
                                ) {
                                    if (listener != null) {
                                        listener.onClick(null);
                                    }
                                    return;
                                }
                            }
                            context.startActivity(new Intent(context, AttentionActivity.class)
                                    .putExtra("attentionId", sidebarModel.getSidebar_func_id()));
                        }
                        break;

                    case 29:
                        //免疫小战疫
                        RealmResults<ImmBattle> immBattleRealmResults = Realm.getDefaultInstance()
                                .where(ImmBattle.class).findAll();

                        // Battle lookup as elsewhere: with no match the first stored battle is
                        // used.
                        int targetBattleId = 0;
                        for (int i = 0; i < immBattleRealmResults.size(); i++) {
                            if (immBattleRealmResults.get(i).getBattle_id() ==
                                    sidebarModel.getSidebar_func_id()) {
                                targetBattleId = i;
                                break;
                            }
                        }

                        Member member = BaseApplicationLike.getInstance().getMember();

                        //是否需要金币 是否是会员 没有金币或者不是会员时需要回调
                        if (immBattleRealmResults.get(targetBattleId).getBattle_needcoin() == 1) {
                            //有金币或者是会员
                            if ((member != null && member.getIs_vip() == 1)
                                    || immBattleRealmResults.get(targetBattleId).getHave_func() == 1) {
                                context.startActivity(new Intent(context,
                                        ImmLoadingActivity.class)
                                        .putExtra("type", immBattleRealmResults.get(targetBattleId)
                                                .getBattle_type())
                                        .putExtra("battle_id", immBattleRealmResults
                                                .get(targetBattleId).getBattle_id()));
                            } else {
                                if (listener != null) {
                                    listener.onClick(null);
                                }
                            }
                        } else {
                            context.startActivity(new Intent(context,
                                    ImmLoadingActivity.class)
                                    .putExtra("type", immBattleRealmResults.get(targetBattleId)
                                            .getBattle_type())
                                    .putExtra("battle_id", immBattleRealmResults
                                            .get(targetBattleId).getBattle_id()));
                        }

                        break;

                    case 30:
                        //疗愈音乐
                        if (isConnected) {
                            //更新healMusic
                            getHealMusicItem(sidebarModel.getSidebar_func_id(), view ->
                                    onHealMusicBannerListener(sidebarModel, context, listener, view));
                        } else {
                            // Offline healing music uses the stored row as it is.
                            HealMusic musicTarget = Realm.getDefaultInstance().where(HealMusic.class)
                                    .equalTo("heal_id", sidebarModel.getSidebar_func_id()).findFirst();

                            if (musicTarget == null) {
                                showToast(context, "未联网，请联网！");
                                return;
                            }

                            //有金币或者是会员
                            if ((musicTarget.getHave_func() == 1 && musicTarget.getHeal_needcoin() == 1)
                                    ||
                                    (BaseApplicationLike.getInstance().getMember() != null && BaseApplicationLike
                                            .getInstance().getMember().getIs_vip() == 1) ||
                                    musicTarget.getHeal_needcoin() == 0) {
                                context.startActivity(new Intent(context, TreatMusicActivity.class)
                                        .putExtra("HEAL_ID", sidebarModel.getSidebar_func_id()));
                            } else {
                                if (listener != null) {
                                    listener.onClick(null);
                                }
                            }
                        }
                        break;

                    case 31:
                        //心肺监测

                        RxPermissions one = new RxPermissions((Activity) context);
                        // The camera answer goes to handleBannerPermission, which also receives
                        // the listener.
                        one.request(Manifest.permission.CAMERA).subscribe(hasPermission ->
                                handleBannerPermission(sidebarModel, context, listener, isTurnOver, hasPermission));

                        break;

                    case 32:
                        //心潮问答
                        context.startActivity(new Intent(context, XCQuestionnaireTestActivity.class)
                                .putExtra("xcquestionnaire_id", sidebarModel.getSidebar_func_id())
                                .putExtra("CHECK", true));
                        break;

                    case 33:
                        //引导页
                        context.startActivity(new Intent(context, IntroduceActivity.class)
                                .putExtra("sidebar_id", sidebarModel.getSidebar_func_id())
                                .putExtra("is_compilation", true));
                        break;


                    default:
                        break;
                }
                break;

            // Introduction pages by the sidebar's own id, as in the other banner method.
            case 3:
                //介绍页
                context.startActivity(new Intent(context, IntroduceActivity.class)
                        .putExtra("sidebar_id", sidebarModel.getSidebar_id()));
                break;

            default:
                break;
        }
    }

    /**
     * 用于处理权限的出口
     *
     * @param context context
     * @param sidebarModel sidebarModel
     * @param listener listener
     * @param isTurnOver isTurnOver
     * @param hasPermission hasPermission
     */
    private static void handleBannerPermission(SidebarModel sidebarModel, Context context, View.OnClickListener listener, boolean isTurnOver, Boolean hasPermission) {
        // Banner version of the camera handling: func id 1 opens CardiopulmonaryActivity for a VIP
        // or HeartPro owner and otherwise calls the listener with null, 5 and 6 open freely, and a
        // refusal shows permissionFailDialog when isTurnOver is true.
        if (hasPermission) {
                        int funcId = sidebarModel.getSidebar_func_id();
                        switch (funcId) {
                            case 1:

                                HeartPro heartPro = Realm.getDefaultInstance().where(HeartPro.class)
                                        .findFirst();

                                if ((BaseApplicationLike.getInstance().getMember() != null &&
                                        BaseApplicationLike.getInstance().getMember().getIs_vip()
                                                == 1) || heartPro.getHave_func() == 1) {
                                    context.startActivity(new Intent(context,
                                            CardiopulmonaryActivity.class));

                                } else {
                                    if (listener != null) {
                                        listener.onClick(null);
                                     }
                                }
                                break;
                            case 5:
                                context.startActivity(new Intent(context,
                                        HeartDetectorActivity.class));
                                break;
                            case 6:
                                context.startActivity(new Intent(context,
                                        QuestionnaireActivity.class));
                                break;
                            default:
                                break;
                        }
                    } else {
                        permissionFailDialog(context, isTurnOver);
                    }
    }


    /**
     * 针对attention处理出口
     *
     * @param context context
     * @param sidebarModel sidebarModel
     * @param listener listener
     * @param view view
     */
    private static void onAttentionBannerClick(SidebarModel sidebarModel, View.OnClickListener listener, Context context, View view) {
        // Reads the freshly saved attention row; a paid item with no member, or with a member
        // neither VIP nor owner, calls the listener and stops, and everything else opens
        // AttentionActivity.
        AttentionModel attentionModel = Realm.getDefaultInstance().where(AttentionModel.class)
                .equalTo("func_id", sidebarModel.getSidebar_func_id()).findFirst();

        if (attentionModel == null) {
            return;
        }

        if (attentionModel.getNeedcoin() == 1) {
            //判断当前用户是否为会员
            Member member = BaseApplicationLike.getInstance().getMember();
            //不是会员或者是会员没有金币
            if (member == null ||
                    (member.getIs_vip() == 0 && attentionModel.getHave_func() == 0)
            ) {
                if (listener != null) {
                    listener.onClick(null);
                }
                return;
            }
        }
        context.startActivity(new Intent(context, AttentionActivity.class)
                .putExtra("attentionId", sidebarModel.getSidebar_func_id()));
    }

    /**
     * 用于获取从bannner跳转的冥想视图
     *
     * @param finalId finalId
     * @param context context
     * @param listener listener
     * @param view view
     */
    private static void onMeditationBannerListener(final int finalId, Context context, View.OnClickListener listener, View view) {
        // Listener version of onMeditationItemClick: courses open their topic screen, usable items
        // SimpleMeditationActivity, and the rest call the listener.
        MeditationModel mindfulnessModel = Realm.getDefaultInstance().where(MeditationModel.class)
                .equalTo("func_id", finalId).findFirst();
        if (mindfulnessModel == null) {
            return;
        }

        //是七日轻润课程
        if (mindfulnessModel.getClass_hour() != 0) {
            context.startActivity(new Intent(context, Topic7DaysActivity.class)
                    .putExtra("meditationId", mindfulnessModel.getId()));
            return;
        }

        //是否需要金币 是否是会员 没有金币或者不是会员时需要回调
        Member member = BaseApplicationLike.getInstance().getMember();
        if (mindfulnessModel.getNeedcoin() == 0 ||
                (mindfulnessModel.getNeedcoin() == 1 &&
                        member != null &&
                        member.getIs_vip() == 1)
                || (mindfulnessModel.getNeedcoin() == 1 &&
                member != null &&
                mindfulnessModel.getHave_func() == 1)) {
            context.startActivity(new Intent(context, SimpleMeditationActivity.class)
                    .putExtra("meditationId", mindfulnessModel.getId()));
        } else {
            if (listener != null) {
                listener.onClick(null);
            }
        }
    }

    /**
     * 针对bannner更新呼吸数据后跳转
     *
     * @param context context
     * @param finalId1 finalId1
     * @param listener listener
     * @param view view
     */
    private static void onNewBreatheBannerListener(Context context, final int finalId1, View.OnClickListener listener, View view) {
        // Listener version of onNewBreatheItemClick, with the listener in place of the paywall
        // dialog.
        NewDeepBreatheModel newDeepBreatheModel = Realm.getDefaultInstance()
                .where(NewDeepBreatheModel.class).equalTo("func_id", finalId1).findFirst();
        if (newDeepBreatheModel == null) {
            return;
        }

        if (newDeepBreatheModel.getNeedcoin() == 1) {
            Member member = BaseApplicationLike.getInstance().getMember();
            //有金币或者是会员
            if ((member != null && member.getIs_vip() == 1)
                    || newDeepBreatheModel.getHave_func() == 1) {
                context.startActivity(new Intent(context, BreatheDeepPremierRunActivity.class)
                        .putExtra("deepBreathe", finalId1));
            } else {
                if (listener != null) {
                    listener.onClick(null);
                }
            }
        } else {
            context.startActivity(new Intent(context, NewBreatheDeepActivity.class)
                    .putExtra("deepBreathe", finalId1));
        }
    }

    /**
     * 针对bannner更新healMusic数据后跳转
     *
     * @param context context
     * @param sidebarModel sidebarModel
     * @param listener listener
     * @param view view
     */
    private static void onHealMusicBannerListener(SidebarModel sidebarModel, Context context, View.OnClickListener listener, View view) {
        // Listener version of onHealMusicItemClick, with the listener in place of the paywall
        // dialog.
        HealMusic musicTarget = Realm.getDefaultInstance().where(HealMusic.class)
                .equalTo("heal_id", sidebarModel.getSidebar_func_id()).findFirst();

        //本地没有音乐数据时不能进入
        if (musicTarget == null) {
            return;
        }

        //有金币或者是会员
        if ((musicTarget.getHave_func() == 1 && musicTarget.getHeal_needcoin() == 1)
                ||
                (BaseApplicationLike.getInstance().getMember() != null && BaseApplicationLike
                        .getInstance().getMember().getIs_vip() == 1) ||
                musicTarget.getHeal_needcoin() == 0) {
            context.startActivity(new Intent(context, TreatMusicActivity.class)
                    .putExtra("HEAL_ID", sidebarModel.getSidebar_func_id()));
        } else {
            if (listener != null) {
                listener.onClick(null);
            }
        }
    }

    /**
     * 会员弹窗显示期间检查是否已获得权限并跳转
     *
     * @param context context
     */
    public static void checkNeedJump(Context context) {
        // Each call inspects the shared paywall state: if the last dialog is no longer added, the
        // pending jump is dropped; otherwise, with a jump pending, the item is checked again and,
        // once it is owned or the member is VIP, the dialog is dismissed and the screen opens with
        // SHOWTIP set.
        if (vipPayDialog != null) {
            // A dialog that was closed or never attached ends the wait, so a later purchase no
            // longer triggers a jump.
            if (!vipPayDialog.isAdded()) {
                pendingJump = false;
                currentSidebarModel = null;
                return;
            }

            if (!pendingJump) {
                return;
            }

            if (currentSidebarModel == null) {
                return;
            }

            // Only the func types that set pendingJump are handled, and type 31 only for func id
            // 1.
            switch (currentSidebarModel.getSidebar_func_type()) {
                case 24:
                    // Fetched again so the check reads the server's current ownership rather than
                    // the state stored before the dialog appeared.
                    getMeditationItem(currentSidebarModel.getSidebar_func_id(), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // currentSidebarModel is read when the fetch answers, not when it was
                            // started.
                            MeditationModel model = Realm.getDefaultInstance().where(MeditationModel.class)
                                    .equalTo("func_id", currentSidebarModel.getSidebar_func_id()).findFirst();

                            Member member = BaseApplicationLike.getInstance().getMember();
                            // Only paid meditations jump from here; a free item leaves the pending
                            // state as it is.
                            if (
                                    model.getNeedcoin() == 1 &&
                                            (
                                                    (member != null &&
                                                            member.getIs_vip() == 1) ||
                                                            model.getHave_func() == 1)
                            ) {
                                // Dismiss first, then open the screen and clear the pending state,
                                // so a second call finds nothing to do.
                                vipPayDialog.dismiss();
                                context.startActivity(new Intent(context,
                                        SimpleMeditationActivity.class)
                                        .putExtra("meditationId", model.getId())
                                        .putExtra("SHOWTIP", true));
                                pendingJump = false;
                                currentSidebarModel = null;
                            }
                        }
                    });
                    break;

                case 25:
                    getNewBreatheItem(currentSidebarModel.getSidebar_func_id(), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            NewDeepBreatheModel model = Realm.getDefaultInstance().where(NewDeepBreatheModel.class)
                                    .equalTo("func_id", currentSidebarModel.getSidebar_func_id()).findFirst();

                            // Breathing mirrors meditation: only a paid item that is now owned or
                            // covered by VIP jumps.
                            if (model.getNeedcoin() == 1) {
                                Member member = BaseApplicationLike.getInstance().getMember();
                                if ((member != null && member.getIs_vip() == 1) ||
                                        model.getHave_func() == 1) {
                                    //拥有金币或者是会员
                                    vipPayDialog.dismiss();
                                    context.startActivity(new Intent(context, BreatheDeepPremierRunActivity.class)
                                            .putExtra("deepBreathe", currentSidebarModel.getSidebar_func_id())
                                            .putExtra("SHOWTIP", true));
                                    pendingJump = false;
                                    currentSidebarModel = null;
                                }
                            }
                        }
                    });

                    break;
                case 28:
                    // Attention items finish in onAttentionNeedJump after a fresh fetch.
                    getAttentionItem(currentSidebarModel.getSidebar_func_id(), view -> {
                        onAttentionNeedJump(context, view);

                    });

                    break;
                case 29:

                    // Battles are read from Realm without a fetch, so the ownership seen is
                    // whatever is stored locally.
                    RealmResults<ImmBattle> immBattleRealmResults = Realm.getDefaultInstance()
                            .where(ImmBattle.class).findAll();

                    int targetBattleId = 0;
                    for (int i = 0; i < immBattleRealmResults.size(); i++) {
                        if (immBattleRealmResults.get(i).getBattle_id() ==
                                currentSidebarModel.getSidebar_func_id()) {
                            targetBattleId = i;
                            break;
                        }
                    }

                    Member member = BaseApplicationLike.getInstance().getMember();

                    //是否需要金币 是否是会员
                    if (immBattleRealmResults.get(targetBattleId).getBattle_needcoin() == 1) {
                        //有金币或者是会员
                        if ((member != null && member.getIs_vip() == 1)
                                || immBattleRealmResults.get(targetBattleId).getHave_func() == 1) {
                            vipPayDialog.dismiss();
                            context.startActivity(new Intent(context,
                                    ImmLoadingActivity.class)
                                    .putExtra("type", immBattleRealmResults.get(targetBattleId)
                                            .getBattle_type())
                                    .putExtra("battle_id", immBattleRealmResults
                                            .get(targetBattleId).getBattle_id())
                                    .putExtra("SHOWTIP", true));

                        }
                        // For a paid battle the pending state is cleared whether or not the jump
                        // happened, so the check runs only once for it; a free battle leaves it
                        // set.
                        currentSidebarModel = null;
                        pendingJump = false;
                    }

                    break;
                case 30:
                    // Healing music finishes in onHealMusicNeedJump after a fresh fetch.
                    getHealMusicItem(currentSidebarModel.getSidebar_func_id(),
                            view -> {
                                onHealMusicNeedJump(context, view);

                            });

                    break;

                case 31:
                    //心肺监测
                    if (1 == currentSidebarModel.getSidebar_func_id()) {
                        // The heart feature is checked against local data only, with no fetch.
                        HeartPro heartPro = Realm.getDefaultInstance().where(HeartPro.class)
                                .findFirst();

                        if ((BaseApplicationLike.getInstance().getMember() != null &&
                                BaseApplicationLike.getInstance().getMember().getIs_vip()
                                        == 1) || heartPro.getHave_func() == 1) {
                            vipPayDialog.dismiss();
                            pendingJump = false;
                            currentSidebarModel = null;
                            context.startActivity(new Intent(context,
                                    CardiopulmonaryActivity.class)
                                    .putExtra("SHOWTIP", true));

                        }
                    }

                    break;

                default:
                    break;
            }
        }
    }

    /**
     * 日常关注是否需要跳转
     *
     * @param context context
     * @param view view
     */
    private static void onAttentionNeedJump(Context context, View view) {
        // Reads the attention row saved by the fetch and, for a paid item now owned or covered by
        // VIP, dismisses the paywall, opens AttentionActivity with SHOWTIP and clears the pending
        // state; otherwise it waits for the next check.
        AttentionModel model = Realm.getDefaultInstance().where(AttentionModel.class)
                .equalTo("func_id", currentSidebarModel.getSidebar_func_id()).findFirst();

        if (model.getNeedcoin() == 1) {
            Member member = BaseApplicationLike.getInstance().getMember();
            if ((member != null && member.getIs_vip() == 1) ||
                    model.getHave_func() == 1) {
                //拥有金币或者是会员
                vipPayDialog.dismiss();
                context.startActivity(new Intent(context, AttentionActivity.class)
                        .putExtra("attentionId", currentSidebarModel.getSidebar_func_id())
                        .putExtra("SHOWTIP", true));
                currentSidebarModel = null;
                pendingJump = false;
            }
        }
    }

    /**
     * 疗愈音乐是否需要跳转
     *
     * @param context context
     * @param view view
     */
    private static void onHealMusicNeedJump(Context context, View view) {
        // Same pattern for healing music: a paid track that is now owned or covered by VIP closes
        // the paywall and opens TreatMusicActivity with SHOWTIP.
        HealMusic musicTarget = Realm.getDefaultInstance().where(HealMusic.class)
                .equalTo("heal_id", currentSidebarModel.getSidebar_func_id()).findFirst();

        Log.e("TAG", "checkNeedJump: "+ musicTarget.getHave_func());

        if ((musicTarget.getHeal_needcoin() == 1) &&
                (musicTarget.getHave_func() == 1 ||
                        (BaseApplicationLike.getInstance().getMember() != null &&
                                BaseApplicationLike.getInstance().getMember().getIs_vip()
                                        == 1))
        ) {
            //拥有金币或者是会员
            vipPayDialog.dismiss();
            context.startActivity(new Intent(context, TreatMusicActivity.class)
                    .putExtra("HEAL_ID", currentSidebarModel.getSidebar_func_id())
                    .putExtra("SHOWTIP", true));
            pendingJump = false;
            currentSidebarModel = null;
        }
    }

    /**
     * 是否满屏
     *
     * @param context context
     * @return boolean
     */
    public static boolean isMaxAspect2(Context context) {
        // A height-to-width ratio above 1.95 counts as a tall screen: 2340 by 1080 gives about
        // 2.17 and qualifies, 1920 by 1080 about 1.78 and does not; in landscape the ratio is
        // below 1, so the result there is false.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        float ratio = (float) dm.heightPixels / (float) dm.widthPixels;
        return ratio > 1.95;

    }

    /**
     * 给Drawable设置颜色
     *
     * @param drawable 需要设置的图标
     * @param colors colors
     * @return Drawable 返回一个新的图标
     */
    public static Drawable tintDrawable(Drawable drawable, ColorStateList colors) {
        // DrawableCompat.wrap may return a wrapper rather than the same object, so callers must
        // use the returned drawable for the tint to show.
        final Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTintList(wrappedDrawable, colors);
        return wrappedDrawable;
    }

    /**
     * 判断某个类是否存在
     *
     * @param mClass class
     * @return boolean
     */
    public static boolean isClassExists(String mClass) {
        // Class.forName also initializes the class when it is found, running its static
        // initializers.
        try {
            Class.forName(mClass);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /**
     * 从url中解析goods_id
     *
     * @param url url
     * @return int
     */
    public static int getJumpPosition2VipOrRecharge(String url) {
        try {
            String[] use = url.split("\\?");
            if (use.length > 1) {
                String[] uses = use[1].split("&");
                for (String u : uses) {
                    // startsWith matches any parameter whose name begins with goods_id, and the
                    // first such one wins.
                    if (u.startsWith("goods_id")) {
                        String[] ids = u.split("=");
                        return Integer.parseInt(ids[1]);
                    }
                }
            }
        } catch (Exception e) {
        }
        return 0;
    }

    /**
     * 从url中解析sidebar_id
     *
     * @param url url
     * @return int
     */
    public static int getJumpIntroduce(String url) {
        // Same parsing as getJumpPosition2VipOrRecharge for sidebar_id, with 0 for anything
        // missing or unparsable.
        try {
            String[] use = url.split("\\?");
            if (use.length > 1) {
                String[] uses = use[1].split("&");
                for (String u : uses) {
                    if (u.startsWith("sidebar_id")) {
                        String[] ids = u.split("=");
                        return Integer.parseInt(ids[1]);
                    }
                }
            }
        } catch (Exception e) {
        }
        return 0;
    }


    /**
     * 获取Attention单个model
     *
     * @param id id
     * @param listener listener
     */
    public static void getAttentionItem(int id, View.OnClickListener listener) {
        // Fetches one attention item by id from the release server, stores it in Realm and then
        // calls listener.onClick(null), so callers continue with the stored row; a null result, a
        // status other than 1 or an error never reaches the listener.
        String url = ServerConfig.getReleaseServer() + "attention/find";
        Map<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(id));
        HttpUtils.getByMap(BaseApplicationLike.getInstance(), url, params,
                null, new AuthCheckSubscriber(BaseApplicationLike.getInstance()) {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On error, any transaction left open on the default Realm is cancelled so
                        // that later writes can begin.
                        if (Realm.getDefaultInstance() != null && Realm.getDefaultInstance().isInTransaction()) {
                            Realm.getDefaultInstance().cancelTransaction();
                        }
                    }

                    @Override
                    public void onNext(JsonResult result) {
                        super.onNext(result);
                        if (result == null) {
                            return;
                        }
                        if (result.getStatus() == 1) {

                            // The data field is turned back into JSON text and parsed with
                            // fastjson into the Realm model.
                            final AttentionModel model = JSON.parseObject(result.getData().toString(),
                                    AttentionModel.class);

                            // An open transaction would make executeTransaction throw, so it is
                            // cancelled first, losing its uncommitted changes.
                            if (Realm.getDefaultInstance().isInTransaction()) {
                                Realm.getDefaultInstance().cancelTransaction();
                            }

                            Realm.getDefaultInstance().executeTransaction(realm -> saveAttentionModel(model, realm));
                            // The listener runs only after the transaction has committed, so a
                            // query inside it sees the new row.
                            if (listener != null) {
                                listener.onClick(null);
                            }
                        }
                    }

                    private void saveAttentionModel(AttentionModel model, Realm realm) {
                        realm.insertOrUpdate(model);
                    }
                });
    }

    /**
     * 获取Meditation单个model
     *
     * @param id id
     * @param listener listener
     */
    public static void getMeditationItem(int id, View.OnClickListener listener) {
        // Same flow as getAttentionItem for a meditation, queried by func_id; the error path also
        // prints the stack trace.
        String url = ServerConfig.getReleaseServer() + "stress/meditation/getFindByFuncId";
        Map<String, String> params = new HashMap<>();
        params.put("func_id", String.valueOf(id));
        HttpUtils.getByMap(BaseApplicationLike.getInstance(), url, params,
                null, new AuthCheckSubscriber(BaseApplicationLike.getInstance()) {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        if (Realm.getDefaultInstance() != null && Realm.getDefaultInstance().isInTransaction()) {
                            Realm.getDefaultInstance().cancelTransaction();
                        }
                    }

                    @Override
                    public void onNext(JsonResult result) {
                        super.onNext(result);
                        if (result == null) {
                            return;
                        }
                        if (1 == result.getStatus()) {
                            final MeditationModel model = JSON.parseObject(result.getData().toString(),
                                    MeditationModel.class);
                            // insertOrUpdate replaces any stored row with the same primary key, so
                            // the fetched copy overwrites the local one, ownership included.
                            Realm.getDefaultInstance().executeTransaction(realm -> saveMeditationModel(model, realm));
                            if (listener != null) {
                                listener.onClick(null);
                            }
                        }
                    }

                    private void saveMeditationModel(MeditationModel model, Realm realm) {
                        realm.insertOrUpdate(model);
                    }
                });
    }

    /**
     * 获取deepBreathe单个model
     *
     * @param id id
     * @param listener listener
     */
    public static void getNewBreatheItem(int id, View.OnClickListener listener) {
        // Same flow for a breathing item by id, written with an explicit begin and commit on one
        // Realm instance.
        String url = ServerConfig.getReleaseServer() + "breath/find";
        Map<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(id));
        HttpUtils.getByMap(BaseApplicationLike.getInstance(), url, params,
                null, new AuthCheckSubscriber(BaseApplicationLike.getInstance()) {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        if (Realm.getDefaultInstance() != null && Realm.getDefaultInstance().isInTransaction()) {
                            Realm.getDefaultInstance().cancelTransaction();
                        }
                    }

                    @Override
                    public void onNext(JsonResult result) {
                        super.onNext(result);
                        if (result == null) {
                            return;
                        }
                        if (1 == result.getStatus()) {
                            final NewDeepBreatheModel model = JSON.parseObject(result.getData().toString(),
                                    NewDeepBreatheModel.class);

                            Realm defaultInstance = Realm.getDefaultInstance();
                            defaultInstance.beginTransaction();
                            defaultInstance.insertOrUpdate(model);
                            defaultInstance.commitTransaction();
                            if (listener != null) {
                                listener.onClick(null);
                            }
                        }
                    }

                });
    }

    /**
     * 获取HealMusic单个model
     *
     * @param heal_id heal_id
     * @param listener listener
     */
    public static void getHealMusicItem(int heal_id, View.OnClickListener listener) {
        // Same flow for a healing track by heal_id; each step asks for the default Realm again,
        // which on one thread hands back the same underlying instance.
        String url = ServerConfig.getReleaseServer() + "heal/find";
        Map<String, String> params = new HashMap<>();
        params.put("heal_id", String.valueOf(heal_id));
        HttpUtils.getByMap(BaseApplicationLike.getInstance(), url, params,
                null, new AuthCheckSubscriber(BaseApplicationLike.getInstance()) {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (Realm.getDefaultInstance() != null && Realm.getDefaultInstance().isInTransaction()) {
                            Realm.getDefaultInstance().cancelTransaction();
                        }
                    }

                    @Override
                    public void onNext(JsonResult result) {
                        super.onNext(result);
                        if (result == null) {
                            return;
                        }

                        if (result.getStatus() == 1) {
                            final HealMusic model = JSON.parseObject(result.getData().toString(),
                                    HealMusic.class);

                            Realm.getDefaultInstance().beginTransaction();
                            Realm.getDefaultInstance().insertOrUpdate(model);
                            Realm.getDefaultInstance().commitTransaction();
                            if (listener != null) {
                                listener.onClick(null);
                            }
                        }
                    }
                });
    }

    /**
     * 获取Questionaire单个model
     *
     * @param evaluation_id evaluation_id
     * @param listener listener
     */
    public static void getQuestionaireItem(int evaluation_id, View.OnClickListener listener) {
        // Same flow for a questionnaire by evaluation_id, stored as XCQuestionnaireTestModel.
        String url = ServerConfig.getReleaseServer() + "evaluation/find";
        Map<String, String> params = new HashMap<>();
        params.put("evaluation_id", String.valueOf(evaluation_id));
        HttpUtils.getByMap(BaseApplicationLike.getInstance(), url, params,
                null, new AuthCheckSubscriber(BaseApplicationLike.getInstance()) {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (Realm.getDefaultInstance() != null && Realm.getDefaultInstance().isInTransaction()) {
                            Realm.getDefaultInstance().cancelTransaction();
                        }
                    }

                    @Override
                    public void onNext(JsonResult result) {
                        super.onNext(result);
                        if (result == null) {
                            return;
                        }

                        if (result.getStatus() == 1) {
                            final XCQuestionnaireTestModel model = JSON.parseObject(result.getData().toString(),
                                    XCQuestionnaireTestModel.class);

                            Realm.getDefaultInstance().beginTransaction();
                            Realm.getDefaultInstance().insertOrUpdate(model);
                            Realm.getDefaultInstance().commitTransaction();
                            if (listener != null) {
                                listener.onClick(null);
                            }
                        }
                    }

                });
    }

    /**
     * 记录音乐进度
     *
     * @param realm realm
     * @param func_type func_type
     * @param func_id func_id
     * @param classIndex classIndex
     * @param currentPos 已播放时长
     */
    public static void recordMusicPos(Realm realm, int func_type, int func_id, int classIndex, long currentPos) {
        // Saves listening progress for a meditation (func type 24) or a healing track (30): the
        // currentPos argument is stored as pastTime, while the stored currentPos becomes the live
        // player time when the matching player tag is playing and otherwise keeps its saved value.
        // Other func types do nothing.
        MeditationModel meditationModel;
        MeditationPos meditationPos;
        HealMusicPos healMusicPos;
        RealmResults<MeditationClassPos> classPoss;
        switch (func_type) {
            case 24:
                //冥想
                meditationModel = Realm.getDefaultInstance().where(MeditationModel.class)
                        .equalTo("id", func_id).findFirst();
                // The progress row is keyed by func_id and created unsaved when missing; it is
                // written only by insertOrUpdate below.
                meditationPos = realm.where(MeditationPos.class)
                        .equalTo("id", func_id).findFirst();
                if (meditationPos == null) {
                    meditationPos = new MeditationPos();
                    meditationPos.setId(func_id);
                }

                // When the meditation record is missing locally, the fetch callback opens and
                // commits its own transaction on realm once that fetch succeeds.

                if (meditationModel == null) {

                    //本地没有对应冥想数据时先拉取再保存
                    final int finalFunc_id = func_id;
                    // Copies for the callback, which runs after this method has returned.
                    final Realm finalRealm = realm;
                    final int finalClassIndex = classIndex;
                    final long finalCurrentPos = currentPos;
                    // When the meditation is not stored yet it is fetched first and the progress
                    // is saved inside the callback; if the fetch fails, nothing is saved.
                    getMeditationItem(finalFunc_id,
                            view -> {
                                // The meditation and its progress row are read again, since either
                                // may have changed while the request was pending.
                                MeditationModel meditationFind = Realm.getDefaultInstance().where(MeditationModel.class)
                                        .equalTo("id", finalFunc_id).findFirst();
                                MeditationPos
                                        meditationPosFind = finalRealm.where(MeditationPos.class)
                                        .equalTo("id", finalFunc_id).findFirst();
                                if (meditationPosFind == null) {
                                    meditationPosFind = new MeditationPos();
                                    meditationPosFind.setId(finalFunc_id);
                                }

                                // Setters on a managed Realm object only work inside a write
                                // transaction, so it begins before anything is set.
                                finalRealm.beginTransaction();
                                if (meditationFind.getClass_hour() == 0) {

                                    long currentPos1;
                                    // Player tag 201 serves single meditations: while it plays,
                                    // its position wins over the saved one.
                                    if (CoreMusicServiceManager.getInstance()
                                            .getPlayStateByTag(201)) {
                                        currentPos1 = CoreMusicServiceManager.getInstance().getPlayCurrentTimeByTag(201);
                                    } else {
                                         currentPos1 = meditationPosFind.getCurrentPos();
                                    }


                                    // Example: argument 90,000 with tag 201 playing at 45,000
                                    // stores pastTime 90,000 and currentPos 45,000.
                                    meditationPosFind.setPastTime(finalCurrentPos);
                                    meditationPosFind.setCurrentPos(currentPos1);
                                    finalRealm.insertOrUpdate(meditationPosFind);

                                } else {
                                    // Courses keep one MeditationClassPos per lesson, looked up by
                                    // meditationId and addressed by classIndex.
                                    RealmResults<MeditationClassPos> classPossFind = Realm.getDefaultInstance()
                                            .where(MeditationClassPos.class)
                                            .equalTo("meditationId", finalFunc_id)
                                            .findAll();
                                    // An index outside the lessons commits the empty transaction
                                    // and saves nothing; with 3 lessons, valid indexes are 0 to 2.
                                    if (classPossFind.size() <= finalClassIndex || finalClassIndex < 0) {
                                        finalRealm.commitTransaction();
                                        return;
                                    }
                                    // Tag 202 is the course player used as the position source for
                                    // lessons.
                                    long currentPos2;
                                    if (CoreMusicServiceManager.getInstance()
                                            .getPlayStateByTag(202)) {
                                        currentPos2 = CoreMusicServiceManager.getInstance()
                                                .getPlayCurrentTimeByTag(202);
                                    } else {
                                        currentPos2 = classPossFind.get(finalClassIndex).getCurrentPos();
                                    }


                                    classPossFind.get(finalClassIndex).setCurrentPos(currentPos2);
                                    classPossFind.get(finalClassIndex).setPastTime(finalCurrentPos);
                                    finalRealm.insertOrUpdate(classPossFind.get(finalClassIndex));
                                }

                                finalRealm.commitTransaction();
                            });

                    return;
                }

                // The meditation is stored, so progress is saved at once in a transaction opened
                // on the passed realm.
                realm.beginTransaction();

                if (meditationModel.getClass_hour() == 0) {

                    //正在播放时取播放器进度
                    long currentPos3;
                    if (CoreMusicServiceManager.getInstance()
                            .getPlayStateByTag(201)) {
                        currentPos3 = CoreMusicServiceManager.getInstance()
                                .getPlayCurrentTimeByTag(201);
                    } else {
                        currentPos3 = meditationPos.getCurrentPos();
                    }

                    meditationPos.setPastTime(currentPos);
                    meditationPos.setCurrentPos(currentPos3);
                    realm.insertOrUpdate(meditationPos);

                } else {
                    // The write happens in the passed realm's transaction, so that realm must be
                    // this thread's default instance for these lesson setters to be allowed.
                    classPoss = Realm.getDefaultInstance().where(MeditationClassPos.class)
                            .equalTo("meditationId", func_id)
                            .findAll();
                    // Same bounds rule as in the callback: an index out of range commits and
                    // returns without saving.
                    if (classPoss.size() <= classIndex || classIndex < 0) {
                        realm.commitTransaction();
                        return;
                    }

                    long currentPos4;
                    if (CoreMusicServiceManager.getInstance()
                            .getPlayStateByTag(202)) {
                        currentPos4 = CoreMusicServiceManager.getInstance()
                                .getPlayCurrentTimeByTag(202);
                    } else {
                        currentPos4 = classPoss.get(classIndex).getCurrentPos();
                    }


                    classPoss.get(classIndex).setCurrentPos(currentPos4);
                    classPoss.get(classIndex).setPastTime(currentPos);
                    realm.insertOrUpdate(classPoss.get(classIndex));
                }

                realm.commitTransaction();

                break;

            case 30:

                //疗愈音乐
                healMusicPos = realm.where(HealMusicPos.class)
                        .equalTo("id", func_id)
                        .findFirst();

                // A healing track gets its progress row on its first save.
                if (healMusicPos == null) {
                    healMusicPos = new HealMusicPos();
                    healMusicPos.setId(func_id);
                }

                //当前为正在播放的状态时取播放器进度
                long currentPos5;
                // Tag 101 is the healing music player.
                if (CoreMusicServiceManager.getInstance()
                        .getPlayStateByTag(101)) {
                    currentPos5 = CoreMusicServiceManager.getInstance()
                            .getPlayCurrentTimeByTag(101);
                } else {
                    currentPos5 = healMusicPos.getCurrentPos();
                }


                // Realm refuses to begin a transaction while one is open, so an open one is
                // cancelled first, discarding its uncommitted changes.
                if (realm.isInTransaction()) {
                    realm.cancelTransaction();
                }
                realm.beginTransaction();

                // Example: argument 30,000 while tag 101 is stopped keeps the saved currentPos and
                // sets pastTime to 30,000.
                healMusicPos.setCurrentPos(currentPos5);
                healMusicPos.setPastTime(currentPos);

                realm.insertOrUpdate(healMusicPos);
                realm.commitTransaction();
                break;
            default:
                break;
        }
    }

    /**
     * 半角转全角
     *
     * @param input input
     * @return String
     */
    public static String ToDBC(String input) {
        // Converts ASCII to full-width: a space becomes U+3000, and every other char below 127
        // except \n and \r is shifted by 65248, so 'A' (65) becomes U+FF21 and '1' (49) becomes
        // U+FF11; chars from 127 up stay as they are.
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == ' ') {
                c[i] = '\u3000';
            } else if (c[i] < 127 && c[i] != '\n' && c[i] != '\r') {
                c[i] = (char) (c[i] + 65248);
            }
        }
        return new String(c);
    }

    /**
     * One shared instance handed out by getNotificationMusicModel; every caller sees and changes
     * the same object.
     */
    private static NotificationMusicModel notificationMusicModel = new NotificationMusicModel();

    public static NotificationMusicModel getNotificationMusicModel() {
        return notificationMusicModel;
    }

    /**
     * 用于判断当前是否有导航栏
     *
     * @param activity activity
     * @return boolean
     */
    public static boolean checkHasNavigationBar(Activity activity) {
        // Looks for a direct child of the decor view whose id resource is named
        // navigationBarBackground, which the platform adds when it draws a navigation bar.
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = 0; i < decorView.getChildCount(); i++) {
            View child = decorView.getChildAt(i);
            child.getContext().getPackageName();
            // Children without an id are skipped before their resource name is looked up.
            if (child.getId() != View.NO_ID
                    && "navigationBarBackground".equals(activity.getResources().getResourceEntryName(child.getId()))) {
                return true;
            }
        }
        return false;
    }


    /**
     * 获取导航栏的高度
     *
     * @param activity activity
     * @return int
     */
    public static int getNavigationBarHeight(Activity activity) {
        // Height of the platform's navigation_bar_height dimension, but only when the bar is
        // present; 0 when the resource is missing or no bar is found.
        Resources resources = activity.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        int height = 0;
        if (resourceId > 0) {
            if (checkHasNavigationBar(activity)) {
                height = resources.getDimensionPixelSize(resourceId);
            }
        }
        return height;
    }

    /**
     * Reused by tagsToString; because it is shared, calls must not overlap across threads.
     */
    private static StringBuilder tagBuilder = new StringBuilder();

    /**
     * 将taglist转化为字符串
     *
     * @param taglist taglist
     * @return String
     */
    public static String tagsToString(List<String> taglist) {
        // Each tag becomes "#tag" plus two spaces, so ["calm", "sleep"] gives "#calm  #sleep  "
        // with the trailing spaces kept; an empty list gives "".
        tagBuilder.delete(0, tagBuilder.length());
        for (String tag : taglist) {
            tagBuilder.append("#").append(tag).append("  ");
        }
        return tagBuilder.toString();
    }

    /**
     * 把文件移动到目标路径，完成后回调
     *
     * @param fromPath fromPath
     * @param toPath toPath
     * @param onClickListener onClickListener
     * @return boolean
     */
    public static boolean copyFile(String fromPath, String toPath, View.OnClickListener onClickListener) {
        // Moves a file: copies fromPath to toPath on a background task and then deletes the
        // source. Nothing happens and false is returned unless the isGetStorage preference is true
        // and the source exists.
        if (BaseApplicationLike.getInstance().appPreferences.getBoolean("isGetStorage", false)) {
            File oldfile = new File(fromPath);
            if (!oldfile.exists()) {
                return false;
            }
            Log.e("TAG", "copyFile oldPath: " + fromPath + "/newPath:" + toPath);
            //使用异步任务复制文件
            new AsyncTask<Void, Void, Void>() {

                @Override
                protected Void doInBackground(Void... voids) {
                    try {
                        // Both streams close automatically at the end of the block; an existing
                        // file at toPath is overwritten.
                        try (InputStream inStream = new FileInputStream(fromPath); // 读入原文件
                             FileOutputStream fs = new FileOutputStream(toPath)) {
                            // Copies in chunks of up to 1444 bytes, writing only as many bytes as
                            // each read returned.
                            byte[] buffer = new byte[1444];
                            int length;
                            while ((length = inStream.read(buffer)) != -1) {
                                fs.write(buffer, 0, length);
                            }
                        }
                        // The source is deleted only after the copy has finished without an
                        // exception.
                        oldfile.delete();
                        return null;
                    } catch (Exception e) {
                        System.out.println("复制单个文件操作出错");
                        e.printStackTrace();
                        return null;
                    }
                }

                // onPostExecute runs on the main thread after the background work, also after a
                // failed copy, so the callback fires either way.
                @Override
                protected void onPostExecute(Void aVoid) {
                    super.onPostExecute(aVoid);
                    if (onClickListener != null) {
                        onClickListener.onClick(null);
                    }
                }
            }
                    .execute();

            // true means the copy was started, not that it succeeded.
            return true;
        } else {
            return false;
        }
    }

    /**
     * 重置所有的haveFunc
     */
    private static void resetAllHaveFunc() {

        // All resets run in one transaction, committed only after resetHaveFuncInRealm returns.
        Realm.getDefaultInstance().executeTransaction(realm -> resetHaveFuncInRealm(realm));
    }

    /**
     * 重置HaveFunc
     *
     * @param realm realm
     */
    private static void  resetHaveFuncInRealm(Realm realm) {
        // Clears the ownership flag on every row of the five content tables, and on the single
        // HeartPro row if one is stored.
        RealmResults<HealMusic> healMusicRealmResults = realm.where(HealMusic.class).findAll();
        RealmResults<AttentionModel> attentionModelRealmResults = realm.where(AttentionModel.class)
                .findAll();
        RealmResults<MeditationModel> meditationModelRealmResults = realm.where(MeditationModel.class)
                .findAll();
        RealmResults<NewDeepBreatheModel> realmResults = realm.where(NewDeepBreatheModel.class)
                .findAll();
        RealmResults<ImmBattle> immBattleRealmResults = realm.where(ImmBattle.class)
                .findAll();

        HeartPro heartPro = realm.where(HeartPro.class)
                .findFirst();

        if (heartPro != null) {
            heartPro.setHave_func(0);
            realm.insertOrUpdate(heartPro);
        }

        for (int i = 0; i < healMusicRealmResults.size(); i++) {
            healMusicRealmResults.get(i).setHave_func(0);
        }
        // The rows are managed, so the setters already change them; insertOrUpdate writes the same
        // rows once more.
        realm.insertOrUpdate(healMusicRealmResults);

        for (int i = 0; i < attentionModelRealmResults.size(); i++) {
            attentionModelRealmResults.get(i).setHave_func(0);
        }
        realm.insertOrUpdate(attentionModelRealmResults);

        for (int i = 0; i < meditationModelRealmResults.size(); i++) {
            meditationModelRealmResults.get(i).setHave_func(0);
        }
        realm.insertOrUpdate(meditationModelRealmResults);

        for (int i = 0; i < realmResults.size(); i++) {
            realmResults.get(i).setHave_func(0);
        }
        realm.insertOrUpdate(realmResults);

        for (int i = 0; i < immBattleRealmResults.size(); i++) {
            immBattleRealmResults.get(i).setHave_func(0);
        }
        realm.insertOrUpdate(immBattleRealmResults);
    }

    /**
     * 根据渠道号和是否会员更新推送订阅
     */
    public static void updateTopicMsg(Context context) {
        // Builds the push topic "<env>_<vip>_sourceid_<channel>", for example
        // "product_v1_sourceid_16" for a VIP member on channel 16 against the release API, and
        // moves the subscription there.
        PushManager2 pushManager = new PushManager2();
        //会员版本|非会员版本
        String isVip;
        String channel = "sourceid_" + CommonUtils.getChannelId(context);
        // "test" is used whenever the API in use is not the release one.
        String isDebug = BaseApplicationLike.getInstance().isApiRelease() ? "product" : "test";
        if (BaseApplicationLike.getInstance().getMember() != null) {
            isVip = BaseApplicationLike.getInstance().getMember().getIs_vip() == 1 ? "v1" : "v0";
        } else {
            isVip = "v0";
        }

        String target = isDebug + "_" + isVip + "_" + channel;
        String source = BaseApplicationLike.getInstance().appPreferences.getString("subscribe_topic", "");

        // When the stored topic differs, the old alias is removed first; with nothing stored yet
        // it is compared and removed as the empty string.
        if (!Objects.requireNonNull(source).equals(target)) {
            Log.d("TAG", "updateTopicMsg: " + source + "/" + target);
            pushManager.deleteAlias(context, source);
        }
        // The new topic is saved before subscribing, so the next call compares against it.
        BaseApplicationLike.getInstance().appPreferences.put("subscribe_topic", target);
        //订阅规则
        pushManager.setAlias(context,target);
        pushManager.getPushId(context);

    }

    /**
     * 转换成resourceIdUri
     *
     * @param context context
     * @param id id
     * @return uri
     */
    public static Uri idToUri(final Context context, int id) {
        StringBuilder sb = new StringBuilder();
        sb.append(ANDROID_RESOURCE_PREFIX);
        sb.append(context.getPackageName());
        sb.append("/");
        sb.append(id);
        return Uri.parse(sb.toString());
    }

    /**
     * 判断list中是否包含
     *
     * @param list 字符串返回
     * @return boolean
     */
    public static boolean isContain(String list, String s) {
        // Removes the first and last characters, the brackets, and splits on commas; matching is
        // exact, so "[1,2,3]" contains "2" but "[1, 2]" does not, because its item is " 2". The
        // text must be at least two characters long.
        int size = list.length();
        String listStr = list.substring(1, size - 1);
        String[] strings = listStr.split(",");
        for (String value : strings) {
            if (value.equals(s)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 自定义权限弹窗
     */
    private static RequestRightBottomDialogFragment requestRightDialog = new RequestRightBottomDialogFragment();

    /**
     * Shows the single shared requestRightDialog with the title, detail and navigation bar data
     * unless it is already added; the same fragment object is reused on every call.
     */
    public static void showRequestRightDialog(Activity context, FragmentManager supportFragmentManager, String title, String detail, RequestRightBottomDialogFragment.SureRequestListener sureListener) {
        // Runs pending transactions first so isAdded is current for the shared fragment.
        supportFragmentManager.executePendingTransactions();
        if (!requestRightDialog.isAdded()) {
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            bundle.putString("detail", detail);
            // The navigation bar height and presence are measured from the given activity.
            bundle.putInt("NavigationBarHeight", getNavigationBarHeight(context));
            bundle.putBoolean("HasNavigationBar", checkHasNavigationBar(context));
            requestRightDialog.setArguments(bundle);

            requestRightDialog.show(supportFragmentManager, "request");
            // The listener is attached after show, and only when this call showed the dialog; a
            // call while it is already up changes nothing.
            requestRightDialog.setRequestRightListener(sureListener);
        }
    }

    // ---- the old version's AppUtils methods that this class lacked ----

    public static void permissionFailDialog(Context context) {
        // Always shows the failure dialog, as isTurnover is passed as true.
        permissionFailDialog(context, true);
    }

    /** A sex is set once the member has chosen "1" (male) or "2" (female). */
    public static boolean isSetSex() {
        Member member = BaseApplicationLike.getInstance().getMember();
        // No member gives false, and any other value, such as "0" or null, counts as not set.
        return member != null && ("1".equals(member.getSex()) || "2".equals(member.getSex()));
    }

    /** Opens the sex and birthday setting; it answers RESULT_OK once they are saved. */
    public static void startSetSex(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, MemberSexAgeSettingActivity.class), requestCode);
    }

    public static void startSetSexForFragment(Fragment fragment, int requestCode) {
        // Uses the fragment's own startActivityForResult so the result returns to the fragment; it
        // must be attached for getContext to give a context.
        fragment.startActivityForResult(new Intent(fragment.getContext(), MemberSexAgeSettingActivity.class), requestCode);
    }

    /** Dims (alpha below 1) or restores the activity's window, as behind a popup. */
    public static void backgroundAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }

    /**
     * Applies the same alpha to each view given; passing no views changes nothing.
     */
    public static void setViewAlpha(float alpha, View... views) {
        for (View view : views) {
            view.setAlpha(alpha);
        }
    }

    /**
     * The stress plan's state: 0 while a plan runs, 1 with no plan, 2 once the plan's last day has passed
     * (a plan of n days starts on the day it was created).
     */
    public static int getTaskState(Context context) {
        PlanTaskModel plan = null;
        try {
            // Reads the plan JSON from preferences under planDataKey; a parse failure or empty
            // text leaves plan null and the state 1.
            plan = JSON.parseObject(BaseApplicationLike.getInstance().appPreferences.getString(PreferenceKeys.planDataKey, ""), PlanTaskModel.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (plan == null) {
            return 1;
        }
        // The number of entries in the plan's JSON array is its length in days.
        List<Object> days = JSON.parseArray(plan.getPlan());
        Calendar end = Calendar.getInstance();
        // created_at is in seconds; the end is set to 23:59:59 on the creation day and moved
        // forward days - 1 days, so a 7-day plan created on the 1st ends at 23:59:59 on the 7th.
        end.setTimeInMillis(plan.getCreated_at() * 1000L);
        end.set(Calendar.HOUR_OF_DAY, 23);
        end.set(Calendar.MINUTE, 59);
        end.set(Calendar.SECOND, 59);
        // An empty or missing day list moves the end to the day before creation, so such a plan
        // reads as finished at once.
        end.add(Calendar.DATE, (days == null ? 0 : days.size()) - 1);
        return System.currentTimeMillis() > end.getTimeInMillis() ? 2 : 0;
    }

    /** Whether this app's process is the one in the foreground. */
    public static boolean isRunningForeground(Context context) {
        // Finds the process named like the package, which is the main process, and returns whether
        // its importance is foreground; no match gives false.
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.processName.equals(context.getPackageName())) {
                    return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                }
            }
        }
        return false;
    }

    /** Where a downloaded version of the app is kept: {external}/stress/apk/ (initDirectory), one file a version. */
    public static String getApkFilePath(String version) {
        // Only builds the path; neither the folder nor the file has to exist.
        return BaseApplicationLike.getInstance().appPreferences.getString("appExternalFilesDir", "")
                + "/stress/apk/" + version + ".apk";
    }

    /**
     * Same URI as idToUri, built with the application context.
     */
    public static Uri resourceToUri(int resId) {
        return idToUri(BaseApplicationLike.getInstance(), resId);
    }

    /** A popup of three buttons (dialog_pop_select_general) with the given words; clicks go to the listener. */
    public static PopupWindow getSelectPopWindow(Activity activity, View.OnClickListener listener, String... texts) {
        // Fills up to three buttons from texts in order; extra texts are ignored, and buttons
        // without a text keep the layout's own.
        View root = View.inflate(activity, R.layout.dialog_pop_select_general, null);
        int[] ids = {R.id.btn_dialog_pop_select_general_1, R.id.btn_dialog_pop_select_general_2, R.id.btn_dialog_pop_select_general_3};
        for (int i = 0; i < ids.length; i++) {
            TextView button = root.findViewById(ids[i]);
            if (i < texts.length) {
                button.setText(texts[i]);
            }
            // All three buttons share one listener, which tells them apart by the clicked view.
            button.setOnClickListener(listener);
        }
        // Full-screen and focusable, so the popup takes input while it is shown.
        PopupWindow popup = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // A background drawable is set so the popup can be dismissed by an outside touch on
        // platform versions that need one for that.
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return popup;
    }

    /** Parses a list of whole numbers written as Arrays.toString gives it ("[72, 75]") or plain ("72,75"). */
    public static int[] string2IntArray(String text) {
        // Brackets anywhere are removed, so "[72, 75]" and "72,75" both give {72, 75}; null, ""
        // and "[]" give an empty array.
        String list = text == null ? "" : text.replace("[", "").replace("]", "").trim();
        if (list.isEmpty()) {
            return new int[0];
        }
        String[] items = list.split(",");
        int[] values = new int[items.length];
        for (int i = 0; i < items.length; i++) {
            // Each item is trimmed and parsed; an empty item as in "1,,2" or a non-number throws
            // NumberFormatException.
            values[i] = Integer.parseInt(items[i].trim());
        }
        return values;
    }

    /** A badge count: up to 99 as it is, more as "99+". */
    public static String messageCountFormat(int count) {
        // Example: 100 gives "99+", 99 gives "99", and negative counts are printed as they are.
        return count > 99 ? "99+" : String.valueOf(count);
    }
}
