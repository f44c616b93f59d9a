/*
 * Lists two fixed text rows and reports taps to an optional listener. The row count comes from the
 * labels array, and each bind sets the text and a click handler. The handler forwards through
 * dispatchItemClick, which reads the listener at tap time, so a listener set or replaced after
 * binding is still used.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview.mine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.callback.ItemClickListener;

public class SubscriptionAdapter extends RecyclerView.Adapter<SubscriptionAdapter.ItemViewHolder> {

    private String[] labels = {"购买记录", "管理续费"};
    private ItemClickListener listener;

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ItemViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_subscription, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder itemViewHolder, final int i) {
        itemViewHolder.nameTextView.setText(labels[i]);
        // The lambda captures the position passed to this bind; rebinding a reused holder replaces
        // the handler with one for the new position.
        itemViewHolder.itemView.setOnClickListener(v -> dispatchItemClick(i, v));
    }

    private void dispatchItemClick(int i, View v) {
        // With no listener set, taps are ignored.
        if (this.listener != null)
            listener.onItemClick(v, i);
    }

    @Override
    public int getItemCount() {
        return labels.length;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView nameTextView;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }
}
