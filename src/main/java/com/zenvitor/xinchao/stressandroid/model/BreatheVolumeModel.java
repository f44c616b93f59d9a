/*
 * Pairs an int player with a float volume. Both are set in the constructor and can be replaced
 * through setters. The volume is stored without clamping.
 */
package com.zenvitor.xinchao.stressandroid.model;

public class BreatheVolumeModel {
    private int player;
    private float volume;

    public BreatheVolumeModel(int player, float volume) {
        this.player = player;
        this.volume = volume;
    }

    public int getPlayer() {
        return player;
    }

    public void setPlayer(int player) {
        this.player = player;
    }

    public float getVolume() {
        return volume;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }
}
