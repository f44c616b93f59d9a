/*
 * Shows deep-breathing exercises as RecyclerView cards, one NewDeepBreatheModel per row.
 * onBindViewHolder picks between a full card and a blank placeholder by whether the model has a
 * cover URL; a full card gets cover, titles, background color, lock and new badges and a row of
 * difficulty icons. Taps on full cards run CommonUtils.initDirectory and then reach the optional
 * HolderClickListener with the holder and position, while placeholder rows take no taps.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.zenvitor.xcuilibrary.view.breathe_view.StressAspectView;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.model.new_breathe.NewDeepBreatheModel;
import com.zenvitor.xinchao.stressandroid.service.ImageLoader;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class NewBreatheDeepRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Replaced by reference in setData; starts empty so the list shows no rows before data
     * arrives.
     */
    private List<NewDeepBreatheModel> models = new ArrayList<>();
    private HolderClickListener onItemClickListener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.
                item_new_breathe_deep_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;
        NewDeepBreatheModel model = models.get(position);
        // A missing or empty cover is the switch: the model is drawn as a placeholder and none of
        // its other fields are read.
        if (!TextUtils.isEmpty(model.getBreath_cover())){
            viewHolder.placeholderImageView.setVisibility(View.GONE);
            ImageLoader.loadImage(holder.itemView.getContext(), model.getBreath_cover(), viewHolder.imgBreatheDeepList);
            viewHolder.titleTextView.setText(model.getMusicdesc());
            viewHolder.subTitleTextView.setText(model.getBreath_subtitle());

            viewHolder.bgView.setBgColor(model.getBreath_color());
            viewHolder.bgView.setMyPadding(2);
            viewHolder.bgView.setOutR(4);
            // The lock icon shows only when needcoin is exactly 1; any other value hides it.
            viewHolder.imgUnLock.setVisibility(1 == model.getNeedcoin() ? View.VISIBLE : View.GONE);
            viewHolder.newLabelImageView.setVisibility(1 == model.getIs_new() ? View.VISIBLE : View.GONE);
            // 是否已解锁
            if (CommonUtils.isLogin()) {
                // When logged in, have_func of 1 picks tab_vip_unlock and anything else tab_vip;
                // logged out always gets tab_vip whatever have_func holds.
                viewHolder.imgUnLock.setImageResource(1 == model.getHave_func() ? R.mipmap.tab_vip_unlock : R.mipmap.tab_vip);
            } else {
                viewHolder.imgUnLock.setImageResource(R.mipmap.tab_vip);
            }
            // 难度
            for (int i = 0; i < 5; i++) {
                // All five icons are reset to gray first because holders are recycled and may
                // still show a previous card's difficulty.
                viewHolder.imgList.get(i).setBackgroundResource(R.mipmap.lighting_gray);
            }
            // Lights the first N icons; a difficulty of 3 lights iv_1 to iv_3 and leaves iv_4 and
            // iv_5 gray, while 0 or less lights none.
            for (int i = 0; i < model.getBreath_difficult(); i++) {
                viewHolder.imgList.get(i).setBackgroundResource(R.mipmap.lighting);
            }
            // position is captured at bind time, so the listener receives the index this row had
            // when it was last bound.
            holder.itemView.setOnClickListener(view -> handleItemClick(viewHolder, position, view));
        } else {
            viewHolder.placeholderImageView.setVisibility(View.VISIBLE);
            viewHolder.imgBreatheDeepList.setImageDrawable(null);
            viewHolder.titleTextView.setText("");
            viewHolder.subTitleTextView.setText("");
            viewHolder.imgUnLock.setVisibility(View.GONE);
            viewHolder.newLabelImageView.setVisibility(View.GONE);
            // Clearing the listener keeps taps on a placeholder row from reaching the handler of
            // the card this holder showed before.
            holder.itemView.setOnClickListener(null);
        }
    }

    private void handleItemClick(MyViewHolder viewHolder, int position, View view) {
        // Runs on every tap of a full card, before the listener and whether or not one is set.
        CommonUtils.initDirectory();

        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(viewHolder, position);
        }
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    public void setData(List<NewDeepBreatheModel> models){
        this.models = models;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(HolderClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_breathe_deep_list)
        ImageView imgBreatheDeepList;
        @BindView(R.id.img_unlock)
        ImageView imgUnLock;
        @BindView(R.id.item_bg)
        StressAspectView bgView;
        @BindView(R.id.tv_title)
        TextView titleTextView;
        @BindView(R.id.tv_subtitle)
        TextView subTitleTextView;
        @BindView(R.id.iv_placeholder)
        ImageView placeholderImageView;
        @BindView(R.id.iv_label_new)
        ImageView newLabelImageView;
        @BindViews({R.id.iv_1, R.id.iv_2, R.id.iv_3, R.id.iv_4, R.id.iv_5})
        List<ImageView> imgList;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * item的点击回调
     */
    public interface HolderClickListener {
        void onItemClick(MyViewHolder holder, int position);
    }
}
