/*
 * Runs the recharge screen: it loads the user's balance and a two-column grid of goods from the
 * server, preselects an item, and the pay button either opens login, asks for a phone binding, or
 * creates an order for the selected item. The order's vendor ids depend on which payment SDK class
 * is present in the build. Once checkPay approves, initPay receives the order data, and builds
 * without any of those SDK classes also show a bottom sheet for choosing a payment way. payResult
 * codes trigger an immediate or delayed balance refresh through handle and handler. Network
 * reconnect tags on the main-thread bus reload the balance and goods list.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zenvitor.xcpaysdklibrary.callback.ResultCodeCallback;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.AuthCheckSubscriber;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.base.BasePayFragmentActivity;
import com.zenvitor.xinchao.stressandroid.base.MainThreadBus;
import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.model.mine.FlushInfo;
import com.zenvitor.xinchao.stressandroid.model.mine.XcGoods;
import com.zenvitor.xinchao.stressandroid.model.result.JsonResult;
import com.zenvitor.xinchao.stressandroid.model.result.Member;
import com.zenvitor.xinchao.stressandroid.ui.activity.login.LoginActivity;
import com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview.RechargeXBAdapter;
import com.zenvitor.xinchao.stressandroid.ui.fragment.mine.PayBottomDialogFragment;
import com.zenvitor.xinchao.stressandroid.ui.fragment.mine.PhoneLoginDialogFragment;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.HttpUtils;
import com.squareup.otto.Subscribe;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 充值界面
 */

public class RechargeActivity extends BasePayFragmentActivity {

    /**
     * Assigned by RechargeActivity_ViewBinding and set back to null by its unbind, so these views
     * are only usable while bound.
     */
    @BindView(R.id.rv_recharge)
    RecyclerView rechargeRecyclerView;

    @BindView(R.id.btn_recharge)
    Button rechargeButton;

    @BindView(R.id.tv_balance)
    TextView balanceTextView;

    /**
     * Values for state: NEED_LOGIN makes the pay button open the login screen directly, while
     * NEED_NOT_LOGIN still rechecks the member before paying.
     */
    private static final int NEED_NOT_LOGIN = 0x0000;
    private static final int NEED_LOGIN = 0x0001;
    // 充值成功后刷新用户信息
    private static final int REFRESH_USER_INFO = 0x0002;
    // 选中默认或跳转的商品
    private static final int SELECT_ITEM = 0x0003;

    // 当前需要和用户界面交互的状态
    private int state = NEED_NOT_LOGIN;
    // recycerView 哪个item
    private int selectPos = 0;
    // 充值成功后返回上一个任务
    private boolean needBack = false;
    // 跳到哪一个位置
    private int jumpPosition;

    // 小米支付登录成功
    public static final int MI_LOGIN_SUCCESS = -3007;

    /**
     * Starts true and becomes true again in onPause. Both dialogs are only shown while it is
     * false, between onResume and onPause, because showing a DialogFragment after the activity
     * state is saved throws.
     */
    private boolean isPauseView = true;
    /**
     * One Bundle is reused as the arguments of both dialogs, so keys put for one (isBindPhone,
     * PRICE, the navigation bar values) are still present when the other is shown.
     */
    private Bundle bundle = new Bundle();
    /**
     * Handed to the adapter in initView and appended to by getReChargeList, which then calls
     * notifyDataSetChanged.
     */
    private List<XcGoods> xbPrices = new ArrayList<>();

