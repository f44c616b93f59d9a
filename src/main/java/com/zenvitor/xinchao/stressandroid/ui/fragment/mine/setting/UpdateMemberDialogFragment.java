/*
 * Builds a full-screen dialog with no title that shows three buttons with labels supplied by the
 * caller, and reports which button was tapped. setArguments must run before onCreateDialog,
 * because onCreateDialog reads the labels and the navigation-bar values that setArguments stores.
 * Each button passes 0, 1 or 2 to the optional listener and then dismisses the dialog. A tap on
 * the rl_dialog backdrop dismisses it without any callback.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvitor.xcuilibrary.dialog.BaseDialogFragment;
import com.zenvitor.xinchao.stressandroid.R;

import java.util.Objects;

public class UpdateMemberDialogFragment extends BaseDialogFragment {

    private String text1;
    private String text2;
    private String text3;
    /**
     * Filled by ButterKnife.bind in onCreateDialog and null before that. The code casts its layout
     * params to RelativeLayout.LayoutParams, so its parent in the layout must be a RelativeLayout.
     */
    @BindView(R.id.ll_dialog_pop_select_general_layout)
    LinearLayout showLinearLayout;
    private Dialog dialog;
    private OnPosSelectListener selectListener;

    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);
        // requireNonNull throws NullPointerException when args is null. A missing label key
        // becomes an empty string, which gives a blank button.
        text1 = Objects.requireNonNull(args).getString("TEXT1", "");
        text2 = Objects.requireNonNull(args).getString("TEXT2", "");
        text3 = Objects.requireNonNull(args).getString("TEXT3", "");
        // dismissed and style are inherited fields. Here dismissed holds the HasNavigationBar flag
        // and style holds NavigationBarHeight, which onCreateDialog applies as a bottom margin.
        dismissed = Objects.requireNonNull(args).getBoolean("HasNavigationBar");
        style = Objects.requireNonNull(args).getInt("NavigationBarHeight");
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The dialog from the superclass is discarded; the dialog returned is the one built below.
        super.onCreateDialog(savedInstanceState);
        dialog = new Dialog(Objects.requireNonNull(getActivity()), R.style.Theme_AppCompat_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_pop_select_general);
        // Touches outside do not cancel the dialog. The window fills the screen, though, so
        // backdrop taps reach rl_dialog and dismiss it through dismissLayout.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window == null)
            return dialog;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        WindowManager.LayoutParams lp = Objects.requireNonNull(window).getAttributes();
        // With MATCH_PARENT in both directions and a transparent window background, the dialog
        // covers the whole screen and only the layout's own drawing shows.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        // Must come after setContentView, because binding looks the views up inside the dialog's
        // content.
        ButterKnife.bind(this, dialog);
        // When a navigation bar is present, the button panel's bottom margin is set to style
        // pixels so that the panel sits above the bar.
        if (dismissed) {
            RelativeLayout.LayoutParams showLinearLayoutParams = (RelativeLayout.LayoutParams) showLinearLayout.getLayoutParams();
            showLinearLayoutParams.bottomMargin = style;
            showLinearLayout.setLayoutParams(showLinearLayoutParams);
        }
        setupButtons();

        return dialog;
    }

    /**
     * The buttons are found with findViewById instead of being bound. This has to run after
     * setArguments so the label fields hold values.
     */
    private void setupButtons() {
        Button firstButton = (Button) dialog.findViewById(R.id.btn_dialog_pop_select_general_1);
        Button secondButton = (Button) dialog.findViewById(R.id.btn_dialog_pop_select_general_2);
        Button thirdButton = (Button) dialog.findViewById(R.id.btn_dialog_pop_select_general_3);
        firstButton.setText(text1);
        secondButton.setText(text2);
        thirdButton.setText(text3);
        // 设置点击事件
        firstButton.setOnClickListener(this::onFirstButtonClick);
        secondButton.setOnClickListener(this::onSecondButtonClick);
        thirdButton.setOnClickListener(this::onThirdButtonClick);
    }

    @OnClick(R.id.rl_dialog)
    public void dismissLayout() {
        // dismissAllowingStateLoss still dismisses after the host has saved its state, instead of
        // throwing.
        dismissAllowingStateLoss();
    }

    /**
     * The listener runs before the dismissal. With no listener set, a tap only closes the dialog.
     */
    private void onFirstButtonClick(View v) {
        if (selectListener != null) {
            selectListener.selectPos(0);
        }
        dismissAllowingStateLoss();
    }

    private void onSecondButtonClick(View v) {
        if (selectListener != null) {
            selectListener.selectPos(1);
        }
        dismissAllowingStateLoss();
    }

    private void onThirdButtonClick(View v) {
        if (selectListener != null) {
            selectListener.selectPos(2);
        }
        dismissAllowingStateLoss();
    }

    public void setSelectListener(OnPosSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * position is 0, 1 or 2 for the first, second or third button.
     */
    public interface OnPosSelectListener {
        void selectPos(int position);
    }
}
