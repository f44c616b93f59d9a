package com.zenvitor.xinchao.stressandroid.model;

/**
 * The music in one of MusicPlusBrainService's three players (1, 2, 3) and whether it plays.
 */
public class MusicBrainPlayID {
    private final int id;
    private final boolean play;
    private final int player;

    public MusicBrainPlayID(int id, boolean play, int player) {
        this.id = id;
        this.play = play;
        this.player = player;
    }

    public int getId() {
        return id;
    }

    public boolean isPlay() {
        return play;
    }

    public int getPlayer() {
        return player;
    }
}
