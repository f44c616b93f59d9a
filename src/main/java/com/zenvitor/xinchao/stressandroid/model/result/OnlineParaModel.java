/*
 * Holds a set of parameters as one Serializable object: mostly raw strings, one int flag, a nested
 * launch-screen entry and a list of PushCopyrighterModel items. Callers fill it through setters
 * and read the values back through getters. The class does no parsing or checking, so each string
 * is handed out exactly as it was stored. Because no serialVersionUID is declared, Java derives
 * one from the class structure, so adding, removing or renaming a field makes instances serialized
 * before the change fail to deserialize.
 */
package com.zenvitor.xinchao.stressandroid.model.result;

import com.zenvitor.xinchao.stressandroid.model.database.PushCopyrighterModel;

import java.io.Serializable;
import java.util.List;

public class OnlineParaModel implements Serializable {

    /**
     * Whatever bean and list are stored here must themselves be serializable, or writing this
     * object throws NotSerializableException.
     */
    private LaunchScreenBean launch_screen;
    /**
     * An int, so it reads 0 when never set, unlike the string fields, which read null.
     */
    private int audit_mode;
    private List<PushCopyrighterModel> localpush;
    private String android_model;
    private String music_plus_extend;
    private String breath_label;
    private String attention_label;
    private String minibreath;
    /**
     * Field names keep their capitalisation as written. Default serialization matches fields by
     * exact name, so recasing or renaming one changes the stored form.
     */
    private String FlashImgInfo;
    //对战歌单到下载地址
    private String battle_bgm_zip;
    private String SetShareData;
    private String MonitorShareData;
    private String breathsharetext;
    private String XCiOSShenHeInfo;
    private String activityCenter;
    private String cardnum;

    private String slidebar;

    public String getSlidebar() {
        return slidebar;
    }

    public void setSlidebar(String slidebar) {
        this.slidebar = slidebar;
    }

    public String getActivityCenter() {
        return activityCenter;
    }

    public void setActivityCenter(String activityCenter) {
        this.activityCenter = activityCenter;
    }

    public String getCardnum() {
        return cardnum;
    }

    public void setCardnum(String cardnum) {
        this.cardnum = cardnum;
    }

    public String getFlashImgInfo() {
        return FlashImgInfo;
    }

    public void setFlashImgInfo(String flashImgInfo) {
        // The parameter name starts lowercase, so FlashImgInfo here can only mean the field and no
        // this. is needed. MonitorShareData, SetShareData and XCiOSShenHeInfo are set the same
        // way.
        FlashImgInfo = flashImgInfo;
    }

    public String getBreathsharetext() {
        return breathsharetext;
    }

    public void setBreathsharetext(String breathsharetext) {
        this.breathsharetext = breathsharetext;
    }

    public String getMonitorShareData() {
        return MonitorShareData;
    }

    public void setMonitorShareData(String monitorShareData) {
        MonitorShareData = monitorShareData;
    }

    public String getBreath_label() {
        return breath_label;
    }

    public void setBreath_label(String breath_label) {
        this.breath_label = breath_label;
    }

    public String getAttention_label() {
        return attention_label;
    }

    public void setAttention_label(String attention_label) {
        this.attention_label = attention_label;
    }

    public String getMusic_plus_extend() {
        return music_plus_extend;
    }

    public void setMusic_plus_extend(String music_plus_extend) {
        this.music_plus_extend = music_plus_extend;
    }

    public String getAndroid_model() {
        return android_model;
    }

    public void setAndroid_model(String android_model) {
        this.android_model = android_model;
    }

    public String getMinibreath() {
        return minibreath;
    }

    public void setMinibreath(String minibreath) {
        this.minibreath = minibreath;
    }

    public String getBattle_bgm_zip() {
        return battle_bgm_zip;
    }

    public void setBattle_bgm_zip(String battle_bgm_zip) {
        this.battle_bgm_zip = battle_bgm_zip;
    }

    public String getSetShareData() {
        return SetShareData;
    }

    public void setSetShareData(String setShareData) {
        SetShareData = setShareData;
    }

    public String getXCiOSShenHeInfo() {
        return XCiOSShenHeInfo;
    }

    public void setXCiOSShenHeInfo(String xCiOSShenHeInfo) {
        XCiOSShenHeInfo = xCiOSShenHeInfo;
    }

    public int getAudit_mode() {
        return audit_mode;
    }

    public void setAudit_mode(int audit_mode) {
        this.audit_mode = audit_mode;
    }

    public LaunchScreenBean getLaunch_screen() {
        return launch_screen;
    }

    public void setLaunch_screen(LaunchScreenBean launch_screen) {
        this.launch_screen = launch_screen;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it are visible in this
     * object.
     */
    public List<PushCopyrighterModel> getLocalpush() {
        return localpush;
    }

    public void setLocalpush(List<PushCopyrighterModel> localpush) {
        this.localpush = localpush;
    }

    /**
     * Launch screen entry. Like the outer class it implements Serializable.
     * url_open_type is 0 and sourceid is null when not set.
     */
    public static class LaunchScreenBean implements Serializable {
        /**
         * As a static nested class, LaunchScreenBean holds no hidden reference to an outer object,
         * so it can be created and serialized on its own without pulling in an OnlineParaModel.
         */
        private int id;
        private String desc;
        private String img;
        private String url;
        private int url_open_type;
        private List<Integer> sourceid;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getUrl_open_type() {
            return url_open_type;
        }

        public void setUrl_open_type(int url_open_type) {
            this.url_open_type = url_open_type;
        }

        /**
         * Returns the stored list reference as is, so callers must check for null before
         * iterating.
         */
        public List<Integer> getSourceid() {
            return sourceid;
        }

        public void setSourceid(List<Integer> sourceid) {
            this.sourceid = sourceid;
        }
    }
}
