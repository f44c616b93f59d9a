/*
 * Plain holder, not stored by Realm, that pairs a list of CardModel cards with a list of CardTag
 * categories; both lists are null until their setters run.
 */
package com.zenvitor.xinchao.stressandroid.model.result;

import java.util.List;

public class EncyclopediaModel {

    private List<CardModel> card_list;
    private List<CardTag> class_list;

    public List<CardModel> getCard_list() {
        return card_list;
    }

    public void setCard_list(List<CardModel> card_list) {
        this.card_list = card_list;
    }

    public List<CardTag> getClass_list() {
        return class_list;
    }

    public void setClass_list(List<CardTag> class_list) {
        this.class_list = class_list;
    }
}
