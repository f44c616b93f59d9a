/*
 * Drives the home screen: it shows a stress score built from a cached plan and local Realm
 * records, a rotating banner fed by cached and remote online parameters, and entry points that
 * mostly request runtime permissions before starting a feature activity. It also runs the purchase
 * and activation flow for the paid function with id 1. fetchDeepProPrice picks between activating
 * a stored share code, asking about an unpaid order, or showing the buy dialog; WeChat or Alipay
 * payment ends in checkPayResult, which polls the server and marks the cached member as owning the
 * function. Delayed work goes through handle and handleMessage, while an Otto bus delivers payment
 * results and cross-screen requests. State shared across these paths lives in the cached member,
 * the "planDataa" preference and the payResult and payCheckCount fields.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.home;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alipay.sdk.app.PayTask;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.ShareToastListener;
import com.zenvitor.xinchao.stressandroid.alipay.PayResult;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.base.BaseFragment3;
import com.zenvitor.xinchao.stressandroid.base.MainThreadBus;
import com.zenvitor.xinchao.stressandroid.base.AuthCheckSubscriber;
import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.model.ChannelList;
import com.zenvitor.xinchao.stressandroid.model.ItemGetFree;
import com.zenvitor.xinchao.stressandroid.model.mine.NewsJsondata;
import com.zenvitor.xinchao.stressandroid.model.WeiXinPaySignModel;
import com.zenvitor.xinchao.stressandroid.model.XinChaoPayResult;
import com.zenvitor.xinchao.stressandroid.model.database.DetectorRecord;
import com.zenvitor.xinchao.stressandroid.model.database.NewBreatheMusic;
import com.zenvitor.xinchao.stressandroid.model.database.PlanModel;
import com.zenvitor.xinchao.stressandroid.model.database.PlanPicShowModel;
import com.zenvitor.xinchao.stressandroid.model.database.PlanTaskModel;
import com.zenvitor.xinchao.stressandroid.model.database.TaskPushModel;
import com.zenvitor.xinchao.stressandroid.model.deep_pro_activation.DeepBreatheProActivation;
import com.zenvitor.xinchao.stressandroid.model.deep_pro_activation.DeepProHasShareCode;
import com.zenvitor.xinchao.stressandroid.model.deep_pro_activation.DeepProPrice;
import com.zenvitor.xinchao.stressandroid.model.result.CardModel;
import com.zenvitor.xinchao.stressandroid.model.result.JsonResult;
import com.zenvitor.xinchao.stressandroid.model.result.Member;
import com.zenvitor.xinchao.stressandroid.model.result.OnlineParaModel;
import com.zenvitor.xinchao.stressandroid.model.result.SlidebarModel;
import com.zenvitor.xinchao.stressandroid.service.NewBreatheService;
import com.zenvitor.xinchao.stressandroid.ui.activity.attention.AttentionListActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.breathe.BreatheDeepActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.breathe.BreatheDeepProActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.breathe.NewBreatheActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.card.CardActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.dialog_activity.PhoneLoginActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.general.WebViewActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.heart_detector.HeartDetectorActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.login.LoginActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.music_plus.MusicPlusListActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.stress_center.SharePresenter;
import com.zenvitor.xinchao.stressandroid.ui.activity.stress_center.StressCenterActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.test.PhotoTestActivity;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.CollectionUtils;
import com.zenvitor.xinchao.stressandroid.utils.HttpUtils;
import com.zenvitor.xinchao.stressandroid.service.ImageLoader;
import com.zenvitor.xinchao.stressandroid.utils.ImageUtils2;
import com.zenvitor.xinchao.stressandroid.utils.LogUtils;
import com.zenvitor.xinchao.stressandroid.view.font.FangZhengTextView;
import com.zenvitor.xcuilibrary.view.waveview.WaveViewMain;
import com.squareup.otto.Subscribe;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Home tab fragment built on BaseFragment3. The base class supplies the hooks used here (initData,
 * initLayoutRes, handleMessage), the loading dialog helpers and handle, whose message codes come
 * back through handleMessage below.
 */
public class HomeFragment extends BaseFragment3 {
    /**
     * Message codes given to handle and compared in handleMessage's switch, so they must stay
     * distinct from each other and from MSG_ALIPAY_PAY.
     */
    private static final int MSG_REFRESH_HOME = 26;
    private static final int MSG_REFRESH_BANNER = 831;
    private static final int MSG_CHECK_PAY = 694;
    private static final int MSG_FETCH_ONLINE_PARAMS = 799;

    /**
     * Request codes for startActivityForResult; onActivityResult matches on them to resume the Pro
     * gate after login or to read a scanned QR result.
     */
    private static final int REQUEST_CODE_LOGIN = 115;
    private static final int REQUEST_CODE_SCAN_QRCODE = 585;

    /**
     * MSG_ALIPAY_PAY is another handleMessage code. APP_ID is sent as the appid parameter on
     * ReadyPay and AliPay requests.
     */
    private static final int MSG_ALIPAY_PAY = 75;
    private static final String APP_ID = "3";
    /**
     * Alipay resultStatus values checked in onAliPayResult: the success code starts a server-side
     * check, the pending code only shows a toast, and any other value counts as failure.
     */
    private static final String ALIPAY_SUCCESS_CODE = "9000";
    private static final String ALIPAY_PENDING_CODE = "8000";

    /**
     * Views bound by ButterKnife in onCreateView. They are unset until that call, so every method
     * that touches them must run once the view exists.
     */
    @Bind(R.id.wave_view2)
    WaveViewMain waveView;
    @Bind(R.id.tv_stress_coefficient)
    FangZhengTextView tvStressCoefficient;

    @Bind(R.id.layout_home_stress_unlogin)
    RelativeLayout layoutNoLogin;
    @Bind(R.id.layout_home_stress_login)
    RelativeLayout layoutWave;
    @Bind(R.id.bt_set_channel)
    Button btChannel;
    @Bind(R.id.tv_card_count)
    TextView tvCardCount;
    @Bind(R.id.layout_scan_qrcode)
    LinearLayout layoutQrCode;

    @Bind(R.id.tv_attention_tips)
    TextView tvAttentionTips;
    @Bind(R.id.tv_breathe_deep_tips)
    TextView tvBreatheDeepTips;
    @Bind(R.id.img_breath_deep_pro)
    TextView tvBreatheDeepPro;
    @Bind(R.id.tv_deep_pro_unlock_tips)
    TextView freeUnlockTips;
    @Bind(R.id.convenientBanner)
    ConvenientBanner convenientBanner;
    @Bind(R.id.img_pro_lock)
    ImageView imgLock;
    @Bind(R.id.img_pro_unlock)
    ImageView imgUnlock;
    @Bind(R.id.img_music_plus_tips)
    ImageView imgMusicPlusTips;
    @Bind(R.id.view_cover_pro)
    View viewProCover;

    /**
     * Kept as a field so changeChannel can dismiss an earlier channel dialog before making a new
     * one, and so ChannelAdapter can close it after a pick.
     */
    private Dialog channelDialog;
    //分享压力分数
    private SharePresenter shareDialog;
    /**
     * Heart rate, breath rate, stress score and picture URL are written by refreshHomeView and
     * passed to the share dialog. They stay 0 or null until a valid, unexpired plan has been
     * shown.
     */
    private int heartRate;
    private int breathRate;
    /**
     * htid that the cached "planDataa" plan was fetched for. It is only set in fetchPlanTask, so a
     * new fragment starts with null here. currentHtid.equals(null) is then false, and the first
     * onResume of a logged-in user always fetches the plan once.
     */
    private String cachedHtid;
    private int stressScore;
    private String picShowUrl;
    /**
     * Static, so the duplicate-success window in SubString holds across fragment instances. They
     * record the last handled WeChat payment event and when it arrived.
     */
    public static long lastWxPayTime;
    public static String lastWxPayEvent = "";
    /**
     * The same list object is handed to ConvenientBanner in setupBannerView. fetchOnlinePara
     * changes it in place with clear and addAll and then notifies the banner, so the field must
     * not be reassigned after setup.
     */
    List<SlidebarModel> bannerList;

    //支付宝支付
    String orderInfo;
    /**
     * Keys for request parameters and headers shared by the HTTP calls in this class. The same key
     * (ver, token) is used in either map depending on the endpoint.
     */
    private final String KEY_MTYPE = "mtype";
    private final String KEY_COUNT = "c";
    private final String KEY_PAGE = "p";
    private final String KEY_VERSION = "ver";
    private final String KEY_TOKEN = "token";
    private final String KEY_APP_ID = "appid";
    private final String KEY_PAY_FUNC_ID = "payfuncid";
    /**
     * Created and registered in onActivityCreated; payByWeChat sends its PayReq through it.
     */
    IWXAPI wxApi;
    /**
     * Server data for a confirmed purchase, set in checkPayResult. The share buttons of the
     * buy-success dialog read it and do nothing while it is null. Callers that start a new check
     * clear it first.
     */
    XinChaoPayResult payResult;
    /**
     * Counts failed payment polls. Each failure adds one and polls again after 2000 ms. The
     * counter is cleared only on success or when polling stops: calls with 0, 1, 2 and 3 each send
     * a request, and a call with 4 stops, so at most four requests are made.
     */
    int payCheckCount = 0;

