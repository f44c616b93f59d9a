/*
 * Shows a fill level as a vertical LinearLayout holding a WaveMain above a Solid. The wave is
 * pushed down by a top margin that grows as progress falls. The constructor reads colours,
 * progress and wave sizes from the WaveView attributes, sets up the wave, then hands its two
 * paints to the Solid so both draw with the same paints. Direct, animated and restored progress
 * changes all pass through setProgress, which clamps the value, notifies the listener and
 * recomputes the margin. Degree and progress animations share one animator, so only one of them
 * runs at a time.
 */
package com.zenvitor.xcuilibrary.view.waveview;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zenvitor.xcuilibrary.R;

public class WaveViewMain extends LinearLayout implements SensorEventListener {

    /**
     * Size levels passed to WaveMain.initializeWaveSize; wave_height and wave_hz default to
     * MIDDLE, wave_length to LARGE.
     */
    public static final int LARGE = 1;
    public static final int MIDDLE = 2;
    public static final int LITTLE = 3;
    private final int DEFAULT_ABOVE_WAVE_COLOR = Color.WHITE;
    private final int DEFAULT_BLOW_WAVE_COLOR = Color.WHITE;
    private final int DEFAULT_PROGRESS = 70;
    ProgressListener progressListener;
    ValueAnimator mAnimator;
    private WaveMain mWave;
    private Solid mSolid;
    private int mWaveToTop;
    private int mAboveWaveColor;
    private int mBlowWaveColor;
    private int mProgress;
    private int mWaveMultiple;
    private int mWaveHeight;
    private int mWaveHz;
    private float mGX = 0, mGY = 0, mGZ = 0;
    private int degree = 0;

    public WaveViewMain(Context context, AttributeSet attr) {
        super(context, attr);
        // In the layout editor no children are created, so mWave stays null and the rest of the
        // constructor is skipped.
        if (isInEditMode()) {
            return;
        }
        setOrientation(VERTICAL);
        TypedArray typedArray = context.obtainStyledAttributes(attr,
                R.styleable.WaveView);
        mAboveWaveColor = typedArray.getColor(R.styleable.WaveView_above_wave_color, DEFAULT_ABOVE_WAVE_COLOR);
        mBlowWaveColor = typedArray.getColor(R.styleable.WaveView_blow_wave_color, DEFAULT_BLOW_WAVE_COLOR);
        mProgress = typedArray.getInt(R.styleable.WaveView_progresswave, DEFAULT_PROGRESS);
        mWaveHeight = typedArray.getInt(R.styleable.WaveView_wave_height, MIDDLE);
        mWaveMultiple = typedArray.getInt(R.styleable.WaveView_wave_length, LARGE);
        mWaveHz = typedArray.getInt(R.styleable.WaveView_wave_hz, MIDDLE);
        typedArray.recycle();

        mWave = new WaveMain(context, null);
        mWave.initializeWaveSize(mWaveMultiple, mWaveHeight, mWaveHz);
        mWave.setAboveWaveColor(mAboveWaveColor);
        mWave.setBlowWaveColor(mBlowWaveColor);
        // The paints must exist here, before the Solid below reads them through the getters.
        mWave.initializePainters();

        mSolid = new Solid(context, null);
        mSolid.setAboveWavePaint(mWave.getAboveWavePaint());
        mSolid.setBlowWavePaint(mWave.getBlowWavePaint());

        addView(mWave);
        addView(mSolid);

        // Runs before layout, so getHeight() is 0 and the margin starts at 0 until
        // onWindowFocusChanged recomputes it.
        setProgress(mProgress);
    }

    public void setProgress(int progress) {
        // Values above 100 become 100, and negative values become 0.
        this.mProgress = progress > 100 ? 100 : (progress < 0 ? 0 : progress);
        // The listener gets the clamped value, so setProgress(150) reports 100; it fires even when
        // the value is unchanged, as with minusProgress at 0.
        if (progressListener != null) {
            progressListener.progress(this.mProgress);
        }
        computeWaveToTop();
        postInvalidate();
    }


