/*
 * Serializable value pairing an int model with a real file path and a play flag; the two-argument
 * constructor leaves isPlay true, while the three-argument one sets it.
 */
package com.zenvitor.xinchao.stressandroid.model.busModel;

import java.io.Serializable;

public class DeepBreatheMusicModel implements Serializable {
    private static final long serialVersionUID = -5537737027581796264L;

    private int model;
    private String realPath;
    /**
     * Defaults to true; only the three-argument constructor or setPlay change it.
     */
    private boolean isPlay = true;

    public DeepBreatheMusicModel(int model, String realPath) {
        this.model = model;
        this.realPath = realPath;
    }

    public DeepBreatheMusicModel(int model, String realPath, boolean isPlay) {
        this.model = model;
        this.realPath = realPath;
        this.isPlay = isPlay;
    }

    public boolean isPlay() {
        return isPlay;
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }

    public int getModel() {
        return model;
    }

    public void setModel(int model) {
        this.model = model;
    }

    public String getRealPath() {
        return realPath;
    }

    public void setRealPath(String realPath) {
        this.realPath = realPath;
    }
}
