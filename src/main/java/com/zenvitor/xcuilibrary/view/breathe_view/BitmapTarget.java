/*
 * Lets a view receive a bitmap to display.
 */
package com.zenvitor.xcuilibrary.view.breathe_view;

import android.graphics.Bitmap;

public interface BitmapTarget {
    void setBitmap(Bitmap bitmap);
}
