package com.zenvitor.xinchao.stressandroid.view.font;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view of the app's texts and figures: it can switch to the ultra-light figure font and
 * count a number up.
 */
public class FangZhengTextView extends AppCompatTextView {

    private ValueAnimator numberAnimator;

    public FangZhengTextView(Context context) {
        this(context, null);
    }

    public FangZhengTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUltraLitaFont() {
        setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/avenirnextltpro-ultltcn.woff.ttf"));
    }

    public void setNumber(int number) {
        if (numberAnimator != null) {
            numberAnimator.cancel();
        }
        setText(String.valueOf(number));
    }

    /** Counts up from 0 to the number in duration ms. */
    public void setNumber(int number, int duration) {
        if (numberAnimator != null) {
            numberAnimator.cancel();
        }
        numberAnimator = ValueAnimator.ofInt(0, number);
        numberAnimator.setDuration(duration);
        numberAnimator.addUpdateListener(animation -> setText(String.valueOf(animation.getAnimatedValue())));
        numberAnimator.start();
    }
}
