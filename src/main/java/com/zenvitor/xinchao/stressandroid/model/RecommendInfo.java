/*
 * Holds a set of recommendation values as plain strings plus one int. Each has a getter and setter
 * and there is no logic; every field is null or 0 until set.
 */
package com.zenvitor.xinchao.stressandroid.model;

public class RecommendInfo {
    private String evaluate;//评测推荐
    private String heart_pro;//防卷心菜程序推广
    private String sidebar;//团队产品
    private String heal;//疗愈冥想
    private String timeline;//时间线
    /**
     * The only field that is not a string. It is read and written as a raw int, with no range
     * checked here.
     */
    private int auth_task;
    /**
     * Kept separate from evaluate. Each has its own getter and setter, so setting one leaves the
     * other untouched.
     */
    private String evaluation;
    private String compilation;//辑录产品

    public String getEvaluate() {
        return evaluate;
    }

    public void setEvaluate(String evaluate) {
        this.evaluate = evaluate;
    }

    public String getHeart_pro() {
        return heart_pro;
    }

    public void setHeart_pro(String heart_pro) {
        this.heart_pro = heart_pro;
    }

    public String getSidebar() {
        return sidebar;
    }

    public void setSidebar(String sidebar) {
        this.sidebar = sidebar;
    }

    public String getHeal() {
        return heal;
    }

    public void setHeal(String heal) {
        this.heal = heal;
    }

    public String getTimeline() {
        return timeline;
    }

    public void setTimeline(String timeline) {
        this.timeline = timeline;
    }

    public int getAuth_task() {
        return auth_task;
    }

    public void setAuth_task(int auth_task) {
        this.auth_task = auth_task;
    }

    public String getEvaluation() {
        return evaluation;
    }

    public void setEvaluation(String evaluation) {
        this.evaluation = evaluation;
    }

    public String getCompilation() {
        return compilation;
    }

    public void setCompilation(String compilation) {
        this.compilation = compilation;
    }
}
