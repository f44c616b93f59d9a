package com.zenvitor.xinchao.stressandroid.model;

/**
 * Bus event naming the relief battle to show (its id), once a news item has stored the battles.
 */
public class ImmBattleId {
    private final int id;

    public ImmBattleId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
