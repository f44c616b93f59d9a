/*
 * Plain data holder for one audio item in JSON form. It has the same property names as
 * MusicPlusModel (id, versions, URLs, last* snapshot fields and descriptive strings) but keeps
 * them in ordinary Java fields with no Realm binding. Several JSON keys are bound with Gson's
 * @SerializedName to int fields ending in X, and each of these sits beside a String or long field
 * with the same base name. The X fields have their own getters and setters. It also has fields
 * MusicPlusModel lacks: created_at, func_type, func_id and music_tag_integer.
 */
package com.zenvitor.xinchao.stressandroid.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MusicPlusModelRaw {

    /**
     * Plain int id; unlike MusicPlusModel's id, it carries no primary-key annotation.
     */
    private int id;
    /**
     * Snapshot fields that mirror MusicPlusModel's lastCurver, lastMusicurl and lastGuideurl;
     * nothing here refreshes them.
     */
    private int lastCurver;
    private String lastMusicurl;
    private String lastGuideurl;
    /**
     * curver and the URLs below match the fields that MusicPlusModel copies into its last* fields
     * when it builds file paths.
     */
    private int curver;
    private String musicurl;
    private String guideurl;
    private String resurlext;
    @SerializedName("updated_at")
    private int updated_atX;
    /**
     * Long form of the timestamp. Nothing here copies updated_atX into it, so it stays 0 unless
     * something sets it.
     */
    private long updated_at;
    private int index;
    private String getFree;
    /**
     * Tags bound to the JSON key music_tag as a list of Integer; MusicPlusModel's music_tag is a
     * RealmList<RealmInt> instead.
     */
    @SerializedName("music_tag")
    private List<Integer> music_tagX;
    private String bgmurl;
    private String musicurl_etag;
    /**
     * A String companion to the tag list. It has no annotation, so any JSON binding uses its field
     * name.
     */
    private String music_tag_integer;
    /**
     * The same pattern repeats for the attribute, needcoin, makerid, music_custom, musictype and
     * musiclength keys. The annotated int field is bound to the JSON key, while the String field
     * with the same base name holds the value the regular getter returns.
     */
    @SerializedName("music_atmosphere_attr")
    private int music_atmosphere_attrX;
    /**
     * String form, kept apart from the int field above, so setting one leaves the other unchanged.
     */
    private String music_atmosphere_attr;
    @SerializedName("music_brain_wave_attr")
    private int music_brain_wave_attrX;
    private String music_brain_wave_attr;
    @SerializedName("music_user_speak_attr")
    private int music_user_speak_attrX;
    private String music_user_speak_attr;
    @SerializedName("needcoin")
    private int needcoinX;
    private String needcoin;
    private int buytype;
    @SerializedName("makerid")
    private int makeridX;
    private String makerid;
    /**
     * Held only as int, unlike updated_at, which also has a long form.
     */
    private int created_at;
    @SerializedName("music_custom")
    private int music_customX;
    private String music_custom;
    private String musicdesc;
    @SerializedName("musictype")
    private int musictypeX;
    private String musictype;
    @SerializedName("musiclength")
    private int musiclengthX;
    private String musiclength;
    private String resdesc;
    private int func_type;
    private int func_id;
    private String music_play_count;
    public String getBgmurl() {
        return bgmurl;
    }

    public void setBgmurl(String bgmurl) {
        this.bgmurl = bgmurl;
    }

    public int getBuytype() {
        return buytype;
    }

    public void setBuytype(int buytype) {
        this.buytype = buytype;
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

    public String getGuideurl() {
        return guideurl;
    }

    public void setGuideurl(String guideurl) {
        this.guideurl = guideurl;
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

    public String getMakerid() {
        return makerid;
    }

    public void setMakerid(String makerid) {
        this.makerid = makerid;
    }

    public String getMusic_custom() {
        return music_custom;
    }

    public void setMusic_custom(String music_custom) {
        this.music_custom = music_custom;
    }

    public String getMusic_play_count() {
        return music_play_count;
    }

    public void setMusic_play_count(String music_play_count) {
        this.music_play_count = music_play_count;
    }

    public String getMusicdesc() {
        return musicdesc;
    }

    public void setMusicdesc(String musicdesc) {
        this.musicdesc = musicdesc;
    }

    public String getMusiclength() {
        return musiclength;
    }

    public void setMusiclength(String musiclength) {
        this.musiclength = musiclength;
    }

    public String getMusictype() {
        return musictype;
    }

    public void setMusictype(String musictype) {
        this.musictype = musictype;
    }

    public String getMusicurl() {
        return musicurl;
    }

    public void setMusicurl(String musicurl) {
        this.musicurl = musicurl;
    }

    /**
     * Returns the String needcoin; the int needcoinX is separate and reachable only through
     * getNeedcoinX.
     */
    public String getNeedcoin() {
        return needcoin;
    }

    public void setNeedcoin(String needcoin) {
        this.needcoin = needcoin;
    }

    public String getResurlext() {
        return resurlext;
    }

    public void setResurlext(String resurlext) {
        this.resurlext = resurlext;
    }

    /**
     * Returns the long field, not the int updated_atX.
     */
    public long getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(long updated_at) {
        this.updated_at = updated_at;
    }

    public String getGetFree() {
        return getFree;
    }

    public void setGetFree(String getFree) {
        this.getFree = getFree;
    }

    public String getMusicurl_etag() {
        return musicurl_etag;
    }

    public void setMusicurl_etag(String musicurl_etag) {
        this.musicurl_etag = musicurl_etag;
    }

    /**
     * Plain accessor for the String form; it is not derived from music_tagX.
     */
    public String getMusic_tag_integer() {
        return music_tag_integer;
    }

    public void setMusic_tag_integer(String music_tag_integer) {
        this.music_tag_integer = music_tag_integer;
    }

    public String getMusic_atmosphere_attr() {
        return music_atmosphere_attr;
    }

    public void setMusic_atmosphere_attr(String music_atmosphere_attr) {
        this.music_atmosphere_attr = music_atmosphere_attr;
    }

    public String getMusic_brain_wave_attr() {
        return music_brain_wave_attr;
    }

    public void setMusic_brain_wave_attr(String music_brain_wave_attr) {
        this.music_brain_wave_attr = music_brain_wave_attr;
    }

    public String getMusic_user_speak_attr() {
        return music_user_speak_attr;
    }

    public void setMusic_user_speak_attr(String music_user_speak_attr) {
        this.music_user_speak_attr = music_user_speak_attr;
    }

    public String getResdesc() {
        return resdesc;
    }

    public void setResdesc(String resdesc) {
        this.resdesc = resdesc;
    }

    /**
     * Getters and setters for the int X fields bound to JSON keys; they never touch the String or
     * long field with the same base name.
     */
    public int getMusiclengthX() {
        return musiclengthX;
    }

    public void setMusiclengthX(int musiclengthX) {
        this.musiclengthX = musiclengthX;
    }

    public int getUpdated_atX() {
        return updated_atX;
    }

    public void setUpdated_atX(int updated_atX) {
        this.updated_atX = updated_atX;
    }

    public int getMusic_user_speak_attrX() {
        return music_user_speak_attrX;
    }

    public void setMusic_user_speak_attrX(int music_user_speak_attrX) {
        this.music_user_speak_attrX = music_user_speak_attrX;
    }

    public int getMusic_atmosphere_attrX() {
        return music_atmosphere_attrX;
    }

    public void setMusic_atmosphere_attrX(int music_atmosphere_attrX) {
        this.music_atmosphere_attrX = music_atmosphere_attrX;
    }

    public int getMusic_brain_wave_attrX() {
        return music_brain_wave_attrX;
    }

    public void setMusic_brain_wave_attrX(int music_brain_wave_attrX) {
        this.music_brain_wave_attrX = music_brain_wave_attrX;
    }

    public int getNeedcoinX() {
        return needcoinX;
    }

    public void setNeedcoinX(int needcoinX) {
        this.needcoinX = needcoinX;
    }

    public int getMakeridX() {
        return makeridX;
    }

    public void setMakeridX(int makeridX) {
        this.makeridX = makeridX;
    }

    public int getCreated_at() {
        return created_at;
    }

    public void setCreated_at(int created_at) {
        this.created_at = created_at;
    }

    public int getMusictypeX() {
        return musictypeX;
    }

    public void setMusictypeX(int musictypeX) {
        this.musictypeX = musictypeX;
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

    public int getMusic_customX() {
        return music_customX;
    }

    public void setMusic_customX(int music_customX) {
        this.music_customX = music_customX;
    }

    /**
     * Returns the stored list itself, so changes made through it affect this object.
     */
    public List<Integer> getMusic_tagX() {
        return music_tagX;
    }

    public void setMusic_tagX(List<Integer> music_tagX) {
        this.music_tagX = music_tagX;
    }
}
