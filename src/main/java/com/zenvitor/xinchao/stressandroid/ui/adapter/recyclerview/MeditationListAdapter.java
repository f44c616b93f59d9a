/*
 * Lists MeditationModel entries in one of two row layouts, big or small, chosen once in the
 * constructor. setData copies the given entries into the adapter's own list and redraws.
 * onBindViewHolder fills each recycled holder with a cropped, rounded cover, a title, a lock icon,
 * a lesson-count label and a new badge. Clicks go through dispatchItemClick, which checks the
 * bind-time position against the current list before calling the optional listener.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.zenvitor.xcuilibrary.view.LabelView;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.callback.ImageLoadListener;
import com.zenvitor.xinchao.stressandroid.callback.ItemClickListener;
import com.zenvitor.xinchao.stressandroid.model.meditation.MeditationModel;
import com.zenvitor.xinchao.stressandroid.service.ImageLoader;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class MeditationListAdapter extends RecyclerView.Adapter<MeditationListAdapter.MeditationViewHolder> {

    /**
     * This list is never replaced. setData only clears and refills it, so it is never null.
     */
    private List<MeditationModel> modelList = new ArrayList<>();

    /**
     * TYPE_BIG selects the big layout. Any other value, including TYPE_SMALL, selects the small
     * one.
     */
    public static final int TYPE_SMALL = 0;
    public static final int TYPE_BIG = 1;

    /**
     * Set only in the constructor, it decides both the row layout and the corner radius.
     */
    private int layoutType;

    public MeditationListAdapter(int layoutType) {
        this.layoutType = layoutType;
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private ItemClickListener itemClickListener;

    @NonNull
    @Override
    public MeditationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row of one adapter uses the same layout.
        return new MeditationViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(layoutType == TYPE_BIG ? R.layout.item_meditation_big : R.layout.item_meditation_small, parent, false));
    }

    @Override
    public void onBindViewHolder(final MeditationViewHolder holder, final int position) {
        MeditationModel meditationModel = modelList.get(position);
        // Made visible on every bind because holders are recycled. The cover is center-cropped
        // first and then rounded, so the rounding applies to the cropped image. The radius is 2dp
        // for big rows and 4dp for small rows, converted to pixels.
        holder.placeholderImageView.setVisibility(View.VISIBLE);

        //加载图片
        ImageLoader.loadImageWithTransformByListener(holder.itemView.getContext(),
                meditationModel.getResurlext() + "?imageView2/1/w/510/h/510", new ImageLoadListener() {
                    @Override
                    public void loadSuccess(Drawable drawable) {
                        // Only a successful load hides the placeholder.
                        holder.placeholderImageView.setVisibility(View.GONE);
                    }

                    @Override
                    public void loadFail() {

                    }
                },
                new MultiTransformation<Bitmap>(new CenterCrop(), new RoundedCorners(CommonUtils.dip2px(holder.itemView.getContext(), layoutType == TYPE_BIG ? 2.0F : 4.0F))),
                holder.dwItemPlus);

        //需付费且不是课程时显示锁图标
        holder.imgUnLock.setVisibility(1 == modelList.get(position).getNeedcoin()
                && modelList.get(position).getClass_hour() == 0 ? View.VISIBLE : View.INVISIBLE);
        // The lock shows only when needcoin is 1 and class_hour is 0, so needcoin 1 with
        // class_hour 5 hides it. INVISIBLE keeps its space in the row. Only a logged-in user with
        // have_func 1 gets the unlocked icon.
        if (CommonUtils.isLogin()) {
            holder.imgUnLock.setImageResource(1 == modelList.get(position).getHave_func() ? R.mipmap.tab_vip_unlock : R.mipmap.tab_vip);
        } else {
            holder.imgUnLock.setImageResource(R.mipmap.tab_vip);
        }
        //有课程数时才显示课时标签
        holder.labelView.setVisibility(modelList.get(position).getClass_hour() == 0 ? View.INVISIBLE : View.VISIBLE);
        // The count is set even when the label is hidden. With class_hour 5 the label shows 5;
        // with 0 it is invisible but keeps its space.
        holder.labelView.setClassNum(modelList.get(position).getClass_hour());

        String title = meditationModel.getMusicdesc();
        // Line breaks in the description become dashes, so "Calm\nMind" shows as "Calm-Mind".
        String newTitle = title.replace("\n","-");

        holder.tvTitle.setText(newTitle);

        // Any is_new other than 1 hides the badge.
        holder.newLabelImageView.setVisibility(meditationModel.getIs_new() != 1 ? View.GONE : View.VISIBLE);

        //设置条目点击事件
        holder.itemView.setOnClickListener(v -> dispatchItemClick(position, v));
    }

    /**
     * 分发item点击事件
     *
     * @param position 位置
     * @param v        view对象
     */
    private void dispatchItemClick(int position, View v) {
        // The click lambda holds the position from bind time. If the list has since shrunk, say to
        // 3 entries while the position is 5, the click is dropped rather than reporting an index
        // past the end.
        if (position >= modelList.size()) {
            return;
        }
        if (itemClickListener != null) {
            itemClickListener.onItemClick(v, position);
        }
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    /**
     * An inner class whose package-visible fields are assigned by the binding class in this
     * package.
     */
    class MeditationViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.dw_item_plus)
        ImageView dwItemPlus;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_vip)
        ImageView imgUnLock;
        @BindView(R.id.label_view)
        LabelView labelView;
        @BindView(R.id.iv_placeholder)
        ImageView placeholderImageView;
        @BindView(R.id.iv_label_new)
        ImageView newLabelImageView;

        MeditationViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 设置数据
     *
     * @param dataList 数据集合
     */
    public void setData(List<MeditationModel> dataList) {
        // Copies the entries into the adapter's own list, so later changes to the caller's list do
        // not reach the adapter until setData is called again.
        modelList.clear();
        modelList.addAll(dataList);
        notifyDataSetChanged();
    }
}
