/*
 * Shows a full-screen, title-less tip dialog whose ll_tip panel pops in with a scale animation.
 * Tapping tv_sure closes the dialog and opens IntegralSignInActivity, and tapping rl_layout only
 * closes it. onCreateDialog builds and styles the window, binds the views and registers with
 * MainThreadBus. onDestroyView cancels the animation and unregisters.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.mine;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.MainThreadBus;

import java.util.Objects;

/**
 * 完成日常任务对话框
 */

public class FirstTaskTipDialogFragment extends DialogFragment {

    private Dialog dialog;
    /**
     * Kept as a field so onDestroyView can cancel a pop-in that is still running.
     */
    private ScaleAnimation animation;

    @BindView(R.id.ll_tip)
    LinearLayout tipLinearLayout;

    /**
     * Set only through setCloseListener, and null until then.
     */
    protected CloseListener closeListener;


    @OnClick(R.id.tv_sure)
    void sureButton() {

        // dismissAllowingStateLoss does not throw if the host's state is already saved.
        // requireNonNull below turns a missing activity into an immediate NullPointerException.
        this.dismissAllowingStateLoss();
        Intent intent = new Intent(getContext(), IntegralSignInActivity.class);
        Objects.requireNonNull(getActivity()).startActivity(intent);
    }

    @OnClick(R.id.rl_layout)
    void dismissLayout() {

        this.dismissAllowingStateLoss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The superclass dialog is discarded, and a new themed Dialog is built in its place.
        super.onCreateDialog(savedInstanceState);

        // Paired with the unregister in onDestroyView, so each created dialog holds one
        // registration.
        MainThreadBus.getInstance().register(this);

        dialog = new Dialog(Objects.requireNonNull(getActivity()), R.style.Theme_AppCompat_Dialog);
        // Window features must be requested before setContentView adds content.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.dialog_first_task_tip);
        // Touches outside the window do not cancel the dialog, so closing depends on the two click
        // handlers.
        dialog.setCanceledOnTouchOutside(false);

        Window window = dialog.getWindow();
        // A null window returns the bare dialog, which skips styling, view binding and the
        // animation. animation then stays null.
        if (window == null)
            return dialog;

        //透明状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }


        WindowManager.LayoutParams params = Objects.requireNonNull(window).getAttributes();
        // MATCH_PARENT on both axes lets the layout cover the whole screen.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;

        window.setAttributes(params);
        // A fully transparent background means only the inflated layout is visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));

        // Binding needs the content view from setContentView. tipLinearLayout stays null before
        // this call.
        ButterKnife.bind(this, dialog);

        // The panel scales from 0 to 1 on both axes about its centre (0.5f, 0.5f), over 500 ms.
        animation = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(500);
        // The overshoot grows the panel a little past full size and then settles it back to 1.
        animation.setInterpolator(new OvershootInterpolator());
        tipLinearLayout.startAnimation(animation);

        return dialog;
    }

    public void setCloseListener(CloseListener closeListener) {

        this.closeListener = closeListener;
    }

    public interface CloseListener {
        void onClose();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // animation is null when onCreateDialog returned early, so this null check is needed.
        if (animation != null) {
            animation.cancel();
        }
        MainThreadBus.getInstance().unregister(this);
    }
}
