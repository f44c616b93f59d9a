/*
 * Shows which QQ, WeChat and Sina Weibo accounts, and which vendor-channel account, are linked to
 * the member, and lets the user log in with them, link them or unlink them. A tap on a social icon
 * branches three ways: logged out goes through doQuickLogin to login(), logged in but unlinked
 * goes through quickBind to bind(), and linked opens the unbind dialog, which leads to unbind().
 * The channel row goes through ChannelLoginer, whose callback sends either bindThird() or login().
 * All of these share mapRequest: each flow clears and fills it before its request, and the success
 * handlers read the same values back, together with share_media, third_type and globalMember.
 * initView creates umShareAPI and xcLoginImp, which the click handlers need, and success paths
 * close the activity by posting FINISH_ACTIVITY to handle().
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.setting;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zenvitor.xcpaysdklibrary.callback.LoginCallback;
import com.zenvitor.xinchao.channellibrary.sdk.ChannelLoginer;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.base.BaseHandlerFragmentActivity;
import com.zenvitor.xinchao.stressandroid.base.AuthCheckSubscriber;
import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.model.database.DetectorRecord;
import com.zenvitor.xinchao.stressandroid.model.result.JsonResult;
import com.zenvitor.xinchao.stressandroid.model.result.Member;
import com.zenvitor.xinchao.stressandroid.ui.fragment.mine.PhoneLoginDialogFragment;
import com.zenvitor.xinchao.stressandroid.ui.fragment.mine.setting.ThirdPartDialogFragment;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.HttpUtils;
import com.shuhao.uiimageview.UIImageView;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * 绑定第三方帐号Activity
 */
public class BindThirdPartyActivity extends BaseHandlerFragmentActivity {

    /**
     * Row for the vendor-channel account; initView shows it only when the Huawei or Xiaomi SDK
     * class is detected.
     */
    @BindView(R.id.rl_third)
    RelativeLayout thirdRelativeLayout;
    @BindView(R.id.tv_bind_third)
    TextView thirdTextView;
    @BindView(R.id.third_text)
    TextView thirdNameTextView;
    @BindView(R.id.tv_title_title)
    TextView titleFangZhengTextView;
    @BindView(R.id.tv_msg)
    TextView msgTextView;
    @BindView(R.id.tv_bind_qq)
    TextView qqTextView;
    @BindView(R.id.tv_bind_wx)
    TextView wxTextView;
    @BindView(R.id.tv_bind_wb)
    TextView wbTextView;
    @BindView(R.id.iv_qq)
    UIImageView qqImageView;
    @BindView(R.id.iv_wx)
    UIImageView wxImageView;
    @BindView(R.id.iv_wb)
    UIImageView wbImageView;
    @BindView(R.id.iv_third)
    UIImageView thirdImageView;
    /**
     * Channel kinds stored in third_type by the channel login callback; only TYPE_HUAWEI and
     * TYPE_XIAOMI change what login() and bindThird() do.
     */
    private static final int TYPE_COMMOND = 200000;     // 正常
    private static final int TYPE_HUAWEI = 200001;      // 华为
    private static final int TYPE_OPPO = 200002;        // OPPO
    private static final int TYPE_VIVO = 200003;        // VIVO
    private static final int TYPE_MEIZU = 200004;       // 魅族
    private static final int TYPE_XIAOMI = 200005;      // 小米
    // 第三方登录类型: 1 - 微信, 2 - QQ, 3 - 新浪微博
    private int third_type, login_type = 0;
    /**
     * MODE_BIND is sent as "mode" by every bind request and MODE_UNBIND by every unbind request;
     * APPID is added as "appid" to bind and login requests but not to unbind requests.
     */
    private static final String MODE_BIND = "1", MODE_UNBIND = "2", APPID = "3";
    /**
     * MODE_WECHAT is the "mode" of every login request, for QQ, Weibo and channel logins as well
     * as WeChat.
     */
    private static final String MODE_WECHAT = "2", MODE_PHONE_CODE = "4";
    /**
     * Message code posted through handle(); handler() finishes the activity when it arrives,
     * either at once or after the given delay.
     */
    private static final int FINISH_ACTIVITY = 557;
    /**
     * Number of linked accounts, recounted by refreshUI. New binds are allowed only while it is
     * below 3, and unbinds only while it is above 1. Until refreshUI first runs, the starting
     * value 3 refuses binds.
     */
    private int bindThirdNum = 3;
    /**
     * Platform of the bind or unbind in progress. It is set before the unbind dialog opens so
     * unbind() knows which platform to authorize, and bind()'s success handler switches on it.
     */
    private SHARE_MEDIA share_media;
    // 渠道帐号是否需要绑定（未绑定时为 true）
    private boolean isBindThird = false;
    /**
     * Member snapshot taken from the application before each action. bind() and bindThird() edit
     * it and save it back as "member".
     */
    private Member globalMember;
    /**
     * True between onPause and onResume. Dialogs are not shown while it is set, because committing
     * a DialogFragment after state is saved throws.
     */
    private boolean isPauseView = false;
    /**
     * Reused for every unbind dialog; each click overwrites "unbindtype" before setArguments.
     */
    private Bundle bundle = new Bundle();
    /**
     * Form fields for the next request. Each flow clears it, then fills it, and the response
     * handlers read ids and names back from it, so it must not change while a request is pending.
     */
    private Map<String, String> mapRequest = new HashMap<>();
    /**
     * Single dialog instances. isAdded plus a tag lookup keep each one from being shown twice.
     */
    private ThirdPartDialogFragment thirdPartDialogFragment = new ThirdPartDialogFragment();
    private PhoneLoginDialogFragment phoneLoginDialogFragment = new PhoneLoginDialogFragment();
    private UMShareAPI umShareAPI;
    private UMAuthListener umAuthListener;
    /**
     * Channel SDK login wrapper; its result arrives in the LoginCallback installed by setListener.
     */
    private ChannelLoginer xcLoginImp;

