/*
 * Persists one meditation audio item in Realm and works out where its audio file lives on the
 * device. Every public getter and setter goes through a realmGet$/realmSet$ method of
 * MeditationModelRealmProxyInterface, and in this class those methods just read or write the
 * field. getRealPath compares curver and musicurl with the recorded lastCurver/lastMusicurl pair,
 * writes the pair back to the default Realm when they differ, then builds the local path from that
 * pair. isExist and hasLocalFile both call getRealPath, so either of them may write to the
 * database. isContainTag parses the stored tag string.
 */
package com.zenvitor.xinchao.stressandroid.model.meditation;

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
import io.realm.MeditationModelRealmProxyInterface;

/**
 * 冥想模块，音频对象
 * */
public class MeditationModel extends RealmObject implements MeditationModelRealmProxyInterface {
    /**
     * Primary key: insertOrUpdate in getRealPath finds the stored row by this id and overwrites
     * it, so objects that share an id map to one row.
     */
    @PrimaryKey
    private int id;
    /**
     * Remote audio URL; getRealPath copies it into lastMusicurl, and the local file name is
     * derived from it through CommonUtils.url2FileName.
     */
    private String musicurl;
    private String musicurl_etag;
    private String musicurl_nonce;
    private String musicdesc;//副标题
    private String resdesc;//副标题补充
    private String resurlext;//图片
    private String music_play_count;//播放总量
    private int music_user_speak_attr;
    private int music_atmosphere_attr;
    private int music_brain_wave_attr;
    private int needcoin;
    /**
     * Current audio version; whenever it differs from lastCurver, getRealPath rewrites the
     * recorded pair, and the value becomes the "v" prefix of the local file name.
     */
    private int curver;
    private int index;
    private int func_type;
    private int func_id;
    private int created_at;
    private int updated_at;
    private int class_hour;
    private String price_origin;
    private String price;
    private int music_custom;
    private int collection_status;
    private int have_func;

    /**
     * Tag ids held as one string, bracketed and comma separated, which is the form isContainTag
     * expects, for example "[1,5,12]".
     */
    private String music_tag;
    private int is_new;

    /**
     * Version and URL the local path was last built from. They match curver and musicurl only
     * after getRealPath has run. An empty lastMusicurl alone is enough to trigger that sync, even
     * when lastCurver and curver are both 0.
     */
    private int lastCurver;
    private String lastMusicurl;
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

    public String getMusic_tag() {
        return realmGet$music_tag();
    }

    public void setMusic_tag(String music_tag) {
        realmSet$music_tag(music_tag);
    }

    public String getMusicurl_nonce() {
        return realmGet$musicurl_nonce();
    }

    public void setMusicurl_nonce(String musicurl_nonce) {
        realmSet$musicurl_nonce(musicurl_nonce);
    }
    /**
     * Returns the on-device path for the recorded version and URL. It first syncs the recorded
     * pair when curver changed or no URL was recorded yet. The sync opens the default Realm
     * instance and closes it in finally, so each call that finds the pair stale costs a database
     * write.
     */
    public String getRealPath(){
        if(getCurver()!=getLastCurver() || TextUtils.isEmpty(getLastMusicurl())){
            // executeTransaction cannot run while the default Realm is already in a transaction on
            // this thread. When one is open, the update joins it and the caller commits it.
            MeditationModel u = this;
            Realm defaultRealm = Realm.getDefaultInstance();
            try {
                if (defaultRealm.isInTransaction()) {
                    // Both branches make the same two assignments and the same insertOrUpdate;
                    // only the transaction handling differs. insertOrUpdate stores every field of
                    // this object, not only the two that changed.
                    u.realmSet$lastCurver(u.getCurver());
                    u.realmSet$lastMusicurl(u.getMusicurl());
                    defaultRealm.insertOrUpdate(u);
                } else {
                    // executeTransaction begins a transaction, runs the lambda and commits. If the
                    // lambda throws, the transaction is cancelled and the exception propagates,
                    // still passing through the finally that closes the instance.
                    defaultRealm.executeTransaction(realm->{
                        u.realmSet$lastCurver(u.getCurver());
                        u.realmSet$lastMusicurl(u.getMusicurl());
                        realm.insertOrUpdate(u);
                    });
                }
            } finally {
                defaultRealm.close();
            }
        }
        // Reached after the sync. If StringUtils reports the recorded URL empty, there is no file
        // name to build, so callers get an empty string instead of a path, and isExist then passes
        // that empty string to FileUtils.pathIsExist.
        if(StringUtils.isEmpty(getLastMusicurl())){
            return "";
        }
        String ver = "v"+getLastCurver();
        // The root comes from the preference "appExternalFilesDir" and falls back to "", in which
        // case the path starts at "/stress/audio/". With root "/data/files", lastCurver 3 and
        // url2FileName returning "a.mp3", the result is "/data/files/stress/audio/v3_a.mp3". A
        // version change therefore gives a new file name instead of reusing the old one.
        return BaseApplicationLike.getInstance().appPreferences.getString("appExternalFilesDir", "")+"/stress/audio/"+ver+"_"+ CommonUtils.url2FileName(getLastMusicurl());
    }

