/*
 * Pairs a mode number with an ExoPlayer.EventListener so both travel as one object; the
 * constructor sets them and the setters can replace either later.
 */
package com.zenvitor.xinchao.stressandroid.model.busModel;

import com.google.android.exoplayer2.ExoPlayer;

import java.io.Serializable;

public class ImmMusicListener implements Serializable {
    private static final long serialVersionUID = -5199239219912668137L;
    private int mode;
    /**
     * Held only as a reference: setting a new listener here just reassigns the field and does not
     * attach it to or detach it from any player.
     */
    private ExoPlayer.EventListener listener;

    public ImmMusicListener(int mode, ExoPlayer.EventListener listener) {
        this.mode = mode;
        this.listener = listener;
    }

    public ExoPlayer.EventListener getListener() {
        return listener;
    }

    public void setListener(ExoPlayer.EventListener listener) {
        this.listener = listener;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