    public void minusProgress() {
        setProgress(mProgress - 1);
    }

    public int getmProgress() {
        return mProgress;
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // By the time the window gains focus the view has been laid out, so the margin is
        // recomputed from the real height.
        if (hasWindowFocus) {
            computeWaveToTop();
        }
    }

    /**
     * The margin is the part of the height above the fill level: height 400 px at progress 70
     * gives (int)(400 * 0.3) = 120 px.
     */
    private void computeWaveToTop() {
        mWaveToTop = (int) (getHeight() * (1.0f - mProgress / 100.0f));
        ViewGroup.LayoutParams layoutParams = mWave.getLayoutParams();
        // The cast holds because mWave is a child of this LinearLayout; setting the params again
        // requests the layout that applies the new margin.
        if (null != layoutParams) {
            ((LinearLayout.LayoutParams) layoutParams).topMargin = mWaveToTop;
        }
        mWave.setLayoutParams(layoutParams);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superState);
        savedState.savedProgress = mProgress;
        return savedState;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The cast expects the SavedState built above; the progress goes back through setProgress
        // so the listener and margin are updated too.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        setProgress(savedState.savedProgress);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    public void setDegree(int degree) {
        this.degree = degree;
        postInvalidate();
    }

    public void setDegreeAnim(int degree) {
        // Any running animation, including a progress one, turns this call into a no-op.
        if (mAnimator != null && mAnimator.isRunning()) {
            return;
        }

        // Animates from the current degree to the target in 100 ms; "degree" is only the key used
        // to read the animated value back.
        PropertyValuesHolder pvDegree = PropertyValuesHolder.ofInt("degree", this.degree,
                degree);
        mAnimator = ValueAnimator.ofPropertyValuesHolder(pvDegree);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int degree = (Integer) animation.getAnimatedValue("degree");
                setDegree(degree);
                WaveViewMain.this.degree = degree;
            }
        });
        mAnimator.setDuration(100L);
        mAnimator.setTarget(this);
        mAnimator.start();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {

        mGX = event.values[0];
        mGY = event.values[1];
        mGZ = event.values[2];
        // The first value is scaled by 0.6 and rounded, so 5.0 gives degree 3 and -5.0 gives -3.
        setDegree((int) Math.round(mGX * 0.6d));
    }

    public void setProgressAnim(int progress) {
        if (mAnimator != null && mAnimator.isRunning()) {
            return;
        }
        // Always starts from 0, so going from 60 to 80 drops the fill to 0 and rises again over
        // 1.5 s, firing the listener on every frame.
        PropertyValuesHolder pvDegree = PropertyValuesHolder.ofInt("mProgress", 0, progress);
        mAnimator = ValueAnimator.ofPropertyValuesHolder(pvDegree);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int progress = (Integer) animation.getAnimatedValue("mProgress");
                setProgress(progress);
                WaveViewMain.this.mProgress = progress;
            }
        });
        mAnimator.setDuration(1500L);
        mAnimator.setTarget(this);
        mAnimator.start();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    public void setProgressListener(ProgressListener listener) {
        progressListener = listener;
    }

    public interface ProgressListener {
        void progress(int process);
    }

    private static class SavedState extends BaseSavedState {
        /**
         * Written after the parent state and read back in the same order by the Parcel
         * constructor; the two orders must match.
         */
        int savedProgress;

        SavedState(Parcelable pc) {
            super(pc);
        }

        private SavedState(Parcel in) {
            super(in);
            savedProgress = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int i) {
            super.writeToParcel(out, i);
            out.writeInt(savedProgress);
        }

        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel parcel) {
                return new SavedState(parcel);
            }

            @Override
            public SavedState[] newArray(int i) {
                return new SavedState[i];
            }
        };
    }
}
