/*
 * Lists CompilationItem entries, each with a cover image loaded from its address, a title, and a
 * leading padding view shown only on the first item. setData copies the given items into the
 * adapter's own list and refreshes. onBindViewHolder shows a placeholder until the cover loads and
 * sends clicks to an optional ItemClickListener with the position.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.callback.ImageLoadListener;
import com.zenvitor.xinchao.stressandroid.callback.ItemClickListener;
import com.zenvitor.xinchao.stressandroid.model.recommend.CompilationItem;
import com.zenvitor.xinchao.stressandroid.service.ImageLoader;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class CompilationAdapter extends RecyclerView.Adapter<CompilationAdapter.CompilationViewHolder> {

    /**
     * The adapter owns this list and never replaces it; setData clears and refills it, so the
     * caller's list is not kept, and a null argument makes addAll throw.
     */
    private List<CompilationItem> compilations = new ArrayList<>();

    @NonNull
    @Override
    public CompilationViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new CompilationViewHolder(
                LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.adapter_compilation_item, viewGroup, false)
        );
    }

    @Override
    public void onBindViewHolder(@NonNull CompilationViewHolder compilationViewHolder, int i) {
        // Only position 0 shows the padding view; every other row hides it so recycled holders do
        // not carry it over.
        compilationViewHolder.paddingView.setVisibility(i == 0 ? View.VISIBLE : View.GONE);
        compilationViewHolder.compilationTextView.setText(compilations.get(i).getCompilation_title());
        // Shown on every bind because a recycled holder may have had it hidden by an earlier
        // successful load.
        compilationViewHolder.placeholderImageView.setVisibility(View.VISIBLE);

        // The cover address gets a fixed query suffix and 4 dp rounded corners converted to
        // pixels; a failed load leaves the placeholder visible.
        ImageLoader.loadImageWithApplyByListener(compilationViewHolder.itemView.getContext(),
                compilations.get(i).getCompilation_cover() + "?imageView2/1/w/300/h/288",
                new ImageLoadListener() {
                    @Override
                    public void loadSuccess(Drawable resource) {
                        compilationViewHolder.placeholderImageView.setVisibility(View.GONE);
                    }

                    @Override
                    public void loadFail() {

                    }
                },
                RequestOptions.bitmapTransform(new RoundedCorners(CommonUtils.dip2px(compilationViewHolder.itemView.getContext(), 4))),
                compilationViewHolder.compilationSimpleDraweeView);


        // The listener receives the position captured at bind time.
        compilationViewHolder.itemView.setOnClickListener(view -> dispatchItemClick(i, view));
    }

    private void dispatchItemClick(int index, View view) {
        // With no listener set, the click is ignored.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(view, index);
        }
    }

    @Override
    public int getItemCount() {
        return compilations.size();
    }

    private ItemClickListener itemClickListener;

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setData(List<CompilationItem> compilationItems) {
        this.compilations.clear();
        this.compilations.addAll(compilationItems);

        notifyDataSetChanged();
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter; ButterKnife.bind
     * fills its fields through CompilationAdapter$CompilationViewHolder_ViewBinding.
     */
    class CompilationViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.sdv_compilation_item)
        ImageView compilationSimpleDraweeView;
        @BindView(R.id.iv_placeholder)
        ImageView placeholderImageView;
        @BindView(R.id.view_padding)
        View paddingView;
        @BindView(R.id.tv_compilation_item)
        TextView compilationTextView;

        CompilationViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
