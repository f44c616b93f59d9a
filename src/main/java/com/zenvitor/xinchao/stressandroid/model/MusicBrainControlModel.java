/*
 * Pairs a player number with a play flag; the constructor sets both, and the setters can change
 * them later.
 */
package com.zenvitor.xinchao.stressandroid.model;

public class MusicBrainControlModel {
    private int player;
    private boolean isPlay;

    public MusicBrainControlModel(int player, boolean isPlay) {
        this.player = player;
        this.isPlay = isPlay;
    }

    public int getPlayer() {
        return player;
    }

    public void setPlayer(int player) {
        this.player = player;
    }

    public boolean isPlay() {
        return isPlay;
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }
}
