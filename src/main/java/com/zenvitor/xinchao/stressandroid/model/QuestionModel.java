package com.zenvitor.xinchao.stressandroid.model;

import android.text.TextUtils;

/**
 * A question of the stress questionnaire (assets/question_data.json) with the answer given on the page. Type 6 is an optional free text.
 */
public class QuestionModel {
    private int type;
    private String topic;
    private java.util.List<String> options;
    private String answer;
    private int[] answerInt;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public java.util.List<String> getOptions() {
        return options;
    }

    public void setOptions(java.util.List<String> options) {
        this.options = options;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public int[] getAnswerInt() {
        return answerInt;
    }

    public void setAnswerInt(int[] answerInt) {
        this.answerInt = answerInt;
    }

    public boolean isQuestionAnswer() {
        return type == 6 || !TextUtils.isEmpty(answer);
    }
}
