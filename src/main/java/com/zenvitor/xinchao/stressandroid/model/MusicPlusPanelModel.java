package com.zenvitor.xinchao.stressandroid.model;

/**
 * A tap on a music-plus panel item: the id of its MusicPlusModel.
 */
public class MusicPlusPanelModel {
    private final int id;

    public MusicPlusPanelModel(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
