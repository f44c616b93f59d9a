/*
 * Stores one record as a Realm model whose id is the primary key, with plain accessors for its
 * indexes, version, urls, description, type and volume.
 */
package com.zenvitor.xinchao.stressandroid.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Fields stay private and are reached only through accessors, which Realm intercepts on managed
 * objects; Realm creates instances through the implicit no-arg constructor.
 */
public class MusicBrainCombineContentBean extends RealmObject {
    /**
     * Realm keeps id unique within this table: copyToRealm throws on a second object with the same
     * id, while copyToRealmOrUpdate replaces the stored one. An unset id is 0, so two new objects
     * that both leave id unset clash.
     */
    @PrimaryKey
    private int id;
    private int index;
    private int index_music_plus;
    private int as_music_plus;
    private int curver;
    private String musicurl;
    private String resurl;
    private String musicdesc;
    private int mtype;
    /**
     * A float with no range check; any value passed to setMusic_volume is stored.
     */
    private float music_volume;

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

    public int getIndex_music_plus() {
        return index_music_plus;
    }

    public void setIndex_music_plus(int index_music_plus) {
        this.index_music_plus = index_music_plus;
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

    public String getMusicdesc() {
        return musicdesc;
    }

    public void setMusicdesc(String musicdesc) {
        this.musicdesc = musicdesc;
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
}
