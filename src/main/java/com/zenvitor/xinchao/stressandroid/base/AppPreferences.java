/*
 * Wraps a SharedPreferences where put stores every value through String.valueOf and the typed
 * getters parse that text back, returning the default only when the key is absent.
 */
package com.zenvitor.xinchao.stressandroid.base;

import android.content.SharedPreferences;

/**
 * Tray-style preferences: every value is kept as a string, so a value put as a long can be read
 * back with getInt.
 */
public class AppPreferences {
    private final SharedPreferences sp;

    public AppPreferences(SharedPreferences sp) {
        this.sp = sp;
    }

    public void put(String key, Object value) {
        sp.edit().putString(key, String.valueOf(value)).apply();
    }

    public String getString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        String value = sp.getString(key, null);
        // Text Integer.parseInt can't read, such as "3000000000" put as a long, throws
        // NumberFormatException instead of returning the default.
        return value == null ? defaultValue : Integer.parseInt(value);
    }

    public long getLong(String key, long defaultValue) {
        String value = sp.getString(key, null);
        return value == null ? defaultValue : Long.parseLong(value);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        String value = sp.getString(key, null);
        // Boolean.parseBoolean gives false for any text other than "true" (ignoring case), so this
        // getter never throws on a stored value.
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }
}
