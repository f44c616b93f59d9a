/*
 * Shows the cancellation-complete screen. initView styles its button as a rounded pill in the
 * active color, and tapping the go-back layout posts "go_back_str" on MainThreadBus for a
 * subscriber to act on.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.cancelAccount;

import android.graphics.Color;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvitor.xcuilibrary.view.ColorRoundView;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.BaseLayoutFragment;
import com.zenvitor.xinchao.stressandroid.base.MainThreadBus;

public class FinishCancelAccountFragment extends BaseLayoutFragment {

    @BindView(R.id.ccv_complete)
    ColorRoundView completeColorRoundView;

    @Override
    protected void initData() {

    }

    @OnClick(R.id.rl_goback)
    void goBack() {
        // Only posts the string; nothing here closes the screen itself.
        MainThreadBus.getInstance().post("go_back_str");
    }

    @Override
    public int initLayoutRes() {
        return R.layout.fragment_cancel_account_complete;
    }

    @Override
    protected void initView() {
        completeColorRoundView.setDrawCircle(false);
        completeColorRoundView.setRx(22.5f);
        completeColorRoundView.setRy(22.5f);
        completeColorRoundView.setBgColor(Color.parseColor("#FF73AEF2"));
    }
}
