package com.zenvitor.xinchao.stressandroid.model.deep_pro_activation;

/**
 * The member's order of the deep-breathing pro plan: its status (1: paid), how many orders there
 * are, and the free-use grant as JSON (empty when none).
 */
public class DeepProPayOrder {
    private int status;
    private int ordercount;
    private String getFree;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getOrdercount() {
        return ordercount;
    }

    public void setOrdercount(int ordercount) {
        this.ordercount = ordercount;
    }

    public String getGetFree() {
        return getFree;
    }

    public void setGetFree(String getFree) {
        this.getFree = getFree;
    }
}
