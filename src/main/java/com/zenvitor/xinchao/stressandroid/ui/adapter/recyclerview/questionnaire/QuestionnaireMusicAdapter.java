/*
 * Binds a list of questionnaire options, each with an image, text, a play button, a progress ring
 * and a checkbox. It tracks two independent single selections: the checked answer and the row
 * whose audio is playing. Tapping the row or the checkbox toggles the answer, records it as a
 * 1-based number in the shared UserAnswerModel and reports it as JSON to the ItemSelectListener.
 * Tapping the image toggles playback through CoreMusicServiceManager with tag 801, while the row's
 * AutoPlayProgressBar follows the track and calls onPlayFinished when it ends. Changing either
 * selection rebinds the previous row with notifyItemChanged so its state is redrawn.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview.questionnaire;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.zenvitor.xcuilibrary.view.ColorOverlayView;
import com.zenvitor.xcuilibrary.view.checkbox.SmoothCheckBox;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.callback.ItemSelectListener;
import com.zenvitor.xinchao.stressandroid.model.recommend.xcquestionnaire.QuestionTypeItem;
import com.zenvitor.xinchao.stressandroid.model.recommend.xcquestionnaire.UserAnswerModel;
import com.zenvitor.xinchao.stressandroid.service.CoreMusicServiceManager;
import com.zenvitor.xinchao.stressandroid.service.ImageLoader;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class QuestionnaireMusicAdapter extends RecyclerView.Adapter<QuestionnaireMusicAdapter.QuestionnaireMusicViewHolder> {
    private List<QuestionTypeItem> items = new ArrayList<>();
    private int themeColor = -1;
    private int checkedPosition = -1; // none selected
    /**
     * Together with checkAnimPending, this lets the rebind of the previously checked row play its
     * uncheck animation once, instead of just snapping to unchecked.
     */
    private int previousCheckedPosition = -1;
    /**
     * Row whose audio is active, or -1. Rebinds of this row keep its progress ring.
     */
    private int playingPosition = -1;
    private ItemSelectListener itemClickListener;
    private Bitmap playBitmap;
    private Bitmap stopBitmap;
    private boolean checkAnimPending = false;
    private UserAnswerModel userAnswer;
    /**
     * Set from outside once audio is ready. Until then, a play tap shows a loading toast and sets
     * userOnClick, but playback is still attempted.
     */
    private boolean canPlayMusic = false;
    private boolean userOnClick = false;


    public QuestionnaireMusicAdapter(UserAnswerModel userAnswer){
        this.userAnswer = userAnswer;
    }


    @NonNull
    @Override
    public QuestionnaireMusicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        QuestionnaireMusicViewHolder holder = new QuestionnaireMusicViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_questionnaire_music, parent, false));
        return holder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull QuestionnaireMusicViewHolder holder, int position) {
        // 加载播放/暂停图标
        if (playBitmap == null) {
            // Icons are decoded once, on the first bind, and shared by every row.
            playBitmap = BitmapFactory.decodeResource(holder.itemView.getResources(), R.mipmap.meditation_play);
        }
        if (stopBitmap == null) {
            stopBitmap = BitmapFactory.decodeResource(holder.itemView.getResources(), R.mipmap.meditation_stop);
        }

        // 检查待处理的动画状态
        if (previousCheckedPosition == position && checkedPosition != position && checkAnimPending){
            holder.colorOverlayView.startDownAnim();
            holder.smoothCheckBox.setChecked(false, true);
            checkAnimPending = false;
        }

        // Listeners capture position as of this bind and are reassigned on every bind, so a
        // recycled holder never keeps another row's handler.
        holder.simpleDraweeView.setOnClickListener(view -> {
            onPlayClick(position, holder, view);
        });

        holder.itemTextView.setText(items.get(position).getText());
        holder.playImageView.setImageBitmap(items.get(position).isPlay() ? stopBitmap : playBitmap);
        // 设置progressbar
        holder.playProgressBar.setDrawColor(themeColor);
        holder.playProgressBar.setShow(true);
        holder.playProgressBar.setProgressWidth(2);
        // Clears the arc on rows that are not playing, so a recycled holder does not show another
        // row's progress.
        if (playingPosition != position) holder.playProgressBar.setProgress(0);

        // 设置checkbox
        holder.smoothCheckBox.setmCheckedColor(themeColor);
        holder.smoothCheckBox.setOnClickListener(view -> {
            onCheckClick(position, holder, view);
        });
        holder.smoothCheckBox.setChecked(checkedPosition == position);

        // 设置ColorOverlayView
        holder.itemView.setOnClickListener(view -> {
            onRowClick(position,holder,view);
        });
        holder.colorOverlayView.setBgAlpha(0.25f);
        holder.colorOverlayView.setBgColor(themeColor);
        holder.colorOverlayView.setBorderColor(themeColor);
        // The overlay is fully shown (1) only for the checked row and hidden (0) otherwise.
        holder.colorOverlayView.setCurrentRate(checkedPosition != position ? 0f : 1f);

        holder.playProgressBar.setFinishStatusListener(() -> {
            onPlayFinished(position);
        });

        // Appends a query asking for a 180 by 180 image, which is then cropped to a circle.
        ImageLoader.loadImageWithApply(holder.itemTextView.getContext(), items.get(position).getImage() + "?imageView2/1/w/180/h/180", RequestOptions.bitmapTransform(new CircleCrop()),holder.simpleDraweeView);
    }

    private void onPlayClick(int position, @NonNull QuestionnaireMusicViewHolder holder, View view) {
        if (!canPlayMusic){
            CommonUtils.showLongToast("音频加载中...");

            userOnClick=true;
        }

        // 处理播放按钮事件
        for (int i = 0; i < items.size(); i++) {
            if (i!=position)
                items.get(i).setPlay(false);
        }
        items.get(position).setPlay(!items.get(position).isPlay());

        holder.playImageView.setImageBitmap(items.get(position).isPlay() ? stopBitmap : playBitmap);
        // A second tap on the playing row stops it via startDowmMusic and clears playingPosition.
        // The ring keeps its current progress, so the next tap resumes playback.
        if (playingPosition == position) {
            playingPosition = -1;
            CoreMusicServiceManager.getInstance().startDowmMusic(801);
        } else {
            // Rebinds the previously playing row so it shows the play icon and an empty ring.
            notifyItemChanged(playingPosition); // 通知取消之前的状态
            playingPosition = position;
            AutoPlayProgressBar.stopRequested = false;
            holder.playProgressBar.startAuto();
            // A ring at 0 means the track was never started or has run to its end, so the file is
            // loaded by path before startUpMusic. Otherwise only startUpMusic runs, resuming the
            // track.
            if (holder.playProgressBar.getProgress() == 0) {
                CoreMusicServiceManager.getInstance().playMusicByPath(801, items.get(position).getQuestionnaireMusicPath(), true, false);
            }
            CoreMusicServiceManager.getInstance().startUpMusic(801);

        }

    }

    private void onCheckClick(int position, @NonNull QuestionnaireMusicViewHolder holder, View view) {
        if (checkedPosition != position) {
            previousCheckedPosition = checkedPosition;
            checkedPosition = position;
            holder.colorOverlayView.startUpAnim();
            holder.smoothCheckBox.setChecked(true, true);
            checkAnimPending = true;
            notifyItemChanged(previousCheckedPosition); // 通知取消之前的状态
            // Answers are 1-based: checking position 2 stores "3" before the model is serialized
            // for the listener.
            userAnswer.setUser_answer(String.valueOf(position + 1));
            if (itemClickListener!=null)
                itemClickListener.onItemClick(position, true, JSON.toJSONString(userAnswer));
        } else {
            // Tapping the checked row clears the selection. The listener receives false and an
            // empty string, and userAnswer keeps its last value.
            checkedPosition = -1; // 取消选中
            holder.colorOverlayView.startDownAnim();
            holder.smoothCheckBox.setChecked(false, true);
            if (itemClickListener!=null)
                itemClickListener.onItemClick(position, false, "");
        }
    }

    /**
     * Same selection logic as onCheckClick, triggered by a tap anywhere on the row.
     */
    private void onRowClick(int position, @NonNull QuestionnaireMusicViewHolder holder, View view) {
        if (checkedPosition != position) {
            previousCheckedPosition = checkedPosition;
            checkedPosition = position;
            userAnswer.setUser_answer(String.valueOf(position + 1));
            holder.colorOverlayView.startUpAnim();
            holder.smoothCheckBox.setChecked(true, true);
            checkAnimPending = true;
            notifyItemChanged(previousCheckedPosition); // 通知取消之前的状态
            if (itemClickListener!=null)
                itemClickListener.onItemClick(position, true, JSON.toJSONString(userAnswer));
        } else {
            checkedPosition = -1; // 取消选中
            holder.colorOverlayView.startDownAnim();
            holder.smoothCheckBox.setChecked(false, true);
            if (itemClickListener!=null)
                itemClickListener.onItemClick(position, false, "");
        }
    }

    /**
     * Called by the ring's FinishStatusListener. It rebinds the playing row so its icon returns to
     * play, then clears playingPosition.
     */
    private void onPlayFinished(int position) {
        items.get(position).setPlay(false);
        notifyItemChanged(playingPosition);
        playingPosition = -1;

    }

    /**
     * Replaces all items and the theme color and redraws every row. The checked and playing
     * positions are left unchanged.
     */
    public void setData(List<QuestionTypeItem> l, int color, boolean contentMd) {
        themeColor = color;
        items.clear();
        items.addAll(l);
        notifyDataSetChanged();
    }

    public void setOnQuestionnaireItemClickListener(ItemSelectListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public boolean isCanPlayMusic() {
        return canPlayMusic;
    }

    public void setCanPlayMusic(boolean canPlayMusic) {
        this.canPlayMusic = canPlayMusic;
    }

    public boolean isUserOnClick() {
        return userOnClick;
    }

    public void setUserOnClick(boolean userOnClick) {
        this.userOnClick = userOnClick;
    }

    class QuestionnaireMusicViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_text_item)
        TextView itemTextView;
        @BindView(R.id.scb)
        SmoothCheckBox smoothCheckBox;
        @BindView(R.id.cov)
        ColorOverlayView colorOverlayView;
        @BindView(R.id.sdv)
        ImageView simpleDraweeView;
        @BindView(R.id.iv_play)
        ImageView playImageView;
        @BindView(R.id.view_circle_progress)
        AutoPlayProgressBar playProgressBar;

        public QuestionnaireMusicViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the annotated fields through this holder's binding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
