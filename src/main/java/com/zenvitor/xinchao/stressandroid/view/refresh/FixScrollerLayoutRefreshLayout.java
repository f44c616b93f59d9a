/*
 * Pull-to-refresh container that installs the custom header view in both constructors and adds a
 * bypass for a child's touch handling. When a child asks the parent not to intercept, the flag is
 * remembered. Until the gesture ends with ACTION_UP or ACTION_CANCEL, events skip the
 * pull-to-refresh logic and go straight to the plain ViewGroup dispatch, so a scrolling child
 * keeps the gesture without pulling the header down.
 */
package com.zenvitor.xinchao.stressandroid.view.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;

import com.zenvitor.xinchao.stressandroid.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class FixScrollerLayoutRefreshLayout extends PtrFrameLayout {

    public FixScrollerLayoutRefreshLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initHeader();
    }

    public FixScrollerLayoutRefreshLayout(Context context)
    {
        super(context);
        initHeader();
    }

    /**
     * Builds the header with a top padding and links it to this layout's tension indicator through
     * setUp. It is registered both as the header view and as a UI handler, so it gets the position
     * and state callbacks it draws from.
     */
    private void initHeader() {
        //初始化头布局
        StressRefreshHeaderView header = new StressRefreshHeaderView(getContext());
        //-1表示匹配父窗体, -2是自适应
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        header.setLayoutParams(params);
        int pL = getResources().getDimensionPixelOffset(R.dimen.dimen20px);
        //设置空间下移距离
        header.setPadding(0, pL, 0, 0);
        //设置为一个header
        header.setUp(this);
        //设置刷新一次的最小时间
        setLoadingMinTime(1000);
        setDurationToCloseHeader(1500);
        //让刷新头的空间居中
        header.setGravity(Gravity.CENTER);
        setHeaderView(header);
        addPtrUIHandler(header);
    }

    /**
     * Set from a child's requestDisallowInterceptTouchEvent and cleared when a gesture ends; read
     * on every dispatched event.
     */
    private boolean disallowIntercept = false;

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        this.disallowIntercept = disallowIntercept;
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // Clear the flag on release or cancel before checking it, so the ACTION_UP or ACTION_CANCEL
        // itself goes through the normal path and the next gesture starts with interception allowed.
        if (e.getAction() == MotionEvent.ACTION_UP || e.getAction() == MotionEvent.ACTION_CANCEL) {
            requestDisallowInterceptTouchEvent(false);
            this.disallowIntercept = false;
        }
        // dispatchTouchEventSupper hands the event to the ordinary ViewGroup dispatch, skipping
        // the pull detection in PtrFrameLayout's own dispatchTouchEvent.
        if (disallowIntercept)
            return dispatchTouchEventSupper(e);
        return super.dispatchTouchEvent(e);
    }
}
