/*
 * Stacks several ShrinkCircle rings, each as large as this FrameLayout, and starts them one after
 * another so they pulse in sequence. Size, timing and ring count are read from the
 * ShrinkCircleAttr styleable in the constructor. onSizeChanged builds the rings on the first
 * layout and resizes them after that. startAnim posts each ring's own startAnim with a growing
 * delay, and clearCanvas hides every ring. Rings exist only after a size change, so before the
 * first layout startAnim and clearCanvas find an empty list and do nothing.
 */
package com.zenvitor.xcuilibrary.view.breathe_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvitor.xcuilibrary.R;

import java.util.ArrayList;
import java.util.List;

public class ShrinkCircleLayout extends FrameLayout {

    private int mDiameter;
    private int mShrinkDuringTime;
    private int mShrinkCircleNum = 0;
    private int mShrinkDelayTime;
    private int mAddHeight = 0;

    private TypedArray typedArray;
    private List<ShrinkCircle> shrinkCircleList;

    public ShrinkCircleLayout(@NonNull Context context) {
        this(context, null);
    }

    public ShrinkCircleLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShrinkCircleLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(@NonNull Context context, @Nullable AttributeSet attrs) {
        typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShrinkCircleAttr);
        // Defaults when an attribute is absent: inner diameter 30 px, 3000 ms per run, three rings
        // and 100 ms between ring starts. getDimension returns pixels, which are cut to an int.
        mDiameter = (int) typedArray.getDimension(R.styleable.ShrinkCircleAttr_innerCircleDiameter, 30);
        mShrinkDuringTime = typedArray.getInt(R.styleable.ShrinkCircleAttr_shrinkTime, 3000);
        mShrinkCircleNum = typedArray.getInt(R.styleable.ShrinkCircleAttr_shrinkCircleNum, 3);
        mShrinkDelayTime = typedArray.getInt(R.styleable.ShrinkCircleAttr_shrinkDelayTime, 100);
        typedArray.recycle();
        shrinkCircleList = new ArrayList<>();
        setWillNotDraw(false);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        for (int i = 0; i < mShrinkCircleNum; i++) {
            LayoutParams params = new LayoutParams(w, h);
            // On a later size change the rings made before are resized, not added once more.
            if (i < shrinkCircleList.size()) {
                shrinkCircleList.get(i).setLayoutParams(params);
                continue;
            }
            ShrinkCircle shrinkCircle = new ShrinkCircle(getContext());
            shrinkCircle.setmDiameter(mDiameter);
            shrinkCircle.setmShrinkDuringTime(mShrinkDuringTime);
            // mAddHeight is read when the children are built, so setmAddHeight must be called
            // before the first size change to take effect.
            shrinkCircle.setAddHeight(mAddHeight);
            shrinkCircle.setLayoutParams(params);
            shrinkCircleList.add(shrinkCircle);
            // Rings are added in list order, so later rings are drawn on top of earlier ones.
            addView(shrinkCircle);
        }
    }

    public void setmAddHeight(int mAddHeight) {
        this.mAddHeight = mAddHeight;
    }

    /**
     * new Handler() binds to the calling thread's Looper, so this must be called on a thread that
     * has one, normally the UI thread. With the defaults the three rings start at 0, 100 and 200
     * ms.
     */
    public void startAnim() {
        requestLayout();
        clearAnimation();
        int delayShrink = 0;
        for (int index = 0; index < shrinkCircleList.size(); index++) {
            final int i = index;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    shrinkCircleList.get(i).startAnim();
                }
            }, delayShrink);
            delayShrink += mShrinkDelayTime;
        }
    }

    /**
     * This only clears each ring's animating flag so it stops drawing; startAnim shows the rings
     * again.
     */
    public void clearCanvas() {
        for (ShrinkCircle shrinkCircle : shrinkCircleList) {
            shrinkCircle.clearCanvas();
        }
    }
}
