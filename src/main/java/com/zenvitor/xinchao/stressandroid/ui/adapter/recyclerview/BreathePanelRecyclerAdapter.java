/*
 * Shows a list of breathing sounds as rows and lets the user download, start and pause them. Each
 * bind reads the item at its position from the RealmResults, marks the row whose file path matches
 * the fragment's current path with a play indicator, dims rows whose file is absent, and sets a
 * click handler that downloads, toggles or starts playback. Playback requests go out over RxBus,
 * and BreatheType events coming back are stored in the application and trigger a full refresh.
 * hasExistingMusic drives auto-downloading the first item when nothing in the list is on disk yet.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.BaseApplication;
import com.zenvitor.xinchao.stressandroid.base.RxBus;
import com.zenvitor.xinchao.stressandroid.model.busModel.BreatheType;
import com.zenvitor.xinchao.stressandroid.model.busModel.DownLoadModel;
import com.zenvitor.xinchao.stressandroid.model.txtConverter.BreatheMusic;
import com.zenvitor.xinchao.stressandroid.service.BreathePlayService;
import com.zenvitor.xinchao.stressandroid.ui.fragment.BreathePanelPagerFragment;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.HttpUtils;
import com.zenvitor.xinchao.stressandroid.service.ImageLoader;
import com.zenvitor.xinchao.stressandroid.utils.NetworkUtils;

import io.realm.RealmResults;

import java.util.concurrent.TimeUnit;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 呼吸面板通用适配器
 */
public class BreathePanelRecyclerAdapter extends RecyclerView.Adapter<BreathePanelRecyclerAdapter.MyViewHolder> {

    /**
     * Each adapter instance keeps its own list.
     */
    private RealmResults<BreatheMusic> musicList;

    private Context context;
    //该分类中是否存在已下载音乐
    boolean hasExistingMusic;

    /**
     * Subscription to BreatheType events, made in the constructor, dropped when the adapter leaves
     * its RecyclerView and made again on re-attach.
     */
    private Subscription busSubscription;

    public BreathePanelRecyclerAdapter(Context context, RealmResults<BreatheMusic> list, String currentCubeName) {
        musicList = list;
        this.context = context;
        // Registering here means the first attach already finds a live subscription and does not
        // register a second one.
        registerBusListener();
        checkExistingMusic();
    }

