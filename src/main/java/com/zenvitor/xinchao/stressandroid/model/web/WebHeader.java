/*
 * Request header bean for client identity and versions: platform, package and source ids, a device
 * code, app, script and native versions, a channel, a request id, a login token and a user id. It
 * has only getters and setters. Under fastjson the maccode field is written and read under the key
 * "mac-code", and the other fields use their own names. Ints default to 0 and strings to null
 * until set.
 */
package com.zenvitor.xinchao.stressandroid.model.web;

import com.alibaba.fastjson.annotation.JSONField;

public class WebHeader {

    /**
     * Bare ints, so an id that was never set cannot be told apart from a real 0.
     */
    private int platformid; // 平台id
    private int packageid; // 包id
    private int sourceid; // 来源id：
    //指定别名标识
    @JSONField(name = "mac-code")
    private String maccode;  //设备特征码
    /**
     * version, ver and verCode are three separate ints and nothing here relates them, so each must
     * be set on its own.
     */
    private int version;// app版本
    private String appChannel;//包渠道号
    private String appid;//请求Id号
    /**
     * By default fastjson leaves null fields out, so a header with no token set is serialized
     * without a token key.
     */
    private String token; //用户(用户类型：游客、会员)登录TonKen
    private String htid; // 用户类型：游客、会员唯一主键id
    private int ver;// JS版本
    private int verCode;// Native版本

    public int getPlatformid() {
        return platformid;
    }

    public void setPlatformid(int platformid) {
        this.platformid = platformid;
    }

    public int getPackageid() {
        return packageid;
    }

    public void setPackageid(int packageid) {
        this.packageid = packageid;
    }

    public int getSourceid() {
        return sourceid;
    }

    public void setSourceid(int sourceid) {
        this.sourceid = sourceid;
    }

    public String getMaccode() {
        return maccode;
    }

    public void setMaccode(String maccode) {
        this.maccode = maccode;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getAppChannel() {
        return appChannel;
    }

    public void setAppChannel(String appChannel) {
        this.appChannel = appChannel;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getHtid() {
        return htid;
    }

    public void setHtid(String htid) {
        this.htid = htid;
    }

    public int getVer() {
        return ver;
    }

    public void setVer(int ver) {
        this.ver = ver;
    }

    public int getVerCode() {
        return verCode;
    }

    public void setVerCode(int verCode) {
        this.verCode = verCode;
    }
}
