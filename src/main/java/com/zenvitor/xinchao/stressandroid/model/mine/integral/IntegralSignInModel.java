/*
 * Holds the result of a sign-in: points added, points expired, the remaining time before expiry
 * and a done flag, all as ints with no checks.
 */
package com.zenvitor.xinchao.stressandroid.model.mine.integral;

public class IntegralSignInModel {
    /**
     * 新增积分
     */
    private int point;
    /**
     * 失效积分
     */
    private int point_expired;
    /**
     * 失效剩余时间
     */
    private int point_expires_time;
    /**
     * 签到任务完成则返回1 未完成则返回0
     */
    private int task_point_get;

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public int getPoint_expired() {
        return point_expired;
    }

    public void setPoint_expired(int point_expired) {
        this.point_expired = point_expired;
    }

    /**
     * Held as an int here, while UserIntegralInfo keeps its own point_expires_time as a long, so
     * moving a value from there into this field needs a narrowing cast.
     */
    public int getPoint_expires_time() {
        return point_expires_time;
    }

    public void setPoint_expires_time(int point_expires_time) {
        this.point_expires_time = point_expires_time;
    }

    public int getTask_point_get() {
        return task_point_get;
    }

    public void setTask_point_get(int task_point_get) {
        this.task_point_get = task_point_get;
    }
}
