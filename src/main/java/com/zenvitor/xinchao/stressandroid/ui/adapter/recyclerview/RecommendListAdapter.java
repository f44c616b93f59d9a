/*
 * Binds a list of TimeLine entries into recommendation rows, each showing a section header, a
 * category label, a cover or colour tile, a title, a play time, a completed marker and a VIP
 * badge. onBindViewHolder reads the entry at the position and takes its play time and task status
 * from the IntegralTaskManager singleton. It picks labels and images by func_type and uses
 * isFirstOfGroup to decide which row carries the section header. A tap on a row is passed to the
 * registered OnItemClickListener with the entry's type, id and have_func flag. setData replaces
 * the list and resetDataAndRefresh keeps it; both reset two header flags and rebind every row.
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

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.zenvitor.xcuilibrary.view.breathe_view.CornerColorView;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.model.recommend.TimeLine;
import com.zenvitor.xinchao.stressandroid.model.task.PlayTaskModel;
import com.zenvitor.xinchao.stressandroid.service.ImageLoader;
import com.zenvitor.xinchao.stressandroid.service.IntegralTaskManager;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows recommended items. Types 24, 25 and 30 go under a "练习" header and type 28 under "专注". Each
 * header's text appears only on the first item of its group in the list.
 */
public class RecommendListAdapter extends RecyclerView.Adapter<RecommendListAdapter.RecommendViewHolder> {
    /**
     * Receives the tapped row view plus the entry's func_type, func_id and have_func values,
     * passed on unchanged from the TimeLine.
     */
    public interface OnItemClickListener {
        public void onItemClick(View itemView, int funcType, int funcId,int haveFunc);
    }

