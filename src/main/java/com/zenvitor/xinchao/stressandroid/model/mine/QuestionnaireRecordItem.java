/*
 * Describes the latest evaluation: its numeric id plus its title, recommendation title, theme and
 * time, each passed through unchanged.
 */
package com.zenvitor.xinchao.stressandroid.model.mine;

public class QuestionnaireRecordItem {

    /**
     * The id is an int that reads 0 until set, so 0 also stands for no id given.
     */
    private int last_evaluation_id;
    private String last_evaluation_title;
    private String last_recommend_title;
    private String last_evaluation_theme;
    /**
     * The time is a string, not a number, so no date parsing or ordering happens here. Any
     * comparison or formatting must be done elsewhere.
     */
    private String last_evaluation_time;

    public int getLast_evaluation_id() {
        return last_evaluation_id;
    }

    public void setLast_evaluation_id(int last_evaluation_id) {
        this.last_evaluation_id = last_evaluation_id;
    }

    public String getLast_evaluation_title() {
        return last_evaluation_title;
    }

    public void setLast_evaluation_title(String last_evaluation_title) {
        this.last_evaluation_title = last_evaluation_title;
    }

    public String getLast_recommend_title() {
        return last_recommend_title;
    }

    public void setLast_recommend_title(String last_recommend_title) {
        this.last_recommend_title = last_recommend_title;
    }

    public String getLast_evaluation_theme() {
        return last_evaluation_theme;
    }

    public void setLast_evaluation_theme(String last_evaluation_theme) {
        this.last_evaluation_theme = last_evaluation_theme;
    }

    public String getLast_evaluation_time() {
        return last_evaluation_time;
    }

    public void setLast_evaluation_time(String last_evaluation_time) {
        this.last_evaluation_time = last_evaluation_time;
    }
}
