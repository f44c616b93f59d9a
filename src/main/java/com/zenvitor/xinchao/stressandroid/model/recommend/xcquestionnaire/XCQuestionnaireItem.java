/*
 * Carries one question's data as seven fields, each with a plain getter and setter that store and
 * return the value unchanged; the ints read 0 and the strings read null until set.
 */
package com.zenvitor.xinchao.stressandroid.model.recommend.xcquestionnaire;

/**
 * A question of a questionnaire; question_content is the JSON list of its options (QuestionTypeItem).
 */
public class XCQuestionnaireItem {
    private int question_id;
    private String question_title;
    private int question_type;
    private int question_show_type;
    private String question_dimension;
    /**
     * Kept as raw JSON text: nothing here parses or checks it, so the caller must parse the option
     * list from this string, and a null or malformed value passes through unchecked.
     */
    private String question_content;
    /**
     * The one field without the question_ prefix; an int stored with no range check.
     */
    private int themeColor;

    public int getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(int question_id) {
        this.question_id = question_id;
    }

    public String getQuestion_title() {
        return question_title;
    }

    public void setQuestion_title(String question_title) {
        this.question_title = question_title;
    }

    public int getQuestion_type() {
        return question_type;
    }

    public void setQuestion_type(int question_type) {
        this.question_type = question_type;
    }

    public int getQuestion_show_type() {
        return question_show_type;
    }

    public void setQuestion_show_type(int question_show_type) {
        this.question_show_type = question_show_type;
    }

    public String getQuestion_dimension() {
        return question_dimension;
    }

    public void setQuestion_dimension(String question_dimension) {
        this.question_dimension = question_dimension;
    }

    public String getQuestion_content() {
        return question_content;
    }

    public void setQuestion_content(String question_content) {
        this.question_content = question_content;
    }

    public int getThemeColor() {
        return themeColor;
    }

    public void setThemeColor(int themeColor) {
        this.themeColor = themeColor;
    }
}
