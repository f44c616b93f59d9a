package com.zenvitor.xinchao.stressandroid.view.waveview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The level that the falling drops fill, one step per drop.
 */
public class WaveView2 extends WaveView {

    public WaveView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addProgress() {
        setProgress(getmProgress() + 1);
    }
}
