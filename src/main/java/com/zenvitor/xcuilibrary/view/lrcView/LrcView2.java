package com.zenvitor.xcuilibrary.view.lrcView;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The lyrics view of the music page; it follows the time in the same way as LrcView.
 */
public class LrcView2 extends LrcView {

    public LrcView2(Context context) {
        super(context);
    }

    public LrcView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
