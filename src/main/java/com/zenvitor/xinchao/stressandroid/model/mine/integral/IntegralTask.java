/*
 * Describes one points task as shown in a list: its id, reward points, names and icon, a nested
 * TaskRuleModel with its completion rules, an order index, a type code and completion counters.
 * Fields are set only through plain setters with no checks, so unset ints read 0 while unset
 * strings and task_rules read null. toString gives a readable dump for logging and builds the rule
 * part by calling TaskRuleModel.toString.
 */
package com.zenvitor.xinchao.stressandroid.model.mine.integral;

import androidx.annotation.NonNull;

public class IntegralTask {
    private int task_id;
    private int task_point;
    private String task_name;
    private String task_icon;
    private String task_sub_name;



    /**
     * Nested rule object that may be null; toString then prints the word null instead of calling
     * into it.
     */
    private TaskRuleModel task_rules;

    private int task_index;
    /**
     * 任务类型：1为每日任务，2为进阶任务
     */
    private int task_type;

    /**
     * 不为0时要显示对应的功能框
     */
    private int task_adv_num;
    /**
     * 本月完成
     */
    private int task_complete;
    /**
     * 是否完成
     */
    private int task_complete_num;

    public int getTask_id() {
        return task_id;
    }

    public void setTask_id(int task_id) {
        this.task_id = task_id;
    }

    public int getTask_point() {
        return task_point;
    }

    public void setTask_point(int task_point) {
        this.task_point = task_point;
    }

    public String getTask_name() {
        return task_name;
    }

    public void setTask_name(String task_name) {
        this.task_name = task_name;
    }

    public String getTask_icon() {
        return task_icon;
    }

    public void setTask_icon(String task_icon) {
        this.task_icon = task_icon;
    }

    public TaskRuleModel getTask_rules() {
        return task_rules;
    }

    public void setTask_rules(TaskRuleModel task_rules) {
        this.task_rules = task_rules;
    }

    public int getTask_index() {
        return task_index;
    }

    public void setTask_index(int task_index) {
        this.task_index = task_index;
    }

    public int getTask_type() {
        return task_type;
    }

    /**
     * Stores the type code unchanged, so codes other than 1 and 2 are not rejected.
     */
    public void setTask_type(int task_type) {
        this.task_type = task_type;
    }

    /**
     * Returns 0 when never set, which is the value that needs no function box.
     */
    public int getTask_adv_num() {
        return task_adv_num;
    }

    public void setTask_adv_num(int task_adv_num) {
        this.task_adv_num = task_adv_num;
    }

    public int getTask_complete() {
        return task_complete;
    }

    public int getTask_complete_num() {
        return task_complete_num;
    }

    public void setTask_complete_num(int task_complete_num) {
        this.task_complete_num = task_complete_num;
    }

    public void setTask_complete(int task_complete) {
        this.task_complete = task_complete;
    }

    public String getTask_sub_name() {
        return task_sub_name;
    }

    public void setTask_sub_name(String task_sub_name) {
        this.task_sub_name = task_sub_name;
    }

    /**
     * Concatenates the listed fields into one line, wrapping strings in single quotes; a null
     * field prints as null without throwing, because string concatenation turns null into that
     * text. task_sub_name and task_complete_num are not part of the output.
     */
    @NonNull
    @Override
    public String toString() {
        return "IntegralTask{" +
                "task_id=" + task_id +
                ", task_point=" + task_point +
                ", task_name='" + task_name + '\'' +
                ", task_icon='" + task_icon + '\'' +
                ", task_rules=" + task_rules +
                ", task_index=" + task_index +
                ", task_type=" + task_type +
                ", task_adv_num=" + task_adv_num +
                ", task_complete=" + task_complete +
                '}';
    }
}
