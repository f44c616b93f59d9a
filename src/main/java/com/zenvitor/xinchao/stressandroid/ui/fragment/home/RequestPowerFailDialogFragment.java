/*
 * Shows a full-screen tips dialog whose submit button passes the fragment's context to
 * CommonUtils.jumpAppInfo and then closes. onCreateDialog builds and styles the window,
 * ButterKnife then binds the submit view and the click handlers, and bindListeners attaches the
 * submit action last. Taps on rl_dialog or the close image dismiss the dialog, and a tap on
 * layout_top is consumed. No key listener is set, so the back key gets the dialog's default
 * handling.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.home;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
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
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;

import java.util.Objects;

/**
 * 权限
 */
public class RequestPowerFailDialogFragment extends BaseDialogFragment {

    /**
     * The only bound field; its click listener comes from bindListeners, not from an annotation.
     */
    @BindView(R.id.tv_submit)
    TextView sureTextView;
    private Dialog dialog;

    /**
     * Empty handler, so a tap on layout_top is consumed and the dialog stays open.
     */
    @OnClick(R.id.layout_top)
    void clickNone() {
    }

    /**
     * A tap on rl_dialog closes the dialog, using dismissAllowingStateLoss so it does not throw
     * once the host's state is saved.
     */
    @OnClick(R.id.rl_dialog)
    void dismissLayout() {
        dismissAllowingStateLoss();
    }

    @OnClick(R.id.img_dialog_close)
    void missDialog() {
        dismissAllowingStateLoss();
    }

    /**
     * Needs an attached activity, since requireNonNull throws otherwise. The window fills the
     * parent with a transparent background, and ButterKnife.bind must come before bindListeners
     * because bindListeners uses sureTextView.
     */
    @Override
    public @NonNull Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        //创建dialog
        dialog = new Dialog(Objects.requireNonNull(getActivity()), R.style.Theme_AppCompat_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_permission_fail_tips);
        dialog.setCanceledOnTouchOutside(false);

        Window window = dialog.getWindow();
        if (window == null) {
            return dialog;
        }
        //设置状态栏样式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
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

        return dialog;
    }

    private void bindListeners() {
        sureTextView.setOnClickListener(this::onSureClick);
    }

    /**
     * Calls CommonUtils.jumpAppInfo before dismissing, so getContext is read while the fragment is
     * still attached.
     */
    private void onSureClick(View view) {
        CommonUtils.jumpAppInfo(getContext());
        dismissAllowingStateLoss();
    }
}
