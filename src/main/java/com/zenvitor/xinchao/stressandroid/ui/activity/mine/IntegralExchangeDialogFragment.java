/*
 * Shows a full-screen dialog where the user spends points on one gift, set up from its argument
 * bundle. setArguments copies the bundle into fields. onCreateDialog builds the dialog, registers
 * on the main-thread bus, binds the views and calls refreshViews, which compares available points
 * with the cost and picks the VIP or plain layout by gift type. Tapping exchange, when the user
 * can afford it and no request is running, posts the gift id to the server; status 1 posts the
 * parsed result on the bus, any other status shows the server message, and both close the dialog.
 * The bus registration ends in onDestroyView.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.mine;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.zenvitor.xcuilibrary.dialog.BaseDialogFragment;
import com.zenvitor.xcuilibrary.view.ColorRoundView;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.AuthCheckSubscriber;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.base.MainThreadBus;
import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.model.mine.integral.IntegralSignInModel;
import com.zenvitor.xinchao.stressandroid.model.result.JsonResult;
import com.zenvitor.xinchao.stressandroid.service.ImageLoader;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.HttpUtils;
import com.shuhao.uiimageview.UIImageView;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class IntegralExchangeDialogFragment extends BaseDialogFragment {

    /**
     * Built in onCreateDialog; it is also the source the annotated view fields are bound from.
     */
    private Dialog mDialog;

    @BindView(R.id.ccv)
    ColorRoundView colorRoundView;

    @BindView(R.id.ccv_bg_icon)
    ColorRoundView iconColorRoundView;

    @BindView(R.id.tv_exchange_status)
    TextView exchangeStatusTextView;

    @BindView(R.id.tv_available_integral)
    TextView availableTextView;

    @BindView(R.id.tv_exchange_title)
    TextView exchangeTitleTextView;

    @BindView(R.id.tv_exchange_integral)
    TextView exchangeIntegralTextView;

    @BindView(R.id.tv_content)
    TextView contentIntegralTextView;

    @BindView(R.id.sv)
    ScrollView scrollView;

    @BindView(R.id.ll_vip)
    LinearLayout vipLinearLayout;

    @BindView(R.id.sdv_icon)
    UIImageView exchangeIconSimpleDraweeView;

    @BindView(R.id.sdv_vip_icon)
    UIImageView exchangeVipIconSimpleDraweeView;

    // bundle 传递的参数key
    static final String AVAILABLE_INTEGRAL_KEY = "available_integral";
    static final String EXCHANGE_INTEGRAL_KEY = "exchange_integral";
    static final String EXCHANGE_TITLE_KEY = "exchange_title";
    static final String EXCHANGE_CONTENT_KEY = "exchange_content";
    static final String GIFT_TYPE_KEY = "gift_type";
    /**
     * URL_KEY holds the gift image address; ICON_BG_URL_KEY holds a string that refreshViews
     * passes to Color.parseColor, so it must be a color such as "#RRGGBB", not an address.
     */
    static final String URL_KEY = "url";
    static final String GIFT_ID_KEY = "gift_id";
    static final String ICON_BG_URL_KEY = "icon_bg_url";

    // 接受的参数
    private int giftId = 0;

    // 兑换类型
    private int giftType = 0;

    // 用户可用积分
    private int availableIntegral = 0;

    // 兑换的积分
    private int exchangeIntegral = 0;

    // 是否可以兑换
    private boolean exchangeable = false;

    // 兑换请求是否进行中
    private boolean exchanging = false;

    private String exchangeTitle;

    private String exchangeContent;

    private String url;

    /**
     * When not empty this is parsed as a color; an empty value leaves the icon background circle
     * hidden.
     */
    private String iconBgUrl;

    @OnClick(R.id.rl_exchange)
    void exchange(){
        // A request starts only when the user has enough points and none is in flight. exchanging
        // is set before the call, so a second tap while waiting is ignored; the response callbacks
        // clear it again.
        if (exchangeable && !exchanging) {
            exchanging = true;
            submitExchange();
        }
    }

    @OnClick({R.id.iv_close, R.id.rl_layout})
    void closeDialogFragment() {
        // Dismisses even if the host has already saved its state, where a plain dismiss would
        // throw.
        this.dismissAllowingStateLoss();
    }

    /**
     * Does nothing; binding it only makes the content area take its own clicks.
     */
    @OnClick(R.id.ll_exchange_content)
    void noDismiss() {
    }


    @Override
    public void setArguments(@Nullable Bundle arguments) {
        super.setArguments(arguments);
        // Each value falls back to a default when its key is missing: 0 for the point counts and
        // the id, an empty string for the texts, and 1 for giftType, which selects the VIP layout
        // in refreshViews.
        availableIntegral = arguments.getInt(AVAILABLE_INTEGRAL_KEY, 0);
        exchangeIntegral = arguments.getInt(EXCHANGE_INTEGRAL_KEY, 0);
        exchangeTitle = arguments.getString(EXCHANGE_TITLE_KEY, "");
        exchangeContent = arguments.getString(EXCHANGE_CONTENT_KEY, "");
        url = arguments.getString(URL_KEY, "");
        iconBgUrl = arguments.getString(ICON_BG_URL_KEY, "");
        giftType = arguments.getInt(GIFT_TYPE_KEY, 1);
        giftId = arguments.getInt(GIFT_ID_KEY, 0);
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The base class result is discarded; a new Dialog is built below instead.
        super.onCreateDialog(savedInstanceState);

        // 观察者模式注册
        MainThreadBus.getInstance().register(this);

        // 设置Content前设定
        mDialog = new Dialog(Objects.requireNonNull(getActivity()), R.style.Theme_AppCompat_Dialog);
        // 设置背景透明
        Window window = mDialog.getWindow();
        // 去掉标题栏
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Android requires the feature request to come before setContentView, and the content must
        // be set before ButterKnife.bind below can find the views.
        mDialog.setContentView(R.layout.dialog_exchange_integral);
        // Outside touches do not cancel. Because the window is stretched to full screen, the
        // dialog closes through the close icon, the rl_layout tap or a finished exchange response.
        mDialog.setCanceledOnTouchOutside(false);
        // Without a window, the flag and size setup is skipped and the views are neither bound nor
        // filled.
        if (window == null) {
            return mDialog;
        }
        // 全屏显示，且透明
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS exists from API 21 and FLAG_TRANSLUCENT_STATUS
            // from API 19, so each call is guarded by its version check.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        WindowManager.LayoutParams attributes = Objects.requireNonNull(window).getAttributes();
        // Making both dimensions MATCH_PARENT lets the dialog cover the screen; the fully
        // transparent background set below means only the layout's own views show.
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;

        window.setAttributes(attributes);
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));

        // Binding needs the content view set above. refreshViews then needs both the bound views
        // and the fields from setArguments, so the arguments must be set before the dialog is
        // created.
        ButterKnife.bind(this, mDialog);

        refreshViews();

        return mDialog;
    }

    /**
     * Fills the views from the argument fields and decides exchangeable. For example, 120
     * available against a cost of 150 gives false, a grey button reading 积分不足, and exchange() then
     * does nothing. 150 against 150 gives true and the blue 兑换 button.
     */
    private void refreshViews(){

        colorRoundView.setRx(20);
        colorRoundView.setRy(20);
        exchangeable = availableIntegral >= exchangeIntegral;
        if (exchangeable) {
            colorRoundView.setBgColor(Color.parseColor("#73AEF2"));
            exchangeStatusTextView.setText("兑换");
        } else {
            colorRoundView.setBgColor(Color.parseColor("#FF9B9B9B"));
            exchangeStatusTextView.setText("积分不足");
        }
        colorRoundView.setDrawCircle(false);
        colorRoundView.invalidate();

        exchangeTitleTextView.setText(exchangeTitle);
        availableTextView.setText("可用积分：" + availableIntegral);
        exchangeIntegralTextView.setText(exchangeIntegral + "积分");

        // The icon background starts hidden. It is shown only for non-VIP gifts with a non-empty
        // color string.
        iconColorRoundView.setVisibility(View.INVISIBLE);

        contentIntegralTextView.setText(exchangeContent);

        // Types 1 and 2 show the VIP block and load its icon as is. Every other type shows the
        // scrolling text and a circle-cropped icon instead.
        if (giftType == 1 || giftType == 2) {
            vipLinearLayout.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.GONE);
            exchangeIconSimpleDraweeView.setVisibility(View.GONE);
            exchangeVipIconSimpleDraweeView.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(getContext(), url, exchangeVipIconSimpleDraweeView);
        } else {
            vipLinearLayout.setVisibility(View.GONE);
            scrollView.setVisibility(View.VISIBLE);
            exchangeIconSimpleDraweeView.setVisibility(View.VISIBLE);
            exchangeVipIconSimpleDraweeView.setVisibility(View.GONE);
            ImageLoader.loadImageWithApply(getContext(), url,
                    RequestOptions.bitmapTransform(new CircleCrop()), exchangeIconSimpleDraweeView);

            if (!TextUtils.isEmpty(iconBgUrl)) {
                iconColorRoundView.setVisibility(View.VISIBLE);
                iconColorRoundView.setDrawCircle(true);
                iconColorRoundView.setBgColor(Color.parseColor(iconBgUrl));
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onCreateDialog, so the bus stops holding this fragment
        // once its view is destroyed.
        MainThreadBus.getInstance().unregister(this);
    }

    private void submitExchange() {
        // This local url shadows the image url field. Only gift_id is sent as a form parameter.
        String server = ServerConfig.getReleaseServer();
        String url = server + "point/gift/exchange";
        Map<String, String> params = new HashMap<>();
        params.put("gift_id", String.valueOf(giftId));
        HttpUtils.postFormDataAndSig(BaseApplicationLike.getInstance(), url,
                params, null, new AuthCheckSubscriber(BaseApplicationLike.getInstance()) {

                    @Override
                    public void onCompleted() {
                        super.onCompleted();

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Clearing the flag on error keeps the dialog open and lets the user tap
                        // exchange again.
                        exchanging = false;

                    }

                    @Override
                    public void onNext(JsonResult jsonResult) {
                        super.onNext(jsonResult);
                        // On any response the flag is cleared and the dialog closes. Status 1
                        // counts as success; any other status shows the server's message as a
                        // toast.
                        exchanging = false;
                        if (jsonResult.getStatus() != 1) {
                            CommonUtils.showToast(IntegralExchangeDialogFragment.this.getContext(), jsonResult.getMsg());
                        } else {
                            IntegralSignInModel integralSignInModel =
                                    JSON.parseObject(jsonResult.getData().toString(), IntegralSignInModel.class);
                            // Bus subscribers receive the result parsed from the data's string
                            // form, and the toast confirms the exchange.
                            MainThreadBus.getInstance().post(integralSignInModel);
                            CommonUtils.showToast(IntegralExchangeDialogFragment.this.getContext(), "兑换成功");
                        }

                        IntegralExchangeDialogFragment.this.dismissAllowingStateLoss();
                    }
                });
    }
}
