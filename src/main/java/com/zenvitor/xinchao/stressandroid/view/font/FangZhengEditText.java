/*
 * Adds no behaviour: both constructors pass straight to AppCompatEditText, so it works exactly
 * like that field.
 */
package com.zenvitor.xinchao.stressandroid.view.font;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The app's text field.
 */
public class FangZhengEditText extends AppCompatEditText {

    public FangZhengEditText(Context context) {
        super(context);
    }

    public FangZhengEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
