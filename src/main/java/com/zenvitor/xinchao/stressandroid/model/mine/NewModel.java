/*
 * Carries a single new-message count, which reads 0 until setNewmsg is called.
 */
package com.zenvitor.xinchao.stressandroid.model.mine;

public class NewModel {
   int newmsg;

    public int getNewmsg() {
        return newmsg;
    }

    public void setNewmsg(int newmsg) {
        this.newmsg = newmsg;
    }
}
