package com.zenvitor.xinchao.stressandroid.model;

/**
 * The music in one of NewBreatheService's three players (1, 2, 3) and whether it plays.
 */
public class BreathePlayID {
    private final int id;
    private final boolean play;
    private final int player;

    public BreathePlayID(int id, boolean play, int player) {
        this.id = id;
        this.play = play;
        this.player = player;
    }

    public int getPlayer() {
        return player;
    }

    public int getId() {
        return id;
    }

    public boolean isPlay() {
        return play;
    }
}
