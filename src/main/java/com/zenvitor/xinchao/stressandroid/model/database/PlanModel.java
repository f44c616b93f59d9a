package com.zenvitor.xinchao.stressandroid.model.database;

import java.util.List;

/**
 * One day of the stress plan (an item of PlanTaskModel's plan array): the day's tasks, each
 * "type,id1,id2,id3,funcid,hourmask".
 */
public class PlanModel {
    private List<String> exec;

    public List<String> getExec() {
        return exec;
    }

    public void setExec(List<String> exec) {
        this.exec = exec;
    }
}
