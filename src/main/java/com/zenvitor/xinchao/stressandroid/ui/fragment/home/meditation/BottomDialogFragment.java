/*
 * Shows a full-screen transparent dialog that holds a scrolling wheel of play options, and reports
 * the wheel index the user confirms. setArguments must run first: it reads the Bundle flags, picks
 * one of three fixed option lists and takes the bottom-margin settings. onCreateDialog then builds
 * the window, binds views through the paired binding class and lifts the panel. onResume fills the
 * wheel and restores the index stored in app preferences. The close icon, the backdrop, the
 * confirm button and the back key all notify closeListener, and only the confirm button also calls
 * the position listener.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.home.meditation;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvitor.xcuilibrary.dialog.BaseDialogFragment;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.weigan.loopview.LoopView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BottomDialogFragment extends BaseDialogFragment {
    @BindView(R.id.loopView)
    LoopView loopView;
    @BindView(R.id.ll_cover)
    LinearLayout coverLinearLayout;
    @BindView(R.id.rl_show)
    RelativeLayout showRelativeLayout;

    private Dialog dialog;
    private List<String> options;
    private OnPositionSelectListener listener;
    /**
     * isSimple wins over isPlayMode when both are set, because setArguments checks it first.
     */
    private boolean isSimple, isPlayMode;
    private String meditationId;

    @OnClick(R.id.iv_bottom_close)
    void close() {
        if (closeListener != null) closeListener.onClose();

        dismiss();
    }

    @OnClick(R.id.btn_set_time)
    void setTime() {
        // Passes the wheel index, not the option text, so the meaning depends on which list
        // setArguments built; index 2 is the third entry of whichever list is active.
        if (listener != null && loopView != null)
            listener.choosePosition(loopView.getSelectedItem());

        if (closeListener != null) closeListener.onClose();

        dismiss();
    }

    @OnClick(R.id.rl_dialog)
    void dismissLayout() {
        if (closeListener != null) closeListener.onClose();

        dismiss();
    }

    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);
        options = new ArrayList<>();
        // args must not be null, or requireNonNull throws NullPointerException; missing keys read
        // as false or 0.
        isSimple = Objects.requireNonNull(args).getBoolean("SIMPLE");
        isPlayMode = Objects.requireNonNull(args).getBoolean("PLAY_MODE");
        // A missing ID gives "0", so every such dialog shares one preference key.
        meditationId = String.valueOf(args.getInt("ID", 0));
        // This flag gates the bottom-margin shift in onCreateDialog, and the int read next is used
        // there as that margin in pixels.
        dismissed = Objects.requireNonNull(args).getBoolean("HasNavigationBar");
        style = Objects.requireNonNull(args).getInt("NavigationBarHeight");
        if (isSimple) {
            options.add("播放一次");
            options.add("循环播放");
            options.add("定时30分钟");
            options.add("定时60分钟");
            options.add("定时90分钟");
            options.add("定时120分钟");
        } else if (isPlayMode) {
            options.add("单曲一次");
            options.add("单曲循环");
            options.add("列表播放");
            options.add("列表循环");
        } else {
            options.add("定时关闭");
            options.add("定时30分钟");
            options.add("定时60分钟");
            options.add("定时90分钟");
            options.add("定时120分钟");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        dialog = new Dialog(Objects.requireNonNull(getActivity()), R.style.Theme_AppCompat_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.fragment_bottom_meditation);
        // Outside touches cannot occur because the window fills the screen; the rl_dialog backdrop
        // click handles taps around the panel instead.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window == null) return dialog;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        WindowManager.LayoutParams layoutParams = Objects.requireNonNull(window).getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        // Fields annotated with BindView stay null until this call, so the margin code below must
        // follow it.
        ButterKnife.bind(this, dialog);
        if (dismissed) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) showRelativeLayout.getLayoutParams();
            // For example, a style of 126 puts the panel 126 px above the bottom edge.
            params.bottomMargin = style;
            showRelativeLayout.setLayoutParams(params);
        }
        dialog.setOnKeyListener(this::onDialogKey);
        return dialog;
    }

    private boolean onDialogKey(DialogInterface d, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (closeListener != null)
                closeListener.onClose();
        }
        // Returning false lets the dialog's default back handling dismiss it; checking ACTION_DOWN
        // calls onClose once per press rather than once for down and again for up.
        return false;
    }

    private void initLoopView() {
        // loopView is null before binding has run or after the views were unbound.
        if (loopView == null) return;

        coverLinearLayout.setVisibility(View.INVISIBLE);
        loopView.setItems(options);
        loopView.setDividerColor(Color.TRANSPARENT);
        // The preference is only read here and this class never writes it; the default 0 selects
        // the first entry.
        loopView.setCurrentPosition(BaseApplicationLike.getInstance().appPreferences
                .getInt("meditation_id:" + meditationId, 0));
    }

    public void setSelectPositionListener(OnPositionSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so the wheel snaps back to the stored index each time the
        // dialog returns to the foreground.
        initLoopView();
    }

    public interface OnPositionSelectListener {
        void choosePosition(int position);
    }

    /**
     * The empty handler still makes the panel clickable, so taps on it are consumed instead of
     * reaching rl_dialog and dismissing the dialog.
     */
    @OnClick(R.id.rl_show)
    void clickNone() {
    }
}
