/*
 * Shows purchasable VIP goods as selectable cards, with one card highlighted at a time.
 * onBindViewHolder fills each card from the XcGoods at its position: name, current price, an
 * optional struck-through original price and an optional badge label. It marks the card selected
 * when its position equals selectPosition. A tap stores the position, reports it to the
 * ItemClickListener and rebinds all cards so the highlight moves.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvitor.xcuilibrary.view.SlashView;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.callback.ItemClickListener;
import com.zenvitor.xinchao.stressandroid.model.mine.XcGoods;

import java.util.ArrayList;
import java.util.List;

public class VipCardAdapter extends RecyclerView.Adapter<VipCardAdapter.VipViewHold>{
    class VipViewHold extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_fz_title)
        TextView titleFangZhengTextView;

        @BindView(R.id.tv_fz_favor)
        TextView favorFangZhengTextView;

        @BindView(R.id.sv_origin)
        SlashView slashView;

        @BindView(R.id.rl_buyVipCardView)
        RelativeLayout vipRelativeLayout;

        @BindView(R.id.tv_recommend_name)
        TextView nameTextView;

        @BindView(R.id.ll_label)
        LinearLayout labelLinearLayout;

        @BindView(R.id.rl_origin)
        RelativeLayout originRelativeLayout;
        public VipViewHold(@NonNull View itemView){
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Index of the highlighted card. It starts at 0, so the first card is highlighted until a tap
     * or setSelectPosition changes it.
     */
    private int selectPosition = 0;
    private List<XcGoods> goods = new ArrayList<>();
    private ItemClickListener itemClickListener;

    @NonNull
    @Override
    public VipViewHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VipViewHold(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vip,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull VipViewHold holder, int position) {
        // Only the card at selectPosition is put in the selected state; every other card is
        // cleared.
        holder.itemView.setSelected(selectPosition == position);

        holder.slashView.setShowText(true);

        // With no original price, only the current price shows and the original block is removed.
        // Otherwise the slash view gets the original price with a "¥" prefix, so "199" becomes
        // "¥199", while the current price is shown as it is.
        if(TextUtils.isEmpty(goods.get(position).getGoods_price_origin())){
            holder.favorFangZhengTextView.setText(goods.get(position).getGoods_price());
            holder.originRelativeLayout.setVisibility(View.GONE);
        }else {
            holder.favorFangZhengTextView.setText(goods.get(position).getGoods_price());
            holder.slashView.setPrice("¥"+goods.get(position).getGoods_price_origin());
            holder.originRelativeLayout.setVisibility(View.VISIBLE);
        }

        holder.titleFangZhengTextView.setText(goods.get(position).getGoods_name());

        // The badge block is hidden when the badge text is null or empty; the text is set either
        // way.
        holder.labelLinearLayout.setVisibility(TextUtils.isEmpty(goods.get(position).getGoods_badge_text())?View.GONE:View.VISIBLE);
        holder.nameTextView.setText(goods.get(position).getGoods_badge_text());

        holder.itemView.setOnClickListener((view)->{
            handleItemClick(position, view);
        });

    }

    /**
     * Example: with card 0 highlighted, tapping card 2 sets selectPosition to 2 and reports (view,
     * 2). The full rebind then moves the highlight.
     */
    private void handleItemClick(int position, View view){
        selectPosition = position;

        if(itemClickListener != null){
            itemClickListener.onItemClick(view,selectPosition);
        }

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return goods.size();
    }

    /**
     * Converts dp to pixels using the display density of the given context.
     */
    private float dipToPx(float dp, Context context){
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,dp, context.getResources().getDisplayMetrics());
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Keeps the caller's list itself rather than a copy, and leaves selectPosition unchanged.
     */
    public void setData(List<XcGoods> xcGoods){
        goods = xcGoods;
        notifyDataSetChanged();
    }

    /**
     * Moves the highlight and rebinds all cards without calling the listener.
     */
    public void setSelectPosition(int selectPos){
        this.selectPosition = selectPos;
        notifyDataSetChanged();
    }
}
