/*
 * Holds a mode number and a file path together as one serializable value; the constructor sets
 * both, and the setters can replace either later with no check on range or null.
 */
package com.zenvitor.xinchao.stressandroid.model.busModel;

import java.io.Serializable;

public class AttentionMusicModel implements Serializable {
    private static final long serialVersionUID = -5537737027581796264L;
    private int model;
    private String realPath;

    public AttentionMusicModel(int model, String realPath) {
        this.model = model;
        this.realPath = realPath;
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