    /**
     * RxPermissions emits a single true only when both camera and storage are granted, and the
     * result is handled in onScanPermissionResult.
     */
    @OnClick(R.id.layout_scan_qrcode)
    void onClickScanQRCode() {
        new RxPermissions(getActivity()).request(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(this::onScanPermissionResult);
    }

    /**
     * The scanner result comes back through onActivityResult under REQUEST_CODE_SCAN_QRCODE.
     */
    final void onScanPermissionResult(Boolean granted) {
        if (granted) {
            Intent intent = new Intent(getActivity(), CaptureActivity.class);
            startActivityForResult(intent, REQUEST_CODE_SCAN_QRCODE);
        }else{
            CommonUtils.permissionFailDialog(getActivity());
        }
    }

    /**
     * Gate for the paid breathing feature. A logged-out user goes to phone login. A logged-in
     * member without a mobile number goes to phone binding. A member who owns function 1 starts it
     * after permissions, and anyone else gets the price flow. Both login routes return with
     * REQUEST_CODE_LOGIN, and onActivityResult calls this method again on RESULT_OK so the gate is
     * checked afresh. If the member lookup throws or gives null, the click does nothing.
     */
    @OnClick(R.id.img_breath_deep_pro)
    void onClickBreatheDeepPro() {
        if (!CommonUtils.isLogin()) {
            startActivityForResult(new Intent(getActivity(), PhoneLoginActivity.class).putExtra("isBindPhone", false), REQUEST_CODE_LOGIN);
        } else {
            Member member = null;
            try {
                member = BaseApplicationLike.getInstance().getMember();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (member != null) {
                if (TextUtils.isEmpty(member.getMobile())) {
                    startActivityForResult(new Intent(getActivity(), PhoneLoginActivity.class).putExtra("isBindPhone", true), REQUEST_CODE_LOGIN);
                } else if (member.isHaveFunc(1)) {
                    startBreatheDeepProWithPermission();
                } else {
                    fetchDeepProPrice();
                }
            }
        }
    }

    /**
     * Storage permission is requested before the music list opens.
     */
    @OnClick(R.id.img_music_plus)
    void onClickMusicPlus() {
        new RxPermissions(getActivity()).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(this::onMusicPlusPermissionResult);
    }

    /**
     * Storing MUSIC_PLUS_HAS_OPEN hides the new-feature badge now and, through initData, every
     * later time the fragment is created.
     */
    final void onMusicPlusPermissionResult(Boolean granted) {
        if (granted) {
            imgMusicPlusTips.setVisibility(View.GONE);
            BaseApplicationLike.getInstance().sp.edit().putBoolean("MUSIC_PLUS_HAS_OPEN", true).apply();
            startActivity(new Intent(getActivity(), MusicPlusListActivity.class));
        }else{
            CommonUtils.permissionFailDialog(getActivity());
        }
    }

    /**
     * Storage permission is requested before the attention list opens.
     */
    @OnClick(R.id.img_attention)
    void onClickAttention() {
        new RxPermissions(getActivity()).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(this::onAttentionPermissionResult);
    }

    final void onAttentionPermissionResult(Boolean granted) {
        if (granted) {
            startActivity(new Intent(getActivity(), AttentionListActivity.class));
        }else{
            CommonUtils.permissionFailDialog(getActivity());
        }
    }

    /**
     * Shared launch path for the Pro breathing screen. It is used by the gate, by the price check
     * when the server reports an active order, and by the activation-success dialog. Camera and
     * storage must both be granted.
     */
    private void startBreatheDeepProWithPermission() {
        new RxPermissions(getActivity()).request(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(this::onBreatheDeepProPermissionResult);
    }

    final void onBreatheDeepProPermissionResult(Boolean granted) {
        if (granted) {
            startActivity(new Intent(getActivity(), BreatheDeepProActivity.class));
        }else{
            CommonUtils.permissionFailDialog(getActivity());
        }
    }


    /**
     * 获取深呼吸PRO激活金额
     */
    private void fetchDeepProPrice() {
        // Asks migrate/pay/ReadyPay for the current state of function 1 (payfuncid 1, paymusicid
        // 0). The response chooses one of four outcomes: already active, activate a pending share
        // code, ask about an unpaid order, or offer to buy. The loading dialog is dismissed on
        // both error and response.
        showLoadingDialog();
        String url = ServerConfig.getReleaseServer() + "migrate/pay/ReadyPay";
        Map<String, String> params = new HashMap<>();
        Map<String, String> headMap = new HashMap<>();
        params.put(KEY_PAY_FUNC_ID, "1");
        params.put("paymusicid", "0");
        params.put(KEY_APP_ID, APP_ID);
        // If no member or token is available the token header is left out, but the request is
        // still sent.
        try {
            headMap.put(KEY_TOKEN, BaseApplicationLike.getInstance().getMember().getToken());
        } catch (Exception e) {
            e.printStackTrace();
        }
        headMap.put(KEY_VERSION, String.valueOf(1));

        HttpUtils.getByMap(getContext(), url, params, headMap, new AuthCheckSubscriber(getContext()) {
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
            public void onNext(JsonResult jsonResult) {
                super.onNext(jsonResult);
                dismissLoadingDialog();
                // Only status 1 is handled; any other status just closes the loading dialog with
                // no message.
                if (jsonResult.getStatus() == 1) {
                    DeepBreatheProActivation deepProActivate = JSON.parseObject(jsonResult.getData().toString(), DeepBreatheProActivation.class);
                    if (deepProActivate == null) {
                        CommonUtils.showToast(getContext(), "获取价格失败");
                        return;
                    }
                    // Order status 1 means the server holds an active purchase. The optional
                    // getFree JSON carries a coupon notice, which is shown and also stored on the
                    // cached member so refreshProLockState can show it again on later resumes.
                    if (deepProActivate.getOrder() != null && deepProActivate.getOrder().getStatus() == 1) {
                        //该订单已正式激活
                        if (TextUtils.isEmpty(deepProActivate.getOrder().getGetFree())) {
                            freeUnlockTips.setVisibility(View.GONE);
                        } else {
                            try {
                                ItemGetFree itemGetFree = JSON.parseObject(deepProActivate.getOrder().getGetFree(), ItemGetFree.class);
                                if (itemGetFree == null) {
                                    freeUnlockTips.setVisibility(View.GONE);
                                } else {
                                    freeUnlockTips.setVisibility(View.VISIBLE);
                                    freeUnlockTips.setText(itemGetFree.getCoupon_notice());
                                    Member member = BaseApplicationLike.getInstance().getMember();
                                    member.setDeepProGivingTips(itemGetFree.getCoupon_notice());
                                    BaseApplicationLike.getInstance().saveSharePreferenceAndCache("member", member);
                                }
                            } catch (Exception e) {
                                freeUnlockTips.setVisibility(View.GONE);
                            }
                        }
                        // Ownership is recorded locally before the launch, so the next
                        // refreshProLockState shows the unlocked state without another request.
                        addPayFuncToMember();
                        startBreatheDeepProWithPermission();

                    } else {
                        //该订单没有正式激活,先检查后台是否有待激活的激活码
                        if (deepProActivate.getHassharecode() != null && deepProActivate.getHassharecode().size() > 0) {
                            // Order of checks: pending share codes win over an unpaid order, and
                            // an unpaid order wins over a fresh buy dialog.
                            showActivateShareCodeDialog(deepProActivate.getHassharecode(), deepProActivate.getPrice());
                        } else {
                            //查询是否已经提交了订单正在等待付款或确认完成付款
                            if (deepProActivate.getOrder() != null && deepProActivate.getOrder().getOrdercount() > 0) {
                                // An ordercount above zero means an order was submitted before, so
                                // the user is asked whether it was paid rather than being charged
                                // again.
                                showUnpaidOrderDialog(deepProActivate.getPrice());
                            } else {
                                //尚未提交过订单
                                showDeepProBuyDialog(deepProActivate.getPrice());
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * 显示提交了未支付的订单 给用户提示并给出修改选择
     */
    private void showUnpaidOrderDialog(final DeepProPrice price) {
        // Asks whether an earlier order was paid. Confirming starts the server check, and choosing
        // to pay again leads to the buy dialog. Nothing is shown if the dialog has no window.
        View root = View.inflate(getActivity(), R.layout.dialog_general, null);
        final Dialog dialog = new Dialog(getActivity(), R.style.loading_dialog);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent);
            dialog.setContentView(root, new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            ));

            TextView btCommit = (TextView) root.findViewById(R.id.tv_commit);
            TextView btCancel = (TextView) root.findViewById(R.id.tv_cancel);
            TextView tvTip = (TextView) root.findViewById(R.id.tv_content);
            tvTip.setText("您曾提交订单,是否已经完成支付");
            btCancel.setText("未完成,重新支付");
            btCommit.setText("已经完成支付");
            // Both lambdas capture the dialog so each button can close it before going on.
            btCommit.setOnClickListener(v -> onPaidConfirmClick(dialog, v));
            btCancel.setOnClickListener(v -> onRepayClick(dialog, price, v));

            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
        }
    }

    /**
     * The loading dialog is shown before polling because checkPayResult only dismisses it on
     * success or when it gives up.
     */
    final void onPaidConfirmClick(Dialog dialog, View v) {
        showLoadingDialog();
        checkPayResult();
        dialog.dismiss();
    }

    /**
     * The dialog is closed before the buy dialog opens, so only one of them is on screen.
     */
    private void onRepayClick(Dialog dialog, DeepProPrice price, View v) {
        dialog.dismiss();
        showDeepProBuyDialog(price);
    }

    /**
     * 显示支付方式选择框 让用户确认购买
     */
    private void showPayWaySelectDialog(final DeepProPrice activation) {
        // Lets the user choose WeChat or Alipay and confirm the price. Nothing is shown if the
        // dialog has no window.
        View root = View.inflate(getActivity(), R.layout.dialog_pay_way_select, null);
        final Dialog dialog = new Dialog(getActivity(), R.style.loading_dialog);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent);
            dialog.setContentView(root);

            TextView btBuy = (TextView) root.findViewById(R.id.tv_buy);
            TextView tvPrice = (TextView) root.findViewById(R.id.tv_price);
            RadioGroup rgPayWay = (RadioGroup) root.findViewById(R.id.rg_pay_way);
            // The price is shown as the raw float with a yuan sign prefix, unlike the whole-number
            // rounding in showDeepProBuyDialog.
            tvPrice.setText("￥" + activation.getPrice());
            btBuy.setOnClickListener(v -> onPayWayConfirmClick(rgPayWay, dialog, v));

            // Stretches the dialog to the full display width.
            Display display = getActivity().getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.width = display.getWidth();
            dialog.getWindow().setAttributes(lp);

            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
        }
    }

    /**
     * The loading dialog goes up before the branch. With no radio button checked, the id matches
     * neither case and the dialog is dismissed at once with no payment started.
     */
    private void onPayWayConfirmClick(RadioGroup rgPayWay, Dialog dialog, View v) {
        showLoadingDialog();
        switch (rgPayWay.getCheckedRadioButtonId()) {
            case R.id.rb_pay_way_wechat:
                dialog.dismiss();
                payByWeChat();
                break;
            case R.id.rb_pay_way_alipay:
                dialog.dismiss();
                onClickAliPay();
                break;
            default:
                dismissLoadingDialog();
                break;
        }
    }

    /**
     * Direct WeChat payment button that skips the pay-way dialog.
     */
    @OnClick(R.id.img_payment)
    void onClickPay() {
        payByWeChat();
    }

    /**
     * Alipay payment is gated on READ_PHONE_STATE. A denial dismisses the loading dialog that
     * onPayWayConfirmClick may have shown.
     */
    @OnClick(R.id.img_alipay)
    void onClickAliPay() {
        new RxPermissions(getActivity()).request(Manifest.permission.READ_PHONE_STATE).subscribe(this::onAliPayPermissionResult);
    }

    final void onAliPayPermissionResult(Boolean granted) {
        if (granted) {
            payByAliPay();
        }else{
            dismissLoadingDialog();
            CommonUtils.permissionFailDialog(getActivity());
        }
    }

    /**
     * Posts a signed form to migrate/pay/AliPay for function 1. On status 1 the returned data is
     * the order string that the Alipay SDK call in handleMessage uses.
     */
    private void payByAliPay() {
        String url = ServerConfig.getReleaseServer() + "migrate/pay/AliPay";
        Map<String, String> params = new HashMap<>();
        Map<String, String> headMap = new HashMap<>();
        params.put(KEY_PAY_FUNC_ID, "1");
        params.put(KEY_APP_ID, APP_ID);

        try {
            headMap.put(KEY_TOKEN, BaseApplicationLike.getInstance().getMember().getToken());
        } catch (Exception e) {
            e.printStackTrace();
        }
        headMap.put(KEY_VERSION, String.valueOf(1));

        HttpUtils.postFormDataAndSig(getContext(), url, params, headMap,
                new AuthCheckSubscriber(getContext()) {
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
                    public void onNext(JsonResult jsonResult) {
                        super.onNext(jsonResult);
                        if (jsonResult.getStatus() == 1) {
                            // Stored in a field because the MSG_ALIPAY_PAY branch of handleMessage
                            // reads it later instead of taking it as an argument.
                            orderInfo = jsonResult.getData().toString();
                            dismissLoadingDialog();
                            handle(MSG_ALIPAY_PAY);
                        }
                    }
                });
    }

    /**
     * Stops with a toast when WeChat is not installed. Otherwise it asks migrate/pay/WeiXinPay for
     * signed prepay fields and hands them to the WeChat SDK, whose result arrives later as a bus
     * event handled in SubString.
     */
    private void payByWeChat() {
        if (!CommonUtils.isWeixinAvilible(getContext())) {
            dismissLoadingDialog();
            CommonUtils.showToast(getContext(), "您的手机尚未安装微信,支付失败");
        } else {
            showLoadingDialog();
            String url = ServerConfig.getReleaseServer() + "migrate/pay/WeiXinPay";
            Map<String, String> params = new HashMap<>();
            Map<String, String> headMap = new HashMap<>();
            params.put(KEY_PAY_FUNC_ID, String.valueOf(1));
            params.put(KEY_APP_ID, APP_ID);

            try {
                headMap.put(KEY_TOKEN, BaseApplicationLike.getInstance().getMember().getToken());
            } catch (Exception e) {
                e.printStackTrace();
            }
            headMap.put(KEY_VERSION, String.valueOf(1));

            HttpUtils.postFormDataAndSig(getContext(), url, params, headMap, new AuthCheckSubscriber(getContext()) {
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
                public void onNext(JsonResult jsonResult) {
                    super.onNext(jsonResult);
                    dismissLoadingDialog();
                    if (jsonResult.getStatus() == 1) {
                        // The data is re-serialized and parsed into WeiXinPaySignModel, whatever
                        // JSON shape it came back in.
                        String jsonString = JSON.toJSONString(jsonResult.getData());
                        WeiXinPaySignModel wxResult = JSON.parseObject(jsonString, WeiXinPaySignModel.class);

                        PayReq request = new PayReq();
                        request.appId = wxResult.getAppid();//公众账号ID
                        request.partnerId = wxResult.getPartnerid();//商家id
                        request.prepayId = wxResult.getPrepayid();//预支付交易会话ID
                        request.nonceStr = wxResult.getNoncestr();//随机字符串
                        // PayReq takes the timestamp as a string, so the numeric value is joined
                        // with an empty string.
                        request.timeStamp = wxResult.getTimestamp() + "";//时间戳
                        // Fixed package value that the WeChat app-pay request uses.
                        request.packageValue = "Sign=WXPay";
                        request.sign = wxResult.getSign();//签名
                        // extData "HomeFragment" is the same suffix as the bus strings
                        // "WxPaySuccessHomeFragment" and "WxPayFailHomeFragment" handled in
                        // SubString.
                        request.extData = "HomeFragment";
                        wxApi.sendReq(request);
                    }
                }
            });
        }
    }


    /**
     * Plain factory that passes no arguments.
     */
    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        return fragment;
    }


    @Override
    protected void handleMessage(int what) {
        switch (what) {
            case MSG_REFRESH_HOME:
                refreshHomeView();
                break;
            case MSG_ALIPAY_PAY:
                // PayTask.pay blocks until the Alipay flow ends, so it runs on an io thread and
                // the result is handed back on the main thread.
                Observable.create(new Observable.OnSubscribe<String>() {
                    @Override
                    public void call(Subscriber<? super String> subscriber) {
                        PayTask payTask = new PayTask(getActivity());
                        // Every double-quote character is removed first, so a value stored as
                        // "a=1&b=2" wrapped in quotes reaches the SDK as a=1&b=2.
                        orderInfo = orderInfo.replaceAll("\"", "");
                        System.out.println("orderInfo:" + orderInfo);
                        subscriber.onNext(payTask.pay(orderInfo, true));
                        subscriber.onCompleted();
                    }
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(i -> {
                            onAliPayResult(i);
                        }, HomeFragment::ignoreError);
                break;
            case MSG_CHECK_PAY:
                checkPayResult();
                break;
            case MSG_FETCH_ONLINE_PARAMS:
                fetchOnlinePara();
                break;
        }
    }

    /**
     * Parses the synchronous Alipay result string. Success is confirmed only by the server poll in
     * checkPayResult; the local code just chooses which toast to show.
     */
    private void onAliPayResult(String resultInfo) {
        PayResult aliPayResult = new PayResult(resultInfo);
        /**
         * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
         */
        aliPayResult.getResult();
        String resultStatus = aliPayResult.getResultStatus();
        // 判断resultStatus 为“9000”则代表支付成功
        if (TextUtils.equals(resultStatus, ALIPAY_SUCCESS_CODE)) {
            CommonUtils.showToast(getActivity(), "支付成功");
            showLoadingDialog();
            //先显示"支付成功"的暂时提示，当取完服务器返回数据，再弹出真正的支付成功对话框
            payResult = null;
            checkPayResult();
        } else {
            // "8000"代表支付结果还在等待确认
            if (TextUtils.equals(resultStatus, ALIPAY_PENDING_CODE)) {
                CommonUtils.showToast(getActivity(), "支付结果确认中");

            } else {
                CommonUtils.showToast(getActivity(), "支付失败");

            }
        }
    }

    /**
     * Error sink for the Alipay observable. Failures are swallowed on purpose so the stream does
     * not raise an unhandled error.
     */
    private static void ignoreError(Throwable e) {
    }

    /**
     * Opens the card screen once storage is granted.
     */
    @OnClick(R.id.img_tips)
    void onClickTips() {
        new RxPermissions(getActivity()).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(this::onCardPermissionResult);
    }

    /**
     * The unread card badge is hidden as soon as the card screen is opened; fetchOnlinePara sets
     * it again on its next run.
     */
    final void onCardPermissionResult(Boolean granted) {
        if (granted) {
            initDownloadDirectory();
            tvCardCount.setVisibility(View.GONE);
            startActivity(new Intent(getActivity(), CardActivity.class));
        }else{
            CommonUtils.permissionFailDialog(getActivity());
        }
    }

    @OnClick(R.id.img_xinshi)
    void onClickXinShi() {
        CommonUtils.showToast(getContext(), "敬请期待");
    }

    @Override
    protected void initData() {
        MainThreadBus.getInstance().register(this);
        shareDialog = new SharePresenter();
        if (BaseApplicationLike.getInstance().sp.getBoolean("MUSIC_PLUS_HAS_OPEN", false)) {
            imgMusicPlusTips.setVisibility(View.GONE);
        }else{
            imgMusicPlusTips.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        wxApi = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        tvStressCoefficient.setUltraLitaFont();
        loadCachedBanner();
    }

    @Override
    protected void initListeners() {
    }

    @Override
    public int initLayoutRes() {
        return R.layout.fragment_home;
    }

    /**
     * Only forwards to the base class; banner turning is stopped in onPause instead.
     */
    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();

        //正式环境下仅手机号码以3开头时显示扫码与渠道按钮
        if (BaseApplicationLike.getInstance().isApiRelease()) {
            try {
                if (BaseApplicationLike.getInstance().getMember().getMobile().startsWith("3")) {
                    layoutQrCode.setVisibility(View.VISIBLE);
                    btChannel.setVisibility(View.VISIBLE);
                } else {
                    layoutQrCode.setVisibility(View.GONE);
                    btChannel.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
                layoutQrCode.setVisibility(View.GONE);
                btChannel.setVisibility(View.GONE);
            }
        } else {
            layoutQrCode.setVisibility(View.VISIBLE);
            btChannel.setVisibility(View.VISIBLE);
        }

        //Apk渠道id为31时显示扫码与渠道按钮
        if (CommonUtils.getChannelId(getContext()) == 31) {
            layoutQrCode.setVisibility(View.VISIBLE);
            btChannel.setVisibility(View.VISIBLE);
        }
        refreshProLockState();



        //检查是否有待激活的激活码
        try {
            // Shows one dialog for each share code on the cached member, so they appear again on
            // every resume until removed.
            checkHasShareCodes();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The plan is refetched when there is no cached plan or the member's htid differs from
        // cachedHtid. The early return skips refreshHomeView here because fetchPlanTask's response
        // calls it.
        if (CommonUtils.isLogin()) {
            String currentHtid = "";
            try {
                currentHtid = BaseApplicationLike.getInstance().getMember().getHtid();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (TextUtils.isEmpty(BaseApplicationLike.getInstance().appPreferences.getString("planDataa", ""))
                    || !currentHtid.equals(cachedHtid)) {
                // Turns the banner every 3000 ms on both paths; onPause stops it.
                convenientBanner.startTurning(3000);
                fetchPlanTask();
                return;
            }
        }
        refreshHomeView();
        convenientBanner.startTurning(3000);

    }

    /**
     * Shows a list of channels for testing. The current label comes from the testAssignChannel
     * preference (default -1). The loop does not break, so the last entry with a matching
     * source_id gives the name, and with no match the label stays at the built-in default text.
     */
    public void changeChannel(List<ChannelList> channels) {
        View root = View.inflate(getContext(), R.layout.dialog_test_select_channel, null);
        if (channelDialog != null && channelDialog.isShowing()) {
            channelDialog.dismiss();
        }
        channelDialog = new Dialog(getContext(), R.style.loading_dialog);
        channelDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        channelDialog.setContentView(root, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));

        TextView tvCurrentChannel = (TextView) root.findViewById(R.id.tv_current_channel);
        int assignChannelId = BaseApplicationLike.getInstance().appPreferences.getInt("testAssignChannel", -1);
        String assignChannelName = "默认";
        for (ChannelList channelList : channels) {
            if (channelList.getSource_id() == assignChannelId) {
                assignChannelName = channelList.getSource_desc();
            }
        }
        tvCurrentChannel.setText("当前渠道：" + assignChannelName);
        RecyclerView rvChannelList = (RecyclerView) root.findViewById(R.id.rv_channel_list);
        ChannelAdapter channelAdapter = new ChannelAdapter(channels);
        rvChannelList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvChannelList.setAdapter(channelAdapter);

        channelDialog.setCanceledOnTouchOutside(true);
        channelDialog.show();

    }

    /**
     * Fetches migrate/getSourceList; the version is sent in the header map and no query parameters
     * are sent. A default entry is added at index 0, which ChannelAdapter treats as "clear the
     * override".
     */
    @OnClick(R.id.bt_set_channel)
    void onClickChannel() {
        showLoadingDialog();
        String url = ServerConfig.getReleaseServer() + "migrate/getSourceList";
        Map<String, String> params = new HashMap<>();
        params.put(KEY_VERSION, String.valueOf(1));
        HttpUtils.getByMap(getContext(), url, null, params, new AuthCheckSubscriber(getContext()) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissLoadingDialog();
            }

            @Override
            public void onNext(JsonResult jsonResult) {
                super.onNext(jsonResult);
                dismissLoadingDialog();
                if (1 == jsonResult.getStatus()) {
                    List<ChannelList> channels = new ArrayList<>();
                    ChannelList defaultChannel = new ChannelList("系统默认", -1);
                    channels.add(defaultChannel);
                    List<ChannelList> channelLists = JSON.parseArray(JSON.toJSONString(jsonResult.getData()), ChannelList.class);
                    // A null or empty server list still opens the dialog, showing only the default
                    // entry.
                    if (!CollectionUtils.isEmpty(channelLists)) {
                        channels.addAll(channelLists);
                    }
                    changeChannel(channels);
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        convenientBanner.stopTurning();
    }

    /**
     * Opens the heart detector once camera and storage are granted, after making sure the download
     * directory exists.
     */
    @OnClick(R.id.img_quartermaster)
    void onClickDetector() {
        new RxPermissions(getActivity()).request(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(this::onDetectorPermissionResult);
    }

    final void onDetectorPermissionResult(Boolean granted) {
        if (granted) {
            initDownloadDirectory();
            startActivity(new Intent(getContext(), HeartDetectorActivity.class));
        }else{
            CommonUtils.permissionFailDialog(getActivity());
        }
    }

    /**
     * Logs the analytics event before the permission prompt, so it counts taps even when
     * permission is later denied.
     */
    @OnClick(R.id.img_breath_deep)
    void onClickBreatheDeep() {
        MobclickAgent.onEvent(getContext(), "OpenDeepBreathe");
        new RxPermissions(getActivity()).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(this::onBreatheDeepPermissionResult);
    }

    private void onBreatheDeepPermissionResult(Boolean granted) {
        if (granted) {
            initDownloadDirectory();
            startActivity(new Intent(getContext(), BreatheDeepActivity.class));
        }else{
            CommonUtils.permissionFailDialog(getActivity());
        }
    }

    /**
     * The base class inflates the layout and ButterKnife binds the fields and click handlers after
     * that, so no bound view can be used before this returns.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, root);
        return root;
    }

    /**
     * Handles the four breathing-mode tiles with one handler, and the tile id picks the mode after
     * storage permission.
     */
    @OnClick({R.id.layout_main_breathe_zf, R.id.layout_main_breathe_fs,
            R.id.layout_main_breathe_mx, R.id.layout_main_breathe_sm})
    public void onClickBreathe(View view) {
        new RxPermissions(getActivity()).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> onBreatheModePermissionResult(view, granted));
    }

    /**
     * Tiles map to BreatheType values zf to 3, fs to 0, mx to 2 and sm to 1. A view id outside
     * these four does nothing.
     */
    private void onBreatheModePermissionResult(View view, Boolean granted) {
        initDownloadDirectory();
        if (granted) {
            switch (view.getId()) {
                case R.id.layout_main_breathe_zf:
                    ensureMusicAndStartBreathe(3);
                    break;
                case R.id.layout_main_breathe_fs:
                    ensureMusicAndStartBreathe(0);
                    break;
                case R.id.layout_main_breathe_mx:
                    ensureMusicAndStartBreathe(2);
                    break;
                case R.id.layout_main_breathe_sm:
                    ensureMusicAndStartBreathe(1);
                    break;
            }
        }else{
            CommonUtils.permissionFailDialog(getActivity());
        }
    }

    /**
     * Starts the breathing service before the activity, which gets the mode as the "BreatheType"
     * extra.
     */
    private void startNewBreathe(int breatheMode) {
        Context context = getContext();
        context.startService(new Intent(context, NewBreatheService.class));
        startActivity(new Intent(context, NewBreatheActivity.class).putExtra("BreatheType", breatheMode));
    }

    /**
     * The photo test needs a login. A logged-out user gets a toast and the login screen, with no
     * permission prompt.
     */
    @OnClick(R.id.layout_main_task)
    void createTask() {
        if (CommonUtils.isLogin()) {
            new RxPermissions(getActivity()).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA).subscribe(this::onPhotoTestPermissionResult);
        } else {
            CommonUtils.showToast(getActivity(), "请先登录");
            getContext().startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    private void onPhotoTestPermissionResult(Boolean granted) {
        if (granted) {
            initDownloadDirectory();
            getContext().startActivity(new Intent(getActivity(), PhotoTestActivity.class));
        }else{
            CommonUtils.permissionFailDialog(getActivity());
        }
    }

    /**
     * Chooses between the no-login panel and the wave panel and computes the stress score. The
     * no-login panel shows when logged out, when the cached plan is missing or unparsable, or when
     * the plan has expired.
     */
    private void refreshHomeView() {
        if (!CommonUtils.isLogin()) {
            System.out.println("NoLogin");
            layoutNoLogin.setVisibility(View.VISIBLE);
            layoutWave.setVisibility(View.INVISIBLE);
        } else {
            String cachedPlanTask = BaseApplicationLike.getInstance().appPreferences.getString("planDataa", "");
            PlanTaskModel planTaskModel = null;
            try {
                planTaskModel = JSON.parseObject(cachedPlanTask, PlanTaskModel.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (planTaskModel == null) {
                layoutNoLogin.setVisibility(View.VISIBLE);
                layoutWave.setVisibility(View.INVISIBLE);
            } else {
                System.out.println(cachedPlanTask);
                List<PlanModel> planModelList = JSON.parseArray(planTaskModel.getPlan(), PlanModel.class);
                int planLength = planModelList.size();
                // The plan lasts planLength days and ends at 23:59:59 of its last day. created_at
                // is in seconds, so it is multiplied by 1000. Example: a plan created at 10:00 on
                // day 1 with 3 entries ends at 23:59:59 on day 3.
                long planBeginTime = planTaskModel.getCreated_at() * 1000L;
                Calendar endTime = Calendar.getInstance();
                endTime.setTime(new Date(planBeginTime));
                endTime.set(endTime.get(Calendar.YEAR), endTime.get(Calendar.MONTH),
                        endTime.get(Calendar.DAY_OF_MONTH), 23, 59, 59);
                endTime.add(Calendar.DATE, planLength - 1);
                long nowTime = new Date().getTime();
                if (nowTime > endTime.getTimeInMillis()) {
                    layoutNoLogin.setVisibility(View.VISIBLE);
                    layoutWave.setVisibility(View.INVISIBLE);
                } else {
                    System.out.println("getData Size=" + planModelList.size());
                    layoutNoLogin.setVisibility(View.INVISIBLE);
                    layoutWave.setVisibility(View.VISIBLE);
                    // score = plan score - eachscore × pending TaskPushModel rows for this htid +
                    // backscore × DetectorRecord rows with peace above 12. Example: 60 - 5×2 + 3×1
                    // = 53. Each part is in its own try, so a failed query leaves the other part
                    // in place.
                    int stress = planTaskModel.getScore();
                    Realm realm = Realm.getDefaultInstance();
                    try {
                        int undoTaskCount = realm.where(TaskPushModel.class)
                                .equalTo("htid", BaseApplicationLike.getInstance().getMember().getHtid() + "").findAll().size();
                        stress -= planTaskModel.getEachscore() * undoTaskCount;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        int detectCount = realm.where(DetectorRecord.class)
                                .equalTo("userHtid", BaseApplicationLike.getInstance().getMember().getHtid() + "")
                                .greaterThan("peace", 12).findAll().size();//检测次数
                        stress += planTaskModel.getBackscore() * detectCount;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    stressScore = stress;

                    PlanPicShowModel planPicShowModel;
                    planPicShowModel = JSON.parseObject(planTaskModel.getPicshow(), PlanPicShowModel.class);
                    if (planPicShowModel != null) {
                        // Picture bands for the score: up to 25 easy, 26 to 50 low, 51 to 75 med,
                        // above 75 high. The score of 53 above picks med. If picshow does not
                        // parse, picShowUrl keeps its earlier value.
                        if (stress <= 25) {
                            picShowUrl = planPicShowModel.getEasy();
                        } else if (stress <= 50) {
                            picShowUrl = planPicShowModel.getLow();
                        } else if (stress <= 75) {
                            picShowUrl = planPicShowModel.getMed();
                        } else {
                            picShowUrl = planPicShowModel.getHigh();
                        }
                    }
                    try {
                        // The newest record by descending id supplies breath and heart rate for
                        // sharing. No records, or a failed query, reset both to 0.
                        RealmResults<DetectorRecord> records = realm.where(DetectorRecord.class).
                                equalTo("userHtid", BaseApplicationLike.getInstance().getMember().getHtid()).findAll().sort("id", Sort.DESCENDING);
                        if (records.size() > 0) {
                            breathRate = records.get(0).getBr();
                            heartRate = records.get(0).getHbr();
                        } else {
                            breathRate = 0;
                            heartRate = 0;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        breathRate = 0;
                        heartRate = 0;
                    }

                    // The Realm opened above is closed only after all three queries, before the
                    // values reach the views.
                    realm.close();
                    tvStressCoefficient.setNumber(stress, 1500);
                    waveView.setProgressAnim(stress);
                }
            }
        }
    }

    /*分享测试*/
    @OnClick(R.id.rl_share_score_testing)
    void onClickShareScore() {
        if (CommonUtils.isLogin()) {
            new RxPermissions(getActivity()).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(this::onShareScorePermissionResult);
        }
    }

    private void onShareScorePermissionResult(Boolean granted) {
        if (granted) {
            initDownloadDirectory();
            shareDialog.showShareDialog(getActivity(), stressScore, heartRate, breathRate, picShowUrl);
        }else {
            CommonUtils.permissionFailDialog(getActivity());
        }
    }

    @OnClick(R.id.layout_home_stress_login)
    void onClickWave() {
        if (CommonUtils.isLogin()) {
            new RxPermissions(getActivity()).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA).subscribe(this::onWavePermissionResult);
        }
    }

    private void onWavePermissionResult(Boolean granted) {
        if (granted) {
            initDownloadDirectory();
            ensureMusicAndStartBreathe(-1);
        }else{
            CommonUtils.permissionFailDialog(getActivity());
        }
    }

    //深呼吸PRO锁定状态变更

    private void refreshProLockState() {
        if (CommonUtils.isLogin()) {
            try {
                Member member = BaseApplicationLike.getInstance().getMember();
                if (member.isHaveFunc(1)) {
                    imgLock.setVisibility(View.GONE);
                    imgUnlock.setVisibility(View.VISIBLE);
                    viewProCover.setVisibility(View.GONE);
                    if (TextUtils.isEmpty(member.getDeepProGivingTips())) {
                        freeUnlockTips.setVisibility(View.GONE);
                    } else {
                        freeUnlockTips.setVisibility(View.VISIBLE);
                        freeUnlockTips.setText(member.getDeepProGivingTips());
                    }

                } else {
                    imgUnlock.setVisibility(View.GONE);
                    imgLock.setVisibility(View.VISIBLE);
                    freeUnlockTips.setVisibility(View.GONE);
                    viewProCover.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // The logged-out branch swallows any exception from the view updates.
            try {
                imgUnlock.setVisibility(View.GONE);
                imgLock.setVisibility(View.VISIBLE);
                viewProCover.setVisibility(View.VISIBLE);
                freeUnlockTips.setVisibility(View.GONE);
            } catch (Exception e) {

            }
        }
    }



    /*微信支付返回--*/
    @Subscribe
    public void SubString(String string) {
        switch (string) {
            case "WxPaySuccessHomeFragment":
                //3秒内重复的支付成功回调不再处理
                if (!((System.currentTimeMillis() - lastWxPayTime < 3000) && lastWxPayEvent.equals(string))) {
                    lastWxPayEvent = string;
                    lastWxPayTime = System.currentTimeMillis();
                    try {
                        // Guarded in its own try, because the bus may deliver this while the
                        // fragment cannot show a dialog.
                        showLoadingDialog();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    payResult = null;
                    checkPayResult();
                }
                break;
            case "WxPayFailHomeFragment":
                break;
            case "jumpCheckDeepProBuy":
                fetchDeepProPrice();
                break;
        }
    }


    /**
     * Polls migrate/pay/payCheck for function 1 until the server confirms. An error or a non-1
     * status schedules MSG_CHECK_PAY in 2000 ms. After the count passes 3 it stops with a toast
     * saying the order is still being processed and resets the counter.
     */
    private void checkPayResult() {
        if (payCheckCount > 3) {
            dismissLoadingDialog();
            payCheckCount = 0;
            CommonUtils.showToast(getContext(), "支付成功!订单处理中,请稍后~");
        } else {

            String url = ServerConfig.getReleaseServer() + "migrate/pay/payCheck";
            Map<String, String> params = new HashMap<>();
            Map<String, String> headMap = new HashMap<>();
            params.put(KEY_PAY_FUNC_ID, "1");

            try {
                headMap.put(KEY_TOKEN, BaseApplicationLike.getInstance().getMember().getToken());
            } catch (Exception e) {
                e.printStackTrace();
            }
            headMap.put(KEY_VERSION, String.valueOf(1));

            HttpUtils.postFormDataAndSig(getContext(), url, params, headMap, new AuthCheckSubscriber(getContext()) {
                @Override
                public void onCompleted() {
                    super.onCompleted();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    e.printStackTrace();
                    payCheckCount++;
                    handle(MSG_CHECK_PAY, 2000);
                }

                @Override
                public void onNext(JsonResult jsonResult) {
                    if (jsonResult.getStatus() != 1) {
                        payCheckCount++;
                        handle(MSG_CHECK_PAY, 2000);
                    } else {
                        payCheckCount = 0;
                        String jsonString = JSON.toJSONString(jsonResult.getData());
                        payResult = JSON.parseObject(jsonString, XinChaoPayResult.class);
                        // On a confirmed purchase the member is marked as owner before the dialog
                        // opens, and the lock state is refreshed. A null parse leaves everything
                        // unchanged.
                        if (payResult != null) {
                            dismissLoadingDialog();
                            addPayFuncToMember();
                            showBuySuccessDialog(payResult.getBuybonus());
                            refreshProLockState();
                        }
                    }
                }
            });
        }
    }

    /**
     * Adds function 1 to the cached member and saves it under "member", so isHaveFunc(1) is true
     * on later checks. Errors from a missing member are only logged.
     */
    private void addPayFuncToMember() {
        try {
            Member member = BaseApplicationLike.getInstance().getMember();
            member.addPayFunc(1);
            BaseApplicationLike.getInstance().saveSharePreferenceAndCache("member", member);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    //广告栏

    private void loadCachedBanner() {
        try {
            bannerList = JSON.parseArray(BaseApplicationLike.getInstance().appPreferences.getString("cacheBanner", ""), SlidebarModel.class);
        } catch (JSONException e) {
            e.printStackTrace();
            bannerList = null;
        }
        if (bannerList == null) {
            bannerList = new ArrayList<>();
        }
        setupBannerView();
        handle(MSG_FETCH_ONLINE_PARAMS, 3000);
    }

    /**
     * Fetches online parameters (mtype 2, version 0) and updates the banner, the unread card badge
     * and the two feature labels. Only status 1 changes anything.
     */
    private void fetchOnlinePara() {
        String url = ServerConfig.getReleaseServer() + "migrate/GetOnlinePara";
        Map<String, String> params = new HashMap<>();
        Map<String, String> headMap = new HashMap<>();
        params.put(KEY_MTYPE, String.valueOf(2));
        params.put(KEY_VERSION, String.valueOf(0));
        headMap.put(KEY_VERSION, String.valueOf(0));
        HttpUtils.getByMap(getContext(), url, params, headMap, new AuthCheckSubscriber(getContext()) {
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
                    OnlineParaModel onlineParaModel = JSON.parseObject(JSON.toJSONString(jsonResult.getData()), OnlineParaModel.class);
                    if (!TextUtils.isEmpty(onlineParaModel.getSlidebar())) {
                        List<SlidebarModel> banners = JSON.parseArray(onlineParaModel.getSlidebar(), SlidebarModel.class);
                        // The banner list is replaced and cached only when the server sends a
                        // non-empty list, so an empty or missing slidebar keeps the cached
                        // banners.
                        if (banners != null && banners.size() > 0) {
                            bannerList.clear();
                            bannerList.addAll(banners);
                            BaseApplicationLike.getInstance().saveSharePreferenceAndCache("cacheBanner", bannerList);
                            convenientBanner.notifyDataSetChanged();
                        }
                    }

                    Realm cardRealm = Realm.getDefaultInstance();
                    try {
                        // Unread cards = server cardnum minus locally stored CardModel rows.
                        // Example: "10" with 7 stored shows 3, and with 10 or more stored the
                        // badge is hidden. A non-numeric cardnum also hides it, and the Realm is
                        // closed in every case.
                        int cardCount = Integer.parseInt(onlineParaModel.getCardnum()) - cardRealm.where(CardModel.class).findAll().size();
                        tvCardCount.setVisibility(cardCount > 0 ? View.VISIBLE : View.GONE);
                        tvCardCount.setText(CommonUtils.messageCountFormat(cardCount));
                    } catch (NumberFormatException e) {
                        tvCardCount.setVisibility(View.GONE);
                    } finally {
                        cardRealm.close();
                    }
                    // Each label is shown only when the server sends non-empty text; otherwise it
                    // is hidden, clearing any earlier value.
                    if (!TextUtils.isEmpty(onlineParaModel.getAttention_label())) {
                        tvAttentionTips.setVisibility(View.VISIBLE);
                        tvAttentionTips.setText(onlineParaModel.getAttention_label());
                    } else {
                        tvAttentionTips.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(onlineParaModel.getBreath_label())) {
                        tvBreatheDeepTips.setVisibility(View.VISIBLE);
                        tvBreatheDeepTips.setText(onlineParaModel.getBreath_label());
                    } else {
                        tvBreatheDeepTips.setVisibility(View.GONE);
                    }
                }
            }
        });
    }


    /**
     * Binds the banner to bannerList, with one BannerHolder per page, a two-state dot indicator,
     * and the dots centred horizontally.
     */
    private void setupBannerView() {
        convenientBanner.setPages(new CBViewHolderCreator<BannerHolder>() {
            @Override
            public BannerHolder createHolder() {
                return new BannerHolder();
            }
        }, bannerList).setPageIndicator(new int[]{R.drawable.shape_banner_indicator_back, R.drawable.shape_banner_indicator_front})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
    }

    /**
     * Page view for one banner item. It is a full-size drawee image scaled with FIT_XY, and a tap
     * opens the item's URL in WebViewActivity.
     */
    public class BannerHolder implements Holder<SlidebarModel> {
        private SimpleDraweeView bannerImage;

        @Override
        public View createView(Context context) {
            bannerImage = new SimpleDraweeView(context);
            bannerImage.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);
            return bannerImage;
        }

        @Override
        public void UpdateUI(Context context, int position, SlidebarModel data) {
            // Loads the image with a placeholder and sets the click listener again on each bind,
            // so it always points to the item shown now.
            ImageUtils2.loadImage(context, data.getImgurl(), bannerImage, R.mipmap.discover_placeholder);
            bannerImage.setOnClickListener(v -> onBannerClick(context, data, v));
        }

        final void onBannerClick(Context context, SlidebarModel data, View v) {
            context.startActivity(new Intent(getContext(), WebViewActivity.class).putExtra("webViewUrl", data.getUrl()));
        }
    }


    /**
     * Fetches migrate/pictest/GetPlan with the token sent in the header map. A status 1 result is
     * saved in "planDataa", tagged with the current htid, and the screen is redrawn.
     */
    private void fetchPlanTask() {
        String url = ServerConfig.getReleaseServer() + "migrate/pictest/GetPlan";
        Map<String, String> params = new HashMap<String, String>();
        params.put(KEY_VERSION, String.valueOf(1));
        try {
            Member member = BaseApplicationLike.getInstance().getMember();
            member.getHtid();
            params.put(KEY_TOKEN, member.getToken());
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpUtils.getByMap(getContext(), url, null, params, new AuthCheckSubscriber(getContext()) {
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
                // A null result or status 22 shows the no-login panel and skips the redraw. Every
                // other status redraws from whatever plan is cached.
                if (jsonResult == null || 22 == jsonResult.getStatus()) {
                    layoutNoLogin.setVisibility(View.VISIBLE);
                    layoutWave.setVisibility(View.INVISIBLE);
                } else {
                    System.out.println(JSON.toJSONString(jsonResult));
                    if (1 == jsonResult.getStatus()) {
                        PlanTaskModel afterSortResult = JSON.parseObject(JSON.toJSONString(jsonResult.getData()), PlanTaskModel.class);
                        System.out.println("getTaskPlan parseObject PlanTaskModel");
                        if (afterSortResult != null) {
                            String currentHtid = "";
                            try {
                                currentHtid = BaseApplicationLike.getInstance().getMember().getHtid();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // cachedHtid is updated together with the saved plan, so onResume
                            // stops refetching until the member changes.
                            cachedHtid = currentHtid;
                            afterSortResult.setHtid(currentHtid);
                            BaseApplicationLike.getInstance().saveSharePreferenceAndCache("planDataa", afterSortResult);
                            System.out.println("getTaskPlan saveSharePreferenceAndCache");
                        }
                    }
                    refreshHomeView();
                }
            }
        });
    }


    /**
     * 显示购买深呼吸PRO提示框 让用户确认购买,显示价格.注意此处为后台未检测到用户有深呼吸pro的激活状态
     */
    private void showDeepProBuyDialog(DeepProPrice activation) {
        // Buy dialog with the current and original price, the remark, the notice and the
        // description. Buy opens the pay-way dialog and then closes this one.
        View root = View.inflate(getActivity(), R.layout.dialog_deep_breathe_pro_buy, null);
        final Dialog dialog = new Dialog(getActivity(), R.style.loading_dialog);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setGravity(Gravity.CENTER);
        dialog.setContentView(root, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        ImageView imgClose = (ImageView) root.findViewById(R.id.img_dialog_close);
        TextView tvBuy = (TextView) root.findViewById(R.id.tv_buy);
        TextView tvPrice = (TextView) root.findViewById(R.id.tv_price);
        TextView tvPriceOld = (TextView) root.findViewById(R.id.tv_old_price);
        TextView tv1 = (TextView) root.findViewById(R.id.tv1);
        TextView tvInform = (TextView) root.findViewById(R.id.tv_inform);
        TextView tvDesc = (TextView) root.findViewById(R.id.tv_desc);

        float rmdPrice = activation.getPrice();
        // A whole-number price is shown without decimals and any other price as the float's own
        // text. For example 18.0 shows as 18 and 18.5 as 18.5.
        if (rmdPrice % 1 == 0) {
            tvPrice.setText("" + Math.round(activation.getPrice()));
        } else {
            tvPrice.setText("" + activation.getPrice());
        }

        // The original price is formatted through the str_price_old string resource.
        tvPriceOld.setText(getResources().getString(R.string.str_price_old, activation.getOriprice()));
        tv1.setText(activation.getRemark());
        tvInform.setText("" + activation.getInform());
        tvDesc.setText("" + activation.getDesc());

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        tvBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPayWaySelectDialog(activation);
                dialog.dismiss();
            }
        });


        dialog.setCanceledOnTouchOutside(true);

        dialog.show();
    }

    /**
     * 显示购买深呼吸PRO成功 并给予用户礼品coupon提示
     */
    private void showBuySuccessDialog(String coupon) {
        // Purchase-success dialog. It shows the buybonus coupon text when present, and its four
        // share buttons share payResult to WeChat, Moments, QQ or QZone.
        View root = View.inflate(getActivity(), R.layout.dialog_deep_breathe_buy_success, null);
        final Dialog dialog = new Dialog(getActivity(), R.style.loading_dialog);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setGravity(Gravity.CENTER);
        dialog.setContentView(root, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        ImageView imgClose = (ImageView) root.findViewById(R.id.img_dialog_close);
        LinearLayout btShareWechat = (LinearLayout) root.findViewById(R.id.layout_card_wechat);
        LinearLayout btShareMoment = (LinearLayout) root.findViewById(R.id.layout_card_wechat_moment);
        LinearLayout btShareQq = (LinearLayout) root.findViewById(R.id.layout_card_qq);
        LinearLayout btShareQZone = (LinearLayout) root.findViewById(R.id.layout_card_qzone);
        TextView tvShowBuybonus = (TextView) root.findViewById(R.id.tv_buybonus);
        if (!TextUtils.isEmpty(coupon)) {
            tvShowBuybonus.setText(coupon);
        }
        //销毁对话框
        imgClose.setOnClickListener(v -> closeDialog(dialog, v));
        btShareWechat.setOnClickListener(this::onShareWeixinClick);
        btShareMoment.setOnClickListener(this::onShareMomentsClick);
        btShareQq.setOnClickListener(this::onShareQqClick);
        btShareQZone.setOnClickListener(this::onShareQzoneClick);
        // The dismiss listener runs on any dismissal (close button, outside tap or back), so the
        // activation-success dialog always follows this one.
        dialog.setOnDismissListener(this::onBuySuccessDismiss);

        dialog.setCanceledOnTouchOutside(true);

        dialog.show();
    }

    /**
     * Shared close action for the success dialog's close button.
     */
    static void closeDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Share button handlers; each delegates to a share method that does nothing while payResult is
     * null.
     */
    private void onShareWeixinClick(View v) {
        shareToWeixin();
    }

    private void onShareMomentsClick(View v) {
        shareToMoments();
    }

    private void onShareQqClick(View v) {
        shareToQq();
    }

    private void onShareQzoneClick(View v) {
        shareToQzone();
    }

    /**
     * Chains the activation-success dialog after the purchase dialog closes.
     */
    private void onBuySuccessDismiss(DialogInterface dialog) {
        showActivateSuccessDialog();
    }

    /**
     * 后台检测到用户有待激活的激活码 给予用户待激活提示
     */
    private void showActivateShareCodeDialog(List<DeepProHasShareCode> sharecodes, final DeepProPrice activation) {
        // Offers to activate one of the server-reported share codes instead of paying, keeping the
        // price in case activation fails.
        View root = View.inflate(getActivity(), R.layout.dialog_deep_breathe_buy_activate, null);
        final Dialog dialog = new Dialog(getActivity(), R.style.loading_dialog);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setGravity(Gravity.CENTER);
        dialog.setContentView(root, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));

        ImageView imgClose = (ImageView) root.findViewById(R.id.img_dialog_close);
        TextView tvBuy = (TextView) root.findViewById(R.id.tv_activate);

        imgClose.setOnClickListener(v -> closeActivateDialog(dialog, v));
        tvBuy.setOnClickListener(v -> onActivateShareCodeClick(sharecodes, activation, dialog, v));

        dialog.setCanceledOnTouchOutside(true);

        dialog.show();
    }

    /**
     * Close action for the share-code dialog; it keeps the codes and does not open the buy dialog.
     */
    static void closeActivateDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Activates the first code with status 1 in list order. If no code has status 1, it goes
     * straight to the fail dialog, which leads back to buying.
     */
    final void onActivateShareCodeClick(List<DeepProHasShareCode> sharecodes, DeepProPrice activation, Dialog dialog, View v) {
        DeepProHasShareCode hitShareCode = null;
        for (DeepProHasShareCode hasShareCode : sharecodes) {
            if (hasShareCode.getStatus() == 1) {
                hitShareCode = hasShareCode;
                break;
            }
        }

        if (hitShareCode != null) {
            showLoadingDialog();
            activateShareCodeWithPrice(hitShareCode.getSharecode(), activation);
            dialog.dismiss();
        } else {
            showActivateFailDialog(activation);
            dialog.dismiss();

        }
    }

    /**
     * Posts the code to migrate/share/ActivateShareCode. Status 23 means no activation places are
     * left and opens the fail dialog with the price. Status 1 marks ownership and shows the
     * success dialog. Other statuses only close the loading dialog.
     */
    private void activateShareCodeWithPrice(String shareCode, final DeepProPrice price) {
        String url = ServerConfig.getReleaseServer() + "migrate/share/ActivateShareCode";
        Map<String, String> params = new HashMap<>();
        Map<String, String> headMap = new HashMap<>();
        params.put("sharecode", shareCode);
        headMap.put(KEY_VERSION, String.valueOf(1));
        try {
            headMap.put(KEY_TOKEN, BaseApplicationLike.getInstance().getMember().getToken());
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpUtils.postFormDataAndSig(getActivity(), url, params, headMap, new AuthCheckSubscriber(getContext()) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissLoadingDialog();
            }

            @Override
            public void onNext(JsonResult jsonResult) {
                super.onNext(jsonResult);
                dismissLoadingDialog();
                //没有可用的激活码了，需要重新购买
                if (jsonResult.getStatus() == 23) {
                    showActivateFailDialog(price);
                } else if (jsonResult.getStatus() == 1) {
                    addPayFuncToMember();
                    showActivateSuccessDialog();
                }


            }
        });
    }

    /**
     * 激活失败，提示用户重新购买
     */
    private void showActivateFailDialog(final DeepProPrice price) {
        // Activation-failed dialog whose main button offers to buy at the given price.
        View root = View.inflate(getActivity(), R.layout.dialog_general_fail, null);
        final Dialog dialog = new Dialog(getActivity(), R.style.loading_dialog);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setGravity(Gravity.CENTER);
        dialog.setContentView(root, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));

        ImageView imgClose = (ImageView) root.findViewById(R.id.img_dialog_close);
        TextView tvBuyNow = (TextView) root.findViewById(R.id.tv_task_start_cancel);
        TextView tvTip = (TextView) root.findViewById(R.id.tv_task_content);
        tvBuyNow.setText("马上购买");
        tvTip.setText("啊 ~~\n手慢了\n激活名额被抢光了");

        imgClose.setOnClickListener(v -> closeFailDialog(dialog, v));
        tvBuyNow.setOnClickListener(v -> onRetryBuyClick(price, dialog, v));

        dialog.setCanceledOnTouchOutside(true);

        dialog.show();
    }

    /**
     * Close action for the fail dialog; it leaves the purchase unmade.
     */
    static void closeFailDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Opens the buy dialog before closing this one.
     */
    private void onRetryBuyClick(DeepProPrice price, Dialog dialog, View v) {
        showDeepProBuyDialog(price);
        dialog.dismiss();
    }

    /**
     * 激活后的提示.注意不同于显示购买成功的提示
     */
    private void showActivateSuccessDialog() {
        // Activation-success dialog. Its enter button marks ownership and opens the Pro screen;
        // the close button only dismisses it.
        View root = View.inflate(getActivity(), R.layout.dialog_general_success, null);
        final Dialog dialog = new Dialog(getActivity(), R.style.loading_dialog);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setGravity(Gravity.CENTER);
        dialog.setContentView(root, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));

        ImageView imgClose = (ImageView) root.findViewById(R.id.img_dialog_close);
        TextView tvEnter = (TextView) root.findViewById(R.id.tv_task_start_cancel);
        TextView tvTip = (TextView) root.findViewById(R.id.tv_task_content);
        tvEnter.setText("进入心肺压力检测Pro");
        tvTip.setText("激活成功");

        imgClose.setOnClickListener(v -> closeSuccessDialog(dialog, v));
        tvEnter.setOnClickListener(v -> onActivateSuccessClick(dialog, v));

        dialog.setCanceledOnTouchOutside(true);

        dialog.show();
    }

    /**
     * Close action for the activation-success dialog; it does not launch anything.
     */
    static void closeSuccessDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Ownership is recorded again before the launch because this dialog also follows a purchase,
     * and there the gate checks isHaveFunc(1).
     */
    final void onActivateSuccessClick(Dialog dialog, View v) {
        addPayFuncToMember();
        startBreatheDeepProWithPermission();
        dialog.dismiss();

    }

    /**
     * 检查目前是否有待激活的激活码
     * 模式: 进入界面调用本法,如无遂相当于无方法调用,存在则弹出dialog进行提示
     */
    private void checkHasShareCodes() throws Exception {
        // Throws when there is no cached member, and onResume catches that. Each code opens its
        // own dialog, so several codes give stacked dialogs.
        Member member = BaseApplicationLike.getInstance().getMember();
        if (member.getHassharecode() != null && member.getHassharecode().size() > 0) {
            for (DeepProHasShareCode deepProHasShareCode : member.getHassharecode()) {
                showShareCodeDialog(deepProHasShareCode);
            }
        }
    }

    private void showShareCodeDialog(final DeepProHasShareCode shareCode) {
        // Null entries are skipped. The dialog shows the code's picture and description with a
        // free-activation notice.
        if (shareCode != null) {
            View root = View.inflate(getActivity(), R.layout.dialog_deep_breathe_buy_activate, null);
            final Dialog dialog = new Dialog(getActivity(), R.style.loading_dialog);
            Window window = dialog.getWindow();
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setGravity(Gravity.CENTER);
            dialog.setContentView(root, new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            ));

            ImageView imgClose = (ImageView) root.findViewById(R.id.img_dialog_close);
            TextView tvActivate = (TextView) root.findViewById(R.id.tv_activate);
            ImageView imgActivateLogo = (ImageView) root.findViewById(R.id.img_activate_logo);
            TextView tvShareContent = (TextView) root.findViewById(R.id.tv_share_content);

            ImageUtils2.loadImage(getActivity(), shareCode.getPicurl(), imgActivateLogo, null);
            tvShareContent.setText(shareCode.getDesc() + "\n" + "拥有免费激活特权");

            imgClose.setOnClickListener(v -> onRemoveShareCodeClick(dialog, shareCode, v));
            tvActivate.setOnClickListener(v -> onShareCodeActivateClick(dialog, shareCode, v));

            dialog.setCanceledOnTouchOutside(true);
            dialog.show();

        }
    }

    /**
     * Closing removes the code from the cached member, so it is not offered again on later
     * resumes.
     */
    final void onRemoveShareCodeClick(Dialog dialog, DeepProHasShareCode shareCode, View v) {
        dialog.dismiss();
        try {
            removeHasShareCode(shareCode.getSharecode());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows loading and activates the code; the response handler closes the loading dialog.
     */
    private void onShareCodeActivateClick(Dialog dialog, DeepProHasShareCode shareCode, View v) {
        dialog.dismiss();
        showLoadingDialog();
        activateShareCode(shareCode.getSharecode());
    }

    /**
     * Activates a stored code from the resume dialog. Status 23 and status 1 both show a toast and
     * remove the code from the member's list. This path does not change the lock state.
     */
    private void activateShareCode(final String shareCode) {
        String url = ServerConfig.getReleaseServer() + "migrate/share/ActivateShareCode";
        Map<String, String> params = new HashMap<>();
        Map<String, String> headMap = new HashMap<>();
        params.put("sharecode", shareCode);
        headMap.put(KEY_VERSION, String.valueOf(1));
        try {
            headMap.put(KEY_TOKEN, BaseApplicationLike.getInstance().getMember().getToken());
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpUtils.postFormDataAndSig(getActivity(), url, params, headMap, new AuthCheckSubscriber(getContext()) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissLoadingDialog();
            }

            @Override
            public void onNext(JsonResult jsonResult) {
                super.onNext(jsonResult);
                dismissLoadingDialog();
                //没有可用的激活码了
                if (jsonResult.getStatus() == 23) {
                    CommonUtils.showToast(getActivity(), "啊 ~~\n手慢了\n激活名额被抢光了");
                    try {
                        removeHasShareCode(shareCode);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (jsonResult.getStatus() == 1) {
                    CommonUtils.showToast(getActivity(), "激活成功");
                    try {
                        removeHasShareCode(shareCode);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Removes entries whose code equals the given one by TextUtils.equals, then writes the list
     * back and saves the member. A null or empty list returns without saving.
     */
    private void removeHasShareCode(String removeShareCode) throws Exception {
        Member member = BaseApplicationLike.getInstance().getMember();
        List<DeepProHasShareCode> hassharecode = member.getHassharecode();
        if (hassharecode == null || hassharecode.size() == 0) {
            return;
        } else {
            for (int i = 0; i < hassharecode.size(); i++) {
                if (TextUtils.equals(removeShareCode, hassharecode.get(i).getSharecode())) {
                    hassharecode.remove(i);
                }
            }
            member.setHassharecode(hassharecode);
            BaseApplicationLike.getInstance().saveSharePreferenceAndCache("member", member);
        }
    }


    //----深呼吸PRO 分享支付结果
    public void sharePayResultToWeb(SHARE_MEDIA share_media, UMShareListener listener) {
        UMImage image = new UMImage(getActivity(), "https://webres.static.example/images/common/photo.png");
        UMWeb web = new UMWeb(payResult.getJumpurl());
        web.setTitle(payResult.getSharemoments());
        web.setThumb(image);
        new ShareAction(getActivity())
                .setPlatform(share_media)
                .withMedia(web)
                .setCallback(listener)
                .share();
    }

    /**
     * Each share target checks payResult first, because the buy-success dialog can be shown before
     * a check has filled it.
     */
    private void shareToMoments() {
        if (payResult != null) {
            sharePayResultToWeb(SHARE_MEDIA.WEIXIN_CIRCLE, new ShareToastListener(getActivity()));
        }
    }

    private void shareToQq() {
        if (payResult != null) {
            sharePayResultToWeb(SHARE_MEDIA.QQ, new ShareToastListener(getActivity()));
        }
    }

    private void shareToQzone() {
        if (payResult != null) {
            sharePayResultToWeb(SHARE_MEDIA.QZONE, new ShareToastListener(getActivity()));
        }
    }

    private void shareToWeixin() {
        if (payResult != null) {
            sharePayResultToWeb(SHARE_MEDIA.WEIXIN, new ShareToastListener(getActivity()));
        }
    }

    @OnClick(R.id.rl_exchange)
    void onClickExchange() {
    }

    /**
     * Delegates to CommonUtils.initDirectory; feature launches call it before opening screens that
     * use downloaded files.
     */
    private void initDownloadDirectory() {
        CommonUtils.initDirectory();
    }

    /**
     * 本地没有呼吸音乐时先下载, breatheType为-1时进入压力中心
     */
    private void ensureMusicAndStartBreathe(int breatheType) {
        // The breathing music must be in Realm first. If any NewBreatheMusic row exists, it
        // launches at once. Otherwise it downloads up to 200 entries (page 0, mtype 0), stores
        // them, and then launches.
        final Realm realm = Realm.getDefaultInstance();
        if (realm.where(NewBreatheMusic.class).findAll().size() > 0) {
            realm.close();
            // A breatheType of -1 opens the stress center instead of a breathing mode.
            if (breatheType == -1) {
                getContext().startActivity(new Intent(getContext(), StressCenterActivity.class));
            } else {
                startNewBreathe(breatheType);
            }
        } else {
            showLoadingDialog();
            LogUtils.loge("initMusic", "Empty music.Now start download");
            String url = ServerConfig.getReleaseServer() + "migrate/sync/GetMusic";
            Map<String, String> params = new HashMap<>();
            params.put(KEY_MTYPE, String.valueOf(0));
            params.put(KEY_PAGE, String.valueOf(0));
            params.put(KEY_COUNT, String.valueOf(200));
            Map<String, String> headMap = new HashMap<>();
            headMap.put(KEY_VERSION, String.valueOf(1));
            // The Realm opened above stays open across this async call, and each response path
            // closes it.
            HttpUtils.getByMap(getActivity(), url, params, headMap, new AuthCheckSubscriber(getActivity()) {
                @Override
                public void onCompleted() {
                    super.onCompleted();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    dismissLoadingDialog();
                    realm.close();
                    CommonUtils.showToast(getActivity(), "数据初始化失败");
                }

                @Override
                public void onNext(JsonResult jsonResult) {
                    dismissLoadingDialog();
                    if (jsonResult.getStatus() != 1) {
                        realm.close();
                        CommonUtils.showToast(getActivity(), "网络不可用,数据初始化失败");
                    } else {
                        // The import runs in one transaction. A runtime failure rolls it back and
                        // rethrows, so partial music data is never committed.
                        realm.beginTransaction();
                        try {
                            realm.createOrUpdateAllFromJson(NewBreatheMusic.class,
                                    JSON.toJSONString(jsonResult.getData()));
                            realm.commitTransaction();
                        } catch (RuntimeException e) {
                            realm.cancelTransaction();
                            throw e;
                        }
                        realm.close();
                        if (breatheType == -1) {
                            getContext().startActivity(new Intent(getContext(), StressCenterActivity.class));
                        } else {
                            startNewBreathe(breatheType);
                            LogUtils.println("realmComplete");
                        }
                    }
                }
            });
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_LOGIN && resultCode == Activity.RESULT_OK) {
            onClickBreatheDeepPro();
        }
        if (requestCode == REQUEST_CODE_SCAN_QRCODE) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    if (bundle.getInt("result_type") == 1) {
                        String result = bundle.getString("result_string");
                        if (!TextUtils.isEmpty(result)) {
                            System.out.println("QRcode Result:" + result);
                            getActivity().startActivity(new Intent(getActivity(), WebViewActivity.class).putExtra("webViewUrl", result));
                        }
                    } else if (bundle.getInt("result_type") == 2) {
                        CommonUtils.showToast(getActivity(), "解析二维码失败");
                    }
                }
            }
        }
    }

    @Subscribe
    public void funcBus(NewsJsondata re) {
        switch (re.getFunc_type()) {
            case 1:
                onClickBreatheDeepPro();
                break;
            case 3:
                MainThreadBus.getInstance().post("MainActivityGotoImm");
                break;
        }
    }

    //渠道
    public class ChannelAdapter extends RecyclerView.Adapter<ChannelAdapter.MyViewHolder> {
        /**
         * Channel list built by onClickChannel, where position 0 is always the added default
         * entry.
         */
        private List<ChannelList> channels;


        public ChannelAdapter(List<ChannelList> channels) {
            this.channels = channels;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_channel_list, parent, false));
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {
            holder.tvChannel.setText(channels.get(position).getSource_desc());
            holder.itemView.setOnClickListener(v -> onChannelClick(position, v));

        }

        /**
         * Position 0 stores -1 to clear the override; other positions store that channel's
         * source_id. The channel dialog closes after either choice.
         */
        final void onChannelClick(int position, View v) {
            if (position == 0) {
                BaseApplicationLike.getInstance().appPreferences.put("testAssignChannel", -1);
                CommonUtils.showToast(getActivity(), "当前切换到Apk包默认渠道");
            } else {
                BaseApplicationLike.getInstance().appPreferences.put("testAssignChannel", channels.get(position).getSource_id());
                CommonUtils.showToast(getActivity(), "当前切换到" + channels.get(position).getSource_desc()
                        + "渠道");
            }
            if (channelDialog != null && channelDialog.isShowing()) {
                channelDialog.dismiss();
            }
        }

        @Override
        public int getItemCount() {
            return channels.size();
        }

        /**
         * Row holder; ButterKnife binds tvChannel from the inflated row view.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.tv_channel_item)
            TextView tvChannel;

            public MyViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
