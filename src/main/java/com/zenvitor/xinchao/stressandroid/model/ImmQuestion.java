package com.zenvitor.xinchao.stressandroid.model;

/**
 * Event: how many answers are selected on the relief question page.
 */
public class ImmQuestion {
    private int selectCount;

    public int getSelectCount() {
        return selectCount;
    }

    public ImmQuestion(int selectCount) {
        this.selectCount = selectCount;
    }
}
