/*
 * Bound service with one remote call that replays a bundled "Scene_fail" asset from its start.
 * onCreate builds and loads the player. onDestroy releases it and sets it to null. A later binder
 * call then rebuilds it before playing.
 */
package com.zenvitor.xinchao.stressandroid.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.annotation.Nullable;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.zenvitor.xinchao.stressandroid.IPlayMusicService;
import com.zenvitor.xinchao.stressandroid.utils.PlayerUtils;

public class PlayMusicService extends Service {

    private SimpleExoPlayer player;

    private IPlayMusicService.MusicServiceStub binder = new IPlayMusicService.MusicServiceStub() {
        @Override
        public void playFailMusic() throws RemoteException {
            // The player can be null here only after onDestroy, and rebuilding it reloads the
            // asset before the seek.
            if (player == null) {
                initPlayer2();
            }
            // Seeking to 0 before setting playWhenReady restarts the sound on every call, even
            // after it has already played through.
            player.seekTo(0);
            player.setPlayWhenReady(true);
        }
    };

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initPlayer2();
    }

    @Override
    public void onDestroy() {
        if (player != null) {
            player.release();
            player = null;
        }
        super.onDestroy();
    }

    private void initPlayer2() {
        player = ExoPlayerFactory.newSimpleInstance(
                this, new DefaultTrackSelector(), new DefaultLoadControl());
        player.setVolume(1);
        // Loads the asset with both PlayerUtils flags false, and full gain is set on both sides of
        // the load.
        PlayerUtils.playAssets(this, player, "Scene_fail", false, false);
        player.setVolume(1);
    }
}
