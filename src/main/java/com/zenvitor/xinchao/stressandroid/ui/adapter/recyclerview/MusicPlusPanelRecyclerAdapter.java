/*
 * Lists music-plus entries from a RealmResults with a circle-cropped cover, a title, and lock
 * markers. A tap posts the item's id on MainThreadBus as a MusicPlusPanelModel. A locked item
 * shows a lock or share-lock icon depending on its buy type. An unlocked item shows the unlock
 * icon only when it needs coins.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.MainThreadBus;
import com.zenvitor.xinchao.stressandroid.model.MusicPlusModel;
import com.zenvitor.xinchao.stressandroid.model.MusicPlusPanelModel;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.service.ImageLoader;

import io.realm.RealmResults;

public class MusicPlusPanelRecyclerAdapter extends RecyclerView.Adapter<MusicPlusPanelRecyclerAdapter.MyViewHolder> {
    private Context context;
    private RealmResults<MusicPlusModel> musicList;

    public MusicPlusPanelRecyclerAdapter(Context context, RealmResults<MusicPlusModel> musicList) {
        this.context = context;
        this.musicList = musicList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View contentView = inflater.inflate(R.layout.item_music_plus_panel_list, parent, false);
        MyViewHolder holder=new MyViewHolder(contentView);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        MusicPlusModel model = musicList.get(position);
        ImageLoader.loadImageWithTransform(context, model.getResurlext(), new CircleCrop(), R.mipmap.discover_placeholder, holder.dwMusicPlusPanelListIcon);
        // Buy type 1 shows the lock icon, and types 2 and 3 show the share lock. Any other type
        // leaves those two icons as the last bind set them.
        if (isLocked(musicList.get(position))) {
            switch (musicList.get(position).getBuytype()) {
                case 1:
                    holder.imgLock.setVisibility(View.VISIBLE);
                    holder.imgShareLock.setVisibility(View.INVISIBLE);
                    break;
                case 2:
                case 3:
                    holder.imgLock.setVisibility(View.INVISIBLE);
                    holder.imgShareLock.setVisibility(View.VISIBLE);
                    break;
            }
            holder.imgUnLock.setVisibility(View.INVISIBLE);
        } else {
            holder.imgLock.setVisibility(View.INVISIBLE);
            holder.imgShareLock.setVisibility(View.INVISIBLE);
            // Unlocked items that still need coins, marked by needcoin "1", show the unlock badge.
            // String.valueOf makes the comparison independent of the getter's return type.
            if ("1".equals(String.valueOf(musicList.get(position).getNeedcoin()))) {
                holder.imgUnLock.setVisibility(View.VISIBLE);
            } else {
                holder.imgUnLock.setVisibility(View.INVISIBLE);
            }
        }
        holder.tvMusicListTitle.setText(model.getMusicdesc());

        // The position is captured at bind time, and the id read on click comes from the result at
        // that index.
        holder.itemView.setOnClickListener(view -> handleItemClick(position, view));
    }

    final class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.dw_music_plus_panel_list_icon)
        SimpleDraweeView dwMusicPlusPanelListIcon;
        @Bind(R.id.tv_music_list_title)
        TextView tvMusicListTitle;
        @Bind(R.id.img_share_lock)
        ImageView imgShareLock;
        @Bind(R.id.img_lock)
        ImageView imgLock;
        @Bind(R.id.img_unlock)
        ImageView imgUnLock;
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        return musicList.size();
    }

    private void handleItemClick(int position, View view) {
        MainThreadBus.getInstance().post(new MusicPlusPanelModel(musicList.get(position).getId()));
    }

    /**
     * Same rules as the grid adapter. A null model is unlocked, needcoin "1" without login is
     * locked, and otherwise needcoin "0" or a non-empty music url unlocks the item.
     */
    private boolean isLocked(MusicPlusModel model) {
        if (model == null) {
            return false;
        }
        if (!CommonUtils.isLogin() && "1".equals(model.getNeedcoin())) {
            return true;
        }
        if ("0".equals(model.getNeedcoin()) || !TextUtils.isEmpty(model.getMusicurl())) {
            return false;
        }
        return true;
    }
}
