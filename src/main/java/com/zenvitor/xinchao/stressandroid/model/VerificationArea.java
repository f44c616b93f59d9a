/*
 * Plain bean for one area entry. It has four country fields, each filled through its own setter,
 * and toString returns the name so that a list rendering items by text shows it.
 */
package com.zenvitor.xinchao.stressandroid.model;

/**
 * A country of the phone-number area list.
 */
public class VerificationArea {
    private int country_id;
    private int country_index;
    private int country_code;
    private String country_name;

    public int getCountry_id() {
        return country_id;
    }

    public void setCountry_id(int country_id) {
        this.country_id = country_id;
    }

    public int getCountry_index() {
        return country_index;
    }

    public void setCountry_index(int country_index) {
        this.country_index = country_index;
    }

    public int getCountry_code() {
        return country_code;
    }

    public void setCountry_code(int country_code) {
        this.country_code = country_code;
    }

    public String getCountry_name() {
        return country_name;
    }

    public void setCountry_name(String country_name) {
        this.country_name = country_name;
    }

    /** The area picker shows each item by its text. */
    @Override
    public String toString() {
        // Returns null when setCountry_name was never called; the id, index and code play no part
        // in the shown text.
        return country_name;
    }
}
