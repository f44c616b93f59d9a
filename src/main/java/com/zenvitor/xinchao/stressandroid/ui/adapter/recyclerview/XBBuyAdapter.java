/*
 * Shows a list of XBBuyModel purchase records in a RecyclerView. setData installs the list and
 * triggers a full rebind. onCreateViewHolder inflates a row whose views PurchaseViewHolder binds
 * through ButterKnife. onBindViewHolder fills those views from the model at that position and
 * attaches a click handler that forwards to the listener given to setOnItemClickListener, if there
 * is one.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.callback.ItemClickListener;
import com.zenvitor.xinchao.stressandroid.model.mine.XBBuyModel;
import com.zenvitor.xinchao.stressandroid.service.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class XBBuyAdapter extends RecyclerView.Adapter<XBBuyAdapter.PurchaseViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 and no row is bound before setData runs.
     */
    private List<XBBuyModel> models = new ArrayList<>();

    public void setData(List<XBBuyModel> models) {
        this.models = models;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PurchaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PurchaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_xbbuy_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PurchaseViewHolder holder, final int position) {

        // Prefixes the price with a minus sign, so a price of 12 is displayed as "-12".
        holder.purchaseTextView.setText("-" + models.get(position).getPrice());
        holder.titleTextView.setText(models.get(position).getTitle());
        holder.timeTextView.setText(models.get(position).getCreate_time());
        holder.orderTextView.setText(models.get(position).getType());
        // Color.parseColor runs only when a color string is present, and it throws
        // IllegalArgumentException for a string it cannot parse, such as one without the leading
        // hash.
        if (!TextUtils.isEmpty(models.get(position).getColor())) {
            holder.simpleDraweeView.setBackgroundColor(Color.parseColor(models.get(position).getColor()));
        }

        // Appends a fixed query suffix carrying w/300 and h/300 to the cover URL and hands the
        // loader a placeholder resource along with the target view.
        ImageLoader.loadImage(holder.itemView.getContext(), models.get(position).getCover()+"?imageView2/1/w/300/h/300", R.mipmap.icon_placeholder, holder.simpleDraweeView);

        // The lambda captures the position from this bind, and dispatchItemClick passes it on
        // together with the clicked row view.
        holder.itemView.setOnClickListener(view -> dispatchItemClick(position, view));
    }

    private void dispatchItemClick(int position, View view) {
        // Clicks are dropped while no listener is set.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(view, position);
        }
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    class PurchaseViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView titleTextView;
        @BindView(R.id.tv_time)
        TextView timeTextView;
        @BindView(R.id.tv_purchase)
        TextView purchaseTextView;
        @BindView(R.id.tv_order_number)
        TextView orderTextView;
        @BindView(R.id.sdv_icon)
        ImageView simpleDraweeView;

        PurchaseViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind fills the annotated fields from itemView through the matching
            // _ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }

    private ItemClickListener itemClickListener;

    public void setOnItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
