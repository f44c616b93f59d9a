/*
 * Holds one answer as five fields behind plain getters and setters with no checks; qid, show_type
 * and type read 0 and the two strings read null until set.
 */
package com.zenvitor.xinchao.stressandroid.model.recommend.xcquestionnaire;

/**
 * One answer of the member, sent to the server with the questionnaire result.
 */
public class UserAnswerModel {
    private int qid;
    private String dimension;
    private int show_type;
    private int type;
    /**
     * A String whatever the question's type, so whoever sets it must first turn any non-text
     * answer into text.
     */
    private String user_answer;

    public int getQid() {
        return qid;
    }

    public void setQid(int qid) {
        this.qid = qid;
    }

    public String getDimension() {
        return dimension;
    }

    public void setDimension(String dimension) {
        this.dimension = dimension;
    }

    public int getShow_type() {
        return show_type;
    }

    public void setShow_type(int show_type) {
        this.show_type = show_type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUser_answer() {
        return user_answer;
    }

    public void setUser_answer(String user_answer) {
        this.user_answer = user_answer;
    }
}
