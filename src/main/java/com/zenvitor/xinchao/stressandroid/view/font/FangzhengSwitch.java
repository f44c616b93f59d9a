/*
 * Both constructors only forward to Switch, so it behaves like the platform Switch with nothing
 * added.
 */
package com.zenvitor.xinchao.stressandroid.view.font;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

/**
 * The app's on/off switch.
 */
public class FangzhengSwitch extends Switch {

    public FangzhengSwitch(Context context) {
        super(context);
    }

    public FangzhengSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
