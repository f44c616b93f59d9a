/*
 * Shows HealMusic entries as item_heal_list rows, one row per entry. setData swaps in a new list
 * and redraws every row. onBindViewHolder fills a recycled MyViewHolder from the entry at its
 * position: cover image, titles, frequency text, lock and new badges, and a colored corner view.
 * Row clicks go through dispatchItemClick to the listener given to setOnItemClickListener, if
 * there is one. Any exception while filling a row is caught and logged, and the row keeps whatever
 * was set before it.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview;

import android.graphics.drawable.Drawable;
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
import com.zenvitor.xcuilibrary.view.breathe_view.StressAspectView;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.callback.ImageLoadListener;
import com.zenvitor.xinchao.stressandroid.callback.ItemClickListener;
import com.zenvitor.xinchao.stressandroid.model.HealMusic;
import com.zenvitor.xinchao.stressandroid.service.ImageLoader;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class HealListRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty, so getItemCount is 0 before setData. setData then keeps the caller's list
     * object itself, not a copy.
     */
    private List<HealMusic> musicList = new ArrayList<>();
    /**
     * Stays null until setOnItemClickListener is called. While it is null, dispatchItemClick drops
     * clicks.
     */
    private ItemClickListener itemClickListener;


    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. parent is still passed
        // so the inflated root gets its layout params.
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_heal_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // Stores the bind-time position as the row's tag. It is overwritten each time a recycled
        // row is bound again.
        myViewHolder.itemView.setTag(position);
        try {
            // An out-of-range position throws here. The catch at the end only logs it, so nothing
            // else on the row is updated.
            HealMusic healMusic = musicList.get(position);

            // Items without an image skip only the image load: text, badges and the click
            // listener are bound for every item.
            myViewHolder.placeholderImageView.setVisibility(View.VISIBLE);
            // The placeholder is made visible again on every bind because holders are recycled.
            // Only loadSuccess hides it, so it stays when the URL is empty or the load fails. The
            // URL gets a fixed suffix, and the cover is drawn with corners rounded by 2dp
            // converted to pixels.
            if (!TextUtils.isEmpty(healMusic.getHeal_img())) {
                //加载背景图
                ImageLoader.loadImageWithApplyByListener(myViewHolder.itemView.getContext(), healMusic.getHeal_img() + "?imageView2/1/w/384/h/384", new ImageLoadListener() {
                    @Override
                    public void loadSuccess(Drawable drawable) {
                        // Hides the placeholder once the cover has loaded into imgAttentionItem.
                        myViewHolder.placeholderImageView.setVisibility(View.GONE);
                    }

                    @Override
                    public void loadFail() {

                    }
                }, RequestOptions.bitmapTransform(new RoundedCorners(CommonUtils.dip2px(myViewHolder.itemView.getContext(), 2.0F))), myViewHolder.imgAttentionItem);
            }

                // The subtitle goes into titleTextView between middle dots, so subtitle "Rain"
                // shows as "·Rain·". heal_title goes into subTitleTextView further down.
                myViewHolder.titleTextView.setText("·" + healMusic.getHeal_subtitle() + "·");

                // Any nonzero heal_needcoin shows the lock icon, and 0 hides it.
                myViewHolder.imgUnLock.setVisibility(healMusic.getHeal_needcoin() == 0 ? View.GONE : View.VISIBLE);

                myViewHolder.newLabelImageView.setVisibility(healMusic.getIs_new() == 0 ? View.GONE : View.VISIBLE);

                // Only a logged-in user with have_func equal to 1 gets the unlocked icon. A
                // logged-out user always sees the plain VIP icon, whatever have_func holds.
                if (CommonUtils.isLogin()) {
                    myViewHolder.imgUnLock.setImageResource(healMusic.getHave_func() == 1 ? R.mipmap.tab_vip_unlock : R.mipmap.tab_vip);
                } else {
                    myViewHolder.imgUnLock.setImageResource(R.mipmap.tab_vip);
                }

                // The corner view is fully reset on each bind: zero padding, the item's background
                // color, and radius 2 for both the outer and inner corners.
                myViewHolder.cornerColorView.setMyPadding(0);

                myViewHolder.cornerColorView.setBgColor(healMusic.getHeal_bg_color());

                myViewHolder.cornerColorView.setOutR(2);

                myViewHolder.cornerColorView.setInnerR(2);

                // A heal_sound_hz of 432 shows as "432Hz".
                myViewHolder.hzTitleTextView.setText(healMusic.getHeal_sound_hz() + "Hz");

                myViewHolder.subTitleTextView.setText(healMusic.getHeal_title());

                //设置条目点击事件
                myViewHolder.itemView.setOnClickListener(v -> dispatchItemClick(position, v));

        } catch (Exception e) {
            // Catches a failure from any step in this method. Only the message is logged, and
            // nothing is rethrown.
            LogUtils.loge("TAG", "onBindViewHolder: " + e.getMessage());
        }

    }

    /**
     * 分发item点击事件
     *
     * @param position 位置
     * @param v        view对象
     */
    private void dispatchItemClick(int position, View v) {
        // The listener is optional, and with none set the click is ignored. position is the value
        // captured when the row was bound.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(v, position);
        }
    }


    @Override
    public int getItemCount() {
        return musicList.size();
    }

    /**
     * Declared static, so a holder keeps no reference to the adapter. The fields are
     * package-visible because the binding class in this package assigns them directly.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_hz)
        TextView hzTitleTextView;
        @BindView(R.id.sdv_heal_item)
        ImageView imgAttentionItem;
        @BindView(R.id.img_unlock)
        ImageView imgUnLock;
        @BindView(R.id.tv_heal_title)
        TextView titleTextView;
        @BindView(R.id.tv_sub_title)
        TextView subTitleTextView;
        @BindView(R.id.ccv)
        StressAspectView cornerColorView;
        @BindView(R.id.iv_label_new)
        ImageView newLabelImageView;
        @BindView(R.id.iv_placeholder)
        ImageView placeholderImageView;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills the bound fields at once, so the first onBindViewHolder call can use them.
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * 设置数据
     *
     * @param list 数据集合
     */
    public void setData(List<HealMusic> list) {
        // The list must be non-null, because getItemCount calls size() on it. Every row is then
        // redrawn.
        this.musicList = list;
        notifyDataSetChanged();
    }

    /**
     * 设置item点击监听器
     *
     * @param itemClickListener item点击监听器
     */
    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        // dispatchItemClick reads this field at click time, so a new listener also covers rows
        // that are already bound.
        this.itemClickListener = itemClickListener;
    }
}
