/*
 * Groups the three parts of a pro activation result: a list of share-code entries, a price and a
 * pay order. It has plain getters and setters and no checks, so any part stays null until it is
 * set.
 */
package com.zenvitor.xinchao.stressandroid.model.deep_pro_activation;

import java.util.List;

public class DeepBreatheProActivation {

    private List<DeepProHasShareCode> hassharecode;
    private DeepProPrice price;
    private DeepProPayOrder order;

    public List<DeepProHasShareCode> getHassharecode() {
        return hassharecode;
    }

    public void setHassharecode(List<DeepProHasShareCode> hassharecode) {
        this.hassharecode = hassharecode;
    }

    public DeepProPrice getPrice() {
        return price;
    }

    public void setPrice(DeepProPrice price) {
        this.price = price;
    }

    public DeepProPayOrder getOrder() {
        return order;
    }

    public void setOrder(DeepProPayOrder order) {
        this.order = order;
    }
}
