package com.zenvitor.xinchao.stressandroid.utils;

import android.content.Context;

/**
 * A news item's function link names the app version (its version code) from which the app opens the
 * function itself; older versions, and items without one, open the item's web page instead.
 */
public class FuncLinkUtils {

    public static boolean isSupportedInetntCode(Context context, String funcLink) {
        try {
            return HttpUtils.getVersionCode(context) >= Integer.parseInt(funcLink.trim());
        } catch (RuntimeException e) {
            return false;
        }
    }
}
