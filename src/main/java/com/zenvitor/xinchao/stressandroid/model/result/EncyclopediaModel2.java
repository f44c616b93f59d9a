/*
 * Like EncyclopediaModel but without the tag list: it carries only cards, which are null until
 * set.
 */
package com.zenvitor.xinchao.stressandroid.model.result;

import java.util.List;

public class EncyclopediaModel2 {

    private List<CardModel> card_list;

    public List<CardModel> getCard_list() {
        return card_list;
    }

    public void setCard_list(List<CardModel> card_list) {
        this.card_list = card_list;
    }
}
