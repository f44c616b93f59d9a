/*
 * Represents one entry in the points history: the record id and point amount, ids of the related
 * gift, task, sign-in and order, a sign-in name, a gift count and a creation time. The same record
 * can also carry the related sign-in, gift and task as nested SignInfo, GiftModel and IntegralTask
 * objects. Every field has its own setter, so the flat ids and the nested objects are set
 * independently and nothing here checks that they agree. Fields never set read 0 or null.
 */
package com.zenvitor.xinchao.stressandroid.model.mine.integral;

/**
 * 积分信息表
 */
public class IntegralTaskInfo {

    /**
     * 积分某条记录的id
     */
    private int point_id;
    /**
     * 某条记录中的 积分数量
     */
    private int point_count;
    /**
     * 积分礼品的id值
     */
    private int point_gift_id;
    /**
     * 半匿名积分任务所需id值
     */
    private int point_task_id;

    /**
     * 半匿名每日签到主键id值
     */
    private int point_sign_id;

    /**
     * 半匿名每日签到订单id
     */
    private int point_order_id;

    /**
     * 半匿名每日签到名称
     */
    private String point_sign_name;

    /**
     * 礼品数量信息
     */
    private int point_gift_count;

    /**
     * 记录的时间
     */
    private int created_at;

    /**
     * Each nested object reads null until it is set, so any code that reads through it needs a
     * null check.
     */
    private SignInfo point_sign_info;

    private GiftModel point_gift_info;

    private IntegralTask point_task_info;

    public int getPoint_id() {
        return point_id;
    }

    public void setPoint_id(int point_id) {
        this.point_id = point_id;
    }

    /**
     * Any int is accepted, negative ones included; this class keeps no sign rule for the amount.
     */
    public int getPoint_count() {
        return point_count;
    }

    public void setPoint_count(int point_count) {
        this.point_count = point_count;
    }

    public int getPoint_gift_id() {
        return point_gift_id;
    }

    public void setPoint_gift_id(int point_gift_id) {
        this.point_gift_id = point_gift_id;
    }

    public int getPoint_task_id() {
        return point_task_id;
    }

    public void setPoint_task_id(int point_task_id) {
        this.point_task_id = point_task_id;
    }

    public int getPoint_sign_id() {
        return point_sign_id;
    }

    public void setPoint_sign_id(int point_sign_id) {
        this.point_sign_id = point_sign_id;
    }

    public int getPoint_order_id() {
        return point_order_id;
    }

    public void setPoint_order_id(int point_order_id) {
        this.point_order_id = point_order_id;
    }

    public String getPoint_sign_name() {
        return point_sign_name;
    }

    public void setPoint_sign_name(String point_sign_name) {
        this.point_sign_name = point_sign_name;
    }

    public int getPoint_gift_count() {
        return point_gift_count;
    }

    public void setPoint_gift_count(int point_gift_count) {
        this.point_gift_count = point_gift_count;
    }

    /**
     * Stored as an int, so it cannot exceed 2,147,483,647; its unit is not fixed by this class.
     */
    public int getCreated_at() {
        return created_at;
    }

    public void setCreated_at(int created_at) {
        this.created_at = created_at;
    }

    public SignInfo getPoint_sign_info() {
        return point_sign_info;
    }

    public void setPoint_sign_info(SignInfo point_sign_info) {
        this.point_sign_info = point_sign_info;
    }

    public GiftModel getPoint_gift_info() {
        return point_gift_info;
    }

    public void setPoint_gift_info(GiftModel point_gift_info) {
        this.point_gift_info = point_gift_info;
    }

    public IntegralTask getPoint_task_info() {
        return point_task_info;
    }

    public void setPoint_task_info(IntegralTask point_task_info) {
        this.point_task_info = point_task_info;
    }
}
