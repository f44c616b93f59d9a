/*
 * Wave view that tilts with the device. While attached, it listens to the accelerometer and turns
 * each x-axis reading into a rotation angle. That angle is animated over 500 ms and applied as a
 * canvas rotation before the parent class draws. Width and height are swapped in the measure and
 * size callbacks, as for a quarter-turned view. Only one angle animation runs at a time, so
 * readings that arrive during it are ignored.
 */
package com.zenvitor.xcuilibrary.view;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.AttributeSet;

import com.zenvitor.xcuilibrary.view.waveview.WaveViewMain;

public class RotateWaveView extends WaveViewMain implements SensorEventListener {
    private float mGX = 0.0F;
    private float mGY = 0.0F;
    private float mGZ = 0.0F;
    private SensorManager mSensorMgr = null;
    Sensor mSensor = null;
    private int degree = 0;
    ValueAnimator mAnimator;

    public RotateWaveView(final Context context, final AttributeSet attrs) {

        super(context, attrs);
        if (isInEditMode()) {
            return;
        }
        // The listener is registered while the view is attached, so sensor events begin once the
        // view is in a window outside the editor.
        mSensorMgr = (SensorManager)context.getSystemService(Context.SENSOR_SERVICE);
        mSensor = mSensorMgr.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mSensorMgr != null) {
            mSensorMgr.registerListener(this, mSensor,
                    SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mSensorMgr != null) {
            // Unregistering before detach stops sensor readings from driving animations on a view
            // that is no longer in a window.
            mSensorMgr.unregisterListener(this);
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onSizeChanged(final int w, final int h, final int ow,
                                 final int oh) {
        // The parent class receives height as width and old height as old width.
        super.onSizeChanged(h, w, oh, ow);
    }

    @Override
    protected synchronized void onMeasure(final int widthMeasureSpec,
                                          final int heightMeasureSpec) {
        // Exact specs come out unchanged after the double swap. wrap_content sizes follow whatever
        // the parent class measures with the axes exchanged.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(this.getMeasuredHeight(), this.getMeasuredWidth());
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        // 根据传入的角度旋转

        canvas.rotate(degree, getHeight() / 2, getHeight() / 2);
        // The canvas has already been rotated about (height/2, height/2) when the parent class
        // draws, and that point is the centre only for a square view.
        super.onDraw(canvas);
    }

    @Override
    // 根据传入的角度旋转
    public void setDegree(final int degree) {
        this.degree = degree;
        postInvalidate();
    }

    @Override
    public void setDegreeAnim(final int degree) {
        // Returning here drops the new angle. The first sensor event after the animation ends sets
        // the next target.
        if (null != mAnimator && mAnimator.isRunning()) {
            return;
        }
        PropertyValuesHolder pvh = PropertyValuesHolder.ofInt("degree", this.degree, degree);
        mAnimator = ValueAnimator.ofPropertyValuesHolder(pvh);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int currentValue = (int) animation.getAnimatedValue("degree");
                setDegree(currentValue);
                RotateWaveView.this.degree = currentValue;
            }
        });
        // No interpolator is set, so ValueAnimator's default accelerate-decelerate curve applies.
        mAnimator.setDuration(500);
        mAnimator.setTarget(RotateWaveView.this);
        mAnimator.start();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        mGX = event.values[0];
        mGY = event.values[1];
        mGZ = event.values[2];
        // The x-axis acceleration in m/s² becomes the angle, truncated toward zero: 4.7 gives 4
        // degrees and −9.8 gives −9. With gravity alone, the tilt therefore stays within about ten
        // degrees either way.
        setDegreeAnim((int)(mGX * 1.0f));
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
}
