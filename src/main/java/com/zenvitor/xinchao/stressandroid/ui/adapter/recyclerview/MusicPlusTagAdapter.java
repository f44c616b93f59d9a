/*
 * Shows a list of music tags in a RecyclerView, mixing selectable tag rows with divider rows
 * chosen by each tag's type. getItemViewType picks the row kind, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder fills only tag rows with name, count and a color that
 * marks the selected tag. A tap posts the tapped tag on MainThreadBus, and setSelectedId stores
 * the chosen id and redraws every row.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.MainThreadBus;
import com.zenvitor.xinchao.stressandroid.model.MusicPlusTag;

import io.realm.RealmList;

/**
 * Music+的标签
 */
public class MusicPlusTagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // 当前选中的标签
    private int selectedTagId = 0;
    /**
     * Held by reference, so the row count and contents follow whatever the caller's RealmList
     * holds.
     */
    private RealmList<MusicPlusTag> tags;
    private Context context;

    private static final int VIEW_TYPE_TAG = 0;
    private static final int VIEW_TYPE_DIVIDER = 1;

    public MusicPlusTagAdapter(Context context, RealmList<MusicPlusTag> tags) {
        this.context = context;
        this.tags = tags;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == VIEW_TYPE_TAG) {
            return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_tag, viewGroup, false));
        }
        return new MyViewHolderDivider(LayoutInflater.from(context).inflate(R.layout.item_tag_divider, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {

        // Divider holders are left as inflated; only tag rows get text, color and a click
        // listener.
        if (holder instanceof MyViewHolder) {
            MyViewHolder myHolder = (MyViewHolder) holder;
            MusicPlusTag tag = tags.get(pos);
            // Name and count are joined by two spaces, e.g. a tag named Rain with count 8 shows
            // "Rain  8".
            myHolder.tvMusicPlusTag.setText(tag.getTag_name() + "  " + tag.getTag_music_count());

            // Color is set in both branches because a recycled holder keeps the color from the row
            // it showed before.
            if (selectedTagId == tag.getTag_id()) {
                myHolder.tvMusicPlusTag.setTextColor(Color.parseColor("#3FA8F4"));
            } else {
                myHolder.tvMusicPlusTag.setTextColor(Color.parseColor("#000000"));
            }

            holder.itemView.setOnClickListener(view -> postTagSelected(tag, view));
        }
    }

    private static void postTagSelected(MusicPlusTag tag, View view) {
        MainThreadBus.getInstance().post(tag);
    }

    @Override
    public int getItemCount() { return tags.size(); }

    @Override
    public int getItemViewType(int position) {
        // Tags whose type equals MusicPlusTag.TYPE_SPAN become divider rows; every other type is a
        // tag row.
        if (tags.get(position).getType() == MusicPlusTag.TYPE_SPAN) {
            return VIEW_TYPE_DIVIDER;
        }
        return VIEW_TYPE_TAG;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_tag)
        TextView tvMusicPlusTag;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class MyViewHolderDivider extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_classify)
        TextView tvMusicPlusTag;

        MyViewHolderDivider(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 标记已选的标签
     * @param selectedId 已选的标签
     */
    public void setSelectedId(int selectedId) {
        this.selectedTagId = selectedId;

        // Redraws all rows so both the old and the new selection get their colors updated.
        notifyDataSetChanged();
    }
}
