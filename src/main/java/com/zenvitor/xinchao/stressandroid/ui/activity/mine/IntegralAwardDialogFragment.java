/*
 * Shows a full-screen popup with a picture, a points number and an optional VIP label.
 * setArguments reads the three values out of the Bundle as soon as it is set. onCreateDialog then
 * styles the window, binds the views, applies those values in refreshViews and scales rl_content
 * in. Because of this order, the arguments must be set before the dialog is created.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.mine;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvitor.xinchao.stressandroid.R;
import com.shuhao.uiimageview.UIImageView;

import java.util.Objects;

/**
 * 积分奖励对话框
 */

public class IntegralAwardDialogFragment extends DialogFragment {

    /**
     * These are the Bundle keys callers use to pass the picture resource, the points amount and
     * the VIP flag.
     */
    static final String SHOW_PIC_ID_KEY = "show_pic_id";
    static final String AWARD_INTEGRAL_KEY = "award_integral";
    static final String IS_VIP_KEY = "isVip";

    private int picId;
    private int awardIntegral;
    private boolean isVip;
    private Dialog dialog;
    private ScaleAnimation animation;

    @BindView(R.id.ll_vip_label)
    LinearLayout labelLinearLayout;

    @BindView(R.id.tv_award_integral)
    TextView awardIntegralTextView;

    @BindView(R.id.rl_content)
    RelativeLayout contentRelativeLayout;

    @BindView(R.id.iv_pic)
    UIImageView uiImageView;

    @OnClick(R.id.rl_layout)
    void clickDismiss() {
        dismiss();
    }

    /**
     * The framework rebuilds fragments through this no-argument constructor, so all inputs arrive
     * through arguments.
     */
    public IntegralAwardDialogFragment() {
        // Required empty public constructor
    }

    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);

        // If assertions are not enabled, a null Bundle reaches getInt on the next line and throws
        // NullPointerException.
        assert args != null;
        picId = args.getInt(SHOW_PIC_ID_KEY, R.mipmap.score_dialog);
        awardIntegral = args.getInt(AWARD_INTEGRAL_KEY, 0);
        isVip = args.getBoolean(IS_VIP_KEY, false);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);

        dialog = new Dialog(Objects.requireNonNull(getActivity()), R.style.Theme_AppCompat_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.dialog_integral_award);
        // Outside touches do not close the dialog. Only the rl_layout click calls dismiss.
        dialog.setCanceledOnTouchOutside(false);

        Window window = dialog.getWindow();
        // A null window skips binding, refreshViews and the animation.
        if (window == null) {
            return dialog;
        }

        //透明状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        WindowManager.LayoutParams params = Objects.requireNonNull(window).getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;

        window.setAttributes(params);
        // A faint translucent black tint instead of a fully clear background.
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#10000000")));
        ButterKnife.bind(this, dialog);

        // Must run after binding, because refreshViews writes to the bound views.
        refreshViews();

        animation = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(500);
        animation.setInterpolator(new OvershootInterpolator());
        contentRelativeLayout.startAnimation(animation);
        return dialog;
    }

    private void refreshViews() {

        // GONE removes the label from layout entirely, so non-VIP users see no gap where it would
        // be.
        labelLinearLayout.setVisibility(isVip? View.VISIBLE : View.GONE);

        uiImageView.setImageResource(picId);
        // String.valueOf is needed because setText(int) would treat a value such as 20 as a string
        // resource id.
        awardIntegralTextView.setText(String.valueOf(awardIntegral));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (animation != null) {
            animation.cancel();
            animation = null;
        }
    }
}
