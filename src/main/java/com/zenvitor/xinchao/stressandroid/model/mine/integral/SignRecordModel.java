/*
 * Records one sign-in as an int id and an int creation time, each 0 until set; UserIntegralInfo
 * keeps a list of these as its recent sign-in history.
 */
package com.zenvitor.xinchao.stressandroid.model.mine.integral;

public class SignRecordModel {
    private int sign_id;
    private int created_at;

    public int getSign_id() {
        return sign_id;
    }

    public void setSign_id(int sign_id) {
        this.sign_id = sign_id;
    }

    public int getCreated_at() {
        return created_at;
    }

    public void setCreated_at(int created_at) {
        this.created_at = created_at;
    }
}
