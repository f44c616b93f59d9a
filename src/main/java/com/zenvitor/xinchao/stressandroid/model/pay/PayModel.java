package com.zenvitor.xinchao.stressandroid.model.pay;

/**
 * A paid item the old pay bases' checkPay unlocks: its id (the server's func_id), its title and its
 * kind (func_type: 3 deep breathing, 4 attention, 5 music plus, 7 immediate battle).
 */
public class PayModel {
    private final String paymusicid;
    private final String musicdesc;
    private final String type;

    public PayModel(String paymusicid, String musicdesc, String type) {
        this.paymusicid = paymusicid;
        this.musicdesc = musicdesc;
        this.type = type;
    }

    public String getPaymusicid() {
        return paymusicid;
    }

    public String getMusicdesc() {
        return musicdesc;
    }

    public String getType() {
        return type;
    }
}
