/*
 * Shows the account-cancellation rules screen with the member's VIP status, VIP expiry and
 * balance, and gates a confirm button behind a 31-second countdown and a checkbox. A
 * CountDownTimer started in initView updates the confirm label every second and sets canCancel
 * when it finishes. The checkbox handler and the timer both recolor the button, which turns to the
 * active color only when both conditions hold. Tapping confirm with both met posts "next_str" on
 * MainThreadBus, and the timer is cancelled in onDestroyView.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.cancelAccount;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvitor.xcuilibrary.view.ColorRoundView;
import com.zenvitor.xcuilibrary.view.checkbox.SmoothCheckBox;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.base.MainThreadBus;
import com.zenvitor.xinchao.stressandroid.base.RxLoadingFragment;
import com.shuhao.uiimageview.UIImageView;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CancelAccountFragment extends RxLoadingFragment {

    @BindView(R.id.ccv)
    ColorRoundView colorRoundView;

    @BindView(R.id.ccv_sure_cancel_account)
    ColorRoundView buttonColorRoundView;

    @BindView(R.id.scb)
    SmoothCheckBox smoothCheckBox;

    @BindView(R.id.tv_cancel_account_txt)
    TextView sureCancelAccountTextView;

    @BindView(R.id.iv_vip_icon)
    UIImageView vipImageView;

    @BindView(R.id.tv_expire_date)
    TextView expireDateTextView;

    @BindView(R.id.tv_balance)
    TextView balanceTextView;

    private SureCancelTimer countDownTimer;
    /**
     * Becomes true only in SureCancelTimer.onFinish; clickScb and next both read it, so the
     * countdown must run out before confirming.
     */
    private boolean canCancel = false;
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");

    @Override
    protected void initData() {

    }

    @Override
    protected void onResult(int what) {

    }

    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    @OnClick(R.id.ll_scb)
    void clickScb() {
        // Toggles with animation, then reads the new state back. Checked turns the button active
        // only if canCancel is already true; unchecked always resets it to the inactive color.
        smoothCheckBox.setChecked(!smoothCheckBox.isChecked(), true);

        if (smoothCheckBox.isChecked()) {
            if (canCancel) {
                buttonColorRoundView.setBgColor(Color.parseColor("#FF73AEF2"));
            }
        } else {
            buttonColorRoundView.setBgColor(Color.parseColor("#FFB5D2F4"));
        }
    }

    @OnClick(R.id.rl_sure)
    void next() {
        // Both the elapsed countdown and a checked box are required, otherwise the tap does
        // nothing.
        if (canCancel && smoothCheckBox.isChecked()) {
            MainThreadBus.getInstance().post("next_str");
        }
    }

    @Override
    public int initLayoutRes() {
        return R.layout.fragment_cancel_account_rule;
    }

    @Override
    protected void initView() {
        colorRoundView.setDrawCircle(false);
        colorRoundView.setRx(4);
        colorRoundView.setRy(4);
        colorRoundView.setBgColor(Color.parseColor("#FFFFFF"));

        buttonColorRoundView.setDrawCircle(false);
        buttonColorRoundView.setRx(22.5f);
        buttonColorRoundView.setRy(22.5f);
        buttonColorRoundView.setBgColor(Color.parseColor("#FFB5D2F4"));

        if (BaseApplicationLike.getInstance().getMember().getIs_vip() == 1) {
            vipImageView.setImageResource(R.mipmap.is_vip_icon);
            // getVip_expires() is treated as seconds and multiplied by 1000L, a long, to build a
            // millisecond Date shown as yyyy-MM-dd.
            expireDateTextView.setText("会员到期：" + dateFormat.format(new Date(BaseApplicationLike.getInstance().getMember().getVip_expires() * 1000L)));
        } else {
            vipImageView.setImageResource(R.mipmap.is_not_vip);
            expireDateTextView.setText("当前无会员记录");
        }

        // getHeart_num() is parsed to a double and shown with two decimals, e.g. "12.5" becomes
        // "12.50"; a non-numeric string makes parseDouble throw.
        balanceTextView.setText("心贝余额：" + decimalFormat.format(Double.parseDouble(BaseApplicationLike.getInstance().getMember().getHeart_num())));

        // 31 seconds in one-second ticks, so the label counts down from 31s to 1s before onFinish.
        countDownTimer = new SureCancelTimer(31 * 1000L, 1000L);
        countDownTimer.start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (countDownTimer != null) {
            // Stops further ticks once the views are torn down.
            countDownTimer.cancel();
        }
    }

    private class SureCancelTimer extends CountDownTimer {

        SureCancelTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Returns early once unbind has set this field to null.
            if (sureCancelAccountTextView == null) {
                return;
            }
            // Adds one to the truncated seconds so the label never reads 0s, e.g. 30998 ms left
            // shows 31s and 998 ms shows 1s.
            sureCancelAccountTextView.setText("确定注销（" + (millisUntilFinished / 1000 + 1) + "s）");
        }

        @Override
        public void onFinish() {
            if (sureCancelAccountTextView == null) {
                return;
            }
            canCancel = true;
            sureCancelAccountTextView.setText("确定注销");

            // If the box was ticked during the countdown, the button turns active now, because
            // clickScb skipped that while canCancel was false.
            if (smoothCheckBox.isChecked()) {
                buttonColorRoundView.setBgColor(Color.parseColor("#FF73AEF2"));
            }
        }
    }

}
