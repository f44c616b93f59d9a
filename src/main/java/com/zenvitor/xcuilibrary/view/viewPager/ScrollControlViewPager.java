/*
 * ViewPager whose swipe paging can be switched off with setPagingEnabled. When paging is disabled,
 * both touch callbacks return false without calling the superclass, so the pager neither
 * intercepts nor handles touches and they stay with its children. Any exception thrown by the
 * superclass is also reported as not handled.
 */
package com.zenvitor.xcuilibrary.view.viewPager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * xml中添加
 * <com.zenvitor.xcuilibrary.view.viewPager.ScrollControlViewPager
 *  android:id="@+id/vp_main"
 *  android:layout_width="match_parent"
 *  android:layout_height="match_parent"/>
 *
 *
 * onCreate方法中添加
 * viewPager.setPagingEnabled(false);
 */
public class ScrollControlViewPager extends ViewPager {
    /**
     * Defaults to true, so paging works until it is disabled.
     */
    private boolean pagingEnabled = true;

    public ScrollControlViewPager(Context context) {
        super(context);
    }

    public ScrollControlViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            return this.pagingEnabled && super.onTouchEvent(event);
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        try {
            return this.pagingEnabled && super.onInterceptTouchEvent(event);
        } catch (Exception e) {
            return false;
        }

    }

    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }
}
