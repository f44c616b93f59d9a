/*
 * Lets a LinearLayout take its height from its width by a ratio, read from the layout_ratio
 * attribute or set through setLayoutRatio. When the ratio is anything but -1, onMeasure passes the
 * incoming width on as exact and fixes the height to width times ratio, truncated; otherwise
 * measuring is unchanged.
 */
package com.zenvitor.xcuilibrary.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.zenvitor.xcuilibrary.R;

public class MyLinearLayout extends LinearLayout {
    private float layoutRatio = -1;

    /**
     * This constructor reads no attributes, so the ratio stays -1 until setLayoutRatio is called.
     */
    public MyLinearLayout(Context context) {
        super(context);
    }

    public MyLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateHierarchy(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (layoutRatio != -1) {
            int contentWidth = MeasureSpec.getSize(widthMeasureSpec);
            // Example: width 360 with ratio 0.5 measures the children against an exact 360 x 180.
            super.onMeasure(MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec((int) ((float) contentWidth * layoutRatio),
                            MeasureSpec.EXACTLY));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    private void inflateHierarchy(Context context, @Nullable AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.stress);
            try {
                layoutRatio = a.getFloat(R.styleable.stress_layout_ratio, -1f);
            } finally {
                a.recycle();
            }
        }
    }

    public void setLayoutRatio(float layoutRatio) {
        this.layoutRatio = layoutRatio;
        requestLayout();
        postInvalidate();
    }
}