    /**
     * True when a file exists at the resolved path; because getRealPath may write to Realm, this
     * check can start or join a transaction.
     */
    public boolean isExist(){
        return FileUtils.pathIsExist(getRealPath());
    }

    /**
     * Reports whether tag appears in music_tag. The string must be non-null and at least two
     * characters long, because its first and last characters (the brackets) are cut off before it
     * is split on commas. Each piece is compared exactly with the decimal form of tag, with no
     * trimming. For "[1,5,12]", tag 5 gives pieces "1","5","12" and returns true; tag 2 returns
     * false, since "12" is not an exact match.
     */
    public boolean isContainTag(int tag){
        String music_tag = realmGet$music_tag();
        String music_tag_str = realmGet$music_tag().substring(1,music_tag.length()-1);
        String [] tags = music_tag_str.split(",");
        for(String t:tags){
            if(t.equals(String.valueOf(tag))){
                return true;
            }
        }
        return false;
    }


    /**
     * New objects start with is_new set to 0.
     */
    public MeditationModel(){
        realmSet$is_new(0);
    }
    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public String getMusicurl() {
        return realmGet$musicurl();
    }

    public void setMusicurl(String musicurl) {
        realmSet$musicurl(musicurl);
    }

    public String getMusicurl_etag() {
        return realmGet$musicurl_etag();
    }

    public void setMusicurl_etag(String musicurl_etag) {
        realmSet$musicurl_etag(musicurl_etag);
    }

    public String getMusicdesc() {
        return realmGet$musicdesc();
    }

    public void setMusicdesc(String musicdesc) {
        realmSet$musicdesc(musicdesc);
    }

    public String getResdesc() {
        return realmGet$resdesc();
    }

    public void setResdesc(String resdesc) {
        realmSet$resdesc(resdesc);
    }

    public String getResurlext() {
        return realmGet$resurlext();
    }

    public void setResurlext(String resurlext) {
        realmSet$resurlext(resurlext);
    }

    public String getMusic_play_count() {
        return realmGet$music_play_count();
    }

    public void setMusic_play_count(String music_play_count) {
        realmSet$music_play_count(music_play_count);
    }

    public int getMusic_user_speak_attr() {
        return realmGet$music_user_speak_attr();
    }

    public void setMusic_user_speak_attr(int music_user_speak_attr) {
        realmSet$music_user_speak_attr(music_user_speak_attr);
    }

    public int getMusic_atmosphere_attr() {
        return realmGet$music_atmosphere_attr();
    }

    public void setMusic_atmosphere_attr(int music_atmosphere_attr) {
        realmSet$music_atmosphere_attr(music_atmosphere_attr);
    }

    public int getMusic_brain_wave_attr() {
        return realmGet$music_brain_wave_attr();
    }

    public void setMusic_brain_wave_attr(int music_brain_wave_attr) {
        realmSet$music_brain_wave_attr(music_brain_wave_attr);
    }

    public int getNeedcoin() {
        return realmGet$needcoin();
    }

    public void setNeedcoin(int needcoin) {
        realmSet$needcoin(needcoin);
    }

    /**
     * getRealPath compares this value with getLastCurver on every call to decide whether to sync.
     */
    public int getCurver() {
        return realmGet$curver();
    }

    public void setCurver(int curver) {
        realmSet$curver(curver);
    }

    public int getIndex() {
        return realmGet$index();
    }

    public void setIndex(int index) {
        realmSet$index(index);
    }

    public int getFunc_type() {
        return realmGet$func_type();
    }

    public void setFunc_type(int func_type) {
        realmSet$func_type(func_type);
    }

    public int getFunc_id() {
        return realmGet$func_id();
    }

    public void setFunc_id(int func_id) {
        realmSet$func_id(func_id);
    }

    public int getCreated_at() {
        return realmGet$created_at();
    }

    public void setCreated_at(int created_at) {
        realmSet$created_at(created_at);
    }

    public int getUpdated_at() {
        return realmGet$updated_at();
    }

    public void setUpdated_at(int updated_at) {
        realmSet$updated_at(updated_at);
    }

    public int getClass_hour() {
        return realmGet$class_hour();
    }

    public void setClass_hour(int class_hour) {
        realmSet$class_hour(class_hour);
    }

    public String getPrice_origin() {
        return realmGet$price_origin();
    }

    public void setPrice_origin(String price_origin) {
        realmSet$price_origin(price_origin);
    }

    public String getPrice() {
        return realmGet$price();
    }

    public void setPrice(String price) {
        realmSet$price(price);
    }

    public int getMusic_custom() {
        return realmGet$music_custom();
    }

    public void setMusic_custom(int music_custom) {
        realmSet$music_custom(music_custom);
    }

    public int getCollection_status() {
        return realmGet$collection_status();
    }

    public void setCollection_status(int collection_status) {
        realmSet$collection_status(collection_status);
    }

    public int getHave_func() {
        return realmGet$have_func();
    }

    public void setHave_func(int have_func) {
        realmSet$have_func(have_func);
    }

