/*
 * A ViewPager subclass that adds nothing but the constructors for creating it in code and
 * inflating it from a layout.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.viewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The ViewPager that the screens' layouts name.
 */
public class ViewPagerFixed extends ViewPager {

    public ViewPagerFixed(Context context) {
        super(context);
    }

    public ViewPagerFixed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
