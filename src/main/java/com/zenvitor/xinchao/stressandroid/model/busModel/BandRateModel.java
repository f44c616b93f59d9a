/*
 * Wraps a single int, hbr, which the constructor sets and the setter can change later with no
 * range check.
 */
package com.zenvitor.xinchao.stressandroid.model.busModel;

public class BandRateModel {
    private int hbr;

    public BandRateModel(int hbr) {
        this.hbr = hbr;
    }

    public int getHbr() {
        return hbr;
    }

    public void setHbr(int hbr) {
        this.hbr = hbr;
    }
}
