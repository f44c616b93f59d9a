/*
 * Shows image files from a list of paths in a grid. Each cell is an ImageView built in code, with
 * no layout file, and Glide loads the picture into it.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.List;

/**
 * The picture grid of the photo selection: one square cell per picture file, the picture cropped to it.
 */
public class ImageGridAdapter extends RecyclerView.Adapter<ImageGridAdapter.ViewHolder> {
    private final Context context;
    private final List<String> paths;

    public ImageGridAdapter(Context context, List<String> paths) {
        this.context = context;
        this.paths = paths;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast assumes the RecyclerView uses a GridLayoutManager; any other layout manager
        // makes it throw.
        int span = ((GridLayoutManager) ((RecyclerView) parent).getLayoutManager()).getSpanCount();
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // A cell's height is the parent's width divided by the span count. A list 1080 pixels wide
        // with 3 spans gives cells 360 pixels tall, which are square when the list has no padding.
        image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, parent.getWidth() / span));
        return new ViewHolder(image);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each path is loaded as a local File, not as a URL.
        Glide.with(context).load(new File(paths.get(position))).into((ImageView) holder.itemView);
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(ImageView itemView) {
            super(itemView);
        }
    }
}
