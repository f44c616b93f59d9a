/*
 * A GridLayoutManager whose layout pass catches any IndexOutOfBoundsException from the parent
 * class, prints its stack trace and returns, so that exception never reaches the RecyclerView. The
 * constructors only forward to the matching GridLayoutManager ones, and the four-argument one is
 * the form RecyclerView uses when the manager is named in XML.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview.meditation;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class MeditationGirdManager extends GridLayoutManager {
    public MeditationGirdManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public MeditationGirdManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public MeditationGirdManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException exception) {
            exception.printStackTrace();
        }
    }
}
