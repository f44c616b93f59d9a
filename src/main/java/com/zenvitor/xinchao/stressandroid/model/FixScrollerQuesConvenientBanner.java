/*
 * Extends ConvenientBanner of XCQuestionnaireTestModel pages with the same touch arbitration as
 * the sidebar banner. It takes the gesture on touch-down. On each move it keeps the gesture when
 * horizontal travel since the last event is larger, and otherwise lets the parent intercept.
 */
package com.zenvitor.xinchao.stressandroid.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.zenvitor.xinchao.stressandroid.model.recommend.xcquestionnaire.XCQuestionnaireTestModel;

public class FixScrollerQuesConvenientBanner extends ConvenientBanner<XCQuestionnaireTestModel> {
    private int lastXIntercepted;
    private int lastYIntercepted;

    public FixScrollerQuesConvenientBanner(Context context) {
        super(context);
    }

    public FixScrollerQuesConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixScrollerQuesConvenientBanner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int x = (int) ev.getX();
        int y = (int) ev.getY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Asked before any movement exists, so the parent cannot intercept the first move.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // keep horizontal swipes for the banner, let the parent handle vertical ones
                int deltaX = x - lastXIntercepted;
                int deltaY = y - lastYIntercepted;
                // From (50,80) to (53,95): 3 is not more than 15, so the vertical scroll is
                // released to the parent.
                if (Math.abs(deltaX) > Math.abs(deltaY)) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }

                break;
        }

        // Updated on every event, including up and cancel, so deltas always compare consecutive
        // events.
        lastXIntercepted = x;
        lastYIntercepted = y;
        // Super still receives every event, so paging works whatever the parent was told.
        return super.dispatchTouchEvent(ev);
    }

}
