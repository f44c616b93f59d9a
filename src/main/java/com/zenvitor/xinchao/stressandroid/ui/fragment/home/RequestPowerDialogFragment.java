/*
 * Shows a full-screen dialog with a title, a message and two choices, and reports the choice to an
 * OnSelectListener. setArguments stores the title and content from the bundle. onCreateDialog
 * builds the window and has ButterKnife fill the view fields, and onResume then writes the stored
 * texts into those views. The sure button reports 1 and the exit button reports 0, and either one
 * then dismisses the dialog. The back key is consumed, so it does not close the dialog.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.home;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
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

import java.util.Objects;

/**
 * 权限
 */
public class RequestPowerDialogFragment extends BaseDialogFragment {

    @BindView(R.id.tv_title)
    TextView titleTextView;
    @BindView(R.id.tv_content)
    TextView contentTextView;
    @BindView(R.id.tv_exit)
    TextView exitTextView;
    @BindView(R.id.tv_sure)
    TextView sureTextView;
    private String title;
    private String content;
    /**
     * May stay null; both button handlers check it before calling it, and they dismiss the dialog
     * either way.
     */
    private OnSelectListener selectListener;
    private Dialog dialog;

    /**
     * Needs a non-null bundle, because requireNonNull throws NullPointerException otherwise; a
     * missing "title" or "content" key falls back to an empty string.
     */
    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);
        title = Objects.requireNonNull(args).getString("title", "");
        content = args.getString("content", "");
    }

    /**
     * Needs an attached activity, since requireNonNull throws on a null getActivity. The window is
     * stretched to match the parent in both directions and given a fully transparent background.
     * ButterKnife.bind has to run before bindListeners, because bindListeners dereferences the
     * bound sureTextView and exitTextView.
     */
    @Override
    public @NonNull Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        //创建dialog
        dialog = new Dialog(Objects.requireNonNull(getActivity()), R.style.Theme_AppCompat_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_request_permissions);
        dialog.setCanceledOnTouchOutside(false);

        Window window = dialog.getWindow();
        if (window == null) {
            return dialog;
        }
        //设置状态栏样式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Each flag change sits behind an SDK check, because these constants exist only from
            // those API levels.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        WindowManager.LayoutParams layoutParams = Objects.requireNonNull(window).getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        // 绑定控件
        ButterKnife.bind(this, dialog);
        // 设置点击事件
        bindListeners();

        // Returns true only for the back key's ACTION_DOWN, which consumes that press so back does
        // not dismiss the dialog; every other key returns false and gets normal handling.
        dialog.setOnKeyListener((dialog, keyCode, event) -> isBackKey(dialog, keyCode, event));

        return dialog;
    }


    private static boolean isBackKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN;
    }

    private void bindListeners() {
        sureTextView.setOnClickListener(this::onSureClick);
        exitTextView.setOnClickListener(this::onExitClick);
    }

    /**
     * The generated binding registers this empty handler, so a tap on layout_top is consumed and
     * does nothing.
     */
    @OnClick(R.id.layout_top)
    void clickNone() {
    }

    /**
     * Also empty, so a tap on rl_dialog leaves the dialog open; the two buttons are what close it
     * here.
     */
    @OnClick(R.id.rl_dialog)
    void dismissLayout() {
    }

    /**
     * Reports 1 for the sure button, then calls dismissAllowingStateLoss, which still dismisses
     * after the host's state has been saved, where plain dismiss would throw.
     */
    private void onSureClick(View view) {
        if (selectListener != null) {
            selectListener.selectPos(1);
        }
        dismissAllowingStateLoss();
    }

    /**
     * Reports 0 for the exit button, then dismisses the same way.
     */
    private void onExitClick(View view) {
        if (selectListener != null) {
            selectListener.selectPos(0);
        }
        dismissAllowingStateLoss();
    }

    /**
     * Runs after onCreateDialog has bound the views, so fillViews can set their text; it runs
     * again on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        fillViews();
    }

    private void fillViews() {
        titleTextView.setText(title);
        contentTextView.setText(content);
    }

    public OnSelectListener getSelectListener() {
        return selectListener;
    }

    public void setSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * Receives the chosen button: 1 from sure, 0 from exit.
     */
    public interface OnSelectListener {
        void selectPos(int position);
    }
}
