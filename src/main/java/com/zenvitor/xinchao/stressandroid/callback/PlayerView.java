/*
 * View contract a player screen implements so a controller can start, restart or stop music,
 * update the timer text and remaining seconds, report loading progress from start to finish,
 * toggle sections with int visibility flags, show tips, dialogs and toasts, and reset layout or
 * animations.
 */
package com.zenvitor.xinchao.stressandroid.callback;

public interface PlayerView {
    void playRelaxMusic();

    void playMusicByPath(int musicId, String mPathNew);

    void setTvTimer(String tvTimer);

    void setTvTimerVisibility(int visibility);

    void dropStep();

    void cutPlayerStart();

    void reStartCutPlayer();

    void remainTime(int seconds);

    void shareDialog();//调用弹窗

    void iDismissLoadingDialog();

    void setShareVisibility(int visibility);

    void resetLayout();

    void showToast(String msg);

    void cancelAnimation();

    void waitFinish();

    void startLoad();

    void loadProgress(float progress);

    void loadFinish();

    void setSandProgressBg(float zoom);

    void openSwitchTips();

    void setTvSwitchTips(String tvSwitchTips);

    void setTvAttentionStart(String ddsName);

    void setLayoutMusicCustomVisibility(int visibility);

    void stopMusic();
}
