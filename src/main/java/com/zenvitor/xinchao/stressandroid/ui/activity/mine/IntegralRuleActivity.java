/*
 * Shows a static rules screen with a title bar and a back icon. onCreate inflates the layout.
 * initView fits the title bar around the status bar, and initBusinessLogic sets the title text.
 * titleTextView and the back click are wired by the generated IntegralRuleActivity_ViewBinding.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.base.BaseHandlerFragmentActivity;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;

public class IntegralRuleActivity extends BaseHandlerFragmentActivity {

    @BindView(R.id.tv_title)
    TextView titleTextView;

    @OnClick(R.id.iv_back)
    void goBack(){
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_integral_rule);
    }

    @Override
    protected void initView() {
        // When setImmersiveMode reports true, the 44dp title bar gets a top margin equal to the
        // stored status-bar height. Otherwise the status bar is tinted #F7F7F7 and no margin is
        // set.
        if(CommonUtils.setImmersiveMode(this)){
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    CommonUtils.dip2px(this,44)
            );
            // The top margin is read from the "statusBarHeight" preference and falls back to 50
            // when that key is absent.
            layoutParams.setMargins(
                    0,
                    BaseApplicationLike
                            .getInstance()
                            .appPreferences
                            .getInt("statusBarHeight", 50),
                    0,
                    0
            );
            RelativeLayout statusLayout = findViewById(R.id.layout_general_title_bg);
            statusLayout.setLayoutParams(layoutParams);
        }else {
            CommonUtils.setStatusBarColor(this,Color.parseColor("#F7F7F7"));
        }

        // This runs on both branches, so the light-text status-bar setting applies whether or not
        // immersive mode took effect.
        CommonUtils.changeStatusLightTextColor(this,true);
    }

    @Override
    protected void initBusinessLogic() {
        titleTextView.setText(R.string.str_xc_rule);
    }

    /**
     * Nothing is registered here because the only click, on iv_back, is attached by the view
     * binding.
     */
    @Override
    protected void setListener() {

    }

    @Override
    protected void handler(int msgId) {

    }
}
