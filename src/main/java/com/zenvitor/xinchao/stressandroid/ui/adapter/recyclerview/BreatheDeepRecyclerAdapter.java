/*
 * Shows deep-breathing studies from Realm results as tiles with a cover image, an opacity that
 * marks readiness, lock or unlock badges and an optional free-unlock tip. onBindViewHolder works
 * out whether the guide and background music files are present, and hands that to handleItemClick
 * through the row's click listener. A tap on a ready, unlocked tile starts BreatheDeepService and
 * opens a run activity. A tap on a locked tile posts a pay event on MainThreadBus. Any other tap
 * downloads the missing files, either one file directly or several through a FileDownloader queue
 * set. The download callbacks then call notifyItemChanged, so the row is bound again and shows the
 * new file state.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.MainThreadBus;
import com.zenvitor.xinchao.stressandroid.model.DeepBreathePremierMusicGuide;
import com.zenvitor.xinchao.stressandroid.model.ItemGetFree;
import com.zenvitor.xinchao.stressandroid.model.XinChaoFileDownloadListener;
import com.zenvitor.xinchao.stressandroid.model.busModel.DownLoadModel;
import com.zenvitor.xinchao.stressandroid.model.database.DeepBreatheStudy;
import com.zenvitor.xinchao.stressandroid.model.pay.BreatheDeepPayModel;
import com.zenvitor.xinchao.stressandroid.service.BreatheDeepService;
import com.zenvitor.xinchao.stressandroid.ui.activity.breathe.BreatheDeepPremierRunActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.breathe.BreatheDeepRunActivity;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.service.ImageLoader;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadQueueSet;
import com.liulishuo.filedownloader.FileDownloader;

import io.realm.RealmResults;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FileUtils;

public class BreatheDeepRecyclerAdapter extends RecyclerView.Adapter<BreatheDeepRecyclerAdapter.MyViewHolder>{
    /**
     * Each adapter position is an index into these results, and getItemCount reports their size.
     * The download callbacks later read the same position again to check the files.
     */
    private RealmResults<DeepBreatheStudy> studies;
    /**
     * Used to inflate rows, load images, start the service and activities, and show toasts.
     */
    Context context;

    //////////////////////////////////////////
    // Constructor
    //////////////////////////////////////////

    public BreatheDeepRecyclerAdapter(Context context, RealmResults<DeepBreatheStudy> studies) {
        this.context = context;
        this.studies = studies;
    }

    //////////////////////////////////////////
    // Override
    //////////////////////////////////////////

    @Override
    public BreatheDeepRecyclerAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false lets RecyclerView attach the inflated row itself.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_breathe_deep_list, parent, false));
    }

    @Override
    public void onBindViewHolder(BreatheDeepRecyclerAdapter.MyViewHolder holder, final int position) {
        final DeepBreatheStudy study = studies.get(position);
        boolean isMusicGuideExist = true;
        boolean isBgmExist = true;
        // The placeholder mipmap shows until the study's resource image has loaded.
        ImageLoader.loadImage(context, study.getResurl(), R.mipmap.discover_placeholder, holder.imgBreatheDeepList);
        // If both the guide and the background music URL are empty, both flags stay true. Then
        // only the main file and the lock decide whether the tile is ready. Otherwise the flags
        // come from the study's own local-file checks, and a background music URL that is empty
        // counts as present.
        if (TextUtils.isEmpty(studies.get(position).getMusic_guide()) && TextUtils.isEmpty(studies.get(position).getBgmurl())) {
            isMusicGuideExist = true;
            isBgmExist = true;
        } else {
            if (studies.get(position).isMusicGuideExist())
                isMusicGuideExist = true;
            else
                isMusicGuideExist = false;
            if (TextUtils.isEmpty(studies.get(position).getBgmurl()) || studies.get(position).isBgmExist())
                isBgmExist = true;
            else
                isBgmExist = false;
        }
        // Final copies are needed because the click lambda below captures these values.
        final boolean finalIsBgmExist = isBgmExist;
        final boolean finalIsMusicGuideExist = isMusicGuideExist;
        // A tile is drawn at full opacity only when the main file, guide and background music are
        // all present and the study is not locked. For example, a main file on disk with a guide
        // file missing gives 0.5.
        if (study.isExist() && isMusicGuideExist && isBgmExist && !isLocked(studies.get(position))) {
            CommonUtils.setViewAlpha(1.0f, holder.imgBreatheDeepList);
        } else {
            CommonUtils.setViewAlpha(0.5f, holder.imgBreatheDeepList);
        }

        if (isLocked(studies.get(position))){
            // A buytype of 1 shows the plain lock and a buytype of 2 or 3 shows the share lock.
            // Any other value leaves both badges as they were.
            switch (studies.get(position).getBuytype()){
                case 1:
                    holder.imgLock.setVisibility(View.VISIBLE);
                    holder.imgShareLock.setVisibility(View.GONE);
                    break;
                case 2:
                case 3:
                    holder.imgLock.setVisibility(View.GONE);
                    holder.imgShareLock.setVisibility(View.VISIBLE);
                    break;
            }
            holder.imgUnLock.setVisibility(View.GONE);
        }else{
            holder.imgLock.setVisibility(View.GONE);
            holder.imgShareLock.setVisibility(View.GONE);
            // On an unlocked tile, a needcoin of 1 shows the unlock badge.
            if (1 == studies.get(position).getNeedcoin()){
                holder.imgUnLock.setVisibility(View.VISIBLE);
            }else{
                holder.imgUnLock.setVisibility(View.GONE);
            }
        }

        // getFree holds JSON for an ItemGetFree. The tip is hidden when that JSON is empty, parses
        // to null, or throws while parsing. Otherwise the tip shows the coupon notice.
        if (TextUtils.isEmpty(studies.get(position).getGetFree())) {
            holder.freeUnlockTips.setVisibility(View.GONE);
        } else {
            try {
                ItemGetFree itemGetFree = JSON.parseObject(studies.get(position).getGetFree(), ItemGetFree.class);
                if (itemGetFree == null) {
                    holder.freeUnlockTips.setVisibility(View.GONE);
                } else {
                    holder.freeUnlockTips.setVisibility(View.VISIBLE);
                    holder.freeUnlockTips.setText(itemGetFree.getCoupon_notice());
                }

            } catch (Exception e) {
                holder.freeUnlockTips.setVisibility(View.GONE);
            }
        }
        // The lambda keeps the position from this bind, and it passes the guide and background
        // music flags combined into one resource flag.
        holder.itemView.setOnClickListener(view -> handleItemClick(study, finalIsMusicGuideExist && finalIsBgmExist, position, holder, view));
    }

    /**
     * Takes the same readiness test used for the tile's opacity, and picks between playing, paying
     * and downloading.
     */
    final void handleItemClick(DeepBreatheStudy study, boolean isResourceExist, int position, MyViewHolder holder, View view) {
        if (study.isExist() && isResourceExist && !isLocked(studies.get(position))) {


            // The service is started before the activity opens, and the study id is sent under the
            // "deepBreathe" extra. A needcoin of 1 chooses the premier run activity.
            context.startService(new Intent(context, BreatheDeepService.class));
            if (1 == study.getNeedcoin()){
                context.startActivity(new Intent(context, BreatheDeepPremierRunActivity.class).putExtra("deepBreathe", study.getId()));
            }else{
                context.startActivity(new Intent(context, BreatheDeepRunActivity.class).putExtra("deepBreathe", study.getId()));
            }
        } else {
            if (isLocked(studies.get(position))) {
                // Posts the study id and its music description with the literal "3" for a pay
                // screen to pick up.
                MainThreadBus.getInstance().post(new BreatheDeepPayModel(study.getId(), study.getMusicdesc(), "3"));
            } else {
                // When neither a background music URL nor a guide URL is set, only the main file
                // is fetched. Otherwise the queued download fetches everything that is missing.
                if (TextUtils.isEmpty(study.getBgmurl()) && TextUtils.isEmpty(study.getMusic_guide())) {
                    downloadMusic(position, holder);
                } else {
                    downloadBgmAndGuides(position, holder);
                }
            }
        }
    }

    // Whether the item still has to be unlocked before it can be played
    private boolean isLocked(DeepBreatheStudy breatheStudy){
        // A null study counts as unlocked. Otherwise a study is unlocked only when the user is
        // logged in or needcoin is not 1, and also needcoin is 0 or musicurl is set. For example,
        // needcoin 1 without a login is locked. Needcoin 2 with an empty musicurl is locked.
        // Needcoin 1 with a login and a musicurl is unlocked.
        if (breatheStudy == null){
            return false;
        }else if ((CommonUtils.isLogin() || 1 != breatheStudy.getNeedcoin()) && (breatheStudy.getNeedcoin() == 0 || !TextUtils.isEmpty(breatheStudy.getMusicurl()))){
            return false;
        }else{
            return true;
        }

    }

    @Override
    public int getItemCount() {
        return studies.size();
    }

    //////////////////////////////////////////
    // Inner
    //////////////////////////////////////////

    /**
     * 下载音乐
     */
    private void downloadMusic(final int position, final MyViewHolder holder) {
        // Saves to the study's real path and shows the row's progress bar, with its maximum set to
        // 100.
        final String fileSavePath = studies.get(position).getRealPath();
        holder.progressBreatheDeepListDownload.setVisibility(View.VISIBLE);
        holder.progressBreatheDeepListDownload.setMax(100);
        List<DownLoadModel> models = new ArrayList<>();
        // The single model carries the URL, path and etag, and the listener is built with this
        // list.
        models.add(new DownLoadModel(studies.get(position).getMusicurl(), fileSavePath, studies.get(position).getMusicurl_etag()));
        FileDownloader.getImpl().create(studies.get(position).getMusicurl())
                .setPath(fileSavePath)
                .setListener(new XinChaoFileDownloadListener(this.context, models) {
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    public void totalProgress(float totalProgress) {

                    }

                    @Override
                    protected void blockComplete(BaseDownloadTask task) {
                    }

                    @Override
                    protected void retry(final BaseDownloadTask task, final Throwable ex, final int retryingTimes, final int soFarBytes) {

                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    public void checkEtagError(BaseDownloadTask task) {
                        try {
                            // After an etag mismatch, the file at the task's path is deleted so a
                            // later tap starts fresh. If the delete fails, the exception is only
                            // printed.
                            FileUtils.forceDelete(new File(task.getPath()));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        CommonUtils.showToast(context, "下载错误，请重新下载");
                        holder.progressBreatheDeepListDownload.setVisibility(View.GONE);
                        // Binding the row again restores its not-ready look, so the user can tap
                        // again to retry.
                        notifyItemChanged(position);

                    }

                    @Override
                    public void onCompleteAndEtagTrue(BaseDownloadTask task) {
                        // The progress bar is hidden only if the main file now exists. If it does
                        // not, the bar stays visible.
                        if (studies.get(position).isExist()) {
                            holder.progressBreatheDeepListDownload.setVisibility(View.GONE);
                            notifyItemChanged(position);
                        }
                    }


                    @Override
                    protected void warn(BaseDownloadTask task) {
                    }
                }).start();
    }

    /**
     * 下载音乐导语和背景音乐
     */
    private void downloadBgmAndGuides(final int position, final MyViewHolder holder) {
        // Builds the download list in a fixed order: background music, then each missing guide,
        // then the main file.
        holder.progressBreatheDeepListDownload.setVisibility(View.VISIBLE);
        final String fileSavePath = studies.get(position).getRealPath();
        final String bgmPath = studies.get(position).getBgmRealPath();
        // Whether background music is requested depends on its local path, not its URL.
        final boolean hasBgmRequest = !TextUtils.isEmpty(bgmPath);
        List<DownLoadModel> models = new ArrayList<>();
        if (hasBgmRequest) {
            models.add(new DownLoadModel(studies.get(position).getBgmurl(), bgmPath, studies.get(position).getBgmurl_etag()));
        }
        if (studies.get(position).getMusicGuideModel() != null && studies.get(position).getMusicGuideModel().size() > 0) {
            for (DeepBreathePremierMusicGuide guide : studies.get(position).getMusicGuideModel()) {
                // Guide presence and guide paths both depend on the study's curver. Only guides
                // missing for that value are queued. For example, a study with background music
                // and three guides, one already saved, queues 1 + 2 + 1 = 4 files.
                if (!guide.isGuideExist(studies.get(position).getCurver())) {
                    models.add(new DownLoadModel(guide.getGuide_url(), guide.getGuideRealPath(studies.get(position).getCurver()), guide.getGuide_url_etag()));
                }
            }
        }

        models.add(new DownLoadModel(studies.get(position).getMusicurl(), fileSavePath, studies.get(position).getMusicurl_etag()));

        downloadFiles(models, holder.progressBreatheDeepListDownload, position);
    }

    /**
     * One listener, built with the full model list, serves every task in the queue. Each task gets
     * only a URL and a save path.
     */
    private void downloadFiles(List<DownLoadModel> models, final ProgressBar progressBar, final int position) {
        XinChaoFileDownloadListener queueTarget = new XinChaoFileDownloadListener(this.context, models) {

            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                // pending and connected only log byte counts.
                Log.e("Download", "pending:" + soFarBytes + "/" + totalBytes);
            }

            @Override
            protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                Log.e("Download", "connected:isContinue:" + isContinue + "|||" + soFarBytes + "/" + totalBytes);
            }


            @Override
            public void totalProgress(float totalProgress) {
            }

            @Override
            protected void blockComplete(BaseDownloadTask task) {

            }

            @Override
            protected void retry(final BaseDownloadTask task, final Throwable ex, final int retryingTimes, final int soFarBytes) {
            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            }

            @Override
            public void checkEtagError(BaseDownloadTask task) {
                // After an etag error, the bar is hidden and the bad file is deleted. The row is
                // then bound again, so the tile goes back to its not-ready state.
                progressBar.setVisibility(View.GONE);
                try {
                    FileUtils.forceDelete(new File(task.getPath()));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                CommonUtils.showToast(context, "下载错误，请重新下载");
                notifyItemChanged(position);
            }

            @Override
            public void onCompleteAndEtagTrue(BaseDownloadTask task) {
                // A completion that leaves the main file, the background music or any guide
                // missing keeps the progress bar showing. A study without background music needs none.
                if (studies.get(position).isExist()
                        && (TextUtils.isEmpty(studies.get(position).getBgmurl()) || studies.get(position).isBgmExist())
                        && studies.get(position).isMusicGuideExist()) {

                    progressBar.setVisibility(View.GONE);
                    notifyItemChanged(position);
                }
            }

            @Override
            protected void warn(BaseDownloadTask task) {

            }

        };
        // The queue set sends each task's events to queueTarget.
        final FileDownloadQueueSet queueSet = new FileDownloadQueueSet(queueTarget);
        List<BaseDownloadTask> tasks = new ArrayList<>();
        for (DownLoadModel model : models) {
            final BaseDownloadTask task = FileDownloader.getImpl().create(model.getUrl());
            task.setPath(model.getFileName());
            tasks.add(task);
        }
        // Progress callbacks are turned off, and a failed task is retried once.
        queueSet.disableCallbackProgressTimes();
        queueSet.setAutoRetryTimes(1);
        // downloadTogether runs the tasks in parallel rather than one after another. Nothing
        // downloads until start is called.
        queueSet.downloadTogether(tasks);
        queueSet.start();

    }

    //////////////////////////////////////////
    // Inner class
    //////////////////////////////////////////

    static class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * These fields are filled by ButterKnife.bind in the constructor, so they are ready before
         * the first onBindViewHolder.
         */
        @Bind(R.id.img_breathe_deep_list)
        SimpleDraweeView imgBreatheDeepList;
        @Bind(R.id.progress_breathe_deep_list_download)
        ProgressBar progressBreatheDeepListDownload;
        @Bind(R.id.img_lock)
        ImageView imgLock;
        @Bind(R.id.img_unlock)
        ImageView imgUnLock;
        @Bind(R.id.img_share_lock)
        ImageView imgShareLock;
        @Bind(R.id.tv_bottom_tips)
        TextView freeUnlockTips;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
