package com.zenvitor.xinchao.stressandroid.model.busModel;

/**
 * Bus event of a card's favourite button: where the heart flies to (window coordinates) and whether
 * the card was favourited (true) or unfavourited (false).
 */
public class CardHeartFlyModel {
    private final int targetX;
    private final int targetY;
    private final boolean select;

    public CardHeartFlyModel(int targetX, int targetY, boolean select) {
        this.targetX = targetX;
        this.targetY = targetY;
        this.select = select;
    }

    public int getTargetX() {
        return targetX;
    }

    public int getTargetY() {
        return targetY;
    }

    public boolean isSelect() {
        return select;
    }
}
