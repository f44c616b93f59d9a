/*
 * Lists meditation tags in a RecyclerView, with each row showing the tag's name and big icon.
 * setDatas installs the list and rebinds all rows. onBindViewHolder fills the holder's views,
 * which ButterKnife binds when the holder is built, and sets a click handler that forwards the
 * view and position to the ItemClickListener if one is set.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview.meditation;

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
import com.zenvitor.xinchao.stressandroid.model.meditation.MeditationTag;
import com.zenvitor.xinchao.stressandroid.service.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class MeditationTagAdapter extends RecyclerView.Adapter<MeditationTagAdapter.MeditationViewHolder> {

    private List<MeditationTag> tags = new ArrayList<>();

    @NonNull
    @Override
    public MeditationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MeditationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_meditation_tag, null));
    }

    @Override
    public void onBindViewHolder(@NonNull MeditationViewHolder holder, final int position) {
        holder.tagTextView.setText(tags.get(position).getTag_name());
        // Appends a fixed suffix carrying w/80 and h/80 to the big icon URL and passes a
        // placeholder resource to the loader.
        ImageLoader.loadImage(holder.itemView.getContext(), tags.get(position).getTag_big_icon()+"?imageView2/1/w/80/h/80",  R.mipmap.icon_placeholder, holder.tagSimpleDraweeView);

        // The click reports the position captured at this bind, together with the clicked row
        // view.
        holder.itemView.setOnClickListener(view -> dispatchItemClick(position, view));
    }

    private ItemClickListener itemClickListener;

    private void dispatchItemClick(int position, View view) {
        // With no listener set, the click does nothing.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(view, position);
        }
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    public void setDatas(List<MeditationTag> tags) {
        // Keeps the caller's list itself, not a copy, and getItemCount reads its size.
        this.tags = tags;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    class MeditationViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.sdv_meditation_rag)
        ImageView  tagSimpleDraweeView;
        @BindView(R.id.tv_meditation_tag)
        TextView tagTextView;
        MeditationViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
