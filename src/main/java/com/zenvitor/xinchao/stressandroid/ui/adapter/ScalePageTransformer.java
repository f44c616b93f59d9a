/*
 * Scales neighbouring ViewPager pages vertically: the centred page is full height, and pages one
 * step away or farther sit at MIN_SCALE.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

@TargetApi(11)
public class ScalePageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.92f;

    @SuppressLint("NewApi")
    @Override
    @TargetApi(11)
    public void transformPage(View view, float position) {
        if (position < -1) {
            //[-Infinity,-1)
            view.setScaleY(MIN_SCALE);
        } else if(position == 0){
            //0
            view.setScaleY(1);
            view.setAlpha(1);
        } else if (position <= 1) {
            // [-1,1]
            //缩小
            float scale = (1 - Math.abs(position)) * (1 - MIN_SCALE) + MIN_SCALE;
            // Scale falls linearly from 1 at the centre to MIN_SCALE at ±1; position 0.5 gives 0.5
            // × 0.08 + 0.92 = 0.96.
            view.setScaleY(scale);
        }else {
            //(1,+Infinity]
            view.setScaleY(MIN_SCALE);
        }
    }
}
