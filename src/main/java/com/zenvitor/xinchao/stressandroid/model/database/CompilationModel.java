/*
 * Plain data holder for a compilation entry, with an integer id plus intro, image, function-list
 * and content strings, each passed straight through a getter and setter with no checks or
 * conversions.
 */
package com.zenvitor.xinchao.stressandroid.model.database;

/**
 * It does not extend RealmObject, unlike the entities around it, so Realm keeps no table for it.
 */
public class CompilationModel {
    /**
     * The accessor names repeat the underscore field names, so renaming a field also renames its
     * getter and setter.
     */
    private int compilation_id;
    private String compilation_intro;
    private String compilation_image;
    private String compilation_func_list;
    private String compilation_content;

    public int getCompilation_id() {
        return compilation_id;
    }

    public void setCompilation_id(int compilation_id) {
        this.compilation_id = compilation_id;
    }

    public String getCompilation_intro() {
        return compilation_intro;
    }

    public void setCompilation_intro(String compilation_intro) {
        this.compilation_intro = compilation_intro;
    }

    public String getCompilation_image() {
        return compilation_image;
    }

    public void setCompilation_image(String compilation_image) {
        this.compilation_image = compilation_image;
    }

    public String getCompilation_func_list() {
        return compilation_func_list;
    }

    public void setCompilation_func_list(String compilation_func_list) {
        this.compilation_func_list = compilation_func_list;
    }

    public String getCompilation_content() {
        return compilation_content;
    }

    public void setCompilation_content(String compilation_content) {
        this.compilation_content = compilation_content;
    }
}
