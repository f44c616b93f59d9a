/*
 * Shows a full-screen dialog with a transparent background that offers two join buttons. A close
 * icon and a backdrop both dismiss it, and taps on the content area do nothing. onCreateDialog
 * builds and styles the window, then ButterKnife.bind installs the generated binding that sends
 * each click to the handlers here. Both join buttons go through selectChoice, which picks a key by
 * the clicked view's id and passes it to CommonUtils.joinQQGroup with the host activity.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.mine.about;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvitor.xcuilibrary.dialog.BaseDialogFragment;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;

import java.util.Objects;

/**
 * 加群询问
 */
public class JoinQQDialogFragment extends BaseDialogFragment {
    private Dialog dialog;

    @Override
    public @NonNull
    Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        // requireNonNull makes a detached fragment fail here with NullPointerException instead of
        // building a dialog without a context.
        dialog = new Dialog(Objects.requireNonNull(getActivity()), R.style.Theme_AppCompat_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.fragment_join_qq);
        // Outside taps never cancel, so dismissal is left to the close icon and backdrop handlers.
        dialog.setCanceledOnTouchOutside(false);
        //修改Dialog样式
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
        WindowManager.LayoutParams wl = Objects.requireNonNull(window).getAttributes();
        // Filling the whole screen lets the transparent backdrop take every tap outside the
        // content.
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wl);
        //修为透明
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        // Binding must follow setContentView, because the binding looks views up by id in this
        // dialog and throws if a required one is absent.
        ButterKnife.bind(this, dialog);
        return dialog;
    }

    /**
     * 加群方法
     */
    @OnClick({R.id.btn_join_qq1, R.id.btn_join_qq2})
    void selectChoice(View view) {
        // Starting from the first button's key means any id matching neither case still joins with
        // that key.
        String key = "fGZlhkwuNYXnfCq23879gadQBjphVr7S";
        switch (view.getId()) {
            case R.id.btn_join_qq1:
                key = "fGZlhkwuNYXnfCq23879gadQBjphVr7S";
                break;
            case R.id.btn_join_qq2:
                key = "mJlbTrJfw2b2FNkm-vYz8dtgnGESqYLv";
                break;
        }
        // getActivity() is passed as is and can be null once the fragment is detached.
        CommonUtils.joinQQGroup(getActivity(), key);
    }

    @OnClick(R.id.iv_close)
    void closeDialog() {
        // dismissAllowingStateLoss dismisses even after the host's state is saved, where plain
        // dismiss would throw.
        dismissAllowingStateLoss();
    }

    @OnClick(R.id.rl_layout)
    void dismissLayout() {
        dismissAllowingStateLoss();
    }

    /**
     * The empty handler makes the content view clickable, so a tap on it is used up here and is
     * not passed to a clickable parent.
     */
    @OnClick(R.id.ll_qq_content)
    void clickEmpty() {
    }
}
