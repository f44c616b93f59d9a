/*
 * Lists exchangeable gifts as RecyclerView rows, backed by an internal GiftModel list that
 * setData() replaces. Each bind picks one of two icon views by gift type and fills in the name,
 * point cost and limit text. It shows a coloured circle when a background colour string is given,
 * and shows either an exchange button or a status label according to the have_func code. A tap on
 * the exchange button goes through dispatchItemClick(), which drops taps on gifts whose code is 1
 * before calling the optional ItemClickListener.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview.mine;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.zenvitor.xcuilibrary.view.ColorRoundView;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.callback.ItemClickListener;
import com.zenvitor.xinchao.stressandroid.model.mine.integral.GiftModel;
import com.zenvitor.xinchao.stressandroid.service.ImageLoader;
import com.shuhao.uiimageview.UIImageView;

import java.util.ArrayList;
import java.util.List;

public class IntegralExchangeAdapter extends RecyclerView.Adapter<IntegralExchangeAdapter.IntegralExchangeViewHolder> {
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_FOOTER = 2;

    /**
     * The adapter's own list, cleared and refilled by setData(). Every bind and click handler
     * reads from it by position.
     */
    private List<GiftModel> gifts = new ArrayList<>();

    @NonNull
    @Override
    public IntegralExchangeViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        IntegralExchangeViewHolder integralExchangeViewHolder = new IntegralExchangeViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_integral_exchange, viewGroup, false));
        return integralExchangeViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull IntegralExchangeViewHolder holder, int position) {
        // Gift types 1 and 2 use the plain icon view; any other type uses the other view with a
        // circle-cropped image. Each branch hides one view and shows the other, so a recycled row
        // never shows both.
        if(gifts.get(position).getGift_type()==1 || gifts.get(position).getGift_type()==2){
            holder.exchangeSimpleDraweeView.setVisibility(View.INVISIBLE);
            holder.exchangeIconImageView.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(holder.itemView.getContext(), gifts.get(position).getGift_icon(), holder.exchangeIconImageView);
        }else{
            holder.exchangeIconImageView.setVisibility(View.INVISIBLE);

            holder.exchangeSimpleDraweeView.setVisibility(View.VISIBLE);
            // Glide's CircleCrop transform crops the loaded bitmap to a circle, and
            // R.mipmap.icon_placeholder is handed to ImageLoader with it.
            ImageLoader.loadImageWithApply(holder.itemView.getContext(), gifts.get(position).getGift_icon(), RequestOptions.bitmapTransform(new CircleCrop()), R.mipmap.icon_placeholder, holder.exchangeSimpleDraweeView);
        }

        holder.exchangeTitleTextView.setText(gifts.get(position).getGift_name());

        holder.integralTextView.setText(gifts.get(position).getGift_point() + "积分");

        holder.exchangeTipTextView.setText(gifts.get(position).getLimit_desc());

        // TextUtils.isEmpty is true for both null and "", and either one hides the circle. Any
        // other string goes to Color.parseColor, which accepts forms such as #RRGGBB or #AARRGGBB
        // and throws IllegalArgumentException otherwise.
        if(!TextUtils.isEmpty(gifts.get(position).getGift_icon_bg_color())){
            holder.colorRoundView.setDrawCircle(true);
            holder.colorRoundView.setVisibility(View.VISIBLE);
            holder.colorRoundView.setBgColor(Color.parseColor(gifts.get(position).getGift_icon_bg_color()));
        }else{
            holder.colorRoundView.setVisibility(View.INVISIBLE);
        }

        // Code 0 shows the exchange button. Codes 1 and 2 hide it and show the status label, each
        // with its own text. Any other value has no case and leaves both views as the recycled
        // holder had them.
        switch (gifts.get(position).getHave_func()){
            case 0:{
                holder.hasExchangeTextView.setVisibility(View.INVISIBLE);
                holder.exchangeTextView.setVisibility(View.VISIBLE);
            }
            break;

            case 1:{
                holder.exchangeTextView.setVisibility(View.INVISIBLE);
                holder.hasExchangeTextView.setVisibility(View.VISIBLE);

                holder.hasExchangeTextView.setText("已兑换");
            }
            break;

            case 2:{
                holder.exchangeTextView.setVisibility(View.INVISIBLE);
                holder.hasExchangeTextView.setVisibility(View.VISIBLE);

                holder.hasExchangeTextView.setText("已拥有");
            }
            break;
        }

        // Only the exchange button gets a listener; taps elsewhere in the row do nothing here.
        holder.exchangeTextView.setOnClickListener(v -> dispatchItemClick(position, v));
    }

    private ItemClickListener onItemClickListener;
    private void dispatchItemClick(int position, View v) {
        // Looks up have_func from the current list at tap time. Items with code 1 never reach the
        // listener.
        if(gifts.get(position).getHave_func() == 1){
            return;
        }

        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(v, position);
        }
    }

    @Override
    public int getItemCount() {
        return gifts.size();
    }

    /**
     * Signals a full data change, so every visible row rebinds against the new list.
     */
    public void setData(List<GiftModel> gifts) {
        this.gifts.clear();
        this.gifts.addAll(gifts);

        notifyDataSetChanged();
    }

    public ItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(ItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class IntegralExchangeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv_exchange_icon)
        UIImageView exchangeSimpleDraweeView;
        @BindView(R.id.tv_exchange_title)
        TextView exchangeTitleTextView;
        @BindView(R.id.tv_integral_num)
        TextView integralTextView;
        @BindView(R.id.tv_exchange_tip)
        TextView exchangeTipTextView;
        @BindView(R.id.tv_exchange_gift)
        TextView exchangeTextView;
        @BindView(R.id.tv_has_exchange_gift)
        TextView hasExchangeTextView;

        @BindView(R.id.sdv_exchange_icon_default)
        UIImageView exchangeIconImageView;
        @BindView(R.id.ccv)
        ColorRoundView colorRoundView;

        IntegralExchangeViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
