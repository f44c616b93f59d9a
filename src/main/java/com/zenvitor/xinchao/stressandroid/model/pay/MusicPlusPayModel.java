package com.zenvitor.xinchao.stressandroid.model.pay;

/** The pay bus event of its kind of item (see PayModel). */
public class MusicPlusPayModel extends PayModel {
    public MusicPlusPayModel(String paymusicid, String musicdesc, String type) {
        super(paymusicid, musicdesc, type);
    }
}
