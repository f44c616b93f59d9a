/*
 * Renders answer options as lettered rows, each with a checkbox, a tinted letter background and a
 * color overlay, and turns taps into an answer string. setData supplies the options, accent color
 * and mode; onBindViewHolder paints each row from the current selection and attaches two click
 * handlers that behave alike. In single-select mode the chosen row is held in selectedPosition; in
 * multi-select mode each QuestionTypeItem carries its own select flag. When something is chosen,
 * the 1-based answer is written into the shared UserAnswerModel and sent to the listener as JSON;
 * when nothing is chosen the listener gets an empty string.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview.questionnaire;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.zenvitor.xcuilibrary.view.ColorOverlayView;
import com.zenvitor.xcuilibrary.view.ColorRoundView;
import com.zenvitor.xcuilibrary.view.checkbox.SmoothCheckBox;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.callback.ItemSelectListener;
import com.zenvitor.xinchao.stressandroid.model.recommend.xcquestionnaire.QuestionTypeItem;
import com.zenvitor.xinchao.stressandroid.model.recommend.xcquestionnaire.UserAnswerModel;

import java.util.ArrayList;
import java.util.List;

public class QuestionnaireTextAdapter extends RecyclerView.Adapter<QuestionnaireTextAdapter.QuestionnaireTextViewHolder> {

    /**
     * Own list, refilled by setData; the QuestionTypeItem objects inside are shared with the
     * caller, and multi-select taps change their select flags.
     */
    private List<QuestionTypeItem> items = new ArrayList<>();
    private int checkedColor = Color.WHITE;
    /**
     * Index of the chosen row in single-select mode, or -1 for none; multi-select mode ignores it,
     * and setData leaves it unchanged.
     */
    private int selectedPosition = -1;
    private boolean multiSelect = false;
    /**
     * Supplied by the caller and changed in place: each selection overwrites its user_answer
     * before the model is serialized.
     */
    private UserAnswerModel answerModel;

    public QuestionnaireTextAdapter(UserAnswerModel answerModel) {
        this.answerModel = answerModel;
    }

    @NonNull
    @Override
    public QuestionnaireTextViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new QuestionnaireTextViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_questionnaire_text, parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull QuestionnaireTextViewHolder holder, final int position) {
        holder.itemTextView.setText(items.get(position).getText());
        // After a single-select click, notifyDataSetChanged rebinds every row, and this is what
        // unchecks the previous choice. A row whose checkbox already matches its state is left alone.
        boolean checked = multiSelect ? items.get(position).isSelect() : selectedPosition == position;
        if (!checked && holder.smoothCheckBox.isChecked()) {
            holder.colorOverlayView.startDownAnim();
            holder.smoothCheckBox.setChecked(false, true);
        } else if (checked && !holder.smoothCheckBox.isChecked()) {
            holder.colorOverlayView.startUpAnim();
            holder.smoothCheckBox.setChecked(true, true);
        }
        holder.smoothCheckBox.setDrawRect(multiSelect);
        holder.smoothCheckBox.setmCheckedColor(checkedColor);

        // Both handlers capture the position at bind time; setData rebinds every row through
        // notifyDataSetChanged, which attaches handlers with the current positions.
        holder.smoothCheckBox.setOnClickListener(view -> handleCheckClick(position, holder, view));
        holder.itemView.setOnClickListener(view -> handleItemClick(position, holder, view));

        // Every accent element takes checkedColor: the letter background with alpha 0.1, the
        // overlay with alpha 0.25, and the letter text and overlay border at full color.
        holder.colorCircleView.setBgColor(checkedColor);
        holder.colorCircleView.setBgAlpha(0.1f);
        holder.wordTextView.setTextColor(checkedColor);
        holder.colorOverlayView.setBgAlpha(0.25f);
        holder.colorOverlayView.setBgColor(checkedColor);
        holder.colorOverlayView.setBorderColor(checkedColor);
        // Positions 0 to 3 have explicit letters. Later positions continue the letter sequence.
        switch (position) {
            case 0:
                holder.wordTextView.setText("A");
                break;
            case 1:
                holder.wordTextView.setText("B");
                break;
            case 2:
                holder.wordTextView.setText("C");
                break;
            case 3:
                holder.wordTextView.setText("D");
                break;
            default:
                // Example: position 4 gives 'A' + 4 = 'E', and position 5 gives 'F'.
                holder.wordTextView.setText(String.valueOf((char) ('A' + position)));
                break;
        }
    }

    /**
     * Runs for taps on the checkbox itself; it updates the selection state, animates this row and
     * reports the result to the listener.
     */
    private void handleCheckClick(int position, @NonNull QuestionnaireTextViewHolder holder, View view) {
        if (multiSelect) {
            // Toggles only this option's flag; the other options keep theirs.
            items.get(position).setSelect(!items.get(position).isSelect());
            if (items.get(position).isSelect()) {
                holder.smoothCheckBox.setChecked(true, true);
                holder.colorOverlayView.startUpAnim();
            } else {
                holder.colorOverlayView.startDownAnim();
                holder.smoothCheckBox.setChecked(false, true);
            }
            // Checks whether any option is still selected, which decides between sending a full
            // answer and sending an empty string.
            boolean isSelected = false;
            for (QuestionTypeItem item : items) {
                if (item.isSelect()) {
                    isSelected = true;
                    break;
                }
            }
            if (listener != null) {
                if (isSelected) {
                    // Answer is the comma-separated list of 1-based selected indices
                    StringBuilder builder = this.answerBuilder;
                    // The builder is reused across taps, so it is emptied first.
                    builder.delete(0, builder.length());
                    for (int i = 0; i < items.size(); i++) {
                        if (items.get(i).isSelect()) {
                            builder.append(i + 1).append(",");
                        }
                    }
                    // Drops the trailing comma; at least one index was appended because isSelected
                    // is true. Example: options 0 and 2 selected build "1,3," and store "1,3".
                    this.answerModel.setUser_answer(builder.substring(0, builder.length() - 1));
                    listener.onItemClick(position, isSelected, JSON.toJSONString(this.answerModel));
                } else {
                    // With nothing selected the listener gets an empty string, and answerModel
                    // keeps its previous user_answer.
                    listener.onItemClick(position, isSelected, "");
                }
            }
        } else {
            // Tapping a different row selects it; tapping the selected row again clears the
            // choice.
            if (selectedPosition != position) {
                selectedPosition = position;
                holder.colorOverlayView.startUpAnim();
                holder.smoothCheckBox.setChecked(true, true);
                // Stored 1-based, so position 2 becomes "3".
                this.answerModel.setUser_answer(String.valueOf(position + 1));
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onItemClick(position, true, JSON.toJSONString(this.answerModel));
                }
            } else {
                // Only this row changes here, so it is unchecked directly without rebinding every
                // row.
                selectedPosition = -1;
                holder.colorOverlayView.startDownAnim();
                holder.smoothCheckBox.setChecked(false, true);
                if (listener != null) {
                    listener.onItemClick(position, false, "");
                }
            }
        }
    }

    /**
     * Runs for taps anywhere on the row, with the same state changes and listener calls as
     * handleCheckClick; in multi-select mode the overlay animation starts before the checkbox
     * update.
     */
    private void handleItemClick(int position, @NonNull QuestionnaireTextViewHolder holder, View view) {
        if (multiSelect) {
            items.get(position).setSelect(!items.get(position).isSelect());
            if (items.get(position).isSelect()) {
                holder.colorOverlayView.startUpAnim();
                holder.smoothCheckBox.setChecked(true, true);
            } else {
                holder.colorOverlayView.startDownAnim();
                holder.smoothCheckBox.setChecked(false, true);
            }
            boolean isSelected = false;
            for (QuestionTypeItem item : items) {
                if (item.isSelect()) {
                    isSelected = true;
                    break;
                }
            }
            if (listener != null) {
                if (isSelected) {
                    // Answer is the comma-separated list of 1-based selected indices
                    StringBuilder builder = this.answerBuilder;
                    builder.delete(0, builder.length());
                    for (int i = 0; i < items.size(); i++) {
                        if (items.get(i).isSelect()) {
                            builder.append(i + 1).append(",");
                        }
                    }
                    this.answerModel.setUser_answer(builder.substring(0, builder.length() - 1));
                    listener.onItemClick(position, isSelected, JSON.toJSONString(this.answerModel));
                } else {
                    listener.onItemClick(position, isSelected, "");
                }
            }
        } else {
            if (selectedPosition != position) {
                selectedPosition = position;
                holder.colorOverlayView.startUpAnim();
                holder.smoothCheckBox.setChecked(true, true);
                this.answerModel.setUser_answer(String.valueOf(position + 1));
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onItemClick(position, true, JSON.toJSONString(this.answerModel));
                }
            } else {
                selectedPosition = -1;
                holder.colorOverlayView.startDownAnim();
                holder.smoothCheckBox.setChecked(false, true);
                if (listener != null) {
                    listener.onItemClick(position, false, "");
                }
            }
        }
    }

    /**
     * Mode and color are set before notifyDataSetChanged so the rebind draws every row with them;
     * the list is copied, so later changes to the caller's list do not alter the adapter.
     */
    public void setData(List<QuestionTypeItem> items, int checked_color, boolean multi_select) {
        multiSelect = multi_select;
        checkedColor = checked_color;
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * May stay null; taps then still change the selection, but nothing is reported and in
     * multi-select mode the answer string is not rebuilt.
     */
    private ItemSelectListener listener;

    public void setOnQuestionnaireItemClickListener(ItemSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Scratch buffer for the multi-select answer, shared by both click handlers.
     */
    private StringBuilder answerBuilder = new StringBuilder();

    /**
     * Non-static inner class, so each holder keeps a reference to its adapter; ButterKnife fills
     * the annotated fields from the row view.
     */
    class QuestionnaireTextViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_word)
        TextView wordTextView;
        @BindView(R.id.tv_text_item)
        TextView itemTextView;
        @BindView(R.id.scb)
        SmoothCheckBox smoothCheckBox;
        @BindView(R.id.ccv)
        ColorRoundView colorCircleView;
        @BindView(R.id.cov)
        ColorOverlayView colorOverlayView;

        public QuestionnaireTextViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the five annotated fields from itemView, so a missing id fails when the holder
            // is created.
            ButterKnife.bind(this, itemView);
        }
    }

}
