/*
 * Lists CardTag names as tappable tags, drawing the tag at selectedPosition in blue and all others
 * in black. setData swaps in a new list and setSelectedId moves the highlight; both redraw every
 * row through notifyDataSetChanged. A tap is passed with its row position to the ItemClickListener
 * set by setOnItemClickListener. The adapter never changes the selection by itself, so the
 * listener must call setSelectedId if the highlight should follow the tap.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.callback.ItemClickListener;
import com.zenvitor.xinchao.stressandroid.model.result.CardTag;

import java.util.ArrayList;
import java.util.List;

public class EncyclopediaTagsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<CardTag> tags = new ArrayList<>();
    private ItemClickListener itemClickListener;
    /**
     * Starts at 0, so the first tag is highlighted before any call to setSelectedId.
     */
    private int selectedPosition = 0;
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only MyViewHolder is ever created, whatever viewType is, so the instanceof check in
        // onBindViewHolder always succeeds for holders from this adapter.
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_encyclopedia_tag, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if( holder instanceof MyViewHolder) {
            MyViewHolder mHolder = (MyViewHolder) holder;
            CardTag model = tags.get(position);
            // name
            mHolder.tvEncyclopediaTag.setText(model.getClass_name());
            // text color
            if (selectedPosition == position) {
                // 选中效果，TextView文字的颜色
                mHolder.tvEncyclopediaTag.setTextColor(Color.parseColor("#3FA8F4"));
            } else {
                mHolder.tvEncyclopediaTag.setTextColor(Color.parseColor("#000000"));
            }
            // click event
            mHolder.itemView.setOnClickListener(view -> dispatchItemClick(position, view));
        } 
    }

    private void dispatchItemClick(int position, View view) {
        // Taps that arrive before a listener is set are ignored.
        if (itemClickListener != null)
            itemClickListener.onItemClick(view, position);
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    public void setSelectedId(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    public void setData(List<CardTag> models) {
        // The caller's list is stored by reference, so later changes to it appear in the rows on
        // the next rebind.
        tags = models;

        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }

    class MyViewHolderDivider extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_classify)
        TextView tvEncyclopediaTag;

        public MyViewHolderDivider(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_encyclopedia_tag)
        TextView tvEncyclopediaTag;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
