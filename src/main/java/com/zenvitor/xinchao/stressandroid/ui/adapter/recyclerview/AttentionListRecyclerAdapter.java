/*
 * Shows a list of AttentionModel entries as cards with a remotely loaded picture, a title, and
 * badges for locked, new and music items. onBindViewHolder keeps a placeholder visible until the
 * picture loads. It sets badge visibility from the model's number fields and the login state.
 * Clicks go to an optional ItemClickListener together with the bound position. setData swaps the
 * list and refreshes every row.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.callback.ImageLoadListener;
import com.zenvitor.xinchao.stressandroid.callback.ItemClickListener;
import com.zenvitor.xinchao.stressandroid.model.AttentionModel;
import com.zenvitor.xinchao.stressandroid.service.ImageLoader;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.shuhao.uiimageview.UIImageView;

import java.util.ArrayList;
import java.util.List;

public class AttentionListRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * setData stores the caller's own list object here, so later changes to that list appear after
     * the next refresh; a null list would make getItemCount throw.
     */
    private List<AttentionModel> models;

    public AttentionListRecyclerAdapter() {
        models = new ArrayList<>();
    }

    private ItemClickListener itemClickListener;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyViewHolder(
                LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_attention_list, viewGroup, false)
        );
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        MyViewHolder holder = (MyViewHolder) viewHolder;
        viewHolder.itemView.setTag(i);

        AttentionModel model = models.get(i);
        // A recycled holder may have had the placeholder hidden by an earlier load, so it is shown
        // again before each new load.
        holder.placeholderImageView.setVisibility(View.VISIBLE);
        //Resurl
        if (!TextUtils.isEmpty(model.getResurl())) {

            // A fixed query suffix is appended to the address, and corners are rounded by 2 dp
            // converted to pixels. Only a successful load hides the placeholder; a failure leaves
            // it showing.
            ImageLoader.loadImageWithApplyByListener(holder.itemView.getContext(), "" + model.getResurl() + "?imageView2/1/w/384/h/384", new ImageLoadListener() {
                @Override
                public void loadSuccess(Drawable resource) {
                    holder.placeholderImageView.setVisibility(View.GONE);
                }

                @Override
                public void loadFail() {

                }
            }, RequestOptions.bitmapTransform(new RoundedCorners(CommonUtils.dip2px(holder.itemView.getContext(), 2))), holder.imgAttentionItem);
        } else {
            // With no address, the image view is cleared so a recycled row does not keep the
            // previous item's picture.
            Glide.with(holder.itemView.getContext()).clear(holder.imgAttentionItem);
        }
            // Musicdesc
            holder.titleTextView.setText(String.format("- %s -", model.getMusicdesc()));
            // Needcoin
            holder.imgUnLock.setVisibility(models.get(i).getNeedcoin() == 0 ? View.GONE : View.VISIBLE);
            // needcoin drives two badges: any nonzero value shows the lock badge on the line
            // above, but only exactly 1 also shows the music icon below, so needcoin 2 shows the
            // lock alone. Any nonzero is_new shows the new badge.
            holder.newLabelImageView.setVisibility(models.get(i).getIs_new() == 0 ? View.GONE : View.VISIBLE);
            // The unlocked icon needs both a login and have_func equal to 1; when logged out, the
            // locked icon is always shown.
            if (CommonUtils.isLogin()) {
                holder.imgUnLock.setImageResource(models.get(i).getHave_func() == 1 ? R.mipmap.tab_vip_unlock : R.mipmap.tab_vip);
            } else {
                holder.imgUnLock.setImageResource(R.mipmap.tab_vip);
            }
            //机能音乐图标显示
            holder.brainMusicImageView.setVisibility(1 == models.get(i).getNeedcoin() ? View.VISIBLE : View.GONE);

            // The listener captures the position as of this bind and passes it along with the
            // clicked view.
            holder.itemView.setOnClickListener(view -> dispatchItemClick(i, view));
    }

    private void dispatchItemClick(int i, View view) {
        // Clicks are dropped while no listener is set.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(view, i);
        }
    }


    @Override
    public int getItemCount() {
        return models.size();
    }

    public void setData(List<AttentionModel> models) {
        this.models = models;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * ButterKnife.bind fills these fields through
     * AttentionListRecyclerAdapter$MyViewHolder_ViewBinding, which requires every id below to be
     * present in item_attention_list.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.sdv_attention_item)
        UIImageView imgAttentionItem;
        @BindView(R.id.img_unlock)
        UIImageView imgUnLock;
        @BindView(R.id.iv_attention_placeholder)
        UIImageView placeholderImageView;
        @BindView(R.id.iv_label_new)
        UIImageView newLabelImageView;
        @BindView(R.id.iv_brain_music)
        UIImageView brainMusicImageView;
        @BindView(R.id.tv_attention_title)
        TextView titleTextView;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
