/*
 * Null-safe string checks: a null or zero-length string counts as empty, and a null string
 * contains nothing.
 */
package com.zenvitor.xinchao.stressandroid.utils;

public class StringUtils {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * True when str contains part.
     */
    public static boolean isHave(String str, String part) {
        return str != null && str.contains(part);
    }
}