    public int getIs_new() {
        return realmGet$is_new();
    }

    public void setIs_new(int is_new) {
        realmSet$is_new(is_new);
    }

    public boolean hasLocalFile(View.OnClickListener listener) {
        String ver = "v"+getLastCurver();
        String srcPath = ServerConfig.externalAudioDir + ver + "_" + CommonUtils.url2FileName(getLastMusicurl());
        String destPath = getRealPath();
        return CommonUtils.copyFile(srcPath, destPath, listener);
    }

    /**
     * Accessors declared by MeditationModelRealmProxyInterface; each one reads its field directly,
     * and the public getters above call only these.
     */
    @Override
    public int realmGet$class_hour() {
        return class_hour;
    }

    @Override
    public int realmGet$collection_status() {
        return collection_status;
    }

    @Override
    public int realmGet$created_at() {
        return created_at;
    }

    @Override
    public int realmGet$curver() {
        return curver;
    }

    @Override
    public int realmGet$func_id() {
        return func_id;
    }

    @Override
    public int realmGet$func_type() {
        return func_type;
    }

    @Override
    public int realmGet$have_func() {
        return have_func;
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
    public int realmGet$is_new() {
        return is_new;
    }

    @Override
    public int realmGet$lastCurver() {
        return lastCurver;
    }

    @Override
    public String realmGet$lastMusicurl() {
        return lastMusicurl;
    }

    @Override
    public int realmGet$music_atmosphere_attr() {
        return music_atmosphere_attr;
    }

    @Override
    public int realmGet$music_brain_wave_attr() {
        return music_brain_wave_attr;
    }

    @Override
    public int realmGet$music_custom() {
        return music_custom;
    }

    @Override
    public String realmGet$music_play_count() {
        return music_play_count;
    }

    @Override
    public String realmGet$music_tag() {
        return music_tag;
    }

    @Override
    public int realmGet$music_user_speak_attr() {
        return music_user_speak_attr;
    }

    @Override
    public String realmGet$musicdesc() {
        return musicdesc;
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
    public String realmGet$musicurl_nonce() {
        return musicurl_nonce;
    }

    @Override
    public int realmGet$needcoin() {
        return needcoin;
    }

    @Override
    public String realmGet$price() {
        return price;
    }

    @Override
    public String realmGet$price_origin() {
        return price_origin;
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
    public int realmGet$updated_at() {
        return updated_at;
    }

    /**
     * The setters only assign. None of them triggers the path sync, so after setCurver or
     * setMusicurl the recorded pair stays stale until getRealPath next runs.
     */
    @Override
    public void realmSet$class_hour(int class_hour) {
        this.class_hour = class_hour;
    }

    @Override
    public void realmSet$collection_status(int collection_status) {
        this.collection_status = collection_status;
    }

    @Override
    public void realmSet$created_at(int created_at) {
        this.created_at = created_at;
    }

    @Override
    public void realmSet$curver(int curver) {
        this.curver = curver;
    }

    @Override
    public void realmSet$func_id(int func_id) {
        this.func_id = func_id;
    }

    @Override
    public void realmSet$func_type(int func_type) {
        this.func_type = func_type;
    }

    @Override
    public void realmSet$have_func(int have_func) {
        this.have_func = have_func;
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
    public void realmSet$is_new(int is_new) {
        this.is_new = is_new;
    }

    @Override
    public void realmSet$lastCurver(int lastCurver) {
        this.lastCurver = lastCurver;
    }

    @Override
    public void realmSet$lastMusicurl(String lastMusicurl) {
        this.lastMusicurl = lastMusicurl;
    }

    @Override
    public void realmSet$music_atmosphere_attr(int music_atmosphere_attr) {
        this.music_atmosphere_attr = music_atmosphere_attr;
    }

    @Override
    public void realmSet$music_brain_wave_attr(int music_brain_wave_attr) {
        this.music_brain_wave_attr = music_brain_wave_attr;
    }

    @Override
    public void realmSet$music_custom(int music_custom) {
        this.music_custom = music_custom;
    }

    @Override
    public void realmSet$music_play_count(String music_play_count) {
        this.music_play_count = music_play_count;
    }

    @Override
    public void realmSet$music_tag(String music_tag) {
        this.music_tag = music_tag;
    }

    @Override
    public void realmSet$music_user_speak_attr(int music_user_speak_attr) {
        this.music_user_speak_attr = music_user_speak_attr;
    }

    @Override
    public void realmSet$musicdesc(String musicdesc) {
        this.musicdesc = musicdesc;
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
    public void realmSet$musicurl_nonce(String musicurl_nonce) {
        this.musicurl_nonce = musicurl_nonce;
    }

    @Override
    public void realmSet$needcoin(int needcoin) {
        this.needcoin = needcoin;
    }

    @Override
    public void realmSet$price(String price) {
        this.price = price;
    }

    @Override
    public void realmSet$price_origin(String price_origin) {
        this.price_origin = price_origin;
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
    public void realmSet$updated_at(int updated_at) {
        this.updated_at = updated_at;
    }
}
