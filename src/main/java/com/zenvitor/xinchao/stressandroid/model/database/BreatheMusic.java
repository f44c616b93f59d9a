/*
 * Persists one breathing music entry in Realm, keyed by a string id, and works out where its audio
 * file should be on disk. getRealPath first brings the last-used version and URL in line with the
 * current ones, writing the change through a Realm transaction, and then builds a file path from
 * them; isExist checks that path. The playing field is marked @Ignore, so Realm does not store it.
 */
package com.zenvitor.xinchao.stressandroid.model.database;

import android.text.TextUtils;

import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.FileUtils;
import com.zenvitor.xinchao.stressandroid.utils.StringUtils;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

/**
 * 呼吸中用到的音乐
 */

public class BreatheMusic extends RealmObject {
    //音乐列表中的id
    @PrimaryKey
    private String id;
    //    音乐分类
    private String musictype;
    //    资源描述
    private String resdesc;
    //    资源url
    private String resurl;
    private String makerid;
    //    音乐描述
    private String musicdesc;
    //    音乐url
    private String musicurl;
    //    音乐长度
    private String musiclength;
    //    当前最新版本号
    private int curver;
    //    最后一次使用的版本
    private int lastCurver;
    //    呼吸中最后一次使用此音乐的url
    private String lastMusicurl;
    //    需要的金币数量
    private String needcoin;
    //    更新时间
    private int updated_at;
    //音乐中的排序
    private int index;
    //某个音乐的url
    private String musicurla;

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

    public int getLastCurver() {
        return lastCurver;
    }

    public void setLastCurver(int lastCurver) {
        this.lastCurver = lastCurver;
    }

    public String getNeedcoin() {
        return needcoin;
    }

    public void setNeedcoin(String needcoin) {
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

    public String getLastMusicurl() {
        return lastMusicurl;
    }

    public void setLastMusicurl(String lastMusicurl) {
        this.lastMusicurl = lastMusicurl;
    }

    public String getRealPath() {
        Realm realm;
        // A version mismatch or a missing last URL means the stored pair is stale, so it is
        // overwritten with curver and musicurl; for example, curver 4 with lastCurver 3 gives
        // lastCurver 4 and the v4_ prefix.
        if (getCurver() != getLastCurver() || TextUtils.isEmpty(getLastMusicurl())) {
            realm = Realm.getDefaultInstance();
            // The setters come after beginTransaction because Realm rejects changes to a managed
            // object outside a write transaction; for the same reason, getRealPath must not be
            // called while a write transaction is already open on this thread, since
            // beginTransaction would then fail.
            realm.beginTransaction();


            setLastCurver(getCurver());
            setLastMusicurl(getMusicurl());
            // insertOrUpdate matches the row by the primary key id, so the existing entry is
            // updated rather than duplicated.
            realm.insertOrUpdate(this);

            realm.commitTransaction();
            realm.close();
        }

        // If musicurl is also empty, lastMusicurl stays empty and the method returns an empty
        // string, and the write above then runs again on every later call.
        if (StringUtils.isEmpty(getLastMusicurl())) {
            return "";
        }

        // The path is externalAudioDir, then v plus lastCurver, an underscore and the name
        // CommonUtils derives from lastMusicurl, so a new version points to a different file.
        String version = "v" + getLastCurver();
        return ServerConfig.externalAudioDir + version + "_" + CommonUtils.url2FileName(getLastMusicurl());
    }

    /**
     * This goes through getRealPath, so it can also trigger the database write there.
     */
    public boolean isExist() {
        return FileUtils.pathIsExist(getRealPath());
    }
}
