/*
 * Creates ExoPlayer instances and loads media into them. Every play method builds a file or asset
 * Uri and passes it to prepare. prepare wraps the Uri in an ExtractorMediaSource that reads
 * through AppDataSourceFactory, loops it if asked, prepares the player and sets whether playback
 * starts. The overloads without a secret pass null to the data source factory. play, pause and
 * isPlay only set or read playWhenReady and the playback state.
 */
package com.zenvitor.xinchao.stressandroid.utils;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.zenvitor.xinchao.stressandroid.datasource.AppDataSourceFactory;

import java.io.File;

/**
 * ExoPlayer helpers: players are built here, and files, assets and encrypted files are prepared
 * through {@link AppDataSourceFactory}. Assets are named without their ".mp3".
 * An encrypted file is AES/CBC with PKCS7 padding; its nonce is both the key and the IV.
 */
public class PlayerUtils {

    /**
     * The user agent handed to the data source factory for every source built here.
     */
    private static final String USER_AGENT = "stress";
    private static final String ASSET_EXTENSION = ".mp3";

    /**
     * The volume is ExoPlayer's gain from 0 to 1, and the listener receives the new player's state
     * changes.
     */
    public static SimpleExoPlayer getPlayer(Context context, float volume, ExoPlayer.EventListener listener) {
        SimpleExoPlayer player = ExoPlayerFactory.newSimpleInstance(context, new DefaultTrackSelector());
        player.setVolume(volume);
        player.addListener(listener);
        return player;
    }

    public static void play(SimpleExoPlayer player) {
        if (player != null) {
            player.setPlayWhenReady(true);
        }
    }

    public static void pause(SimpleExoPlayer player) {
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    public static boolean isPlay(SimpleExoPlayer player) {
        if (player == null) {
            return false;
        }
        // A player counts as playing only when playback was requested and it is neither idle
        // (unprepared or failed) nor ended, so this is also true while it is buffering.
        int state = player.getPlaybackState();
        return player.getPlayWhenReady() && state != ExoPlayer.STATE_IDLE && state != ExoPlayer.STATE_ENDED;
    }

    public static void playFile(Context context, SimpleExoPlayer player, String path) {
        prepare(context, player, fileUri(path), false, true, null);
    }

    public static void playFile(Context context, SimpleExoPlayer player, String path, boolean isPlay) {
        prepare(context, player, fileUri(path), false, isPlay, null);
    }

    public static void playFile(Context context, SimpleExoPlayer player, String path, boolean isLoop, boolean isPlay, String secret) {
        prepare(context, player, fileUri(path), isLoop, isPlay, secret);
    }

    public static void playEncryptionFileBySecret(Context context, SimpleExoPlayer player, String path, boolean isLoop, boolean isPlay, String secret) {
        prepare(context, player, fileUri(path), isLoop, isPlay, secret);
    }

    public static void playImmFile(Context context, SimpleExoPlayer player, String path, String immType, boolean isLoop, boolean isPlay, String secret) {
        prepare(context, player, fileUri(path), isLoop, isPlay, secret);
    }

    /**
     * Loops the file and starts playing at once, with no secret.
     */
    public static void playFileLoop(Context context, SimpleExoPlayer player, String path) {
        prepare(context, player, fileUri(path), true, true, null);
    }

    public static void playFileLoop(Context context, SimpleExoPlayer player, String path, boolean isPlay) {
        prepare(context, player, fileUri(path), true, isPlay, null);
    }

    public static void playAssets(Context context, SimpleExoPlayer player, String name) {
        prepare(context, player, assetUri(name), false, true, null);
    }

    public static void playAssets(Context context, SimpleExoPlayer player, String name, boolean isLoop, boolean isPlay) {
        prepare(context, player, assetUri(name), isLoop, isPlay, null);
    }

    /**
     * Behaves exactly like playAssets with the same flags.
     */
    public static void choosePlayAssets(Context context, SimpleExoPlayer player, String name, boolean isLoop, boolean isPlay) {
        playAssets(context, player, name, isLoop, isPlay);
    }

    private static Uri fileUri(String path) {
        return Uri.fromFile(new File(path));
    }

    private static Uri assetUri(String name) {
        return Uri.parse("asset:///" + name + ASSET_EXTENSION);
    }

    private static void prepare(Context context, SimpleExoPlayer player, Uri uri, boolean isLoop, boolean isPlay, String secret) {
        // A null player is ignored, so callers may pass a player that has not been created yet.
        if (player == null) {
            return;
        }
        // The two trailing nulls are the event handler and listener, so load errors are not
        // reported through this source.
        MediaSource source = new ExtractorMediaSource(uri, new AppDataSourceFactory(context, USER_AGENT, secret, secret),
                new DefaultExtractorsFactory(), null, null);
        if (isLoop) {
            // LoopingMediaSource without a count repeats the source indefinitely.
            source = new LoopingMediaSource(source);
        }
        // Preparing with a new source replaces whatever the player was playing before.
        player.prepare(source);
        // This is set after prepare, so isPlay false leaves the media loaded but paused at its
        // start.
        player.setPlayWhenReady(isPlay);
    }
}
