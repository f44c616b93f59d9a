/*
 * Stores one music list entry as a Realm record keyed by id, with the same current and last
 * version and address tracking as the default entry, plus a person index and a check flag.
 * getRealPath brings the last version and address up to the current ones in the database when they
 * differ, then builds the local audio file path. isExist tests that path on disk. The check flag
 * is not stored by Realm, so it lives only on the in-memory object.
 */
package com.zenvitor.xinchao.stressandroid.model;

import android.text.TextUtils;

import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.utils.FileUtils;
import com.zenvitor.xinchao.stressandroid.utils.StringUtils;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

public class MusicPlusBrainListModel extends RealmObject {
    @PrimaryKey
    private int id;
    private int index;
    private int as_music_plus;
    private int curver;
    private int lastCurver;
    private int mtype;
    private int indexPerson;
    private int index_music_plus;
    private String musicdesc;
    private String musicurl;
    private String resurl;
    /**
     * Cost is kept as text, defaulting to "0".
     */
    private String needcoin = "0";
    /**
     * Address the local file name was last built from, refreshed from musicurl by getRealPath.
     */
    private String lastMusicurl;

    /** 音乐文件的 ETag */
    private String musicurl_etag;

    /**
     * Realm does not save this field, so its value is kept only on this object and not in the
     * record.
     */
    @Ignore
    private boolean isListCheck;

    /**
     * New entries start with indexPerson 0 and the check flag false.
     */
    public MusicPlusBrainListModel() {
        this.indexPerson = 0;
        this.isListCheck = false;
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

    public int getIndexPerson() {
        return indexPerson;
    }

    public void setIndexPerson(int indexPerson) {
        this.indexPerson = indexPerson;
    }

    public boolean isListCheck() {
        return isListCheck;
    }

    public void setListCheck(boolean listCheck) {
        isListCheck = listCheck;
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

        // Runs when the version changed or no address was stored yet. For example, curver 5 with
        // lastCurver 4 saves lastCurver 5 and the current musicurl. An empty musicurl leaves the
        // stored address empty, so the write repeats on each call.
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
            } catch (RuntimeException e) {
                if (realm.isInTransaction()) {
                    realm.cancelTransaction();
                }
                throw e;
            } finally {
                realm.close();
            }
        }

        // No stored address gives an empty path, which isExist then checks as-is.
        if ( StringUtils.isEmpty(getLastMusicurl())){
            fpath = "";
        }else {
            String savePath = ServerConfig.externalAudioDir;
            String suffixName = CommonUtils.url2FileName(getLastMusicurl());
            String randoName = "v"+getLastCurver();
            // For example, lastCurver 5 yields externalAudioDir + "v5_" + the file name taken from
            // the address, so each version gets its own file.
            fpath = savePath+randoName+"_"+suffixName;
        }
        return fpath;
    }

    /**
     * 是否下载本地
     */
    public boolean isExist(){
        // getRealPath may write to Realm before the path is checked on disk.
        String path = getRealPath();
        boolean pathIsExist = FileUtils.pathIsExist(path);
        return pathIsExist;
    }
}
