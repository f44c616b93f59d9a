/*
 * Realm entity for one attention-page course. It holds the course's current urls, etags, version
 * and prices, and also the urls and version last recorded for the files on disk. The path methods
 * pick which local audio file belongs to the course. When a current url matches the recorded one,
 * or none is recorded yet, they copy the current value into the recorded fields in a Realm
 * transaction, then build the path from the recorded version and url. isExist, isBgmExist,
 * isGuideExist and hasLocalFile all go through those path methods, so each call can write to
 * Realm.
 */
package com.zenvitor.xinchao.stressandroid.model;

import android.text.TextUtils;
import android.view.View;

import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.FileUtils;
import com.zenvitor.xinchao.stressandroid.utils.StringUtils;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 关注页
 */

public class AttentionModel extends RealmObject {
    /**
     * Primary key: the insertOrUpdate calls below overwrite the stored row that has this id.
     */
    @PrimaryKey
    private int id;
    private int makerid;
    /**
     * 描述
     */
    private String musicdesc;
    /**
     * 背景音频
     */
    private String musicurl;
    /**
     * etag
     */
    private String musicurl_etag;
    private String musicurl_nonce;
    /**
     * 咨询视频播放
     */
    private String resurl;
    private String resurlext;
    private int needcoin;
    private int music_custom;
    private int curver;
    private int musiclength;
    private int updated_at;
    private int musictype;
    // 索引
    private int index;
    private int func_type;
    private int func_id;
    private String getFree;
    private String resdesc;
    private String price_origin;
    private String price;
    private int have_func;
    private int is_new;//0不是新版式
    /**
     * The old focus page's background music and voice guide, each with its etag.
     */
    private String bgmurl;
    private String bgmurl_etag;
    private String guideurl;
    private String guideurl_etag;

    private int lastCurver;//最新学习过的课程的版本
    private String lastMusicurl;//最新学习过的课程url
    /**
     * Recorded guide and background-music urls; getGuideRealPath and getBgmRealPath build their
     * paths from these, not from guideurl or bgmurl.
     */
    private String lastGuideurl;
    private String lastBgmurl;

    public AttentionModel() {
        //初始化判断是否是新版式
        setIs_new(0);
    }

    public String getLastMusicurl() {
        return lastMusicurl;
    }

    public void setLastMusicurl(String lastMusicurl) {
        this.lastMusicurl = lastMusicurl;
    }

    public String getLastGuideurl() {
        return lastGuideurl;
    }

    public void setLastGuideurl(String lastGuideurl) {
        this.lastGuideurl = lastGuideurl;
    }

    public String getLastBgmurl() {
        return lastBgmurl;
    }

    public void setLastBgmurl(String lastBgmurl) {
        this.lastBgmurl = lastBgmurl;
    }

    public int getLastCurver() {
        return lastCurver;
    }

    public void setLastCurver(int lastCurver) {
        this.lastCurver = lastCurver;
    }

    public String getMusicurl_nonce() {
        return musicurl_nonce;
    }

    public void setMusicurl_nonce(String musicurl_nonce) {
        this.musicurl_nonce = musicurl_nonce;
    }

    /**
     * Returns the main audio's local path, or "" when no url is recorded. Example: curver 3 and
     * musicurl U with nothing recorded stores lastCurver 3 and lastMusicurl U, giving the external
     * files directory plus /stress/audio/v3_ and the file name of U. If curver later becomes 4
     * with the same U, the path moves to v4_. If musicurl changes instead, nothing is refreshed
     * and the v3 path of U stays.
     */
    public String getRealPath() {
        // TextUtils.equals is null-safe, so two null urls also count as a match.
        if (TextUtils.equals(getMusicurl(), getLastMusicurl()) || TextUtils.isEmpty(getLastMusicurl())) {
            Realm defaultRealm = Realm.getDefaultInstance();
            try {
                // executeTransaction cannot start while a transaction is open on this thread's
                // default Realm, so an open one is cancelled first and its uncommitted writes are
                // lost.
                if (defaultRealm.isInTransaction()) {
                    defaultRealm.cancelTransaction();
                }
                AttentionModel thisModel = this;
                // Setters run inside the transaction because a Realm-managed object can only be
                // changed in one; insertOrUpdate then saves this object under its id.
                defaultRealm.executeTransaction(realm -> {//更新本地 关注页数据
                    thisModel.setLastCurver(thisModel.getCurver());
                    thisModel.setLastMusicurl(thisModel.getMusicurl());
                    realm.insertOrUpdate(thisModel);
                });
            } finally {
                // Closed in finally so the Realm reference from getDefaultInstance is released
                // even if the transaction throws.
                defaultRealm.close();
            }

        }
        if (StringUtils.isEmpty(getLastMusicurl())) {
            return "";
        }
        String realMusicUrl = "v" + getLastCurver();
        // If appExternalFilesDir was never saved, the default "" makes the path start at
        // /stress/audio/.
        return BaseApplicationLike.getInstance().appPreferences.getString("appExternalFilesDir", "") + "/stress/audio/" + realMusicUrl + "_" + CommonUtils.url2FileName(getLastMusicurl());
    }

