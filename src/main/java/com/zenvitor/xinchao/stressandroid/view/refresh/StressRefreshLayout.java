/*
 * Pull-to-refresh container whose constructors install the custom header. The header gets a top
 * padding from dimen20px and a tension indicator through setUp. The layout sets a minimum loading
 * time of 1000 ms and 1500 ms to close the header, then registers the header both as the header
 * view and as a UI handler.
 */
package com.zenvitor.xinchao.stressandroid.view.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import com.zenvitor.xinchao.stressandroid.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class StressRefreshLayout extends PtrFrameLayout {

    public StressRefreshLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initHeader();
    }

    public StressRefreshLayout(Context context)
    {
        super(context);
        initHeader();
    }

    private void initHeader() {
        //初始化头布局
        StressRefreshHeaderView header = new StressRefreshHeaderView(getContext());
        //-1表示匹配父窗体, -2是自适应
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        header.setLayoutParams(params);
        // The padding pushes the image down inside the header by this dimension, converted to
        // whole pixels.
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
}
