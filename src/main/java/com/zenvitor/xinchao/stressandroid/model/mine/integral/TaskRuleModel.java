/*
 * Holds the completion rule of a task: a type label, a function type and id, a target count, a
 * counter of completions so far and a repeat interval. Each value is a plain field with a getter
 * and setter and no checks, and toString prints every field for logging.
 */
package com.zenvitor.xinchao.stressandroid.model.mine.integral;

import androidx.annotation.NonNull;

public class TaskRuleModel {
    /**
     * 每日签到
     */
    private String type;
    /**
     *  func_type!=0表示积分任务
     */
    private int func_type;
    /**
     * 功能id值不为0表示积分任务ID
     */
    private int func_id;
    /**
     * 积分历法或其他 完成次数
     */
    private int complete_num;

    /**
     * Starts at 0 explicitly, the same as the Java default, so a fresh rule reports no
     * completions; nothing here stops this counter from exceeding complete_num.
     */
    private int has_complete_num = 0;
    /**
     * 多久之后重复获取积分
     */
    private int each_time;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getFunc_type() {
        return func_type;
    }

    public void setFunc_type(int func_type) {
        this.func_type = func_type;
    }

    public int getComplete_num() {
        return complete_num;
    }

    public void setComplete_num(int complete_num) {
        this.complete_num = complete_num;
    }

    /**
     * Stored as a bare int; this class does not set the unit of the interval.
     */
    public int getEach_time() {
        return each_time;
    }

    public void setEach_time(int each_time) {
        this.each_time = each_time;
    }

    public int getFunc_id() {
        return func_id;
    }

    public void setFunc_id(int func_id) {
        this.func_id = func_id;
    }

    public int getHas_complete_num() {
        return has_complete_num;
    }

    public void setHas_complete_num(int has_complete_num) {
        this.has_complete_num = has_complete_num;
    }

    @NonNull
    @Override
    public String toString() {
        return "TaskRuleModel{" +
                "type='" + type + '\'' +
                ", func_type=" + func_type +
                ", func_id=" + func_id +
                ", complete_num=" + complete_num +
                ", has_complete_num=" + has_complete_num +
                ", each_time=" + each_time +
                '}';
    }
}