    private RechargeXBAdapter rechargeXBAdapter;
    /**
     * The pattern keeps at least two integer digits and exactly two fraction digits: 5 shows as
     * 05.00 and 123.4 as 123.40.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("00.00");
    /**
     * Both dialogs are created once and reused, so every show is guarded by isAdded and a tag
     * lookup to keep the same instance from being added twice.
     */
    private PayBottomDialogFragment payBottomDialogFragment = new PayBottomDialogFragment();
    private PhoneLoginDialogFragment phoneLoginDialogFragment = new PhoneLoginDialogFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
    }

    /**
     * Maps payment result codes to actions: 100 rechecks payment without a callback, 200 refreshes
     * user info at once, 400 schedules the refresh later, 500 only reports failure, and any other
     * code does nothing.
     */
    @Override
    protected void payResult(int code) {
        switch (code) {
            case 100:
                // The cast selects the checkPay that takes a ResultCodeCallback and passes no
                // callback to it.
                checkPay((ResultCodeCallback) null);
                CommonUtils.showToast(BaseApplicationLike.getInstance(), "请先登录小米账号");
                break;
            case 200:
                handle(REFRESH_USER_INFO);
                CommonUtils.showToast(BaseApplicationLike.getInstance(), "支付成功");
                break;
            case 400:
                // A payment still being confirmed is rechecked later rather than at once, by
                // posting REFRESH_USER_INFO with a delay of 10000.
                handle(REFRESH_USER_INFO, 10000);
                CommonUtils.showToast(BaseApplicationLike.getInstance(), "交易确认中，请稍候...");
                break;
            case 500:
                CommonUtils.showToast(BaseApplicationLike.getInstance(), "支付失败");
                break;
            default:
                break;
        }
    }

    /**
     * Handles the codes posted with handle: REFRESH_USER_INFO reloads the balance and may finish
     * the screen, and SELECT_ITEM marks and scrolls to the preselected goods item.
     */
    @Override
    protected void handler(int what) {
        switch (what) {
            case REFRESH_USER_INFO:
                refreshUserInfo();
                break;
            case SELECT_ITEM:
                // The loop has no break, so if several goods have goods_default 1 the last one
                // ends up selected, and each match scrolls. The offset is i*44-50 dp: index 3
                // scrolls 82 dp down, index 0 scrolls 50 dp up.
                for (int i = 0; i < xbPrices.size(); i++) {
                    // 选择默认选项
                    if (xbPrices.get(i).getGoods_default() == 1) {
                        rechargeXBAdapter.setSelectPosition(i);
                        rechargeRecyclerView.smoothScrollBy(0, CommonUtils.dip2px(this, i * 44 - 50));
                        selectPos = i;
                    }
                }
                // jumpPosition holds a goods id from the intent, not a list index, and -1 means
                // none was given. If no goods id matches, selectPos keeps the default item's index
                // (or 0), and that item is selected and scrolled to again.
                if (jumpPosition != -1) {
                    for (int i = 0; i < xbPrices.size(); i++) {
                        if (xbPrices.get(i).getGoods_id() == jumpPosition) {
                            selectPos = i;
                            break;
                        }
                    }
                    if (selectPos >= 0) {
                        rechargeXBAdapter.setSelectPosition(selectPos);
                        rechargeRecyclerView.smoothScrollBy(0, CommonUtils.dip2px(this, selectPos * 44 - 50));
                    }
                }
                break;
            default:
                break;
        }
    }

    /*=============================================================
     *                          （private） Init
     * =============================================================
     */
    @Override
    protected void initView() {
        // Registers for bus events so checkNet receives network tags; onDestroy unregisters.
        MainThreadBus.getInstance().register(this);
        // NEEDBACK makes refreshUserInfo finish the screen after a successful refresh; position
        // defaults to -1, which handler treats as no requested item.
        if (getIntent() != null) {
            needBack = getIntent().getBooleanExtra("NEEDBACK", false);
            jumpPosition = getIntent().getIntExtra("position", -1);
        }
        // 沉浸式状态栏适配
        if (CommonUtils.setImmersiveMode(this)) {
            // Pushes the top bar down by the stored status bar height in pixels, falling back to
            // 50 when none is stored.
            RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.rl_top);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) relativeLayout.getLayoutParams();
            layoutParams.topMargin = BaseApplicationLike.getInstance().appPreferences.getInt("statusBarHeight", 50);
            relativeLayout.setLayoutParams(layoutParams);
        }
        CommonUtils.setStatusBarColor(this, Color.parseColor("#4D6983"));
        // 全面屏适配
        if (CommonUtils.isMaxAspect2(this)) {
            // On tall screens the top margin is set again with 8 dp added, overriding the value
            // from the immersive block, and the pay button gets 40 dp above and below.
            RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.rl_top);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) relativeLayout.getLayoutParams();
            layoutParams.topMargin = BaseApplicationLike.getInstance().appPreferences.getInt("statusBarHeight", 50) + CommonUtils.dip2px(this, 8);
            relativeLayout.setLayoutParams(layoutParams);

            LinearLayout.LayoutParams buttonLayoutParams = (LinearLayout.LayoutParams) rechargeButton.getLayoutParams();
            buttonLayoutParams.topMargin = CommonUtils.dip2px(this, 40);
            buttonLayoutParams.bottomMargin = CommonUtils.dip2px(this, 40);
            rechargeButton.setLayoutParams(buttonLayoutParams);
        }
        // 心币选择列表
        rechargeXBAdapter = new RechargeXBAdapter(xbPrices);
        // A tap only records the index; the order is built from it when the pay button is pressed.
        rechargeXBAdapter.setOnItemClickListener((view, position) -> selectPos = position);
        rechargeRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        rechargeRecyclerView.setAdapter(rechargeXBAdapter);
        rechargeRecyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    protected void setListener() {
        // A payment way picked in the bottom sheet is forwarded to choosePos.
        payBottomDialogFragment.setOnPayWayListener(this::choosePos);
    }

    @Override
    protected void initBusinessLogic() {
        // Uses the refresh variant without the needBack finish, so opening the screen never closes
        // it; when the goods list arrives, SELECT_ITEM does the preselection.
        refreshUserInfo1();
        getReChargeList();
    }

    @Override
    protected void onResume() {
        // The cached member is read every time the screen returns to the front, so coming back
        // from LoginActivity updates the button text and state. Without a member the balance reads
        // 00.00; otherwise heart_num is parsed as a double, so "12" shows as 12.00.
        super.onResume();
        isPauseView = false;
        Member member = BaseApplicationLike.getInstance().getMember();
        if (member == null) {
            state = NEED_LOGIN;
            rechargeButton.setText(getString(R.string.str_need_login));
            balanceTextView.setText("00.00");
        } else {
            state = NEED_NOT_LOGIN;
            rechargeButton.setText(getString(R.string.str_pay_immediately));
            balanceTextView.setText(decimalFormat.format(Double.parseDouble(member.getHeart_num())));
        }
    }

    /*=============================================================
     *                          Event
     * =============================================================
     */
    @OnClick(R.id.btn_recharge)
    void pay() {
        // NEED_NOT_LOGIN still rechecks the member, since the member may have been cleared after
        // onResume. A member without a mobile gets the phone-binding dialog with isBindPhone set,
        // and only a member with a mobile starts an order.
        switch (state) {
            case NEED_NOT_LOGIN:
                // 判断是否登录
                if (BaseApplicationLike.getInstance().getMember() == null) {
                    startActivity(new Intent(this, LoginActivity.class));
                    overridePendingTransition(R.anim.login_push_up_in, R.anim.anim_activity_no_anim);
                } else if (TextUtils.isEmpty(BaseApplicationLike.getInstance().getMember().getMobile())) {
                    bundle.putBoolean("isBindPhone", true);
                    // Flushes pending commits so isAdded and findFragmentByTag reflect a show
                    // issued just before, which stops a quick second tap from adding the dialog
                    // again.
                    getSupportFragmentManager().executePendingTransactions();
                    phoneLoginDialogFragment.setArguments(bundle);
                    if (!phoneLoginDialogFragment.isAdded() && getSupportFragmentManager().
                            findFragmentByTag("phone") == null && !isPauseView)
                        phoneLoginDialogFragment.show(getSupportFragmentManager(), "phone");
                } else {
                    getPayInfo(selectPos);
                }
                break;
            case NEED_LOGIN:
                startActivity(new Intent(this, LoginActivity.class));
                overridePendingTransition(R.anim.login_push_up_in, R.anim.anim_activity_no_anim);
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.iv_recharge_back)
    void goBack() {
        finish();
    }

    @OnClick(R.id.tv_purchase_history)
    void go2BuyHistory() {
        startActivity(new Intent(this, RechargeHistoryActivity.class));
    }

    /*=============================================================
     *                          Internet Request
     * =============================================================
     */

    /**
     * 重新获取用户信息
     */
    private void refreshUserInfo() {
        // Same request as refreshUserInfo1, but on success it also finishes the screen when
        // needBack is set; payResult and handler use this variant.
        String pay_url = ServerConfig.getReleaseServer() + "user/flushUserInfo";
        HttpUtils.getByMap(this, pay_url, null, null, new AuthCheckSubscriber(this) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(JsonResult json) {
                super.onNext(json);
                if (json == null) {
                    return;
                }
                if (json.getStatus() == 1) {
                    // The cached member is updated in place and saved. is_vip arrives as a string
                    // and is parsed to an int before it is stored.
                    FlushInfo flushInfo = JSON.parseObject(json.getData().toString(), FlushInfo.class);
                    Member member = BaseApplicationLike.getInstance().getMember();
                    member.setVip_expires(flushInfo.getVip_expires());
                    member.setIs_vip(Integer.parseInt(flushInfo.getIs_vip()));
                    member.setHeart_num(flushInfo.getHeart_num());
                    BaseApplicationLike.getInstance().saveSharePreferenceAndCache("member", member);
                    BaseApplicationLike.getInstance().saveSharePreference("isUpdateUser", true);
                    // 更新页面的显示
                    balanceTextView.setText(decimalFormat.format(Double.parseDouble(flushInfo.getHeart_num())));
                    // needBack comes from the NEEDBACK extra, so the screen closes only after the
                    // new balance has been saved.
                    if (needBack) {
                        finish();
                    }
                }
            }
        });
    }


    /**
     * 重新获取用户信息
     */
    private void refreshUserInfo1() {
        String pay_url = ServerConfig.getReleaseServer() + "user/flushUserInfo";
        HttpUtils.getByMap(this, pay_url, null, null, new AuthCheckSubscriber(this) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(JsonResult json) {
                super.onNext(json);
                if (json == null) {
                    return;
                }
                // Only status 1 is handled; any other status leaves the cached member and the
                // shown balance unchanged.
                if (json.getStatus() == 1) {
                    FlushInfo flushInfo = JSON.parseObject(json.getData().toString(), FlushInfo.class);
                    Member member = BaseApplicationLike.getInstance().getMember();
                    member.setVip_expires(flushInfo.getVip_expires());
                    member.setIs_vip(Integer.parseInt(flushInfo.getIs_vip()));
                    member.setHeart_num(flushInfo.getHeart_num());
                    BaseApplicationLike.getInstance().saveSharePreferenceAndCache("member", member);
                    BaseApplicationLike.getInstance().saveSharePreference("isUpdateUser", true);
                    // 更新页面的显示
                    balanceTextView.setText(decimalFormat.format(Double.parseDouble(flushInfo.getHeart_num())));
                }
            }
        });
    }

    /**
     * 获取心币列表
     */
    private void getReChargeList() {
        String pay_url = ServerConfig.getReleaseServer() + "shell";
        HttpUtils.getByMap(this, pay_url, null, null, new AuthCheckSubscriber(this) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
            }

            @Override
            public void onNext(JsonResult json) {
                super.onNext(json);
                if (json == null) {
                    return;
                }
                // The response data is a JSON array of XcGoods. It is appended to xbPrices rather
                // than replacing it, and SELECT_ITEM then reruns the preselection.
                xbPrices.addAll(JSON.parseArray(json.getData().toString(), XcGoods.class));
                rechargeXBAdapter.notifyDataSetChanged();
                handle(SELECT_ITEM);
            }
        });
    }

    private void getPayInfo(int position) {
        // No request is made when no goods are loaded or the position is negative.
        if (xbPrices.size() == 0) {
            return;
        }
        if (position < 0) {
            return;
        }
        String pay_url = ServerConfig.getReleaseServer() + "order";
        Map<String, String> params = new HashMap<>();
        params.put("goods_id", String.valueOf(xbPrices.get(position).getGoods_id()));
        // [1,2] is sent unless one of the SDK classes below is found. The checks run in a fixed
        // order and the first class present decides, so a build with both the first and the last
        // class sends [3].
        String order_vendor_ids = "[1,2]";
        // 华为：3
        if (CommonUtils.isClassExists("com.huawei.android.hms.agent.pay.PaySignUtil")) {
            order_vendor_ids = "[3]";
        } // Vivo：4
        else if (CommonUtils.isClassExists("com.vivo.unionsdk.open.VivoUnionSDK")) {
            order_vendor_ids = "[4]";
        } // 小米：16
        else if (CommonUtils.isClassExists("com.xiaomi.gamecenter.sdk.MiCommplatform")) {
            order_vendor_ids = "[16]";
        } // Google Play：39
        else if (CommonUtils.isClassExists("com.android.billingclient.api.BillingClient")) {
            order_vendor_ids = "[39]";
        }
        // uid is added only in builds with this SDK class, and only when getUID returns non-null.
        if (CommonUtils.isClassExists("com.xiaomi.gamecenter.sdk.MiCommplatform")) {
            if (getUID() != null) {
                params.put("uid", getUID());
            }
        }
        params.put("order_vendor_ids", order_vendor_ids);
        // The loading dialog is dismissed in onError and once a non-null response arrives.
        showLoadingDialog();
        HttpUtils.postFormDataAndSig(this, pay_url, params, null, new AuthCheckSubscriber(this) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
                dismissLoadingDialog();
            }

            @Override
            public void onNext(JsonResult json) {
                super.onNext(json);
                if (json == null) {
                    return;
                }
                dismissLoadingDialog();
                // Any status other than 1 shows the server's msg and stops before checkPay.
                if (json.getStatus() != 1) {
                    CommonUtils.showToast(RechargeActivity.this, json.getMsg());
                    return;
                }
                // 检测支付结果回调
                checkPay(new ResultCodeCallback() {
                    @Override
                    public void getResultCode(int resultCode) {
                        // 1. 可以正常拉起支付页面
                        if (resultCode == MI_LOGIN_SUCCESS || resultCode == 1) {
                            // The order data is handed to initPay as a string before any
                            // payment-way dialog is considered.
                            initPay(json.getData().toString());
                            // 华为、vivo、小米、Google 渠道不弹出支付方式选择框
                            boolean isSpecialChannel = false;
                            // 华为
                            if (CommonUtils.isClassExists("com.huawei.android.hms.agent.pay.PaySignUtil")) {
                                isSpecialChannel = true;
                            }
                            // vivo
                            if (CommonUtils.isClassExists("com.vivo.unionsdk.open.VivoUnionSDK")) {
                                isSpecialChannel = true;
                            }
                            // 小米
                            if (CommonUtils.isClassExists("com.xiaomi.gamecenter.sdk.MiCommplatform")) {
                                isSpecialChannel = true;
                            }
                            // Google
                            if (CommonUtils.isClassExists("com.android.billingclient.api.BillingClient")) {
                                isSpecialChannel = true;
                            }
                            // Only a build with none of the four SDK classes shows the bottom
                            // sheet, passing the selected goods price and the navigation bar
                            // height and presence.
                            if (!isSpecialChannel) {
                                bundle.putString("PRICE", xbPrices.get(position).getGoods_price());
                                bundle.putInt("NavigationBarHeight", CommonUtils.getNavigationBarHeight(RechargeActivity.this));
                                bundle.putBoolean("HasNavigationBar", CommonUtils.checkHasNavigationBar(RechargeActivity.this));
                                getSupportFragmentManager().executePendingTransactions();
                                // Arguments are set only when the dialog is actually shown, and
                                // the dialog is skipped while the screen is paused.
                                if (!payBottomDialogFragment.isAdded() && getSupportFragmentManager().
                                        findFragmentByTag("pay_bottom") == null && !isPauseView) {
                                    payBottomDialogFragment.setArguments(bundle);
                                    payBottomDialogFragment.show(getSupportFragmentManager(), "pay_bottom");
                                }
                            }
                        } else {
                            CommonUtils.showToast(RechargeActivity.this, "支付失败");
                        }
                    }
                });
            }
        });
    }

    /**
     * 网络监听
     */
    @Subscribe
    public void checkNet(String tag) {
        // Ignored once the activity is finishing, so no requests start for a closing screen.
        if (isFinishing()) {
            return;
        }
        // Only NET_CONNECT reloads the balance and the goods list; any other string posted on the
        // bus is ignored.
        if (tag.equals("NET_CONNECT")) {
            refreshUserInfo1();
            getReChargeList();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Blocks dialog shows from here until the next onResume.
        isPauseView = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initView, so the finished activity no longer receives bus
        // events.
        MainThreadBus.getInstance().unregister(this);
    }
}
