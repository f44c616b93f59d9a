/*
 * Shares touch handling with the parent by direction. On each move event it compares the
 * horizontal and vertical change since the previous event. When the horizontal change is larger,
 * the parent is stopped from intercepting; otherwise the parent may intercept. lastX and lastY
 * carry the previous event's position from one call to the next.
 */
package com.zenvitor.xcuilibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 功能：解决横向滑动与纵向滑动的冲突；并且重点是需要先知道滑动的方向的情况下；
 */
public class FixScrollerRecyclerView extends RecyclerView {
    private int lastX;
    private int lastY;

    public FixScrollerRecyclerView(Context context) {
        super(context);
    }

    public FixScrollerRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FixScrollerRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int x = (int) ev.getX();
        int y = (int) ev.getY();

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // On touch down the parent is blocked, so the first move event reaches this view
                // and the direction can be decided.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Example: a move from (100,50) to (110,53) gives sx 10 and sy 3, so the parent
                // stays blocked; a tie goes to the parent.
                int sx = x - lastX;
                int sy = y - lastY;

                // 如果X轴的滑动距离大于Y轴的滑动距离
                if (Math.abs(sx) > Math.abs(sy)) {
                    // 屏蔽所有父控件的触摸事件
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    // 允许所有父控件的触摸事件
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
        }
        // The position is stored for every action, including down, so the first move is measured
        // from the touch-down point.
        lastX = x;
        lastY = y;
        return super.dispatchTouchEvent(ev);
    }
}
