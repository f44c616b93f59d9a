/*
 * Realm-persisted record of one audio item, keyed by the int id: its server version (curver), its
 * audio and guide URLs, and a set of descriptive string fields. Each public getter and setter goes
 * through a realmGet$/realmSet$ pair that reads or writes the backing field, which implements
 * MusicPlusModelRealmProxyInterface. getRealPath and getGuideRealPath turn the item into local
 * file paths under ServerConfig.externalAudioDir. Before building a path they may open the default
 * Realm and write a snapshot of curver, musicurl and guideurl into the last* fields, so the
 * isExist checks can also write to the database. Paths are built from that snapshot, not from the
 * live URLs.
 */
package com.zenvitor.xinchao.stressandroid.model;

import android.text.TextUtils;

import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.FileUtils;
import com.zenvitor.xinchao.stressandroid.utils.StringUtils;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.MusicPlusModelRealmProxyInterface;

public class MusicPlusModel extends RealmObject implements MusicPlusModelRealmProxyInterface {

    /**
     * Primary key: the insertOrUpdate calls in the path methods overwrite the stored row that has
     * this same id.
     */
    @PrimaryKey
    private int id;
    /**
     * lastMusicurl, lastGuideurl and lastCurver form the snapshot that local paths are built from.
     * getRealPath and getGuideRealPath refresh all three together, and their setters can also
     * change them directly.
     */
    private String lastMusicurl;
    private String lastGuideurl;
    private int lastCurver;
    /**
     * Live audio URL; it reaches a file path only after it is copied into lastMusicurl.
     */
    private String musicurl;
    private int index;
    private String makerid;
    private String musicdesc;
    private String musictype;
    private String musiclength;
    private String resdesc;
    private String bgmurl;
    private String guideurl;
    private String resurlext;
    private String needcoin;
    private String getFree;
    private int buytype;
    private int curver;
    private long updated_at;
    private String musicurl_etag;
    private String music_custom;
    private String music_play_count;
    /**
     * Tag values stored as RealmInt wrappers rather than plain integers.
     */
    private RealmList<RealmInt> music_tag;
    private String music_atmosphere_attr;
    private String music_brain_wave_attr;
    private String music_user_speak_attr;

    public String getBgmurl() {
        return realmGet$bgmurl();
    }

    public void setBgmurl(String bgmurl) {
        realmSet$bgmurl(bgmurl);
    }

    public int getBuytype() {
        return realmGet$buytype();
    }

    public void setBuytype(int buytype) {
        realmSet$buytype(buytype);
    }

    public int getCurver() {
        return realmGet$curver();
    }

    /**
     * A curver different from lastCurver makes the next getRealPath or getGuideRealPath call
     * re-snapshot the version and both URLs, so the local paths move to the new version prefix.
     */
    public void setCurver(int curver) {
        realmSet$curver(curver);
    }

    public int getLastCurver() {
        return realmGet$lastCurver();
    }

    public void setLastCurver(int lastCurver) {
        realmSet$lastCurver(lastCurver);
    }

    public String getLastMusicurl() {
        return realmGet$lastMusicurl();
    }

    public void setLastMusicurl(String lastMusicurl) {
        realmSet$lastMusicurl(lastMusicurl);
    }

    public String getLastGuideurl() {
        return realmGet$lastGuideurl();
    }

    public void setLastGuideurl(String lastGuideurl) {
        realmSet$lastGuideurl(lastGuideurl);
    }

    public String getGuideurl() {
        return realmGet$guideurl();
    }