    /**
     * Three possible outcomes: logged out leads to a QQ quick login, an empty QQ name leads to a
     * bind when fewer than three accounts are linked, and a set QQ name opens the unbind dialog
     * when more than one account is linked.
     */
    @OnClick(R.id.iv_qq)
    void bindQQ() {

        if (CommonUtils.isQQClientAvailable(this)) {
            if (!CommonUtils.isLogin()) {
                doQuickLogin(SHARE_MEDIA.QQ);
            } else {
                // Re-read so the name check sees the member as it is now cached, not a stale copy.
                globalMember = BaseApplicationLike.getInstance().getMember();
                if (TextUtils.isEmpty(globalMember.getQq_name())) {
                    // Limit of three, e.g. with Weibo, WeChat and the channel already linked,
                    // bindThirdNum is 3 and the toast is shown instead.
                    if (bindThirdNum < 3) {
                        quickBind(SHARE_MEDIA.QQ);
                    } else {
                        CommonUtils.showLongToast("最多绑定三个第三方帐号");
                    }
                } else {
                    // At least one linked account must remain: with QQ as the only link,
                    // bindThirdNum is 1 and unbinding is refused.
                    if (bindThirdNum > 1) {
                        // Runs queued fragment commits first, so isAdded and findFragmentByTag see
                        // a show() from an earlier quick tap.
                        getSupportFragmentManager().executePendingTransactions();
                        share_media = SHARE_MEDIA.QQ;
                        if (!thirdPartDialogFragment.isAdded()) {
                            if (getSupportFragmentManager().findFragmentByTag("thirdPart") == null) {
                                if (!isPauseView) {
                                    // unbindtype codes match the login-type numbering: 1 WeChat, 2
                                    // QQ, 3 Weibo.
                                    bundle.putInt("unbindtype", 2);
                                    thirdPartDialogFragment.setArguments(bundle);
                                    thirdPartDialogFragment.show(getSupportFragmentManager(), "thirdPart");
                                }
                            }
                        }
                    } else {
                        CommonUtils.showLongToast("至少要保留一个第三方帐号");
                    }
                }
            }
        } else {
            CommonUtils.showToast(this, "请先安装QQ");
        }

    }

    /**
     * Same three-way branching as bindQQ, keyed on the WeChat name and using unbindtype 1.
     */
    @OnClick(R.id.iv_wx)
    void bindWX() {

        if (CommonUtils.isWeixinAvilible(this)) {
            if (!CommonUtils.isLogin()) {
                doQuickLogin(SHARE_MEDIA.WEIXIN);
            } else {
                globalMember = BaseApplicationLike.getInstance().getMember();
                if (TextUtils.isEmpty(globalMember.getWcname())) {
                    if (bindThirdNum < 3) {
                        quickBind(SHARE_MEDIA.WEIXIN);
                    } else {
                        CommonUtils.showToast(this, "最多绑定3个第三方帐号！");
                    }
                } else {
                    if (bindThirdNum > 1) {
                        getSupportFragmentManager().executePendingTransactions();
                        share_media = SHARE_MEDIA.WEIXIN;
                        if (!thirdPartDialogFragment.isAdded()) {
                            if (getSupportFragmentManager().findFragmentByTag("thirdPart") == null) {
                                if (!isPauseView) {
                                    bundle.putInt("unbindtype", 1);
                                    thirdPartDialogFragment.setArguments(bundle);
                                    thirdPartDialogFragment.show(getSupportFragmentManager(), "thirdPart");
                                }
                            }
                        }
                    } else {
                        CommonUtils.showToast(this, "至少绑定1个第三方帐号！");
                    }
                }
            }
        } else {
            CommonUtils.showToast(this, "请先安装微信");
        }

    }

    /**
     * Same three-way branching as bindQQ, keyed on the Weibo name and using unbindtype 3.
     */
    @OnClick(R.id.iv_wb)
    void bindWB() {

        if (CommonUtils.isSinaInstall(this)) {
            if (!CommonUtils.isLogin()) {
                doQuickLogin(SHARE_MEDIA.SINA);
            } else {
                globalMember = BaseApplicationLike.getInstance().getMember();
                if (TextUtils.isEmpty(globalMember.getWb_name())) {
                    if (bindThirdNum < 3) {
                        quickBind(SHARE_MEDIA.SINA);
                    } else {
                        CommonUtils.showToast(this, "最多绑定3个第三方帐号！");
                    }
                } else {
                    if (bindThirdNum > 1) {
                        getSupportFragmentManager().executePendingTransactions();
                        share_media = SHARE_MEDIA.SINA;
                        if (!thirdPartDialogFragment.isAdded()) {
                            if (getSupportFragmentManager().findFragmentByTag("thirdPart") == null) {
                                if (!isPauseView) {
                                    bundle.putInt("unbindtype", 3);
                                    thirdPartDialogFragment.setArguments(bundle);
                                    thirdPartDialogFragment.show(getSupportFragmentManager(), "thirdPart");
                                }
                            }
                        }
                    } else {
                        CommonUtils.showToast(this, "至少绑定1个第三方帐号！");
                    }
                }
            }
        } else {
            CommonUtils.showToast(this, "请先安装新浪微博");
        }

    }

    @OnClick(R.id.rl_third)
    void loginThird() {
        // The result comes back through the LoginCallback set in setListener, which decides
        // between binding and logging in.
        xcLoginImp.login(this);
    }

    @OnClick(R.id.btn_back)
    void goBack() {
        finish();
    }

