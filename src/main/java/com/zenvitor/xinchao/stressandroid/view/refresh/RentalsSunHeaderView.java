/*
 * Header view for a PtrFrameLayout pull-to-refresh container. It measures itself to a fixed height
 * of 90 dp plus its vertical padding, and it requests a redraw when a refresh begins, completes,
 * or the pull position changes. setUp must be called with the frame before any position callback
 * arrives, because setUp creates the tension indicator that onUIPositionChange reads.
 */
package com.zenvitor.xinchao.stressandroid.view.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;
import in.srain.cube.views.ptr.indicator.PtrTensionIndicator;

public class RentalsSunHeaderView extends View implements PtrUIHandler {
    private PtrFrameLayout ptrFrame;
    private PtrTensionIndicator indicator;

    public RentalsSunHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RentalsSunHeaderView(Context context) {
        super(context);
        initView();
    }

    public RentalsSunHeaderView(Context context, AttributeSet attrs,
                                int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }



    /**
     * 初始化
     * @param frame
     */
    public void setUp(PtrFrameLayout frame ) {
        this.ptrFrame = frame;
        // Installing a PtrTensionIndicator on the frame changes how finger travel maps to header
        // offset. Keeping the reference lets position callbacks read the over-drag percentage from
        // the same indicator.
        indicator = new PtrTensionIndicator();
        ptrFrame.setPtrIndicator(indicator);
    }

    private void initView() {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passes the width spec through unchanged and forces an EXACTLY height of 90 dp, converted
        // by CommonUtils.dip2px, plus the top and bottom padding.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(CommonUtils.dip2px(getContext(), 90) + getPaddingTop() + getPaddingBottom(), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {}

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {}

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        invalidate();
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        invalidate();
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
        // Reads the over-drag amount from the indicator created in setUp, which is why setUp has
        // to run first.
        float overDragPercent = indicator.getOverDragPercent();
        invalidate();
    }
}
