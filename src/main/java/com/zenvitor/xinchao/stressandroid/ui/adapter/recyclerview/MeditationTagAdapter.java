/*
 * Shows MeditationTag entries where each entry is either a clickable tag row or a divider row,
 * chosen per position from the entry's type. The tag whose id equals selectedId is drawn in the
 * highlight color, and every other tag in black. Clicking a tag does not change the selection; it
 * posts the tag on MainThreadBus. The highlight moves only when setSelectedId is called, which
 * redraws every row.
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
import com.zenvitor.xinchao.stressandroid.base.MainThreadBus;
import com.zenvitor.xinchao.stressandroid.model.meditation.MeditationTag;

import java.util.ArrayList;
import java.util.List;

public class MeditationTagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * getItemViewType returns these values, and onCreateViewHolder uses them to choose between the
     * two row layouts.
     */
    private static final int TYPE_TAG = 0;
    private static final int TYPE_DIVIDER = 1;

    private List<MeditationTag> tagList = new ArrayList<>();

    /**
     * Starts at 0, so before setSelectedId is called, a tag whose id is 0 is highlighted.
     */
    private int selectedId = 0;
    /**
     * Parsed once for the class and shared by every row.
     */
    private static final int selectedColor = Color.parseColor("#3FA8F4");
    private static final int defaultColor = Color.parseColor("#000000");

    /**
     * 设置数据
     *
     * @param list 数据集合
     */
    public void setData(List<MeditationTag> list) {
        this.tagList = list;
        this.notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_TAG) {
            return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tag, parent, false));
        } else {
            return new DividerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tag_divider, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Divider holders have no views to fill, so only tag rows are bound.
        if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            MeditationTag meditationTag = tagList.get(position);
            myViewHolder.tvTag.setText(meditationTag.getTag_name());
            // Both branches set a color because a recycled row may still carry the highlight from
            // a different tag.
            if (selectedId == meditationTag.getTag_id()) {
                myViewHolder.tvTag.setTextColor(selectedColor);
            } else {
                myViewHolder.tvTag.setTextColor(defaultColor);
            }
            myViewHolder.itemView.setOnClickListener(v -> onTagClick(meditationTag, v));
        }
    }

    /**
     * 当点击了tag
     *
     * @param meditationTag tag
     * @param v             view
     */
    private static void onTagClick(MeditationTag meditationTag, View v) {
        // Static, with no adapter state: it posts the clicked tag object to the bus singleton.
        MainThreadBus.getInstance().post(meditationTag);
    }

    @Override
    public int getItemViewType(int position) {
        // Entry type 2 means a divider. Every other type value gives a tag row.
        return tagList.get(position).getType() == 2 ?
                TYPE_DIVIDER : TYPE_TAG;
    }

    @Override
    public int getItemCount() {
        return tagList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_tag)
        TextView tvTag;

        public MyViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    class DividerViewHolder extends RecyclerView.ViewHolder {

        DividerViewHolder(View itemView) {
            super(itemView);
        }
    }

    public void setSelectedId(int selectedId) {
        this.selectedId = selectedId;
        // Redraws every row because both the old and the new selected rows need their color
        // changed, and their positions are not tracked.
        notifyDataSetChanged();
    }


}
