/*
 * A WebView that passes each scroll change to one optional listener. While clipping is on, it
 * draws only inside a rectangle with 12dp rounded top corners and square bottom corners.
 */
package com.zenvitor.xinchao.stressandroid.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * A WebView that reports its scrolling to one listener and, unless told not to, clips its
 * content to rounded top corners.
 */
public class MyWebView extends WebView {

    private OnCustomScroolChangeListener onCustomScroolChangeListener;
    private boolean needClip = true;
    private final Path clipPath = new Path();

    public MyWebView(Context context) {
        super(context);
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // With no listener set, scroll changes are simply not forwarded.
        if (onCustomScroolChangeListener != null) {
            onCustomScroolChangeListener.onSChanged(l, t, oldl, oldt);
        }
    }

    public void setNeedClip(boolean needClip) {
        this.needClip = needClip;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (needClip) {
            // The corner radius in pixels, for example 36px at density 3.
            float r = 12 * getResources().getDisplayMetrics().density;
            clipPath.reset();
            // The clip rectangle is shifted by the scroll offset because the canvas uses content
            // coordinates; without the shift, the rounded corners would scroll away with the page.
            // The radii come in x,y pairs in the order top-left, top-right, bottom-right,
            // bottom-left.
            clipPath.addRoundRect(new RectF(getScrollX(), getScrollY(), getScrollX() + getWidth(), getScrollY() + getHeight()),
                    new float[]{r, r, r, r, 0, 0, 0, 0}, Path.Direction.CW);
            canvas.clipPath(clipPath);
        }
        super.onDraw(canvas);
    }

    public void setOnCustomScroolChangeListener(OnCustomScroolChangeListener listener) {
        this.onCustomScroolChangeListener = listener;
    }

    public interface OnCustomScroolChangeListener {
        void onSChanged(int l, int t, int oldl, int oldt);
    }
}
