/*
 * Stores one offline meditation track as a Realm object: its server fields (URL, etag,
 * descriptions, prices, tag list and numeric attributes), plus a snapshot of the version and URL
 * that its local audio file was saved under. Every public getter and setter goes through the
 * matching realmGet$/realmSet$ accessor, and in this class those accessors read and write the
 * plain Java fields. getRealPath turns the snapshot into a path under the app's external files
 * directory. It first refreshes the snapshot, and writes it to the default Realm, whenever curver
 * has moved past lastCurver or no URL was recorded. isExist checks that path on disk, and
 * isContainTag parses the bracketed tag list.
 */
package com.zenvitor.xinchao.stressandroid.model.meditation;

import android.text.TextUtils;

import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.FileUtils;
import com.zenvitor.xinchao.stressandroid.utils.StringUtils;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.OffLineMeditationModelRealmProxyInterface;

public class OffLineMeditationModel extends RealmObject implements OffLineMeditationModelRealmProxyInterface {


    /**
     * Sets is_new to 0, which is also the int default, so every object made through this
     * constructor starts with is_new 0.
     */
    public OffLineMeditationModel(){
        realmSet$is_new(0);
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

    public String getMusic_tag() {
        return realmGet$music_tag();
    }

    public void setMusic_tag(String music_tag) {
        realmSet$music_tag(music_tag);
    }

    /**
     * Builds the local audio path from lastCurver and lastMusicurl, not from curver and musicurl.
     * A file therefore keeps its name until the version changes. Because the refresh below writes
     * to the database, each call, including calls through isExist, can open a Realm transaction.
     */
    public String getRealPath() {
        // The snapshot is refreshed when the version differs (for example curver 4, lastCurver 3)
        // or when lastMusicurl is empty. While musicurl itself stays empty, lastMusicurl stays
        // empty too, so this branch runs again on every call.
        if (getCurver() != getLastCurver() || TextUtils.isEmpty(getLastMusicurl())) {
            // Remember the version and URL the local file was stored under
            try (Realm defaultRealm = Realm.getDefaultInstance()) {
            // executeTransaction runs the block synchronously on the calling thread. The fields
            // are set through realmSet$ and then insertOrUpdate writes the whole object, so both
            // snapshot values reach the database together.
            defaultRealm.executeTransaction(realm -> {
                OffLineMeditationModel.this.realmSet$lastCurver(OffLineMeditationModel.this.getCurver());
                OffLineMeditationModel.this.realmSet$lastMusicurl(OffLineMeditationModel.this.getMusicurl());
                realm.insertOrUpdate(OffLineMeditationModel.this);
            });
            }

        }
        // With no recorded URL the method returns an empty string. isExist then asks FileUtils
        // about "" instead of about a real file path.
        if (StringUtils.isEmpty(getLastMusicurl())) {
            return "";
        }
        // The version prefix keeps files from different versions of the same URL apart: lastCurver
        // 3 gives "v3_" followed by the file name that CommonUtils.url2FileName derives from the
        // URL.
        String v = "v" + getLastCurver();
        // The base directory is read from the "appExternalFilesDir" preference. If that preference
        // is missing, the default "" makes the result start at "/stress/audio/".
        String basePath = BaseApplicationLike.getInstance().appPreferences.getString("appExternalFilesDir", "") + "/stress/audio/" + v + "_" + CommonUtils.url2FileName(getLastMusicurl());
        return basePath;
    }

    /**
     * Resolves the path with getRealPath, which may update the snapshot first, and reports whether
     * FileUtils finds it.
     */
    public boolean isExist() {
        return FileUtils.pathIsExist(getRealPath());
    }

    /**
     * Returns true only when one list element equals the decimal form of tag_id exactly: for
     * "[1,12,5]", tag 12 matches and tag 2 does not, and " 12" with a space would not match 12.
     * music_tag must be non-null and at least two characters long, or substring throws.
     */
    public boolean isContainTag(int tag_id) {
        boolean res = false;
        // music_tag is a bracketed, comma-separated list of tag ids
        String[] tags = realmGet$music_tag().substring(1, realmGet$music_tag().length() - 1).split(",");
        for (String str : tags) {
            if (str.equals(String.valueOf(tag_id))) {
                return true;
            }
        }
        // Reached when no element matched, so the result is false.
        return res;
    }

    /**
     * Record id, read and written through realmGet$id/realmSet$id.
     */
    private int id = 0;

    private String musicurl = null;

    private String musicurl_etag = null;

    private String musicdesc = null;

    private String resdesc = null;

    private String resurlext = null;

    /**
     * Bracketed, comma-separated tag ids, in the form that isContainTag parses.
     */
    private String music_tag = null;
    /**
     * URL saved with the last snapshot; getRealPath builds the file name from it.
     */
    private String lastMusicurl = null;

    /**
     * Version saved with the last snapshot, compared against curver to decide whether to refresh.
     */
    private int lastCurver;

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

    /**
     * Play count is kept as a String; the three attributes after it are ints.
     */
    private String music_play_count;
    private int music_user_speak_attr;
    private int music_atmosphere_attr;
    private int music_brain_wave_attr;

    private int needcoin;

    /**
     * Current version of the track. A value different from lastCurver makes getRealPath switch to
     * a new "v<curver>_" file name.
     */
    private int curver;
    private int index;
    private int func_type;
    private int func_id;
    /**
     * created_at and updated_at are stored as plain int values.
     */
    private int created_at;
    private int updated_at;
    private int class_hour;
    /**
     * Both prices are stored as Strings.
     */
    private String price_origin;
    private String price;
    private int music_custom;
    private int collection_status;
    private int have_func;
    private int type;
    private int is_new;

    public int getNeedcoin() {
        return realmGet$needcoin();
    }

    public void setNeedcoin(int needcoin) {
        realmSet$needcoin(needcoin);
    }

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

    public int getType() {
        return realmGet$type();
    }

    public void setType(int type) {
        realmSet$type(type);
    }

    public int getIs_new() {
        return realmGet$is_new();
    }

    public void setIs_new(int is_new) {
        realmSet$is_new(is_new);
    }

    /**
     * Each realmGet$ override below returns its backing field unchanged, and the public getters
     * above read only through these methods.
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

    /**
     * Returns the raw snapshot URL; getRealPath reads it through getLastMusicurl.
     */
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

    /**
     * Returns the raw tag string; isContainTag reads it directly through this accessor.
     */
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
    public int realmGet$type() {
        return type;
    }

    @Override
    public int realmGet$updated_at() {
        return updated_at;
    }

    /**
     * Each realmSet$ override below assigns its backing field with no checks, and the public
     * setters above write only through these methods.
     */
    @Override
    public void realmSet$class_hour(int value) {
        this.class_hour = value;
    }

    @Override
    public void realmSet$collection_status(int value) {
        this.collection_status = value;
    }

    @Override
    public void realmSet$created_at(int value) {
        this.created_at = value;
    }

    @Override
    public void realmSet$curver(int value) {
        this.curver = value;
    }

    @Override
    public void realmSet$func_id(int value) {
        this.func_id = value;
    }

    @Override
    public void realmSet$func_type(int value) {
        this.func_type = value;
    }

    @Override
    public void realmSet$have_func(int value) {
        this.have_func = value;
    }

    @Override
    public void realmSet$id(int value) {
        this.id = value;
    }

    @Override
    public void realmSet$index(int value) {
        this.index = value;
    }

    @Override
    public void realmSet$is_new(int value) {
        this.is_new = value;
    }

    /**
     * getRealPath calls this directly inside its transaction when it refreshes the snapshot.
     */
    @Override
    public void realmSet$lastCurver(int value) {
        this.lastCurver = value;
    }

    /**
     * Set together with lastCurver during the snapshot refresh in getRealPath.
     */
    @Override
    public void realmSet$lastMusicurl(String value) {
        this.lastMusicurl = value;
    }

    @Override
    public void realmSet$music_atmosphere_attr(int value) {
        this.music_atmosphere_attr = value;
    }

    @Override
    public void realmSet$music_brain_wave_attr(int value) {
        this.music_brain_wave_attr = value;
    }

    @Override
    public void realmSet$music_custom(int value) {
        this.music_custom = value;
    }

    @Override
    public void realmSet$music_play_count(String value) {
        this.music_play_count = value;
    }

    @Override
    public void realmSet$music_tag(String value) {
        this.music_tag = value;
    }

    @Override
    public void realmSet$music_user_speak_attr(int value) {
        this.music_user_speak_attr = value;
    }

    @Override
    public void realmSet$musicdesc(String value) {
        this.musicdesc = value;
    }

    @Override
    public void realmSet$musicurl(String value) {
        this.musicurl = value;
    }

    @Override
    public void realmSet$musicurl_etag(String value) {
        this.musicurl_etag = value;
    }

    @Override
    public void realmSet$needcoin(int value) {
        this.needcoin = value;
    }

    @Override
    public void realmSet$price(String value) {
        this.price = value;
    }

    @Override
    public void realmSet$price_origin(String value) {
        this.price_origin = value;
    }

    @Override
    public void realmSet$resdesc(String value) {
        this.resdesc = value;
    }

    @Override
    public void realmSet$resurlext(String value) {
        this.resurlext = value;
    }

    @Override
    public void realmSet$type(int value) {
        this.type = value;
    }

    @Override
    public void realmSet$updated_at(int value) {
        this.updated_at = value;
    }
}