    public void setGuideurl(String guideurl) {
        realmSet$guideurl(guideurl);
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public int getIndex() {
        return realmGet$index();
    }

    public void setIndex(int index) {
        realmSet$index(index);
    }

    public String getMakerid() {
        return realmGet$makerid();
    }

    public void setMakerid(String makerid) {
        realmSet$makerid(makerid);
    }

    public String getMusic_custom() {
        return realmGet$music_custom();
    }

    public void setMusic_custom(String music_custom) {
        realmSet$music_custom(music_custom);
    }

    public String getMusic_play_count() {
        return realmGet$music_play_count();
    }

    public void setMusic_play_count(String music_play_count) {
        realmSet$music_play_count(music_play_count);
    }

    public String getMusicdesc() {
        return realmGet$musicdesc();
    }

    public void setMusicdesc(String musicdesc) {
        realmSet$musicdesc(musicdesc);
    }

    public String getMusiclength() {
        return realmGet$musiclength();
    }

    public void setMusiclength(String musiclength) {
        realmSet$musiclength(musiclength);
    }

    public String getMusictype() {
        return realmGet$musictype();
    }

    public void setMusictype(String musictype) {
        realmSet$musictype(musictype);
    }

    public String getMusicurl() {
        return realmGet$musicurl();
    }

    /**
     * A new URL alone does not change getRealPath while curver equals lastCurver and lastMusicurl
     * is non-empty; the old snapshot stays in use until the version changes.
     */
    public void setMusicurl(String musicurl) {
        realmSet$musicurl(musicurl);
    }

    public String getNeedcoin() {
        return realmGet$needcoin();
    }

    public void setNeedcoin(String needcoin) {
        realmSet$needcoin(needcoin);
    }

    public String getResurlext() {
        return realmGet$resurlext();
    }

    public void setResurlext(String resurlext) {
        realmSet$resurlext(resurlext);
    }

    public long getUpdated_at() {
        return realmGet$updated_at();
    }

    public void setUpdated_at(long updated_at) {
        realmSet$updated_at(updated_at);
    }

    public String getGetFree() {
        return realmGet$getFree();
    }

    public void setGetFree(String getFree) {
        realmSet$getFree(getFree);
    }

    public String getMusicurl_etag() {
        return realmGet$musicurl_etag();
    }

    public void setMusicurl_etag(String musicurl_etag) {
        realmSet$musicurl_etag(musicurl_etag);
    }

    /**
     * Returns the list object held in the field itself, not a copy.
     */
    public RealmList<RealmInt> getMusic_tag() {
        return realmGet$music_tag();
    }

    public void setMusic_tag(RealmList<RealmInt> musicTag) {
        realmSet$music_tag(musicTag);
    }

    /**
     * Returns the local audio path for the snapshotted URL and version, or an empty string when
     * there is no snapshot URL. Must not run while this thread already has a write transaction
     * open on the default Realm, because Realm's beginTransaction does not nest.
     */
    public String getRealPath() {
        // Re-snapshot when the version has moved or no audio URL was ever recorded. If musicurl
        // itself is null or empty, lastMusicurl stays empty and every call repeats this write.
        if (getCurver() != getLastCurver() || TextUtils.isEmpty(getLastMusicurl())) {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            // All three snapshot fields are copied together, so the guide snapshot is refreshed
            // here too; getGuideRealPath runs the same block.
            realmSet$lastCurver(getCurver());
            realmSet$lastMusicurl(getMusicurl());
            realmSet$lastGuideurl(getGuideurl());
            // Writes the whole object by its primary key id, so any other field changed in memory
            // since the last save is stored as well.
            realm.insertOrUpdate(this);
            realm.commitTransaction();
            realm.close();
        }
        String path = "";
        // Uses the snapshot, not musicurl: after the block above lastCurver equals curver, but
        // lastMusicurl may still differ from the current musicurl.
        if (!StringUtils.isEmpty(getLastMusicurl())) {
            String version = "v" + getLastCurver();
            // Example: lastCurver 3 gives the prefix "v3_", so the path is externalAudioDir +
            // "v3_" + url2FileName(lastMusicurl). A new version therefore yields a different file
            // name for the same URL.
            path = ServerConfig.externalAudioDir + version + "_" + CommonUtils.url2FileName(getLastMusicurl());
        }
        return path;
    }

    /**
     * Checks the file at getRealPath, so it carries the same possible database write; with no
     * snapshot URL it passes an empty path to FileUtils.pathIsExist.
     */
    public boolean isExist() {
        return FileUtils.pathIsExist(getRealPath());
    }

    /**
     * Guide counterpart of getRealPath. It runs the same re-snapshot block, but the block also
     * fires when lastGuideurl is empty, and the file name comes from lastGuideurl.
     */
    public String getGuideRealPath() {
        // An item with no guideurl keeps lastGuideurl empty, so each call here writes the snapshot
        // again and then returns an empty string.
        if (getCurver() != getLastCurver() || TextUtils.isEmpty(getLastGuideurl())) {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            realmSet$lastCurver(getCurver());
            realmSet$lastMusicurl(getMusicurl());
            realmSet$lastGuideurl(getGuideurl());
            realm.insertOrUpdate(this);
            realm.commitTransaction();
            realm.close();
        }
        String path = "";
        if (!StringUtils.isEmpty(getLastGuideurl())) {
            // Uses curver where getRealPath uses lastCurver. After the block above the two are
            // always equal, so the audio and guide files share the same version prefix.
            String version = "v" + getCurver();
            path = ServerConfig.externalAudioDir + version + "_" + CommonUtils.url2FileName(getLastGuideurl());
        }
        return path;
    }

    /**
     * Carries the same possible database write as getGuideRealPath.
     */
    public boolean isGuideExist() {
        return FileUtils.pathIsExist(getGuideRealPath());
    }

    public String getMusic_atmosphere_attr() {
        return realmGet$music_atmosphere_attr();
    }

    public void setMusic_atmosphere_attr(String music_atmosphere_attr) {
        realmSet$music_atmosphere_attr(music_atmosphere_attr);
    }

    public String getMusic_brain_wave_attr() {
        return realmGet$music_brain_wave_attr();
    }

    public void setMusic_brain_wave_attr(String music_brain_wave_attr) {
        realmSet$music_brain_wave_attr(music_brain_wave_attr);
    }

    public String getMusic_user_speak_attr() {
        return realmGet$music_user_speak_attr();
    }

    public void setMusic_user_speak_attr(String music_user_speak_attr) {
        realmSet$music_user_speak_attr(music_user_speak_attr);
    }

    public String getResdesc() {
        return realmGet$resdesc();
    }

    public void setResdesc(String resdesc) {
        realmSet$resdesc(resdesc);
    }

    /**
     * The realmGet$ and realmSet$ methods below read and write the Java fields directly. The
     * public accessors above reach the fields only through them.
     */
    @Override
    public String realmGet$bgmurl() {
        return bgmurl;
    }

    @Override
    public int realmGet$buytype() {
        return buytype;
    }

    @Override
    public int realmGet$curver() {
        return curver;
    }

    @Override
    public String realmGet$getFree() {
        return getFree;
    }

    @Override
    public String realmGet$guideurl() {
        return guideurl;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public int realmGet$index() {
        return index;
    }

    @Override
    public int realmGet$lastCurver() {
        return lastCurver;
    }

    @Override
    public String realmGet$lastGuideurl() {
        return lastGuideurl;
    }

    @Override
    public String realmGet$lastMusicurl() {
        return lastMusicurl;
    }

    @Override
    public String realmGet$makerid() {
        return makerid;
    }

    @Override
    public String realmGet$music_atmosphere_attr() {
        return music_atmosphere_attr;
    }

    @Override
    public String realmGet$music_brain_wave_attr() {
        return music_brain_wave_attr;
    }

    @Override
    public String realmGet$music_custom() {
        return music_custom;
    }

    @Override
    public String realmGet$music_play_count() {
        return music_play_count;
    }

    /**
     * Declared with the raw RealmList type; getMusic_tag returns it as RealmList<RealmInt> through
     * an unchecked conversion.
     */
    @Override
    public RealmList realmGet$music_tag() {
        return music_tag;
    }

    @Override
    public String realmGet$music_user_speak_attr() {
        return music_user_speak_attr;
    }

    @Override
    public String realmGet$musicdesc() {
        return musicdesc;
    }

    @Override
    public String realmGet$musiclength() {
        return musiclength;
    }

    @Override
    public String realmGet$musictype() {
        return musictype;
    }

    @Override
    public String realmGet$musicurl() {
        return musicurl;
    }

    @Override
    public String realmGet$musicurl_etag() {
        return musicurl_etag;
    }

    @Override
    public String realmGet$needcoin() {
        return needcoin;
    }

    @Override
    public String realmGet$resdesc() {
        return resdesc;
    }

    @Override
    public String realmGet$resurlext() {
        return resurlext;
    }

    @Override
    public long realmGet$updated_at() {
        return updated_at;
    }

    @Override
    public void realmSet$bgmurl(String bgmurl) {
        this.bgmurl = bgmurl;
    }

    @Override
    public void realmSet$buytype(int buytype) {
        this.buytype = buytype;
    }

    @Override
    public void realmSet$curver(int curver) {
        this.curver = curver;
    }

    @Override
    public void realmSet$getFree(String getFree) {
        this.getFree = getFree;
    }

    @Override
    public void realmSet$guideurl(String guideurl) {
        this.guideurl = guideurl;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$index(int index) {
        this.index = index;
    }

    @Override
    public void realmSet$lastCurver(int lastCurver) {
        this.lastCurver = lastCurver;
    }

    @Override
    public void realmSet$lastGuideurl(String lastGuideurl) {
        this.lastGuideurl = lastGuideurl;
    }

    @Override
    public void realmSet$lastMusicurl(String lastMusicurl) {
        this.lastMusicurl = lastMusicurl;
    }

    @Override
    public void realmSet$makerid(String makerid) {
        this.makerid = makerid;
    }

    @Override
    public void realmSet$music_atmosphere_attr(String music_atmosphere_attr) {
        this.music_atmosphere_attr = music_atmosphere_attr;
    }

    @Override
    public void realmSet$music_brain_wave_attr(String music_brain_wave_attr) {
        this.music_brain_wave_attr = music_brain_wave_attr;
    }

    @Override
    public void realmSet$music_custom(String music_custom) {
        this.music_custom = music_custom;
    }

    @Override
    public void realmSet$music_play_count(String music_play_count) {
        this.music_play_count = music_play_count;
    }

    @Override
    public void realmSet$music_tag(RealmList music_tag) {
        this.music_tag = music_tag;
    }

    @Override
    public void realmSet$music_user_speak_attr(String music_user_speak_attr) {
        this.music_user_speak_attr = music_user_speak_attr;
    }

    @Override
    public void realmSet$musicdesc(String musicdesc) {
        this.musicdesc = musicdesc;
    }

    @Override
    public void realmSet$musiclength(String musiclength) {
        this.musiclength = musiclength;
    }

    @Override
    public void realmSet$musictype(String musictype) {
        this.musictype = musictype;
    }

    @Override
    public void realmSet$musicurl(String musicurl) {
        this.musicurl = musicurl;
    }

    @Override
    public void realmSet$musicurl_etag(String musicurl_etag) {
        this.musicurl_etag = musicurl_etag;
    }

    @Override
    public void realmSet$needcoin(String needcoin) {
        this.needcoin = needcoin;
    }

    @Override
    public void realmSet$resdesc(String resdesc) {
        this.resdesc = resdesc;
    }

    @Override
    public void realmSet$resurlext(String resurlext) {
        this.resurlext = resurlext;
    }

    @Override
    public void realmSet$updated_at(long updated_at) {
        this.updated_at = updated_at;
    }
}
