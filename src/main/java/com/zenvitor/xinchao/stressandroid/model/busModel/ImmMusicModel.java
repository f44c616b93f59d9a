/*
 * Serializable pair of a mode number and a raw name string, both given at construction and
 * replaceable through setters; nothing checks the mode range or rejects a null name.
 */
package com.zenvitor.xinchao.stressandroid.model.busModel;

import java.io.Serializable;

public class ImmMusicModel implements Serializable {
    private static final long serialVersionUID = -4922043449451260412L;
    private int model;
    private String rawName;

    public ImmMusicModel(int model, String rawName) {
        this.model = model;
        this.rawName = rawName;
    }

    public int getModel() {
        return model;
    }

    public void setModel(int model) {
        this.model = model;
    }

    public String getRawName() {
        return rawName;
    }

    public void setRawName(String rawName) {
        this.rawName = rawName;
    }
}
