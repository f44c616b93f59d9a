/*
 * Binds a live Realm list of music items to rows that show a description, an icon, a download
 * badge, a progress bar and a playing marker. The adapter tracks one current item through
 * playingPath and playing. A tap on an item that isn't on disk downloads it. A tap on a different
 * item posts it on RxBus and marks it playing. A tap on the current item switches between the play
 * and pause hooks. Subclasses choose which player of the service the hooks drive by overriding
 * play and pause. Every row is rebound after each tap that changes the selection and after each
 * download ends.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.RxBus;
import com.zenvitor.xinchao.stressandroid.model.txtConverter.BreatheMusic;
import com.zenvitor.xinchao.stressandroid.service.BreathePlayService;
import com.zenvitor.xinchao.stressandroid.service.ImageLoader;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.HttpUtils;
import com.zenvitor.xinchao.stressandroid.utils.NetworkUtils;

import io.realm.RealmResults;

import rx.Subscriber;

/**
 * A breathing panel's list of music that BreathePlayService plays in its second player (background
 * music): a tap on an item downloads it, or plays it (posted on the bus, which routes it by its type), or
 * pauses and resumes it while it is the one playing.
 */
public class BreathePanelRecyclerAdapter2 extends RecyclerView.Adapter<BreathePanelRecyclerAdapter.MyViewHolder> {
    private final Context context;
    private final RealmResults<BreatheMusic> musicList;
    /**
     * Real path of the item last chosen for play; no item has been chosen until the first play
     * tap.
     */
    private String playingPath = "";
    /**
     * Whether the current item is playing; the marker shows only while this is true.
     */
    private boolean playing;

    public BreathePanelRecyclerAdapter2(Context context, RealmResults<BreatheMusic> list) {
        this.context = context;
        this.musicList = list;
    }

    @Override
    public BreathePanelRecyclerAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BreathePanelRecyclerAdapter.MyViewHolder(
                LayoutInflater.from(context).inflate(R.layout.item_breathe_panel, parent, false));
    }

    @Override
    public void onBindViewHolder(BreathePanelRecyclerAdapter.MyViewHolder holder, int position) {
        BreatheMusic music = musicList.get(position);
        holder.textView13.setText(music.getMusicdesc());
        ImageLoader.loadImage(context, music.getResurl(), holder.dwIcon);
        // Only rows whose real path equals playingPath show the marker, and only while playing is
        // true.
        holder.tvPalyAnimation.setVisibility(playing && playingPath.equals(music.getRealPath()) ? View.VISIBLE : View.GONE);
        // Every bind hides the progress bar; only a download tap shows it.
        holder.pbDownload.setVisibility(View.GONE);
        // Items not yet on disk are drawn at half opacity with the download badge shown.
        CommonUtils.setViewAlpha(music.isExist() ? 1.0f : 0.5f, holder.textView13, holder.dwIcon);
        holder.tvDownloadIcon.setVisibility(music.isExist() ? View.GONE : View.VISIBLE);
        // A new listener is set on every bind, so a recycled row acts on the item it now shows.
        holder.itemView.setOnClickListener(v -> onItemClick(holder, music));
    }

    private void onItemClick(BreathePanelRecyclerAdapter.MyViewHolder holder, BreatheMusic music) {
        if (!music.isExist()) {
            // With no connection, a toast is shown and nothing is downloaded.
            if (!NetworkUtils.isConnected(context)) {
                CommonUtils.showToast(context, "网络不可用,请检查网络状态");
                return;
            }
            holder.pbDownload.setVisibility(View.VISIBLE);
            holder.pbDownload.setMax(100);
            // Downloads the item's URL to its real path. The last argument passes progress to the
            // bar, whose maximum is set to 100 just above.
            HttpUtils.downloadFile(music.getRealPath(), music.getMusicurl(), new Subscriber<String>() {
                @Override
                public void onCompleted() {
                    // Rebinding every row hides the bar and redraws each row from isExist.
                    notifyDataSetChanged();
                }

                @Override
                public void onError(Throwable e) {
                    CommonUtils.showToast(context, "下载错误，请重新下载");
                    // On failure the rows are also rebound, which hides the bar, and the badge
                    // stays.
                    notifyDataSetChanged();
                }

                @Override
                public void onNext(String path) {
                }
            }, model -> holder.pbDownload.setProgress(model.getPercent()));
            // A download tap never starts playback; the item needs another tap once it is on disk.
            return;
        }
        // A tap on the current item flips playing and calls the matching hook. It does not post on
        // the bus again.
        if (playingPath.equals(music.getRealPath())) {
            playing = !playing;
            if (playing) {
                play();
            } else {
                pause();
            }
        } else {
            // A different item becomes current and is posted on RxBus. play() is not called on
            // this path.
            playingPath = music.getRealPath();
            playing = true;
            RxBus.getDefault().post(music);
        }
        // Rebinds every row so the marker moves to the new current item, or hides when playback is
        // paused.
        notifyDataSetChanged();
    }

    /**
     * Drives the service's second player. It reads the static instance, so that instance must be
     * set before a tap reaches here.
     */
    protected void play() {
        BreathePlayService.instance.play2();
    }

    protected void pause() {
        BreathePlayService.instance.pause2();
    }

    @Override
    public int getItemCount() {
        return musicList.size();
    }
}
