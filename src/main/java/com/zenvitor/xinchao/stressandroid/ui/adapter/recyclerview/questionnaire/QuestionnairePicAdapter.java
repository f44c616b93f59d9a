/*
 * Shows questionnaire questions as picture rows in a RecyclerView, each with a title and three
 * labelled choices, and reports answers to an ItemSelectListener. Tapping a row selects it and
 * reveals its choice overlay. Tapping the selected row again, or selecting a different row, clears
 * that row's choices and reports a deselection. Picking a choice makes it the only checked box in
 * the row, writes a row-choice string into the shared UserAnswerModel, and passes that model as
 * JSON to the listener. selectedPosition and previousPosition carry the selection across rebinds,
 * and setData replaces the list and resets both.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview.questionnaire;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.zenvitor.xcuilibrary.view.ColorOverlayView;
import com.zenvitor.xcuilibrary.view.ColorRoundView;
import com.zenvitor.xcuilibrary.view.checkbox.SmoothCheckBox;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.callback.ImageLoadListener;
import com.zenvitor.xinchao.stressandroid.callback.ItemSelectListener;
import com.zenvitor.xinchao.stressandroid.model.recommend.xcquestionnaire.QuestionTypeItem;
import com.zenvitor.xinchao.stressandroid.model.recommend.xcquestionnaire.UserAnswerModel;
import com.zenvitor.xinchao.stressandroid.service.ImageLoader;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class QuestionnairePicAdapter extends RecyclerView.Adapter<QuestionnairePicAdapter.QuestionnairePicHolder> {

    /**
     * Adapter-owned list that only setData fills. getItemCount and every bind read from it.
     */
    private List<QuestionTypeItem> items = new ArrayList<>();
    private ItemSelectListener itemClickListener;
    /**
     * Color applied on every bind to the round overlay and to all three choice overlays. setData
     * sets it, and it is zero before that.
     */
    private int bgColor;
    /**
     * Index of the row whose overlay is shown, or -1 for none. Only onItemSelected and setData
     * change it.
     */
    private int selectedPosition = -1;
    /**
     * Row that was selected before the current one, or -1. onBindViewHolder uses it to clear and
     * report that row when it is redrawn after losing selection. A deselect does not reset it, and
     * neither does that rebind.
     */
    private int previousPosition = -1;
    private boolean checkable = false;
    /**
     * One answer object shared by all rows. Each choice overwrites its user_answer, so it holds
     * only the latest pick.
     */
    private UserAnswerModel answerModel;

    public QuestionnairePicAdapter(UserAnswerModel answerModel) {
        this.answerModel = answerModel;
    }

    @NonNull
    @Override
    public QuestionnairePicHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        return new QuestionnairePicHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_questionnaire_pic, parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull QuestionnairePicHolder holder, int position) {
        //判断是否是上次选中的item
        if (this.previousPosition == position && this.selectedPosition != position) {
            // This row lost selection to another row, so its overlay is hidden, its boxes are
            // unchecked and the listener is told nothing is chosen. previousPosition stays set, so
            // every later rebind of this row while another row is selected repeats this callback,
            // for example when the row scrolls back into view.
            holder.colorRoundView.setVisibility(View.INVISIBLE);
            holder.chooseRelativeLayout.setVisibility(View.INVISIBLE);
            holder.verySmoothCheckBox.setChecked(false);
            holder.comparisonSmoothCheckBox.setChecked(false);
            holder.simpleSmoothCheckBox.setChecked(false);
            if (itemClickListener != null) {
                itemClickListener.onItemClick(position, false, "");
            }
        }

        // Visibility and check state are set on every bind because holders are recycled and may
        // still show another position's state.
        boolean selected = this.selectedPosition == position;
        holder.colorRoundView.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        holder.chooseRelativeLayout.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        if (!selected) {
            holder.verySmoothCheckBox.setChecked(false);
            holder.comparisonSmoothCheckBox.setChecked(false);
            holder.simpleSmoothCheckBox.setChecked(false);
        }

        // Round overlay style is reapplied on every bind: bgColor, radius 4 on both axes, alpha
        // 0.7 and no circle.
        holder.colorRoundView.setBgColor(this.bgColor);
        holder.colorRoundView.setRx(4);
        holder.colorRoundView.setRy(4);
        holder.colorRoundView.setBgAlpha(0.7f);
        holder.colorRoundView.setDrawCircle(false);

        // Giving the overlay a click listener makes it clickable, so taps on the visible overlay
        // are handled there by the no-op ignoreClick instead of reaching the row listener that
        // would deselect the row.
        holder.colorRoundView.setOnClickListener(v -> {
            ignoreClick(v);
        });

        // Each choice overlay gets a white border, the adapter's bgColor and a rate of 1.
        holder.veryColorOverlayView.setBorderColor(Color.WHITE);
        holder.veryColorOverlayView.setBgColor(this.bgColor);
        holder.veryColorOverlayView.setCurrentRate(1f);

        holder.comparisonColorOverlayView.setBorderColor(Color.WHITE);
        holder.comparisonColorOverlayView.setBgColor(this.bgColor);
        holder.comparisonColorOverlayView.setCurrentRate(1f);

        holder.simpleColorOverlayView.setBorderColor(Color.WHITE);
        holder.simpleColorOverlayView.setBgColor(this.bgColor);
        holder.simpleColorOverlayView.setCurrentRate(1f);

        // Options must hold at least three entries. Indices 0, 1 and 2 label the three choices,
        // and a shorter list makes get throw IndexOutOfBoundsException.
        holder.optionTitleTextView.setText(this.items.get(position).getText());
        holder.veryTextView.setText(this.items.get(position).getOptions().get(0));
        holder.comparisonTextView.setText(this.items.get(position).getOptions().get(1));
        holder.simpleTextView.setText(this.items.get(position).getOptions().get(2));

        // Each listener captures the position passed to this bind. The label and the check box for
        // a choice call handlers with the same logic.
        holder.veryLinearLayout.setOnClickListener(v -> onVeryOptionClicked(holder, position, v));
        holder.comparisonLinearLayout.setOnClickListener(v -> onComparisonOptionClicked(holder, position, v));
        holder.simpleLinearLayout.setOnClickListener(v -> onSimpleOptionClicked(holder, position, v));

        holder.comparisonSmoothCheckBox.setOnClickListener(v -> onComparisonCheckBoxClicked(holder, position, v));
        holder.verySmoothCheckBox.setOnClickListener(v -> onVeryCheckBoxClicked(holder, position, v));
        holder.simpleSmoothCheckBox.setOnClickListener(v -> onSimpleCheckBoxClicked(holder, position, v));

        // A fixed query string is appended to the image URL. On success both loading views are
        // hidden. Nothing in this method shows them again, so a recycled holder keeps them hidden
        // for the rows it shows later.
        ImageLoader.loadImageWithTransformByListener(holder.itemView.getContext(), this.items.get(position).getImage() + "?imageView2/1/w/548/h/365",
                new ImageLoadListener() {
                    @Override
                    public void loadSuccess(Drawable drawable) {
                        holder.loadingImageView.setVisibility(View.GONE);
                        holder.loadingView.setVisibility(View.GONE);
                    }

                    @Override
                    public void loadFail() {

                    }
                }, new MultiTransformation<>(new CenterCrop()
                , new RoundedCorners(CommonUtils.dip2px(holder.itemView.getContext(), 4))), holder.simpleDraweeView);

        // A tap on the row toggles its selection through onItemSelected.
        holder.itemView.setOnClickListener(v -> onItemSelected(position, holder, v));
    }

    /**
     * Toggles the first choice. If it is unchecked, it is checked, the other two are unchecked,
     * and the answer is set to position plus one, then "-1" (row 0 gives "1-1"); the model is then
     * sent as JSON with true. If it is already checked, all three boxes are unchecked and the
     * listener gets false with an empty string.
     */
    private void onVeryOptionClicked(@NonNull QuestionnairePicHolder holder, int position, View v) {
        if (!holder.verySmoothCheckBox.isChecked()) {
            holder.verySmoothCheckBox.setChecked(true, true);
            holder.comparisonSmoothCheckBox.setChecked(false, true);
            holder.simpleSmoothCheckBox.setChecked(false, true);
            answerModel.setUser_answer((position + 1) + "-1");
            if (itemClickListener != null) {
                itemClickListener.onItemClick(position, true, JSON.toJSONString(answerModel));
            }
        } else {
            holder.verySmoothCheckBox.setChecked(false, true);
            holder.comparisonSmoothCheckBox.setChecked(false, true);
            holder.simpleSmoothCheckBox.setChecked(false, true);
            if (itemClickListener != null) {
                itemClickListener.onItemClick(position, false, "");
            }
        }
    }

    /**
     * Same toggle for the second choice. At position 2 the stored answer is "3-2".
     */
    private void onComparisonOptionClicked(@NonNull QuestionnairePicHolder holder, int position, View v) {
        if (!holder.comparisonSmoothCheckBox.isChecked()) {
            holder.comparisonSmoothCheckBox.setChecked(true, true);
            holder.verySmoothCheckBox.setChecked(false, true);
            holder.simpleSmoothCheckBox.setChecked(false, true);
            answerModel.setUser_answer((position + 1) + "-2");
            if (itemClickListener != null) {
                itemClickListener.onItemClick(position, true, JSON.toJSONString(answerModel));
            }
        } else {
            holder.comparisonSmoothCheckBox.setChecked(false, true);
            holder.verySmoothCheckBox.setChecked(false, true);
            holder.simpleSmoothCheckBox.setChecked(false, true);
            if (itemClickListener != null) {
                itemClickListener.onItemClick(position, false, "");
            }
        }
    }

    /**
     * Same toggle for the third choice. At position 0 the stored answer is "1-3".
     */
    private void onSimpleOptionClicked(@NonNull QuestionnairePicHolder holder, int position, View v) {
        if (!holder.simpleSmoothCheckBox.isChecked()) {
            holder.verySmoothCheckBox.setChecked(false, true);
            holder.comparisonSmoothCheckBox.setChecked(false, true);
            holder.simpleSmoothCheckBox.setChecked(true, true);
            answerModel.setUser_answer((position + 1) + "-3");
            if (itemClickListener != null) {
                itemClickListener.onItemClick(position, true, JSON.toJSONString(answerModel));
            }
        } else {
            holder.verySmoothCheckBox.setChecked(false, true);
            holder.comparisonSmoothCheckBox.setChecked(false, true);
            holder.simpleSmoothCheckBox.setChecked(false, true);
            if (itemClickListener != null) {
                itemClickListener.onItemClick(position, false, "");
            }
        }
    }

    /**
     * Check-box path for the second choice, with the same logic as onComparisonOptionClicked.
     */
    private void onComparisonCheckBoxClicked(@NonNull QuestionnairePicHolder holder, int position, View v) {
        if (!holder.comparisonSmoothCheckBox.isChecked()) {
            holder.comparisonSmoothCheckBox.setChecked(true, true);
            holder.verySmoothCheckBox.setChecked(false, true);
            holder.simpleSmoothCheckBox.setChecked(false, true);
            answerModel.setUser_answer((position + 1) + "-2");
            if (itemClickListener != null) {
                itemClickListener.onItemClick(position, true, JSON.toJSONString(answerModel));
            }
        } else {
            holder.comparisonSmoothCheckBox.setChecked(false, true);
            holder.verySmoothCheckBox.setChecked(false, true);
            holder.simpleSmoothCheckBox.setChecked(false, true);
            if (itemClickListener != null) {
                itemClickListener.onItemClick(position, false, "");
            }
        }
    }

    /**
     * Check-box path for the first choice, with the same logic as onVeryOptionClicked.
     */
    private void onVeryCheckBoxClicked(@NonNull QuestionnairePicHolder holder, int position, View v) {
        if (!holder.verySmoothCheckBox.isChecked()) {
            holder.verySmoothCheckBox.setChecked(true, true);
            holder.comparisonSmoothCheckBox.setChecked(false, true);
            holder.simpleSmoothCheckBox.setChecked(false, true);
            answerModel.setUser_answer((position + 1) + "-1");
            if (itemClickListener != null) {
                itemClickListener.onItemClick(position, true, JSON.toJSONString(answerModel));
            }
        } else {
            holder.verySmoothCheckBox.setChecked(false, true);
            holder.comparisonSmoothCheckBox.setChecked(false, true);
            holder.simpleSmoothCheckBox.setChecked(false, true);
            if (itemClickListener != null) {
                itemClickListener.onItemClick(position, false, "");
            }
        }
    }

    /**
     * Check-box path for the third choice, with the same logic as onSimpleOptionClicked.
     */
    private void onSimpleCheckBoxClicked(@NonNull QuestionnairePicHolder holder, int position, View v) {
        if (!holder.simpleSmoothCheckBox.isChecked()) {
            holder.verySmoothCheckBox.setChecked(false, true);
            holder.comparisonSmoothCheckBox.setChecked(false, true);
            holder.simpleSmoothCheckBox.setChecked(true, true);
            answerModel.setUser_answer((position + 1) + "-3");
            if (itemClickListener != null) {
                itemClickListener.onItemClick(position, true, JSON.toJSONString(answerModel));
            }
        } else {
            holder.verySmoothCheckBox.setChecked(false, true);
            holder.comparisonSmoothCheckBox.setChecked(false, true);
            holder.simpleSmoothCheckBox.setChecked(false, true);
            if (itemClickListener != null) {
                itemClickListener.onItemClick(position, false, "");
            }
        }
    }

    /**
     * Tapping the selected row hides its overlay, clears its choices, sets selectedPosition to -1
     * and reports false, and previousPosition is left as it was. Otherwise this holder's overlay
     * is shown in place without a rebind, and only the old row is rebound so that onBindViewHolder
     * clears it. Trace: selecting row 0 gives previous -1 and selected 0. Selecting row 2 next
     * gives previous 0 and selected 2, so row 0 is redrawn and reported as deselected.
     */
    private void onItemSelected(int position, @NonNull QuestionnairePicHolder holder, View v) {
        if (this.selectedPosition == position) {
            holder.colorRoundView.setVisibility(View.INVISIBLE);
            holder.chooseRelativeLayout.setVisibility(View.INVISIBLE);
            holder.verySmoothCheckBox.setChecked(false, true);
            holder.comparisonSmoothCheckBox.setChecked(false, true);
            holder.simpleSmoothCheckBox.setChecked(false, true);
            this.selectedPosition = -1;
            if (itemClickListener != null) {
                itemClickListener.onItemClick(position, false, "");
            }
        } else {
            holder.colorRoundView.setVisibility(View.VISIBLE);
            holder.chooseRelativeLayout.setVisibility(View.VISIBLE);
            this.previousPosition = this.selectedPosition;
            this.selectedPosition = position;
            notifyItemChanged(this.previousPosition);
        }
    }

    /**
     * Copies data into the adapter's own list and redraws every row. Later changes to the caller's
     * list have no effect here. An empty list shows no rows, and a null list throws from addAll.
     * The stored selection indices are cleared.
     */
    public void setData(List<QuestionTypeItem> data, int newBgColor, boolean checkable) {
        this.checkable = checkable;
        this.bgColor = newBgColor;
        // Both indices are reset so the old selection does not carry over. A leftover
        // previousPosition would clear and report whichever new row sits at that index.
        this.selectedPosition = -1;
        this.previousPosition = -1;
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * The listener may stay null, and every call site checks for null before using it.
     */
    public void setOnQuestionnaireItemClickListener(ItemSelectListener listener) {
        this.itemClickListener = listener;
    }

    private static void ignoreClick(View v) {
    }

    /**
     * Row holder whose view fields are filled by its binding class when ButterKnife.bind runs in
     * the constructor.
     */
    class QuestionnairePicHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv)
        ImageView simpleDraweeView;
        @BindView(R.id.iv_loading)
        ImageView loadingImageView;
        @BindView(R.id.view_loading)
        View loadingView;

        @BindView(R.id.crv)
        ColorRoundView colorRoundView;

        @BindView(R.id.scb_very)
        SmoothCheckBox verySmoothCheckBox;
        @BindView(R.id.scb_comparison)
        SmoothCheckBox comparisonSmoothCheckBox;
        @BindView(R.id.scb_simple)
        SmoothCheckBox simpleSmoothCheckBox;

        @BindView(R.id.cov_very)
        ColorOverlayView veryColorOverlayView;
        @BindView(R.id.cov_comparison)
        ColorOverlayView comparisonColorOverlayView;
        @BindView(R.id.cov_simple)
        ColorOverlayView simpleColorOverlayView;
        @BindView(R.id.rl_choose)
        RelativeLayout chooseRelativeLayout;

        @BindView(R.id.ll_very)
        LinearLayout veryLinearLayout;
        @BindView(R.id.ll_comparison)
        LinearLayout comparisonLinearLayout;
        @BindView(R.id.ll_simple)
        LinearLayout simpleLinearLayout;

        @BindView(R.id.tv_option_title)
        TextView optionTitleTextView;
        @BindView(R.id.tv_very)
        TextView veryTextView;
        @BindView(R.id.tv_comparison)
        TextView comparisonTextView;
        @BindView(R.id.tv_simple)
        TextView simpleTextView;

        QuestionnairePicHolder(@NonNull View itemView) {
            super(itemView);
            // Binding must happen here, before onBindViewHolder reads any field. A view missing
            // from the layout fails at this point rather than later.
            ButterKnife.bind(this, itemView);
        }
    }
}
