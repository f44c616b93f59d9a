package com.zenvitor.xinchao.stressandroid.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * A WebView that reports its scrolling to one listener.
 */
public class MyWebView extends WebView {

    private OnCustomScroolChangeListener onCustomScroolChangeListener;

    public MyWebView(Context context) {
        super(context);
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onCustomScroolChangeListener != null) {
            onCustomScroolChangeListener.onSChanged(l, t, oldl, oldt);
        }
    }

    public void setOnCustomScroolChangeListener(OnCustomScroolChangeListener listener) {
        this.onCustomScroolChangeListener = listener;
    }

    public interface OnCustomScroolChangeListener {
        void onSChanged(int l, int t, int oldl, int oldt);
    }
}
