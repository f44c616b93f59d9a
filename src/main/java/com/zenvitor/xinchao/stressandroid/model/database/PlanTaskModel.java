/*
 * Serializable bean that carries one plan's values: an int planid, the picshow and plan strings,
 * an int score, five double fields, a long created_at and an htid string. It holds no logic. Each
 * getter returns its field and each setter overwrites it, so nothing here keeps the score-named
 * fields consistent with one another, and any combination is accepted.
 */
package com.zenvitor.xinchao.stressandroid.model.database;

import java.io.Serializable;

public class PlanTaskModel implements Serializable {
    /**
     * The fixed serialVersionUID lets serialized instances still load after compatible field
     * changes. Changing the value makes earlier serialized forms fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -7996329587433622575L;

    private int planid;

    private String picshow;
    private String plan;
    private int score;

    /**
     * Although it holds a count, it is stored as a double, so callers that need a whole number
     * must convert it themselves.
     */
    private double funcnum; //功能数
    private double eachscore;
    private double otherscore;
    private double dayscore;
    private double backscore;

    private long created_at;

    private String htid;

    public int getPlanid() {
        return planid;
    }

    public void setPlanid(int planid) {
        this.planid = planid;
    }

    public String getPicshow() {
        return picshow;
    }

    public void setPicshow(String picshow) {
        this.picshow = picshow;
    }

    public String getPlan() {
        return plan;
    }

    public void setPlan(String plan) {
        this.plan = plan;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public double getFuncnum() {
        return funcnum;
    }

    public void setFuncnum(double funcnum) {
        this.funcnum = funcnum;
    }

    public double getEachscore() {
        return eachscore;
    }

    public void setEachscore(double eachscore) {
        this.eachscore = eachscore;
    }

    public double getOtherscore() {
        return otherscore;
    }

    public void setOtherscore(double otherscore) {
        this.otherscore = otherscore;
    }

    public double getDayscore() {
        return dayscore;
    }

    public void setDayscore(double dayscore) {
        this.dayscore = dayscore;
    }

    public double getBackscore() {
        return backscore;
    }

    public void setBackscore(double backscore) {
        this.backscore = backscore;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public String getHtid() {
        return htid;
    }

    public void setHtid(String htid) {
        this.htid = htid;
    }
}
