/*
 * Realm-stored record of a compilation: an integer id plus title, cover and tags text, each read
 * and written through plain getters and setters with no checks or conversion, so values are kept
 * exactly as set.
 */
package com.zenvitor.xinchao.stressandroid.model.recommend;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class CompilationItem extends RealmObject {
    /**
     * The id is the Realm primary key, so Realm keeps at most one stored object per id value;
     * saving another item with an id already present must update that object instead of adding a
     * row.
     */
    @PrimaryKey
    private int compilation_id;
    private String compilation_title;
    private String compilation_cover;
    private String compilation_tags_text;

    public int getCompilation_id() {
        return compilation_id;
    }

    public void setCompilation_id(int compilation_id) {
        this.compilation_id = compilation_id;
    }

    public String getCompilation_title() {
        return compilation_title;
    }

    public void setCompilation_title(String compilation_title) {
        this.compilation_title = compilation_title;
    }

    public String getCompilation_cover() {
        return compilation_cover;
    }

    public void setCompilation_cover(String compilation_cover) {
        this.compilation_cover = compilation_cover;
    }

    public String getCompilation_tags_text() {
        return compilation_tags_text;
    }

    public void setCompilation_tags_text(String compilation_tags_text) {
        this.compilation_tags_text = compilation_tags_text;
    }
}
