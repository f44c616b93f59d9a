/*
 * Groups the daily-task figures: a total and an earned point count as ints, plus the task ids kept
 * together in one string rather than a list.
 */
package com.zenvitor.xinchao.stressandroid.model.mine.integral;

public class DailyTaskIntegralModel {
    /**
     * 任务总积分
     */
    private int task_point_total;
    /**
     * 获得的积分
     */
    private int task_point_get;
    /**
     * 日常列表的任务id
     */
    private String task_list;

    public int getTask_point_total() {
        return task_point_total;
    }

    public void setTask_point_total(int task_point_total) {
        this.task_point_total = task_point_total;
    }

    /**
     * Nothing ties this value to task_point_total, so the setter accepts any int, including one
     * above the total or a negative one.
     */
    public int getTask_point_get() {
        return task_point_get;
    }

    public void setTask_point_get(int task_point_get) {
        this.task_point_get = task_point_get;
    }

    public String getTask_list() {
        return task_list;
    }

    public void setTask_list(String task_list) {
        this.task_list = task_list;
    }
}
