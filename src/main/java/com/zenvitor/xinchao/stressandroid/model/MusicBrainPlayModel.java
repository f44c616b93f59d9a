/*
 * Describes one playback request by id, player type and path, with a flag that defaults to true.
 */
package com.zenvitor.xinchao.stressandroid.model;

public class MusicBrainPlayModel {
    private int id;
    /**
     * playerType is a plain int with no allowed range checked here.
     */
    private int playerType;
    /**
     * path is stored as given, with no null or empty check.
     */
    private String path;
    /**
     * The three-argument constructor leaves this true; only the four-argument constructor or
     * setDefaultPlay can make it false.
     */
    private boolean defaultPlay = true;

    public MusicBrainPlayModel(int id, int playerType, String path) {
        this.id = id;
        this.playerType = playerType;
        this.path = path;
    }

    public MusicBrainPlayModel(int id, int playerType, String path, boolean defaultPlay) {
        this.id = id;
        this.playerType = playerType;
        this.path = path;
        this.defaultPlay = defaultPlay;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPlayerType() {
        return playerType;
    }

    public void setPlayerType(int playerType) {
        this.playerType = playerType;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isDefaultPlay() {
        return defaultPlay;
    }

    public void setDefaultPlay(boolean defaultPlay) {
        this.defaultPlay = defaultPlay;
    }
}