    /**
     * Goes through getRealPath, so even this check may write to Realm.
     */
    public boolean isExist() {
        return FileUtils.pathIsExist(getRealPath());
    }

    //拷贝文件
    public boolean hasLocalFile(View.OnClickListener reDownloadListener) {
        //旧路径的文件拷贝到新路径
        String mOldFileName = ServerConfig.externalAudioDir + "v" + getLastCurver() + "_" + CommonUtils.url2FileName(getLastMusicurl());
        // The old path is built first from the recorded version and url; getRealPath may then
        // refresh them, so the two paths can differ in version as well as directory.
        String mFileNameNew = getRealPath();
        return CommonUtils.copyFile(mOldFileName, mFileNameNew, reDownloadListener);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMakerid() {
        return makerid;
    }

    public void setMakerid(int makerid) {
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

    public String getMusicurl_etag() {
        return musicurl_etag;
    }

    public void setMusicurl_etag(String musicurl_etag) {
        this.musicurl_etag = musicurl_etag;
    }

    public String getResurl() {
        return resurl;
    }

    public void setResurl(String resurl) {
        this.resurl = resurl;
    }

    public String getResurlext() {
        return resurlext;
    }

    public void setResurlext(String resurlext) {
        this.resurlext = resurlext;
    }

    public int getNeedcoin() {
        return needcoin;
    }

    public void setNeedcoin(int needcoin) {
        this.needcoin = needcoin;
    }

    public int getMusic_custom() {
        return music_custom;
    }

    public void setMusic_custom(int music_custom) {
        this.music_custom = music_custom;
    }

    public int getCurver() {
        return curver;
    }

    public void setCurver(int curver) {
        this.curver = curver;
    }

    public int getMusiclength() {
        return musiclength;
    }

    public void setMusiclength(int musiclength) {
        this.musiclength = musiclength;
    }

    public int getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(int updated_at) {
        this.updated_at = updated_at;
    }

    public int getMusictype() {
        return musictype;
    }

    public void setMusictype(int musictype) {
        this.musictype = musictype;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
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

    public String getGetFree() {
        return getFree;
    }

    public void setGetFree(String getFree) {
        this.getFree = getFree;
    }

    public String getResdesc() {
        return resdesc;
    }

    public void setResdesc(String resdesc) {
        this.resdesc = resdesc;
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

    public int getHave_func() {
        return have_func;
    }

    public void setHave_func(int have_func) {
        this.have_func = have_func;
    }

    public int getIs_new() {
        return is_new;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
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

    public String getGuideurl() {
        return guideurl;
    }

    public void setGuideurl(String guideurl) {
        this.guideurl = guideurl;
    }

    public String getGuideurl_etag() {
        return guideurl_etag;
    }

    public void setGuideurl_etag(String guideurl_etag) {
        this.guideurl_etag = guideurl_etag;
    }

    /**
     * The background music's local path, kept as getRealPath keeps the audio's: lastBgmurl takes
     * bgmurl when it is empty or the same, and the path is under the recorded version.
     */
    public String getBgmRealPath() {
        // isEmpty runs first, so equals is never called on a null recorded url.
        if (TextUtils.isEmpty(getLastBgmurl()) || getLastBgmurl().equals(getBgmurl())) {
            // Unlike getRealPath, this leaves lastCurver alone, so the path uses the version the
            // main audio last recorded, or v0 if none was ever recorded.
            keepLast(() -> setLastBgmurl(getBgmurl()));
        }
        return audioPath(getLastBgmurl());
    }

    /** The voice guide's local path, kept as getBgmRealPath keeps the music's. */
    public String getGuideRealPath() {
        if (TextUtils.isEmpty(getLastGuideurl()) || getLastGuideurl().equals(getGuideurl())) {
            keepLast(() -> setLastGuideurl(getGuideurl()));
        }
        return audioPath(getLastGuideurl());
    }

    public boolean isBgmExist() {
        return FileUtils.pathIsExist(getBgmRealPath());
    }

    public boolean isGuideExist() {
        return FileUtils.pathIsExist(getGuideRealPath());
    }

    /**
     * Runs change and saves this object in one transaction on the default Realm. Like getRealPath,
     * it cancels an already open transaction first and closes the Realm afterwards.
     */
    private void keepLast(Runnable change) {
        Realm defaultRealm = Realm.getDefaultInstance();
        try {
            if (defaultRealm.isInTransaction()) {
                defaultRealm.cancelTransaction();
            }
            defaultRealm.executeTransaction(realm -> {
                change.run();
                realm.insertOrUpdate(this);
            });
        } finally {
            defaultRealm.close();
        }
    }

    /**
     * A null or empty url gives "", which the isBgmExist and isGuideExist methods then pass to
     * FileUtils.pathIsExist.
     */
    private String audioPath(String lastUrl) {
        if (StringUtils.isEmpty(lastUrl)) {
            return "";
        }
        // Same layout as getRealPath: the stored external files directory, /stress/audio/, v plus
        // lastCurver, an underscore, then the file name url2FileName derives from the url.
        return BaseApplicationLike.getInstance().appPreferences.getString("appExternalFilesDir", "") + "/stress/audio/v" + getLastCurver() + "_" + CommonUtils.url2FileName(lastUrl);
    }
}
