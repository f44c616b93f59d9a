/*
 * Watches ExoPlayer events for ImmediatelyBandActivity and acts only when playback reaches
 * STATE_ENDED; the other callbacks are empty. On that end state it clears the activity's task
 * flag. If the "funcid" and "dayWhat" intent extras are both positive and the user is logged in,
 * it saves one TaskPushModel check-in record to the activity's Realm in a single write
 * transaction. It then shows the success dialog and reveals the finish tip, and tapping the tip
 * closes the activity.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.immediately;

import android.view.View;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.model.database.TaskPushModel;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;

/**
 * 播放状态监听器
 * 播放结束时记录任务打卡并显示完成提示
 */
class ImmediatelyBandPlayerListener implements ExoPlayer.EventListener {
    /**
     * Held so the callbacks can read the intent and change the activity's Realm, views and flags.
     */
    final ImmediatelyBandActivity activity;

    ImmediatelyBandPlayerListener(ImmediatelyBandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest) {
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        switch (playbackState) {
            case ExoPlayer.STATE_ENDED:  // 进度播放完毕
                activity.isTask = false;
                // Both extras fall back to 0 when absent, which fails the positive check below, so
                // no record is written.
                int funcid = activity.getIntent().getIntExtra("funcid", 0);
                int dayWhat = activity.getIntent().getIntExtra("dayWhat", 0);
                // 添加任务打卡功能
                if (dayWhat > 0 && funcid > 0) {
                    if (CommonUtils.isLogin()) {
                        TaskPushModel taskPushModel = new TaskPushModel();
                        // The transaction is opened before reading the max id, so the id lookup
                        // and the insert happen in the same write.
                        activity.realm.beginTransaction();
                        try {
                            // The new id is the current max plus one, so a max of 7 gives 8; when
                            // there are no rows, max yields null, intValue throws
                            // NullPointerException and the id falls back to 0.
                            taskPushModel.setId(activity.realm.where(TaskPushModel.class).max("id").intValue() + 1);
                        } catch (NullPointerException e) {
                            taskPushModel.setId(0);
                        }
                        taskPushModel.setIndexDay(dayWhat); // 第几天
                        taskPushModel.setFunid(funcid); // 功能ID
                        // A failure to read the member's htid is only logged, and the record is
                        // still saved without it.
                        try {
                            taskPushModel.setHtid(BaseApplicationLike.getInstance().getMember().getHtid());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // If the copy or commit throws, the transaction is cancelled so the Realm
                        // is not left with an open write.
                        try {
                            activity.realm.copyToRealm(taskPushModel);  // 更新到库里
                            activity.realm.commitTransaction();
                        } catch (Exception e) {
                            e.printStackTrace();
                            activity.realm.cancelTransaction();
                        }
                    }
                }

                // Runs whether or not a record was written, so the dialog also appears for guests
                // and for extras of 0.
                activity.showSuccessDialog();
                activity.tvFinishTips.setVisibility(View.VISIBLE);
                activity.tvFinishTips.setOnClickListener(this::onFinishClick);

                break;
            default:
                break;
        }
    }

    /**
     * Click handler for the finish tip, which is attached only once playback has ended.
     */
    final void onFinishClick(View v) {
        activity.finish();
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
    }

    @Override
    public void onPositionDiscontinuity() {
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }


}
