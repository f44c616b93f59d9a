/*
 * RecyclerView adapter for a list of downloadable, encrypted meditation audio items, one row per
 * MeditationClass. Each row shows a title, lock or free label, play state and lyric line.
 * meditationClasses, meditationPositions and lrcInfos are parallel lists read by the same adapter
 * position. Tapping a row's play control or title either pauses or resumes the selected item, or
 * downloads a missing file through FileDownloader and then prepares playback on an AsyncTask. Item
 * status and position changes are written through Realm transactions, and audio is driven through
 * CoreMusicServiceManager under player tag 202. selectPosition marks the active row. downLoading
 * blocks further taps while a file loads.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvitor.xcuilibrary.view.breathe_view.PlayProgressBar;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.callback.ItemClickListener;
import com.zenvitor.xinchao.stressandroid.model.XinChaoLargeFileDownloadListener;
import com.zenvitor.xinchao.stressandroid.model.busModel.DownLoadModel;
import com.zenvitor.xinchao.stressandroid.model.meditation.LrcInfo;
import com.zenvitor.xinchao.stressandroid.model.meditation.MeditationClass;
import com.zenvitor.xinchao.stressandroid.model.meditation.MeditationClassPos;
import com.zenvitor.xinchao.stressandroid.service.CoreMusicServiceManager;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;
import com.shuhao.uiimageview.UIImageView;

import io.realm.Realm;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SevenDaysRecyclerAdapter extends RecyclerView.Adapter<SevenDaysRecyclerAdapter.MyViewHolder> {
    /**
     * Replaced by reference in setData; every index used here must also be valid in
     * meditationPositions, because the play paths read both lists at the same position.
     */
    private CopyOnWriteArrayList<MeditationClass> meditationClasses = new CopyOnWriteArrayList<>();
    /**
     * Saved playback position per item, in the same unit as the 15000 step in rewind15s; it is
     * persisted with insertOrUpdate whenever it changes.
     */
    private CopyOnWriteArrayList<MeditationClassPos> meditationPositions = new CopyOnWriteArrayList<>();

    /**
     * One entry per item built in setData, with null where the item has no description, so readers
     * check both size and null.
     */
    private CopyOnWriteArrayList<LrcInfo> lrcInfos = new CopyOnWriteArrayList<>();
    private ItemClickListener onItemClickListener;
    private ItemClickListener onKnowledgeClickListener;
    private AsyncTask<Void, Void, Void> asyncTask = null;
    /**
     * True from startDownload until playback is prepared or the download fails; both click
     * handlers return early with a toast while it is set.
     */
    private boolean downLoading = false;
    /**
     * -1 means no row is selected; reset and rewind paths check selectPosition >= 0 before
     * indexing the lists with it.
     */
    private int selectPosition = -1;
    /**
     * Download fraction in 0..1, drawn on the selected row's PlayProgressBar.
     */
    private float progress = 0;
    private int meditationType;
    /**
     * A value of 1 unlocks VIP items for a logged-in member who is not VIP.
     */
    private int hasFunc=0;
    /**
     * Pulse counter kept in 0..4000 and mapped to an alpha of 0..0.6 on the selected row's
     * background.
     */
    private int pulseAlpha = 2000;
    /**
     * Until set, tapping an already downloaded item only forwards the tap to onItemClickListener
     * instead of toggling playback.
     */
    private boolean loadMusicFinish=false;
    private boolean alphaIncreasing = true;
    /**
     * When true, onBindViewHolder returns at once, so rows keep whatever they last showed.
     */
    private boolean pauseView = false;
    private Bundle arguments;

    /**
     * Created with the creating thread's Looper, so the adapter must be built on the main thread
     * for notifyItemChanged to run there.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // msg.what carries the adapter position to rebind, as posted by the click handlers.
            notifyItemChanged(msg.what);
        }
    };

    public SevenDaysRecyclerAdapter(String url,int meditationType) {
        // Only the URL is stored, under the key "URL"; meditationType is kept to build the
        // preference key for the saved item position.
        arguments=new Bundle();
        this.meditationType=meditationType;
        arguments.putString("URL",url);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_seven_days, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        if(pauseView){
            return;
        }
        // The click lambdas capture the position at bind time, so rows must be rebound after
        // inserts or moves for taps to hit the right item.
        holder.back15sImageView.setOnClickListener(v -> rewind15s(holder, v));
        holder.knowledgeImageView.setOnClickListener(v -> onKnowledgeClick(position, v));
        holder.freeImageView.setVisibility(meditationClasses.get(position).getItem_vip()==1?View.GONE:View.VISIBLE);
        holder.titleFangZhengTextView.setText(meditationClasses.get(position).getItem_name());
        holder.knowledgeImageView.setVisibility(TextUtils.isEmpty(meditationClasses.get(position).getItem_knowledge_link()) ? View.GONE : View.VISIBLE);
        // A row is unlocked when the item is free (item_vip 0) or a member exists and is VIP or
        // hasFunc is 1; otherwise the else branch shows the lock icon.
        if (meditationClasses.get(position).getItem_vip() == 0 ||
                (BaseApplicationLike.getInstance().getMember() != null &&
                        (BaseApplicationLike.getInstance().getMember().getIs_vip() == 1 ||
                                hasFunc==1))) {
            // Only the selected row shows the pulsing background, hidden while a download runs;
            // other unlocked rows show the ring cover instead.
            if (position != selectPosition) {
                holder.bgView.setVisibility(View.INVISIBLE);
                holder.coverView.setVisibility(View.VISIBLE);
            } else {
                holder.bgView.setVisibility(downLoading ? View.INVISIBLE : View.VISIBLE);
                holder.coverView.setVisibility(View.INVISIBLE);
            }
            holder.playProgressSwitch.setNeedBufferAnim(false);
            // The progress ring is drawn for status 2 and 3 but not for status 1.
            holder.playProgressSwitch.setDrawBackgroundCircleProgress(meditationClasses.get(position).getStatus() > 1);
            holder.lrcText.setVisibility(meditationClasses.get(position).getStatus() == 2 ? View.VISIBLE : View.INVISIBLE);
            // Guards against lyric or position lists shorter than the class list; the lyric line
            // is chosen from the item's saved playback position.
            if(position<lrcInfos.size()&&position<meditationPositions.size()&&lrcInfos.get(position)!=null) {
                holder.lrcText.setText(lrcInfos.get(position).setTextByTime(meditationPositions.get(position).getCurrentPos()));
            }
            holder.back15sImageView.setVisibility(meditationClasses.get(position).getStatus() == 2 ? View.VISIBLE : View.INVISIBLE);
            // Status 1 or 3 shows the play icon and 2 shows the stop icon. Any other value leaves
            // the icon the recycled view already had.
            switch (meditationClasses.get(position).getStatus()) {
                case 1:
                case 3:
                    holder.statusImageView.setBackgroundResource(R.mipmap.meditation_play);
                    break;
                case 2:
                    holder.statusImageView.setBackgroundResource(R.mipmap.meditation_stop);
                    break;

            }
        } else {
            // A locked row shows only the lock icon, with no ring, background or cover.
            holder.playProgressSwitch.setDrawBackgroundCircleProgress(false);
            holder.statusImageView.setBackgroundResource(R.mipmap.meditation_lock);
            holder.bgView.setVisibility(View.INVISIBLE);
            holder.coverView.setVisibility(View.INVISIBLE);
        }
        // The cover ring colour tells whether the audio file is already on disk.
        holder.coverView.setBackgroundResource(meditationClasses.get(position).isExist() ? R.drawable.blue_ring2 : R.drawable.gray_ring2);
        // The connector line and bottom segment are hidden on the last row and the top segment on
        // the first, so the timeline joins only between rows.
        holder.lineView.setVisibility(position == meditationClasses.size() - 1 ? View.INVISIBLE : View.VISIBLE);
        holder.bottomView.setVisibility(position == meditationClasses.size() - 1 ? View.INVISIBLE : View.VISIBLE);
        holder.topView.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        holder.lrcText.setVisibility(meditationClasses.get(position).getStatus() == 2 ? View.VISIBLE : View.INVISIBLE);
        holder.back15sImageView.setVisibility(meditationClasses.get(position).getStatus() == 2 ? View.VISIBLE : View.INVISIBLE);
        holder.playProgressSwitch.setOnClickListener(v -> onItemViewClick(position, holder, v));
        holder.titleFangZhengTextView.setOnClickListener(v -> onItemViewClickNoLoad(position, holder, v));
        holder.musicTimeTextView.setText("");
        // Remaining time, progress and pulse are drawn only on the selected row; musicTimeTextView
        // was just cleared, so other rows show no time.
        if (selectPosition == position) {
            // 202 is the player tag of the course audio
            if (CoreMusicServiceManager.getInstance().getPlayAllTimeByTag(202)>0) {
                // For example, total 300000 and current 120000 give getTimeString(180000); the row
                // shows it only while the item has status 2.
                String text = CommonUtils.getTimeString(CoreMusicServiceManager.getInstance().getPlayAllTimeByTag(202)
                        - CoreMusicServiceManager.getInstance().getPlayCurrentTimeByTag(202));
                if (!holder.musicTimeTextView.getText().equals(text)) {
                    if (meditationClasses.get(position).getStatus() == 2) {
                        holder.musicTimeTextView.setText(text);
                    }else {
                        holder.musicTimeTextView.setText("");
                    }
                }
            }
            // Shows the last download fraction, updated from the FileDownloader progress callback.
            holder.playProgressSwitch.setProgress(progress);

            // pulse the background alpha back and forth on every rebind
            holder.bgView.setAlpha((pulseAlpha * 0.6f) / 4000f);
            if (alphaIncreasing) {
                pulseAlpha += 25;
            } else {
                pulseAlpha -= 25;
            }
            // Starting at 2000 the alpha is 2000*0.6/4000 = 0.3. Each selected-row bind moves the
            // counter by 25, turning down at 4000 (alpha 0.6) and up again at 0.
            if (alphaIncreasing && pulseAlpha >= 4000) alphaIncreasing = false;
            if (!alphaIncreasing && pulseAlpha <= 0) alphaIncreasing = true;
        }
    }

    /**
     * Does nothing unless a row is selected; it acts on selectPosition rather than the row the
     * button belongs to.
     */
    private void rewind15s(@NonNull MyViewHolder holder, View v) {
        if(selectPosition>=0) {
            // From a saved position of 40000 the new position is 25000; from 9000 it would be
            // -6000 and is clamped to 0.
            long position=meditationPositions.get(selectPosition).getCurrentPos()-15000;
            if(position<0) {
                position = 0;
            }
            // executeTransaction cannot start while the default Realm is already inside a
            // transaction, so any open one is cancelled first.
            if(Realm.getDefaultInstance().isInTransaction()) {
                Realm.getDefaultInstance().cancelTransaction();
            }
            final long finalPosition = position;
            Realm.getDefaultInstance().executeTransaction(realm -> updateCurrentPos(finalPosition, realm));
            // Remaining item time is the player's total length minus the new position, set before
            // seeking and restarting playback.
            CoreMusicServiceManager.getInstance().setItemPlayMusicAllTime(CoreMusicServiceManager.getInstance().getPlayAllTimeByTag(202) - position);
            CoreMusicServiceManager.getInstance().playMusicByPosition(202,position, true);
            CoreMusicServiceManager.getInstance().startUpMusic(202);
            CoreMusicServiceManager.getInstance().startUpItemMusic();
            // resetTextByTime is used here, not setTextByTime as in binding, because the position
            // jumped backwards.
            if(selectPosition<lrcInfos.size()&&lrcInfos.get(selectPosition)!=null) {
                holder.lrcText.setText(lrcInfos.get(selectPosition).resetTextByTime(position));
            }
        }
    }

    /**
     * Runs inside the Realm transaction, so the saved position of the selected item is updated in
     * memory and persisted together.
     */
    private void updateCurrentPos(long position, Realm realm) {
        meditationPositions.get(selectPosition).setCurrentPos(position);
        realm.insertOrUpdate(meditationPositions.get(selectPosition));
    }

    private void onKnowledgeClick(int position, View v) {
        if (onKnowledgeClickListener != null) {
            onKnowledgeClickListener.onItemClick(v, position);
        }
    }

    /**
     * Three paths: a locked item reports tag 3 to the listener; a downloaded item toggles between
     * play and stop; a missing file stops any other selected item, marks this one status 3 and
     * starts a download.
     */
    private void onItemViewClick(int position, @NonNull MyViewHolder holder, View v) {
        if (meditationClasses.get(position).getItem_vip() != 0 &&
                (BaseApplicationLike.getInstance().getMember() == null ||
                        ((BaseApplicationLike.getInstance().getMember() != null &&
                                BaseApplicationLike.getInstance().getMember().getIs_vip() == 0 &&
                                hasFunc==0)))) {
            // Tag 3 tells the listener the item is locked; it receives selectPosition, not the
            // tapped position.
            v.setTag(3);
            if (this.onItemClickListener != null) {
                this.onItemClickListener.onItemClick(v, selectPosition);
            }
            return;
        }
        if(downLoading){
            CommonUtils.showToast(holder.itemView.getContext(),"数据加载中请勿进行其他操作");
            return;
        }
        if (meditationClasses.get(position).isExist()) {
            // Before the first playback has been prepared, a tap on a downloaded item is only
            // passed to the listener with the tapped position.
            if(!loadMusicFinish){
                if (this.onItemClickListener != null) {
                    this.onItemClickListener.onItemClick(v, position);
                }
                return;
            }
            // Status 2 or 3 gives type 1 (stop); status 1 gives type 2 (play). For example,
            // tapping a row with status 2 takes the else branch below and stops audio.
            int type = meditationClasses.get(position).getStatus() > 1 ? 1 : 2;
            if(Realm.getDefaultInstance().isInTransaction()) {
                Realm.getDefaultInstance().cancelTransaction();
            }
            Realm.getDefaultInstance().executeTransaction(realm -> updateStatus(position, type, realm));
            // The tapped row is rebound 50 ms later through the handler so its new status and icon
            // show.
            handler.sendEmptyMessageDelayed(position,50);
            if (type == 2) {
                // selectPosition changes only after updateStatus has run, so that method can still
                // reset the previously selected item.
                selectPosition = position;
                CoreMusicServiceManager.getInstance().playEncryptionFileBySecret(meditationClasses.get(position).getRealPath(), true, false, meditationClasses.get(position).getItem_music_nonce(), 202);
                // Playback resumes from the item's saved position, and the remaining time is set
                // from that same position.
                CoreMusicServiceManager.getInstance().playMusicByPosition(202,meditationPositions.get(position).getCurrentPos(), true);
                CoreMusicServiceManager.getInstance().setItemPlayMusicAllTime(CoreMusicServiceManager.getInstance().getPlayAllTimeByTag(202) - meditationPositions.get(position).getCurrentPos());
                CoreMusicServiceManager.getInstance().startUpMusic(202);
                CoreMusicServiceManager.getInstance().startUpItemMusic();
                v.setTag(type);
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, selectPosition);
                }
            } else {
                CoreMusicServiceManager.getInstance().startDowmMusic(202);
                CoreMusicServiceManager.getInstance().pauseXCTimerByTag(206);
                v.setTag(type);
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, selectPosition);
                }
            }
        } else {
            // The download path always ends in startDownload, which sets downLoading and makes
            // this row the selected one.
            if (!downLoading) {
                // When another row is active, its audio stops and that item is reset to status 1
                // at position 0 before this row loads.
                if (selectPosition != position &&selectPosition>=0) {
                    CoreMusicServiceManager.getInstance().startDowmMusic(202);
                    CoreMusicServiceManager.getInstance().pauseXCTimerByTag(206);
                    if(Realm.getDefaultInstance().isInTransaction()) {
                        Realm.getDefaultInstance().cancelTransaction();
                    }
                    Realm.getDefaultInstance().executeTransaction(realm -> resetPlayingItem(realm));
                    notifyItemChanged(selectPosition);
                }
                CoreMusicServiceManager.getInstance().pauseMusicByTag(202);
                if(Realm.getDefaultInstance().isInTransaction()) {
                    Realm.getDefaultInstance().cancelTransaction();
                }
                Realm.getDefaultInstance().executeTransaction(realm -> markStatusPaused(position, realm));
                startDownload(position);
            }
        }
    }

    /**
     * Switching to play a different item resets the old selection to status 1 and position 0 in
     * the same transaction, then rebinds its row.
     */
    private void updateStatus(int position, int type, Realm realm) {
        meditationClasses.get(position).setStatus(type);
        realm.insertOrUpdate(meditationClasses.get(position));
        if (type == 2 && selectPosition != position &&selectPosition>=0) {
            meditationClasses.get(selectPosition).setStatus(1);
            meditationPositions.get(selectPosition).setCurrentPos(0);
            realm.insertOrUpdate(meditationClasses.get(selectPosition));
            realm.insertOrUpdate(meditationPositions.get(selectPosition));
            notifyItemChanged(selectPosition);
        }
    }

    private void resetPlayingItem(Realm realm) {
        meditationClasses.get(selectPosition).setStatus(1);
        meditationPositions.get(selectPosition).setCurrentPos(0);
        realm.insertOrUpdate(meditationClasses.get(selectPosition));
        realm.insertOrUpdate(meditationPositions.get(selectPosition));
    }

    /**
     * Status 3 marks an item whose file is being downloaded; the bind code draws it with the play
     * icon and progress ring.
     */
    private void markStatusPaused(int position, Realm realm) {
        meditationClasses.get(position).setStatus(3);
        realm.insertOrUpdate(meditationClasses.get(position));
    }

    /**
     * Same flow as onItemViewClick, with these differences. There is no loadMusicFinish gate and
     * no remaining-time update on play. The stop branch does not notify the listener. Switching
     * items resets only the old status, not its position. The download path does not pause tag 202
     * first.
     */
    private void onItemViewClickNoLoad(int position, @NonNull MyViewHolder holder, View v) {
        if (meditationClasses.get(position).getItem_vip() != 0 &&
                (BaseApplicationLike.getInstance().getMember() == null ||
                        ((BaseApplicationLike.getInstance().getMember() != null &&
                                BaseApplicationLike.getInstance().getMember().getIs_vip() == 0 &&
                                hasFunc==0)))) {
            v.setTag(3);
            if (this.onItemClickListener != null) {
                this.onItemClickListener.onItemClick(v, selectPosition);
            }
            return;
        }
        if(downLoading){
            CommonUtils.showToast(holder.itemView.getContext(),"数据加载中请勿进行其他操作");
            return;
        }
        if (meditationClasses.get(position).isExist()) {
            int type = meditationClasses.get(position).getStatus() > 1 ? 1 : 2;
            if(Realm.getDefaultInstance().isInTransaction()) {
                Realm.getDefaultInstance().cancelTransaction();
            }
            Realm.getDefaultInstance().executeTransaction(realm -> updateStatusNoLoad(position, type, realm));
            handler.sendEmptyMessageDelayed(position,50);
            if (type == 2) {
                selectPosition = position;
                CoreMusicServiceManager.getInstance().playEncryptionFileBySecret(meditationClasses.get(position).getRealPath(), true, false, meditationClasses.get(position).getItem_music_nonce(), 202);
                CoreMusicServiceManager.getInstance().playMusicByPosition(202,meditationPositions.get(position).getCurrentPos(), true);
                CoreMusicServiceManager.getInstance().startUpMusic(202);
                CoreMusicServiceManager.getInstance().startUpItemMusic();
                v.setTag(type);
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, selectPosition);
                }
            } else {
                CoreMusicServiceManager.getInstance().startDowmMusic(202);
                CoreMusicServiceManager.getInstance().pauseXCTimerByTag(206);
            }
        } else {
            if (!downLoading) {
                if (selectPosition != position &&selectPosition>=0) {
                    CoreMusicServiceManager.getInstance().startDowmMusic(202);
                    CoreMusicServiceManager.getInstance().pauseXCTimerByTag(206);
                    if(Realm.getDefaultInstance().isInTransaction()) {
                        Realm.getDefaultInstance().cancelTransaction();
                    }
                    Realm.getDefaultInstance().executeTransaction(realm -> resetPlayingItemNoLoad(realm));
                    notifyItemChanged(selectPosition);
                }
                if(Realm.getDefaultInstance().isInTransaction()) {
                    Realm.getDefaultInstance().cancelTransaction();
                }
                Realm.getDefaultInstance().executeTransaction(realm -> markStatusPausedNoLoad(position, realm));
                startDownload(position);
            }
        }
    }

    /**
     * Unlike updateStatus, this stops the current audio when switching items and keeps the old
     * item's saved position.
     */
    private void updateStatusNoLoad(int position, int type, Realm realm) {
        meditationClasses.get(position).setStatus(type);
        Realm.getDefaultInstance().insertOrUpdate(meditationClasses.get(position));
        if (type == 2 && selectPosition != position&&selectPosition>=0) {
            CoreMusicServiceManager.getInstance().startDowmMusic(202);
            CoreMusicServiceManager.getInstance().pauseXCTimerByTag(206);
            meditationClasses.get(selectPosition).setStatus(1);
            realm.insertOrUpdate(meditationClasses.get(selectPosition));
            notifyItemChanged(selectPosition);
        }
    }

    /**
     * Leaves the previous item's saved position untouched, so it can resume there later.
     */
    private void resetPlayingItemNoLoad(Realm realm) {
        meditationClasses.get(selectPosition).setStatus(1);
        realm.insertOrUpdate(meditationClasses.get(selectPosition));
    }

    private void markStatusPausedNoLoad(int position, Realm realm) {
        meditationClasses.get(position).setStatus(3);
        Realm.getDefaultInstance().insertOrUpdate(meditationClasses.get(position));
    }

    @Override
    public int getItemCount() {
        // Row count comes from the class list only; the parallel lists are indexed as if they were
        // at least as long.
        return meditationClasses.size();
    }

    /**
     * Fields are filled by ButterKnife.bind through
     * SevenDaysRecyclerAdapter$MyViewHolder_ViewBinding, which requires every listed id in
     * item_seven_days.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pps)
        PlayProgressBar playProgressSwitch;
        @BindView(R.id.tv_title)
        TextView titleFangZhengTextView;
        @BindView(R.id.iv_back_15s)
        UIImageView back15sImageView;
        @BindView(R.id.tv_lrc)
        TextView lrcText;
        @BindView(R.id.view_line)
        View lineView;
        @BindView(R.id.iv_play_status)
        UIImageView statusImageView;
        @BindView(R.id.view_top)
        View topView;
        @BindView(R.id.view_bottom)
        View bottomView;
        @BindView(R.id.view_bg)
        View bgView;
        @BindView(R.id.view_cover)
        View coverView;
        @BindView(R.id.iv_knowledge)
        UIImageView knowledgeImageView;
        @BindView(R.id.iv_free_label)
        UIImageView freeImageView;
        @BindView(R.id.tv_music_time)
        TextView musicTimeTextView;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * downLoading is set before anything else, so other taps are refused until playback finishes
     * or the download fails.
     * If hasLocalFile returns true, no download starts here and playback is left to the callback
     * passed to it.
     */
    private void startDownload(int position) {
        downLoading = true;
        selectPosition = position;
        CommonUtils.showToast(BaseApplicationLike.getInstance(), "数据加载中，请稍候...");
        if (meditationClasses.get(position).hasLocalFile(v -> startPlayback(position, v))) {
            return;
        }
        // The file is saved to the same path that playback later decrypts from, so isExist turns
        // true once the download completes.
        String saveFilePath = meditationClasses.get(position).getRealPath();
        List<DownLoadModel> downLoadModels = new ArrayList<>();
        // The listener receives the URL and target path as a one-element DownLoadModel list with
        // an empty third value.
        downLoadModels.add(new DownLoadModel(meditationClasses.get(position).getItem_music(), saveFilePath, ""));
        FileDownloader.getImpl().create(meditationClasses.get(position).getItem_music())
                .setPath(saveFilePath)
                .setListener(new XinChaoLargeFileDownloadListener(BaseApplicationLike.getInstance(), downLoadModels) {
                    @Override
                    protected void blockComplete(BaseDownloadTask task) {

                    }

                    @Override
                    protected void pending(BaseDownloadTask task, long soFarBytes, long totalBytes) {
                        Log.e("TAG", "pending: " + soFarBytes + "/" + totalBytes);
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, long soFarBytes, long totalBytes) {
                        // For example, 512 of 2048 bytes gives 0.25; the selected row is rebound
                        // so the ring shows it.
                        progress = soFarBytes * 1.0f / totalBytes;
                        notifyItemChanged(selectPosition);
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, long soFarBytes, long totalBytes) {

                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {
                    }

                    @Override
                    public void totalProgress(float percent) {
                    }

                    @Override
                    public void onCompleteAndEtagTrue(BaseDownloadTask task) {
                        try {
                            // Playback is prepared only if the file is present after completion.
                            // If not, downLoading stays true.
                            if (meditationClasses.get(position).isExist()) {
                                // Decrypting and loading the file runs on the background thread.
                                // The state updates, Realm write and listener calls run in
                                // onPostExecute on the main thread.
                                asyncTask = new AsyncTask<Void, Void, Void>() {
                                    @Override
                                    protected Void doInBackground(Void... voids) {
                                        return playInBackground(voids);
                                    }

                                    @Override
                                    protected void onPostExecute(Void aVoid) {
                                        finishPlayback(aVoid);
                                    }

                                    protected Void playInBackground(Void... params) {
                                        CoreMusicServiceManager.getInstance().playEncryptionFileBySecret(meditationClasses.get(position).getRealPath(), true, false, meditationClasses.get(position).getItem_music_nonce(), 202);
                                        return null;
                                    }

                                    protected void finishPlayback(Void aVoid) {
                                        super.onPostExecute(aVoid);
                                        // Clearing downLoading here re-enables taps, and
                                        // loadMusicFinish lets later taps toggle playback
                                        // directly.
                                        downLoading = false;
                                        loadMusicFinish=true;
                                        if(Realm.getDefaultInstance().isInTransaction()) {
                                            Realm.getDefaultInstance().cancelTransaction();
                                        }
                                        Realm.getDefaultInstance().executeTransaction(realm -> updateMeditationStatus(position, realm));
                                        // For meditationType 1 and position 3 this saves 3 under
                                        // "meditation_1_item_pos".
                                        BaseApplicationLike.getInstance().saveSharePreference("meditation_" + meditationType + "_item_pos", position);
                                        if(onItemClickListener!=null) {
                                            // With a listener, audio starts here only for items
                                            // without a knowledge link. The listener always gets a
                                            // null view with the position.
                                            if(TextUtils.isEmpty(meditationClasses.get(position).getItem_knowledge_link())) {
                                                CoreMusicServiceManager.getInstance().startUpMusic(202);
                                                CoreMusicServiceManager.getInstance().startUpItemMusic();
                                            }
                                            onItemClickListener.onItemClick(null, position);
                                        }else{
                                            CoreMusicServiceManager.getInstance().startUpMusic(202);
                                            CoreMusicServiceManager.getInstance().startUpItemMusic();
                                        }
                                        // Remaining item time starts as the full track length
                                        // because a fresh load begins at position 0.
                                        CoreMusicServiceManager.getInstance().setItemPlayMusicAllTime(CoreMusicServiceManager.getInstance().getPlayAllTimeByTag(202));
                                        // Marks the matching entry in the service's play model as
                                        // downloaded, if that list reaches this position.
                                        if(CoreMusicServiceManager.getInstance().getPlayMusicModel().getMeditationClassItems() !=null
                                                &&position<CoreMusicServiceManager.getInstance().getPlayMusicModel().getMeditationClassItems().size()){
                                            CoreMusicServiceManager.getInstance().getPlayMusicModel().getMeditationClassItems().get(position).setMusicExit(true);
                                        }
                                    }

                                    private void updateMeditationStatus(int position, Realm realm) {
                                        meditationClasses.get(position).setStatus(2);
                                        realm.insertOrUpdate(meditationClasses.get(position));
                                    }
                                };
                                asyncTask.execute();
                            }
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onDownloadError(BaseDownloadTask task) {
                        // The partial file is deleted and the download ends, so the user can tap
                        // the item to try again.
                        new File(task.getPath()).delete();
                        // Clearing the flag re-enables taps so the item can be tapped again to
                        // retry.
                        downLoading = false;
                        CommonUtils.showToast(BaseApplicationLike.getInstance(), "下载错误，请重新下载");
                        notifyItemChanged(position);
                    }
                }).start();
    }

    /**
     * Path taken when hasLocalFile hands back control. It prepares playback exactly like the
     * download-complete handler, and does nothing if the file is not present.
     */
    private void startPlayback(int position, View v) {
        if (meditationClasses.get(position).isExist()) {
            asyncTask = new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void... voids) {
                    return playInBackground(voids);
                }

                @Override
                protected void onPostExecute(Void aVoid) {
                    finishPlayback(aVoid);
                }

                protected Void playInBackground(Void... params) {
                    CoreMusicServiceManager.getInstance().playEncryptionFileBySecret(meditationClasses.get(position).getRealPath(), true, false, meditationClasses.get(position).getItem_music_nonce(), 202);
                    return null;
                }

                protected void finishPlayback(Void aVoid) {
                    super.onPostExecute(aVoid);
                    downLoading = false;
                    loadMusicFinish=true;
                    if(Realm.getDefaultInstance().isInTransaction()) {
                        Realm.getDefaultInstance().cancelTransaction();
                    }
                    Realm.getDefaultInstance().executeTransaction(realm -> updateMeditationStatus(position, realm));
                    BaseApplicationLike.getInstance().saveSharePreference("meditation_" + meditationType + "_item_pos", position);
                    if(onItemClickListener!=null) {
                        if(TextUtils.isEmpty(meditationClasses.get(position).getItem_knowledge_link())) {
                            CoreMusicServiceManager.getInstance().startUpMusic(202);
                            CoreMusicServiceManager.getInstance().startUpItemMusic();
                        }
                        onItemClickListener.onItemClick(null,position);
                    }else{
                        CoreMusicServiceManager.getInstance().startUpMusic(202);
                        CoreMusicServiceManager.getInstance().startUpItemMusic();
                    }
                    CoreMusicServiceManager.getInstance().setItemPlayMusicAllTime(CoreMusicServiceManager.getInstance().getPlayAllTimeByTag(202));
                    if(CoreMusicServiceManager.getInstance().getPlayMusicModel().getMeditationClassItems() !=null
                            &&position<CoreMusicServiceManager.getInstance().getPlayMusicModel().getMeditationClassItems().size()){
                        CoreMusicServiceManager.getInstance().getPlayMusicModel().getMeditationClassItems().get(position).setMusicExit(true);
                    }
                }

                private void updateMeditationStatus(int position, Realm realm) {
                    meditationClasses.get(position).setStatus(2);
                    realm.insertOrUpdate(meditationClasses.get(position));
                }
            };
            asyncTask.execute();
        }
    }

    /**
     * The given lists are kept by reference, not copied. Lyrics are rebuilt per item, null for an
     * empty description, before all rows rebind.
     */
    public void setData(CopyOnWriteArrayList<MeditationClass> meditationClasses,CopyOnWriteArrayList<MeditationClassPos> meditationPositions) {
        this.meditationClasses = meditationClasses;
        this.meditationPositions=meditationPositions;
        lrcInfos.clear();
        // lrcInfos is rebuilt in the same order, so index i always matches meditationClasses index
        // i.
        for(int i=0;i<meditationClasses.size();i++){
            if(TextUtils.isEmpty(meditationClasses.get(i).getItem_desc())) {
                lrcInfos.add(null);
                continue;
            }
            LrcInfo info=new LrcInfo();
            info.loadLrcStr(meditationClasses.get(i).getItem_desc());
            lrcInfos.add(info);
        }
        notifyDataSetChanged();
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    /**
     * Persists the choice under the same preference key used after playback starts, then rebinds
     * every row.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        BaseApplicationLike.getInstance().saveSharePreference("meditation_" + meditationType + "_item_pos", selectPosition);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnKnowledgeClickListener(ItemClickListener onKnowledgeClickListener) {
        this.onKnowledgeClickListener = onKnowledgeClickListener;
    }

    public void setHas_func(int has_func) {
        this.hasFunc = has_func;
    }

    public boolean isLoadMusicFinish() {
        return loadMusicFinish;
    }

    public void setLoadMusicFinish(boolean loadMusicFinish) {
        this.loadMusicFinish = loadMusicFinish;
    }

    /**
     * cancel(true) stops a pending onPostExecute, so a cancelled task never clears downLoading or
     * sets status 2. Removing handler messages drops any delayed row rebinds.
     */
    public void cancelTask(){
        if(asyncTask!=null) {
            asyncTask.cancel(true);
        }
        handler.removeCallbacksAndMessages(null);
    }

    public boolean isDownLoading() {
        return downLoading;
    }

    /**
     * Lets callers unblock taps, for example after an interrupted load, since only finishPlayback
     * and onDownloadError clear it here.
     */
    public void setDownLoading(boolean downLoading) {
        this.downLoading = downLoading;
    }

    /**
     * Callers that set this must set it back to false and refresh the list for rows to update
     * again.
     */
    public void setPauseView(boolean pauseView) {
        this.pauseView = pauseView;
    }
}
