/*
 * Header shown above the pull-to-refresh content, holding one centered 70dp square image that
 * shows drag progress. setUp gives the owning PtrFrameLayout a PtrTensionIndicator and keeps both
 * references. Each PtrUIHandler callback then reads the indicator's over-drag percent and passes
 * it to the image, which picks a still frame or starts the loading animation. Reset sends 0, and
 * refresh begin forces a value high enough to start the animation.
 */
package com.zenvitor.xinchao.stressandroid.view.refresh;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;
import in.srain.cube.views.ptr.indicator.PtrTensionIndicator;

/**
 * 支持 下拉刷新 头布局
 */
public class StressRefreshHeaderView extends LinearLayout implements PtrUIHandler {

    /**
     * Shared with the owning layout after setUp; all refresh callbacks read the drag percent from
     * it, so setUp must run before the first callback or they fail with a NullPointerException.
     */
    private PtrTensionIndicator mPtrTensionIndicator;

    private PtrFrameLayout mPtrFrameLayout;

    StressRefreshImageView imageView;

    public StressRefreshHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // In a layout preview the image child is never created, so the header stays empty there.
        if (isInEditMode()) {
            return;
        }

        init();

    }

    public StressRefreshHeaderView(Context context) {
        super(context);
        if (isInEditMode()) {
            return;
        }

        init();

    }

    public StressRefreshHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (isInEditMode()) {
            return;
        }

        init();
    }

    /**
     * Replaces the frame layout's default indicator, so drag offsets are computed with tension and
     * getOverDragPercent on this same object reflects the real drag.
     */
    public void setUp(PtrFrameLayout ptrFrameLayout) {
        mPtrFrameLayout = ptrFrameLayout;
        mPtrTensionIndicator = new PtrTensionIndicator();
        mPtrFrameLayout.setPtrIndicator(mPtrTensionIndicator);
    }

    private void init() {

        imageView = new StressRefreshImageView(getContext());

        LinearLayout.LayoutParams params = new LayoutParams(
                -2, -2);

        // The child's size comes from these dp values converted to pixels, which override the -2
        // (wrap content) passed to the constructor.
        params.width =  CommonUtils.dip2px(getContext(),70);
        params.height = CommonUtils.dip2px(getContext(),70);
        params.gravity = Gravity.CENTER;

        this.addView(imageView, params);


    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Gravity is set again on every layout pass, so the image stays centered whatever was set
        // before.
        setGravity(Gravity.CENTER);
    }

    @Override
    public void onUIReset(PtrFrameLayout ptrFrameLayout) {
        System.out.println("onUIReset");
        // Percent 0 rounds to progress 0, which shows the first still frame and stops a running
        // animation.
        imageView.setPercent(0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout ptrFrameLayout) {

        float currentPercent = mPtrTensionIndicator.getOverDragPercent();
        System.out.println("onUIRefreshPrepare:" + currentPercent);
        imageView.setPercent(currentPercent);

    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout ptrFrameLayout) {
        float currentPercent = mPtrTensionIndicator.getOverDragPercent();
        System.out.println("onUIRefreshBegin:" + currentPercent);
        // Example: a release at 0.6 becomes 1.5, giving progress 30, above the threshold of 15, so
        // the loading animation always starts when refreshing begins, even after a short pull.
        if (currentPercent < 1) {
            imageView.setPercent(1.5f);
        } else {
            imageView.setPercent(currentPercent);
        }
        invalidate();
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout ptrFrameLayout) {
        float currentPercent = mPtrTensionIndicator.getOverDragPercent();
        imageView.setPercent(currentPercent);
        invalidate();
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout ptrFrameLayout, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {

        // Called as the header moves, so the image follows the drag frame by frame.
        float currentPercent = mPtrTensionIndicator.getOverDragPercent();
        imageView.setPercent(currentPercent);
        invalidate();

    }
}
