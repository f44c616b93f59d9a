/*
 * Persists one deep-breathing study entry in Realm, keyed by a required string id, and works out
 * where its downloaded main audio, background music and guide files live on local storage.
 * getRealPath and getBgmRealPath first copy the current version and urls into the last* fields,
 * saving the record in a transaction. They then build a file name of "v", the version, "_" and a
 * name derived from the url, under the external files directory read from preferences.
 * getMusicGuideModel parses the music_guide JSON on every call, and isMusicGuideExist and
 * getCurrentGuidePath build on it. The playing flag is marked Ignore, so it lives only in memory
 * and is never saved.
 */
package com.zenvitor.xinchao.stressandroid.model.database;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.model.DeepBreathePremierMusicGuide;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.FileUtils;
import com.zenvitor.xinchao.stressandroid.utils.StringUtils;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.util.List;

public class DeepBreatheStudy extends RealmObject {
    //唯一标识
    @PrimaryKey
    @Required
    private String id;

    private String musictype;
    private String resdesc;
    private String resurl;
    private String makerid;
    private String musicdesc;
    private String musicurl;
    private String musiclength;
    private int curver;
    /**
     * lastMusicurl, lastCurver and lastBgmurl are copies of musicurl, curver and bgmurl taken when
     * a path was last resolved. Local file names are built from these copies, not from the current
     * fields.
     */
    private String lastMusicurl;
    private int lastCurver;
    private int needcoin;
    private int updated_at;
    private int index;

    private String lastBgmurl;
    private String bgmurl;
    private String resurlext;
    private String remark;
    private String doneurl;
    private String shareurl;
    private String getFree;
    /**
     * Holds JSON array text that getMusicGuideModel parses into DeepBreathePremierMusicGuide
     * items.
     */
    private String music_guide;
    private int buytype;
    private String musicurl_etag;
    private String bgmurl_etag;

    //此条目是否正在播放
    @Ignore
    private boolean playing = false;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMusictype() {
        return musictype;
    }

    public void setMusictype(String musictype) {
        this.musictype = musictype;
    }

    public String getResdesc() {
        return resdesc;
    }

    public void setResdesc(String resdesc) {
        this.resdesc = resdesc;
    }

    public String getResurl() {
        return resurl;
    }

    public void setResurl(String resurl) {
        this.resurl = resurl;
    }

    public String getMakerid() {
        return makerid;
    }

    public void setMakerid(String makerid) {
        this.makerid = makerid;
    }

    public String getMusicdesc() {
        return musicdesc;
    }

    public void setMusicdesc(String musicdesc) {
        this.musicdesc = musicdesc;
    }

    public String getMusicurl() {
        return musicurl;
    }

    public void setMusicurl(String musicurl) {
        this.musicurl = musicurl;
    }

    public String getMusiclength() {
        return musiclength;
    }

    public void setMusiclength(String musiclength) {
        this.musiclength = musiclength;
    }

    public int getCurver() {
        return curver;
    }

    public void setCurver(int curver) {
        this.curver = curver;
    }

    public String getLastMusicurl() {
        return lastMusicurl;
    }

