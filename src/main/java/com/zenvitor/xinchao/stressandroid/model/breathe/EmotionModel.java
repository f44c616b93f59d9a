/*
 * Mutable holder pairing an emotion string with an int drawable position, which stays 0 until
 * setDrawablePos is called.
 */
package com.zenvitor.xinchao.stressandroid.model.breathe;

public class EmotionModel {

    private int drawablePos=0;

    private String emotion;

    public int getDrawablePos() {
        return drawablePos;
    }

    public void setDrawablePos(int drawablePos) {
        this.drawablePos = drawablePos;
    }

    public String getEmotion() {
        return emotion;
    }

    public void setEmotion(String emotion) {
        this.emotion = emotion;
    }
}
