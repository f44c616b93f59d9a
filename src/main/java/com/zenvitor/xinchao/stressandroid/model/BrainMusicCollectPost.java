/*
 * Plain holder pairing an int id with a double music_volume. Both are supplied at construction and
 * can be changed through setters. The volume has no range check.
 */
package com.zenvitor.xinchao.stressandroid.model;

public class BrainMusicCollectPost {
    private int id;
    private double music_volume;

    public BrainMusicCollectPost(int id, double music_volume) {
        this.id = id;
        this.music_volume = music_volume;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getMusic_volume() {
        return music_volume;
    }

    public void setMusic_volume(double music_volume) {
        this.music_volume = music_volume;
    }

}
