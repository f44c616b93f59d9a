/*
 * A full-screen, transparent dialog shows a questionnaire result message with two tappable labels.
 * Its three texts come from the argument keys CONTENT, RETRYTEXT and DISMISSTEXT. setArguments
 * reads them into fields, and onResume copies them into the views. By then onCreateDialog has
 * built the dialog and bound the views with ButterKnife. Tapping the retry label or the jump label
 * dismisses the dialog and reports position 0 or 1 to the listener set through
 * setSelectPositionListener. Tapping the outer layout only dismisses.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.question;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvitor.xcuilibrary.dialog.BaseDialogFragment;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.ui.fragment.home.meditation.BottomDialogFragment;

import java.util.Objects;

public class QuestionnaireSuccessDialogFragment extends BaseDialogFragment {

    @BindView(R.id.tv_content)
    TextView contextTextView;

    @BindView(R.id.tv_retry)
    TextView retryTextView;

    @BindView(R.id.tv_jump_record)
    TextView jumpTextView;

    private Dialog dialog;       // 对话框
    /**
     * Receives 0 from retryTest and 1 from jump2record; while null, taps only dismiss.
     */
    private BottomDialogFragment.OnPositionSelectListener selectPositionListener;

    private String content;
    private String retryText;
    private String dismissText;

    @OnClick({R.id.rl_dialog})
    void dismissLayout() {
        // Closes without notifying the listener, so a tap on the outer layout means neither
        // choice.
        dismissAllowingStateLoss();
    }

    /**
     * 点击量表
     */
    @OnClick({R.id.tv_retry})
    void retryTest() {
        // Uses a plain dismiss, while the other two handlers allow state loss.
        dismiss();
        if (null != selectPositionListener) {
            selectPositionListener.choosePosition(0);
        }
    }

    @OnClick({R.id.tv_jump_record})
    void jump2record() {
        dismissAllowingStateLoss();
        if (null != selectPositionListener) {
            selectPositionListener.choosePosition(1);
        }
    }

    /**
     * The empty handler still makes this view clickable, so a tap on it is handled here and does
     * not run dismissLayout.
     */
    @OnClick({R.id.rl_show})
    void clickNone() {

    }

    public QuestionnaireSuccessDialogFragment() {
        // Required empty public constructor
    }

    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);
        // A null bundle throws NullPointerException here; a missing key yields an empty string,
        // not null.
        content = Objects.requireNonNull(args).getString("CONTENT", "");
        retryText = Objects.requireNonNull(args).getString("RETRYTEXT", "");
        dismissText = Objects.requireNonNull(args).getString("DISMISSTEXT", "");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The base dialog is discarded and a new one is built so its window can be styled and its
        // views bound.
        super.onCreateDialog(savedInstanceState);

        dialog = new Dialog(Objects.requireNonNull(getActivity()), R.style.Theme_AppCompat_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_questionnaire);
        // Outside taps do not close the dialog; only the rl_dialog handler does.
        dialog.setCanceledOnTouchOutside(false);

        // 设置外层视图全屏显示，并清除半透明背景
        Window window = dialog.getWindow();
        // Without a window the sizing, background and view binding below are all skipped.
        if (null == window) {
            return dialog;
        }
        // 由窗口绘制系统栏背景
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        // 清除半透明状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        WindowManager.LayoutParams params = Objects.requireNonNull(window).getAttributes();
        // Fills the screen so the layout's own outer view can act as the backdrop.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        // A fully transparent background, so only what the layout draws is visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));

        // Binds against the dialog, whose content view holds the layout set above.
        ButterKnife.bind(this, dialog);

        return dialog;
    }

    /**
     * 设置位置点击时间监听器
     *
     * @param listener
     */
    public void setSelectPositionListener(BottomDialogFragment.OnPositionSelectListener listener) {
        this.selectPositionListener = listener;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, writing the texts stored from the arguments.
        contextTextView.setText(content);
        retryTextView.setText(retryText);
        jumpTextView.setText(dismissText);
    }
}
