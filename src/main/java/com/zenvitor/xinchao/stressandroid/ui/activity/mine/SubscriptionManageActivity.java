/*
 * Shows whether the user has an active renewable subscription and lets them ask to cancel it.
 * initBusinessLogic requests the status from the server. The response either fills in the goods
 * name and reveals the manage button, or keeps the default not-subscribed text and hides the
 * button. Tapping the button shows a single reused CancelSubscriptionDialogFragment titled with
 * the goods name, and the listener set in setListener reacts to its result. subscribeStatus is
 * shared state: it stays null until a successful status response arrives, and both the click
 * handler and the dialog callback read the goods name from it.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.AuthCheckSubscriber;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.base.BaseHandlerFragmentActivity;
import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.model.mine.SubscribeStatus;
import com.zenvitor.xinchao.stressandroid.model.result.JsonResult;
import com.zenvitor.xinchao.stressandroid.ui.fragment.mine.CancelSubscriptionDialogFragment;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.HttpUtils;

public class SubscriptionManageActivity extends BaseHandlerFragmentActivity {
    @BindView(R.id.tv_title)
    TextView titleView;
    @BindView(R.id.tv_subscription_name)
    TextView subscriptionNameTextView;
    @BindView(R.id.btn_manager)
    Button managerButton;

    /**
     * Reused for every showing of the dialog; the "title" key is overwritten each time, so it
     * carries the latest goods name.
     */
    private Bundle bundle = new Bundle();
    private SubscribeStatus subscribeStatus;
    /**
     * One dialog instance for the activity's lifetime, so isAdded can tell whether it is already
     * on screen.
     */
    private CancelSubscriptionDialogFragment cancelSubscriptionDialogFragment = new CancelSubscriptionDialogFragment();

    @OnClick(R.id.iv_back)
    public void goBack() {
        this.finish();
    }

    /**
     * 订阅项目管理点击
     */
    @OnClick(R.id.btn_manager)
    public void subscribeManager() {
        // Flushes queued fragment transactions so isAdded reflects a show() committed by an
        // earlier tap; without this, two quick taps could both see the dialog as not added and
        // show it twice.
        getSupportFragmentManager().executePendingTransactions();
        if (!cancelSubscriptionDialogFragment.isAdded()) {
            bundle.putString("title", subscribeStatus.getGoods().getGoods_name());
            cancelSubscriptionDialogFragment.setArguments(bundle);
            cancelSubscriptionDialogFragment.show(getSupportFragmentManager(), "subscription");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_subscription_manager);
    }

    @Override
    protected void initView() {
        if (CommonUtils.setImmersiveMode(this)) {
            RelativeLayout relativeLayout = this.findViewById(R.id.layout_general_title_bg);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            // Pushes the title bar below the status bar using the height saved in preferences,
            // falling back to 50 when none is stored.
            layoutParams.setMargins(
                    0,
                    BaseApplicationLike.getInstance().
                            appPreferences.
                            getInt("statusBarHeight",
                                    50),
                    0,
                    0
            );
            relativeLayout.setLayoutParams(layoutParams);
        } else {
            CommonUtils.setStatusBarColor(this, Color.parseColor("#F7F7F7"));
        }

        // On devices matched by isMaxAspect2 the title bar gets fresh layout params that replace
        // any set above, with an extra 8 dp: a stored height of 60 and dip2px returning 24 give a
        // top margin of 84.
        if (CommonUtils.isMaxAspect2(this)) {
            RelativeLayout relativeLayout = this.findViewById(R.id.layout_general_title_bg);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            layoutParams.topMargin = BaseApplicationLike.
                    getInstance().
                    appPreferences.
                    getInt("statusBarHeight", 50) + CommonUtils.dip2px(this, 8);
            relativeLayout.setLayoutParams(layoutParams);

        } else {
            CommonUtils.setStatusBarColor(this, Color.parseColor("#F7F7F7"));
        }

        CommonUtils.changeStatusLightTextColor(this, true);
        // Default not-subscribed text, shown until the status response says otherwise.
        subscriptionNameTextView.setText("没有开通星眠会员【连续订阅】项目");
    }

    @Override
    protected void setListener() {
        cancelSubscriptionDialogFragment.setLoginStatusListener(status -> {
            // Status 1 from the dialog means the cancel request went through. The button is
            // disabled so the request can't be sent again, and the isUpdateUser flag is saved to
            // preferences.
            if (status == 1) {
                CommonUtils.showToast(
                        this,
                        "已提交申请取消" + subscribeStatus.getGoods().getGoods_name()
                );

                managerButton.setClickable(false);
                managerButton.setEnabled(false);
                BaseApplicationLike.getInstance().saveSharePreference("isUpdateUser", true);
            }
        });
    }

    @Override
    protected void initBusinessLogic() {
        titleView.setText(getString(R.string.str_subscription_manager));
        getSubscribeStatus();
    }

    private void getSubscribeStatus() {
        HttpUtils.getByMap(this,
                ServerConfig.getReleaseServer() + "vip/subscribe/status",
                null,
                null,
                new AuthCheckSubscriber(this) {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(JsonResult jsonResult) {
                        super.onNext(jsonResult);
                        // A status other than 1 shows the server's message and leaves the screen
                        // and subscribeStatus as they were.
                        if (jsonResult.getStatus() != 1) {
                            CommonUtils.showToast(SubscriptionManageActivity.this, jsonResult.getMsg());
                            return;
                        }

                        // The data payload is turned back into text and parsed as SubscribeStatus;
                        // the result is kept for the dialog title and the cancellation toast.
                        subscribeStatus = JSON.parseObject(jsonResult.getData().toString(), SubscribeStatus.class);
                        // 开通订阅项目，并且能续期
                        if (subscribeStatus.getGoods() != null && subscribeStatus.getIs_renew() == 1) {
                            subscriptionNameTextView.setText("已开通星眠会员【" + subscribeStatus.getGoods().getGoods_name() + "】项目");
                            managerButton.setText("申请取消" + subscribeStatus.getGoods().getGoods_name() + "项目");
                            managerButton.setVisibility(View.VISIBLE);

                        } else {
                            subscriptionNameTextView.setText("没有开通星眠会员【连续订阅】项目");
                            // Every other case, including a missing goods entry or is_renew other
                            // than 1, hides the button so no cancel dialog can be opened.
                            managerButton.setVisibility(View.GONE);
                        }
                    }
                });
    }

    @Override
    protected void handler(int msgCase) {

    }
}
