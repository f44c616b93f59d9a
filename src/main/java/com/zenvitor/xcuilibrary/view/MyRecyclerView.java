/*
 * Calls a load-more listener when scrolling stops at the end of the list. Each constructor
 * registers one scroll listener. onScrolled records whether the latest scroll step moved down (dy
 * > 0). When the state turns idle, the listener fires if the last completely visible item is the
 * last adapter item and that step was downward.
 */
package com.zenvitor.xcuilibrary.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class MyRecyclerView extends RecyclerView {

    public MyRecyclerView(Context context) {
        super(context);
        addScrollListener();
    }

    public MyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addScrollListener();
    }

    //当滑动停止时
    private void addScrollListener() {
        this.addOnScrollListener(new OnScrollListener() {
            // Starts true, so an idle event before any scroll has happened can also trigger load
            // more.
            boolean scrollingDown = true;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Requires a LinearLayoutManager or a subclass of it; any other layout manager
                // makes this cast throw ClassCastException.
                LinearLayoutManager llm = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int lastVisibleItem = llm.findLastCompletelyVisibleItemPosition();
                    int totalItemCount  = llm.getItemCount();
                    // With 10 items, position 9 must be completely visible; an empty list gives -1
                    // on both sides, so it matches as well.
                    if (lastVisibleItem == (totalItemCount - 1) && scrollingDown) {
                        if (onLoadMoreListener != null) {
                            onLoadMoreListener.onLoadMore();
                        }
                    }
                }
            }

            //根据 dy 来判断是向上还是向下滑动
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollingDown = dy > 0;
            }
        });
    }

    /**
     * May be null; the scroll listener checks for null before calling it.
     */
    OnLoadMoreListener onLoadMoreListener;

    public OnLoadMoreListener getOnLoadMoreListener() {
        return onLoadMoreListener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
