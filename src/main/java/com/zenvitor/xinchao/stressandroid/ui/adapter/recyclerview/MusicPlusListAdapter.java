/*
 * Binds a Realm list of music items to rows that show a picture, a title and, when the item is
 * locked, a lock icon. A tap on a locked row posts a MusicPlusPayModel on the main-thread bus,
 * carrying the item's id, its description and a fixed "5". A tap on an unlocked row starts
 * MusicPlusPlayService and then opens MusicPlusActivity with the item's id.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.MainThreadBus;
import com.zenvitor.xinchao.stressandroid.model.MusicPlusModel;
import com.zenvitor.xinchao.stressandroid.model.pay.MusicPlusPayModel;
import com.zenvitor.xinchao.stressandroid.service.ImageLoader;
import com.zenvitor.xinchao.stressandroid.service.MusicPlusPlayService;
import com.zenvitor.xinchao.stressandroid.ui.activity.music_plus.MusicPlusActivity;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;

import io.realm.RealmList;

/**
 * The music-plus items: picture, title and, for a locked item, a lock. A tap on a locked item asks to
 * buy it (MusicPlusPayModel on the bus); on another it starts the player on it.
 */
public class MusicPlusListAdapter extends RecyclerView.Adapter<MusicPlusListAdapter.Holder> {
    private final Activity activity;
    private final RealmList<MusicPlusModel> musicList;

    public MusicPlusListAdapter(Activity activity, RealmList<MusicPlusModel> musicList) {
        this.activity = activity;
        this.musicList = musicList;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_music_plus_list, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        MusicPlusModel model = musicList.get(position);
        ImageLoader.loadImage(activity, model.getResurlext(), holder.image);
        holder.title.setText(model.getMusicdesc());
        // Computed once per bind and captured by the click listener, so a change in login state
        // takes effect only after the list rebinds.
        boolean locked = isLock(model);
        holder.lock.setVisibility(locked ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> {
            if (locked) {
                // String.valueOf turns the model's id into the text that the pay model takes.
                MainThreadBus.getInstance().post(new MusicPlusPayModel(String.valueOf(model.getId()), model.getMusicdesc(), "5"));
            } else {
                // The service is started before the activity opens, and the activity gets the
                // item's id as the "musicPlusId" extra.
                activity.startService(new Intent(activity, MusicPlusPlayService.class));
                activity.startActivity(new Intent(activity, MusicPlusActivity.class).putExtra("musicPlusId", model.getId()));
            }
        });
    }

    /** Locked: a signed-out member and a paid item, or a paid item whose music this member has not got. */
    private boolean isLock(MusicPlusModel model) {
        // An item is unlocked only when both parts hold: the member is signed in or needcoin isn't
        // "1", and needcoin is "0" or the item has a music URL. For example, needcoin "1" with a
        // URL and a signed-in member is unlocked. Needcoin "1" with no URL is locked even when
        // signed in. Needcoin "0" is unlocked whether or not anyone is signed in.
        return !((CommonUtils.isLogin() || !"1".equals(model.getNeedcoin()))
                && ("0".equals(model.getNeedcoin()) || !TextUtils.isEmpty(model.getMusicurl())));
    }

    @Override
    public int getItemCount() {
        return musicList.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;
        final ImageView lock;

        Holder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.img_music_plus_list);
            title = itemView.findViewById(R.id.tv_music_plus_list_title);
            lock = itemView.findViewById(R.id.img_music_plus_list_lock);
        }
    }
}
