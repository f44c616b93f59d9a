/*
 * Renders a points history as RecyclerView rows from an internal IntegralTaskInfo list that
 * setData() replaces. Each row shows the creation date and a signed point change. The title and
 * icon come from whichever source the record carries: gift info first, then task info, otherwise
 * the sign-in fields. Only gift records can show the coloured circle behind the icon.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview.mine;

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

import com.zenvitor.xcuilibrary.view.ColorRoundView;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.model.mine.integral.IntegralTaskInfo;
import com.zenvitor.xinchao.stressandroid.service.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class IntegralHisAdapter extends RecyclerView.Adapter<IntegralHisAdapter.IntegralHisViewHolder> {
    private List<IntegralTaskInfo> histories = new ArrayList<>();

    /**
     * Four-digit year, month and day joined by dots. No zone or locale is passed, so the device
     * defaults apply.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd");

    @NonNull
    @Override
    public IntegralHisViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        IntegralHisViewHolder integralHisViewHolder = new IntegralHisViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_integral_his, viewGroup, false));
        return integralHisViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull IntegralHisViewHolder holder, int position) {
        // created_at is treated as seconds. Multiplying by 1000L gives the milliseconds Date
        // expects, and the long operand keeps the product from overflowing int: 3,000,000 seconds
        // gives 3,000,000,000, above int's maximum.
        holder.hisTimeTextView.setText(dateFormat.format(new Date(histories.get(position).getCreated_at() * 1000L)));

        // Only positive counts get an explicit plus. 5 shows "+5", -20 shows "-20", and 0 shows
        // "0".
        if(histories.get(position).getPoint_count() > 0){
            holder.hisIntegralTextView.setText("+" + histories.get(position).getPoint_count());
        }else{
            holder.hisIntegralTextView.setText(String.valueOf(histories.get(position).getPoint_count()));
        }

        // Gift info takes precedence when present, even if task info is also set.
        if(histories.get(position).getPoint_gift_info()!=null){    //兑换礼品
            holder.hisTitleTextView.setText(histories.get(position).getPoint_gift_info().getGift_name());

            ImageLoader.loadImage(holder.itemView.getContext(), histories.get(position).getPoint_gift_info().getGift_icon(), holder.typeIconSimpleDraweeView);
            // An empty or null colour hides the circle. Otherwise Color.parseColor must accept the
            // string, or it throws IllegalArgumentException.
            if(!TextUtils.isEmpty(histories.get(position).getPoint_gift_info().getGift_icon_bg_color())){
                holder.colorRoundView.setDrawCircle(true);
                holder.colorRoundView.setBgColor(Color.parseColor(histories.get(position).getPoint_gift_info().getGift_icon_bg_color()));

                holder.colorRoundView.setVisibility(View.VISIBLE);
            }else{
                holder.colorRoundView.setVisibility(View.INVISIBLE);
            }

        }else{
            // Hides the circle for task and sign-in rows, so a recycled gift row's circle does not
            // carry over.
            holder.colorRoundView.setVisibility(View.INVISIBLE);
            if(histories.get(position).getPoint_task_info()!=null){    //做任务
                holder.hisTitleTextView.setText(histories.get(position).getPoint_task_info().getTask_name());

                ImageLoader.loadImage(holder.itemView.getContext(), histories.get(position).getPoint_task_info().getTask_icon(), holder.typeIconSimpleDraweeView);
            }else{    //签到
                // The title comes from point_sign_name, while the icon comes from point_sign_info.
                holder.hisTitleTextView.setText(histories.get(position).getPoint_sign_name());

                ImageLoader.loadImage(holder.itemView.getContext(), histories.get(position).getPoint_sign_info().getSign_icon(), holder.typeIconSimpleDraweeView);
            }
        }
    }

    @Override
    public int getItemCount() {
        return histories.size();
    }

    /**
     * Signals a full data change, so every visible row rebinds and reformats its date.
     */
    public void setData(List<IntegralTaskInfo> histories) {
        this.histories.clear();
        this.histories.addAll(histories);

        notifyDataSetChanged();
    }

    class IntegralHisViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_his_time)
        TextView hisTimeTextView;
        @BindView(R.id.sdv_type_icon)
        ImageView typeIconSimpleDraweeView;
        @BindView(R.id.tv_his_title)
        TextView hisTitleTextView;
        @BindView(R.id.tv_his_integral)
        TextView hisIntegralTextView;

        @BindView(R.id.ccv)
        ColorRoundView colorRoundView;

        public IntegralHisViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
