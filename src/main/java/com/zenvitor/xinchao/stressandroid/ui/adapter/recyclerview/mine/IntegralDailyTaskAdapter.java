/*
 * Shows a list of point tasks as RecyclerView rows, one per IntegralTask in an internal list.
 * setData() replaces that list and redraws every row. onBindViewHolder() fills each row from its
 * task: icon, title, a status icon and label chosen by the completion code, and point text that
 * differs for invite-friends tasks. A tap on a row's task layout goes through dispatchItemClick()
 * to the optional ItemClickListener, with the bound position. Each holder gets its views from
 * ButterKnife when it is constructed.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview.mine;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.callback.ItemClickListener;
import com.zenvitor.xinchao.stressandroid.model.mine.integral.IntegralTask;
import com.zenvitor.xinchao.stressandroid.service.ImageLoader;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class IntegralDailyTaskAdapter extends RecyclerView.Adapter<IntegralDailyTaskAdapter.IntegralDailyTaskViewHolder> {
    private static final int TYPE_NORMAL = 0;
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_FOOTER = 2;

    /**
     * The adapter's own list. setData() clears and refills it instead of keeping the caller's
     * list, so later changes to that list show up only after another setData() call.
     */
    private List<IntegralTask> tasks = new ArrayList<>();

    @NonNull
    @Override
    public IntegralDailyTaskViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false, so RecyclerView attaches the row itself while the parent still
        // supplies layout params. Every viewType gets this same layout.
        IntegralDailyTaskViewHolder integralDailyTaskViewHolder = new IntegralDailyTaskViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_daily_task_integral, viewGroup, false));
        return integralDailyTaskViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull IntegralDailyTaskViewHolder holder, final int position) {
        ImageLoader.loadImage(holder.itemView.getContext(), tasks.get(position).getTask_icon(), holder.taskIconSimpleDraweeView);

        // The completion code picks the status look. Codes 0 and 1 show unfinishView, and 2 shows
        // finishView. Each known case sets the icon, margin, label, colour and both views, because
        // a recycled holder keeps whatever the previous row left.
        switch (tasks.get(position).getTask_complete()){
            case 0:{
                // Changes the existing params in place and assigns them back so the new margin
                // takes effect. The cast needs iv_status_icon to sit directly in a RelativeLayout.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.statusIconImageView.getLayoutParams();
                // Code 0 gets a top margin of 1, and codes 1 and 2 get -1, each passed through
                // CommonUtils.dip2px with the row's context.
                layoutParams.topMargin = CommonUtils.dip2px(holder.itemView.getContext(), 1);

                holder.statusIconImageView.setLayoutParams(layoutParams);

                holder.statusIconImageView.setImageResource(R.mipmap.score_shell_icon);

                holder.taskStatusTextView.setText("做任务");

                holder.unfinishView.setVisibility(View.VISIBLE);
                holder.finishView.setVisibility(View.GONE);

                holder.taskStatusTextView.setTextColor(Color.parseColor("#000000"));
            }
            break;

            case 1:{
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.statusIconImageView.getLayoutParams();
                layoutParams.topMargin = CommonUtils.dip2px(holder.itemView.getContext(), -1);

                holder.statusIconImageView.setLayoutParams(layoutParams);

                holder.statusIconImageView.setImageResource(R.mipmap.score_pearl_icon);

                holder.taskStatusTextView.setText("领积分");

                holder.unfinishView.setVisibility(View.VISIBLE);
                holder.finishView.setVisibility(View.GONE);

                holder.taskStatusTextView.setTextColor(Color.parseColor("#FFFFCB6D"));
            }
            break;

            case 2:{
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.statusIconImageView.getLayoutParams();
                layoutParams.topMargin = CommonUtils.dip2px(holder.itemView.getContext(), -1);

                holder.statusIconImageView.setLayoutParams(layoutParams);

                holder.statusIconImageView.setImageResource(R.mipmap.score_pearl_icon);

                holder.taskStatusTextView.setText("已完成");

                holder.unfinishView.setVisibility(View.GONE);
                holder.finishView.setVisibility(View.VISIBLE);

                holder.taskStatusTextView.setTextColor(Color.parseColor("#73AEF2"));
            }
            break;

            // Any other code leaves the status views as the recycled holder had them.
            default:
                break;

        }

        holder.taskTitleTextView.setText(tasks.get(position).getTask_name());

        // task_rules and its type are both null-checked before equals. Only type INVITE_FRIENDS
        // takes the per-person branch.
        if(((tasks.get(position).getTask_rules()!=null)
                &&(tasks.get(position).getTask_rules().getType()!=null)
                && (tasks.get(position).getTask_rules().getType().equals("INVITE_FRIENDS"))))
        {
            // Per-person reward text; for example, a task_point of 10 gives "+10积分/1人".
            holder.taskIntegralTextView.setText("+"+tasks.get(position).getTask_point()+"积分/1人");

            if(tasks.get(position).getTask_complete_num() >0 ){
                holder.getIntegralTextView.setVisibility(View.VISIBLE);
                // The earned total is completions times points, multiplied before concatenation
                // because * binds tighter than +. For example, 3 completions of a 10-point task
                // show 30.
                holder.getIntegralTextView.setText("已得到"+  tasks.get(position).getTask_complete_num()*tasks.get(position).getTask_point() +"积分");
            }else{
                if(!TextUtils.isEmpty(tasks.get(position).getTask_sub_name())){
                    holder.getIntegralTextView.setVisibility(View.VISIBLE);
                    holder.getIntegralTextView.setText(tasks.get(position).getTask_sub_name());
                }else{
                    // INVISIBLE, not GONE, so the view keeps its space in the row.
                    holder.getIntegralTextView.setVisibility(View.INVISIBLE);
                }
            }
        }else{
            holder.taskIntegralTextView.setText("+"+tasks.get(position).getTask_point()+"积分");

            // Tasks that are not invite tasks never show the earned line, whatever their
            // completion count.
            holder.getIntegralTextView.setVisibility(View.INVISIBLE);
        }


        // The listener is replaced on every bind and captures the position passed to that bind
        // call.
        holder.taskRelativeLayout.setOnClickListener(v -> dispatchItemClick(position, v));
    }

    private ItemClickListener onItemClickListener;
    /**
     * Does nothing until setOnItemClickListener() has supplied a listener.
     */
    private void dispatchItemClick(int position, View v) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(v, position);
        }
    }

    @Override
    public int getItemCount() {
        return tasks.size();
    }

    /**
     * Signals a full data change, so every visible row rebinds.
     */
    public void setData(List<IntegralTask> tasks) {
        this.tasks.clear();
        this.tasks.addAll(tasks);

        notifyDataSetChanged();
    }

    public ItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(ItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class IntegralDailyTaskViewHolder extends RecyclerView.ViewHolder {
        /**
         * Fields are injected by ButterKnife.bind() in the constructor and set to null again by
         * the binding's unbind().
         */
        @BindView(R.id.sdv_task_icon)
        ImageView taskIconSimpleDraweeView;
        @BindView(R.id.iv_status_icon)
        ImageView statusIconImageView;
        @BindView(R.id.tv_task_title)
        TextView taskTitleTextView;
        @BindView(R.id.tv_task_integral)
        TextView taskIntegralTextView;
        @BindView(R.id.tv_task_status)
        TextView taskStatusTextView;
        @BindView(R.id.tv_get_integral)
        TextView getIntegralTextView;
        @BindView(R.id.view_unfinish)
        View unfinishView;
        @BindView(R.id.view_finish)
        View finishView;
        @BindView(R.id.rl_task)
        RelativeLayout taskRelativeLayout;

        public IntegralDailyTaskViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
