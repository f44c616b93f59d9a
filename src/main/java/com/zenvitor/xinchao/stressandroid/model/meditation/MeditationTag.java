/*
 * Describes one tag as a Realm object keyed by tag_id, with a name, sort index, music count, large
 * icon and a type integer. The three type constants are static and marked @Ignore, so they are not
 * stored; only the type field is. Getters and setters pass through realmGet$/realmSet$ methods
 * that read and write the fields directly, and nothing here validates any value.
 */
package com.zenvitor.xinchao.stressandroid.model.meditation;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Ignore;

public class MeditationTag extends RealmObject {
    /**
     * Values offered for the type field; nothing in this class checks that type holds one of them.
     */
    @Ignore
    public final static int TYPE_TOP = 0;
    @Ignore
    public final static int TYPE_NORMAL = 1;
    @Ignore
    public final static int TYPE_SPAN = 2;


    /**
     * Stored with each tag, unlike the constants above, and defaults to 0, which equals TYPE_TOP.
     */
    private int type;
    /**
     * tag_id, not type, is the primary key, so two tags in one Realm cannot share a tag_id.
     */
    @PrimaryKey
    private int tag_id;
    private String tag_name;
    //排序
    private int tag_index;
    //每个标签下由歌曲多少
    private int tag_music_count;
    //大图标
    private String tag_big_icon;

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
     * Boxes the stored int into an Integer, so the result is never null, while the setter takes a
     * plain int.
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

    public String getTag_big_icon() {
        return realmGet$tag_big_icon();
    }

    public void setTag_big_icon(String tag_big_icon) {
        realmSet$tag_big_icon(tag_big_icon);
    }

    /**
     * Field accessors used by the public getters and setters; each reads or assigns one field with
     * no other effect.
     */
    public String realmGet$tag_big_icon() {
        return tag_big_icon;
    }

    public int realmGet$tag_id() {
        return tag_id;
    }

    public int realmGet$tag_index() {
        return tag_index;
    }

    public int realmGet$tag_music_count() {
        return tag_music_count;
    }

    public String realmGet$tag_name() {
        return tag_name;
    }

    public int realmGet$type() {
        return type;
    }

    public void realmSet$tag_big_icon(String tag_big_icon) {
        this.tag_big_icon = tag_big_icon;
    }

    public void realmSet$tag_id(int tag_id) {
        this.tag_id = tag_id;
    }

    public void realmSet$tag_index(int tag_index) {
        this.tag_index = tag_index;
    }

    public void realmSet$tag_music_count(int tag_music_count) {
        this.tag_music_count = tag_music_count;
    }

    public void realmSet$tag_name(String tag_name) {
        this.tag_name = tag_name;
    }

    public void realmSet$type(int type) {
        this.type = type;
    }
}
