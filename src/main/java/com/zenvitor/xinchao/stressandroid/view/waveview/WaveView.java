package com.zenvitor.xinchao.stressandroid.view.waveview;

import android.content.Context;
import android.util.AttributeSet;

import com.zenvitor.xcuilibrary.view.waveview.WaveViewMain;

/**
 * The band relief session's water level: a WaveViewMain that can go back to the level its layout gives.
 */
public class WaveView extends WaveViewMain {
    private final int initialProgress;

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialProgress = getmProgress();
    }

    public void resetProgress() {
        setProgress(initialProgress);
    }
}