    /**
     * 刷新界面显示状态
     */
    @SuppressLint("StringFormatInvalid")
    private void refreshUI() {

        // Recounts from zero. Every label starts as "bind", and each non-empty name adds one and
        // lights its icon; e.g. Weibo and QQ names set with WeChat empty gives 2. Icons are only
        // ever switched to active here, so callers that unlink must dim the icon themselves.
        bindThirdNum = 0;
        wxTextView.setText(R.string.str_setting_bind);
        qqTextView.setText(R.string.str_setting_bind);
        wbTextView.setText(R.string.str_setting_bind);
        // The channel row's bind label is shown only while the channel account is known to be
        // unlinked.
        thirdTextView.setVisibility(isBindThird ? View.VISIBLE : View.GONE);

        // 微博
        if (!TextUtils.isEmpty(globalMember.getWb_name())) {

            // The unbind label is a format string filled with the linked account's display name.
            wbTextView.setText(getString(R.string.str_setting_unbind, globalMember.getWb_name()));
            wbImageView.setAlpha(1.f);
            wbImageView.setBackgroundResource(R.mipmap.social_sina_active);
            bindThirdNum++;

        }

        // QQ
        if (!TextUtils.isEmpty(globalMember.getQq_name())) {

            qqTextView.setText(getString(R.string.str_setting_unbind, globalMember.getQq_name()));
            qqImageView.setAlpha(1.f);
            qqImageView.setBackgroundResource(R.mipmap.social_qq_active);
            bindThirdNum++;

        }

        // 微信
        if (!TextUtils.isEmpty(globalMember.getWcname())) {

            wxTextView.setText(getString(R.string.str_setting_unbind, globalMember.getWcname()));
            wxImageView.setAlpha(1.f);
            wxImageView.setBackgroundResource(R.mipmap.social_wechat_active);
            bindThirdNum++;

        }

        // 其他
        if (CommonUtils.isClassExists("com.huawei.android.hms.agent.pay.PaySignUtil")) {
            // The channel row counts toward the same limit of three; Huawei is counted by hw_name,
            // Xiaomi by mi.
            if (!TextUtils.isEmpty(globalMember.getHw_name())) {

                thirdImageView.setAlpha(1.f);
                thirdImageView.setBackgroundResource(R.mipmap.social_third_active);
                bindThirdNum++;

            }
        } else if (CommonUtils.isClassExists("com.xiaomi.gamecenter.sdk.MiCommplatform")) {
            if (!TextUtils.isEmpty(globalMember.getMi())) {

                thirdImageView.setAlpha(1.f);
                thirdImageView.setBackgroundResource(R.mipmap.social_third_active);
                bindThirdNum++;

            }
        }

    }

