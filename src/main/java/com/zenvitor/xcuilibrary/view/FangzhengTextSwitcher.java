/*
 * A ViewSwitcher that accepts only TextView children. Text changes are made by writing into the
 * hidden child and then showing it, so the switcher's in and out animations play on every change.
 */
package com.zenvitor.xcuilibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewSwitcher;

//自动动画TextView控件
public class FangzhengTextSwitcher extends ViewSwitcher {

    public FangzhengTextSwitcher(Context context) {
        super(context);
    }

    public FangzhengTextSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // This check runs for every child, including children inflated from layout XML.
        if (!(child instanceof TextView)) {

            throw new IllegalArgumentException("TextSwitcher children must be instances of TextView");
        }

        super.addView(child, index, params);
    }

    public void setText(CharSequence text) {
        // The next view is the child that is not showing; it gets the text first, so it appears
        // already filled in.
        final TextView t = (TextView) getNextView();
        t.setText(text);

        showNext();
    }

    /**
     * Changes the visible text in place, with no switch and no animation.
     */
    public void setCurrentText(CharSequence text) {
        TextView t = (TextView) getCurrentView();
        t.setText(text);
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        return FangzhengTextSwitcher.class.getName();
    }
}
