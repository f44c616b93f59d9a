/*
 * Forwards every scroll position change of this ScrollView to at most one listener, after the
 * platform's own handling has run. setScrollViewListener swaps the listener at any time, and
 * passing null stops the callbacks.
 */
package com.zenvitor.xcuilibrary.view.observableScrollView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 可以判断滚动状态的 ScrollView
 */

public class ObservableScrollView extends ScrollView {
    /**
     * Single listener slot. Null, the default, means scroll changes are not reported.
     */
    private ScrollViewListener mScrollViewListener = null;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        mScrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (mScrollViewListener != null) {
            mScrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }
}
