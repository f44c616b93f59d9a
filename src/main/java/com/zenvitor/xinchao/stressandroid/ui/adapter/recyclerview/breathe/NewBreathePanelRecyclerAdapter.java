/*
 * Lists breathing-exercise music from a RealmResults and lets the user play or download each
 * track. onBindViewHolder fills in the text and icon and dims rows whose track is missing. It
 * shows a play indicator when the NewBreatheService play id chosen by playerIndex matches the
 * track and the track exists. Tapping an existing track posts it on MainThreadBus; tapping a
 * missing one makes downloadMusic fetch it with FileDownloader and rebind the row on success.
 * checkInitial, called from outside, starts a Wi-Fi-only automatic download of the first track,
 * which is posted on the bus once it completes.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview.breathe;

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
import com.zenvitor.xinchao.stressandroid.base.MainThreadBus;
import com.zenvitor.xinchao.stressandroid.model.BreathePlayID;
import com.zenvitor.xinchao.stressandroid.model.XinChaoFileDownloadListener;
import com.zenvitor.xinchao.stressandroid.model.busModel.DownLoadModel;
import com.zenvitor.xinchao.stressandroid.model.database.NewBreatheMusic;
import com.zenvitor.xinchao.stressandroid.service.NewBreatheService;
import com.zenvitor.xinchao.stressandroid.utils.NetworkUtils;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.ImageUtils2;
import com.zenvitor.xinchao.stressandroid.utils.CollectionUtils;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;

import io.realm.RealmResults;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FileUtils;

public class NewBreathePanelRecyclerAdapter extends RecyclerView.Adapter<NewBreathePanelRecyclerAdapter.MyViewHolder> {


    /**
     * Read by position during binding and again inside download callbacks, which index back into
     * these results rather than keeping the element.
     */
    private RealmResults<NewBreatheMusic> musics;
    private Context context;
    /**
     * Set once in the constructor and read on every bind; any value other than 1 or 2 falls
     * through to getPlayId3.
     */
    private int playerIndex; //由调用控件确定当前刚在播放的Index 1：呼吸控件上方  2：呼吸控件下方

    public NewBreathePanelRecyclerAdapter(Context context, RealmResults<NewBreatheMusic> musics,int playerIndex) {
        this.musics = musics;
        this.context = context;
        this.playerIndex = playerIndex;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_breathe_panel, parent, false));
    }

    /**
     * Only the first track is considered: an empty list does nothing, and a first track that
     * already exists skips the download.
     */
    public void checkInitial() {
        if (!CollectionUtils.isEmpty(musics)) { //首项未下载时自动下载
            if (!musics.get(0).isExist()) {
                downloadIfWifi(0);
            }
        }
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {


        // Held final so that the click listener below hands this exact model to onItemClick.
        final NewBreatheMusic music = musics.get(position);

        holder.textView13.setText(musics.get(position).getMusicdesc());

        ImageUtils2.loadImage(context,musics.get(position).getResurl(),holder.dwIcon, R.mipmap.icon_placeholder);


        // If the service instance is null, the play indicator is hidden.
        if (NewBreatheService.instance != null) {
            // playerIndex selects which of the service's three play ids this row is compared
            // against.
            BreathePlayID playID = null;
            switch (playerIndex) {
                case 1:
                    playID = NewBreatheService.instance.getPlayId1();
                    break;
                case 2:
                    playID = NewBreatheService.instance.getPlayId2();
                    break;
                case 3:
                default:
                    playID = NewBreatheService.instance.getPlayId3();
                    break;
            }
            boolean isPlaying = false;
            boolean isCorrectId = false;
            // A row counts as current only when the ids match; isPlaying then comes from the play
            // id, so a matched but paused track shows the static frame instead of the animation.
            if (playID != null && playID.getId() == music.getId()) {
                isPlaying = playID.isPlay();
                isCorrectId = true;
            }

            // The indicator also needs music.isExist(), so a matched track that is not present
            // keeps it hidden.
            if (isCorrectId && music.isExist()) {
                holder.tvPalyAnimation.setVisibility(View.VISIBLE);
                if (isPlaying) {
                    holder.tvPalyAnimation.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.anim_breathe_panel_play));
                    // The background is read back and cast to AnimationDrawable so that the frame
                    // animation set just above can be started.
                    AnimationDrawable anim = (AnimationDrawable) holder.tvPalyAnimation.getBackground();
                    anim.start();
                } else {
                    holder.tvPalyAnimation.setBackgroundDrawable(context.getResources().getDrawable(R.mipmap.breathstudy_img_playing1));
                }
            } else {
                holder.tvPalyAnimation.setVisibility(View.GONE);
            }
        } else {
            holder.tvPalyAnimation.setVisibility(View.GONE);
        }

        // The progress bar is hidden on every bind so that a recycled holder does not keep a bar
        // from an earlier download.
        holder.pbDownload.setVisibility(View.GONE);
        // Missing tracks are drawn at half alpha with the download icon shown; existing tracks are
        // drawn at full alpha with the icon hidden.
        if (musics.get(position).isExist()) {
            CommonUtils.setViewAlpha(1.0f, holder.textView13, holder.dwIcon, holder.tvPalyAnimation);

            holder.tvDownloadIcon.setVisibility(View.GONE);
        } else {
            CommonUtils.setViewAlpha(0.5f, holder.textView13, holder.dwIcon, holder.tvPalyAnimation);
            holder.tvDownloadIcon.setVisibility(View.VISIBLE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick(music, position, holder, v);
            }
        });

    }

    /**
     * 点击item
     */
    final void onItemClick(NewBreatheMusic music, int position, MyViewHolder holder, View v) {

        // An existing track goes to subscribers on MainThreadBus. A missing one is downloaded with
        // postOnComplete false, so finishing that download only refreshes the row and does not
        // post the track.
        if (music.isExist()) {

            MainThreadBus.getInstance().post(music);
        } else {
            downloadMusic(position, holder, false);
        }

    }

    @Override
    public int getItemCount() {
        return musics.size();
    }


    /**
     * postOnComplete decides whether the finished track is posted on MainThreadBus; without a
     * network connection the method only shows a toast and starts nothing.
     */
    private void downloadMusic(final int position, final MyViewHolder holder, final boolean postOnComplete) {
        if (!NetworkUtils.isConnected(context)) {
            CommonUtils.showToast(context, "网络不可用,请检查网络状态");
            return;
        }
        final String path = musics.get(position).getRealPath();
        List<DownLoadModel> downLoadModelList = new ArrayList<>();
        // The single DownLoadModel gives the listener the track's URL, its target path and its
        // ETag value.
        downLoadModelList.add(new DownLoadModel(musics.get(position).getMusicurl(), path, musics.get(position).getMusicurl_etag()));

        // A one-element array lets the anonymous listener clear the flag, so the track is posted
        // at most once even if completion is reported again.
        final boolean[] isCallEvenBus = {postOnComplete};
        holder.pbDownload.setVisibility(View.VISIBLE);
        // A maximum of 100 matches the percentage computed in totalProgress.
        holder.pbDownload.setMax(100);
        FileDownloader.getImpl().create(musics.get(position).getMusicurl())
                .setPath(path)
                .setListener(new XinChaoFileDownloadListener(context,downLoadModelList) {
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    public void totalProgress(float progress) {
                        // progress is a fraction: 0.456 becomes Math.round(45.6) = 46 on the bar.
                        int progress2 = Math.round(progress * 100);
                        holder.pbDownload.setProgress(progress2);
                    }

                    @Override
                    protected void blockComplete(BaseDownloadTask task) {

                    }

                    @Override
                    protected void retry(BaseDownloadTask task, Throwable ex, int retryingTimes, int soFarBytes) {

                    }

                    @Override
                    public void onCompleteAndEtagTrue(BaseDownloadTask task) {

                        holder.pbDownload.setVisibility(View.GONE);
                        // The row is refreshed only when isExist() reports the track present;
                        // otherwise only the bar is hidden and the row keeps its download icon.
                        if (musics.get(position).isExist()){
                            holder.pbDownload.setVisibility(View.GONE);
                            if (isCallEvenBus[0]) {
                                isCallEvenBus[0] = false;
                                MainThreadBus.getInstance().post(musics.get(position));
                            }
                            // Rebinding this row restores full alpha and hides the download icon.
                            notifyItemChanged(position);

                        }


                    }

                    @Override
                    public void checkEtagError(BaseDownloadTask task) {

                        holder.pbDownload.setVisibility(View.GONE);
                        try {
                            // The file at the task's path is removed before the row is rebound; a
                            // failed delete is only printed.
                            FileUtils.forceDelete(new File(task.getPath()));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        CommonUtils.showToast(context, "下载错误，请重新下载");
                        notifyItemChanged(position);


                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {


                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {

                    }

                }).start();
    }

    /**
     * Same download as downloadMusic but without a progress bar and only on Wi-Fi; on other
     * networks, or with no connection, it shows a toast and returns.
     */
    private void downloadIfWifi(final int position) {
        if (!NetworkUtils.isConnected(context)) {
            CommonUtils.showToast(context, "网络不可用,请检查网络状态");
            return;
        }
        if (NetworkUtils.isWifi(context)) {
            //如果是Wifi环境，则开始下载
        } else {
            CommonUtils.showToast(context, "当前并未在Wifi环境下，暂不自动下载音频文件，请自行点击下载");
            return;
        }
        final String path = musics.get(position).getRealPath();
        List<DownLoadModel> downLoadModelList = new ArrayList<>();
        downLoadModelList.add(new DownLoadModel(musics.get(position).getMusicurl(), path, musics.get(position).getMusicurl_etag()));

        FileDownloader.getImpl().create(musics.get(position).getMusicurl())
                .setPath(path)
                .setListener(new XinChaoFileDownloadListener(this.context,downLoadModelList) {
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    public void totalProgress(float progress) {

                    }

                    @Override
                    protected void blockComplete(BaseDownloadTask task) {

                    }

                    @Override
                    protected void retry(BaseDownloadTask task, Throwable ex, int retryingTimes, int soFarBytes) {

                    }

                    @Override
                    public void onCompleteAndEtagTrue(BaseDownloadTask task) {
                        // Completion posts the track without an isExist() check and rebinds every
                        // row rather than just this one.
                        MainThreadBus.getInstance().post(musics.get(position));
                        notifyDataSetChanged();


                    }

                    @Override
                    public void checkEtagError(BaseDownloadTask task) {
                        try {
                            // Same cleanup as in downloadMusic, followed by a shorter error toast.
                            FileUtils.forceDelete(new File(task.getPath()));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        CommonUtils.showToast(context, "下载错误");
                        notifyItemChanged(position);
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {

                    }
                }).start();

    }

    /**
     * Its fields are filled by MyViewHolder$$ViewBinder through the ButterKnife.bind call in the
     * constructor.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_breathe_panel)
        TextView textView13;
        @Bind(R.id.img_breathe_panel)
        ImageView dwIcon;
        @Bind(R.id.tv_breathe_panel_play_anim)
        TextView tvPalyAnimation;
        @Bind(R.id.progress_breathe_panel_download)
        ProgressBar pbDownload;
        @Bind(R.id.tv_breathe_panel_download)
        TextView tvDownloadIcon;

        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
