/*
 * Holds a record list and an evaluation as raw strings with no parsing, so any structure inside
 * them is left to the caller.
 */
package com.zenvitor.xinchao.stressandroid.model.mine;

public class QuestionnaireRecordInfo {

    private String record_list;
    private String evaluation;

    public String getRecord_list() {
        return record_list;
    }

    public void setRecord_list(String record_list) {
        this.record_list = record_list;
    }

    public String getEvaluation() {
        return evaluation;
    }

    public void setEvaluation(String evaluation) {
        this.evaluation = evaluation;
    }
}
