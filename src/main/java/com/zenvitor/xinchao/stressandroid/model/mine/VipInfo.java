/*
 * Holds six lists, for a sidebar, meditation, a meditation page, attention, breath and a heal
 * page, each as an unparsed string.
 */
package com.zenvitor.xinchao.stressandroid.model.mine;

public class VipInfo {
    /**
     * Despite the _list names, every field is a String rather than a collection, so the caller
     * must split or parse it. An unset field is null, not an empty list.
     */
    private String func_sidebar_list;
    private String meditation_list;
    private String meditation_page_list;
    private String attention_list;
    private String breath_list;
    private String heal_page_list;

    public String getFunc_sidebar_list() {
        return func_sidebar_list;
    }

    public void setFunc_sidebar_list(String func_sidebar_list) {
        this.func_sidebar_list = func_sidebar_list;
    }

    public String getMeditation_list() {
        return meditation_list;
    }

    public void setMeditation_list(String meditation_list) {
        this.meditation_list = meditation_list;
    }

    public String getMeditation_page_list() {
        return meditation_page_list;
    }

    public void setMeditation_page_list(String meditation_page_list) {
        this.meditation_page_list = meditation_page_list;
    }

    public String getAttention_list() {
        return attention_list;
    }

    public void setAttention_list(String attention_list) {
        this.attention_list = attention_list;
    }

    public String getBreath_list() {
        return breath_list;
    }

    public void setBreath_list(String breath_list) {
        this.breath_list = breath_list;
    }

    public String getHeal_page_list() {
        return heal_page_list;
    }

    public void setHeal_page_list(String heal_page_list) {
        this.heal_page_list = heal_page_list;
    }
}
