/*
 * Holds one int point count, task_point, which reads 0 until its setter is called.
 */
package com.zenvitor.xinchao.stressandroid.model.mine.integral;

/**
 * 管理 获得的积分
 */
public class CompleteIntegral {

    private int task_point;

    public int getTask_point() {
        return task_point;
    }

    public void setTask_point(int task_point) {
        this.task_point = task_point;
    }
}
