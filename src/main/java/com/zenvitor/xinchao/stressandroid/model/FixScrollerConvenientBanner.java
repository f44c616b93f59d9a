/*
 * Extends ConvenientBanner of SidebarModel pages and decides who gets each touch gesture, the
 * banner or its scrolling parent. On every move it compares horizontal and vertical travel since
 * the previous event. Horizontal gestures stay with the banner; otherwise the parent may take
 * over.
 */
package com.zenvitor.xinchao.stressandroid.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.zenvitor.xinchao.stressandroid.model.database.SidebarModel;

public class FixScrollerConvenientBanner extends ConvenientBanner<SidebarModel> {
    private int lastXIntercepted;
    private int lastYIntercepted;

    public FixScrollerConvenientBanner(Context context) {
        super(context);
    }

    public FixScrollerConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixScrollerConvenientBanner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int x = (int) ev.getX();
        int y = (int) ev.getY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Claiming the gesture at touch-down stops the parent from intercepting before the
                // first move can be compared.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // keep horizontal swipes for the banner, let the parent handle vertical ones
                int deltaX = x - lastXIntercepted;
                int deltaY = y - lastYIntercepted;
                // A move from (100,200) to (112,205) gives 12 > 5, so the banner keeps it. Equal
                // deltas go to the parent.
                if (Math.abs(deltaX) > Math.abs(deltaY)) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }

                break;
        }

        // Saved after every action, so each delta measures travel since the previous event, not
        // since touch-down.
        lastXIntercepted = x;
        lastYIntercepted = y;
        return super.dispatchTouchEvent(ev);
    }
}
