package com.zenvitor.xinchao.stressandroid.utils;

import java.util.Comparator;

/**
 * Orders request parameter names for signing: plain string order.
 */
public class StringComparator implements Comparator<String> {

    @Override
    public int compare(String s1, String s2) {
        return s1.compareTo(s2);
    }
}
