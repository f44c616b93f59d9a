package com.zenvitor.xinchao.stressandroid.callback;

/**
 * Player events sent to the UI. The progress callbacks carry the playing music id, so a listener
 * can ignore tracks it does not show.
 */
public interface MusicPlayerListener {
    /**
     * @param stats  链接状态
     *                PlaybackStateCompat.STATE_NONE; 0
     *                PlaybackStateCompat.STATE_BUFFERING; 6
     *                PlaybackStateCompat.STATE_PAUSED;  2
     *                PlaybackStateCompat.STATE_PLAYING;  3
     *                PlaybackStateCompat.STATE_ERROR;  7
     * @param type 0:淋浴播放
     *             1:包包堂播放
     */
    void onMusicPlayerStateChanged(boolean isSuccess, int stats, int type);

    /**
     * 包包堂播放进度
     * @param position       当前毫秒数  MediaPlayer.getCurrentPosition
     * @param duration       总时长 MediaPlayer.getDuration
     * @param playingMusicId
     */
    void onSingPlayMusicCurrentProgress(long position, long duration, int playingMusicId);
    /**
     * 播放进度
     * @param position       当前毫秒数  PlaybackStateCompat.getPosition
     * @param bufferedPos    当前毫秒数 PlaybackStateCompat.getBufferedPosition
     * @param playingMusicId
     */
    void onMusicCurrentProgress(long position, long bufferedPos, int playingMusicId);

    /**
     * 是否三触
     * @param status
     * @param playingMusicId
     */
    void controlPlay(int status, int playingMusicId);

    void onMusicPlayerError(String mediaId, int error);

    /**
     * Timer tick with remaining and total time for the playing track. onXCTimerFinish follows when
     * it ends.
     */
    void onXCTimerTick(long remainTime, long allTime, int playingMusicId);

    void onXCTimerFinish(int playingMusicId);

    void onInsertHeadphones();//插入耳机

    void onPullHeadphones();//拔出耳机

    void onBlueToothStateChange();//蓝牙连接、断开
}
