/*
 * Mutable holder of two ints, basehbr and range. With no constructor, both start at 0 until their
 * setters run.
 */
package com.zenvitor.xinchao.stressandroid.model;

public class BandImmStandard {
    private int basehbr;
    private int range;

    public int getBasehbr() {
        return basehbr;
    }

    public void setBasehbr(int basehbr) {
        this.basehbr = basehbr;
    }

    public int getRange() {
        return range;
    }

    public void setRange(int range) {
        this.range = range;
    }
}
