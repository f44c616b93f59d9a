/*
 * Shows a full-screen payment dialog with a price and a choice between the wx and alipay ways, and
 * reports the choice through PayWayListener when the buy row is tapped. setArguments must run
 * before the dialog is created. It stores the price, whether a navigation bar exists and that
 * bar's height, which onCreateDialog uses to lift the bottom panel. selectedWay holds the choice,
 * and the choose handlers and onResume keep the two check boxes in step with it.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.mine;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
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
import com.zenvitor.xcuilibrary.view.checkbox.SmoothCheckBox;
import com.zenvitor.xinchao.stressandroid.R;

import java.util.Objects;

public class PayBottomDialogFragment extends BaseDialogFragment {

    /**
     * These values match the PayWayListener contract: 0 for wx and 1 for alipay.
     */
    private static final int WAY_WX = 0;
    private static final int WAY_ALIPAY = 1;
    /**
     * Defaults to wx, so tapping buy without choosing reports 0.
     */
    private int selectedWay = WAY_WX;
    private String price;

    private Dialog dialog;
    @BindView(R.id.ll_bottom)
    LinearLayout bottomLinearLayout;
    @BindView(R.id.tv_price)
    TextView priceTextView;
    @BindView(R.id.scb_alipay)
    SmoothCheckBox alipaySmoothCheckBox;
    @BindView(R.id.scb_wx)
    SmoothCheckBox wxSmoothCheckBox;
    private PayWayListener payWayListener;

    /**
     * Tapping rl_pay, the dimmed area above the panel, dismisses the dialog.
     */
    @OnClick(R.id.rl_pay)
    void onLayoutDismiss() {
        dismissAllowingStateLoss();
    }

    /**
     * Empty handler, but making ll_bottom clickable makes it consume taps. Taps on the panel then
     * do not fall through to rl_pay and dismiss the dialog.
     */
    @OnClick(R.id.ll_bottom)
    void clickNone() {

    }

    /**
     * A tap on rl_dialog also dismisses, like rl_pay.
     */
    @OnClick(R.id.rl_dialog)
    void dismissLayout() {
        dismissAllowingStateLoss();
    }

    /**
     * Bound to both the row and its check box. The boxes are swapped only when wx is currently
     * checked; if alipay already is, only selectedWay is set again.
     */
    @OnClick({R.id.rl_aili, R.id.scb_alipay})
    void chooseAlipay() {
        selectedWay = WAY_ALIPAY;
        if (wxSmoothCheckBox.isChecked()) {
            alipaySmoothCheckBox.setChecked(true, true);
            wxSmoothCheckBox.setChecked(false, true);
        }
    }

    @OnClick({R.id.rl_wechat, R.id.scb_wx})
    void chooseWxpay() {
        // Mirror of chooseAlipay. For example, with alipay checked, a tap here unchecks alipay,
        // checks wx and sets selectedWay to 0.
        selectedWay = WAY_WX;
        if (alipaySmoothCheckBox.isChecked()) {
            alipaySmoothCheckBox.setChecked(false, true);
            wxSmoothCheckBox.setChecked(true, true);
        }
    }

    @OnClick(R.id.rl_buy)
    void pay() {
        // Dismisses before calling the listener, which then receives selectedWay as 0 or 1.
        dismissAllowingStateLoss();
        if (payWayListener != null) {
            payWayListener.selectWay(selectedWay);
        }
    }

    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);
        // All three reads need a non-null args. The inherited fields dismissed and style receive
        // the navigation-bar flag and its height.
        price = Objects.requireNonNull(args).getString("PRICE");
        dismissed = Objects.requireNonNull(args).getBoolean("HasNavigationBar");
        style = Objects.requireNonNull(args).getInt("NavigationBarHeight");
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        dialog = new Dialog(Objects.requireNonNull(getActivity()), R.style.Theme_AppCompat_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_bottom_pay);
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

        // Lift the bottom panel above the navigation bar when one is present
        if (dismissed) {
            // The cast requires ll_bottom's parent in the layout to be a RelativeLayout. The
            // bottom margin is set to the stored height, in pixels as layout margins are.
            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) bottomLinearLayout.getLayoutParams();
            layoutParams2.bottomMargin = style;
            bottomLinearLayout.setLayoutParams(layoutParams2);
        }
        return dialog;
    }

    public void setOnPayWayListener(PayWayListener payWayListener) {
        this.payWayListener = payWayListener;
    }

    public interface PayWayListener {
        /**
         * @param way
         * wxpay 0 ； alipay 1
         * */
         void selectWay(int way);
    }

    /**
     * Runs after onCreateDialog has bound the views, so it can fill them. On each resume it sets
     * the price after a currency sign and re-checks the box for selectedWay. Only the chosen box
     * is set; the other is left as it is.
     */
    @Override
    public void onResume() {
        super.onResume();
        priceTextView.setText("￥" + price);
        if (WAY_ALIPAY == selectedWay) {
            alipaySmoothCheckBox.setChecked(true);
        } else {
            wxSmoothCheckBox.setChecked(true);
        }
    }
}
