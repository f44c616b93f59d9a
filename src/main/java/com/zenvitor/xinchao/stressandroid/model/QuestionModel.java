package com.zenvitor.xinchao.stressandroid.model;

import android.text.TextUtils;

import java.util.List;

/**
 * A question of the basic stress questionnaire (asset question_data.json) with the member's answer.
 */
public class QuestionModel {
    private int type;
    private String topic;
    private List<String> options;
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

    public List<String> getOptions() {
        return options;
    }

    public void setOptions(List<String> options) {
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

    /**
     * The free-text question (type 6) may stay empty; every other one needs an answer.
     */
    public boolean isQuestionAnswer() {
        return type == 6 || !TextUtils.isEmpty(answer);
    }
}
