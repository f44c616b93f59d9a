/*
 * Shows a full-screen purchase dialog for one paid item and, when the user confirms, buys it with
 * the user's balance through the server. The caller passes the item's text, prices, image, ids and
 * refresh category to setArguments, which copies them into fields. onCreateDialog builds the
 * window, registers on MainThreadBus and binds the views. onResume then calls refreshView, which
 * sets the pay state from the cached member's balance, and the main button acts on that state:
 * pay, open recharge, or open login. A successful payment posts a handler message that reloads
 * user info and broadcasts a bus event chosen by refreshType; onDestroy unregisters from the bus
 * and drops pending messages.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.home;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.zenvitor.xcuilibrary.dialog.BaseDialogFragment;
import com.zenvitor.xcuilibrary.view.CornersImageView;
import com.zenvitor.xcuilibrary.view.LabelView;
import com.zenvitor.xcuilibrary.view.SlashView;
import com.zenvitor.xcuilibrary.view.breathe_view.CornerColorView;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.AuthCheckSubscriber;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.base.MainThreadBus;
import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.model.mine.FlushInfo;
import com.zenvitor.xinchao.stressandroid.model.result.JsonResult;
import com.zenvitor.xinchao.stressandroid.model.result.Member;
import com.zenvitor.xinchao.stressandroid.service.ImageLoader;
import com.zenvitor.xinchao.stressandroid.ui.activity.login.LoginActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.mine.RechargeActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.mine.VipCenterActivity;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.HttpUtils;
import com.zenvitor.xinchao.stressandroid.utils.NetworkUtils;
import com.shuhao.uiimageview.UIImageView;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class VipPayDialogFragment extends BaseDialogFragment {

    @BindView(R.id.civ)
    CornersImageView cornersImageView;

    @BindView(R.id.sv_price)
    SlashView slashView;
    @BindView(R.id.btn_recharge)
    Button payOrRechargeButton;

    @BindView(R.id.tv_fz_title)//标题
    TextView titleFangZhengTextView;

    @BindView(R.id.tv_fz_price)//价格
    TextView priceFangZhengTextView;

    @BindView(R.id.tv_fz_content)//简介
    TextView contentFangZhengTextView;

    @BindView(R.id.tv_fz_balance)//我的余额
    TextView balanceFangZhengTextView;

    @BindView(R.id.sdv_pay)//图片
    UIImageView simpleDraweeView;

    @BindView(R.id.label_view)//班级数目
    LabelView labelView;

    @BindView(R.id.rl_small)
    RelativeLayout smallRelativeLayout;

    @BindView(R.id.ccv)
    CornerColorView cornerColorView;
    @BindView(R.id.sdv_small_pay)
    UIImageView smallSimpleDraweeView;

    @BindView(R.id.tv_tip)
    TextView tipTextView;

    /**
     * Sent as func_id in the payment request; it is 0 when the argument is absent.
     */
    private int funcId;//功能id
    /**
     * Sent as func_type in the payment request and also picks the image layout in refreshView: 25
     * and 31 use the small tile, and any other value uses the large image.
     */
    private int funcType;//类别
    private String url;//图片
    /**
     * The 7 holds only until setArguments runs, which also falls back to 7 when the key is
     * missing.
     */
    private int classNum = 7;//班级数量
    /**
     * Chooses which MainThreadBus event requestPay posts after a purchase.
     */
    private int refreshType = REFRESH_TYPE_DEFAULT;//刷新数据类别
    private boolean isClass = false;//是否显示班级标签

    /**
     * Sale price as a decimal string. refreshView compares it with the balance in hundredths and
     * shows it as given; if it is null after setArguments, refreshView returns without touching
     * any view.
     */
    private String favor = "0.00";
    private String origin = "0.00";
    private String title = "考前脑力激活";
    private String content = "简介：超觉静思是专门用于健脑益智的一种简单、短时间内便可奏效的放松身心的心理调息方法，培养“骤然临之而不惊”的能力。对于考生来说，也是迅速开短时间内便可奏效的放松身心的心理调息方法，培养“骤然临之而不惊”的能力。对于考生来说，也是迅速开……";
    /**
     * Parsed with Color.parseColor only when funcType is 25.
     */
    private String color;
    private boolean showTip = false;

    private Dialog dialog;

    /**
     * Bundle keys read by setArguments; callers fill the dialog through these keys.
     */
    public static final String ARG_CONTENT = "content";
    public static final String ARG_TITLE = "title";
    public static final String ARG_FAVOR = "favor";
    public static final String ARG_ORIGIN = "origin";
    public static final String ARG_URL = "url";
    public static final String ARG_IS_CLASS = "is_class";
    public static final String ARG_SHOW_TIP = "showTip";
    public static final String ARG_IS_CLASS_NUM = "is_class_num";
    public static final String ARG_FUNC_TYPE = "func_type";
    public static final String ARG_COLOR = "color";
    public static final String ARG_FUNC_ID = "func_id";
    public static final String ARG_REFRESH_TYPE = "refresh_type";
    /**
     * Values for ARG_REFRESH_TYPE. After a purchase each one maps to a single bus event, and ALL
     * and DEFAULT share "REFRESHALL".
     */
    public static final int REFRESH_TYPE_DEFAULT = 80000;
    public static final int REFRESH_TYPE_ATTENTION = 80003;
    public static final int REFRESH_TYPE_MEDITATION = 80002;
    public static final int REFRESH_TYPE_ALL = 80001;
    public static final int REFRESH_TYPE_NEW_BREATHE = 80004;
    public static final int REFRESH_TYPE_IMM = 80005;
    /**
     * Main-button states: refreshView sets them and jump2Recharge acts on them.
     */
    public static final int STATE_PAY = 1;
    public static final int STATE_INSUFFICIENT = 2;
    public static final int STATE_NEED_LOGIN = 3;

    /**
     * Stays 0 until the first refreshView, so a click before then matches no case in jump2Recharge
     * and does nothing.
     */
    private int payState;

    public static final int MSG_FLUSH_USER_INFO = 4;
    /**
     * Created in refreshView and used to show the balance with exactly two decimals.
     */
    private DecimalFormat decimalFormat;

    /**
     * The no-argument constructor ties this handler to the looper of the thread that creates the
     * fragment. requestPay sends the user-info reload through it so onDestroy can cancel the
     * reload if it is still pending.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_FLUSH_USER_INFO: {
                    refreshUserInfo();
                }
                break;
            }
        }
    };

    /**
     * Gives ll_show a click listener that does nothing, so its clicks are consumed instead of
     * being handled by a clickable parent.
     */
    @OnClick(R.id.ll_show)
    void clickNone() {

    }

    /**
     * Tapping rl_dialog closes the dialog in place of touch-outside cancel, which onCreateDialog
     * disables. Dismissing with state loss allowed avoids an exception after state is saved. The
     * close listener, if one is set, is told after the dismissal.
     */
    @OnClick(R.id.rl_dialog)
    void dismissLayout() {
        dismissAllowingStateLoss();
        if (closeListener != null) {
            closeListener.onClose();
        }
    }

    /**
     * Acts on the payState last set by refreshView. STATE_PAY sends the purchase,
     * STATE_INSUFFICIENT opens recharge, and STATE_NEED_LOGIN opens login.
     */
    @OnClick(R.id.btn_recharge)
    void jump2Recharge() {
        switch (payState) {
            case STATE_PAY: {
                requestPay();
            }
            break;
            case STATE_INSUFFICIENT: {
                startActivity(new Intent(getContext(), RechargeActivity.class).putExtra("NEEDBACK", true));
            }
            break;
            case STATE_NEED_LOGIN: {
                startActivity(new Intent(getContext(), LoginActivity.class));
                // Must follow startActivity to set the login screen's enter animation;
                // requireNonNull throws if the fragment has no activity.
                Objects.requireNonNull(getActivity()).overridePendingTransition(R.anim.login_push_up_in, R.anim.anim_activity_no_anim);
            }
            break;
        }
    }

    @OnClick(R.id.ll_join_vip)
    void jump2VipCenter() {
        startActivity(new Intent(getContext(), VipCenterActivity.class).putExtra("NEEDBACK", true));
    }

    /**
     * The close icon does the same as tapping rl_dialog: it dismisses and then notifies the close
     * listener.
     */
    @OnClick(R.id.iv_close)
    void hide() {
        dismissAllowingStateLoss();
        if (closeListener != null) {
            closeListener.onClose();
        }
    }

    /**
     * Copies every argument into fields, so later code reads fields rather than the bundle; a null
     * bundle throws NullPointerException. Missing strings become null, missing booleans false and
     * missing ints 0, except classNum (7) and refreshType (REFRESH_TYPE_DEFAULT).
     */
    @Override
    public void setArguments(@Nullable Bundle bundle) {
        super.setArguments(bundle);
        this.content = Objects.requireNonNull(bundle).getString(ARG_CONTENT);
        this.title = bundle.getString(ARG_TITLE);
        this.favor = bundle.getString(ARG_FAVOR);
        this.origin = bundle.getString(ARG_ORIGIN);
        this.url = bundle.getString(ARG_URL);
        this.isClass = bundle.getBoolean(ARG_IS_CLASS);
        this.showTip = bundle.getBoolean(ARG_SHOW_TIP, false);
        this.funcId = bundle.getInt(ARG_FUNC_ID);
        this.funcType = bundle.getInt(ARG_FUNC_TYPE);
        this.color = bundle.getString(ARG_COLOR);
        this.classNum = bundle.getInt(ARG_IS_CLASS_NUM, 7);
        this.refreshType = bundle.getInt(ARG_REFRESH_TYPE, VipPayDialogFragment.REFRESH_TYPE_DEFAULT);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The superclass dialog is discarded; the dialog built below is the one shown.
        super.onCreateDialog(savedInstanceState);
        // Paired with unregister in onDestroy.
        MainThreadBus.getInstance().register(this);
        dialog = new Dialog(Objects.requireNonNull(getActivity()), R.style.Theme_AppCompat_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_vip_pay);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        // With no window, the method returns before the views are bound and before initViews runs.
        if (window == null) {
            return dialog;
        }

        //兼容沉浸式
        if (Build.VERSION.SDK_INT >= 21) {
            //5.0以上
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        if (Build.VERSION.SDK_INT >= 19) {
            //4.4以上清除半透明状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        //width height
        WindowManager.LayoutParams attributes = Objects.requireNonNull(window).getAttributes();
        // Both dimensions are MATCH_PARENT, so the transparent window covers the whole screen and
        // rl_dialog can catch taps around the panel.
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        //背景透明
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        // Binds the @BindView fields and @OnClick handlers to the dialog's views; it must come
        // after setContentView or the lookups would find nothing.
        ButterKnife.bind(this, dialog);

        initViews();
        return dialog;
    }

    /**
     * Runs on every resume, so returning from recharge or login re-reads the cached member and
     * updates the button and balance.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshView();
    }

    /**
     * Fills every bound view from the fields and chooses payState. A logged-out user (no cached
     * member) gets STATE_NEED_LOGIN. Otherwise the balance is compared with the price to choose
     * between paying and recharging.
     */
    private void refreshView() {
        if (favor == null) {
            return;
        }
        decimalFormat = new DecimalFormat("0.00");
        cornersImageView.setCorner(6f);
        cornersImageView.setResId(R.mipmap.me_up_bg);
        slashView.setShowText(true);
        tipTextView.setVisibility(showTip ? View.VISIBLE : View.INVISIBLE);
        Member member = BaseApplicationLike.getInstance().getMember();
        if (member != null) {
            //余额与价格按分比较
            int heartNum = member.getHeart_num() != null ? (int) (Float.parseFloat(member.getHeart_num()) * 100) : 0;
            int favorInt = (int) (Float.parseFloat(favor) * 100);
            payState = heartNum < favorInt ? STATE_INSUFFICIENT : STATE_PAY;
            switch (payState) {
                case STATE_PAY: {
                    payOrRechargeButton.setText(R.string.str_pay_sure);
                }
                break;
                case STATE_INSUFFICIENT: {
                    payOrRechargeButton.setText(R.string.str_insufficient_balance);
                }
                break;
            }
        } else {
            payState = STATE_NEED_LOGIN;
            payOrRechargeButton.setText(R.string.str_need_login);
        }
        priceFangZhengTextView.setText(favor);
        titleFangZhengTextView.setText(title);
        contentFangZhengTextView.setText(content);
        // Example: a balance of "3.5" is shown as "3.50" and a null balance as "0.00"; with no
        // member the text is "00.00".
        balanceFangZhengTextView.setText(member != null ? decimalFormat.format(member.getHeart_num() != null ? Double.parseDouble(member.getHeart_num()) : 0) : "00.00");
        // The original price is shown inside fixed text wrapped around origin.
        slashView.setPrice("原价" + origin + "心贝");
        labelView.setVisibility(isClass ? View.VISIBLE : View.INVISIBLE);
        labelView.setClassNum(classNum);
        // funcType 25 shows the small tile with the caller's colour and a 130 by 130 remote image.
        // 31 shows the small tile with a fixed colour and a local icon. Any other value shows the
        // large 200 by 200 image with 6dp rounded corners.
        switch (funcType) {
            case 25: {
                simpleDraweeView.setVisibility(View.GONE);
                smallRelativeLayout.setVisibility(View.VISIBLE);
                cornerColorView.setDrawColor(Color.parseColor(color));
                ImageLoader.loadImage(getContext(), url + "?imageView2/1/w/130/h/130", smallSimpleDraweeView);
            }
            break;
            case 31: {
                simpleDraweeView.setVisibility(View.GONE);
                smallRelativeLayout.setVisibility(View.VISIBLE);
                cornerColorView.setDrawColor(Color.parseColor("#73AEF2"));
                smallSimpleDraweeView.setImageResource(R.mipmap.home_best_white_improve);
            }
            break;
            default: {
                simpleDraweeView.setVisibility(View.VISIBLE);
                smallRelativeLayout.setVisibility(View.GONE);
                ImageLoader.loadImageWithApply(getContext(), url + "?imageView2/1/w/200/h/200",
                        RequestOptions.bitmapTransform(new RoundedCorners((CommonUtils.dip2px(Objects.requireNonNull(getContext()), 6f))))
                        , R.mipmap.icon_placeholder,
                        simpleDraweeView);
            }
            break;
        }
    }

    private void initViews() {

    }

    /**
     * Unregistering here matches the registration in onCreateDialog. Clearing the handler drops a
     * pending user-info reload.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        MainThreadBus.getInstance().unregister(this);
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Stops with a toast when offline. Otherwise it posts func_type and func_id to payFunc through
     * the signed form call, and the server's reply decides the toast and refresh events.
     */
    private void requestPay() {
        if (!NetworkUtils.isConnected(Objects.requireNonNull(getContext()))) {
            CommonUtils.showToast(getContext(), "未联网，请联网！");
            return;
        }
        String url = ServerConfig.getReleaseServer() + "payFunc";
        Map<String, String> params = new HashMap<>();
        params.put("func_type", String.valueOf(funcType));
        params.put("func_id", String.valueOf(funcId));
        HttpUtils.postFormDataAndSig(getContext(), url, params, null, new AuthCheckSubscriber(getContext()) {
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
                // Status 1 means the purchase succeeded. The dialog is not dismissed here.
                if (jsonResult.getStatus() == 1) {
                    CommonUtils.showToast(VipPayDialogFragment.this.getContext(),"购买成功");
                    // The reload goes through the handler rather than a direct call, so onDestroy
                    // can cancel it.
                    handler.sendEmptyMessage(MSG_FLUSH_USER_INFO);
                    BaseApplicationLike.getInstance().saveSharePreference("isUpdateUser", true);
                    // Any refreshType not listed here posts no event.
                    switch (refreshType){
                        case REFRESH_TYPE_ATTENTION: {
                            MainThreadBus.getInstance().post("ATTENTION_REFRESH");
                        }break;
                        case REFRESH_TYPE_MEDITATION:{
                            MainThreadBus.getInstance().post("refresh_meditation");
                        }break;
                        case REFRESH_TYPE_ALL:
                        case REFRESH_TYPE_DEFAULT:{
                            MainThreadBus.getInstance().post("REFRESHALL");
                        }break;
                        case REFRESH_TYPE_NEW_BREATHE : {
                            MainThreadBus.getInstance().post("NEWBREATHE_REFRESH");
                        }break;
                        case REFRESH_TYPE_IMM : {
                            MainThreadBus.getInstance().post("refresh_imm");
                        }break;
                    }
                } else {
                    // An exact match on this server message means the item was already bought. The
                    // same refresh events are posted as on success, but there is no success toast
                    // and no user-info reload; any other failure shows the server's message.
                    if (jsonResult.getMsg().equals("您已购买过!")) {
                        switch (refreshType){
                            case REFRESH_TYPE_ATTENTION: {
                                MainThreadBus.getInstance().post("ATTENTION_REFRESH");
                            }break;
                            case REFRESH_TYPE_MEDITATION:{
                                MainThreadBus.getInstance().post("refresh_meditation");
                            }break;
                            case REFRESH_TYPE_ALL:
                            case REFRESH_TYPE_DEFAULT:{
                                MainThreadBus.getInstance().post("REFRESHALL");
                            }break;
                            case REFRESH_TYPE_NEW_BREATHE : {
                                MainThreadBus.getInstance().post("NEWBREATHE_REFRESH");
                            }break;
                            case REFRESH_TYPE_IMM : {
                                MainThreadBus.getInstance().post("refresh_imm");
                            }break;
                        }
                    }else {
                        CommonUtils.showToast(VipPayDialogFragment.this.getContext(),jsonResult.getMsg());
                    }
                }
            }
        });
    }

    /**
     * Fetches fresh account data and writes it into the cached member, so screens that read the
     * member or the isUpdateUser flag see the new balance and VIP status.
     */
    private void refreshUserInfo(){
        String url = ServerConfig.getReleaseServer() + "user/flushUserInfo";
        HttpUtils.getByMap(getContext(), url, null, null, new AuthCheckSubscriber(getContext()) {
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
                if (jsonResult.getStatus() == 1) {
                    // The data payload is turned back into a string and parsed into FlushInfo.
                    FlushInfo flushInfo = JSON.parseObject(jsonResult.getData().toString(), FlushInfo.class);
                    Member member = BaseApplicationLike.getInstance().getMember();
                    member.setVip_expires(flushInfo.getVip_expires());
                    // FlushInfo carries is_vip as a string; it is parsed to the int that Member
                    // stores.
                    member.setIs_vip(Integer.parseInt(flushInfo.getIs_vip()));
                    member.setHeart_num(flushInfo.getHeart_num());
                    member.setNewmsg(flushInfo.getNewmsg());
                    // The member object is changed in place and then saved, so the cache and the
                    // stored copy both get the new values.
                    BaseApplicationLike.getInstance().saveSharePreferenceAndCache("member", member);
                    BaseApplicationLike.getInstance().saveSharePreferenceAndCache("isUpdateUser",true);
                }
            }
        });
    }

}
