/*
 * Callback that receives the scrolled view with its new and previous scroll offsets.
 */
package com.zenvitor.xcuilibrary.view.observableScrollView;

/**
 * ScrollView scroll status monitoring
 */
public interface ScrollViewListener {
    void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy);
}
