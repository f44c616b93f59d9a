/*
 * Lists past customization records, one row per QuestionnaireRecordItem, and passes row taps to an
 * optional ItemClickListener. setData swaps in a new list and redraws. onBindViewHolder fills the
 * title, time and suggestion text, paints the round marker with the item's theme color, and
 * attaches a click handler. handleItemClick forwards the tap with the row position only when a
 * listener is set; otherwise the tap is dropped.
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

import com.zenvitor.xcuilibrary.view.ColorRoundView;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.callback.ItemClickListener;
import com.zenvitor.xinchao.stressandroid.model.mine.QuestionnaireRecordItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 定制化记录历史定制
 */
public class QuestionnaireRecordAdapter extends RecyclerView.Adapter<QuestionnaireRecordAdapter.QuestionnaireViewHolder>{

    private List<QuestionnaireRecordItem> items = new ArrayList<>();

    private ItemClickListener itemClickListener;

    public void setData(List<QuestionnaireRecordItem> items){
        // The list is stored by reference; a null argument makes getItemCount throw.
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public QuestionnaireViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new QuestionnaireViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_questionnare_record_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull QuestionnaireViewHolder holder, int position) {
        holder.titleTextView.setText(items.get(position).getLast_recommend_title());
        // The evaluation time is shown after a fixed label and a full-width colon.
        holder.timeTextView.setText("定制时间："+items.get(position).getLast_evaluation_time());
        holder.suggestTextView.setText(items.get(position).getLast_evaluation_title());
        holder.colorRoundView.setDrawCircle(true);
        // The theme must be a color string Color.parseColor accepts, such as #RRGGBB. Any other
        // value makes parseColor throw IllegalArgumentException during the bind.
        holder.colorRoundView.setBgColor(Color.parseColor(items.get(position).getLast_evaluation_theme()));
        // Each bind replaces the row's listener with one that captures the position passed to this
        // bind.
        holder.itemView.setOnClickListener(v -> handleItemClick(position,v));
    }

    private void handleItemClick(int position,View view){
        if (itemClickListener != null){
            // The arguments go out as view first, then position.
            itemClickListener.onItemClick(view,position);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public ItemClickListener getOnItemClickListener() {
        return itemClickListener;
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    class QuestionnaireViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_title)
        TextView titleTextView;
        @BindView(R.id.tv_time)
        TextView timeTextView;
        @BindView(R.id.tv_suggest)
        TextView suggestTextView;
        @BindView(R.id.crv)
        ColorRoundView colorRoundView;

        public QuestionnaireViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