    /**
     * 登录或者注册请求
     */
    private void login() {


        // Posts mapRequest, as filled by doQuickLogin or the channel callback, to user/Login_s2.
        // On status 1 it stores the returned member and then closes the activity or opens the
        // phone-binding dialog.
        HttpUtils.postFormDataAndSig(BindThirdPartyActivity.this,
                ServerConfig.getReleaseServer() + "user/Login_s2",
                mapRequest, null, new AuthCheckSubscriber(BindThirdPartyActivity.this) {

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

                        // Any server message is shown as a toast; only status 1 goes on to further
                        // handling.
                        dismissLoadingDialog();

                        CommonUtils.showToast(BindThirdPartyActivity.this, jsonResult.getMsg());

                        switch (jsonResult.getStatus()) {

                            case 1:
                                // The untyped data is serialized back to JSON and parsed into
                                // Member, which turns the generic payload into the model.
                                Member member = JSON.parseObject(JSON.toJSONString(jsonResult.getData()), Member.class);

                                if (null != member) {

                                    // For Huawei logins the avatar is taken from the "imgurl" sent
                                    // in the request rather than from the response.
                                    if (third_type == TYPE_HUAWEI) {
                                        // 华为平台的头像取自请求参数
                                        member.setImgurl(mapRequest.get("imgurl"));
                                    }

                                    // Saved before the htid check so that even the early-exit path
                                    // leaves the new member cached.
                                    BaseApplicationLike.getInstance().saveSharePreferenceAndCache("member", member);

                                    // Without an htid the local records cannot be linked, so the
                                    // activity closes after 1000 ms without setting a result.
                                    if (TextUtils.isEmpty(member.getHtid())) {
                                        handle(FINISH_ACTIVITY, 1000);
                                        return;
                                    }

                                    // 将未关联用户的本地检测记录关联到当前用户
                                    RealmResults<DetectorRecord> results =
                                            realm.where(DetectorRecord.class).equalTo("userHtid", "").findAll();

                                    // Records whose userHtid is the empty string belong to no
                                    // user; `realm` here is the instance from the base class.
                                    if (results.size() > 0) {

                                        // executeTransaction cannot run inside an open transaction
                                        // on the same instance, so any open one is cancelled
                                        // first.
                                        Realm defaultRealm = Realm.getDefaultInstance();
                                        if (defaultRealm.isInTransaction()) {
                                            defaultRealm.cancelTransaction();
                                        }
                                        // Each unassigned record gets the new member's htid and is
                                        // written back, e.g. 3 anonymous detections become 3
                                        // records owned by this user.
                                        defaultRealm.executeTransaction((realm) -> {
                                            for (DetectorRecord record : results) {

                                                record.setUserHtid(member.getHtid());
                                                realm.copyToRealmOrUpdate(record);

                                            }
                                        });
                                        // Releases the instance taken by getDefaultInstance, since
                                        // Realm instances are reference-counted.
                                        defaultRealm.close();

                                    }

                                    /* 验证华为、小米帐号是否绑定手机信息，没有绑定默认弹出绑定手机界面 */
                                    if (third_type == TYPE_HUAWEI || third_type == TYPE_XIAOMI) {

                                        // Huawei or Xiaomi members without a mobile number get a
                                        // phone dialog that cannot be dismissed. This branch
                                        // returns without setResult or a scheduled finish, and the
                                        // dialog's listener in setListener closes the activity
                                        // later.
                                        if (TextUtils.isEmpty(Objects.requireNonNull(member).getMobile())) {

                                            getSupportFragmentManager().executePendingTransactions();
                                            if (!phoneLoginDialogFragment.isAdded()) {
                                                if (getSupportFragmentManager().findFragmentByTag("phone") == null) {
                                                    if (!isPauseView) {

                                                        Bundle bundle = new Bundle();
                                                        bundle.putBoolean("isBindPhone", true);
                                                        // 绑定手机界面，不能关闭
                                                        bundle.putBoolean("canClose", false);
                                                        phoneLoginDialogFragment.setArguments(bundle);
                                                        phoneLoginDialogFragment.show(getSupportFragmentManager(), "phone");

                                                    }
                                                }

                                                // Same refresh flags as the normal path, set before
                                                // returning so other screens still reload the user.
                                                CommonUtils.updateTopicMsg(BindThirdPartyActivity.this);
                                                CommonUtils.saveCrashReportID(BindThirdPartyActivity.this);
                                                BaseApplicationLike.getInstance().saveSharePreference("isUpdateUser", true);
                                                BaseApplicationLike.getInstance().saveSharePreference("needReloadSignInData", true);


                                                // Returns even when the dialog was not shown because
                                                // it was already added or the view was paused.
                                                return;
                                            }

                                        }

                                    }

                                    CommonUtils.updateTopicMsg(BindThirdPartyActivity.this);
                                    CommonUtils.saveCrashReportID(BindThirdPartyActivity.this);

                                    // Hands the starting intent back unchanged with RESULT_OK so
                                    // the caller knows a login happened.
                                    setResult(RESULT_OK, getIntent());

                                    BaseApplicationLike.getInstance().saveSharePreference("isUpdateUser", true);
                                    BaseApplicationLike.getInstance().saveSharePreference("needReloadSignInData", true);
                                    // 300 ms delay before finishing, handled by handler().
                                    handle(FINISH_ACTIVITY, 300);

                                }
                                break;

                            default:
                                break;

                        }

                    }

                });

    }

    /**
     * 快速绑定第三方帐号
     *
     * @param theShareMedia 第三方帐号服务提供者
     */
    private void quickBind(SHARE_MEDIA theShareMedia) {

        // Recorded so bind()'s success switch knows which member fields to update.
        share_media = theShareMedia;
        if (theShareMedia != null) {
            // Clears the platform's stored authorization before asking for profile info, so
            // getPlatformInfo authorizes again.
            umShareAPI.deleteOauth(BindThirdPartyActivity.this,
                    theShareMedia, umAuthListener);
        }

        showLoadingDialog();
        // The callback compares the returned account with the one already stored and either
        // reports that it is the same or builds mapRequest and calls bind().
        umShareAPI.getPlatformInfo(BindThirdPartyActivity.this, theShareMedia, new UMAuthListener() {

            @Override
            public void onStart(SHARE_MEDIA platform) {
                // 授权开始的回调
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {

                // Loading dialog is dismissed on every completion; bind() shows it again if a
                // request follows.
                dismissLoadingDialog();
                if (data == null) {
                    CommonUtils.showToast(BindThirdPartyActivity.this, "绑定失败，请重试！");
                    return;
                }

                // True when the authorized account is the one already linked; then no request is
                // sent.
                boolean isUse = false;

                Member member = BaseApplicationLike.getInstance().getMember();
                /*
                 * 验证当前第三方帐号的标示和原来的是否相同，相同则不需要重复绑定，且提示当前第三方帐号已经绑定。
                 */
                if (platform == SHARE_MEDIA.SINA) {
                    // Weibo and QQ are matched by "uid", WeChat by "openid", each compared to the
                    // id stored on the member.
                    isUse = member != null && member.getWb() != null && data.get("uid").equals(member.getWb());
                    if (!isUse) {
                        // Cleared so no field from an earlier login or bind reaches this request.
                        mapRequest.clear();
                        mapRequest.put("imgurl", data.get("iconurl"));
                        mapRequest.put("mode", MODE_BIND);
                        mapRequest.put("wb", data.get("uid"));
                        mapRequest.put("appid", APPID);
                        mapRequest.put("wb_name", data.get("name"));
                    }
                } else if (platform == SHARE_MEDIA.QQ) {
                    isUse = member != null && member.getQq() != null && data.get("uid").equals(member.getQq());
                    if (!isUse) {
                        mapRequest.clear();
                        mapRequest.put("imgurl", data.get("iconurl"));
                        mapRequest.put("mode", MODE_BIND);
                        mapRequest.put("qq", data.get("uid"));
                        mapRequest.put("appid", APPID);
                        mapRequest.put("qq_name", data.get("name"));
                    }
                } else if (platform == SHARE_MEDIA.WEIXIN) {
                    isUse = member != null && member.getOpenid() != null && data.get("openid").equals(member.getOpenid());
                    if (!isUse) {
                        mapRequest.clear();
                        // The avatar is left out when the platform returns "/0" or nothing, so the
                        // request carries no imgurl.
                        if (!TextUtils.equals("/0", data.get("iconurl")) && !TextUtils.isEmpty(data.get("iconurl"))) {
                            mapRequest.put("imgurl", data.get("iconurl"));
                        }
                        mapRequest.put("mode", MODE_BIND);
                        mapRequest.put("openid", data.get("openid"));
                        mapRequest.put("appid", APPID);
                        mapRequest.put("wcname", data.get("name"));
                        // WeChat binds also send unionid, which the Weibo and QQ branches do not.
                        mapRequest.put("unionid", data.get("unionid"));
                    }
                }

                if (isUse) {
                    CommonUtils.showToast(BindThirdPartyActivity.this, getStringRes(R.string.str_third_part_use_current));
                } else {
                    bind();
                }

            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {

                // When the SDK message contains "2008", a per-platform prompt to install the app
                // is shown; any other failure shows "失败：" plus the SDK message.
                if (t.getMessage().contains("2008")) {

                    if (platform == SHARE_MEDIA.SINA) {
                        CommonUtils.showToast(BindThirdPartyActivity.this, "请先安装新浪微博");
                    }

                    if (platform == SHARE_MEDIA.QQ) {
                        CommonUtils.showToast(BindThirdPartyActivity.this, "请先安装QQ");
                    }

                    if (platform == SHARE_MEDIA.WEIXIN) {
                        CommonUtils.showToast(BindThirdPartyActivity.this, "请先安装微信");
                    }

                    if (platform == SHARE_MEDIA.FACEBOOK) {
                        CommonUtils.showToast(BindThirdPartyActivity.this, "请先安装Facebook");
                    }

                } else {
                    CommonUtils.showToast(BindThirdPartyActivity.this, "失败：" + t.getMessage());
                }
                // Dismissed after the toast on both error branches.
                dismissLoadingDialog();

            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                // 授权取消的回调
                dismissLoadingDialog();
            }

        });

    }

    /**
     * 绑定应用帐号和绑定第三方帐号
     */
    private void bind() {

        // Sends the bind form built by quickBind to user/BindOauth_s2. On status 1 it copies the
        // ids back into globalMember, saves it and finishes.
        showLoadingDialog();

        HttpUtils.postFormDataAndSig(BindThirdPartyActivity.this,
                ServerConfig.getReleaseServer() + "user/BindOauth_s2",
                mapRequest, null, new AuthCheckSubscriber(BindThirdPartyActivity.this) {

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
                        // Exceptions in the success handling are written to msgTextView instead of
                        // reaching the subscriber.
                        try {
                            dismissLoadingDialog();
                            CommonUtils.showToast(BindThirdPartyActivity.this, jsonResult.getMsg());
                            switch (jsonResult.getStatus()) {
                                case 1:
                                    // Values are read from mapRequest, the same map that was sent,
                                    // so the member gets exactly the ids the server accepted.
                                    switch (share_media) {
                                        case WEIXIN:
                                            globalMember.setOpenid(mapRequest.get("openid"));
                                            globalMember.setWcname(mapRequest.get("wcname"));
                                            break;
                                        case SINA:
                                            globalMember.setWb_name(mapRequest.get("wb_name"));
                                            globalMember.setWb(mapRequest.get("wb"));
                                            break;
                                        case QQ:
                                            globalMember.setQq(mapRequest.get("qq"));
                                            globalMember.setQq_name(mapRequest.get("qq_name"));
                                            break;
                                        default:
                                            break;
                                    }
                                    // Saved before the htid check so the cached member includes
                                    // the new link on both exit paths.
                                    BaseApplicationLike.getInstance().saveSharePreferenceAndCache("member", globalMember);
                                    // With no htid the activity finishes at once, without
                                    // RESULT_OK or the reload flags.
                                    if (TextUtils.isEmpty(globalMember.getHtid())) {
                                        handle(FINISH_ACTIVITY);
                                        return;
                                    }
                                    CommonUtils.saveCrashReportID(BindThirdPartyActivity.this);
                                    // Unlike login(), the finish here has no delay.
                                    setResult(RESULT_OK, getIntent());
                                    BaseApplicationLike.getInstance().saveSharePreference("isUpdateUser", true);
                                    BaseApplicationLike.getInstance().saveSharePreference("needReloadSignInData", true);
                                    handle(FINISH_ACTIVITY);
                                    break;
                                default:
                                    break;
                            }
                        } catch (Exception e) {
                            msgTextView.setText(e.getMessage());
                        }
                    }

                });

    }

    /**
     * 绑定渠道帐号（华为、小米）
     */
    private void bindThird() {

        // Sends the channel form built by the LoginCallback in BIND mode to the same endpoint
        // bind() uses.
        showLoadingDialog();

        HttpUtils.postFormDataAndSig(BindThirdPartyActivity.this,
                ServerConfig.getReleaseServer() + "user/BindOauth_s2",
                mapRequest, null, new AuthCheckSubscriber(BindThirdPartyActivity.this) {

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

                        try {
                            dismissLoadingDialog();
                            CommonUtils.showToast(BindThirdPartyActivity.this, jsonResult.getMsg());

                            switch (jsonResult.getStatus()) {
                                case 1:
                                    // Only Huawei (hw and hw_name) and Xiaomi (mi) change the
                                    // member; the other kinds still save the member and finish.
                                    switch (third_type) {
                                        case TYPE_HUAWEI:
                                            globalMember.setHw(mapRequest.get("hw"));
                                            globalMember.setHw_name(mapRequest.get("hw_name"));
                                            break;
                                        case TYPE_XIAOMI:
                                            globalMember.setMi(mapRequest.get("mi"));
                                            break;
                                        case TYPE_COMMOND:
                                        case TYPE_MEIZU:
                                        case TYPE_VIVO:
                                        case TYPE_OPPO:
                                        default:
                                            break;
                                    }
                                    BaseApplicationLike.getInstance().saveSharePreferenceAndCache("member", globalMember);
                                    if (TextUtils.isEmpty(globalMember.getHtid())) {
                                        handle(FINISH_ACTIVITY);
                                        return;
                                    }
                                    CommonUtils.saveCrashReportID(BindThirdPartyActivity.this);
                                    setResult(RESULT_OK, getIntent());
                                    BaseApplicationLike.getInstance().saveSharePreference("isUpdateUser", true);
                                    BaseApplicationLike.getInstance().saveSharePreference("needReloadSignInData", true);
                                    handle(FINISH_ACTIVITY);
                                    break;
                                default:
                                    break;
                            }
                        } catch (Exception e) {
                            msgTextView.setText(e.getMessage());
                        }

                    }

                });

    }

    /**
     * 解绑第三方帐号
     */
    private void unbind() {

        // Authorizes the platform in share_media again and builds the unbind form from the
        // returned account ids, not from the ids stored on the member.
        showLoadingDialog();

        umShareAPI.getPlatformInfo(BindThirdPartyActivity.this, share_media, new UMAuthListener() {

            @Override
            public void onStart(SHARE_MEDIA platform) {
                // 授权开始的回调
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {

                // The loading dialog is dismissed here because no request follows.
                if (data == null) {
                    dismissLoadingDialog();
                    CommonUtils.showToast(BindThirdPartyActivity.this, "解绑失败，请重试！");
                    return;
                }

                // Unbind forms carry only mode, the platform id and the name, with no appid or
                // avatar.
                mapRequest.clear();
                // Only WeChat, Weibo and QQ add fields; for any other platform the map stays
                // empty.
                switch (platform) {
                    case WEIXIN:
                        mapRequest.put("mode", MODE_UNBIND);
                        mapRequest.put("openid", data.get("openid"));
                        mapRequest.put("wcname", data.get("name"));
                        mapRequest.put("unionid", data.get("unionid"));
                        break;
                    case SINA:
                        mapRequest.put("mode", MODE_UNBIND);
                        mapRequest.put("wb", data.get("uid"));
                        mapRequest.put("wb_name", data.get("name"));
                        break;
                    case QQ:
                        mapRequest.put("mode", MODE_UNBIND);
                        mapRequest.put("qq", data.get("uid"));
                        mapRequest.put("qq_name", data.get("name"));
                        break;
                    case FACEBOOK:
                    default:
                        break;
                }

                // Posted from inside the SDK callback, so the loading dialog from the start of
                // unbind() stays up until this response.
                HttpUtils.postFormDataAndSig(BindThirdPartyActivity.this,
                        ServerConfig.getReleaseServer() + "user/BindOauth_s2",
                        mapRequest, null, new AuthCheckSubscriber(BindThirdPartyActivity.this) {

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

                                // Dismissed before the status check, so every server response
                                // closes it.
                                dismissLoadingDialog();

                                switch (jsonResult.getStatus()) {
                                    case 1:
                                        CommonUtils.showLongToast("解绑成功");
                                        // Reloaded from the application, then the platform's id
                                        // and name are set to "" so refreshUI counts the account
                                        // as unlinked.
                                        globalMember = BaseApplicationLike.getInstance().getMember();
                                        switch (platform) {
                                            case WEIXIN:
                                                globalMember.setOpenid("");
                                                globalMember.setWcname("");
                                                // refreshUI never dims icons, so each case restores
                                                // the inactive image and 0.6 alpha here.
                                                wxImageView.setBackgroundResource(R.mipmap.social_wechat);
                                                wxImageView.setAlpha(0.6f);
                                                break;
                                            case SINA:
                                                globalMember.setWb_name("");
                                                globalMember.setWb("");
                                                wbImageView.setBackgroundResource(R.mipmap.social_sina);
                                                wbImageView.setAlpha(0.6f);
                                                break;
                                            case QQ:
                                                globalMember.setQq("");
                                                globalMember.setQq_name("");
                                                qqImageView.setBackgroundResource(R.mipmap.social_qq);
                                                qqImageView.setAlpha(0.6f);
                                                break;
                                            default:
                                                break;
                                        }
                                        BaseApplicationLike.getInstance().saveSharePreferenceAndCache("member", globalMember);
                                        // Recounts bindThirdNum, e.g. from 2 down to 1, so the
                                        // next unbind attempt is refused.
                                        refreshUI();
                                        break;

                                    default:
                                        // Failures show the server message; success shows a fixed
                                        // text instead.
                                        CommonUtils.showLongToast(jsonResult.getMsg());
                                        break;

                                }
                            }

                        });

            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {

                // Same error handling as quickBind: install prompts for "2008", otherwise the raw
                // message.
                if (t.getMessage().contains("2008")) {

                    if (platform == SHARE_MEDIA.SINA) {
                        CommonUtils.showToast(BindThirdPartyActivity.this, "请先安装新浪微博");
                    }

                    if (platform == SHARE_MEDIA.QQ) {
                        CommonUtils.showToast(BindThirdPartyActivity.this, "请先安装QQ");
                    }

                    if (platform == SHARE_MEDIA.WEIXIN) {
                        CommonUtils.showToast(BindThirdPartyActivity.this, "请先安装微信");
                    }

                    if (platform == SHARE_MEDIA.FACEBOOK) {
                        CommonUtils.showToast(BindThirdPartyActivity.this, "请先安装Facebook");
                    }

                } else {
                    CommonUtils.showToast(BindThirdPartyActivity.this, "失败：" + t.getMessage());
                }
                dismissLoadingDialog();

            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                // 授权取消的回调
                dismissLoadingDialog();
            }

        });

    }

    /**
     * 快速登录
     *
     * @param theShareMedia 第三方帐号服务提供者
     */
    private void doQuickLogin(SHARE_MEDIA theShareMedia) {

        // Keeps the listener in umAuthListener, which quickBind later passes to deleteOauth.
        showLoadingDialog();
        share_media = theShareMedia;
        umAuthListener = new UMAuthListener() {

            @Override
            public void onStart(SHARE_MEDIA platform) {
                // 授权开始的回调
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int i, Map<String, String> data) {

                // Dismissed before login(), which does not show the loading dialog again.
                dismissLoadingDialog();
                if (data == null) {
                    CommonUtils.showToast(BindThirdPartyActivity.this, "第三方登录失败，请重试！");
                    return;
                }

                // Each branch builds a login form in the mode held by MODE_WECHAT and records
                // login_type 3, 2 or 1, following the numbering in the field comment.
                if (platform == SHARE_MEDIA.SINA) {
                    mapRequest.clear();
                    mapRequest.put("imgurl", data.get("iconurl"));
                    mapRequest.put("mode",  MODE_WECHAT);
                    mapRequest.put("wb", data.get("uid"));
                    mapRequest.put("appid", APPID);
                    mapRequest.put("wb_name", data.get("name"));
                    login_type = 3;
                } else if (platform == SHARE_MEDIA.QQ) {
                    mapRequest.clear();
                    mapRequest.put("imgurl", data.get("iconurl"));
                    mapRequest.put("mode",  MODE_WECHAT);
                    mapRequest.put("qq", data.get("uid"));
                    mapRequest.put("appid", APPID);
                    mapRequest.put("qq_name", data.get("name"));
                    login_type = 2;
                } else if (platform == SHARE_MEDIA.WEIXIN) {
                    mapRequest.clear();
                    // Same avatar filter as in quickBind: "/0" or empty means no imgurl field.
                    if (!TextUtils.equals("/0", data.get("iconurl")) && !TextUtils.isEmpty(data.get("iconurl"))) {
                        mapRequest.put("imgurl", data.get("iconurl"));
                    }
                    mapRequest.put("mode",  MODE_WECHAT);
                    mapRequest.put("openid", data.get("openid"));
                    mapRequest.put("appid", APPID);
                    mapRequest.put("wcname", data.get("name"));
                    mapRequest.put("unionid", data.get("unionid"));
                    login_type = 1;
                }
                // Called for any platform; the three branches above are the only ones that fill
                // mapRequest.
                login();

            }

            @Override
            public void onError(SHARE_MEDIA platform, int i, Throwable t) {

                if (t.getMessage().contains("2008")) {

                    if (platform == SHARE_MEDIA.SINA) {
                        CommonUtils.showToast(BindThirdPartyActivity.this, "请先安装新浪微博");
                    }

                    if (platform == SHARE_MEDIA.QQ) {
                        CommonUtils.showToast(BindThirdPartyActivity.this, "请先安装QQ");
                    }

                    if (platform == SHARE_MEDIA.WEIXIN) {
                        CommonUtils.showToast(BindThirdPartyActivity.this, "请先安装微信");
                    }

                    if (platform == SHARE_MEDIA.FACEBOOK) {
                        CommonUtils.showToast(BindThirdPartyActivity.this, "请先安装Facebook");
                    }

                } else {
                    CommonUtils.showToast(BindThirdPartyActivity.this, "失败：" + t.getMessage());
                }
                dismissLoadingDialog();

            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int i) {
                // 授权取消的回调
                dismissLoadingDialog();
            }

        };

        // getPlatformInfo both authorizes and returns profile fields, which is why one call serves
        // for login.
        umShareAPI.getPlatformInfo(BindThirdPartyActivity.this, theShareMedia, umAuthListener);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the layout is set here; widgets are configured in initView.
        setContentView(R.layout.activity_bind_thirdparty);
    }


    @Override
    protected void handler(int what) {
        // Every delayed or immediate finish in this class goes through this code.
        if (what == FINISH_ACTIVITY) {
            finish();
        }
    }

    @Override
    protected void initBusinessLogic() {

    }

    @Override
    protected void initView() {

        // 透明状态栏
        if (CommonUtils.setImmersiveMode(this)) {
            // In immersive mode the 44 dp title bar gets a top margin equal to the stored
            // status-bar height (50 if none is stored), so it sits below the transparent status
            // bar.
            RelativeLayout rl_general_title_bg = findViewById(R.id.layout_general_title_bg);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtils.dip2px(this, 44));
            layoutParams.setMargins(0, BaseApplicationLike.getInstance().appPreferences.getInt("statusBarHeight", 50), 0, 0);
            rl_general_title_bg.setLayoutParams(layoutParams);
        } else {
            // Without immersive mode the status bar gets a solid light-grey color instead of
            // shifting the bar.
            CommonUtils.setStatusBarColor(this, Color.parseColor("#F0F0F0"));
        }

        // On tall-aspect screens the margin is replaced by the status-bar height plus 8 dp; e.g. a
        // stored 72 with 8 dp converting to 24 px gives 96.
        if (CommonUtils.isMaxAspect2(this)) {
            RelativeLayout rl_general_title_bg = findViewById(R.id.layout_general_title_bg);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtils.dip2px(this, 44));
            layoutParams.topMargin = BaseApplicationLike.getInstance().appPreferences.getInt("statusBarHeight", 50) + CommonUtils.dip2px(this, 8);
            rl_general_title_bg.setLayoutParams(layoutParams);
        }

        CommonUtils.changeStatusLightTextColor(BindThirdPartyActivity.this, true);

        // 友盟分享初始化
        umShareAPI = UMShareAPI.get(BindThirdPartyActivity.this);

        // 初始化
        titleFangZhengTextView.setTextColor(Color.BLACK);
        titleFangZhengTextView.setText("第三方绑定");

        // 初始化图片
        qqImageView.setAlpha(0.6f);
        wxImageView.setAlpha(0.6f);
        wbImageView.setAlpha(0.6f);
        thirdImageView.setAlpha(0.6f);
        wxImageView.setBackgroundResource(R.mipmap.social_wechat);
        wbImageView.setBackgroundResource(R.mipmap.social_sina);
        qqImageView.setBackgroundResource(R.mipmap.social_qq);
        thirdImageView.setBackgroundResource(R.mipmap.social_third);

        // 渠道 SDK 登录
        xcLoginImp = new ChannelLoginer();

        // 第三方登录
        if (CommonUtils.isClassExists("com.zenvitor.oppopay.OppoPayer")) {

            // The first SDK class found decides the row: only Huawei and Xiaomi show it, and the
            // OPPO check comes first.
            thirdRelativeLayout.setVisibility(View.GONE);

        } else if (CommonUtils.isClassExists("com.huawei.android.hms.agent.pay.PaySignUtil")) {

            thirdRelativeLayout.setVisibility(View.VISIBLE);
            thirdNameTextView.setText("华为");

        } else if (CommonUtils.isClassExists("com.vivo.unionsdk.open.VivoUnionSDK")) {

            thirdRelativeLayout.setVisibility(View.GONE);

        } else if (CommonUtils.isClassExists("com.meizu.mstore.sdk.MzAppCenterPlatform")) {

            thirdRelativeLayout.setVisibility(View.GONE);

        } else if (CommonUtils.isClassExists("com.xiaomi.gamecenter.sdk.MiCommplatform")) {

            thirdRelativeLayout.setVisibility(View.VISIBLE);
            thirdNameTextView.setText("小米");

        } else {

            // 无渠道登录
            thirdRelativeLayout.setVisibility(View.GONE);

        }

        if (CommonUtils.isLogin()) {

            globalMember = BaseApplicationLike.getInstance().getMember();
            // refreshUI needs globalMember, so the member is loaded first.
            refreshUI();

            if (CommonUtils.isClassExists("com.zenvitor.oppopay.OppoPayer")) {

                thirdTextView.setVisibility(View.GONE);

            } else if (CommonUtils.isClassExists("com.huawei.android.hms.agent.pay.PaySignUtil")) {

                // A missing Huawei id shows the bind label and sets isBindThird, so the next
                // channel login binds the account instead of logging in.
                if (TextUtils.isEmpty(globalMember.getHw())) {
                    thirdTextView.setText(R.string.str_setting_bind);
                    thirdTextView.setVisibility(View.VISIBLE);
                    isBindThird = true;
                } else {
                    thirdTextView.setVisibility(View.GONE);
                }

            } else if (CommonUtils.isClassExists("com.vivo.unionsdk.open.VivoUnionSDK")) {

                thirdTextView.setVisibility(View.GONE);

            } else if (CommonUtils.isClassExists("com.meizu.mstore.sdk.MzAppCenterPlatform")) {

                thirdTextView.setVisibility(View.GONE);

            } else if (CommonUtils.isClassExists("com.xiaomi.gamecenter.sdk.MiCommplatform")) {

                // Same rule for Xiaomi, keyed on the mi id.
                if (TextUtils.isEmpty(globalMember.getMi())) {
                    thirdTextView.setText(R.string.str_setting_bind);
                    thirdTextView.setVisibility(View.VISIBLE);
                    isBindThird = true;
                } else {
                    thirdTextView.setVisibility(View.GONE);
                }

            } else {

                // 无渠道登录
                thirdRelativeLayout.setVisibility(View.GONE);

            }

        } else {

            // Logged out, every label says "login" and the channel label stays visible, though the
            // row itself shows only for Huawei or Xiaomi.
            wxTextView.setText(R.string.str_login);
            qqTextView.setText(R.string.str_login);
            wbTextView.setText(R.string.str_login);
            thirdTextView.setText(R.string.str_login);
            thirdTextView.setVisibility(View.VISIBLE);

        }

        // 默认为普通登录方式
        third_type = TYPE_COMMOND;

    }

    @Override
    protected void setListener() {

        // Position 1 in the dialog confirms the unbind; other positions do nothing.
        thirdPartDialogFragment.setSelectPosListenner((pos) -> {
            if (pos == 1) {
                unbind();
            }
        });

        // Whatever isLogin reports, the reload flags are set and the activity closes after 300 ms,
        // without calling setResult.
        phoneLoginDialogFragment.setLoginStatusListener((isLogin) -> {
            BaseApplicationLike.getInstance().saveSharePreference("isUpdateUser", true);
            BaseApplicationLike.getInstance().saveSharePreference("needReloadSignInData", true);
            handle(FINISH_ACTIVITY, 300);
        });

        xcLoginImp.setXcLoginListener(new LoginCallback() {

            @Override
            public void loginSuccess(Map<String, String> stringStringMap) {

                // Cleared first so that fields from a social flow never reach a channel request.
                mapRequest.clear();
                // Detection here checks Huawei first, while initView checks OPPO first; the first
                // class found sets third_type.
                if (CommonUtils.isClassExists("com.huawei.android.hms.agent.pay.PaySignUtil")) {

                    third_type = TYPE_HUAWEI;
                    mapRequest.put("hw_name", stringStringMap.get("hw_name"));
                    mapRequest.put("hw", stringStringMap.get("hw"));
                    mapRequest.put("vendor_name", stringStringMap.get("vendor_name"));
                    mapRequest.put("imgurl", stringStringMap.get("imgurl"));

                } else if (CommonUtils.isClassExists("com.xiaomi.gamecenter.sdk.MiCommplatform")) {

                    third_type = TYPE_XIAOMI;
                    // Xiaomi sends its "uid" as "mi", which bindThird() later stores on the
                    // member.
                    mapRequest.put("mi", stringStringMap.get("uid"));

                } else if (CommonUtils.isClassExists("com.vivo.unionsdk.open.VivoUnionSDK")) {

                    // vivo, OPPO and Meizu set only the kind; their requests carry appid and mode
                    // and nothing else.
                    third_type = TYPE_VIVO;

                } else if (CommonUtils.isClassExists("com.zenvitor.oppopay.OppoPayer")) {

                    third_type = TYPE_OPPO;

                } else if (CommonUtils.isClassExists("com.meizu.mstore.sdk.MzAppCenterPlatform")) {

                    third_type = TYPE_MEIZU;

                }

                mapRequest.put("appid", APPID);
                showLoadingDialog();

                // isBindThird, set by initView, decides whether the channel account is bound to
                // the current member or used to log in.
                if (isBindThird) {
                    mapRequest.put("mode", MODE_BIND);
                    bindThird();
                } else {
                    mapRequest.put("mode", MODE_WECHAT);
                    // 登录第三方平台
                    login();
                }

            }

            @Override
            public void loginError() {

            }

        });

    }

    @Override
    protected void onDestroy() {

        super.onDestroy();

        if (thirdPartDialogFragment != null) {
            // Drops the dialog listener so a late selection cannot call unbind() on a destroyed
            // activity.
            thirdPartDialogFragment.setSelectPosListenner(null);
        }

        if (umShareAPI != null) {

            // Releases the platform handlers held by the SDK for each of the four platforms used
            // here.
            if (umShareAPI.getHandler(SHARE_MEDIA.WEIXIN) != null) {
                umShareAPI.getHandler(SHARE_MEDIA.WEIXIN).release();
            }

            if (umShareAPI.getHandler(SHARE_MEDIA.SINA) != null) {
                umShareAPI.getHandler(SHARE_MEDIA.SINA).release();
            }

            if (umShareAPI.getHandler(SHARE_MEDIA.QQ) != null) {
                umShareAPI.getHandler(SHARE_MEDIA.QQ).release();
            }

            if (umShareAPI.getHandler(SHARE_MEDIA.FACEBOOK) != null) {
                umShareAPI.getHandler(SHARE_MEDIA.FACEBOOK).release();
            }

            // Cleared so the listener no longer refers to this activity.
            if (umAuthListener != null) {
                umAuthListener = null;
            }

        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Blocks dialog shows until onResume clears it.
        isPauseView = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isPauseView = false;
    }

}
