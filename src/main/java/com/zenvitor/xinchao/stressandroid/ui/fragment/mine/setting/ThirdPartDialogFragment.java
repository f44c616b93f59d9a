/*
 * Shows a full-screen confirmation dialog whose message names an account type taken from the
 * "unbindtype" argument. setArguments stores that type, onCreateDialog builds the window and binds
 * views, and onResume writes the message into the bound text view. Cancel and confirm report 0 or
 * 1 to an optional SelectPosListener set through setSelectPosListenner, then dismiss. The backdrop
 * dismisses without reporting anything.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.mine.setting;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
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

public class ThirdPartDialogFragment extends BaseDialogFragment {
    /**
     * Callers put the account type under this key as an int, 1 to 3 as defined below.
     */
    public static final String UNBIND_TYPE_KEY = "unbindtype";
    private static final int TYPE_WECHAT = 1;
    private static final int TYPE_QQ = 2;
    private static final int TYPE_WEIBO = 3;

    private Dialog dialog;
    /**
     * Stays 0 until setArguments runs; any value outside 1 to 3 produces a message with no account
     * name.
     */
    private int unbindType = 0;
    /**
     * Optional and set only through the setter, so a null value just skips reporting.
     */
    private SelectPosListener selectPosListener;

    @BindView(R.id.tv_content)
    TextView contentTextView;

    @OnClick(R.id.rl_dialog)
    void dismissLayout() {
        // Dismisses without calling the listener, so the caller gets neither 0 nor 1.
        dismissAllowingStateLoss();
    }

    //取消还是确定
    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    void selectPos(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                if (selectPosListener != null) {
                    // Cancel reports 0 and confirm reports 1; the dialog is dismissed after either
                    // one.
                    selectPosListener.selectPos(0);
                }
                break;
            case R.id.tv_sure:
                if (selectPosListener != null) {
                    selectPosListener.selectPos(1);
                }
                break;
        }
        dismissAllowingStateLoss();
    }

    @OnClick(R.id.ll_show)
    void doNone() {
    }

    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);
        // Null args throw NullPointerException; a missing key gives 0.
        unbindType = Objects.requireNonNull(args).getInt(UNBIND_TYPE_KEY, 0);
    }

    @Override
    public @NonNull
    Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        // requireNonNull makes a detached fragment fail here with NullPointerException.
        dialog = new Dialog(Objects.requireNonNull(getActivity()), R.style.Theme_AppCompat_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.fragment_third_part_more);
        dialog.setCanceledOnTouchOutside(false);
        //修改Dialog样式
        Window window = dialog.getWindow();
        // With no window, the dialog comes back unbound, so contentTextView stays null and
        // updateContentText would throw.
        if (window == null) return dialog;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        WindowManager.LayoutParams wl = Objects.requireNonNull(window).getAttributes();
        // Full width and height let the backdrop cover the screen around the content.
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wl);
        //修为透明
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        // Must run before onResume, which writes into the bound contentTextView.
        ButterKnife.bind(this, dialog);
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume comes after onCreateDialog has bound the view, and rerunning it on each resume
        // just rewrites the same text.
        updateContentText();
    }

    //type 1 微信 2 qq 3微博 默认未知
    private void updateContentText() {
        // The empty default leaves nothing between the surrounding words for unknown types.
        String text = "";
        switch (unbindType) {
            case TYPE_WECHAT:
                text = "微信";
                break;
            case TYPE_QQ:
                text = "QQ";
                break;
            case TYPE_WEIBO:
                text = "微博";
                break;
        }
        // For example, unbindType 2 gives "确定要解绑当前QQ账号吗？", and 0 gives the sentence with nothing
        // between 当前 and 账号.
        contentTextView.setText("确定要解绑当前" + text + "账号吗？");
    }

    public void setSelectPosListenner(ThirdPartDialogFragment.SelectPosListener selectPosListenner) {
        this.selectPosListener = selectPosListenner;
    }

    /**
     * Receives 0 for cancel and 1 for confirm.
     */
    public interface SelectPosListener {
        void selectPos(int pos);
    }
}
