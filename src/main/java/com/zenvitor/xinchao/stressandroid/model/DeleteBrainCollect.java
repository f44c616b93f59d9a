package com.zenvitor.xinchao.stressandroid.model;

/**
 * Asks the brain-music screen to delete the saved combination (its combine_id) at a list position.
 */
public class DeleteBrainCollect {
    private final int id;
    private final int position;

    public DeleteBrainCollect(int id, int position) {
        this.id = id;
        this.position = position;
    }

    public int getId() {
        return id;
    }

    public int getPosition() {
        return position;
    }
}
