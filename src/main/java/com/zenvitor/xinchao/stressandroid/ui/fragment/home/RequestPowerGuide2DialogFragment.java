/*
 * Shows a full-screen explanation dialog in one of two modes, chosen by the boolean argument
 * KEY_SHOW_OTHER_CONTENT. setArguments stores the flag. onCreateDialog builds the transparent
 * window, binds views through ButterKnife and then picks the content block, title and button
 * label. A tap on submit, the close image or rl_dialog notifies the inherited closeListener when
 * it is set and then dismisses. The back key is consumed.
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
import android.widget.LinearLayout;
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
public class RequestPowerGuide2DialogFragment extends BaseDialogFragment {

    /**
     * Bundle key that setArguments reads; putting true under it switches the dialog to its other
     * content.
     */
    public static final String KEY_SHOW_OTHER_CONTENT = "showOtherContent";
    @BindView(R.id.tv_submit)
    TextView sureTextView;
    @BindView(R.id.tv_title)
    TextView titleTextView;
    @BindView(R.id.tv_other)
    TextView otherTextView;
    @BindView(R.id.ll_content)
    LinearLayout contentLinearLayout;

    private Dialog dialog;
    /**
     * False unless the argument sets it; only onCreateDialog reads it, when it configures the
     * views.
     */
    private boolean showOtherContent = false;

    @OnClick(R.id.layout_top)
    void clickNone() {
    }

    /**
     * One handler for three ids; for tv_submit the binding's listener is later replaced by
     * onSureClick, which does the same.
     */
    @OnClick({R.id.rl_dialog, R.id.img_dialog_close, R.id.tv_submit})
    void dismissLayout() {
        if (closeListener != null) {
            closeListener.onClose();
        }
        dismissAllowingStateLoss();
    }

    /**
     * Needs a non-null bundle, and a missing key gives false. It must run before the dialog is
     * created, because the flag is applied only in onCreateDialog.
     */
    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);
        showOtherContent = Objects.requireNonNull(args).getBoolean(KEY_SHOW_OTHER_CONTENT, false);
    }

    /**
     * Needs an attached activity. ButterKnife.bind must precede bindListeners and the visibility
     * and text changes below, since all of them dereference bound fields.
     */
    @Override
    public @NonNull Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        //创建dialog
        dialog = new Dialog(Objects.requireNonNull(getActivity()), R.style.Theme_AppCompat_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_permission_tips);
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

        // Consumes only the back key's down event, so back does not dismiss; other keys return
        // false.
        dialog.setOnKeyListener((dialog, keyCode, event) -> isBackKey(dialog, keyCode, event));

        // With the flag true, contentLinearLayout is hidden and otherTextView is shown, and the
        // title and button take the second strings. With the default false it is the reverse, for
        // example the button reads 确定.
        contentLinearLayout.setVisibility(showOtherContent ? View.GONE : View.VISIBLE);
        otherTextView.setVisibility(showOtherContent ? View.VISIBLE : View.GONE);
        sureTextView.setText(showOtherContent ? "我知道了" : "确定");
        titleTextView.setText(showOtherContent ? "· 小米账号绑定须知 ·" : "· 关于权限的说明 ·");

        return dialog;
    }


    private static boolean isBackKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN;
    }

    private void bindListeners() {
        sureTextView.setOnClickListener(this::onSureClick);
    }

    /**
     * Set by bindListeners after ButterKnife.bind, so it replaces the debounced listener from the
     * binding on tv_submit.
     */
    private void onSureClick(View view) {
        if (closeListener != null) {
            closeListener.onClose();
        }
        dismissAllowingStateLoss();
    }
}
