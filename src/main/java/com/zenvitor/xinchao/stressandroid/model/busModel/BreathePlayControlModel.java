package com.zenvitor.xinchao.stressandroid.model.busModel;

/**
 * A breathing player's state change as the old main breathing list reads it: the player (519 is the
 * breathing player) and the mode (230 started, 231 and 232 stopped).
 */
public class BreathePlayControlModel {
    private int player;
    private int mode;

    public int getPlayer() {
        return player;
    }

    public int getMode() {
        return mode;
    }
}
