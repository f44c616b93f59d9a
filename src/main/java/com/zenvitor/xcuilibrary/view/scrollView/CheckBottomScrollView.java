package com.zenvitor.xcuilibrary.view.scrollView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * 滑动到底部自动加载
 */
public class CheckBottomScrollView extends ScrollView {

    OnLoadMoreListener loadMoreListener;

    public CheckBottomScrollView(Context context) {
        super(context);
    }

    public CheckBottomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckBottomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Calls loadMore on every scroll change within 10 px of the last child's bottom, so the
     * listener can be called many times in a row. Needs at least one child. The superclass
     * callback is always called.
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        View contentView = getChildAt(getChildCount() - 1);

        int contentDiff = contentView.getBottom() - (getHeight() + getScrollY());

        super.onScrollChanged(l, t, oldl, oldt);
        if (contentDiff <= 10) {
            if (loadMoreListener != null) {
                loadMoreListener.loadMore();
            }
        }
    }

    public OnLoadMoreListener getLoadMoreListener() {
        return loadMoreListener;
    }

    public void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public interface OnLoadMoreListener {
        void loadMore();
    }

}
