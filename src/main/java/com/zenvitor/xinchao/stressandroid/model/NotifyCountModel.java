/*
 * Holds two int counts with plain getters and setters; both start at zero until they are set.
 */
package com.zenvitor.xinchao.stressandroid.model;

public class NotifyCountModel {

    private int newmsg;  //未读通知
    private int newworry;//未解决烦恼

    public int getNewmsg() {
        return newmsg;
    }

    public void setNewmsg(int newmsg) {
        this.newmsg = newmsg;
    }

    public int getNewworry() {
        return newworry;
    }

    public void setNewworry(int newworry) {
        this.newworry = newworry;
    }
}
