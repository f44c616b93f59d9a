/*
 * Stores one breathing-exercise entry as a Realm object keyed by id, holding server fields plus a
 * recorded snapshot of the version, circle URL and background-audio URL. The two path builders
 * compare the current version with the recorded one. When the versions differ, or the relevant
 * recorded URL is empty, they write a fresh snapshot in a Realm transaction, then build a file
 * path under the external-files directory read from app preferences, prefixed with "v" and the
 * recorded version. The existence checks and local-copy methods all call these builders, so any of
 * them may write to the default Realm. Guide lookups parse the music_guide JSON again on each
 * call.
 */
package com.zenvitor.xinchao.stressandroid.model.new_breathe;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.model.DeepBreathePremierMusicGuide;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.FileUtils;
import com.zenvitor.xinchao.stressandroid.utils.StringUtils;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.List;

public class NewDeepBreatheModel extends RealmObject {
    /**
     * Realm primary key; insertOrUpdate in the path builders replaces the stored row that has this
     * id.
     */
    @PrimaryKey
    private int id;
    private int needcoin;
    private String musicdesc;
    private int index;
    private String resdesc;
    private String musicurl;
    private String musicurl_etag;
    private String music_guide;
    private String bgmurl;
    private String bgmurl_etag;
    private int curver;
    private int breath_difficult;
    private String remark;
    private String music_play_count;
    private String breath_subtitle;
    private String breath_color;
    private String breath_cover;
    private String breath_rhythm;
    private String breath_circle;
    private int func_type;
    private int func_id;
    private int have_func;
    private String price_origin;
    private String price;
    private String bgmurl_nonce;
    private int is_new;
    /**
     * The lastbreath_circle, lastCurver and lastBgmurl fields form the recorded snapshot;
     * getRealPath and getBgmRealPath build paths from these values, not from the current curver,
     * breath_circle and bgmurl.
     */
    private String lastbreath_circle;
    private int lastCurver;
    private String lastBgmurl;
    private String getFree;

    public String getGetFree() {
        return getFree;
    }

