/*
 * Shows a single-choice list of emotions. The constructor copies a drawable list that holds two
 * images per emotion. setData installs the emotions together with a flag array of the same length,
 * with every row unselected. Binding picks each row's text color and image from its flag. A tap
 * marks only that row as selected, reports the position to the OnPositionListener and rebinds
 * every row, so the previous choice is redrawn unselected. setData must run before any row is
 * bound, because the flag array is created only there.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview.breathe;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.model.breathe.EmotionModel;

import java.util.ArrayList;
import java.util.List;

public class EmotionsAdapter extends RecyclerView.Adapter<EmotionsAdapter.EmotionViewHolder> {

    private static final int unselectedTextColor = Color.WHITE, selectedTextColor = Color.parseColor("#73AEF2");

    private List<EmotionModel> emotions = new ArrayList<>();
    private List<Drawable> drawables = new ArrayList<>();
    /**
     * Holds one entry per emotion, 0 for unselected and 1 for selected, and stays null until
     * setData.
     */
    private int[] selectedFlags;

    public EmotionsAdapter(List<Drawable> drawables) {
        this.drawables.clear();
        this.drawables.addAll(drawables);
    }

    @NonNull
    @Override
    public EmotionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EmotionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_emotion, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull EmotionViewHolder holder, final int position) {
        holder.emotionTextView.setTextColor(selectedFlags[position] == 0 ? unselectedTextColor : selectedTextColor);
        holder.emotionTextView.setText(emotions.get(position).getEmotion());
        // Drawables come in pairs per emotion: for drawablePos 3 the unselected image is index 6
        // and the selected one is index 7, so the list needs at least 2×(largest drawablePos)+2
        // entries.
        holder.emotionImageView.setBackground(selectedFlags[position] == 0 ? drawables.get(emotions.get(position).getDrawablePos() * 2)
                : drawables.get(emotions.get(position).getDrawablePos() * 2 +1));
        holder.itemView.setOnClickListener(view -> selectPosition(position, view));
    }

    private void selectPosition(int position, View view) {
        // Clearing every flag before setting one keeps at most one row selected.
        for (int i = 0; i < selectedFlags.length; i++) {
            selectedFlags[i] = 0;
        }
        selectedFlags[position] = 1;
        if (positionListener != null) {
            positionListener.choosePosition(position);
        }
        // Rebinding every row is what repaints the row that just lost its selection.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return emotions.size();
    }

    class EmotionViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_emotion)
        ImageView emotionImageView;
        @BindView(R.id.tv_emotion)
        TextView emotionTextView;

        public EmotionViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private OnPositionListener positionListener;

    public interface OnPositionListener {
        void choosePosition(int position);
    }

    public OnPositionListener getOnPositionListener() {
        return positionListener;
    }

    public void setOnPositionListener(OnPositionListener positionListener) {
        this.positionListener = positionListener;
    }

    public void setData(List<EmotionModel> models) {
        this.emotions = models;
        selectedFlags = new int[models.size()];
        for (int i = 0; i < selectedFlags.length; i++) {
            selectedFlags[i] = 0;
        }
        notifyDataSetChanged();
    }
}
