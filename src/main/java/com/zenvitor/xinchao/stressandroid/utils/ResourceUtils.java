/*
 * Looks up a mipmap or raw resource id by name in this app's package at runtime, and returns 0
 * when no such resource exists.
 */
package com.zenvitor.xinchao.stressandroid.utils;

import android.content.Context;

public class ResourceUtils {

    public static int getMipMapId(Context context, String name) {
        return context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
    }

    public static int getRawId(Context context, String name) {
        return context.getResources().getIdentifier(name, "raw", context.getPackageName());
    }
}
