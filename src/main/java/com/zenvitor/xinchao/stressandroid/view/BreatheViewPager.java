/*
 * A ViewPager that passes every touch to a GestureDetector before normal dispatch. A single tap on
 * any page reaches the click listener, while swipes still turn pages as usual. The detector only
 * observes the events and never consumes them.
 */
package com.zenvitor.xinchao.stressandroid.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that also reports a tap anywhere on its pages (a swipe is no tap).
 */
public class BreatheViewPager extends ViewPager {

    public interface OnViewPagerClickListener {
        void onViewPagerClick(ViewPager viewPager);
    }

    private OnViewPagerClickListener clickListener;
    private final GestureDetector tapDetector;

    public BreatheViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (clickListener != null) {
                    clickListener.onViewPagerClick(BreatheViewPager.this);
                }
                // Returning false leaves the event unclaimed, and the dispatch result comes from
                // super in any case.
                return false;
            }
        });
    }

    public void setOnViewPagerClickListener(OnViewPagerClickListener listener) {
        clickListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The detector is fed here rather than in onTouchEvent, so it also sees taps that a child
        // view handles.
        tapDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }
}
