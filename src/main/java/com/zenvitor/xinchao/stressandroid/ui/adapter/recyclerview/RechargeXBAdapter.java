/*
 * Shows purchasable XcGoods packages with at most one selected row, tracked by selectPosition.
 * onBindViewHolder marks a row selected when its position equals selectPosition, shows the badge
 * container only when badge text exists, and fills price and name. A tap goes through
 * handleItemClick, which toggles the selection, tells the listener the new selection and redraws
 * all rows. setSelectPosition lets a caller change the selection from outside.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.callback.ItemClickListener;
import com.zenvitor.xinchao.stressandroid.model.mine.XcGoods;

import java.util.List;

public class RechargeXBAdapter extends RecyclerView.Adapter<RechargeXBAdapter.XBViewHold> {

    /**
     * This comes from the constructor and is kept by reference; getItemCount reads its size
     * directly, so it must not be null.
     */
    private List<XcGoods> goods;

    /**
     * Holds the selected position, or -1 when nothing is selected. It starts at 0, so the first
     * item shows as selected before any tap.
     */
    private int selectPosition = 0;

    private ItemClickListener itemClickListener;

    public RechargeXBAdapter(List<XcGoods> goods) {
        this.goods = goods;
    }

    @NonNull
    @Override
    public XBViewHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new XBViewHold(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_xb, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull XBViewHold hold, int position) {
        hold.itemView.setSelected(selectPosition == position);
        // TextUtils.isEmpty is true for both null and "", so either hides the badge container.
        hold.labelLinearLayout.setVisibility(TextUtils.isEmpty(goods.get(position).getGoods_badge_text()) ? View.GONE: View.VISIBLE);
        hold.nameTextView.setText(goods.get(position).getGoods_badge_text());
        hold.priceFangZhengTextView.setText("¥" + goods.get(position).getGoods_price());
        hold.numFangZhengTextView.setText(goods.get(position).getGoods_name());
        hold.itemView.setOnClickListener(v -> handleItemClick(position, v));
    }

    private void handleItemClick(int position, View view) {
        // Tapping the selected row clears the selection: with selectPosition 2, tapping 2 gives
        // -1. Tapping another row moves it: with selectPosition 2, tapping 4 gives 4.
        selectPosition = selectPosition == position ? -1 : position;
        if (itemClickListener != null) {
            // The listener gets the new selectPosition, not the tapped position, so -1 tells it
            // the tap deselected. The call happens before the redraw.
            itemClickListener.onItemClick(view, selectPosition);
        }
        // A full redraw updates both the previously selected row and the newly selected one.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return goods.size();
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    class XBViewHold extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_xb_price)
        TextView priceFangZhengTextView;
        @BindView(R.id.tv_xb_num)
        TextView numFangZhengTextView;
        @BindView(R.id.tv_recommend_name)
        TextView nameTextView;
        @BindView(R.id.ll_label)
        LinearLayout labelLinearLayout;

        public XBViewHold(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The position is not range-checked. A value that matches no row, such as -1, leaves every row
     * unselected.
     */
    public void setSelectPosition(int position){
        selectPosition = position;
        notifyDataSetChanged();
    }
}