    /**
     * 检查分类中是否存在已下载的音乐
     */
    private void checkExistingMusic() {
        hasExistingMusic = false;
        // Stops at the first existing file; an empty list leaves the flag false.
        for (BreatheMusic music : musicList) {
            if (music.isExist()) {
                hasExistingMusic = true;
                break;
            }
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_breathe_panel, parent, false);
        return new MyViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        holder.textView13.setText(musicList.get(position).getMusicdesc());

        ImageLoader.loadImage(context, musicList.get(position).getResurl(), holder.dwIcon);

        final String path = musicList.get(position).getRealPath();

        // Only rows whose path equals currentFilePath get the indicator: an animated drawable
        // started while the service plays, or a still frame while it is paused.
        if (BreathePanelPagerFragment.currentFilePath.equals(path)) {
            holder.tvPalyAnimation.setVisibility(View.VISIBLE);
            if (BreathePlayService.instance.isPlay()) {
                holder.tvPalyAnimation.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.anim_breathe_panel_play));
                ((AnimationDrawable) holder.tvPalyAnimation.getBackground()).start();
            } else {
                holder.tvPalyAnimation.setBackgroundDrawable(context.getResources().getDrawable(R.mipmap.breathstudy_img_playing1));
            }
        } else {
            holder.tvPalyAnimation.setVisibility(View.GONE);
        }
        //每次adapter被重用时，重置ProgressBar的Visibility
        holder.pbDownload.setVisibility(View.GONE);

        // Downloaded rows are fully opaque with no download icon; other rows are drawn at half
        // alpha with the icon shown.
        if (musicList.get(position).isExist()) {
            CommonUtils.setViewAlpha(1.0f, holder.textView13, holder.dwIcon, holder.tvPalyAnimation);
            holder.tvDownloadIcon.setVisibility(View.GONE);
        } else {
            CommonUtils.setViewAlpha(0.5f, holder.textView13, holder.dwIcon, holder.tvPalyAnimation);
            holder.tvDownloadIcon.setVisibility(View.VISIBLE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Download status is read again at click time, not taken from the bind, so a file
                // that finished since the last bind goes straight to playback.
                if (!musicList.get(position).isExist()) {
                    holder.pbDownload.setVisibility(View.VISIBLE);
                    downloadMusic(position, holder, false);
                } else {
                    // A click on the current item toggles between playing and paused; a click on
                    // any other downloaded item starts that item.
                    if (BreathePanelPagerFragment.currentFilePath.equals(path)) {
                        if (BreathePlayService.instance.isPlay()) {
                            updatePlayState(false);
                        } else {
                            updatePlayState(true);
                        }
                    } else {
                        playMusic(position);
                    }
                }
            }
        });
        //如果该分类中没有已下载的资源，自动下载并播放第一个
        if (!hasExistingMusic && position == 0) {
            downloadMusic(position, holder, true);
        }
    }

    @Override
    public int getItemCount() {
        return musicList.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Re-registers only when there is no live subscription, so attaching twice keeps a single
        // listener.
        if (busSubscription == null || busSubscription.isUnsubscribed()) {
            registerBusListener();
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (busSubscription != null) {
            busSubscription.unsubscribe();
        }
    }

    /**
     * 下载音乐
     *
     * @param position    项目位置
     * @param holder      项目容器
     * @param immediately 是否立即播放
     */
    private void downloadMusic(final int position, final MyViewHolder holder, final boolean immediately) {

        // With no connection only a toast is shown and no download starts.
        if (!NetworkUtils.isConnected(context)) {
            CommonUtils.showToast(context, "网络不可用,请检查网络状态");
            return;
        }

        final String realPath = musicList.get(position).getRealPath();
        //下载音乐
        HttpUtils.downloadFile(realPath, musicList.get(position).getMusicurl(),
                new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                        holder.pbDownload.setVisibility(View.GONE);
                        // Plays only after the automatic first-item download; downloads the user
                        // started just refresh the list, leaving the row ready for another click.
                        if (immediately) {
                            playMusic(position);
                        }
                        // The flag is recomputed before the refresh, so once the file shows as
                        // existing the rebinding stops auto-downloading the first item.
                        checkExistingMusic();
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        holder.pbDownload.setVisibility(View.GONE);
                        CommonUtils.showToast(context, "下载失败,请稍后重试");
                    }

                    @Override
                    public void onNext(String s) {}
                },
                //观察者(监听方法更新)
                new Action1<DownLoadModel>() {
                    @Override
                    public void call(DownLoadModel downLoadModel) {
                        // Progress events are matched by file name, so only this item's download
                        // moves this row's bar; with a max of 100, a percent of 42 fills 42 of
                        // 100.
                        if (realPath.equals(downLoadModel.getFileName())) {
                            holder.pbDownload.setMax(100);
                            holder.pbDownload.setProgress(downLoadModel.getPercent());
                        }
                    }
                }
        );
    }

    /**
     * 注册监听
     */
    private void registerBusListener() {

        // BreatheType events are held back 400 ms and then handled on the main thread, where each
        // is stored as the application's current type and every row is rebound.
        busSubscription = RxBus.getDefault().toObserverable(BreatheType.class)
                .delay(400, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BreatheType>() {
                    @Override
                    public void call(BreatheType busBreatheType) {
                        BaseApplication.getInstance().busBreatheType = busBreatheType;
                        notifyDataSetChanged();
                    }

                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
    }

    /**
     * 播放音乐
     *
     * @param position 项目位置
     */
    private void playMusic(int position) {
        // Posts the chosen music item itself on the bus, then marks the shared state as playing.
        RxBus.getDefault().post(musicList.get(position));
        updatePlayState(true);
    }


    /**
     * 更新播放状态
     *
     * @param state 播放状态
     */
    private void updatePlayState(boolean state) {
        // Does nothing until a BreatheType has been received; otherwise it updates the shared
        // object in place, clears its pager-change flag and posts it again.
        if (BaseApplication.getInstance().busBreatheType != null) {
            BaseApplication.getInstance().busBreatheType.setPlaying(state);
            BaseApplication.getInstance().busBreatheType.setPagerChange(false);
            RxBus.getDefault().post(BaseApplication.getInstance().busBreatheType);
        }
    }


    static class MyViewHolder extends RecyclerView.ViewHolder {


        @Bind(R.id.tv_breathe_panel)
        TextView textView13;
        @Bind(R.id.img_breathe_panel)
        ImageView dwIcon;
        @Bind(R.id.tv_breathe_panel_download)
        TextView tvDownloadIcon;
        @Bind(R.id.progress_breathe_panel_download)
        ProgressBar pbDownload;
        @Bind(R.id.tv_breathe_panel_play_anim)
        TextView tvPalyAnimation;

        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
