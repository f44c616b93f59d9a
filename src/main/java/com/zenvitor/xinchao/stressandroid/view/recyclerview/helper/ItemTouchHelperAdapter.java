package com.zenvitor.xinchao.stressandroid.view.recyclerview.helper;

/**
 * An adapter whose items a drag moves and a swipe removes.
 */
public interface ItemTouchHelperAdapter {
    boolean onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);
}
