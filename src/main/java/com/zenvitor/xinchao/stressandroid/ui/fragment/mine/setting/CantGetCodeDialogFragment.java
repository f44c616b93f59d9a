/*
 * Shows a full-screen notice dialog whose only actions close it. The backdrop, the close icon and
 * the confirm button all call dismissAllowingStateLoss, and taps on the content area do nothing.
 * onCreateDialog inflates and styles the window, then ButterKnife.bind installs the generated
 * binding that sends clicks here.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.mine.setting;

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

public class CantGetCodeDialogFragment extends BaseDialogFragment {
    private Dialog dialog;

    @OnClick(R.id.rl_layout)
    void dismissLayout() {
        // None of the three closing handlers reports a result, so the caller cannot tell which one
        // was tapped.
        dismissAllowingStateLoss();
    }

    @OnClick(R.id.iv_close)
    void close() {
        dismissAllowingStateLoss();
    }

    @OnClick(R.id.btn_sure)
    void sure() {
        dismissAllowingStateLoss();
    }

    @Override
    public @NonNull
    Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        // requireNonNull makes this fail with NullPointerException if the fragment has no
        // activity.
        dialog = new Dialog(Objects.requireNonNull(getActivity()), R.style.Theme_AppCompat_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.fragment_cant_get_code);
        // Outside taps never cancel; dismissal happens only through the click handlers.
        dialog.setCanceledOnTouchOutside(false);
        //修改Dialog样式
        Window window = dialog.getWindow();
        // With no window the dialog is returned unstyled and without its click bindings.
        if (window == null) return dialog;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        WindowManager.LayoutParams wl = Objects.requireNonNull(window).getAttributes();
        // Full width and height let the backdrop cover the screen and receive taps around the
        // content.
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wl);
        //修为透明
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        // Must follow setContentView so the binding can find its required views by id.
        ButterKnife.bind(this, dialog);
        return dialog;
    }

    /**
     * The empty handler makes the content view clickable, so a tap on it does nothing and is not
     * passed on to a clickable parent.
     */
    @OnClick(R.id.ll_content)
    void clickNone() {
    }
}
