package com.zenvitor.xinchao.stressandroid.model.pay;

/** The pay bus event of its kind of item (see PayModel). */
public class BreatheDeepPayModel extends PayModel {
    public BreatheDeepPayModel(String paymusicid, String musicdesc, String type) {
        super(paymusicid, musicdesc, type);
    }
}
