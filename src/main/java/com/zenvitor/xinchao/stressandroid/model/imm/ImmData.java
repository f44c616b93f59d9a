/*
 * Holds one plain set of values: integer codes for breathing and treatment methods and music ids,
 * gear, light, state and ding, plus title, remark, debug data and background music strings. Every
 * field is reached through an unchecked getter and setter, ints start at 0 and strings at null
 * until set, and there is no Realm base class or key, so it is never stored through Realm.
 */
package com.zenvitor.xinchao.stressandroid.model.imm;

public class ImmData {


    /**
     * No range or consistency checks exist; any int, including negatives, is kept exactly as
     * given.
     */
    private int mark;
    private int breathmethod;
    private int dealmusicid;
    private int dealmethod;
    private int breathmusicid;
    /**
     * 挡位
     * */
    private int gear;
    /**
     * 灯
     * */
    private int light;
    /**
     * 状态
     * */
    private int state;
    /**
     * 标题
     * */
    private String title;
    /**
     * 叮
     * */
    private int ding;
    /**
     * Free-form strings that are stored and returned unchanged; a value never set reads back as
     * null.
     */
    private String remark;
    private String debugdata;
    private String bgm;


    public int getGear() {
        return gear;
    }

    public void setGear(int gear) {
        this.gear = gear;
    }

    public int getLight() {
        return light;
    }

    public void setLight(int light) {
        this.light = light;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getDing() {
        return ding;
    }

    public void setDing(int ding) {
        this.ding = ding;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }



    public int getBreathmethod() {
        return breathmethod;
    }

    public void setBreathmethod(int breathmethod) {
        this.breathmethod = breathmethod;
    }

    public int getBreathmusicid() {
        return breathmusicid;
    }

    public void setBreathmusicid(int breathmusicid) {
        this.breathmusicid = breathmusicid;
    }

    public int getDealmethod() {
        return dealmethod;
    }

    public void setDealmethod(int dealmethod) {
        this.dealmethod = dealmethod;
    }

    public int getDealmusicid() {
        return dealmusicid;
    }

    public void setDealmusicid(int dealmusicid) {
        this.dealmusicid = dealmusicid;
    }


    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getDebugdata() {
        return debugdata;
    }

    public void setDebugdata(String debugdata) {
        this.debugdata = debugdata;
    }

    public String getBgm() {
        return bgm;
    }

    public void setBgm(String bgm) {
        this.bgm = bgm;
    }

    public int getMark() {
        return mark;
    }

    public void setMark(int mark) {
        this.mark = mark;
    }
}
