/*
 * Shows a full-screen transparent dialog with a wheel of healing-duration options and reports the
 * chosen index back to the host. setArguments must run before the dialog is created. It builds the
 * option list and copies the navigation-bar flag and height into the inherited fields dismissed
 * and style, which onCreateDialog reads to lift the panel. onCreateDialog inflates the layout,
 * binds views with ButterKnife and fills the wheel, and onResume moves the wheel to the position
 * saved in app preferences for this heal id. Every closing path here calls the close listener
 * before dismissing, and the confirm button also passes the wheel's selected index to the
 * SelectPositionListener.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.home.recommend;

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

/**疗愈时长选择底部弹窗*/
public class HealBottomDialogFragment extends BaseDialogFragment {
    /**
     * Wheel picker filled from timeOptions, so its selected index is an index into that list.
     */
    @BindView(R.id.loopView)
    LoopView loopView;
    /**
     * Hidden or shown by updateCoverVisibility depending on whether the first option is selected.
     */
    @BindView(R.id.ll_cover)
    LinearLayout coverLinearLayout;
    /**
     * Panel whose bottom margin is set to the navigation bar height when the arguments report a
     * navigation bar.
     */
    @BindView(R.id.rl_show)
    RelativeLayout showRelativeLayout;
    private Dialog dialog;
    /**
     * Six entries: the loop option at index 0, then 10, 30, 60, 90 and 120.
     */
    private List<String> timeOptions;
    /**
     * Built from the int argument "ID" (0 when absent) and used only to form the preferences key
     * read in onResume.
     */
    private String healId;
    private SelectPositionListener selectPositionListener;
    @OnClick(R.id.iv_bottom_close)
    void close() {
        if (closeListener != null) {
            closeListener.onClose();
        }
        // dismissAllowingStateLoss does not throw when the host has already saved its state,
        // unlike dismiss.
        dismissAllowingStateLoss();
    }

    //点空白
    @OnClick(R.id.rl_dialog)
    void dismissLayout() {
        // Same sequence as close, reached by tapping the outer layout rl_dialog.
        if (closeListener != null) {
            closeListener.onClose();
        }
        dismissAllowingStateLoss();
    }

    /**
     * Notifies the close listener first, then reports the wheel's selected index (0 to 5, matching
     * timeOptions) before dismissing; choosing "60", for example, reports 3.
     */
    @OnClick(R.id.btn_set_time)
    void setTime() {
        if (closeListener != null) {
            closeListener.onClose();
        }
        if (selectPositionListener != null) {
            selectPositionListener.choosePosition(loopView.getSelectedItem());
        }
        dismissAllowingStateLoss();
    }
    /**
     * Stores into the inherited closeListener field that every closing path here reads.
     */
    @Override
    public void setCloseListener(CloseListener closeListener) {
        this.closeListener = closeListener;
    }

    /**
     * Fills timeOptions, healId, dismissed and style, which onCreateDialog and onResume rely on.
     * Objects.requireNonNull throws NullPointerException for a null bundle, after
     * super.setArguments has already stored it.
     */
    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);
        // A new list on each call, so calling setArguments again does not append duplicate
        // entries.
        timeOptions = new ArrayList<>();
        healId = String.valueOf(Objects.requireNonNull(args).getInt("ID", 0));
        // The inherited fields dismissed and style are reused here to hold the navigation-bar flag
        // and its height, which is later applied as a pixel margin.
        dismissed = Objects.requireNonNull(args).getBoolean("HasNavigationBar");
        style = Objects.requireNonNull(args).getInt("NavigationBarHeight");
        timeOptions.add("循环");
        timeOptions.add("10");
        timeOptions.add("30");
        timeOptions.add("60");
        timeOptions.add("90");
        timeOptions.add("120");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        // The dialog from super is discarded; this one, with no title bar and no cancel on outside
        // touch, is returned instead.
        dialog = new Dialog(Objects.requireNonNull(getActivity()), R.style.Theme_AppCompat_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        //设置view
        dialog.setContentView(R.layout.fragment_bottom_meditation);
        //不能通过点击外部区域隐藏显示
        dialog.setCanceledOnTouchOutside(false);
        //对dialog宽高重设
        Window window = dialog.getWindow();
        // Without a window the dialog is returned before ButterKnife binding, wheel setup and the
        // key listener.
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
        // The window fills the screen and has a fully transparent background, so only the layout's
        // own views are visible.
        WindowManager.LayoutParams dialogLayoutParams = Objects.requireNonNull(window).getAttributes();
        dialogLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogLayoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(dialogLayoutParams);
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        // Binding must follow setContentView so the ids resolve in the inflated layout. It must
        // come before setupLoopView and the margin change, which use the bound fields.
        ButterKnife.bind(this, dialog);
        setupLoopView();

        // Example: with HasNavigationBar true and NavigationBarHeight 96, the panel's bottom
        // margin becomes 96 so it sits above the bar.
        if (dismissed) {
            RelativeLayout.LayoutParams layoutParams =
                    (RelativeLayout.LayoutParams) showRelativeLayout.getLayoutParams();
            layoutParams.bottomMargin = style;
            showRelativeLayout.setLayoutParams(layoutParams);
        }

        bindLoopViewListener();
        dialog.setOnKeyListener(this::onDialogKey);
        return dialog;
    }

    /**
     * Notifies only on the back key's ACTION_DOWN, so one press calls onClose once. Returning
     * false leaves the key to the dialog's default handling.
     */
    private boolean onDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (closeListener != null) {
                closeListener.onClose();
            }
        }
        return false;
    }

    private void setupLoopView() {
        loopView.setItems(timeOptions);
        // A transparent divider hides the wheel's selection lines.
        loopView.setDividerColor(Color.TRANSPARENT);
    }

    private void bindLoopViewListener() {
        loopView.setListener(this::updateCoverVisibility);
    }

    /**
     * The wheel calls this with the new index. Index 0 (the loop option) hides the cover, and any
     * other index, such as 2 ("30"), shows it; the null check covers an unbound field.
     */
    private void updateCoverVisibility(int position) {
        if (coverLinearLayout != null) {
            coverLinearLayout.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        }
    }

    public void setSelectPositionListener(SelectPositionListener selectPositionListener) {
        this.selectPositionListener = selectPositionListener;

    }

    /**
     * Restores the position saved under "heal_id:" + healId, defaulting to 2, which is "30"; with
     * ID 7 the key read is "heal_id:7". This class only reads that key.
     */
    @Override
    public void onResume() {
        super.onResume();
        loopView.setCurrentPosition(
                BaseApplicationLike.getInstance().appPreferences.getInt("heal_id:" + healId, 2));
    }

    /**
     * An empty handler still makes the panel clickable, so a tap on it is consumed without
     * dismissing the dialog.
     */
    @OnClick(R.id.rl_show)
    void clickNone() {

    }

    /**
     * 选择参数回调接口
     */
    public interface SelectPositionListener {
        void choosePosition(int position);
    }
}
