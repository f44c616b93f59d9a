/*
 * One item of an article page: a title, an int type, an int number and content text, each with a
 * getter and setter and no checks.
 */
package com.zenvitor.xinchao.stressandroid.model.database;

/**
 * A page item of an introduce (sidebar) article: a title or a numbered paragraph.
 */
public class PageBean {
    private String title;
    /**
     * type is a bare int; which values mean a title or a paragraph is decided by the code that
     * reads it.
     */
    private int type;
    private int numbering;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getNumbering() {
        return numbering;
    }

    public void setNumbering(int numbering) {
        this.numbering = numbering;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
