/*
 * Shows the same full-screen transparent wheel dialog as BottomDialogFragment, here with either
 * four play-mode entries or five timer entries, and reports the confirmed wheel index.
 * setArguments picks the list and the margin settings. onCreateDialog builds the window, binds
 * views, fills the wheel and attaches a selection listener. onResume then restores the index from
 * app preferences, translating stored timer values to wheel indexes and hiding tv_right whenever
 * the off entry at index 0 is selected.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.home.meditation;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

public class SevenClassBottomDialogFragment extends BaseDialogFragment {
    @BindView(R.id.loopView)
    LoopView loopView;
    @BindView(R.id.tv_left)
    TextView leftTextView;
    @BindView(R.id.ll_cover)
    LinearLayout coverLinearLayout;
    @BindView(R.id.rl_show)
    RelativeLayout showRelativeLayout;
    @BindView(R.id.tv_right)
    TextView rightTextView;
    private Dialog dialog;
    private List<String> options;
    private SevenClassBottomDialogFragment.OnPositionSelectListener listener;
    /**
     * True selects the play-mode list and preference key; false selects the timer list.
     */
    private boolean isPlayMode;
    private String meditationId;

    @OnClick(R.id.rl_dialog)
    void dismissLayout() {
        // Unlike close, a backdrop tap dismisses without notifying closeListener;
        // dismissAllowingStateLoss does not throw if the fragment's state has already been saved.
        dismissAllowingStateLoss();
    }

    @OnClick(R.id.iv_bottom_close)
    void close() {
        if (closeListener != null) closeListener.onClose();

        dismissAllowingStateLoss();
    }

    @OnClick(R.id.btn_set_time)
    void setTime() {
        // Passes the raw wheel index: 0 to 3 in play mode, 0 to 4 for the timer list.
        if (listener != null)
            listener.choosePosition(loopView.getSelectedItem());

        if (closeListener != null) closeListener.onClose();

        dismissAllowingStateLoss();
    }

    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);
        options = new ArrayList<>();
        isPlayMode = Objects.requireNonNull(args).getBoolean("PLAY_MODE");
        // getString returns null when ID is absent, and the preference keys then contain the text
        // "null".
        meditationId = args.getString("ID");
        dismissed = Objects.requireNonNull(args).getBoolean("HasNavigationBar");
        style = Objects.requireNonNull(args).getInt("NavigationBarHeight");
        if (isPlayMode) {
            options.add("单曲一次");
            options.add("单曲循环");
            options.add("列表播放");
            options.add("列表循环");
        } else {
            // Index 0 is the off entry, and updateRightTextVisibility and onResume hide tv_right
            // for it.
            options.add("关闭");
            options.add("30");
            options.add("60");
            options.add("90");
            options.add("120");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        dialog = new Dialog(Objects.requireNonNull(getActivity()), R.style.Theme_AppCompat_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.fragment_bottom_meditation);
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
        ButterKnife.bind(this, dialog);
        if (dismissed) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) showRelativeLayout.getLayoutParams();
            params.bottomMargin = style;
            showRelativeLayout.setLayoutParams(params);
        }
        // Unlike BottomDialogFragment, the wheel is filled once here, after binding, rather than
        // on every resume; onResume only moves the selection.
        initLoopView();
        bindLoopListener();
        return dialog;
    }

    private void initLoopView() {
        loopView.setItems(options);
        loopView.setDividerColor(Color.TRANSPARENT);
        // The cover is shown only for the timer list.
        coverLinearLayout.setVisibility(isPlayMode ? View.INVISIBLE : View.VISIBLE);
    }

    private void bindLoopListener() {
        // The listener is called with each newly selected index, so tv_right stays in step with
        // the wheel.
        loopView.setListener(this::updateRightTextVisibility);
    }

    private void updateRightTextVisibility(int position) {
        if (rightTextView != null)
            rightTextView.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
    }

    public void setSelectPositionListener(SevenClassBottomDialogFragment.OnPositionSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResume() {
        super.onResume();
        int position;
        if (isPlayMode) {
            // Play-mode values 0 to 3 pass through unchanged as indexes, and anything else, for
            // example 5 or -1, falls back to 0.
            switch (BaseApplicationLike.getInstance().appPreferences.getInt("meditation_" + meditationId + "_play_mode", 0)) {
                case 0:
                    position = 0;
                    break;
                case 1:
                    position = 1;
                    break;
                case 2:
                    position = 2;
                    break;
                case 3:
                    position = 3;
                    break;
                default:
                    position = 0;
            }
        } else {
            // The timer value has its own key beside the play-mode key, both built from
            // meditationId; a missing value reads as 0.
            position = BaseApplicationLike.getInstance().appPreferences.getInt("meditation_" + meditationId + "_play_time", 0);
            // Uses the raw stored value before mapping, so any value outside 4..7 hides the text,
            // matching the off entry the wheel lands on.
            rightTextView.setVisibility((position < 4 || position > 7) ? View.INVISIBLE : View.VISIBLE);
            // stored play-time values 4..7 map to wheel positions 1..4
            switch (position) {
                case 0:
                    position = 0;
                    break;
                case 4:
                    position = 1;
                    break;
                case 5:
                    position = 2;
                    break;
                case 6:
                    position = 3;
                    break;
                case 7:
                    position = 4;
                    break;
                default:
                    position = 0;
            }
        }
        // onCreateDialog has already filled the wheel by the time this runs, so the index refers
        // to the current list.
        loopView.setCurrentPosition(position);
    }

    public interface OnPositionSelectListener {
        void choosePosition(int position);
    }

    @OnClick(R.id.rl_show)
    void clickNone() {
    }
}
