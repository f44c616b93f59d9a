/*
 * Shows four answer rows, each an image, a label and a disabled check box, and reports how many
 * rows are selected. ButterKnife binds the views in onCreateView, and initView disables the check
 * boxes and gives every image the unselected color. Each row click flips one boolean flag,
 * recolors that row through updateQuestion, and posts an ImmQuestion with the count from
 * countSelected on the MainThreadBus instance. The four flags are the only answer state; the views
 * just mirror them.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.imm;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvitor.xcuilibrary.view.checkbox.SmoothCheckBox;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.MainThreadBus;
import com.zenvitor.xinchao.stressandroid.base.RxLoadingFragment;
import com.zenvitor.xinchao.stressandroid.model.ImmQuestion;
import com.shuhao.uiimageview.UIImageView;

/**
 * 问卷第一题.
 */
public class ImmQuestionFragment extends RxLoadingFragment {

    @BindView(R.id.img_question_1)
    UIImageView imgQuestion1;

    @BindView(R.id.img_question_2)
    UIImageView imgQuestion2;

    @BindView(R.id.img_question_3)
    UIImageView imgQuestion3;

    @BindView(R.id.img_question_4)
    UIImageView imgQuestion4;

    @BindView(R.id.tv_brain)
    TextView brainTextView;

    @BindView(R.id.tv_heart)
    TextView heartTextView;

    @BindView(R.id.tv_toilet)
    TextView toiletTextView;

    @BindView(R.id.tv_hand)
    TextView handTextView;

    @BindView(R.id.scb_brain)
    SmoothCheckBox brainSmoothCheckBox;

    @BindView(R.id.scb_heart)
    SmoothCheckBox heartSmoothCheckBox;

    @BindView(R.id.scb_toilet)
    SmoothCheckBox toiletSmoothCheckBox;

    @BindView(R.id.scb_hand)
    SmoothCheckBox handSmoothCheckBox;

    /**
     * One selection flag per row. All start false, so the count begins at 0, and each click on a
     * row flips its flag.
     */
    private boolean brainSelected = false;

    private boolean heartSelected = false;

    private boolean toiletSelected = false;

    private boolean handSelected = false;

    /**
     * The clicked view's id picks which flag to flip and which views to recolor. The count is
     * posted after every click, even one with an unmatched id. For example, selecting rows 1 and 3
     * posts 1 and then 2; clicking row 1 again posts 1.
     */
    @OnClick({R.id.ll_question_1,
            R.id.ll_question_2,
            R.id.ll_question_3,
            R.id.ll_question_4})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_question_1:
                brainSelected = !brainSelected;
                updateQuestion(imgQuestion1, brainSmoothCheckBox, brainTextView, brainSelected);
                break;
            case R.id.ll_question_2:
                heartSelected = !heartSelected;
                updateQuestion(imgQuestion2, heartSmoothCheckBox, heartTextView, heartSelected);
                break;
            case R.id.ll_question_3:
                toiletSelected = !toiletSelected;
                updateQuestion(imgQuestion3, toiletSmoothCheckBox, toiletTextView, toiletSelected);
                break;
            case R.id.ll_question_4:
                handSelected = !handSelected;
                updateQuestion(imgQuestion4, handSmoothCheckBox, handTextView, handSelected);
                break;
            default:
                break;
        }
        MainThreadBus.getInstance().post(new ImmQuestion(countSelected()));
    }

    @Override
    protected void initView() {
        // The check boxes are disabled, so the row click, through updateQuestion, is what changes
        // them.
        brainSmoothCheckBox.setEnabled(false);
        heartSmoothCheckBox.setEnabled(false);
        toiletSmoothCheckBox.setEnabled(false);
        handSmoothCheckBox.setEnabled(false);

        // Every image starts in the unselected color, which matches the all-false flags.
        imgQuestion1.setColorFilter(Color.parseColor("#9B9B9B"));
        imgQuestion2.setColorFilter(Color.parseColor("#9B9B9B"));
        imgQuestion3.setColorFilter(Color.parseColor("#9B9B9B"));
        imgQuestion4.setColorFilter(Color.parseColor("#9B9B9B"));
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResult(int code) {
    }

    public static ImmQuestionFragment newInstance() {
        return new ImmQuestionFragment();
    }

    @Override
    public int initLayoutRes() {
        return R.layout.fragment_imm_question1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the annotated fields and click handlers to the view the base class inflated.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Counts the set flags, giving 0 to 4. For example, brain and hand selected gives 2.
     */
    private int countSelected() {
        int money = 0;
        if (brainSelected) {
            money++;
        }
        if (heartSelected) {
            money++;
        }
        if (toiletSelected) {
            money++;
        }
        if (handSelected) {
            money++;
        }
        return money;
    }

    /**
     * Picks the selected or unselected color from selected for both the image and the label, and
     * flips the check box with animation. The check box is toggled from its own state rather than
     * set from selected. It stays in step only because each call follows exactly one flag flip.
     */
    private void updateQuestion(ImageView imageView, SmoothCheckBox checkBox, TextView textView, boolean selected) {
        imageView.setColorFilter(Color.parseColor(selected ? "#73AEF2" : "#9B9B9B"));
        textView.setTextColor(Color.parseColor(selected ? "#73AEF2" : "#9B9B9B"));
        checkBox.setChecked(!checkBox.isChecked(),true);
    }
}
