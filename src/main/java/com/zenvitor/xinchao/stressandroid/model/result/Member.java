/*
 * Holds the member's account, membership and linked-account data as fields with plain accessors,
 * plus helpers over two of them. getHintMobile derives a masked number from mobile and is kept out
 * of fastjson output. isHaveFunc and addPayFunc read and grow the payfunc list, and addPayFunc
 * creates the list when it is absent. getMemberName is mapped to the key name, so its serialized
 * key matches the setName setter.
 */
package com.zenvitor.xinchao.stressandroid.model.result;

import com.alibaba.fastjson.annotation.JSONField;
import com.zenvitor.xinchao.stressandroid.model.deep_pro_activation.DeepProHasShareCode;

import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in member as the server sends it; kept under "member" in preferences and cache.
 */
public class Member {
    private String htid;
    private String token;
    /**
     * An int flag, not a boolean; it and the other int and long fields read 0 when the server
     * omits them.
     */
    private int is_vip;
    private long vip_expires;
    private int is_renew;
    private long auto_renew_expires;
    private String heart_num;
    private int newmsg;
    private String mobile;
    private String imgurl;
    private String name;
    private String sex;
    /**
     * Boxed, unlike the int fields, so null marks a missing birthday or age rather than 0.
     */
    private Long birthday;
    private Integer age;
    private int isfirst;
    private String openid;
    private String wcname;
    private String qq;
    private String qq_name;
    private String wb;
    private String wb_name;
    private String hw;
    private String hw_name;
    private String mi;
    private String htopenid;
    /**
     * The old version's: the share codes waiting to activate the deep-breathing pro plan, the ids of
     * the paid functions the member holds, and the plan's free-use notice.
     */
    private List<DeepProHasShareCode> hassharecode;
    /**
     * Null until set or until addPayFunc first runs; isHaveFunc treats null as holding nothing.
     */
    private List<Integer> payfunc;
    private String deepProGivingTips;

    public String getHtid() {
        return htid;
    }

    public void setHtid(String htid) {
        this.htid = htid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public long getVip_expires() {
        return vip_expires;
    }

    public void setVip_expires(long vip_expires) {
        this.vip_expires = vip_expires;
    }

    public int getIs_renew() {
        return is_renew;
    }

    public void setIs_renew(int is_renew) {
        this.is_renew = is_renew;
    }

    public long getAuto_renew_expires() {
        return auto_renew_expires;
    }

    public void setAuto_renew_expires(long auto_renew_expires) {
        this.auto_renew_expires = auto_renew_expires;
    }

    public String getHeart_num() {
        return heart_num;
    }

    public void setHeart_num(String heart_num) {
        this.heart_num = heart_num;
    }

    public int getNewmsg() {
        return newmsg;
    }

    public void setNewmsg(int newmsg) {
        this.newmsg = newmsg;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    /**
     * Without this, the getter name getMemberName would put the value under memberName; the
     * annotation keeps the key as name, matching setName.
     */
    @JSONField(name = "name")
    public String getMemberName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public Long getBirthday() {
        return birthday;
    }

    public void setBirthday(Long birthday) {
        this.birthday = birthday;
    }

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public int getIsfirst() {
        return isfirst;
    }

    public void setIsfirst(int isfirst) {
        this.isfirst = isfirst;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getWcname() {
        return wcname;
    }

    public void setWcname(String wcname) {
        this.wcname = wcname;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getQq_name() {
        return qq_name;
    }

    public void setQq_name(String qq_name) {
        this.qq_name = qq_name;
    }

    public String getWb() {
        return wb;
    }

    public void setWb(String wb) {
        this.wb = wb;
    }

    public String getWb_name() {
        return wb_name;
    }

    public void setWb_name(String wb_name) {
        this.wb_name = wb_name;
    }

    public String getHw() {
        return hw;
    }

    public void setHw(String hw) {
        this.hw = hw;
    }

    public String getHw_name() {
        return hw_name;
    }

    public void setHw_name(String hw_name) {
        this.hw_name = hw_name;
    }

    public String getMi() {
        return mi;
    }

    public void setMi(String mi) {
        this.mi = mi;
    }

    public String getHtopenid() {
        return htopenid;
    }

    public void setHtopenid(String htopenid) {
        this.htopenid = htopenid;
    }

    /**
     * The mobile number with its middle digits hidden, for display.
     */
    @JSONField(serialize = false)
    public String getHintMobile() {
        // A null value, or one with fewer than seven characters, comes back unchanged, since the
        // mask needs three leading and four trailing characters.
        if (mobile == null || mobile.length() < 7) {
            return mobile;
        }
        // Keeps the first three and last four characters with four stars between, whatever the
        // length: 12345678901 gives 123****8901, and 1234567 gives 123****4567, hiding nothing.
        return mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4);
    }

    public List<DeepProHasShareCode> getHassharecode() {
        return hassharecode;
    }

    public void setHassharecode(List<DeepProHasShareCode> hassharecode) {
        this.hassharecode = hassharecode;
    }

    public List<Integer> getPayfunc() {
        return payfunc;
    }

    public void setPayfunc(List<Integer> payfunc) {
        this.payfunc = payfunc;
    }

    public boolean isHaveFunc(int funcId) {
        // contains boxes funcId to an Integer and compares by value, so an id matches however the
        // list's Integer was made.
        return payfunc != null && payfunc.contains(funcId);
    }

    public void addPayFunc(int funcId) {
        // Creates the list on first use so callers need no null check.
        if (payfunc == null) {
            payfunc = new ArrayList<>();
        }
        // Skips an id already present, so calling this twice leaves one entry. It adds into the
        // list last given to setPayfunc, so anyone holding that list sees the new id, and a list
        // that refuses add, such as an unmodifiable one, throws UnsupportedOperationException.
        if (!payfunc.contains(funcId)) {
            payfunc.add(funcId);
        }
    }

    public String getDeepProGivingTips() {
        return deepProGivingTips;
    }

    public void setDeepProGivingTips(String deepProGivingTips) {
        this.deepProGivingTips = deepProGivingTips;
    }
}
