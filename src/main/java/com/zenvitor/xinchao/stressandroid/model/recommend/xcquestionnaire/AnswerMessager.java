package com.zenvitor.xinchao.stressandroid.model.recommend.xcquestionnaire;

/**
 * Mutable message carrying whether the next step should be enabled and the user's answer text;
 * QuestionnaireListItem reuses one instance and posts it on the bus after each selection.
 */
public class AnswerMessager {
    private boolean showActiveNext = false;
    /**
     * Starts as an empty string, not null, so a reader can call string methods before any answer
     * is set.
     */
    private String userAnswerMsg = "";

    public boolean isShowActiveNext() {
        return showActiveNext;
    }

    public void setShowActiveNext(boolean showActiveNext) {
        this.showActiveNext = showActiveNext;
    }

    public String getUserAnswerMsg() {
        return userAnswerMsg;
    }

    public void setUserAnswerMsg(String userAnswerMsg) {
        this.userAnswerMsg = userAnswerMsg;
    }
}
