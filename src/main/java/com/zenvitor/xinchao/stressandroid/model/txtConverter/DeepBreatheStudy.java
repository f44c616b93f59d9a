/*
 * Realm-stored record for a text resource, with helpers that map it to a local .txt file. It
 * carries the same fields as the audio record except the second URL field. Each public getter and
 * setter forwards to a realmGet$ or realmSet$ accessor, which reads or writes the private field.
 * getRealPath builds the file name from the configured text directory, the version and a name
 * derived from the URL, and isExist checks that path on disk.
 */
package com.zenvitor.xinchao.stressandroid.model.txtConverter;

import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.utils.FileUtils;
import com.zenvitor.xinchao.stressandroid.utils.StringUtils;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;

import io.realm.RealmObject;

/**
 *@desc 深入学习
 */

public class DeepBreatheStudy extends RealmObject {
    private String id; // id
    private String musictype; // 资源类型
    private String resdesc; // 资源说明
    private String resurl; // 资源路径
    private String makerid; // 创作者id
    private String musicdesc; // 音乐描述
    private String musicurl; // 音乐路径
    private String musiclength; // 音乐长度
    private String curver; // 当前版本
    private String needcoin; // 所需金币
    /**
     * Held as an int, while every other descriptive field is a String.
     */
    private int updated_at; // 最后一次更新时间
    /**
     * Starts false for every new instance and is reached only through realmGet$playing and
     * realmSet$playing.
     */
    private boolean playing = false;

    /**
     * The getters call the realmGet$ accessor rather than reading the field. An override of that
     * accessor therefore changes what the getter returns, and likewise each setter goes through
     * realmSet$.
     */
    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getMusictype() {
        return realmGet$musictype();
    }

    public void setMusictype(String musictype) {
        realmSet$musictype(musictype);
    }

    public String getResdesc() {
        return realmGet$resdesc();
    }

    public void setResdesc(String resdesc) {
        realmSet$resdesc(resdesc);
    }

    public String getResurl() {
        return realmGet$resurl();
    }

    public void setResurl(String resurl) {
        realmSet$resurl(resurl);
    }

    public String getMakerid() {
        return realmGet$makerid();
    }

    public void setMakerid(String makerid) {
        realmSet$makerid(makerid);
    }

    public String getMusicdesc() {
        return realmGet$musicdesc();
    }

    public void setMusicdesc(String musicdesc) {
        realmSet$musicdesc(musicdesc);
    }

    public String getMusicurl() {
        return realmGet$musicurl();
    }

    public void setMusicurl(String musicurl) {
        realmSet$musicurl(musicurl);
    }

    public String getMusiclength() {
        return realmGet$musiclength();
    }

    public void setMusiclength(String musiclength) {
        realmSet$musiclength(musiclength);
    }

    public String getCurver() {
        return realmGet$curver();
    }

    public void setCurver(String curver) {
        realmSet$curver(curver);
    }

    public String getNeedcoin() {
        return realmGet$needcoin();
    }

    public void setNeedcoin(String needcoin) {
        realmSet$needcoin(needcoin);
    }

    public int getUpdated_at() {
        return realmGet$updated_at();
    }

    public void setUpdated_at(int updated_at) {
        realmSet$updated_at(updated_at);
    }

    /**
     * 下载到本地的文件路径
     * studyDir + 版本 + "_" + 文件名 + ".txt"
     */
    public String getRealPath(){
        // When the URL counts as empty under StringUtils.isEmpty, an empty string is returned
        // instead of a path.
        if (StringUtils.isEmpty(getMusicurl())){
            return "";
        }
        String curver;
        // Without a version the prefix is "v0"; a version of "2" becomes "v2".
        if (StringUtils.isEmpty(getCurver())){
            curver = "v0";
        }else{
            curver = "v" + getCurver();
        }
        // Unlike the audio record, ".txt" is appended. With curver "2" the result is txtDir +
        // "v2_" + url2FileName(musicurl) + ".txt".
        return ServerConfig.txtDir + curver + "_" + CommonUtils.url2FileName(getMusicurl()) + ".txt";
    }

    /**
     * 判断该实体的文件在本地是否存在
     */
    public boolean isExist(){
        // When no URL is set, the empty string from getRealPath is what gets checked.
        return FileUtils.pathIsExist(getRealPath());
    }


    /**
     * These realmGet$/realmSet$ pairs are the only code in the class that touches the fields
     * directly.
     */
    public String realmGet$id() {
        return id;
    }

    public void realmSet$id(String id) {
        this.id = id;
    }

    public String realmGet$musictype() {
        return musictype;
    }

    public void realmSet$musictype(String musictype) {
        this.musictype = musictype;
    }

    public String realmGet$resdesc() {
        return resdesc;
    }

    public void realmSet$resdesc(String resdesc) {
        this.resdesc = resdesc;
    }

    public String realmGet$resurl() {
        return resurl;
    }

    public void realmSet$resurl(String resurl) {
        this.resurl = resurl;
    }

    public String realmGet$makerid() {
        return makerid;
    }

    public void realmSet$makerid(String makerid) {
        this.makerid = makerid;
    }

    public String realmGet$musicdesc() {
        return musicdesc;
    }

    public void realmSet$musicdesc(String musicdesc) {
        this.musicdesc = musicdesc;
    }

    public String realmGet$musicurl() {
        return musicurl;
    }

    public void realmSet$musicurl(String musicurl) {
        this.musicurl = musicurl;
    }

    public String realmGet$musiclength() {
        return musiclength;
    }

    public void realmSet$musiclength(String musiclength) {
        this.musiclength = musiclength;
    }

    public String realmGet$curver() {
        return curver;
    }

    public void realmSet$curver(String curver) {
        this.curver = curver;
    }

    public String realmGet$needcoin() {
        return needcoin;
    }

    public void realmSet$needcoin(String needcoin) {
        this.needcoin = needcoin;
    }

    public int realmGet$updated_at() {
        return updated_at;
    }

    public void realmSet$updated_at(int updated_at) {
        this.updated_at = updated_at;
    }

    public boolean realmGet$playing() {
        return playing;
    }

    public void realmSet$playing(boolean playing) {
        this.playing = playing;
    }
}
