/*
 * Shows a full-screen, transparent-backed dialog for new users, whose tip panel scales in from its
 * centre. Tapping rl_layout dismisses it and then notifies an optional OnCloseListener.
 * onCreateDialog builds its own Dialog, registers the fragment on MainThreadBus and binds views
 * against the dialog with ButterKnife. onDestroyView unregisters it from the bus.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.mine;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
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

public class NewUserDialogFragment extends DialogFragment {
    /**
     * Holds the Dialog built in onCreateDialog, which is the one actually returned instead of the
     * superclass's.
     */
    private Dialog dialog;

    @BindView(R.id.ll_tip)
    LinearLayout tipLinearLayout;

    /**
     * Optional. It is set through setCloseListener and called only from dismissLayout.
     */
    protected OnCloseListener closeListener;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The superclass result is discarded, and only the Dialog built below is returned.
        super.onCreateDialog(savedInstanceState);
        MainThreadBus.getInstance().register(this);

        // requireNonNull throws if the fragment is not attached to an activity when the dialog is
        // created.
        dialog = new Dialog(Objects.requireNonNull(getActivity()),R.style.Theme_AppCompat_Dialog);
        //设置窗口无标题
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //为窗口设置内容
        dialog.setContentView(R.layout.dialog_new_user);
        // Outside touches do not close the dialog, so closing goes through dismissLayout.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        // With no window, the flags, sizing and ButterKnife binding are all skipped, so
        // tipLinearLayout stays null and no animation runs.
        if (window == null){
            return dialog;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        //获取窗口对象的参数
        WindowManager.LayoutParams wlp = Objects
                .requireNonNull(window)
                .getAttributes();

        // MATCH_PARENT on both axes plus a fully transparent background make the window cover the
        // screen while showing only the layout's own views.
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wlp);
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));

        //绑定控件——黄油刀控件绑定框架
        ButterKnife.bind(this, dialog);

        // Scales from 0 to 1 on both axes about the view's centre (pivot 0.5, 0.5) over 500 ms.
        // The overshoot interpolator goes slightly past full size before settling.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.0f,1.0f,0.0f,1.0f, Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setInterpolator(new OvershootInterpolator());
        tipLinearLayout.startAnimation(scaleAnimation);

        //返回Dialog
        return dialog;
    }

    @Override
    public void onDestroyView() {
        // Paired with the register call in onCreateDialog, so the bus stops delivering to this
        // fragment once its view is torn down.
        MainThreadBus.getInstance().unregister(this);
        super.onDestroyView();
    }

    public void setCloseListener(OnCloseListener closeListener) {
        this.closeListener = closeListener;
    }

    @OnClick(R.id.rl_layout)
    void dismissLayout(){
        // dismiss runs before the listener, so onClose is called after the dialog has been asked
        // to close. A null listener is skipped.
        dismiss();
        if (closeListener != null) {
            closeListener.onClose();
        }
    }

    public interface OnCloseListener{
        void onClose();
    }
}
