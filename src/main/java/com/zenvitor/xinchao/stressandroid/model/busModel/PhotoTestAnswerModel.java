/*
 * Records one answer as a question index plus the chosen selection, both ints set at construction,
 * in an object that is serializable and can be changed through setters.
 */
package com.zenvitor.xinchao.stressandroid.model.busModel;

import java.io.Serializable;

public class PhotoTestAnswerModel implements Serializable {
    private static final long serialVersionUID = 558931003869244658L;
    /**
     * No range check: a negative or out-of-range index is stored unchanged, so callers must keep
     * it within whatever list it indexes.
     */
    private int questionIndex;
    private int selection;

    public PhotoTestAnswerModel(int questionIndex, int selection) {
        this.questionIndex = questionIndex;
        this.selection = selection;
    }

    public int getQuestionIndex() {
        return questionIndex;
    }

    public void setQuestionIndex(int questionIndex) {
        this.questionIndex = questionIndex;
    }

    public int getSelection() {
        return selection;
    }

    public void setSelection(int selection) {
        this.selection = selection;
    }
}
