package com.zenvitor.xinchao.stressandroid.view.recyclerview.helper;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Starts dragging a list item (the ItemTouchHelper's owner does it).
 */
public interface OnStartDragListener {
    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
