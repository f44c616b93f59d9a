/*
 * Holds a user's point state: current and expiring points, the time left until the next expiry,
 * today's sign-in flag, recent sign-in records and the newcomer reward state.
 */
package com.zenvitor.xinchao.stressandroid.model.mine.integral;

import java.util.List;

/**
 * 用户的积分信息表
 */
public class UserIntegralInfo {

    /**
     * 根据多条积分记录统计出当前生效的点数
     */
    private int point;

    /**
     * 即将过期的积分点数
     */
    private int point_expired;

    /**
     * 每次请求后台返回距离下次失效的剩余时间。
     */
    private long point_expires_time;

    /**
     * 今日签到
     */
    private int today_sign;
    /**
     * 近期的签到记录
     */
    private List<SignRecordModel> sign_record;


    /**
     * 是否领取过新手奖励，0表示为新手，1表示为过往用户，2表示领取完成
     */
    private int new_reward;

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

    public long getPoint_expires_time() {
        return point_expires_time;
    }

    /**
     * Takes an int that Java widens to the long field, so only values in int range can be stored
     * through this setter even though the getter returns a long.
     */
    public void setPoint_expires_time(int point_expires_time) {
        this.point_expires_time = point_expires_time;
    }

    public int getToday_sign() {
        return today_sign;
    }

    public void setToday_sign(int today_sign) {
        this.today_sign = today_sign;
    }

    /**
     * Returns the stored list itself, null until set.
     */
    public List<SignRecordModel> getSign_record() {
        return sign_record;
    }

    public void setSign_record(List<SignRecordModel> sign_record) {
        this.sign_record = sign_record;
    }

    public int getNew_reward() {
        return new_reward;
    }

    /**
     * Stores the code as given, so values other than 0, 1 and 2 are not rejected.
     */
    public void setNew_reward(int new_reward) {
        this.new_reward = new_reward;
    }
}
