/*
 * Shows a row of breathing scenes and keeps one of them selected by its bgm id. Each bind marks
 * the item whose bgm_id equals selectId, loads the scene cover into the select view through a
 * Glide CustomTarget and the icon into the center image, then hooks the select view's change
 * callback. Selecting an item stores its id, reports it with its real path for the stored
 * pathType, and rebinds all items so the previous one is unmarked. Deselecting sets the id to -1.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zenvitor.xcuilibrary.view.breathe_view.StressSelectView;
import com.zenvitor.xinchao.stressandroid.model.busModel.BreatheScene;
import com.zenvitor.xinchao.stressandroid.service.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class SelectViewAdapter extends RecyclerView.Adapter<SelectViewAdapter.SelectViewHolder> {
    /**
     * Called only when an item becomes selected, with its bgm_id and getRealPath(pathType); it is
     * not called on deselect.
     */
    public interface OnSelectIdChangeListener {
        public void selectedIdChanged(int selectId, String path);
    }

    class SelectViewHolder extends RecyclerView.ViewHolder {

        public SelectViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @BindView(com.zenvitor.xinchao.stressandroid.R.id.select_view)
        StressSelectView stressSelectView;

        @BindView(com.zenvitor.xinchao.stressandroid.R.id.iv_center_icon)
        ImageView centerIcon;

        /**
         * Cover load target of the last bind, kept so the next bind of this holder can cancel it.
         */
        CustomTarget<Drawable> coverTarget;
    }

    private Context context;
    private int selectId;
    private int pathType;
    private List<BreatheScene> scenes = new ArrayList<>();

    private OnSelectIdChangeListener listener;

    /**
     * Copies the scenes into this adapter's own list, so later changes to the caller's list are
     * not shown. Example: ids [3, 7, 9] with selectId 7 marks only the second item.
     */
    public SelectViewAdapter(Context context, List<BreatheScene> scenes, int selectId, int pathType) {
        this.scenes.clear();
        this.scenes.addAll(scenes);
        this.context = context;
        this.selectId = selectId;
        this.pathType = pathType;
    }

    @Override
    public SelectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectViewHolder(LayoutInflater.from(context).inflate(com.zenvitor.xinchao.stressandroid.R.layout.layout_scene_item, parent, false));
    }

    @Override
    public void onBindViewHolder(SelectViewHolder holder, int position) {

        if(selectId == scenes.get(position).getBgm_id()){
            holder.stressSelectView.setSelect(true);
        }else{
            holder.stressSelectView.setSelect(false);
        }

        // Clearing the old target cancels a cover load started for an earlier position, so it
        // cannot put its bitmap on this reused view after the new bind.
        if (holder.coverTarget != null) {
            Glide.with(holder.itemView.getContext()).clear(holder.coverTarget);
        }
        holder.coverTarget = new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                // Expects the loaded cover to be a BitmapDrawable, since the select view takes a
                // Bitmap.
                holder.stressSelectView.setBitmap(((BitmapDrawable) drawable).getBitmap());
            }

            // Nothing to release here; the select view keeps the bitmap it was given.
            @Override
            public void onLoadCleared(@Nullable Drawable drawable) {

            }
        };
        ImageLoader.loadImage(holder.itemView.getContext(), scenes.get(position).getBgm_cover(), holder.coverTarget);

        ImageLoader.loadImage(holder.itemView.getContext(), scenes.get(position).getBgm_icon(),holder.centerIcon);

        holder.stressSelectView.setOnSelectChangeListener(select -> {
            onSelectChanged(position, select);
        });
    }

    /**
     * Example: tapping id 3 while 7 is selected sets selectId to 3 and reports 3 with its path.
     * The full rebind then unmarks 7.
     */
    private void onSelectChanged(int position,boolean select){

        if(select){
            selectId = scenes.get(position).getBgm_id();

            if(listener != null){
                listener.selectedIdChanged(selectId,scenes.get(position).getRealPath(pathType));
            }
        }else{
            // -1 matches no item, as long as no scene uses -1 as its bgm_id.
            selectId = -1;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return scenes.size();
    }

    public int getSelectId() {
        return selectId;
    }

    /**
     * Sets the selection without notifying the listener, then rebinds every item.
     */
    public void setSelectId(int id) {
        this.selectId = id;
        notifyDataSetChanged();
    }

    public void setSetSelectIdChangeListener(OnSelectIdChangeListener listener) {
        this.listener = listener;
    }
}
