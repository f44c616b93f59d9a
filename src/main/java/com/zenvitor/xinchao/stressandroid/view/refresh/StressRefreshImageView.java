/*
 * Image view that maps a pull percent to one still frame of a loading sequence or, past a
 * threshold, to a looping frame animation. setPercent is the only entry point. It stops a running
 * animation before showing a still frame, and it leaves a running animation untouched so repeated
 * calls don't restart it.
 */
package com.zenvitor.xinchao.stressandroid.view.refresh;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.utils.ResourceUtils;

public class StressRefreshImageView extends AppCompatImageView {

    AnimationDrawable animationDrawable;

    private int progress = 0;

    public StressRefreshImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setImageResource(R.mipmap.loading_0);

    }

    public StressRefreshImageView(Context context) {
        super(context);
        this.setImageResource(R.mipmap.loading_0);

    }

    public void setPercent(float percent) {
        //通过百分比计算当前图片应该出现的那张
        progress = Math.round(percent * 20);

        if (progress <= 15) {
            if (progress < 10) {
                if (animationDrawable != null && animationDrawable.isRunning()) {
                    animationDrawable.stop();
                }
                // Frames are one-based, so progress 0 to 15 selects loading_1 to loading_16, each
                // looked up by name at run time through ResourceUtils.
                int value = progress + 1;
                if (value < 10) {
                    this.setImageResource(ResourceUtils.getMipMapId(getContext(), "loading_" + value));
                } else {
                    this.setImageResource(ResourceUtils.getMipMapId(getContext(), "loading_" + value));
                }

            } else {
                if (animationDrawable != null && animationDrawable.isRunning()) {
                    animationDrawable.stop();
                }
                int value = progress + 1;
                this.setImageResource(ResourceUtils.getMipMapId(getContext(), "loading_" + value));
            }

        } else {
            // Returning early keeps a running animation from restarting on every position change.
            if (animationDrawable != null && animationDrawable.isRunning()) {
                return;
            }
            this.setImageResource(R.drawable.anim_drawable_refresh);
            // The cast needs anim_drawable_refresh to be an animation-list. The field keeps the
            // drawable so later calls can check it and stop it.
            animationDrawable = (AnimationDrawable) getDrawable();
            animationDrawable.start();
        }
        invalidate();
    }
}
