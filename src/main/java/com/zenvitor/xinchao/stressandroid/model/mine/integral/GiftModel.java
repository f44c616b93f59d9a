/*
 * Describes one redeemable gift: its identity and display text, its point cost, its type code with
 * the counts that go with it, and several limit fields. Every field is a plain int or String
 * reached only through its own getter and setter, with no checks. Coded values such as the type,
 * the limit type or have_func therefore accept any int, and unset ints read as 0. Nothing in this
 * class picks which count applies to which gift type; each field is stored and returned
 * independently.
 */
package com.zenvitor.xinchao.stressandroid.model.mine.integral;

public class GiftModel {
    /**
     * Numeric id of the gift; it reads 0 when never set, so an unset id cannot be told apart from
     * an id of 0.
     */
    private int gift_id;
    private String gift_name;
    /**
     * Kept as a string with no format check; the background colour in gift_icon_bg_color is stored
     * separately and is not validated either.
     */
    private String gift_icon;
    private String gift_intro;
    /**
     * 类型0为实物 1为VIP 2为X币
     */
    private int gift_type;
    /**
     * 兑换所需积分
     */
    private int gift_point;

    /**
     * 某个实物对应的功能
     */
    private int func_type;
    /**
     * 某个活动的功能 ID
     */
    private int func_id;

    /**
     * 0表示不存在，1表示存在
     */
    private int have_func;
    /**
     * 该活动对应的时间限制
     */
    private String limit_desc;

    /**
     * Position value with no doc comment; nothing in this class sorts or compares gifts by it.
     */
    private int gift_index;
    /**
     * 积分换X币
     */
    private int gift_shell_count;
    /**
     * VIP 增加天数
     */
    private int gift_vip_time;
    /**
     * 月度兑换限制
     */
    private int gift_month_limit;
    /**
     * 当月剩余兑换数量
     */
    private int gift_count_remain;

    /**
     * 总数量 0为无限
     */
    private int gift_count_limit;

    /**
     * 时间限制类型
     * 0不限制 1时间范围 2时间次数
     */
    private int gift_limit_type;
    /**
     * 时间限制
     */
    private int gift_limit_time;
    /**
     * 次数限制
     */
    private int gift_limit_num;

    /**
     * 底色
     */
    private String gift_icon_bg_color;

    public int getGift_id() {
        return gift_id;
    }

    public void setGift_id(int gift_id) {
        this.gift_id = gift_id;
    }

    public String getGift_name() {
        return gift_name;
    }

    public void setGift_name(String gift_name) {
        this.gift_name = gift_name;
    }

    public String getGift_icon() {
        return gift_icon;
    }

    public void setGift_icon(String gift_icon) {
        this.gift_icon = gift_icon;
    }

    public int getGift_type() {
        return gift_type;
    }

    /**
     * Stores the type code exactly as given, so a value outside 0, 1 and 2 is kept unchanged.
     */
    public void setGift_type(int gift_type) {
        this.gift_type = gift_type;
    }

    public int getGift_point() {
        return gift_point;
    }

    public void setGift_point(int gift_point) {
        this.gift_point = gift_point;
    }

    public int getFunc_type() {
        return func_type;
    }

    public void setFunc_type(int func_type) {
        this.func_type = func_type;
    }

    public int getFunc_id() {
        return func_id;
    }

    public void setFunc_id(int func_id) {
        this.func_id = func_id;
    }

    public int getHave_func() {
        return have_func;
    }

    /**
     * Kept as an int flag rather than a boolean, so values other than 0 and 1 are stored as well;
     * an unset flag reads 0, the same as the value for absent.
     */
    public void setHave_func(int have_func) {
        this.have_func = have_func;
    }

    public String getLimit_desc() {
        return limit_desc;
    }

    public void setLimit_desc(String limit_desc) {
        this.limit_desc = limit_desc;
    }

    public int getGift_index() {
        return gift_index;
    }

    public void setGift_index(int gift_index) {
        this.gift_index = gift_index;
    }

    public int getGift_shell_count() {
        return gift_shell_count;
    }

    public void setGift_shell_count(int gift_shell_count) {
        this.gift_shell_count = gift_shell_count;
    }

    public int getGift_vip_time() {
        return gift_vip_time;
    }

    public void setGift_vip_time(int gift_vip_time) {
        this.gift_vip_time = gift_vip_time;
    }

    public int getGift_month_limit() {
        return gift_month_limit;
    }

    public void setGift_month_limit(int gift_month_limit) {
        this.gift_month_limit = gift_month_limit;
    }

    public int getGift_count_remain() {
        return gift_count_remain;
    }

    /**
     * Nothing keeps the remaining count at or below gift_month_limit or at or above zero; the two
     * values are set independently.
     */
    public void setGift_count_remain(int gift_count_remain) {
        this.gift_count_remain = gift_count_remain;
    }

    public int getGift_count_limit() {
        return gift_count_limit;
    }

    /**
     * Because an unset int reads 0, a gift whose total limit was never set looks the same as one
     * marked unlimited.
     */
    public void setGift_count_limit(int gift_count_limit) {
        this.gift_count_limit = gift_count_limit;
    }

    public int getGift_limit_type() {
        return gift_limit_type;
    }

    /**
     * An unset limit type reads 0, the same as the no-limit code; gift_limit_time and
     * gift_limit_num are stored whatever this type holds.
     */
    public void setGift_limit_type(int gift_limit_type) {
        this.gift_limit_type = gift_limit_type;
    }

    public int getGift_limit_time() {
        return gift_limit_time;
    }

    public void setGift_limit_time(int gift_limit_time) {
        this.gift_limit_time = gift_limit_time;
    }

    public int getGift_limit_num() {
        return gift_limit_num;
    }

    public void setGift_limit_num(int gift_limit_num) {
        this.gift_limit_num = gift_limit_num;
    }

    public String getGift_icon_bg_color() {
        return gift_icon_bg_color;
    }

    public void setGift_icon_bg_color(String gift_icon_bg_color) {
        this.gift_icon_bg_color = gift_icon_bg_color;
    }

    public String getGift_intro() {
        return gift_intro;
    }

    public void setGift_intro(String gift_intro) {
        this.gift_intro = gift_intro;
    }
}
