/*
 * Connects RecyclerView's ItemTouchHelper to an ItemTouchHelperAdapter. Drags may move in four
 * directions, and each move is forwarded as a pair of adapter positions. Long-press drag is off,
 * so drags must be started explicitly. Holders that implement ItemTouchViewHolder are told when
 * they are picked up and when they are released.
 */
package com.zenvitor.xinchao.stressandroid.view.touch.helper;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvitor.xinchao.stressandroid.view.recyclerview.helper.ItemTouchHelperAdapter;
import com.zenvitor.xinchao.stressandroid.view.recyclerview.helper.ItemTouchViewHolder;

/**
 * Drags a grid's items in any direction when the adapter starts a drag (no long-press drag, no swipe):
 * each move goes to the adapter, and the holder is told when it is taken up and put down.
 */
public class ItemTouchCallback extends ItemTouchHelper.Callback {
    private final ItemTouchHelperAdapter adapter;

    public ItemTouchCallback(ItemTouchHelperAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        // Swipe flags are 0, so no swipe gesture reaches onSwiped.
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // The adapter's boolean decides whether the helper treats the move as done.
        return adapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        adapter.onItemDismiss(viewHolder.getAdapterPosition());
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Only an active state notifies the holder; the end of a drag reaches it through clearView
        // instead, and the instanceof check also passes over a null holder.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder instanceof ItemTouchViewHolder) {
            ((ItemTouchViewHolder) viewHolder).onItemSelected();
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Runs after the helper has reset the view.
        if (viewHolder instanceof ItemTouchViewHolder) {
            ((ItemTouchViewHolder) viewHolder).onItemClear();
        }
    }
}
