/*
 * Stores one music entry as a Realm record keyed by id, holding its version, download address,
 * volume, description, cost and a play switch. Alongside the current version and address it keeps
 * the last version and address. getRealPath moves those forward in the database whenever they fall
 * out of step, then builds the local audio file path from them. isExist checks that path on disk,
 * so each call to it can also write to Realm.
 */
package com.zenvitor.xinchao.stressandroid.model;

import android.text.TextUtils;

import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.utils.FileUtils;
import com.zenvitor.xinchao.stressandroid.utils.StringUtils;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class MusicPlusBrainDefaultModel extends RealmObject {
    @PrimaryKey
    private int id;
    private int index;
    private int as_music_plus;
    private int curver;
    /**
     * Version the local file name was last built from. getRealPath overwrites it with curver when
     * the two differ.
     */
    private int lastCurver;
    private int index_music_plus;
    private int mtype;
    private float music_volume;
    private String musicdesc;
    private String musicurl;
    private String resurl;
    /**
     * Cost is kept as text and starts at "0" when no value is set.
     */
    private String needcoin = "0";
    /**
     * Address the local file name was last built from. getRealPath replaces it with musicurl
     * whenever the versions differ or it is empty.
     */
    private String lastMusicurl;

    /** 是否播放,开关 */
    private boolean isPlay = true;

    /** 音乐文件的 ETag */
    private String musicurl_etag;

    public MusicPlusBrainDefaultModel() {
    }

    /**
     * Leaves as_music_plus and index_music_plus at their default 0; every other field comes from
     * the arguments.
     */
    public MusicPlusBrainDefaultModel(int id, int curver, int index, int mtype, float music_volume, String musicdesc, String musicurl, String resurl, String needcoin, String lastMusicurl, int lastCurver, boolean isPlay, String musicurl_etag) {
        this.id = id;
        this.curver = curver;
        this.index = index;
        this.mtype = mtype;
        this.music_volume = music_volume;
        this.musicdesc = musicdesc;
        this.musicurl = musicurl;
        this.resurl = resurl;
        this.needcoin = needcoin;
        this.lastMusicurl = lastMusicurl;
        this.lastCurver = lastCurver;
        this.isPlay = isPlay;
        this.musicurl_etag = musicurl_etag;
    }

    public int getAs_music_plus() {
        return as_music_plus;
    }

    public void setAs_music_plus(int as_music_plus) {
        this.as_music_plus = as_music_plus;
    }

    public int getCurver() {
        return curver;
    }

    public void setCurver(int curver) {
        this.curver = curver;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getMtype() {
        return mtype;
    }

    public void setMtype(int mtype) {
        this.mtype = mtype;
    }

    public float getMusic_volume() {
        return music_volume;
    }

    public void setMusic_volume(float music_volume) {
        this.music_volume = music_volume;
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

    public String getResurl() {
        return resurl;
    }

    public void setResurl(String resurl) {
        this.resurl = resurl;
    }

    public int getLastCurver() {
        return lastCurver;
    }

    public void setLastCurver(int lastCurver) {
        this.lastCurver = lastCurver;
    }

    public String getLastMusicurl() {
        return lastMusicurl;
    }

    public void setLastMusicurl(String lastMusicurl) {
        this.lastMusicurl = lastMusicurl;
    }

    public String getNeedcoin() {
        return needcoin;
    }

    public void setNeedcoin(String needcoin) {
        this.needcoin = needcoin;
    }

    public boolean isPlay() {
        return isPlay;
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }

    public int getIndex_music_plus() {
        return index_music_plus;
    }

    public void setIndex_music_plus(int index_music_plus) {
        this.index_music_plus = index_music_plus;
    }

    public String getMusicurl_etag() {
        return musicurl_etag;
    }

    public void setMusicurl_etag(String musicurl_etag) {
        this.musicurl_etag = musicurl_etag;
    }

    /**
     * 刷新状态
     * 本地路径应该跟列表里的真实路径一致，否则进行刷新
     */
    public String getRealPath(){
        String fpath = "";
        int curver = getCurver();
        int lastCurver = getLastCurver();

        // A version change, or no stored address yet, makes the saved values stale. For example,
        // curver 3 with lastCurver 2 ends with lastCurver 3. When musicurl is itself empty, the
        // stored address stays empty, so every later call repeats this write.
        if ( curver != lastCurver ||
                TextUtils.isEmpty(getLastMusicurl())){
            //curver 用最新的
            Realm realm = Realm.getDefaultInstance();
            try {
                realm.beginTransaction();
                setLastCurver(getCurver());
                setLastMusicurl(getMusicurl());
                realm.insertOrUpdate(this);
                realm.commitTransaction();
            } finally {
                if (realm.isInTransaction()) {
                    realm.cancelTransaction();
                }
                realm.close();
            }
        }

        // With no address the result is an empty string rather than a path to the bare directory.
        if ( StringUtils.isEmpty(getLastMusicurl())){
            fpath = "";
        }else {
            String savePath = ServerConfig.externalAudioDir;
            String suffixName = CommonUtils.url2FileName(getLastMusicurl());
            String randoName = "v"+getLastCurver();
            // For example, lastCurver 3 gives externalAudioDir + "v3_" + the file name taken from
            // the address. Each version therefore maps to its own local file name.
            fpath = savePath+randoName+"_"+suffixName;
        }
        return fpath;
    }

    /**
     * 是否下载本地
     */
    public boolean isExist(){
        // getRealPath runs first, so any version sync and its database write happen before the
        // disk check.
        String path = getRealPath();
        boolean pathIsExist = FileUtils.pathIsExist(path);
        return pathIsExist;
    }
}
