/*
 * Plain holder for one questionnaire outcome: four text fields for the result and its
 * recommendation, an evaluation time kept as a string, and a list of TimeLine entries, all null
 * until set.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview.questionnaire;

import com.zenvitor.xinchao.stressandroid.model.recommend.TimeLine;

import java.util.List;

public class QuestionnaireResult {
    private String resultTitle;
    private String resultDesc;
    private String resultRecommendTitle;
    private String resultRecommendDesc;
    private String evaluationTime;

    private List<TimeLine> resultRecommendFuncList;

    /**
     * Accessors use underscore names while the fields use camelCase, so tools that read JavaBean
     * getters and setters see properties such as result_title and evaluation_time rather than the
     * field names.
     */
    public String getResult_title() {
        return resultTitle;
    }

    public void setResult_title(String resultTitle) {
        this.resultTitle = resultTitle;
    }

    public String getResult_desc() {
        return resultDesc;
    }

    public void setResult_desc(String resultDesc) {
        this.resultDesc = resultDesc;
    }

    public String getResult_recommend_title() {
        return resultRecommendTitle;
    }

    public void setResult_recommend_title(String resultRecommendTitle) {
        this.resultRecommendTitle = resultRecommendTitle;
    }

    public String getResult_recommend_desc() {
        return resultRecommendDesc;
    }

    public void setResult_recommend_desc(String resultRecommendDesc) {
        this.resultRecommendDesc = resultRecommendDesc;
    }

    public String getEvaluation_time() {
        return evaluationTime;
    }

    public void setEvaluation_time(String evaluationTime) {
        this.evaluationTime = evaluationTime;
    }

    public List<TimeLine> getResult_recommend_func_list() {
        return resultRecommendFuncList;
    }

    /**
     * The list is stored by reference, not copied, so later changes made through the caller's list
     * show up in this getter.
     */
    public void setResult_recommend_func_list(List<TimeLine> resultRecommendFuncList) {
        this.resultRecommendFuncList = resultRecommendFuncList;
    }
}
