/*
 * Settings screen that shows the signed-in member's profile, linked third-party accounts, cache
 * size and push switches, and sends taps on to binding, login, profile-editing and
 * account-cancellation screens. Each switch writes its state to app preferences as soon as it
 * changes, but push registration itself is applied only in onDestroy, from the two push switches.
 * Member data is re-read on every onResume and drawn by loadMemberInfo, which also sets the
 * mobileIsNull and wcnameIsNull flags that onClickMobile branches on. The activity registers on
 * the main-thread bus in initView and unregisters in onDestroy, and receives account-cancellation
 * events through getSmoothTab.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.setting;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.request.RequestOptions;
import com.zenvitor.xcuilibrary.view.breathe_view.AttentionStressCheckView;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.AuthCheckSubscriber;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.base.BaseFragmentActivity;
import com.zenvitor.xinchao.stressandroid.base.MainThreadBus;
import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.model.SmoothToTabModel;
import com.zenvitor.xinchao.stressandroid.model.result.JsonResult;
import com.zenvitor.xinchao.stressandroid.model.result.Member;
import com.zenvitor.xinchao.stressandroid.model.result.OnlineParaModel;
import com.zenvitor.xinchao.stressandroid.push.PushManager2;
import com.zenvitor.xinchao.stressandroid.service.CoreMusicServiceManager;
import com.zenvitor.xinchao.stressandroid.service.ImageLoader;
import com.zenvitor.xinchao.stressandroid.ui.activity.introduce.IntroduceActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.login.CancellationAccountActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.login.LoginActivity;
import com.zenvitor.xinchao.stressandroid.ui.fragment.home.RequestPowerGuide2DialogFragment;
import com.zenvitor.xinchao.stressandroid.utils.CacheUtils;
import com.zenvitor.xinchao.stressandroid.utils.ClipboardUtils;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.HttpUtils;
import com.shuhao.uiimageview.UIImageView;
import com.squareup.otto.Subscribe;
import com.umeng.analytics.MobclickAgent;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation;

public class SettingActivity extends BaseFragmentActivity {
    @BindView(R.id.sw_new_content_push)
    AttentionStressCheckView mNewContentAttentionStressCheckView;
    @BindView(R.id.sw_vip_push)
    AttentionStressCheckView mVipPushAttentionStressCheckView;
    /**
     * Test-only switch that persists the "debug_print" preference; its row is shown only when the
     * app is not on the release API.
     */
    @BindView(R.id.switch_debug)
    AttentionStressCheckView mDebugSwitchCompat;
    @BindView(R.id.tv_setting_cache)
    TextView tvCache;
    @BindView(R.id.tv_setting_htid)
    TextView tvHtid;
    @BindView(R.id.tv_setting_phone)
    TextView tvPhone;
    @BindView(R.id.tv_setting_username)
    TextView tvUserName;
    @BindView(R.id.tv_setting_username_hint)
    TextView tvUserNameHint;
    @BindView(R.id.tv_head_tip)
    TextView tipTextView;
    @BindView(R.id.layout_test_switch)
    RelativeLayout testSwitchRelativeLayout;
    @BindView(R.id.dw_setting_icon)
    ImageView dwAvatar;
    @BindView(R.id.tv_setting_sign_out)
    TextView tvSignOut;
    @BindView(R.id.tv_permission_before_api_23)
    TextView tvPermissionAboveApi23;
    @BindView(R.id.img_sex)
    UIImageView imgSex;
    @BindView(R.id.layout_setting_member)
    RelativeLayout layoutMemberInfo;
    @BindView(R.id.layout_setting_htid)
    RelativeLayout layoutHtid;
    @BindView(R.id.layout_setting_copy_wechat_id)
    View followStress;
    @BindView(R.id.dw_setting_member_constellation)
    UIImageView dwConstellations;
    @BindView(R.id.dw_setting_member_years_old)
    UIImageView dwYearsOld;
    @BindView(R.id.layout_setting_cancel_account)
    RelativeLayout cancelAccountRelativeLayout;
    @BindView(R.id.ll_third_part_icons)
    LinearLayout iconsLinearLayout;
    @BindView(R.id.tv_title_title)
    TextView tvTitle;

    /**
     * Bind-phone dialog built by showBindDialog; kept as a field so onDestroy can dismiss it if it
     * is still showing.
     */
    private Dialog loadingDialog;

    /**
     * Set by loadMemberInfo; true when the member has an empty mobile, which makes onClickMobile
     * open the phone-binding screen directly.
     */
    private boolean mobileIsNull;//手机是否为空
    /**
     * Set by loadMemberInfo; true when none of the third-party name fields produced an icon.
     */
    private boolean wcnameIsNull;//是否未绑定第三方帐号
    /**
     * Guards openTipBar so a second tap during the three-second display does not restart the
     * animation or queue another hide.
     */
    private boolean tipBarIsOpen = false;//绑定弹框是否打开
    /**
     * Runs the delayed hide of the tip bar; onDestroy clears its pending callbacks so nothing
     * touches views after the activity is gone.
     */
    private Handler mHandler = new Handler();
    /**
     * Refreshed from the application on each onResume; set to null if that lookup throws.
     */
    private Member member;
    private OnlineParaModel mOnlineParaModel;
    /**
     * Filled by getOnlineParams with share data and navigation-bar metrics once the online
     * parameters arrive.
     */
    private Bundle bundle = new Bundle();

    @OnClick(R.id.iv_title_left)
    void back() {
        finish();
    }

    @OnClick(R.id.tv_setting_cache)
    void clearCache() {
        // Recomputes the size label right after clearing, so the text reflects what remains on
        // disk.
        CacheUtils.clearAllCache(this);
        loadCache();
    }

    @OnClick(R.id.dw_setting_icon)
    void setAvatar() {
        startActivity(new Intent(this, UpdateMemberActivity.class));
    }

    @OnClick(R.id.ll_contact_bu_luo)
    void openBuLuo() {
        CommonUtils.joinQQGroup(this, "fGZlhkwuNYXnfCq23879gadQBjphVr7S");
    }

    @OnClick(R.id.layout_setting_member)
    void updateMemberInfo() {
        HashMap<String, Object> map = new HashMap<>();
        // The event carries a single placeholder attribute so the analytics call always has a
        // non-empty map.
        map.put("emptyValue", "1");
        MobclickAgent.onEventObject(this, "SettingOnClickUpdateInfo", map);
        startActivity(new Intent(this, UpdateMemberActivity.class));
    }

    @OnClick(R.id.rl_footer_clear)
    void signOut() {
        // Logged in: sign out, reset the cached notification display, redraw and tell other
        // screens to refresh. Logged out: the same row opens login with a slide-up transition.
        if (CommonUtils.isLogin()) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("emptyValue", "1");
            MobclickAgent.onEventObject(this, "SettingOnClickClearCache", map);
            CommonUtils.signOut(this);
            // The notification model outlives the session, so its song name and button states are
            // reset here to stop it showing the previous user's playback.
            CommonUtils.getNotificationMusicModel().setMusicName("");//退出登录后,清空notification的缓存数据
            CommonUtils.getNotificationMusicModel().setStartButtonVisible(false);
            CommonUtils.getNotificationMusicModel().setNextButtonGone(true);
            // Redraws this screen with whatever login state signOut leaves; with no login the
            // profile rows are hidden and the footer reads as a login prompt.
            loadMemberInfo();
            // Broadcast on the main-thread bus so subscribed screens reload their content for the
            // new login state.
            MainThreadBus.getInstance().post("REFRESHALL");
        } else {
            startActivity(new Intent(this, LoginActivity.class));
            overridePendingTransition(R.anim.login_push_up_in, R.anim.anim_activity_no_anim);
        }
    }

    @OnClick(R.id.clearAllDirectory)
    void onClickAllDirectory() {
        // A failed deletion is only logged; the players are still released, the toast shown and
        // "refresh_imm" posted either way.
        try {
            CommonUtils.deleteAllDirectory();
        } catch (Exception e) {
            e.printStackTrace();
        }
        CoreMusicServiceManager.getInstance().removeAllExoPlayer();
        CommonUtils.showToast(this, "清除成功");
        MainThreadBus.getInstance().post("refresh_imm");
    }

    @OnClick(R.id.layout_setting_copy_wechat_id)
    void followStress() {
        ClipboardUtils.copy(this, getStringRes(R.string.str_stress_wechat_name));
        CommonUtils.showToast(this, getStringRes(R.string.str_setting_copy));
    }

    @OnClick(R.id.i_setting_phone)
    void onClickMobile() {
        // Three cases when logged in: no mobile opens phone binding; a mobile but no linked
        // third-party account shows a toast; both present asks for confirmation in the bind dialog
        // before rebinding.
        if (CommonUtils.isLogin()) {
            if (mobileIsNull) {
                //如果手机为空
                startActivity(new Intent(this, BindPhoneActivity.class));//绑定手机界面
            } else {
                if (wcnameIsNull) {
                    CommonUtils.showLongToast("请先绑定第三方帐号");
                } else {
                    showBindDialog();
                }
            }
        } else {
            startActivity(new Intent(this, LoginActivity.class));
            overridePendingTransition(R.anim.login_push_up_in, R.anim.anim_activity_no_anim);
        }
    }

    @OnClick(R.id.layout_setting_wechat)
    void onClickWechat() {
        // A logged-in member without a mobile sees the sliding tip bar instead of the binding
        // screen; logged-out users go straight to the third-party binding screen.
        if (CommonUtils.isLogin()) {
            if (BaseApplicationLike.getInstance().getMember().getMobile() == null) {
                openTipBar();
            } else {
                startActivity(new Intent(this, BindThirdPartyActivity.class));
            }
        } else {
            startActivity(new Intent(this, BindThirdPartyActivity.class));
        }
    }

    @OnClick(R.id.i_setting_soft)
    void jumpPerfectUse() {
        // Opens the introduce screen at a fixed sidebar entry.
        startActivity(new Intent(this, IntroduceActivity.class).putExtra("sidebar_id", 22));
    }

    @OnClick(R.id.i_setting_permission_above_23)
    void onClickPermissionAbove23() {
        // Flushing pending transactions first makes isAdded and the tag lookup see a show() that
        // is still queued, so fast double taps cannot add the guide twice.
        getSupportFragmentManager().executePendingTransactions();
        if (!requestPowerGuideDialogFragment.isAdded() && getSupportFragmentManager().findFragmentByTag("guide") == null) {
            requestPowerGuideDialogFragment.show(getSupportFragmentManager(), "guide");
        }
    }

    @OnClick(R.id.tv_setting_cancel_account)
    void jump2CancelAccount() {
        startActivity(new Intent(this, CancellationAccountActivity.class));
    }
    /**请求权限指引单独创建一个实例*/
    private RequestPowerGuide2DialogFragment requestPowerGuideDialogFragment =new RequestPowerGuide2DialogFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
    }

    @Override
    protected void initView() {
        // Registration must happen before getSmoothTab can receive events; it is undone in
        // onDestroy.
        MainThreadBus.getInstance().register(this);
        // In immersive mode the title bar is pushed down by the saved status-bar height, which
        // falls back to 50 px if it was never stored.
        if (CommonUtils.setImmersiveMode(this)) {
            RelativeLayout titleLayout = (RelativeLayout) findViewById(R.id.layout_general_title_bg);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    CommonUtils.dip2px(this, 44));
            layoutParams.setMargins(0, BaseApplicationLike.getInstance().appPreferences.getInt("statusBarHeight", 50), 0, 0);
            titleLayout.setLayoutParams(layoutParams);
        } else {
            CommonUtils.setStatusBarColor(this, Color.parseColor("#F7F7F7"));
        }
        // On tall-aspect screens the margin gets an extra 8 dp and replaces the params set above;
        // with a stored height of 72 px at density 3 the top margin becomes 72 + 24 = 96 px.
        if (CommonUtils.isMaxAspect2(this)) {
            RelativeLayout titleLayout = (RelativeLayout) findViewById(R.id.layout_general_title_bg);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    CommonUtils.dip2px(this, 44));
            layoutParams.topMargin = BaseApplicationLike.getInstance().appPreferences.getInt("statusBarHeight", 50) + CommonUtils.dip2px(this, 8);
            titleLayout.setLayoutParams(layoutParams);
        }
        if (!BaseApplicationLike.getInstance().isApiRelease()) {
            testSwitchRelativeLayout.setVisibility(View.VISIBLE);
            mDebugSwitchCompat.setChecked(BaseApplicationLike.getInstance().appPreferences.getBoolean("debug_print", false));
        } else {
            testSwitchRelativeLayout.setVisibility(View.GONE);
        }
        CommonUtils.changeStatusLightTextColor(this, true);
        tvTitle.setText(getStringRes(R.string.str_set));
        tvPermissionAboveApi23.setVisibility(View.VISIBLE);
        // Both push switches default to on when no preference has been saved yet.
        mVipPushAttentionStressCheckView.setChecked(BaseApplicationLike.getInstance().appPreferences.getBoolean("vip.content.push", true));
        mNewContentAttentionStressCheckView.setChecked(BaseApplicationLike.getInstance().appPreferences.getBoolean("new.content.push", true));
        mVipPushAttentionStressCheckView.setDrawCircleColor(Color.parseColor("#73AEF2"));
        mNewContentAttentionStressCheckView.setDrawCircleColor(Color.parseColor("#73AEF2"));
    }

    @Override
    protected void setListener() {
        // Each listener writes its preference immediately; onDestroy later reads the switch states
        // to decide on push registration.
        mDebugSwitchCompat.setOnCheckChangeListener(isChecked -> BaseApplicationLike.getInstance().saveSharePreference("debug_print", isChecked));
        mNewContentAttentionStressCheckView.setOnCheckChangeListener(isChecked -> {
            BaseApplicationLike.getInstance().saveSharePreference("new.content.push", isChecked);
        });
        mVipPushAttentionStressCheckView.setOnCheckChangeListener(isChecked -> {
            BaseApplicationLike.getInstance().saveSharePreference("vip.content.push", isChecked);
        });
    }

    @Override
    protected void initBusinessLogic() {
        // The online parameters are fetched once per creation, while member data is reloaded in
        // onResume.
        getOnlineParams();
        loadCache();
    }

    private void loadCache() {
        try {
            // Any failure while measuring the cache is logged and leaves the previous label text
            // unchanged.
            tvCache.setText(CacheUtils.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载个人信息
     */
    private void loadMemberInfo() {
        if (CommonUtils.isLogin()) {
            cancelAccountRelativeLayout.setVisibility(View.VISIBLE);
            layoutHtid.setVisibility(View.VISIBLE);
            // An empty mobile shows the "no phone" text; otherwise the masked mobile from
            // getHintMobile is put into the login-name string.
            if (TextUtils.isEmpty(member.getMobile())) {
                mobileIsNull = true;
                tvPhone.setText(getString(R.string.str_setting_null_phone));
            } else {
                mobileIsNull = false;
                tvPhone.setText(getStringRes(R.string.str_setting_login_name, member.getHintMobile()));
            }
            layoutMemberInfo.setVisibility(View.VISIBLE);
            // Becomes true if any of the four third-party checks below adds an icon; its negation
            // is stored in wcnameIsNull.
            boolean isWeChat = false;
            // Clearing the row first keeps icons from piling up, because this method runs on every
            // resume and after sign-out.
            iconsLinearLayout.removeAllViews();
            if (!TextUtils.isEmpty(member.getQq_name())) {
                ImageView imageView = new ImageView(this);
                imageView.setImageResource(R.mipmap.social_qq_active);
                LinearLayout.LayoutParams imageViewLayoutParams = new LinearLayout.LayoutParams(CommonUtils.dip2px(this, 24), CommonUtils.dip2px(this, 24));
                imageViewLayoutParams.leftMargin = CommonUtils.dip2px(this, 2);
                iconsLinearLayout.addView(imageView, imageViewLayoutParams);
                isWeChat = true;
            }
            if (!TextUtils.isEmpty(member.getWb_name())) {
                ImageView imageView = new ImageView(this);
                imageView.setImageResource(R.mipmap.social_sina_active);
                LinearLayout.LayoutParams imageViewLayoutParams = new LinearLayout.LayoutParams(CommonUtils.dip2px(this, 24), CommonUtils.dip2px(this, 24));
                imageViewLayoutParams.leftMargin = CommonUtils.dip2px(this, 2);
                iconsLinearLayout.addView(imageView, imageViewLayoutParams);
                isWeChat = true;
            }
            if (!TextUtils.isEmpty(member.getWcname())) {
                ImageView imageView = new ImageView(this);
                imageView.setImageResource(R.mipmap.social_wechat_active);
                LinearLayout.LayoutParams imageViewLayoutParams = new LinearLayout.LayoutParams(CommonUtils.dip2px(this, 24), CommonUtils.dip2px(this, 24));
                imageViewLayoutParams.leftMargin = CommonUtils.dip2px(this, 2);
                iconsLinearLayout.addView(imageView, imageViewLayoutParams);
                isWeChat = true;
            }
            // One shared icon stands for either getHw_name or getMi being set, so a member with
            // both still gets a single icon.
            if (!TextUtils.isEmpty(member.getHw_name()) || !TextUtils.isEmpty(member.getMi())) {
                ImageView imageView = new ImageView(this);
                imageView.setImageResource(R.mipmap.social_third_active);
                LinearLayout.LayoutParams imageViewLayoutParams = new LinearLayout.LayoutParams(CommonUtils.dip2px(this, 24), CommonUtils.dip2px(this, 24));
                imageViewLayoutParams.leftMargin = CommonUtils.dip2px(this, 2);
                iconsLinearLayout.addView(imageView, imageViewLayoutParams);
                isWeChat = true;
            }
            wcnameIsNull = !isWeChat;
            tvSignOut.setText(getStringRes(R.string.str_sign_out));
            setUserIcon();
            tvUserName.setText(member.getMemberName());
            setSex(member.getSex());
            if (member.getBirthday() != null) {
                // The birthday is in seconds and is multiplied by 1000 to get the milliseconds
                // Date expects; for example, 1000000000 becomes 1000000000000 ms.
                loadConstellation(CommonUtils.getConstellation(new Date(member.getBirthday().longValue() * 1000L)));
                loadYearsOle(CommonUtils.getYearsOld(new Date(member.getBirthday().longValue() * 1000L)));
            }
            tvHtid.setText(member.getHtid());
        } else {
            // Logged-out layout hides the member, account-cancellation and id rows and turns the
            // phone and footer labels into login prompts.
            cancelAccountRelativeLayout.setVisibility(View.GONE);
            iconsLinearLayout.removeAllViews();
            tvUserNameHint.setText(getStringRes(R.string.str_setting_other_account));
            layoutMemberInfo.setVisibility(View.GONE);
            tvSignOut.setText(getStringRes(R.string.str_login));
            tvPhone.setText(getStringRes(R.string.str_login));
            layoutHtid.setVisibility(View.GONE);
            tvHtid.setText("");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Read fresh on each resume so changes made on the profile or binding screens show
            // once the user comes back.
            member = BaseApplicationLike.getInstance().getMember();
        } catch (Exception e) {
            e.printStackTrace();
            member = null;
        }
        loadMemberInfo();
    }

    //星座
    final int constellationResArr[] = new int[]{
            R.mipmap.menu_set_capricor,
            R.mipmap.menu_set_aquarius,
            R.mipmap.menu_set_pisces,
            R.mipmap.menu_set_aries,
            R.mipmap.menu_set_taurus,
            R.mipmap.menu_set_gemini,
            R.mipmap.menu_set_cancer,
            R.mipmap.menu_set_leo,
            R.mipmap.menu_set_virgo,
            R.mipmap.menu_set_libra,
            R.mipmap.menu_set_scorpio,
            R.mipmap.menu_set_sagittarius,
            R.mipmap.menu_set_capricor
    };

    //年龄
    final int yearsOldResArr[] = new int[]{
            R.mipmap.menu_set_75, //70后
            R.mipmap.menu_set_75s,//75后
            R.mipmap.menu_set_80s,//80后
            R.mipmap.menu_set_90s,//90后
            R.mipmap.menu_set_95s,//95后
    };

    /**
     * 设置星座
     *
     * @param constellation 星座ID
     */
    private void loadConstellation(int constellation) {
        dwConstellations.setImageResource(constellationResArr[constellation]);
    }

    /**
     * 设置年龄
     */
    private void loadYearsOle(int index) {
        dwYearsOld.setImageResource(yearsOldResArr[index]);
    }

    /**
     * 设置性别 1:男;2:女
     */
    private void setSex(String sex) {
        // "1" shows the male icon and "2" the female one; empty or any other value clears the
        // image.
        if (TextUtils.isEmpty(sex)) {
            imgSex.setImageDrawable(null);
            return;
        }
        switch (sex) {
            case "1":
                imgSex.setImageResource(R.mipmap.menu_set_male);
                break;
            case "2":
                imgSex.setImageResource(R.mipmap.menu_set_female);
                break;
            default:
                imgSex.setImageDrawable(null);
                break;
        }
    }

    /**
     * 获取分享内容
     */
    public void getOnlineParams() {
        // GET request with type 2 and version 0; a response is used only when its status is 1.
        String url = ServerConfig.getReleaseServer() + "GetOnlinePara";
        Map<String, String> params = new HashMap<>();
        params.put("type", "2");
        params.put("ver", "0");
        HttpUtils.getByMap(BaseApplicationLike.getInstance(), url, params, null, new AuthCheckSubscriber(BaseApplicationLike.getInstance()) {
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
                if (jsonResult == null) {
                    return;
                }
                if (jsonResult.getStatus() == 1) {
                    // The data field is serialized back to JSON and parsed again, turning the
                    // generic payload into an OnlineParaModel.
                    mOnlineParaModel = JSON.parseObject(JSON.toJSONString(jsonResult.getData()), OnlineParaModel.class);

                    bundle.putString("SHARE_DATA", mOnlineParaModel.getSetShareData());
                    // Stores the navigation-bar height plus a 15 dp margin; for example, 126 px
                    // plus 45 px at density 3 gives 171.
                    bundle.putInt("NavigationBarHeight", CommonUtils.getNavigationBarHeight(SettingActivity.this) + CommonUtils.dip2px(SettingActivity.this, 15));
                    bundle.putBoolean("HasNavigationBar", CommonUtils.checkHasNavigationBar(SettingActivity.this));
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MainThreadBus.getInstance().unregister(this);
        mHandler.removeCallbacksAndMessages(null);
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        PushManager2 pushManager2 = new PushManager2();
        // Push stays registered only when both the new-content and the member push switches are
        // on; turning off either one cancels it.
        if (mNewContentAttentionStressCheckView.isChecked() && mVipPushAttentionStressCheckView.isChecked()) {
            pushManager2.initPush(BaseApplicationLike.getInstance());
        } else {
            pushManager2.cancelPush(BaseApplicationLike.getInstance());
        }
    }

    private void openTipBar() {
        if (tipBarIsOpen) {
            return;
        }
        tipBarIsOpen = true;
        tipTextView.setVisibility(View.VISIBLE);
        // Slides the tip down from 40 dp above its place over one second, and the delayed task
        // below hides it after three seconds and clears the guard.
        Animation animation = new TranslateAnimation(0, 0, -CommonUtils.dip2px(this, 40), 0);
        animation.setDuration(1000);
        tipTextView.startAnimation(animation);
        mHandler.postDelayed(() -> {
            tipTextView.setVisibility(View.GONE);
            tipBarIsOpen = false;
        }, 3000);
    }

    /**
     * 显示对话框
     */
    private void showBindDialog() {
        View view = View.inflate(this, R.layout.dialog_bind_phone, null);

        // Each call builds a new dialog and replaces the field, so onDestroy dismisses only the
        // most recent one.
        loadingDialog = new Dialog(this, R.style.loading_dialog);
        Window window = loadingDialog.getWindow();
        // Without a window the dialog cannot be styled or shown, so the method leaves before any
        // listeners are attached.
        if (window == null) {
            return;
        }
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setGravity(Gravity.CENTER);
        view.findViewById(R.id.btn_cancel).setOnClickListener(view1 -> {
            loadingDialog.dismiss();
        });
        view.findViewById(R.id.btn_sure).setOnClickListener(view12 -> {
            loadingDialog.dismiss();
            startActivity(new Intent(this, BindPhoneActivity.class));
        });

        loadingDialog.setContentView(view, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        loadingDialog.setCanceledOnTouchOutside(true);
        loadingDialog.show();
    }

    /**
     * 设置用户头像
     */
    private void setUserIcon() {
        // Reads the member from the application cache, not from the member field; requireNonNull
        // throws if the cache holds no member.
        Member member = (Member) BaseApplicationLike.getInstance().cache.get("member");
        if (!TextUtils.isEmpty(Objects.requireNonNull(member).getImgurl())) {
            ImageLoader.loadImageWithApply(this, member.getImgurl(), RequestOptions.bitmapTransform(new CropCircleWithBorderTransformation(CommonUtils.dip2px(this, 2), Color.WHITE)), R.mipmap.icon_user_default, dwAvatar);
        } else {
            // The default avatar is loaded first and then replaced by a male or female placeholder
            // when the sex is "1" or "2".
            ImageLoader.loadImageWithApply(this, R.mipmap.icon_user_default, RequestOptions.bitmapTransform(new CropCircleWithBorderTransformation(CommonUtils.dip2px(this, 2), Color.WHITE)), dwAvatar);
            if ("1".equals(member.getSex())) {
                ImageLoader.loadImageWithApply(this, R.mipmap.icon_user_male, RequestOptions.bitmapTransform(new CropCircleWithBorderTransformation(CommonUtils.dip2px(this, 2), Color.WHITE)), dwAvatar);
            } else if ("2".equals(member.getSex())) {
                ImageLoader.loadImageWithApply(this, R.mipmap.icon_user_female, RequestOptions.bitmapTransform(new CropCircleWithBorderTransformation(CommonUtils.dip2px(this, 2), Color.WHITE)), dwAvatar);
            }
        }
    }

    //注销帐号后关闭本页并刷新
    @Subscribe
    public void getSmoothTab(SmoothToTabModel mSmoothToTab) {
        // Skips events after finish() has been called, so a repeated cancellation event does not
        // post REFRESHALL again.
        if (isFinishing()) {
            return;
        }

        if (mSmoothToTab.getTag() == null) {
            return;
        }

        // After the account is cancelled this screen closes, and REFRESHALL tells the remaining
        // screens to reload for the logged-out state.
        if (mSmoothToTab.getTag().equals("CANCEL_ACCOUNT")) {
            finish();
            MainThreadBus.getInstance().post("REFRESHALL");
        }
    }
}