    public void setGetFree(String getFree) {
        this.getFree = getFree;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getNeedcoin() {
        return needcoin;
    }

    public void setNeedcoin(int needcoin) {
        this.needcoin = needcoin;
    }

    public String getMusicdesc() {
        return musicdesc;
    }

    public void setMusicdesc(String musicdesc) {
        this.musicdesc = musicdesc;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getResdesc() {
        return resdesc;
    }

    public void setResdesc(String resdesc) {
        this.resdesc = resdesc;
    }

    public String getMusicurl() {
        return musicurl;
    }

    public void setMusicurl(String musicurl) {
        this.musicurl = musicurl;
    }

    public String getMusicurl_etag() {
        return musicurl_etag;
    }

    public void setMusicurl_etag(String musicurl_etag) {
        this.musicurl_etag = musicurl_etag;
    }

    public String getMusic_guide() {
        return music_guide;
    }

    public void setMusic_guide(String music_guide) {
        this.music_guide = music_guide;
    }

    /**
     * Parses music_guide with fastjson on every call, so each call yields a new list; an empty
     * string and a parsed empty list both give null, so callers only need a null check.
     */
    public List<DeepBreathePremierMusicGuide> getMusicGuideModel() {
        if (TextUtils.isEmpty(getMusic_guide()))
            return null;
        List<DeepBreathePremierMusicGuide> list =
                JSON.parseArray(getMusic_guide(), DeepBreathePremierMusicGuide.class);
        if (list == null || list.size() == 0)
            return null;
        return list;
    }

    /**
     * An empty interval selects the first guide, otherwise the guide whose interval equals the
     * argument. Either way every guide file for the current version must exist, or "" is returned,
     * and no matching interval also returns "". Example: interval "30" with guides "15" and "30",
     * both present, returns the "30" guide's path for curver.
     */
    public String getCurrentGuidePath(String guide_interval) {
        if (TextUtils.isEmpty(guide_interval)) {
            if (isMusicGuideExist()) {
                return getMusicGuideModel().get(0).getGuideRealPath(getCurver());
            }
        } else {
            if (isMusicGuideExist()) {
                // Parses the JSON again, giving a list separate from the one isMusicGuideExist
                // checked.
                for (DeepBreathePremierMusicGuide premierMusicGuide : getMusicGuideModel()) {
                    if (TextUtils.equals(premierMusicGuide.getGuide_interval(), guide_interval)) {
                        return premierMusicGuide.getGuideRealPath(getCurver());
                    }
                }
            }
        }
        return "";
    }

    /**
     * False when there is no guide list. Otherwise true only if every guide reports its file for
     * the current version as present.
     */
    private boolean isMusicGuideExist() {
        if (getMusicGuideModel() == null)
            return false;
        for (DeepBreathePremierMusicGuide model : getMusicGuideModel()) {
            if (!model.isGuideExist(getCurver())) return false;
        }
        return true;
    }

    public String getBgmurl() {
        return bgmurl;
    }

    public void setBgmurl(String bgmurl) {
        this.bgmurl = bgmurl;
    }

    public String getBgmurl_etag() {
        return bgmurl_etag;
    }

    public void setBgmurl_etag(String bgmurl_etag) {
        this.bgmurl_etag = bgmurl_etag;
    }

    public int getCurver() {
        return curver;
    }

    public void setCurver(int curver) {
        this.curver = curver;
    }

    public int getBreath_difficult() {
        return breath_difficult;
    }

    public void setBreath_difficult(int breath_difficult) {
        this.breath_difficult = breath_difficult;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getMusic_play_count() {
        return music_play_count;
    }

    public void setMusic_play_count(String music_play_count) {
        this.music_play_count = music_play_count;
    }

    public String getBreath_subtitle() {
        return breath_subtitle;
    }

    public void setBreath_subtitle(String breath_subtitle) {
        this.breath_subtitle = breath_subtitle;
    }

    public String getBreath_color() {
        return breath_color;
    }

    public void setBreath_color(String breath_color) {
        this.breath_color = breath_color;
    }

    public String getBreath_cover() {
        return breath_cover;
    }

    public void setBreath_cover(String breath_cover) {
        this.breath_cover = breath_cover;
    }

    public String getBreath_rhythm() {
        return breath_rhythm;
    }

    public void setBreath_rhythm(String breath_rhythm) {
        this.breath_rhythm = breath_rhythm;
    }

    public String getBreath_circle() {
        return breath_circle;
    }

    public void setBreath_circle(String breath_circle) {
        this.breath_circle = breath_circle;
    }

    public int getFunc_type() {
        return func_type;
    }

    public void setFunc_type(int func_type) {
        this.func_type = func_type;
    }

    public int getFunc_id() {
        return func_id;
    }

    public void setFunc_id(int func_id) {
        this.func_id = func_id;
    }

    public int getHave_func() {
        return have_func;
    }

    public void setHave_func(int have_func) {
        this.have_func = have_func;
    }

    public String getPrice_origin() {
        return price_origin;
    }

    public void setPrice_origin(String price_origin) {
        this.price_origin = price_origin;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getBgmurl_nonce() {
        return bgmurl_nonce;
    }

    public void setBgmurl_nonce(String bgmurl_nonce) {
        this.bgmurl_nonce = bgmurl_nonce;
    }

    public int getIs_new() {
        return is_new;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }

    public String getRealPath() {
        // Stores the current version and URLs when the version changed or no circle URL is
        // recorded yet. Otherwise the path below keeps the recorded values.
        if (getCurver() != getLastCurver() ||
                TextUtils.isEmpty(getLastbreath_circle())) {
            // 记录当前版本和资源地址
            try (Realm defaultRealm = Realm.getDefaultInstance()) {
                // The setters run inside the transaction so a managed instance may be modified.
                // All three recorded fields are refreshed together, so a refresh here also updates
                // the recorded bgm URL that getBgmRealPath reads.
                defaultRealm.executeTransaction(realm -> {
                    setLastCurver(getCurver());
                    setLastbreath_circle(getBreath_circle());
                    setLastBgmurl(getBgmurl());
                    realm.insertOrUpdate(this);
                });
            }
        }
        // After a snapshot, an empty recorded circle URL means the current breath_circle is empty
        // too, so there is no path to build.
        if (StringUtils.isEmpty(getLastbreath_circle())) {
            return "";
        }
        // Example: with curver 3 and url2FileName giving a.json, the result is
        // <appExternalFilesDir>/stress/deep_breathe/v3_a.json. An unset preference makes the path
        // begin at /stress.
        String subfix = "v" + getLastCurver();
        String filePath =
                BaseApplicationLike.getInstance().appPreferences.getString("appExternalFilesDir", "") +
                        "/stress/deep_breathe/" + subfix + "_" + CommonUtils.url2FileName(getLastbreath_circle());
        return filePath;
    }

    /**
     * Calls getRealPath, so even an existence check may write a snapshot to Realm. An empty path
     * is passed to FileUtils.pathIsExist unchanged.
     */
    public boolean isExist() {
        return FileUtils.pathIsExist(getRealPath());
    }

    private String getLastbreath_circle() {
        return lastbreath_circle;
    }

    public void setLastbreath_circle(String lastbreath_circle) {
        this.lastbreath_circle = lastbreath_circle;
    }

    public int getLastCurver() {
        return lastCurver;
    }

    public void setLastCurver(int lastCurver) {
        this.lastCurver = lastCurver;
    }

    public String getLastBgmurl() {
        return lastBgmurl;
    }

    public void setLastBgmurl(String lastBgmurl) {
        this.lastBgmurl = lastBgmurl;
    }

    /**
     * Same snapshot step as getRealPath, but triggered by an empty recorded bgm URL instead of an
     * empty circle URL. The snapshot also overwrites the recorded circle URL and version that
     * getRealPath uses.
     */
    public String getBgmRealPath() {
        if (getCurver() != getLastCurver() ||
                TextUtils.isEmpty(getLastBgmurl())) {
            // 记录当前版本和资源地址
            try (Realm defaultRealm = Realm.getDefaultInstance()) {
                defaultRealm.executeTransaction(realm -> {
                    setLastCurver(getCurver());
                    setLastbreath_circle(getBreath_circle());
                    setLastBgmurl(getBgmurl());
                    realm.insertOrUpdate(this);
                });
            }
        }
        if (StringUtils.isEmpty(getLastBgmurl())) {
            return "";
        }
        String subfix = "v" + getLastCurver();
        // Differs from getRealPath only in the /stress/audio/ folder and the use of the recorded
        // bgm URL; the version prefix comes from the same lastCurver.
        String filePath =
                BaseApplicationLike.getInstance().appPreferences.getString("appExternalFilesDir", "") +
                        "/stress/audio/" + subfix + "_" + CommonUtils.url2FileName(getLastBgmurl());
        return filePath;
    }

    /**
     * Like isExist, this may write a snapshot before checking the file.
     */
    public boolean isBgmExist() {
        return FileUtils.pathIsExist(getBgmRealPath());
    }

    /**
     * The source name is built from the recorded fields before getBgmRealPath may refresh them, so
     * it reflects the snapshot as it stood when the call began. The destination is
     * getBgmRealPath's result; the boolean and the listener pass through CommonUtils.copyFile.
     */
    public boolean hasLocalFile(View.OnClickListener listener) {
        String localFile = ServerConfig.externalAudioDir + "v" + getLastCurver() + "_" +
                CommonUtils.url2FileName(getLastBgmurl());
        return CommonUtils.copyFile(localFile, getBgmRealPath(), listener);
    }

    /**
     * Mirrors hasLocalFile for the circle file: the source lies under
     * ServerConfig.externalDeepBreatheDir, named from the recorded version and circle URL read
     * before getRealPath runs, and the file is copied to getRealPath's result.
     */
    public boolean hasLocalTxtFile(View.OnClickListener listener) {
        String localFile = ServerConfig.externalDeepBreatheDir + "v" + getLastCurver() + "_" +
                CommonUtils.url2FileName(getLastbreath_circle());
        return CommonUtils.copyFile(localFile, getRealPath(), listener);
    }
}
