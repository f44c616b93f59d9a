package com.zenvitor.xinchao.stressandroid.model.busModel;

/**
 * Bus event once each photo-test question has its answer: the answers in question order.
 */
public class PhotoTestResult {
    private final String[] result;

    public PhotoTestResult(String[] result) {
        this.result = result;
    }

    public String[] getResult() {
        return result;
    }
}
