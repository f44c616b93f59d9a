/*
 * Shows a full-screen, transparent-backed dialog with a wheel of the values 15 to 40 and an
 * auto-mode switch. Arguments supply a wheel index, an item id and bottom-margin settings, and
 * they must arrive before the dialog is built. onCreateDialog binds the views with ButterKnife,
 * fills the wheel, and wires the switch and the back key. Confirming reports the wheel index
 * through SelectPositionListener, and toggling the switch reports auto mode. Each close path calls
 * closeListener, when it is set, before dismissing; onResume restores the wheel index and the
 * stored auto-mode flag for the item id.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.home.attention;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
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
import com.zenvitor.xcuilibrary.view.breathe_view.AttentionStressCheckView;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.weigan.loopview.LoopView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AttentionBottomDialogFragment extends BaseDialogFragment {

    @BindView(R.id.loopView_attention)
    LoopView loopView;
    @BindView(R.id.switch_attention_auto)
    AttentionStressCheckView switchAutoMode;
    @BindView(R.id.ll_show)
    LinearLayout showLinearLayout;

    private Dialog dialog;
    private List<String> items;
    /**
     * Holds a wheel index, not the displayed value; it comes from the POSITION argument or from
     * setTime and is applied in onResume.
     */
    private int selectedPosition;
    /**
     * Used only to build the preference key read in onResume.
     */
    private int itemId;

    @OnClick(R.id.iv_bottom_close)
    void close() {
        if (closeListener != null)
            closeListener.onClose();
        // dismissAllowingStateLoss avoids an exception when the dialog closes after the host's
        // state has been saved.
        dismissAllowingStateLoss();
    }

    @OnClick(R.id.btn_set_time)
    void setTime() {
        if (selectPositionListener != null) {
            // Passes the index, not the label: index 0 is "15" and index 5 is "40".
            selectPositionListener.choosePosition(loopView.getSelectedItem());
            // selectedPosition changes only when a listener is set, so without one the next
            // onResume shows the index from the arguments again.
            selectedPosition = loopView.getSelectedItem();
        }
        if (closeListener != null)
            closeListener.onClose();
        dismissAllowingStateLoss();
    }

    /**
     * An empty handler makes the panel clickable, so taps on it are consumed and do not reach
     * views beneath it.
     */
    @OnClick(R.id.ll_show)
    void clickNone() {

    }

    @OnClick(R.id.rl_dialog)
    void dismissLayout() {
        if (closeListener != null)
            closeListener.onClose();
        dismissAllowingStateLoss();
    }

    @Override
    public void setArguments(@Nullable Bundle bundle) {
        super.setArguments(bundle);
        // Each read throws NullPointerException on a null bundle; a missing key yields 0 or false.
        selectedPosition = Objects.requireNonNull(bundle).getInt("POSITION");
        itemId = Objects.requireNonNull(bundle).getInt("ID");
        // HasNavigationBar goes into dismissed and NavigationBarHeight into style, and
        // onCreateDialog uses them for the panel's bottom margin.
        dismissed = Objects.requireNonNull(bundle).getBoolean("HasNavigationBar");
        style = Objects.requireNonNull(bundle).getInt("NavigationBarHeight");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        dialog = new Dialog(Objects.requireNonNull(getActivity()), R.style.Theme_AppCompat_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.fragment_bottom_attention);
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        if (window == null) return dialog;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        WindowManager.LayoutParams params = Objects.requireNonNull(window).getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        // A fully transparent background means only the layout's own views are drawn.
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));

        //绑定控件
        ButterKnife.bind(this, dialog);

        // This runs after binding because setupViews and the margin code below both use the bound
        // views.
        setupViews();
        if (dismissed) {
            RelativeLayout.LayoutParams layoutParams
                    = (RelativeLayout.LayoutParams) showLinearLayout.getLayoutParams();
            // For example, a NavigationBarHeight of 96 raises the panel 96 px from the bottom; the
            // cast requires the panel's parent to be a RelativeLayout.
            layoutParams.bottomMargin = style;
            showLinearLayout.setLayoutParams(layoutParams);
        }
        dialog.setOnKeyListener(this::onDialogKey);
        return dialog;
    }

    private boolean onDialogKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            if (closeListener != null)
                closeListener.onClose();
        }
        // Returning false leaves the key unconsumed, so the dialog's default back handling still
        // runs after the listener is told.
        return false;
    }

    private void setupViews() {
        items = new ArrayList<>();
        // 15 to 40 in steps of 5
        for (int i=3; i<9; i++) {
            // i runs from 3 to 8, so the label at index n is (n + 3) * 5; index 2 gives "25".
            items.add(String.valueOf(i * 5));
        }
        loopView.setItems(items);
        loopView.setDividerColor(Color.TRANSPARENT);
        switchAutoMode.setDrawCircleColor(Color.parseColor("#FFFFFF"));
        switchAutoMode.setLeftSwitchColor(true);
        switchAutoMode.setOnCheckChangeListener(this::onAutoModeChanged);
    }

    private void onAutoModeChanged(boolean autoEnable) {
        if (selectPositionListener != null)
            selectPositionListener.openAutoMode(autoEnable);
    }

    private SelectPositionListener selectPositionListener;

    public void setSelectPositionListener(SelectPositionListener selectPositionListener) {
        this.selectPositionListener = selectPositionListener;
    }

    public interface SelectPositionListener {
        void choosePosition(int position);
        void openAutoMode(boolean autoEnable);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so the wheel returns to the last confirmed index or the one
        // passed in.
        loopView.setCurrentPosition(selectedPosition);
        // The key is per item: itemId 7 reads "AttentionAutoMode id:7", and an absent key counts
        // as off.
        boolean autoMode = BaseApplicationLike.getInstance().appPreferences
                .getBoolean("AttentionAutoMode id:" + itemId, false);
        switchAutoMode.setChecked(autoMode);
    }
}
