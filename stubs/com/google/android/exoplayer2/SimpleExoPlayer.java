// Stand-in for ExoPlayer r2.4's SimpleExoPlayer, written from the app's calls. It plays no sound: on
// prepare it opens the media through the source's DataSource and reads its duration (MP3 or WAV), then
// keeps its state and position on SystemClock as the real player would while playing, and calls the
// listeners on the thread that built it (ended, looped, errors, seeks, speed changes).
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.trackselection.TrackSelector;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArraySet;

public class SimpleExoPlayer implements ExoPlayer {
    private final Handler handler;
    private final CopyOnWriteArraySet<EventListener> listeners = new CopyOnWriteArraySet<>();
    private final Runnable endOfMedia = this::onEndOfMedia;

    private MediaSource source;
    private int state = STATE_IDLE;
    private boolean playWhenReady;
    private PlaybackParameters parameters = new PlaybackParameters(1f, 1f);
    private float volume = 1f;
    private int audioStreamType;
    private long durationMs = C.TIME_UNSET;
    private int loopsLeft;
    /** Position at clockBaseMs; while playing the position moves on from there with the clock. */
    private long positionBaseMs;
    private long clockBaseMs;

    SimpleExoPlayer(Context context, TrackSelector trackSelector) {
        Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        handler = new Handler(looper);
    }

    @Override
    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    /**
     * Volume is only stored, since this stub renders no audio, unlike ExoPlayer.
     */
    public void setVolume(float audioVolume) {
        volume = audioVolume;
    }

    /**
     * Stored only; this stub routes no audio to any stream, unlike ExoPlayer.
     */
    public void setAudioStreamType(int audioStreamType) {
        this.audioStreamType = audioStreamType;
    }

    @Override
    public int getPlaybackState() {
        return state;
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    private boolean isRunning() {
        return playWhenReady && state == STATE_READY;
    }

    @Override
    public synchronized long getCurrentPosition() {
        long position = positionBaseMs;
        if (isRunning()) {
            // The position follows the system clock scaled by speed here, while ExoPlayer takes it
            // from the media actually rendered.
            position += (long) ((SystemClock.elapsedRealtime() - clockBaseMs) * parameters.speed);
        }
        return durationMs == C.TIME_UNSET ? position : Math.min(position, durationMs);
    }

    @Override
    public long getDuration() {
        return durationMs;
    }

    /** Fixes the position at now, so that a change of state or speed starts from it. */
    private synchronized void rebase(long positionMs) {
        positionBaseMs = positionMs;
        clockBaseMs = SystemClock.elapsedRealtime();
        handler.removeCallbacks(endOfMedia);
        if (isRunning() && durationMs != C.TIME_UNSET) {
            long left = (long) Math.ceil(Math.max(0, durationMs - positionMs) / parameters.speed);
            // The end of the media is a timer on the handler in this stub; ExoPlayer reaches it
            // when its renderers run out of media.
            handler.postDelayed(endOfMedia, left);
        }
    }

    @Override
    public void prepare(MediaSource mediaSource) {
        handler.removeCallbacksAndMessages(null);
        source = mediaSource;
        durationMs = C.TIME_UNSET;
        loopsLeft = mediaSource.getLoopCount() - 1;
        rebase(0);
        setState(STATE_BUFFERING);
        // The whole media is read on the looper this player was built on (or the main one),
        // blocking that thread, whereas ExoPlayer loads on its own background thread.
        handler.post(() -> load(mediaSource));
    }

    private void load(MediaSource mediaSource) {
        for (EventListener l : listeners) {
            l.onLoadingChanged(true);
        }
        long duration;
        try {
            duration = mediaSource.readDurationMs();
        } catch (IOException e) {
            if (source != mediaSource) {
                return;
            }
            source = null;
            for (EventListener l : listeners) {
                l.onLoadingChanged(false);
            }
            ExoPlaybackException error = ExoPlaybackException.createForSource(e);
            for (EventListener l : listeners) {
                l.onPlayerError(error);
            }
            setState(STATE_IDLE);
            return;
        }
        if (source != mediaSource) {
            return;
        }
        durationMs = duration;
        for (EventListener l : listeners) {
            l.onTimelineChanged(new Timeline(), null);
            l.onTracksChanged(new TrackGroupArray(), new TrackSelectionArray());
            l.onLoadingChanged(false);
        }
        long position = Math.min(positionBaseMs, duration);
        state = STATE_READY;
        rebase(position);
        notifyState();
    }

    private void onEndOfMedia() {
        if (!isRunning()) {
            return;
        }
        if (loopsLeft > 0) {
            if (loopsLeft != Integer.MAX_VALUE - 1) {
                loopsLeft--;
            }
            rebase(0);
            for (EventListener l : listeners) {
                l.onPositionDiscontinuity();
            }
            return;
        }
        state = STATE_ENDED;
        rebase(durationMs);
        notifyState();
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        long position = getCurrentPosition();
        this.playWhenReady = playWhenReady;
        rebase(position);
        notifyState();
    }

    @Override
    public void seekTo(long positionMs) {
        if (durationMs != C.TIME_UNSET) {
            positionMs = Math.min(positionMs, durationMs);
        }
        positionMs = Math.max(0, positionMs);
        if (state == STATE_ENDED) {
            state = STATE_READY;
            rebase(positionMs);
            notifyState();
        } else {
            rebase(positionMs);
        }
        handler.post(() -> {
            for (EventListener l : listeners) {
                l.onPositionDiscontinuity();
            }
        });
    }

    @Override
    public void setPlaybackParameters(PlaybackParameters playbackParameters) {
        long position = getCurrentPosition();
        parameters = playbackParameters != null ? playbackParameters : new PlaybackParameters(1f, 1f);
        rebase(position);
        for (EventListener l : listeners) {
            l.onPlaybackParametersChanged(parameters);
        }
    }

    @Override
    public void stop() {
        handler.removeCallbacksAndMessages(null);
        source = null;
        durationMs = C.TIME_UNSET;
        rebase(0);
        setState(STATE_IDLE);
    }

    @Override
    public void release() {
        handler.removeCallbacksAndMessages(null);
        source = null;
        state = STATE_IDLE;
        listeners.clear();
    }

    private void setState(int newState) {
        if (state != newState) {
            state = newState;
            notifyState();
        }
    }

    private void notifyState() {
        for (EventListener l : listeners) {
            l.onPlayerStateChanged(playWhenReady, state);
        }
    }
}
