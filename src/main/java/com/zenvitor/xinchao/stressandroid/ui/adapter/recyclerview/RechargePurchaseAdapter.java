/*
 * Shows recharge records, one row per PurchaseModel. setData replaces the list and triggers a full
 * redraw. onCreateViewHolder inflates the recharge row layout. onBindViewHolder fills price,
 * title, time, order number and a status label whose text and color depend on the status code. It
 * uses the same field-to-view mapping as PurchaseAdapter but a different layout. The list starts
 * empty until setData is called.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.model.mine.PurchaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 充值明细
 */
public class RechargePurchaseAdapter extends RecyclerView.Adapter<RechargePurchaseAdapter.PurchaseViewHolder> {

    private List<PurchaseModel> purchases = new ArrayList<>();

    public void setData(List<PurchaseModel> purchases){
        // The list is kept by reference, so caller edits show only after another notify; passing
        // null makes getItemCount throw.
        this.purchases = purchases;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PurchaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PurchaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_recharge_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull PurchaseViewHolder holder, int position) {
        // The price is prefixed with ¥, so a price of 50 renders as ¥50.
        holder.purchaseTextView.setText("¥" + purchases.get(position).getOrder_price());
        holder.titleTextView.setText(purchases.get(position).getTitle());
        holder.timeTextView.setText(purchases.get(position).getCreate_time());
        holder.orderTextView.setText("订单号: " + purchases.get(position).getOrder_number());
        // Status 1 shows the success label. Any other code, such as 0 or 2, shows the failure
        // label.
        holder.orderStatusTextView.setText(purchases.get(position).getOrder_status() == 1?"交易成功":"交易失败");
        // The color uses the same test: the first hex string only for status 1, the second for all
        // other codes.
        holder.orderStatusTextView.setTextColor(Color.parseColor(purchases.get(position).getOrder_status() == 1?"#9B9B9B":"#F67974"));
    }

    @Override
    public int getItemCount() {
        return purchases.size();
    }

    class PurchaseViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_purchase)
        TextView purchaseTextView;
        @BindView(R.id.tv_title)
        TextView titleTextView;
        @BindView(R.id.tv_time)
        TextView timeTextView;
        @BindView(R.id.tv_order_number)
        TextView orderTextView;
        @BindView(R.id.tv_order_state)
        TextView orderStatusTextView;

        public PurchaseViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
