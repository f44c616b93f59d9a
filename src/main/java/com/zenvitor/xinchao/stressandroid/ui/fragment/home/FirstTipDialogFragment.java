/*
 * Shows a full-screen dialog with a transparent background, built from dialog_permission_tips, and
 * routes its taps. The close icon and the submit button store false under isFirstRequestPermission
 * in the app preferences before dismissing. A tap on rl_dialog dismisses without storing anything,
 * and layout_top swallows taps. onCreateDialog builds the Dialog itself and binds the click
 * handlers to its content with ButterKnife.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.home;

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
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;

import java.util.Objects;

public class FirstTipDialogFragment extends BaseDialogFragment {

    private Dialog dialog;

    @OnClick({R.id.img_dialog_close, R.id.tv_submit})
    void hasRead() {
        BaseApplicationLike.getInstance().appPreferences.put("isFirstRequestPermission", false);
        // dismissAllowingStateLoss still dismisses after the host's state has been saved, where a
        // plain dismiss would throw.
        dismissAllowingStateLoss();
    }

    @OnClick(R.id.rl_dialog)
    void dismissLayout(){
        dismissAllowingStateLoss();
    }

    /**
     * Registering this empty handler makes layout_top clickable, so taps on it are consumed with
     * no effect instead of dismissing the dialog.
     */
    @OnClick(R.id.layout_top)
    void clickNone(){
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        dialog = new Dialog(Objects.requireNonNull(getActivity()), R.style.Theme_AppCompat_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_permission_tips);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        // Without a window the dialog is returned unsized and unbound, so none of its click
        // handlers are attached.
        if(window == null){
            return dialog;
        }
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        WindowManager.LayoutParams layoutParams = Objects.requireNonNull(window).getAttributes();
        //保证能够传进来的dialog的尺寸覆盖全屏。
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        //设置window的背景色为透明。
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        // Binding has to follow setContentView, because the required views are looked up in the
        // dialog's content and a missing one throws.
        ButterKnife.bind(this, dialog);
        return dialog;
    }
}
