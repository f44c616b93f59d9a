/*
 * Shows a full-screen dialog with a transparent background, a title and a text body taken from its
 * arguments. setArguments turns TITLE and CONTENT into display strings. onCreateDialog builds the
 * window and binds the views against it. onResume then writes the strings into the views, so a
 * reused instance shows whatever was passed last. Tapping the close icon or the rl_dialog area
 * dismisses it, even after state has been saved.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.breathe;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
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

public class HeartDetectDialogFragment extends BaseDialogFragment {
    @BindView(R.id.tv_introduce)
    TextView introduceTextView;
    @BindView(R.id.tv_title)
    TextView titleTextView;

    private String titleText;
    private String contentText;
    private Dialog dialog;

    @OnClick(R.id.iv_close)
    void goBack(){
        dismissAllowingStateLoss();
    }

    @OnClick(R.id.rl_dialog)
    void dismissLayout(){
        dismissAllowingStateLoss();
    }

    /**
     * Consumes taps on ll_show without dismissing.
     */
    @OnClick(R.id.ll_show)
    void clickNone(){

    }

    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);
        // Wraps the title as "· title ·"; a missing TITLE gives the literal text null, and a null
        // Bundle throws.
        titleText = "· " + Objects.requireNonNull(args).getString("TITLE")+" ·";
        contentText = args.getString("CONTENT");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        dialog = new Dialog(Objects.requireNonNull(getActivity()), R.style.Theme_AppCompat_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); // 去除title
        dialog.setContentView(R.layout.dialog_heart_intro);
        // Touches outside do not cancel; dismissal comes from the click handlers.
        dialog.setCanceledOnTouchOutside(false);
        final Window window = dialog.getWindow();
        if (window == null) {
            return dialog;
        }
        // 由窗口绘制系统栏背景
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        // 取消半透明状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        final WindowManager.LayoutParams params = Objects.requireNonNull(window).getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        // The window is stretched to match its parent on both axes and given a fully transparent
        // background.
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        // Binding runs after setContentView so the ids resolve against the dialog's content.
        ButterKnife.bind(this, dialog);
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Text is set on every resume rather than once, so new arguments given to the same
        // instance show up the next time it is shown. The body goes through CommonUtils.ToDBC
        // first.
        titleTextView.setText(titleText);
        introduceTextView.setText(CommonUtils.ToDBC(contentText));
    }
}
