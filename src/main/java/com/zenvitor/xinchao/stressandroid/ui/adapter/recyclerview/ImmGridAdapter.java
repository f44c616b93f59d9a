/*
 * Shows ImmBattle entries as item_imm_list cells, each with a title, cover image, lock icon and
 * new badge. setData swaps in the caller's list and redraws every cell. onBindViewHolder fills
 * each recycled ViewHolder and sets a click handler that passes the bind-time position through
 * dispatchItemClick to the optional listener. Binding has no exception handling here, so a bad
 * position throws from battleList.get.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.callback.ItemClickListener;
import com.zenvitor.xinchao.stressandroid.model.imm.ImmBattle;
import com.zenvitor.xinchao.stressandroid.service.ImageLoader;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class ImmGridAdapter extends RecyclerView.Adapter<ImmGridAdapter.ViewHolder> {

    private List<ImmBattle> battleList = new ArrayList<>();
    private ItemClickListener itemClickListener;


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_imm_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ImmBattle immBattle = battleList.get(position);
        holder.tvTitle.setText(immBattle.getBattle_name());

        // Only a battle_needcoin of exactly 1 shows the lock. 0 or any other value, such as 2,
        // hides it.
        holder.imgUnLock.setVisibility(1 == immBattle.getBattle_needcoin() ? View.VISIBLE : View.GONE);

        // The new badge follows the same rule: it shows only when is_new is 1.
        holder.newLabelImageView.setVisibility(1 == immBattle.getIs_new() ? View.VISIBLE : View.GONE);

        // A logged-in user with have_func 1 gets the unlocked icon. Every other case gets the
        // plain VIP icon.
        if (CommonUtils.isLogin()) {
            holder.imgUnLock.setImageResource(1 == immBattle.getHave_func() ? R.mipmap.tab_vip_unlock : R.mipmap.tab_vip);
        } else {
            holder.imgUnLock.setImageResource(R.mipmap.tab_vip);
        }

        // No placeholder or load listener is used here. The cover URL gets a fixed suffix and
        // loads straight into imgIcon.
        ImageLoader.loadImage(holder.itemView.getContext(), immBattle.getBattle_cover() + "?imageView2/1/w/400/h/400", holder.imgIcon);

        // The lambda keeps the position from this bind. setData's full redraw rebinds the cells,
        // which replaces it.
        holder.itemView.setOnClickListener(v -> dispatchItemClick(position, v));
    }

    /**
     * 分发item点击事件
     *
     * @param position 位置
     * @param v        view
     */
    private void dispatchItemClick(int position, View v) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(v, position);
        }
    }


    @Override
    public int getItemCount() {
        return battleList.size();
    }

    /**
     * Declared as an inner, non-static class, so every holder keeps a reference to its adapter.
     */
    final class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.img_icon)
        ImageView imgIcon;
        @BindView(R.id.img_unlock)
        ImageView imgUnLock;
        @BindView(R.id.iv_label_new)
        ImageView newLabelImageView;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The list must be non-null, since getItemCount calls size() on it.
     */
    public void setData(List<ImmBattle> list) {
        this.battleList = list;
        notifyDataSetChanged();
    }

    /**
     * 设置item点击监听器
     *
     * @param itemClickListener item点击监听器
     */
    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