    private OnItemClickListener onItemClickListener;
    /**
     * Set to true when a type 28 header row is bound; setData and resetDataAndRefresh set it back
     * to false.
     */
    private boolean isShowFocusIcon = false;
    /**
     * Set to true when the shared header of types 24, 25 and 30 is bound; cleared by the same two
     * methods.
     */
    private boolean isShowTrainIcon = false;
    /**
     * Backing list. setData swaps in the caller's list itself, so later edits to that list appear
     * on the next rebind.
     */
    private List<TimeLine> timeLines = new ArrayList<>();
    class RecommendViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_title)
        TextView titleTextView;
        @BindView(R.id.tv_big_title)
        TextView bigTextView;
        @BindView(R.id.tv_small_title)
        TextView smallTextView;
        @BindView(R.id.tv_task_status)
        TextView statusTextView;

        @BindView(R.id.sdv_recommend_item)
        ImageView simpleDraweeView;

        @BindView(R.id.sdv_recommend_small)
        ImageView smallSimpleDraweeView;

        @BindView(R.id.ccv_bg)
        CornerColorView cornerColorView;

        @BindView(R.id.iv_vip)
        ImageView vipImageView;

        @BindView(R.id.tv_play_time)
        TextView playTimeTextView;

        RecommendViewHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    @NonNull
    @Override
    public RecommendViewHolder onCreateViewHolder(ViewGroup parent, int pos) {
        // Inflating with the parent but attachToRoot false gives the row its layout params from
        // the RecyclerView, which attaches the row itself. The pos argument is the view type and
        // is ignored.
        return new RecommendViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_recommend_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecommendViewHolder holder, int position) {
        TimeLine timeLine = timeLines.get(position);

        // Default VIP badge rule: visible only when needcoin is 1. INVISIBLE rather than GONE
        // keeps the badge's space in the layout. Type 24 replaces this rule below.
        holder.vipImageView.setVisibility(timeLine.getNeedcoin()==1?View.VISIBLE:View.INVISIBLE);

        // When logged in and have_func is 1 the unlocked icon is used, otherwise the locked one,
        // so a logged-out user always sees the locked icon.
        if(CommonUtils.isLogin()){
            holder.vipImageView.setBackgroundResource(timeLine.getHave_func()==1?R.mipmap.ic_left_unlock_vip:R.mipmap.ic_left_vip);
        }else{
            holder.vipImageView.setBackgroundResource(R.mipmap.ic_left_vip);
        }

        // Play time comes from the task manager for this type and id; a null or empty result falls
        // back to the entry's default_time.
        String playTimeStr = IntegralTaskManager.getInstance().getTimeStr(timeLine.getFunc_type(),timeLine.getFunc_id());
        if(!TextUtils.isEmpty(playTimeStr))
            holder.playTimeTextView.setText(playTimeStr);
        else
            holder.playTimeTextView.setText(timeLine.getDefault_time());

        // Types 24, 25, 30 and 28 each set the header, completed marker, category label and image.
        // Any other type changes none of those views, so they keep what the reused holder last
        // showed.
        switch (timeLine.getFunc_type()){
            case 24:{
                // Shows the shared training header only on the first row of types 24, 25 or 30 in
                // the list; types 25 and 30 make the same test.
                if(isFirstOfGroup(position, 24, 25, 30)){
                    isShowTrainIcon = true;
                    holder.titleTextView.setText("练习");
                    holder.titleTextView.setVisibility(View.VISIBLE);
                }else{
                    holder.titleTextView.setVisibility(View.GONE);
                }
                // The completed marker shows when checkPlayTaskStatus reports the play task with
                // this type and func_id as done, and is removed otherwise.
                PlayTaskModel playTaskModel = new PlayTaskModel();
                playTaskModel.setPlayTaskType(24);
                playTaskModel.setPlayTaskId(timeLine.getFunc_id());
                boolean isChecked = IntegralTaskManager.getInstance().checkPlayTaskStatus(playTaskModel);
                holder.statusTextView.setVisibility(isChecked?View.VISIBLE:View.GONE);

                // For type 24 the badge needs both class_hour 0 and needcoin 1. For example,
                // class_hour 2 with needcoin 1 hides it.
                holder.vipImageView.setVisibility(timeLine.getClass_hour() == 0&&timeLine.getNeedcoin() == 1?View.VISIBLE:View.INVISIBLE);
                //冥想
                holder.bigTextView.setText("冥想");
                holder.smallSimpleDraweeView.setVisibility(View.GONE);
                holder.cornerColorView.setVisibility(View.GONE);

                // A fixed query suffix is appended to the cover URL, and the image gets rounded
                // corners of 4dp converted to pixels.
                ImageLoader.loadImageWithApply(holder.itemView.getContext(), timeLine.getCover() + "?imageView2/1/w/350/h/350"
                        ,RequestOptions.bitmapTransform(new RoundedCorners(CommonUtils.dip2px(holder.itemView.getContext(),4))),R.mipmap.img_loading,holder.simpleDraweeView);
                break;
            }
            case 25:{
                if(isFirstOfGroup(position, 24, 25, 30)){
                    isShowTrainIcon = true;
                    holder.titleTextView.setText("练习");
                    holder.titleTextView.setVisibility(View.VISIBLE);
                }else{
                    holder.titleTextView.setVisibility(View.GONE);
                }
                PlayTaskModel playTaskModel = new PlayTaskModel();
                playTaskModel.setPlayTaskType(25);
                playTaskModel.setPlayTaskId(timeLine.getFunc_id());
                boolean isChecked = IntegralTaskManager.getInstance().checkPlayTaskStatus(playTaskModel);
                holder.statusTextView.setVisibility(isChecked?View.VISIBLE:View.GONE);
                holder.bigTextView.setText("潮呼吸");
                // Type 25 swaps the large cover for a colour tile plus a small icon: the large
                // image is removed and the tile and small image are shown.
                holder.simpleDraweeView.setVisibility(View.GONE);
                holder.cornerColorView.setVisibility(View.VISIBLE);
                holder.smallSimpleDraweeView.setVisibility(View.VISIBLE);
                // Color.parseColor throws IllegalArgumentException when the string is not a
                // recognised colour, so type 25 entries need a valid color value.
                holder.cornerColorView.setDrawColor(Color.parseColor(timeLine.getColor()));
                ImageLoader.loadImage(holder.itemView.getContext(), timeLine.getCover() + "?imageView2/1/w/350/h/350"
                        ,R.mipmap.img_loading,holder.smallSimpleDraweeView);
                break;
            }
            case 30:{
                if(isFirstOfGroup(position, 24, 25, 30)){
                    isShowTrainIcon = true;
                    holder.titleTextView.setText("练习");
                    holder.titleTextView.setVisibility(View.VISIBLE);
                }else{
                    holder.titleTextView.setVisibility(View.GONE);
                }
                PlayTaskModel playTaskModel = new PlayTaskModel();
                playTaskModel.setPlayTaskType(30);
                playTaskModel.setPlayTaskId(timeLine.getFunc_id());
                boolean isChecked = IntegralTaskManager.getInstance().checkPlayTaskStatus(playTaskModel);
                holder.statusTextView.setVisibility(isChecked?View.VISIBLE:View.GONE);

                //疗音乐
                holder.bigTextView.setText("疗音乐");
                holder.smallSimpleDraweeView.setVisibility(View.GONE);
                holder.cornerColorView.setVisibility(View.GONE);

                ImageLoader.loadImageWithApply(holder.itemView.getContext(), timeLine.getCover() + "?imageView2/1/w/350/h/350"
                        ,RequestOptions.bitmapTransform(new RoundedCorners(CommonUtils.dip2px(holder.itemView.getContext(),4)))
                        ,R.mipmap.img_loading,holder.simpleDraweeView);

                break;
            }
            case 28:{
                // Type 28 forms its own group, so its header appears on the first type 28 row even
                // when training rows come before it.
                if(isFirstOfGroup(position, 28)){
                    isShowFocusIcon = true;
                    holder.titleTextView.setText("专注");
                    holder.titleTextView.setVisibility(View.VISIBLE);
                }else{
                    holder.titleTextView.setVisibility(View.GONE);
                }
                PlayTaskModel playTaskModel = new PlayTaskModel();
                playTaskModel.setPlayTaskType(28);
                playTaskModel.setPlayTaskId(timeLine.getFunc_id());
                boolean isChecked = IntegralTaskManager.getInstance().checkPlayTaskStatus(playTaskModel);
                holder.statusTextView.setVisibility(isChecked?View.VISIBLE:View.GONE);
                //番茄钟
                holder.bigTextView.setText("番茄钟");
                holder.smallSimpleDraweeView.setVisibility(View.GONE);
                holder.cornerColorView.setVisibility(View.GONE);

                ImageLoader.loadImageWithApply(holder.itemView.getContext(), timeLine.getCover() + "?imageView2/1/w/350/h/350"
                        ,RequestOptions.bitmapTransform(new RoundedCorners(CommonUtils.dip2px(holder.itemView.getContext(),4)))
                        ,R.mipmap.img_loading,holder.simpleDraweeView);
                break;
            }
            default:{
                break;
            }
        }

        // The title is set for every type, including types the switch ignores.
        holder.smallTextView.setText(timeLine.getTitle());
        // The listener captures the holder and entry of this bind, so a tap reports the values
        // bound here.
        holder.itemView.setOnClickListener(view -> {
            handleItemClick(holder, timeLine, view);
        });
    }

    /**
     * Does nothing when no listener is registered.
     */
    private void handleItemClick(RecommendViewHolder holder, TimeLine timeLine, View view) {
        if(onItemClickListener != null&&onItemClickListener!=null){
            onItemClickListener.onItemClick(holder.itemView,timeLine.getFunc_type(),timeLine.getFunc_id(),timeLine.getHave_func());
        }
    }

    /**
     * Returns true when no earlier position holds any of the given types. It scans positions 0 to
     * position-1, so position 0 is always first. Example with types [28, 24, 25]: position 1 (type
     * 24) sees only 28 and returns true, so the header shows; position 2 (type 25) finds 24 at
     * index 1 and returns false.
     */
    private boolean isFirstOfGroup(int position, int... types) {
        for (int i = 0; i < position; i++) {
            for (int type : types) {
                if (timeLines.get(i).getFunc_type() == type) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public int getItemCount() {
        return timeLines.size();
    }

    /**
     * Replaces the list, clears both header flags and rebinds all rows, so headers are worked out
     * again for the new order.
     */
    public void setData(List<TimeLine> datas){
        timeLines = datas;
        isShowTrainIcon = false;
        isShowFocusIcon = false;
        notifyDataSetChanged();
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Clears the header flags and rebinds all rows against the current list, which reads login
     * state, play times and task status again for every row.
     */
    public void resetDataAndRefresh(){
        isShowFocusIcon = false;
        isShowTrainIcon = false;
        notifyDataSetChanged();
    }

}
