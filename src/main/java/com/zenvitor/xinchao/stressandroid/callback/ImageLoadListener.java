/*
 * Reports whether an image load produced a drawable or failed.
 */
package com.zenvitor.xinchao.stressandroid.callback;

import android.graphics.drawable.Drawable;

public interface ImageLoadListener {
    void loadSuccess(Drawable resource);

    void loadFail();
}
