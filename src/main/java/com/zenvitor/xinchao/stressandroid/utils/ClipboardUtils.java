/*
 * Puts the text on the system clipboard as an unlabeled plain-text clip, and does nothing when the
 * clipboard service is unavailable.
 */
package com.zenvitor.xinchao.stressandroid.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class ClipboardUtils {

    public static void copy(Context context, String text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager != null) {
            manager.setPrimaryClip(ClipData.newPlainText(null, text));
        }
    }
}
