/*
 * Realm record for a music tag with an id, name, sort index, layout type and music count, plus
 * three int constants for the type values. Accessors pass through realmGet$/realmSet$ methods from
 * MusicPlusTagRealmProxyInterface, which read and write the fields directly.
 */
package com.zenvitor.xinchao.stressandroid.model;

import io.realm.RealmObject;
import io.realm.MusicPlusTagRealmProxyInterface;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

public class MusicPlusTag extends RealmObject implements MusicPlusTagRealmProxyInterface {

    @Ignore
    public static final int TYPE_TOP = 0;
    @Ignore
    public static final int TYPE_NORMAL = 1;
    @Ignore
    public static final int TYPE_SPAN = 2;

    /**
     * tag_id is the primary key, so one stored row exists per tag id.
     */
    @PrimaryKey
    private int tag_id;
    private String tag_name;
    private int tag_index;
    private int type;//1:普通 2:跨度
    private int tag_music_count;

    public int getType() {
        return realmGet$type();
    }

    public void setType(int type) {
        realmSet$type(type);
    }

    public int getTag_id() {
        return realmGet$tag_id();
    }

    public void setTag_id(int tag_id) {
        realmSet$tag_id(tag_id);
    }

    public String getTag_name() {
        return realmGet$tag_name();
    }

    public void setTag_name(String tag_name) {
        realmSet$tag_name(tag_name);
    }

    /**
     * Returns a boxed Integer built from an int field, so the result is never null.
     */
    public Integer getTag_index() {
        return realmGet$tag_index();
    }

    public void setTag_index(int tag_index) {
        realmSet$tag_index(tag_index);
    }

    public int getTag_music_count() {
        return realmGet$tag_music_count();
    }

    public void setTag_music_count(int tag_music_count) {
        realmSet$tag_music_count(tag_music_count);
    }

    @Override
    public int realmGet$tag_id() {
        return tag_id;
    }

    @Override
    public int realmGet$tag_index() {
        return tag_index;
    }

    @Override
    public int realmGet$tag_music_count() {
        return tag_music_count;
    }

    @Override
    public String realmGet$tag_name() {
        return tag_name;
    }

    @Override
    public int realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$tag_id(int tag_id) {
        this.tag_id = tag_id;
    }

    @Override
    public void realmSet$tag_index(int tag_index) {
        this.tag_index = tag_index;
    }

    @Override
    public void realmSet$tag_music_count(int tag_music_count) {
        this.tag_music_count = tag_music_count;
    }

    @Override
    public void realmSet$tag_name(String tag_name) {
        this.tag_name = tag_name;
    }

    @Override
    public void realmSet$type(int type) {
        this.type = type;
    }
}