    public void setLastMusicurl(String lastMusicurl) {
        this.lastMusicurl = lastMusicurl;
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

    public int getNeedcoin() {
        return needcoin;
    }

    public void setNeedcoin(int needcoin) {
        this.needcoin = needcoin;
    }

    public int getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(int updated_at) {
        this.updated_at = updated_at;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getResurlext() {
        return resurlext;
    }

    public void setResurlext(String resurlext) {
        this.resurlext = resurlext;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getBgmurl() {
        return bgmurl;
    }

    public void setBgmurl(String bgmurl) {
        this.bgmurl = bgmurl;
    }

    public String getDoneurl() {
        return doneurl;
    }

    public void setDoneurl(String doneurl) {
        this.doneurl = doneurl;
    }

    public String getShareurl() {
        return shareurl;
    }

    public void setShareurl(String shareurl) {
        this.shareurl = shareurl;
    }

    public String getGetFree() {
        return getFree;
    }

    public void setGetFree(String getFree) {
        this.getFree = getFree;
    }

    public String getMusic_guide() {
        return music_guide;
    }

    public void setMusic_guide(String music_guide) {
        this.music_guide = music_guide;
    }

    public int getBuytype() {
        return buytype;
    }

    public void setBuytype(int buytype) {
        this.buytype = buytype;
    }

    public String getMusicurl_etag() {
        return musicurl_etag;
    }

    public void setMusicurl_etag(String musicurl_etag) {
        this.musicurl_etag = musicurl_etag;
    }

    public String getBgmurl_etag() {
        return bgmurl_etag;
    }

    public void setBgmurl_etag(String bgmurl_etag) {
        this.bgmurl_etag = bgmurl_etag;
    }

    /**
     * 返回引导的播放信息配置
     *
     * @return
     */
    public List<DeepBreathePremierMusicGuide> getMusicGuideModel() {
        // Returns null for a null or empty string and also for a parsed array with no items, so
        // callers only need to test for null, never for an empty list.
        if (TextUtils.isEmpty(getMusic_guide())) {
            return null;
        }
        // Each call parses a new list, and isMusicGuideExist and getCurrentGuidePath call this
        // method several times each.
        List<DeepBreathePremierMusicGuide> s = JSON.parseArray(getMusic_guide(), DeepBreathePremierMusicGuide.class);
        if (s == null || s.size() == 0) {
            return null;
        }
        return s;
    }

    /**
     * 检查MusicGuide相关的所有文件是否在本地存在
     *
     * @return
     */
    public boolean isMusicGuideExist() {
        // An entry with no guides counts as present, so it is never reported as missing.
        if (getMusicGuideModel() == null) {
            return true;
        }
        for (DeepBreathePremierMusicGuide itemModel : getMusicGuideModel()) {
            // Each guide is checked against the current curver rather than lastCurver, and a
            // single missing file makes the whole set count as missing.
            if (!itemModel.isGuideExist(getCurver())) {
                return false;
            }
        }
        return true;
    }

    /**
     * 获取当前时那个间区间的的播放路径
     *
     * @param timeInterval
     * @return
     */
    public String getCurrentGuidePath(String timeInterval) {
        // Returns an empty string, never null, whenever no guide path applies.
        if (getMusicGuideModel() == null) {
            return "";
        }
        // With no interval given, the first guide is used, but only when every guide file exists.
        if (TextUtils.isEmpty(timeInterval)) {
            if (isMusicGuideExist()) {
                //默认取第一条
                return getMusicGuideModel().get(0).getGuideRealPath(getCurver());
            }else {
                return "";
            }
        }
        // Otherwise the guide whose guide_interval equals timeInterval exactly is chosen, so an
        // interval "5" matches only a guide whose interval is "5". No match, or any missing guide
        // file, gives "".
        if (isMusicGuideExist()) {
            for (DeepBreathePremierMusicGuide itemModel : getMusicGuideModel()) {
                if (TextUtils.equals(itemModel.getGuide_interval(), timeInterval)) {
                    return itemModel.getGuideRealPath(getCurver());
                }
            }
        }
        return "";
    }

    /**
     * 返回当前文件的绝对实际路径
     *
     * @return
     */
    public String getRealPath() {
        //根据版本做更新处理
        if (getCurver() != getLastCurver() || TextUtils.isEmpty(getLastMusicurl())) {
            //数据库更新数据
            try (Realm db = Realm.getDefaultInstance()) {
            // The sync runs when the version changed or no music url has been recorded yet, and it
            // refreshes all three last* fields together. The change must run inside
            // executeTransaction because this object is modified and then saved with
            // insertOrUpdate.
            db.executeTransaction(realm -> {
                setLastCurver(getCurver());
                setLastMusicurl(getMusicurl());
                setLastBgmurl(getBgmurl());
                realm.insertOrUpdate(DeepBreatheStudy.this);
            });
            }
        }
        // If musicurl itself is empty, the copy stays empty and no path is built. The sync then
        // runs again on every call.
        if (StringUtils.isEmpty(getLastMusicurl())) {
            return "";
        }
        // With lastCurver 3 the name starts with "v3_" followed by CommonUtils.url2FileName of the
        // url, so a new version points at a different file.
        String fileName = "v" + getLastCurver() + "_" + CommonUtils.url2FileName(getLastMusicurl());
        // The base directory comes from the appExternalFilesDir preference, and the audio sits
        // under /stress/deep_breathe/ inside it.
        return BaseApplicationLike.getInstance().appPreferences.getString("appExternalFilesDir", "") + "/stress/deep_breathe/" + fileName;
    }

    /**
     * 判断当前路径的文件是否真实存在
     *
     * @return
     */
    public boolean isExist() {
        // Calling this can write to Realm, because getRealPath syncs the version fields first.
        return FileUtils.pathIsExist(getRealPath());
    }

    public String getBgmRealPath() {
        // This is the same sync as in getRealPath, but it is triggered by an empty lastBgmurl. It
        // also refreshes lastMusicurl, so either method keeps both paths on the same version.
        if (getCurver() != getLastCurver() || TextUtils.isEmpty(getLastBgmurl())) {
            //数据库更新数据
            try (Realm db = Realm.getDefaultInstance()) {
            db.executeTransaction(realm -> {
            setLastCurver(getCurver());
            setLastMusicurl(getMusicurl());
            setLastBgmurl(getBgmurl());
            realm.insertOrUpdate(DeepBreatheStudy.this);
            });
            }
        }
        if (StringUtils.isEmpty(getLastBgmurl())) {
            return "";
        }
        String fileName = "v" + getLastCurver() + "_" + CommonUtils.url2FileName(getLastBgmurl());
        // Background music is stored under /stress/audio/ instead of /stress/deep_breathe/, with
        // the same version prefix.
        return BaseApplicationLike.getInstance().appPreferences.getString("appExternalFilesDir", "") + "/stress/audio/" + fileName;
    }

    public boolean isBgmExist() {
        // Like isExist, this can save the record before it checks for the file.
        return FileUtils.pathIsExist(getBgmRealPath());
    }
}
