/*
 * Lists cardiopulmonary history entries in a StickyListHeaders list, showing each entry's month,
 * day and time under a sticky year header for each run of entries from the same year. setData
 * stores the entries and precomputes a years array parallel to them, which getHeaderId and
 * getHeaderView read by position. Header and row views both reuse convertView with a holder kept
 * in the view's tag, and row taps go to the optional ItemClickListener with the row position.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.callback.ItemClickListener;
import com.zenvitor.xinchao.stressandroid.model.CardiopulmonaryHistoryItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class MyStickyListHeadersAdapter extends BaseAdapter implements StickyListHeadersAdapter {
    private LayoutInflater inflater;
    private List<CardiopulmonaryHistoryItem> cardiopulmonaryHistoryItems = new ArrayList<>();
    private SimpleDateFormat yearsdf,monthsdf;
    /**
     * One year per entry at the same index; it must stay as long as the entry list, since the
     * header methods index it by list position.
     */
    private int[] years;
    private ItemClickListener onItemClickListener;

    public MyStickyListHeadersAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        //年份格式
        yearsdf = new SimpleDateFormat("yyyy");
        //月日时分格式
        monthsdf = new SimpleDateFormat("MM月dd日 HH:mm");
        // Starts empty to match the empty entry list, so getCount is 0 and no header is requested
        // before setData.
        years = new int[0];
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderHolder holder;
        if (convertView == null) {
            holder = new HeaderHolder();
            convertView = inflater.inflate(R.layout.activity_history_head, parent, false);
            holder.yearText = (TextView) convertView.findViewById(R.id.tv_history_head);
            convertView.setTag(holder);
        } else {
            holder = (HeaderHolder) convertView.getTag();
        }
        holder.yearText.setText(years[position] + "年");
        return convertView;
    }

    /**
     * Adjacent entries with the same year share one header id, so one header is drawn per run of
     * that year.
     */
    @Override
    public long getHeaderId(int position) {
        // 按年份分组
        return years[position];
    }

    @Override
    public int getCount() {
        return cardiopulmonaryHistoryItems.size();
    }

    @Override
    public Object getItem(int position) {
        return cardiopulmonaryHistoryItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ItemHolder holder;
        if (convertView == null) {
            holder = new ItemHolder();
            convertView = inflater.inflate(R.layout.activity_history_item, parent, false);
            holder.timeText = (TextView) convertView.findViewById(R.id.tv_history_time);
            convertView.setTag(holder);
        } else {
            holder = (ItemHolder) convertView.getTag();
        }
        // created_at is in seconds; the 1000L factor turns it into milliseconds in long arithmetic
        // before Date takes it.
        holder.timeText.setText(monthsdf.format(new Date(cardiopulmonaryHistoryItems.get(position).getCreated_at() * 1000L)));
        final View itemView = convertView;
        // The listener is reset on every bind so a recycled view reports its current position, not
        // the one it first showed.
        convertView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(itemView, position);
            }
        });
        return convertView;
    }

    //设置数据
    public void setData (List<CardiopulmonaryHistoryItem> cardiopulmonaryHistoryItems) {
        // The caller's list is kept as is, so years matches it only as of this call; call setData
        // again after changing the list.
        this.cardiopulmonaryHistoryItems = cardiopulmonaryHistoryItems;
        years = new int[cardiopulmonaryHistoryItems.size()];
        for (int i = 0; i < cardiopulmonaryHistoryItems.size();i++) {
            // Formats the time with the four-digit year pattern and parses that text back into an
            // int.
            int year = Integer.parseInt(yearsdf.format(new Date(cardiopulmonaryHistoryItems.get(i).getCreated_at() * 1000L)));
            years[i] = year;
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class HeaderHolder {
        TextView yearText;
    }

    class ItemHolder {
        TextView timeText;
    }
}
