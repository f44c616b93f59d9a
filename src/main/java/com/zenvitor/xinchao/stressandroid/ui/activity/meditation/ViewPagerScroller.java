/*
 * Takes the place of a ViewPager's private scroller, set by reflection, so that every scroll the
 * pager starts runs for one fixed duration: 250 ms unless setScrollDuration changes it.
 * initViewPagerScroll must be called once for each pager. setScrollDuration may be called before
 * or after it, because startScroll reads the field each time.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.meditation;

import android.content.Context;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * A Scroller that a ViewPager takes in place of its own, so that page changes made through
 * setCurrentItem last the set duration.
 */
public class ViewPagerScroller extends Scroller {

    private int mScrollDuration = 250;

    public ViewPagerScroller(Context context) {
        super(context);
    }

    public void setScrollDuration(int duration) {
        this.mScrollDuration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The duration the pager asks for is dropped and the set one is used in its place.
        super.startScroll(startX, startY, dx, dy, mScrollDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, mScrollDuration);
    }

    public void initViewPagerScroll(ViewPager viewPager) {
        try {
            // If the lookup or the assignment fails, the exception is printed and the pager keeps
            // its own scroller.
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(viewPager, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
