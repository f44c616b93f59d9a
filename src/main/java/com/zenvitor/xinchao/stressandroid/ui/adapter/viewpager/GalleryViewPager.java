/*
 * ViewPager that narrows its width to leave room around its pages. It ignores touch input when it
 * has no child pages or when the base class throws while handling the event.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class GalleryViewPager extends ViewPager {

    /**
     * Screen metrics used by onMeasure; both constructors fetch them, so the field is set before
     * the first measure.
     */
    private DisplayMetrics displayMetrics;

    public GalleryViewPager(Context context) {
        super(context);
        initMetrics();
    }

    public GalleryViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initMetrics();
    }

    private void initMetrics() {
        displayMetrics = getContext().getResources().getDisplayMetrics();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is capped at the screen width minus eight page margins
        widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(displayMetrics.widthPixels - getPageMargin() * 8,
                MeasureSpec.AT_MOST);

        // Example: a 1080 px screen with a 20 px page margin allows at most 1080 - 160 = 920 px;
        // heightMeasureSpec passes through unchanged.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Any exception from the base handling is swallowed, and the event is reported as
        // unhandled.
        try {
            if (getChildCount() == 0) {
                return false;
            }
            return super.onTouchEvent(ev);
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            if (getChildCount() == 0) {
                return false;
            }
            return super.onInterceptTouchEvent(ev);
        } catch (Exception e) {
            return false;
        }
    }
}
