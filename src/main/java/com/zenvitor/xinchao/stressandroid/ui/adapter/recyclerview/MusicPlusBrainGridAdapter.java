/*
 * Shows a Realm-backed list of music items as a grid where a tap plays or downloads an item and a
 * long press switches into an edit mode for checking and reordering. Two flags drive the
 * interaction: editMode changes what each cell draws, and dragging lets the next touch-down hand
 * the holder to the drag listener. After that, the touch helper reports moves through onItemMove,
 * which reorders the shared list and writes each item's new index back to Realm. Requests that
 * leave the adapter go out as events on MainThreadBus, such as a model to play, the start of edit
 * mode, or whether any item is checked. Download progress is pushed into a cell only while that
 * cell still shows the downloading item.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview;

import android.content.Context;
import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.MainThreadBus;
import com.zenvitor.xinchao.stressandroid.model.MusicBrainPlayID;
import com.zenvitor.xinchao.stressandroid.model.MusicPlusBrainListModel;
import com.zenvitor.xinchao.stressandroid.model.XinChaoFileDownloadListener;
import com.zenvitor.xinchao.stressandroid.model.busModel.DownLoadModel;
import com.zenvitor.xinchao.stressandroid.service.MusicPlusBrainService;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.CollectionUtils;
import com.zenvitor.xinchao.stressandroid.service.ImageLoader;
import com.zenvitor.xcuilibrary.view.PieProgressView;
import com.zenvitor.xinchao.stressandroid.view.recyclerview.helper.ItemTouchHelperAdapter;
import com.zenvitor.xinchao.stressandroid.view.recyclerview.helper.ItemTouchViewHolder;
import com.zenvitor.xinchao.stressandroid.view.recyclerview.helper.OnStartDragListener;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;

import io.realm.Realm;
import io.realm.RealmList;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.io.FileUtils;

public class MusicPlusBrainGridAdapter extends RecyclerView.Adapter<MusicPlusBrainGridAdapter.MyViewHolder> implements ItemTouchHelperAdapter {
    private Context context;
    /**
     * Reordering swaps elements of this list in place and then writes them to Realm, so the caller
     * holding the same list sees the new order.
     */
    private RealmList<MusicPlusBrainListModel> musicList;
    private final OnStartDragListener dragListener;

    /**
     * Set by a long press, read by the touch handler to start a drag, and cleared when edit mode
     * ends or the drag finishes in the holder's onItemClear.
     */
    private boolean dragging = false;
    /**
     * When true, every bind hides the play and download icons and shows the check layer instead,
     * and taps do nothing.
     */
    private boolean editMode = false;

    private int dragStartPosition;
    private int dragTargetPosition;

    public MusicPlusBrainGridAdapter(Context context, RealmList<MusicPlusBrainListModel> musicList, OnStartDragListener dragListener) {
        this.context = context;
        this.musicList = musicList;
        this.dragListener = dragListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View contentView = inflater.inflate(R.layout.item_music_brain_list, parent, false);
        MyViewHolder holder = new MyViewHolder(contentView);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final MusicPlusBrainListModel model = musicList.get(position);
        ImageLoader.loadImage(context, model.getResurl(), R.mipmap.icon_placeholder, holder.dwMusicBrainIcon);
        // Holders are recycled, so a progress ring left visible by an earlier item is hidden again
        // on every bind.
        holder.progressView.setVisibility(View.GONE);
        // Full opacity marks an item that is both downloaded and not locked. Anything missing or
        // locked is dimmed to half opacity.
        if (model.isExist() && !isLocked(musicList.get(position))) {
            CommonUtils.setViewAlpha(1f, holder.imgPlayIcon, holder.dwMusicBrainIcon, holder.tvMusicBrainTitle);
        } else {
            CommonUtils.setViewAlpha(0.5f, holder.imgPlayIcon, holder.dwMusicBrainIcon, holder.tvMusicBrainTitle);
        }
        holder.tvMusicBrainTitle.setText(model.getMusicdesc());
        holder.imgDownloadIcon.setVisibility(model.isExist() ? View.GONE : View.VISIBLE);

        if (MusicPlusBrainService.instance != null) {
            boolean isPlay = false;
            boolean hasCheck = false;
            // Every entry in the service's play-id list is scanned, and the last one whose id
            // matches decides isPlay. Any match at all marks the item as checked.
            for (MusicBrainPlayID plusBrainID : MusicPlusBrainService.instance.getNowPlayId()) {
                if (plusBrainID.getId() == model.getId()) {
                    isPlay = plusBrainID .isPlay();
                    hasCheck = true;
                }
            }
            // A checked, downloaded item gets the selected icon while playing and the replace icon
            // otherwise. An unchecked or undownloaded item hides the play icon.
            if (hasCheck && model.isExist()) {
                holder.imgPlayIcon.setVisibility(View.VISIBLE);
                holder.imgPlayIcon.setImageResource(isPlay ? R.mipmap.musicplus_music_selected_icon : R.mipmap.musicplus_music_replace_icon);
            } else {
                holder.imgPlayIcon.setVisibility(View.GONE);
            }
        }
        holder.layoutCheck.setVisibility(View.GONE);
        // Edit mode overrides the play and download icons set above. That is why this block comes
        // after them.
        if (editMode) {
            holder.imgPlayIcon.setVisibility(View.GONE);
            holder.imgDownloadIcon.setVisibility(View.GONE);
            holder.layoutCheck.setVisibility(View.VISIBLE);
            holder.imgCheck.setImageResource(model.isListCheck() ? R.mipmap.musicplus_music_edit_selected_icon : R.mipmap.musicplus_music_edit_choice_icon);
        }

        // The lambdas capture the model and position from this bind, so a click acts on the values
        // the cell had when it was last bound.
        holder.itemView.setOnClickListener(view -> handleItemClick(model, position, holder, view));
        holder.itemView.setOnTouchListener((view, motionEvent) -> handleItemTouch(holder, view, motionEvent));
        holder.itemView.setOnLongClickListener(view -> handleItemLongClick(view));
        holder.imgCheck.setOnClickListener(view -> handleCheckClick(model, position, view));
    }

    /**
     * Flips the item's check flag, tells listeners whether any item is now checked, and redraws
     * only this cell.
     */
    private void handleCheckClick(MusicPlusBrainListModel model, int position, View view) {
        if (model.isListCheck()) {
            model.setListCheck(false);
        } else {
            model.setListCheck(true);
        }
        postCollectSelectState();
        notifyItemChanged(position);
    }

    /**
     * The first long press announces edit mode and enables it, which also clears all checks. Every
     * long press arms dragging. Returning true consumes the long press, so no click is delivered
     * after it.
     */
    private boolean handleItemLongClick(View view) {
        if (!isEditMode()) {
            MainThreadBus.getInstance().post("startBrainGridEditMode");
            setEditMode(true);
        }
        dragging = true;
        return true;
    }

    /**
     * Returning false leaves the event to the normal click and long-press handling. A drag
     * therefore starts only on a fresh touch-down after a long press has armed dragging, not on
     * the press that armed it.
     */
    private boolean handleItemTouch(MyViewHolder holder,  View view, MotionEvent motionEvent) {
        System.out.println("event.getAction():" + motionEvent.getAction());
        // The masked action drops the pointer-index bits, so a down event compares equal to
        // ACTION_DOWN regardless of pointer.
        int action = MotionEventCompat.getActionMasked(motionEvent);

        // A touch after a long click starts dragging the item
        if (action == MotionEvent.ACTION_DOWN && dragging) {
            System.out.println("MotionEvent.ACTION_MOVE");
            dragListener.onStartDrag(holder);
        }

        return false;
    }

    /**
     * Outside edit mode, a downloaded unlocked item is posted on the bus for playback, and a
     * missing unlocked item starts a download. A locked item, or any tap in edit mode, does
     * nothing.
     */
    private void handleItemClick(MusicPlusBrainListModel model, int position, MyViewHolder holder, View view) {
        if (!editMode) {
            if (model.isExist() && !isLocked(musicList.get(position))) {
                MainThreadBus.getInstance().post(model);
            } else {
                if (!isLocked(musicList.get(position))) {
                    downloadMusic(position, holder);
                }
            }
        }
    }

    /**
     * A null model counts as unlocked. Without login, needcoin "1" locks the item. Otherwise
     * needcoin "0" or a non-empty music url unlocks it, and anything else stays locked. For
     * example, a logged-in user with needcoin "1" and an empty url is locked, but the same item
     * with a url is not.
     */
    private boolean isLocked(MusicPlusBrainListModel model) {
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

    /**
     * Shows the progress ring and starts one FileDownloader task from the item's music url to its
     * real path. The single DownLoadModel, holding url, path and etag, is handed to the listener.
     * The callbacks below update the cell only if it is still bound to this item.
     */
    private void downloadMusic(int position, MyViewHolder holder) {
        String realPath = musicList.get(position).getRealPath();
        final MusicPlusBrainListModel item = musicList.get(position);
        holder.progressView.setVisibility(View.VISIBLE);
        List<DownLoadModel> urls = new ArrayList<>();
        final DownLoadModel downLoadModel = new DownLoadModel(musicList.get(position).getMusicurl(), realPath, musicList.get(position).getMusicurl_etag());
        urls.add(downLoadModel);
        FileDownloader.getImpl().create(musicList.get(position).getMusicurl()).setPath(realPath).
                setListener(new XinChaoFileDownloadListener(context,urls) {
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    public void totalProgress(float totalPercent) {
                        // totalPercent is treated as a fraction and capped at 100. For example,
                        // 0.734 gives 73, and 1.02 gives 102, which becomes 100.
                        int percent1 = (int) (totalPercent * 100);
                        int percent = percent1 <= 100 ? percent1 : 100;
                        // While the file downloads, the holder may be recycled for another item.
                        // isBoundTo keeps progress off a cell that now shows something else.
                        if (isBoundTo(holder, item)) {
                            holder.progressView.setPercent(percent);
                        }
                    }

                    @Override
                    protected void blockComplete(BaseDownloadTask task) {
                    }

                    @Override
                    protected void retry(final BaseDownloadTask task, final Throwable ex, final int retryingTimes, final int soFarBytes) {
                    }

                    @Override
                    public void onCompleteAndEtagTrue(BaseDownloadTask task) {
                        if (isBoundTo(holder, item)) {
                            holder.progressView.setVisibility(View.GONE);
                        }
                        // The item is looked up again because moves may have shifted it. The cell
                        // is redrawn only if the file now exists, which clears its download icon
                        // and dimming.
                        int current = musicList.indexOf(item);
                        if (current >= 0 && item.isExist()) {
                            notifyItemChanged(current);
                        }
                    }

                    @Override
                    public void checkEtagError(BaseDownloadTask task) {
                        if (isBoundTo(holder, item)) {
                            holder.progressView.setVisibility(View.GONE);
                        }
                        try {
                            // The downloaded file at the task's path is deleted. A failed delete
                            // is only printed and does not stop the toast or the refresh.
                            FileUtils.forceDelete(new File(task.getPath()));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        CommonUtils.showToast(context, "下载错误，请重新下载");
                        // Refreshes the cell even though nothing was downloaded, so the download
                        // icon and dimming come back after the progress ring is hidden.
                        int current = musicList.indexOf(item);
                        if (current >= 0) {
                            notifyItemChanged(current);
                        }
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
     * True only when the item is still in the list and the holder sits at that same adapter
     * position. For example, if the item is at index 3, a holder at position 3 passes, a holder
     * reused for position 5 fails, and a removed item gives index -1, which fails.
     */
    private boolean isBoundTo(MyViewHolder holder, MusicPlusBrainListModel item) {
        int current = musicList.indexOf(item);
        return current >= 0 && holder.getAdapterPosition() == current;
    }

    @Override
    public int getItemCount() {
        return musicList.size();
    }

    /**
     * Moving through adjacent swaps shifts the items in between by one. From 1 to 4, the swaps are
     * (1,2), (2,3) and (3,4), so the dragged item lands at 4 and the old items 2 to 4 move up.
     * Every call then rewrites indexPerson for the whole list in one transaction.
     */
    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(musicList, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(musicList, i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
        // Persist the new order
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // The index setters run inside the open transaction, as Realm requires for writes to
        // managed objects, and insertOrUpdate then saves every item of the list.
        for (int i = 0; i < musicList.size(); i++) {
            musicList.get(i).setIndexPerson(i);
        }
        realm.insertOrUpdate(musicList);
        realm.commitTransaction();
        // Closing balances the getDefaultInstance call above. Each move opens and closes its own
        // instance.
        realm.close();
        return true;
    }

    @Override
    public void onItemDismiss(int position) {
        // The object is deleted inside a transaction, and the view is told about the removal only
        // after the commit.
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        musicList.get(position).deleteFromRealm();
        realm.commitTransaction();
        realm.close();
        notifyItemRemoved(position);
    }

    public boolean isEditMode() {
        return editMode;
    }

    /**
     * Entering edit mode clears every check flag so selection starts empty. Leaving it disarms
     * dragging. The full redraw is needed because every cell's icons depend on the mode.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        if (isEditMode() && !CollectionUtils.isEmpty(musicList)) {
            for (MusicPlusBrainListModel model : musicList) {
                model.setListCheck(false);
            }
        }
        if (!isEditMode()) {
            dragging = false;
        }
        notifyDataSetChanged();
    }

    /**
     * Posts "CollectHasSelectTop" as soon as one checked item is found, and "CollectNoSelectTop"
     * only when none are checked.
     */
    private void postCollectSelectState() {
        for (MusicPlusBrainListModel model : musicList) {
            if (model.isListCheck()) {
                MainThreadBus.getInstance().post("CollectHasSelectTop");
                return;
            }
        }
        MainThreadBus.getInstance().post("CollectNoSelectTop");
    }

    /**
     * Scanning from the top, each checked item is unchecked and moved to position 0, and each move
     * is persisted. A move to 0 shifts only the items before i, so the scan continues correctly.
     * For example, with A to F and C and F checked, C moves first, giving C A B D E F, then F
     * moves, giving F C A B D E. Later checked items end up first.
     */
    public void saveTopSelect() {
        for (int i = 0; i < musicList.size(); i++) {
            if (musicList.get(i).isListCheck()) {
                musicList.get(i).setListCheck(false);
                onItemMove(i, 0);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Its view fields are filled by the matching ViewBinder when the holder is constructed.
     */
    class MyViewHolder extends RecyclerView.ViewHolder implements ItemTouchViewHolder {
        @Bind(R.id.img_download_icon)
        ImageView imgDownloadIcon;
        @Bind(R.id.img_play_icon)
        ImageView imgPlayIcon;
        @Bind(R.id.dw_music_brain_icon)
        SimpleDraweeView dwMusicBrainIcon;
        @Bind(R.id.tv_music_brain_title)
        TextView tvMusicBrainTitle;
        @Bind(R.id.progress)
        PieProgressView progressView;
        @Bind(R.id.layout_drag_check)
        LinearLayout layoutCheck;
        @Bind(R.id.img_drag_check)
        ImageView imgCheck;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onItemSelected() {
        }

        /**
         * Called when a drag ends. It disarms dragging and redraws every cell so each one reflects
         * the final order.
         */
        @Override
        public void onItemClear() {
            System.out.println("clearView");
            setDraging(false);
            MusicPlusBrainGridAdapter.this.notifyDataSetChanged();
        }
    }

    public boolean isDraging() {
        return dragging;
    }

    public void setDraging(boolean draging) {
        this.dragging = draging;
    }
}
