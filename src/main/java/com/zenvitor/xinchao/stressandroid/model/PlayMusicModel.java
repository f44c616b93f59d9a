/*
 * Holds the state of one player session: what is playing, its total and elapsed time, the
 * auto-finish rule, the course list with its selected index, and the user's access flags. Almost
 * every member only stores a value. The one derived rule is in setAutoFinishPlay, which reads
 * allTime, so setAllTime must run before it. Elapsed time can be set directly or from a remaining
 * time through setPastTime, which also uses allTime and so depends on the same order.
 */
package com.zenvitor.xinchao.stressandroid.model;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PlayMusicModel {
    public static final int PLAY_MEDITATION = 24;
    public static final int PLAY_NEW_BREATHE = 25;
    public static final int PLAY_NEW_ATTENTION = 28;
    public static final int PLAY_DECOMPRESSION = 29;
    public static final int PLAY_HEAL = 30;
   public static final int PLAY_NONE = 31;

    //按照次数自动播放模式的播放次数
    private static final int PLAY_ONCE = 0;
    private static final int PLAY_RECYCLE = 1;
    private static final int PLAY_LIST = 2;
    private static final int PLAY_LIST_RECYCLE = 3;

    //按倒计时自动播放模式的播放时间
    private static final int PLAY_30_MINUTE = 4;
    /**
     * The countdown modes are values 4 to 8, and these are what setAutoFinishPlay checks for in
     * the meditation case. Being private, these constants are visible only inside this class.
     */
    private static final int PLAY_60_MINUTE = 5;
    private static final int PLAY_90_MINUTE = 6;
    private static final int PLAY_120_MINUTE = 7;
    private static final int PLAY_10_MINUTE = 8;

    //自动播放结束处理模式的方式
    public static final int AUTO_FINISH_CLOSE = 3000;
    public static final int AUTO_FINISH_HEAL = 3001;
    public static final int AUTO_FINISH_MEDITATION = 3002;
    public static final int AUTO_FINISH_CLASS = 3003;


    private int playType;//当前播放的内容，自由冥想，疗愈冥想，情绪宣泄等
    private int playId;
    private int autoFinishType = 0;//播放停止模式，如 关闭 换至xx冥想  等
    private boolean needPause = false;//是否需要暂停模式
    private int playModeType = 0;//播放模式类型，按列表，按次数，按时间
    private int playTimeType = 0;//播放模式倒计时时间
    /**
     * Null until setMeditationClassItems is called.
     */
    private CopyOnWriteArrayList<MeditationClassItem> meditationClassItems;//冥想课程列表
    private int classSelectPosition = 0;//冥想课在列表中的选中位置
    private int lastPlayPosition =0;
    private boolean canJump = true;//未登陆，全本课程或未购买，无法跳转

    private long allTime = 0;
    private long pastTime = 0;

    private boolean isVipUser = false;//是否VIP用户
    private boolean hasBuy =false;//是否购买某一专辑权限

    private int meditationId = 0;//冥想ID





    public PlayMusicModel() {

    }

    public int getPlayType() {
        return playType;
    }

    public void setPlayType(int playType) {
        this.playType = playType;
    }

    public int getPlayId() {
        return playId;
    }

    public void setPlayId(int playId) {
        this.playId = playId;
    }


    public long getAllTime() {
        return allTime;
    }

    public void setAllTime(long allTime) {
        this.allTime = allTime;
    }

    public void setCurrentPastTime(long time) {
        this.pastTime = time;
    }

    public void setPastTime(long pastTime) {
        // The argument is a remaining time. With allTime 600000 and 450000 passed in, pastTime
        // becomes 150000. The current allTime is used, so set it first.
        this.pastTime = allTime - pastTime;
    }

    public long getPastTime() {
        return pastTime;
    }

    public void resetPastTime() {
        pastTime = 0;
    }

    public void setAutoFinishPlay(int autoFinishType, int playModeType) {
        this.autoFinishType = autoFinishType;
        this.playModeType = playModeType;

        // Finish types other than heal and meditation, including AUTO_FINISH_CLOSE and
        // AUTO_FINISH_CLASS, leave needPause as it was before.
        switch (autoFinishType) {
            case AUTO_FINISH_HEAL:
                // Only an allTime of -1 turns pause off for heal. For example, allTime 1800000
                // gives true.
                this.needPause = allTime != -1;
                break;
            case AUTO_FINISH_MEDITATION:
                // True only when the mode is one of the five countdown values. For example, mode 1
                // gives false and mode 5 gives true.
                this.needPause = playModeType == PLAY_30_MINUTE || playModeType == PLAY_60_MINUTE ||
                        playModeType == PLAY_90_MINUTE || playModeType == PLAY_120_MINUTE ||
                        playModeType == PLAY_10_MINUTE;
                break;
        }


    }

    public int getAutoFinishType() {
        return autoFinishType;
    }

    public int getPlayModeType() {
        return playModeType;
    }

    public List<MeditationClassItem> getMeditationClassItems() {
        // Returns the stored list itself, or null before it is set. Changes made through the
        // returned list show in the model.
        return meditationClassItems;
    }

    public void setMeditationClassItems(CopyOnWriteArrayList<MeditationClassItem> meditationClassItems) {
        this.meditationClassItems = meditationClassItems;
    }

    public int getClassSelectPosition() {
        return classSelectPosition;
    }

    /**
     * Sets the meditation id and the position together. The one-argument overload below changes
     * only the position and keeps meditationId.
     */
    public void setClassSelectPosition(int meditationId, int classSelectPosition) {
        this.classSelectPosition = classSelectPosition;
        this.meditationId = meditationId;
    }

    public void addSelectPosition() {
        // Nothing checks the new index against the size of meditationClassItems, so the caller
        // must keep it in range.
        classSelectPosition++;
    }

    public void setVipUser(boolean vipUser) {
        isVipUser = vipUser;
    }

    public boolean isVipUser() {
        return isVipUser;
    }

    public void setClassSelectPosition(int classSelectPosition) {
        this.classSelectPosition = classSelectPosition;
    }

    public int getMeditationId() {
        return meditationId;
    }

    public boolean isHasBuy() {
        return hasBuy;
    }

    public void setHasBuy(boolean hasBuy) {
        this.hasBuy = hasBuy;
    }

    public int getPlayTimeType() {
        return playTimeType;
    }

    public void setPlayTimeType(int playTimeType) {
        this.playTimeType = playTimeType;
    }

    public boolean isCanJump() {
        return canJump;
    }

    public void setCanJump(boolean canJump) {
        this.canJump = canJump;
    }
}
