/*
 * Lists deep-breathing history records by their creation time and opens a record's detail on tap.
 * A tap sends a GET with the record id and the member token. On a status 1 reply the data is
 * converted through JSON into DetectorData and passed as a serializable extra to
 * BreatheDeepProResultActivity; other statuses open nothing.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.base.AuthCheckSubscriber;
import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.model.DeepProIDList;
import com.zenvitor.xinchao.stressandroid.model.DetectorData;
import com.zenvitor.xinchao.stressandroid.model.result.JsonResult;
import com.zenvitor.xinchao.stressandroid.ui.activity.breathe.BreatheDeepProResultActivity;
import com.zenvitor.xinchao.stressandroid.utils.HttpUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeepProIDListAdapter extends RecyclerView.Adapter<DeepProIDListAdapter.MyHolder> {

    private List<DeepProIDList> items;
    private Context context;
    public DeepProIDListAdapter(Context context, List<DeepProIDList> items){
        this.context = context;
        this.items = items;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyHolder holder = new MyHolder(LayoutInflater.from(context).inflate(R.layout.item_breathe_deep_pro_history, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        // Formats in the device's default time zone as year, month, day and hour:minute, with
        // Chinese unit characters after year, month and day.
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        // created_at is in seconds; multiplying by 1000L gives the milliseconds Date expects, e.g.
        // 1,700 becomes 1,700,000, and the long literal makes the product a long.
        long ts = items.get(position).getCreated_at()*1000L ;
        holder.tvMineNews.setText(fmt.format(new Date(ts)));
        // The bound position is captured in the listener and used to look up the record when
        // tapped.
        holder.itemView.setOnClickListener(v-> openBreatheDetail(position,v));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    final class MyHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_mine_news)
        TextView tvMineNews;
        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    final void openBreatheDetail(int pos,View v){
        String url = ServerConfig.getReleaseServer() + "migrate/sync/GetHbpDetail";
        final Map<String, String> datas  = new HashMap<>();
        final Map<String, String> heads  = new HashMap<>();
        heads.put("ver","1");
        try {
            // If the member or token cannot be read, the exception is printed and the request goes
            // out without a token header.
            heads.put("token", BaseApplicationLike.getInstance().getMember().getToken());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The record id is the only query parameter.
        datas.put("id",items.get(pos).getId());
        HttpUtils.getByMap(context, url, datas, heads, new AuthCheckSubscriber(context){
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
            }

            @Override
            public void onNext(JsonResult jsonResult) {
                super.onNext(jsonResult);
                if (jsonResult.getStatus() == 1){
                    // Serializing data and parsing it back as DetectorData turns the loosely typed
                    // payload into a typed object; a null parse result opens nothing.
                    DetectorData detectorData = JSON.parseObject(JSON.toJSONString(jsonResult.getData()), DetectorData.class);
                    if (detectorData != null ){
                        Intent intent = new Intent(context, BreatheDeepProResultActivity.class);
                        Bundle bundle = new Bundle();
                        // The detail screen reads this data under the key "deepBreatheData".
                        bundle.putSerializable("deepBreatheData",detectorData);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }
                }
            }
        });
    }

}
