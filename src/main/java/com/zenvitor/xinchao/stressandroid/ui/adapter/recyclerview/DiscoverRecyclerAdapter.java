/*
 * Shows a list of DiscoverModel entries as image cards in a RecyclerView. For each row,
 * onBindViewHolder sets the padding and loads the main picture with a center crop and 4dp rounded
 * corners. It then maps the model's tag string to a badge image for the corner view. Finally it
 * attaches a click handler that opens the link in WebViewActivity, but only when CommonUtils.isUrl
 * accepts the link. The list and context given to the constructor are read on every bind and for
 * the item count.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.model.result.DiscoverModel;
import com.zenvitor.xinchao.stressandroid.service.ImageLoader;
import com.zenvitor.xinchao.stressandroid.ui.activity.general.WebViewActivity;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;

import java.util.List;

public class DiscoverRecyclerAdapter extends RecyclerView.Adapter<DiscoverRecyclerAdapter.ViewHolder> {

    /**
     * The context is used to inflate rows, read dimension resources, load images and start
     * WebViewActivity; models is the caller's own list, read by index on each bind.
     */
    Context context;
    List<DiscoverModel> models;

    public DiscoverRecyclerAdapter(List<DiscoverModel> models, Context context) {
        this.models = models;
        this.context = context;
    }

    @Override
    public DiscoverRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_discover, parent, false));
    }

    @Override
    public void onBindViewHolder(DiscoverRecyclerAdapter.ViewHolder holder, int position) {
        // The first row gets dimen13px padding on top and bottom, while later rows get no top
        // padding. The gap between two cards is therefore only the bottom padding of the row
        // above, not doubled.
        if (position == 0) {
            holder.itemView.setPadding(context.getResources().getDimensionPixelOffset(R.dimen.dimen10px), context.getResources().getDimensionPixelOffset(R.dimen.dimen13px), context.getResources().getDimensionPixelOffset(R.dimen.dimen10px), context.getResources().getDimensionPixelOffset(R.dimen.dimen13px));
        } else {
            holder.itemView.setPadding(context.getResources().getDimensionPixelOffset(R.dimen.dimen10px), 0, context.getResources().getDimensionPixelOffset(R.dimen.dimen10px), context.getResources().getDimensionPixelOffset(R.dimen.dimen13px));
        }

        String image_url = models.get(position).getImage_url();
        String image_link = models.get(position).getImage_link();


        // An empty or null URL skips the load entirely, so drDiscoverImage keeps whatever it
        // showed before this bind.
        if (!TextUtils.isEmpty(image_url)) {
            ImageLoader.loadImageWithTransform(context, image_url, new MultiTransformation<>(new CenterCrop(), new RoundedCorners(CommonUtils.dip2px(context, 4f))), R.mipmap.top_loading, holder.drDiscoverImage);
        }

        String image_tags = models.get(position).getImage_tags();
        // i stays -1 for any tag other than "0" to "4"; for example, tag "2" gives i = 2 and
        // selects the third badge URL below.
        int i = -1;
        switch (image_tags) {
            case "0":
                i = 0;
                break;
            case "1":
                i = 1;
                break;
            case "2":
                i = 2;
                break;
            case "3":
                i = 3;
                break;
            case "4":
                i = 4;
                break;
        }
        // Tag "0" and unknown tags match no case, so imageUrl stays null and null is what
        // loadImage receives for the corner view.
        String imageUrl = null;
        switch (i) {
            case 1:// 新增
                imageUrl = "https://cdn.example/images/mobile/home/evaluate/new.png";
                break;
            case 2:// 热门
                imageUrl = "https://cdn.example/images/mobile/home/evaluate/hot.png";
                break;
            case 3:// 推荐
                imageUrl = "https://cdn.example/images/mobile/home/evaluate/recommend.png";
                break;
            case 4:// 奖励
                imageUrl = "https://cdn.example/images/mobile/home/evaluate/reward.png";
                break;
        }
        ImageLoader.loadImage(context, imageUrl, holder.drCorner);

        // When the link fails isUrl the listener is cleared and the method returns, so a recycled
        // holder keeps no listener from an earlier bind.
        if (!CommonUtils.isUrl(image_link)) {
            holder.itemView.setOnClickListener(null);
            return;
        }

        // 点击打开指定页面
        holder.itemView.setOnClickListener(view -> openWebPage(image_link, view));
    }

    /**
     * Starts WebViewActivity from the adapter's context and passes the link in the "webViewUrl"
     * extra.
     */
    private void openWebPage(String image_link, View view) {
        // 打开指定网页
        context.startActivity(
                new Intent(context, WebViewActivity.class).putExtra("webViewUrl", image_link)
        );
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    /**
     * Holds the two image views of one row; ButterKnife.bind fills both fields from itemView when
     * the holder is built, using the ids in the annotations.
     */
    final class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.dr_discover_image)
        ImageView drDiscoverImage;
        @BindView(R.id.dr_discover_corner)
        ImageView drCorner;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
