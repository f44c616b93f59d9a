/*
 * Shows recommended items, one TimeLine each, as cards in a RecyclerView and reports taps. setData
 * swaps the list and redraws. onBindViewHolder fills the texts, VIP badge and tags, then picks by
 * function type which image views to show and which cover to load, hiding the placeholder once a
 * load succeeds. Taps go through onItemViewClick to the listener set by setOnItemClickListener, if
 * any.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview.questionnaire;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.zenvitor.xcuilibrary.view.breathe_view.CornerColorView;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.callback.ImageLoadListener;
import com.zenvitor.xinchao.stressandroid.model.recommend.TimeLine;
import com.zenvitor.xinchao.stressandroid.service.ImageLoader;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.shuhao.uiimageview.UIImageView;

import java.util.ArrayList;
import java.util.List;

public class QuestionnaireResultRecommendAdapter extends RecyclerView.Adapter<QuestionnaireResultRecommendAdapter.RecommendViewHolder> {
    /**
     * setData stores the caller's list itself, not a copy.
     */
    private List<TimeLine> timeLines = new ArrayList<>();
    private OnItemClickListener itemClickListener;

    /**
     * Receives the tapped card's root view and the func_type, func_id and have_func values of its
     * TimeLine.
     */
    public interface OnItemClickListener {
        void onItemClick(View v, int type, int func_id, int have_func);
    }

    @Override
    @NonNull
    public RecommendViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecommendViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_questionnaire_recommend_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecommendViewHolder holder, int position) {
        TimeLine timeLine = timeLines.get(position);
        // The badge is shown when needcoin is 1, and it uses the unlocked icon when have_func is
        // 1; for type 24 the visibility is decided again below.
        holder.vipImageView.setVisibility(timeLine.getNeedcoin() == 1 ? View.VISIBLE : View.INVISIBLE);
        holder.vipImageView.setBackgroundResource(timeLine.getHave_func() == 1 ? R.mipmap.tab_vip_unlock : R.mipmap.tab_vip);
        // Tags arrive as a JSON array string and are parsed into strings before CommonUtils builds
        // the label text.
        holder.labelTextView.setText(CommonUtils.tagsToString(JSON.parseArray(timeLine.getTags(), String.class)));
        // Reset here because type 25 hides this view and a recycled holder may have been used for
        // that type.
        holder.simpleDraweeView.setVisibility(View.VISIBLE);
        // A function type other than 24, 25, 28 or 30 matches no case, so the title text, small
        // image and colour view keep what the recycled holder last showed.
        switch (timeLine.getFunc_type()) {
            case 24://冥想
                // This type needs both needcoin 1 and class_hour 0 to show the badge; with
                // class_hour 3 it stays hidden even when needcoin is 1.
                holder.vipImageView.setVisibility(timeLine.getClass_hour() != 0 || timeLine.getNeedcoin() != 1 ? View.INVISIBLE : View.VISIBLE);
                holder.bigTextView.setText("冥想");
                holder.smallSimpleDraweeView.setVisibility(View.GONE);
                holder.cornerColorView.setVisibility(View.GONE);
                // The cover gets a resize query appended and is center-cropped with 4 dp rounded
                // corners. Only a successful load hides the placeholder; a failure leaves it
                // showing.
                ImageLoader.loadImageWithTransformByListener(holder.itemView.getContext(), timeLine.getCover() + "?imageView2/1/w/350/h/350", new ImageLoadListener() {
                    @Override
                    public void loadSuccess(Drawable resource) {
                        holder.placeholderImageView.setVisibility(View.GONE);
                    }

                    @Override
                    public void loadFail() {

                    }
                }, new MultiTransformation<Bitmap>(new CenterCrop(), new RoundedCorners(CommonUtils.dip2px(holder.itemView.getContext(), 4))),holder.simpleDraweeView);
                break;
            case 25://潮呼吸
                holder.bigTextView.setText("潮呼吸");
                holder.simpleDraweeView.setVisibility(View.GONE);
                holder.cornerColorView.setVisibility(View.VISIBLE);
                holder.smallSimpleDraweeView.setVisibility(View.VISIBLE);
                // Color.parseColor throws IllegalArgumentException if the item's colour string is
                // not a valid colour.
                holder.cornerColorView.setDrawColor(Color.parseColor(timeLine.getColor()));
                // The small image gets a plain center crop, passed as request options, with no
                // rounded corners.
                ImageLoader.loadImageWithApplyByListener(holder.itemView.getContext(), timeLine.getCover() + "?imageView2/1/w/180/h/180", new ImageLoadListener() {
                    @Override
                    public void loadSuccess(Drawable resource) {
                        holder.placeholderImageView.setVisibility(View.GONE);
                    }

                    @Override
                    public void loadFail() {

                    }
                }, RequestOptions.bitmapTransform(new CenterCrop()),holder.smallSimpleDraweeView);
                break;
            case 28://番茄钟
                holder.bigTextView.setText("番茄钟");
                holder.smallSimpleDraweeView.setVisibility(View.GONE);
                holder.cornerColorView.setVisibility(View.GONE);
                ImageLoader.loadImageWithTransformByListener(holder.itemView.getContext(), timeLine.getCover() + "?imageView2/1/w/300/h/375", new ImageLoadListener() {
                    @Override
                    public void loadSuccess(Drawable resource) {
                        holder.placeholderImageView.setVisibility(View.GONE);
                    }

                    @Override
                    public void loadFail() {

                    }
                }, new MultiTransformation<Bitmap>(new CenterCrop(), new RoundedCorners(CommonUtils.dip2px(holder.itemView.getContext(), 4))),holder.simpleDraweeView);
                break;
            case 30://疗愈音乐
                holder.bigTextView.setText("疗愈音乐");
                holder.smallSimpleDraweeView.setVisibility(View.GONE);
                holder.cornerColorView.setVisibility(View.GONE);
                // This type passes the cover URL unchanged, with no resize query.
                ImageLoader.loadImageWithTransformByListener(holder.itemView.getContext(), timeLine.getCover() , new ImageLoadListener() {
                    @Override
                    public void loadSuccess(Drawable resource) {
                        holder.placeholderImageView.setVisibility(View.GONE);
                    }

                    @Override
                    public void loadFail() {

                    }
                },new MultiTransformation<Bitmap>(new CenterCrop(), new RoundedCorners(CommonUtils.dip2px(holder.itemView.getContext(), 4))),holder.simpleDraweeView);
                break;
        }
        holder.smallTextView.setText(timeLine.getTitle());
        // The lambda captures this binding's TimeLine, so a tap reports the item the card was last
        // bound to.
        holder.itemView.setOnClickListener(v -> {
            onItemViewClick(holder, timeLine, v);
        });
    }

    private void onItemViewClick(RecommendViewHolder holder, TimeLine timeLine, View v) {
        if (null != itemClickListener) {
            this.itemClickListener.onItemClick(holder.itemView, timeLine.getFunc_type(), timeLine.getFunc_id(), timeLine.getHave_func());
        }
    }

    @Override
    public int getItemCount() {
        return timeLines.size();
    }

    /**
     * The list must not be null, because getItemCount calls size on it.
     */
    public void setData(List<TimeLine> timeLines) {
        this.timeLines = timeLines;
        notifyDataSetChanged();
    }

    /**
     * ButterKnife.bind fills the annotated fields from the item view by ID.
     */
    class RecommendViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_big_title)
        TextView bigTextView;
        @BindView(R.id.tv_small_title)
        TextView smallTextView;
        @BindView(R.id.tv_label)
        TextView labelTextView;
        @BindView(R.id.sdv_recommend_item)
        UIImageView simpleDraweeView;
        @BindView(R.id.sdv_recommend_small)
        UIImageView smallSimpleDraweeView;
        @BindView(R.id.ccv_bg)
        CornerColorView cornerColorView;
        @BindView(R.id.iv_placeholder)
        UIImageView placeholderImageView;
        @BindView(R.id.iv_vip)
        UIImageView vipImageView;

        RecommendViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * This replaces any earlier listener; with null, taps are ignored.
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
