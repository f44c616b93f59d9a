/*
 * Shows a full-screen, transparent-backed intro dialog whose only behaviour is closing. The close
 * icon and the rl_dialog layout both call closeListener, when it is set, and then dismiss. Taps on
 * rl_show are consumed and do nothing. Views are bound with ButterKnife at the end of
 * onCreateDialog.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.home.attention;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvitor.xcuilibrary.dialog.BaseDialogFragment;
import com.zenvitor.xinchao.stressandroid.R;

import java.util.Objects;

public class AttentionIntroDialogFragment extends BaseDialogFragment {

    private Dialog dialog;

    @OnClick(R.id.iv_attention_close)
    void closeDialog() {
        if (closeListener != null)
            closeListener.onClose();
        // dismissAllowingStateLoss avoids an exception when the dialog closes after the host's
        // state has been saved.
        dismissAllowingStateLoss();
    }

    @OnClick(R.id.rl_dialog)
    void dismissLayout() {
        if (closeListener != null)
            closeListener.onClose();
        dismissAllowingStateLoss();
    }

    /**
     * An empty handler makes rl_show clickable, so its taps do not reach views beneath it.
     */
    @OnClick(R.id.rl_show)
    void clickNone() {

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        dialog = new Dialog(Objects.requireNonNull(getActivity()), R.style.Theme_AppCompat_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_attention_tro);
        // Outside touches are ignored, so the two click handlers are the only ways to close the
        // dialog by touch.
        dialog.setCanceledOnTouchOutside(false);

        Window window = dialog.getWindow();
        // Without a window the dialog is returned unstyled and unbound, so none of the click
        // handlers get wired.
        if (window == null) return dialog;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        WindowManager.LayoutParams params = Objects.requireNonNull(window).getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));

        //绑定控件
        ButterKnife.bind(this, dialog);

        return dialog;
    }
}
