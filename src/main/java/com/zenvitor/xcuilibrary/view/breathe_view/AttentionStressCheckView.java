package com.zenvitor.xcuilibrary.view.breathe_view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * The StressCheckView toggle whose thumb can keep its circle colour on both ends.
 */
public class AttentionStressCheckView extends StressCheckView {

    public AttentionStressCheckView(Context context) {
        super(context);
    }

    public AttentionStressCheckView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLeftSwitchColor(boolean leftSwitchColor) {
        this.leftSwitchColor = leftSwitchColor;
        // Redraws the thumb in the colour for the current state, without calling the listener.
        setChecked(isChecked());
    }
}
