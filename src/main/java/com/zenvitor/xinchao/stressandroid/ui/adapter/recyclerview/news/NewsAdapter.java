package com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview.news;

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
import com.zenvitor.xinchao.stressandroid.model.mine.NewsModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.NewsItemViewHolder> {

    private List<NewsModel> news = new ArrayList<>();
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
    private ItemClickListener listener;

    @NonNull
    @Override
    public NewsItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new NewsItemViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_news_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull NewsItemViewHolder newsItemViewHolder, final int i) {
        newsItemViewHolder.contentTextView.setText(news.get(i).getContent());
        if (news.get(i).getType() == 1)
            newsItemViewHolder.iconSimpleDraweeView.setImageResource(R.mipmap.news_new_icon);
        else
            newsItemViewHolder.iconSimpleDraweeView.setImageResource(R.mipmap.news_favourable_icon);
        // Any value other than "0" shows the red dot. Calling equals on the value means a null one
        // throws.
        newsItemViewHolder.red_point.setVisibility(news.get(i).getIsnew().equals("0") ? View.GONE : View.VISIBLE);
        newsItemViewHolder.titleTextView.setText(news.get(i).getSendname());
        newsItemViewHolder.titleTextView.setSelected(true);
        newsItemViewHolder.timeTextView.setText(formatTime(news.get(i).getCreated_at()));
        // Captures the position at bind time. It can go stale if the list changes without a
        // rebind.
        newsItemViewHolder.itemView.setOnClickListener((v) -> dispatchItemClick(i, v));
    }

    private void dispatchItemClick(int i, View v) {
        if (listener != null)
            listener.onItemClick(v, i);
    }

    @Override
    public int getItemCount() {
        return news.size();
    }

    public void setData(List<NewsModel> list) {
        // Keeps the caller's list itself, not a copy. A null list makes getItemCount throw.
        news = list;
        notifyDataSetChanged();
    }

    /**
     * The argument is in seconds: it is compared with the current time divided by 1000 and is
     * multiplied by 1000 for the Date. Anything over one day shows the full date. Exactly 86400
     * still falls in the hour branch and gives "24小时前".
     */
    private String formatTime(long millisTime) {
        long deltaTime = System.currentTimeMillis() / 1000 - millisTime;
        String ret;
        if (deltaTime > 60 * 60 * 24)
            ret = dateFormat.format(new Date(millisTime * 1000));
        else {
            if (deltaTime / (60 * 60) > 0) {
                // Dividing by 360 and then by 10 gives fractional hours, rounded half up. For
                // example, 5400 s gives 1.5 and shows "2小时前".
                ret = Math.round(deltaTime / (360f) / 10f) + "小时前";
            } else {
                if (deltaTime / 60 > 0) {
                    // For example, 150 s gives 2.5 and shows "3分钟前".
                    ret = Math.round(deltaTime / (6f) / 10f) + "分钟前";
                } else {
                    // A future timestamp gives a negative delta and lands here, for example
                    // "-5秒前".
                    ret = deltaTime + "秒前";
                }
            }
        }
        return ret;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    class NewsItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_news_title)
        TextView titleTextView;
        @BindView(R.id.tv_news_detail)
        TextView contentTextView;
        @BindView(R.id.tv_news_time)
        TextView timeTextView;
        @BindView(R.id.sdv_new_icon)
        ImageView iconSimpleDraweeView;
        @BindView(R.id.view_red_point)
        View red_point;

        public NewsItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
