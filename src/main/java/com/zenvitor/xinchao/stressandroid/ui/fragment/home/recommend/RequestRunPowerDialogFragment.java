/*
 * Shows a full-screen transparent dialog with a settings button and two ways to close it. The
 * settings button opens IntroduceActivity with the extra sidebar_id set to 22, stores false under
 * the preference key isShowReqForRun, and dismisses. The outer layout and the close image only
 * dismiss, while taps on the inner panel are consumed. onCreateDialog sets up the window as
 * HealBottomDialogFragment does and binds the click handlers with ButterKnife.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.home.recommend;

import android.app.Dialog;
import android.content.Intent;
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
import com.zenvitor.xinchao.stressandroid.ui.activity.introduce.IntroduceActivity;

import java.util.Objects;

public class RequestRunPowerDialogFragment extends BaseDialogFragment {
    private Dialog dialog;

    @OnClick(R.id.tv_set)
    void jump2Set() {
        // The activity is started before dismissing, while the fragment still has its host.
        startActivity(new Intent(getContext(), IntroduceActivity.class).putExtra("sidebar_id",22));
        // Written before dismissal; this class never reads the key back.
        BaseApplicationLike.getInstance().saveSharePreference("isShowReqForRun", false);
        dismissAllowingStateLoss();
    }

    /**
     * An empty handler makes the panel clickable, so a tap on it does not dismiss the dialog.
     */
    @OnClick(R.id.rl_show)
    void dismissNone() {

    }

    //点空白
    @OnClick({R.id.rl_dialog, R.id.img_dialog_close})
    void dismissLayout() {
        // One method serves both the outer layout and the close image; unlike the settings button,
        // it leaves the preference untouched.
        dismissAllowingStateLoss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The dialog from super is discarded; this one, with no title bar and no cancel on outside
        // touch, is returned instead.
        super.onCreateDialog(savedInstanceState);
        dialog = new Dialog(Objects.requireNonNull(getActivity()), R.style.Theme_AppCompat_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        //设置view
        dialog.setContentView(R.layout.dialog_req_run);
        //不能通过点击外部区域隐藏显示
        dialog.setCanceledOnTouchOutside(false);
        //对dialog宽高重设
        Window window = dialog.getWindow();
        if (window == null) {
            return dialog;
        }
        //5.0以上由窗口绘制系统栏背景
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        //4.4以上取消透明状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // The window fills the screen and has a transparent background, so only the views of
        // dialog_req_run show.
        WindowManager.LayoutParams dialogLayoutParams = Objects.requireNonNull(window).getAttributes();
        dialogLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogLayoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(dialogLayoutParams);
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        // Must follow setContentView so the click ids resolve in the inflated layout.
        ButterKnife.bind(this, dialog);
        return dialog;
    }
}
