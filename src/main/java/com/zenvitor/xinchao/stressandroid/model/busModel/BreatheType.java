/*
 * Describes how one breathing option looks and plays: its title, play and stop icons, background,
 * text and progress-bar colours for both states, a delay for showing phase text, a type string, an
 * interlude music resource and two flags. It holds no logic, because every member is a plain
 * getter or setter, so all validation and the choice between the play and stop variants rest with
 * the caller. Colours and image resources are kept as strings, so their format is not checked when
 * they are set.
 */
package com.zenvitor.xinchao.stressandroid.model.busModel;

import java.io.Serializable;

public class BreatheType implements Serializable {
    /**
     * The fixed serialVersionUID keeps earlier serialized instances readable as long as the field
     * set stays compatible.
     */
    private static final long serialVersionUID = 7791942647080411369L;
    /**
     * Defaults to 0 when never set, and nothing keeps ids unique across instances.
     */
    private int id;
    //标题
    private String title;
    //播放图标
    private String playImageResource;
    //停止图标
    private String stopImageResource;
    //背景色
    private String bgColor;
    //呼吸阶段显示文字时间
    private long delay;
    //停止中文字颜色
    private String stopTextColor;
    //播放中文字颜色
    private String playTextColor;
    //播放中进度条颜色
    private String playProgressColor;
    //停止中进度条颜色
    private String stopProgressColor;
    //播放中进度条背景色
    private String playProgressBgColor;
    //停止中进度条背景色
    private String stopProgressBgColor;
    //呼吸类型
    private String mtype;
    //是否改变了方案
    private boolean pagerChange;
    //间奏音乐
    private String interludeMusicResource;
    //是否正在播放标识
    private boolean playing;

    /**
     * Returns the flag as last set; it starts false, and only setPlaying changes it within this
     * class.
     */
    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStopImageResource() {
        return stopImageResource;
    }

    public void setStopImageResource(String stopImageResource) {
        this.stopImageResource = stopImageResource;
    }

    public String getPlayImageResource() {
        return playImageResource;
    }

    public void setPlayImageResource(String playImageResource) {
        this.playImageResource = playImageResource;
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public long getDelay() {
        return delay;
    }

    /**
     * Accepts any long, including zero or negative values, without a check, and this class does
     * not fix the unit.
     */
    public void setDelay(long delay) {
        this.delay = delay;
    }

    public String getPlayTextColor() {
        return playTextColor;
    }

    public void setPlayTextColor(String playTextColor) {
        this.playTextColor = playTextColor;
    }

    public String getStopTextColor() {
        return stopTextColor;
    }

    public void setStopTextColor(String stopTextColor) {
        this.stopTextColor = stopTextColor;
    }

    public String getPlayProgressColor() {
        return playProgressColor;
    }

    public void setPlayProgressColor(String playProgressColor) {
        this.playProgressColor = playProgressColor;
    }

    public String getStopProgressColor() {
        return stopProgressColor;
    }

    public void setStopProgressColor(String stopProgressColor) {
        this.stopProgressColor = stopProgressColor;
    }

    public String getPlayProgressBgColor() {
        return playProgressBgColor;
    }

    public void setPlayProgressBgColor(String playProgressBgColor) {
        this.playProgressBgColor = playProgressBgColor;
    }

    public String getStopProgressBgColor() {
        return stopProgressBgColor;
    }

    public void setStopProgressBgColor(String stopProgressBgColor) {
        this.stopProgressBgColor = stopProgressBgColor;
    }

    public String getMtype() {
        return mtype;
    }

    public void setMtype(String mtype) {
        this.mtype = mtype;
    }

    public boolean isPagerChange() {
        return pagerChange;
    }

    /**
     * The flag stays set until a later call passes false, because nothing in this class resets it.
     */
    public void setPagerChange(boolean pagerChange) {
        this.pagerChange = pagerChange;
    }

    public String getInterludeMusicResource() {
        return interludeMusicResource;
    }

    /**
     * Stored as given: null is accepted, and nothing here checks that the resource exists.
     */
    public void setInterludeMusicResource(String interludeMusicResource) {
        this.interludeMusicResource = interludeMusicResource;
    }
}
