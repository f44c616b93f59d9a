/*
 * Carries the advanced tasks as one task_list string, with a plain getter and setter.
 */
package com.zenvitor.xinchao.stressandroid.model.mine.integral;

public class AdvancedTaskModel {
    private String task_list;

    public String getTask_list() {
        return task_list;
    }

    public void setTask_list(String task_list) {
        this.task_list = task_list;
    }
}
