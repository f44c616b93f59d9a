/*
 * Shows a recommendation intro list that mixes title rows and entry rows, all backed by
 * SidebarContentItemIdBean. getItemViewType returns each item's type. onCreateViewHolder inflates
 * the title layout for type 0 and the entry layout for any other type, and one holder class binds
 * both. setItems copies the given items into the adapter's own list and redraws. Taps on non-title
 * rows go to the optional listener.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.callback.ItemClickListener;
import com.zenvitor.xinchao.stressandroid.model.database.SidebarContentItemIdBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐介绍页面
 */
public class RecommendIntroAdapter extends RecyclerView.Adapter<RecommendIntroAdapter.RecommendIntroViewHolder> {

    /**
     * The adapter owns this list. setItems empties and refills it, so the caller's list is never
     * kept.
     */
    private List<SidebarContentItemIdBean> items = new ArrayList<>();

    private ItemClickListener itemClickListener;

    @NonNull
    @Override
    public RecommendIntroViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 picks the title layout. Every other value, including negatives, falls to the
        // entry layout.
        switch (viewType) {
            case 0:
                return new RecommendIntroViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_recommend_intro_title, parent, false));
            default:
                return new RecommendIntroViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_recommend_intro, parent, false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The item's type is used directly as the view type.
        return items.get(position).getType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecommendIntroViewHolder holder, int position) {
        holder.titleTextView.setText(items.get(position).getTitle());
        // The label shows only when needcoin is 1. INVISIBLE keeps the label's space in the row,
        // while GONE would remove it.
        holder.labelImageView.setVisibility(items.get(position).getNeedcoin() == 1 ? View.VISIBLE : View.INVISIBLE);
        // The background is set even when the label is invisible: the unlocked image when
        // have_func is 1, the other image otherwise.
        holder.labelImageView.setBackgroundResource(items.get(position).getHave_func() == 1 ? R.mipmap.tab_vip2_unlock : R.mipmap.tab_vip2);
        holder.itemView.setOnClickListener(v -> handleItemClick(position, v));
    }

    private void handleItemClick(int position, View view) {
        // Title rows (type 0) still get a click handler at bind, but their taps stop here and
        // never reach the listener.
        if (itemClickListener != null && items.get(position).getType() != 0) {
            itemClickListener.onItemClick(view, position);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<SidebarContentItemIdBean> items) {
        // Clearing comes before copying, so a null argument makes addAll throw after the old items
        // are already gone.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * One holder class serves both layouts, so the three bound views must exist in each.
     */
    class RecommendIntroViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView titleTextView;
        @BindView(R.id.iv_go)
        ImageView goImageView;
        @BindView(R.id.iv_label)
        ImageView labelImageView;

        RecommendIntroViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
