/*
 * Drives the "Mine" tab: it shows the signed-in member's avatar, VIP state, balance,
 * unread-message count and several badge dots, and routes taps to the matching screens. Member
 * data comes from the application singleton and is re-read in initView and onResume; onResult
 * redraws the user panel from that cached member. The paused flag, set in onPause and cleared in
 * onResume, keeps the share dialog and the now-playing bar from being touched while the screen is
 * in the background. Two flows run across callbacks: a camera request sets pendingPermissionAction
 * before asking, and onRequestPermissionsResult acts on it; the scan and login screens report back
 * through onActivityResult.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.main;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.request.RequestOptions;
import com.zenvitor.xcuilibrary.view.PlayMusicView;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.AuthCheckSubscriber;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.base.RxLoadingFragment;
import com.zenvitor.xinchao.stressandroid.callback.MessageView;
import com.zenvitor.xinchao.stressandroid.config.PreferenceKeys;
import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.evaluate.ActivityCenterController;
import com.zenvitor.xinchao.stressandroid.model.PlayMusicModel;
import com.zenvitor.xinchao.stressandroid.model.meditation.MeditationModel;
import com.zenvitor.xinchao.stressandroid.model.mine.VersionModel;
import com.zenvitor.xinchao.stressandroid.model.result.JsonResult;
import com.zenvitor.xinchao.stressandroid.model.result.Member;
import com.zenvitor.xinchao.stressandroid.model.result.OnlineParaModel;
import com.zenvitor.xinchao.stressandroid.service.CoreMusicServiceManager;
import com.zenvitor.xinchao.stressandroid.service.ImageLoader;
import com.zenvitor.xinchao.stressandroid.ui.activity.about.AboutStressActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.general.ExchangeActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.general.WebViewActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.introduce.IntroduceActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.login.LoginActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.meditation.SimpleMeditationActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.meditation.Topic7DaysActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.mine.BuyHistoryActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.mine.IntegralSignInActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.mine.QuestionnaireRecordActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.mine.RechargeActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.mine.VipCenterActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.mine.XCFeedBackActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.news.NewsActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.question.QuestionnaireActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.setting.SettingActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.setting.UpdateMemberActivity;
import com.zenvitor.xinchao.stressandroid.ui.fragment.home.RequestRightBottomDialogFragment;
import com.zenvitor.xinchao.stressandroid.ui.fragment.home.recommend.TreatMusicActivity;
import com.zenvitor.xinchao.stressandroid.ui.fragment.mine.setting.SettingBottomDialogFragment;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.HttpUtils;
import com.zenvitor.xinchao.stressandroid.utils.ScreenUtils;
import com.shuhao.uiimageview.UIImageView;
import com.squareup.otto.Subscribe;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.utils.ContextUtil;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import io.realm.Realm;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class MineFragment extends RxLoadingFragment implements MessageView {

    /**
     * Request code for the login screen opened from the questionnaire entry; onActivityResult uses
     * it to continue to the record screen once the user has logged in.
     */
    private static final int REQUEST_LOGIN = 200;
    /**
     * Request code for the QR scan screen; its result extras are read in onActivityResult.
     */
    private static final int REQUEST_CAPTURE = 585;
    /**
     * Code passed to handle() from initView, and again from onResume when the "isUpdateUser"
     * preference is set.
     */
    private static final int REQUEST_USER_UPDATE = 10001;
    @BindView(R.id.dw_mine_icon)
    ImageView dwMineIcon;
    @BindView(R.id.tv_balance)
    TextView balanceFangZhengTextView;
    @BindView(R.id.iv_scan)
    ImageView scanImageView;
    @BindView(R.id.tv_vip_tip)
    TextView vipTipTextView;
    @BindView(R.id.tv_join_vip)
    TextView joinVipTextView;
    @BindView(R.id.tv_vip_time)
    TextView vipTimeTextView;
    @BindView(R.id.iv_vip_label)
    UIImageView vipLabelImageView;
    @BindView(R.id.tv_mine_user_name)
    TextView userName;
    @BindView(R.id.rl_mine_top)
    RelativeLayout topRelativeLayout;
    @BindView(R.id.iv_bottom_icon)
    UIImageView bottomIconImageView;
    @BindView(R.id.tv_news_num)
    TextView newsNumTextView;
    @BindView(R.id.view_red_circle)
    View redCircleView;
    @BindView(R.id.view_red_circle2)
    View redCircleView2;
    @BindView(R.id.view_integral_red_circle)
    View integralRedCircleView;
    @BindView(R.id.pmv)
    PlayMusicView playMusicView;
    @BindView(R.id.rl_pmv)
    RelativeLayout pmvRelativeLayout;
    @BindView(R.id.tv_wait_to_get_integral)
    TextView getIntegralTextView;

    private Member member;
    @BindView(R.id.civ_mine)
    UIImageView cornersImageView;

    private OnlineParaModel onlineParaModel;

    private ActivityCenterController activityCenterController;
    /**
     * Set true in onPause and false in onResume; the share dialog and the play-bar refresh both
     * check it.
     */
    private boolean paused = false; //判断当前界面是否在后台
    private Bundle shareBundle = new Bundle();

    /**
     * Formats the balance with exactly two decimals, so "12.5" is shown as "12.50" and "3" as
     * "3.00".
     */
    private DecimalFormat balanceFormat = new DecimalFormat("0.00");
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * startActivity comes first and overridePendingTransition second, so the animation applies to
     * the screen just started and it slides up. requireNonNull throws if the fragment is detached.
     */
    @OnClick(R.id.ll_balance)
    void jump2Recharge() {
        startActivity(new Intent(getContext(), RechargeActivity.class));
        Objects.requireNonNull(getActivity()).overridePendingTransition(R.anim.login_push_up_in, R.anim.anim_activity_no_anim);
    }

    @OnClick({R.id.jump_2_vip_center,R.id.ll_join_vip,R.id.tv_join_vip})
    void jump2Vip(){
        startActivity(new Intent(getContext(), VipCenterActivity.class));
        Objects.requireNonNull(getActivity()).overridePendingTransition(R.anim.login_push_up_in, R.anim.anim_activity_no_anim);
    }

    @OnClick(R.id.iv_mine_set)
    void jump2Setting() {
        startActivity(new Intent(getContext(), SettingActivity.class));
    }

    /**
     * Reads the member from the application instance instead of the cached field, so a login that
     * happened since the last resume is already seen here. Without a member the login screen opens
     * with the slide-up animation.
     */
    @OnClick(R.id.rl_mine_email)
    void jump2Email() {
        if (BaseApplicationLike.getInstance().getMember() != null) {
            startActivity(new Intent(getActivity(), NewsActivity.class));
        } else {
            startActivity(new Intent(getContext(), LoginActivity.class));
            Objects.requireNonNull(getActivity()).overridePendingTransition(R.anim.login_push_up_in, R.anim.anim_activity_no_anim);
        }
    }

    /**
     * 跳转到正在播放的音乐的目标页面。
     */
    @OnClick(R.id.rl_bottom)
    void jump2MusicTarget(){
        // Returns early when the current track does not allow jumping or no one is logged in.
        // After that, the play type decides the target, and play types other than meditation and
        // heal do nothing.
        final PlayMusicModel playMusicModel = CoreMusicServiceManager.getInstance().getPlayMusicModel();
        if (!playMusicModel.isCanJump() || !CommonUtils.isLogin()) {
            return;
        }
        int playingType = playMusicModel.getPlayType();
        switch (playingType) {
            case PlayMusicModel.PLAY_MEDITATION:
                // The default Realm instance is closed in the finally block, so it is released on
                // every path, including the early return when the record is missing.
                final Realm realm = Realm.getDefaultInstance();
                try {
                    final MeditationModel pm = realm.where(MeditationModel.class).equalTo("id", playMusicModel.getPlayId()).findFirst();
                    // If the meditation is not stored locally, CommonUtils.getMeditationItem is
                    // asked for it, and openMeditation repeats the Realm lookup in its callback.
                    if (pm == null) {
                        CommonUtils.getMeditationItem(playMusicModel.getPlayId(), view -> openMeditation(playMusicModel, view));
                        return;
                    }
                    // A non-zero class_hour chooses the seven-day topic screen and zero chooses
                    // the single session. Both get the same "meditationId" extra.
                    if (pm.getClass_hour() != 0) {
                        //如果类型不为0，则进入七天冥想
                        startActivity(new Intent(getContext(), Topic7DaysActivity.class).putExtra("meditationId", pm.getId()));
                    } else {
                        //否则直接进入冥想界面
                        startActivity(new Intent(getContext(), SimpleMeditationActivity.class).putExtra("meditationId", pm.getId()));
                    }
                } finally {
                    realm.close();
                }
                break;
            case PlayMusicModel.PLAY_HEAL:
                // Heal tracks need no local lookup; the play id goes straight to the screen as
                // "HEAL_ID".
                Intent intent = new Intent(getContext(), TreatMusicActivity.class);
                intent.putExtra("HEAL_ID", playMusicModel.getPlayId());
                startActivity(intent);
                break;
        }

    }

    /**
     * 打开冥想详情界面。
     */
    private void openMeditation(PlayMusicModel playMusicModel, View view) {
        // Runs as the callback after the meditation item has been fetched. It reads Realm again by
        // play id and does nothing if the record is still absent. Realm is closed on both the
        // absent path and the normal path.
        final Realm realm = Realm.getDefaultInstance();
        final MeditationModel pm = realm.where(MeditationModel.class).equalTo("id", playMusicModel.getPlayId()).findFirst();
        if (pm == null) {
            realm.close();
            return;
        }
        if (pm.getClass_hour() != 0) {
            //如果类型不为0，则进入七天冥想
            startActivity(new Intent(getContext(), Topic7DaysActivity.class).putExtra("meditationId", pm.getId()));
        } else {
            //否则直接进入冥想界面
            startActivity(new Intent(getContext(), SimpleMeditationActivity.class).putExtra("meditationId", pm.getId()));
        }
        realm.close();
    }

    public static Fragment newInstance() {
        return new MineFragment();
    }

    /**
     * Whenever this callback fires, the avatar, VIP and balance views are redrawn from the cached
     * member, whatever value i holds.
     */
    @Override
    protected void onResult(int i) {
        initLoadingDialog();
    }

    @OnClick(R.id.iv_scan)
    void jump2Scan() {
        // When the camera permission is already granted, the scan screen opens right away.
        // Otherwise an explanation dialog is shown first, and the system request is made only
        // after the user confirms it.
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        boolean isGranted = rxPermissions.isGranted(Manifest.permission.CAMERA);
        if (!isGranted) {
            CommonUtils.showRequestRightDialog(getActivity(), getFragmentManager(), "请打开相机权限", "该功能需要调用相机，用于上传图片", new RequestRightBottomDialogFragment.SureRequestListener() {
                @Override
                public void sureRequest() {
                    // Records what to do once permission is granted, because
                    // onRequestPermissionsResult dispatches on this field. It must be set before
                    // requestPermissions is called.
                    pendingPermissionAction = ACTION_CAMERA_SETTINGS;
                    requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
                }
            });
        } else {
            //跳转到扫描页面
            startActivityForResult(new Intent(getActivity(), CaptureActivity.class), REQUEST_CAPTURE);
        }
    }

    @OnClick({R.id.ll_login, R.id.ll_mine_question, R.id.ll_mine_about, R.id.ll_mine_feedback, R.id.ll_mine_share, R.id.rl_jump_user_info, R.id.ll_buy, R.id.ll_questionnaire_test, R.id.ll_run_perfect, R.id.ll_discount_exchange, R.id.ll_mine_integral, R.id.rl_mine_coupon})
    void onClick(View view) {
        // One handler covers all the list entries; the clicked view's id chooses the target
        // screen.
        switch (view.getId()) {
            case R.id.ll_buy:
                //购买记录
                startActivity(new Intent(getContext(), BuyHistoryActivity.class));
                break;
            case R.id.ll_discount_exchange:
                Objects.requireNonNull(getActivity()).startActivity(new Intent(getActivity(), ExchangeActivity.class).putExtra("webViewUrl", ServerConfig.getWebsite() + "ht/exchange"));
                break;
            case R.id.ll_login:
            case R.id.rl_jump_user_info:
                // Uses the cached member field, which initView and onResume refresh. A null member
                // opens login with the slide-up animation; otherwise the profile editor opens.
                if (member == null) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    Objects.requireNonNull(getActivity()).overridePendingTransition(R.anim.login_push_up_in, R.anim.anim_activity_no_anim);
                } else {
                    startActivity(new Intent(getActivity(), UpdateMemberActivity.class));
                }
                break;
            case R.id.ll_mine_question:
                //评测记录
                startActivity(new Intent(getActivity(), QuestionnaireActivity.class));
                break;
            case R.id.ll_mine_integral:
                // Clears the flag before leaving, so the next onResume hides the integral red dot.
                BaseApplicationLike.getInstance().saveSharePreference("needShowIntegralRedCircle", false);
                //积分记录
                startActivity(new Intent(getContext(), IntegralSignInActivity.class));
                break;
            case R.id.ll_questionnaire_test:
                //问卷测试记录
                if (!CommonUtils.isLogin()) {
                    startActivityForResult(new Intent(getContext(), LoginActivity.class), REQUEST_LOGIN);
                } else {
                    startActivity(new Intent(getContext(), QuestionnaireRecordActivity.class));
                }
                break;
            case R.id.ll_run_perfect:
                startActivity(new Intent(getContext(), IntroduceActivity.class).putExtra("sidebar_id", 22));
                break;
            case R.id.ll_mine_share:
                //分享
                Objects.requireNonNull(getActivity()).getSupportFragmentManager().executePendingTransactions();
                if (!settingDialog.isAdded()
                        && getActivity().getSupportFragmentManager().findFragmentByTag("share") == null
                        && !paused) {
                    // shareBundle holds values only if setOnlineParaModel found a non-empty
                    // activity-center value; otherwise the dialog gets an empty bundle.
                    settingDialog.setArguments(shareBundle);
                    settingDialog.show(getActivity().getSupportFragmentManager(), "share");
                }
                break;
            case R.id.ll_mine_feedback:
                //反馈
                Objects.requireNonNull(getActivity()).startActivity(new Intent(getActivity(), XCFeedBackActivity.class).putExtra("webViewUrl", "https://support.qq.com/product/76671"));
                break;
            case R.id.ll_mine_about:
                //关于
                HashMap<String, Object> map = new HashMap<>();
                map.put("emptyValue", "1");
                MobclickAgent.onEventObject(getContext(), "OpenAboutStress", map);
                startActivity(new Intent(getContext(), AboutStressActivity.class));
                break;
        }
    }

    private static final int ACTION_CAMERA_SETTINGS = 201;
    private static final int ACTION_FEEDBACK = 202;
    private static final int REQUEST_CAMERA_PERMISSION = 101;

    /**
     * Holds ACTION_CAMERA_SETTINGS or ACTION_FEEDBACK. Only the granted branch of
     * onRequestPermissionsResult reads it.
     */
    private int pendingPermissionAction;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        //修复沉浸式店面布局的问题
        if (CommonUtils.setImmersiveMode(getActivity())) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) topRelativeLayout.getLayoutParams();
            lp.topMargin = BaseApplicationLike.getInstance().appPreferences.getInt("statusBarHeight", 50);
            topRelativeLayout.setLayoutParams(lp);
        }

        // On tall-aspect screens the block below sets topMargin again to the status-bar height
        // plus 15dp, replacing the value just set above, and lifts the bottom logo by 30dp.
        boolean isMaxAspectRatio = CommonUtils.isMaxAspect2(Objects.requireNonNull(getContext()));

        //解决全面屏底部的像素问题
        if (isMaxAspectRatio) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) topRelativeLayout.getLayoutParams();
            lp.topMargin = BaseApplicationLike.getInstance().appPreferences.getInt("statusBarHeight", 50) + CommonUtils.dip2px(getContext(), 15);
            topRelativeLayout.setLayoutParams(lp);
            //底部logo适配移动
            LinearLayout.LayoutParams lp2 = (LinearLayout.LayoutParams) bottomIconImageView.getLayoutParams();
            lp2.bottomMargin = CommonUtils.dip2px(getContext(), 30);
            bottomIconImageView.setLayoutParams(lp2);
        }
        // Spare vertical space is the screen height minus the content height: 688dp plus 80dp of
        // extra chrome on tall screens, or 688dp plus 44dp otherwise. Example: a 2400px screen
        // where dip2px(768) gives 2304px leaves height 96px.
        int height = ScreenUtils.getScreenHeight(getContext()) - (isMaxAspectRatio ? CommonUtils.dip2px(getContext(), 688 + 80) : CommonUtils.dip2px(getContext(), 688 + 44));
        //保证在小屏手机上能够适配
        if (height > 0) {
            LinearLayout.LayoutParams lp2 = (LinearLayout.LayoutParams) bottomIconImageView.getLayoutParams();
            lp2.topMargin = CommonUtils.dip2px(getContext(), 70) + height;
            bottomIconImageView.setLayoutParams(lp2);
        }
        activityCenterController = new ActivityCenterController(this);
        activityCenterController.initActivityCenter();
        // Caches the member before handle() so that the redraw sees the current login state. The
        // version check runs alongside and, on its own, only toggles the settings red dot.
        member = BaseApplicationLike.getInstance().getMember();
        checkAppVersion();
        vipTipTextView.setText(R.string.str_join_vip_and_enjoy_rights);
        handle(REQUEST_USER_UPDATE);
    }

    @Override
    public int initLayoutRes() {
        return R.layout.fragment_mine;
    }

    @Override
    public void setItemMsgCount(int position, int count) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout, so ButterKnife can bind the fields only after super
        // returns. Before that they are null, which is why onResume checks for it.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public void setOnlineParaModel(String s) {
        // Share values are put into shareBundle only when the parsed activity-center value is
        // non-empty. The navigation-bar height includes an extra 15dp so the share dialog clears
        // the bar.
        onlineParaModel = JSON.parseObject(s, OnlineParaModel.class);
        if (!TextUtils.isEmpty(onlineParaModel.getActivityCenter())) {
            shareBundle.putString("SHARE_DATA", onlineParaModel.getSetShareData());
            shareBundle.putInt("NavigationBarHeight", CommonUtils.getNavigationBarHeight(Objects.requireNonNull(getActivity())) + CommonUtils.dip2px(getActivity(), 15));
            shareBundle.putBoolean("HasNavigationBar", CommonUtils.checkHasNavigationBar(getActivity()));
        }

    }

    private void initLoadingDialog() {
        // Resets everything to the non-VIP defaults first; the member branch below overwrites
        // them, so a logged-out state never shows stale VIP data.
        joinVipTextView.setText(getString(R.string.str_join_vip));
        vipTimeTextView.setText(getString(R.string.str_is_not_vip));
        vipLabelImageView.setImageResource(R.mipmap.is_not_vip);
        //加载默认头像
        if (member == null || TextUtils.isEmpty(member.getImgurl())) {
            ImageLoader.loadImageWithApply(getContext(), R.mipmap.icon_user_default, RequestOptions.bitmapTransform(new RoundedCornersTransformation(CommonUtils.dip2px(getContext(), 2), -1)), dwMineIcon);
            if (member != null) {
                if ("1".equals(member.getSex())) {
                    ImageLoader.loadImageWithApply(getContext(), R.mipmap.icon_user_male, RequestOptions.bitmapTransform(new RoundedCornersTransformation(CommonUtils.dip2px(getContext(), 2), -1)), dwMineIcon);
                } else if ("2".equals(member.getSex())) {
                    ImageLoader.loadImageWithApply(getContext(), R.mipmap.icon_user_female, RequestOptions.bitmapTransform(new RoundedCornersTransformation(CommonUtils.dip2px(getContext(), 2), -1)), dwMineIcon);
                }
            }
        } else {
            // A remote avatar URL loads with the generic default as fallback, using the same 2dp
            // rounded corners as the local images.
            ImageLoader.loadImageWithApply(getContext(), member.getImgurl(), RequestOptions.bitmapTransform(new RoundedCornersTransformation(CommonUtils.dip2px(getContext(), 2), -1)), R.mipmap.icon_user_default, dwMineIcon);
        }
        if (member != null) {
            vipLabelImageView.setImageResource(member.getIs_vip() == 1 ? R.mipmap.is_vip_icon : R.mipmap.is_not_vip);
            joinVipTextView.setText(getString(member.getIs_vip() == 1 ? R.string.str_continue_vip : R.string.str_join_vip));
            // vip_expires is in seconds and is multiplied by 1000L to give milliseconds for Date;
            // the long literal makes the product be computed in long. A value of 86400 becomes
            // 86,400,000 ms, one day after the epoch.
            vipTimeTextView.setText(member.getIs_vip() == 1 ? dateFormat.format(new Date(member.getVip_expires() * 1000L)) + "到期" : getString(R.string.str_is_not_vip));

            // When auto-renew is active, its expiry with a subscription suffix replaces the plain
            // expiry text set just above.
            if (member.getIs_renew() == 1) {
                vipTimeTextView.setText(dateFormat.format(new Date(member.getAuto_renew_expires() * 1000L)) + "到期 连续订阅");
            }

            userName.setText(member.getMemberName());
            int newsNum = member.getNewmsg();
            // Zero or fewer messages hide the badge; 1 to 99 show the number; 100 or more show an
            // ellipsis, so the text always fits the badge.
            newsNumTextView.setVisibility(newsNum > 0 ? View.VISIBLE : View.GONE);
            if (newsNum < 100) {
                newsNumTextView.setText(String.valueOf(newsNum));
            } else {
                newsNumTextView.setText("···");
            }
            // heart_num is a string and must parse as a number; "7.5" is shown as "7.50".
            balanceFangZhengTextView.setText(balanceFormat.format(Double.parseDouble(member.getHeart_num())));
        } else {
            newsNumTextView.setVisibility(View.GONE);
            userName.setText(getString(R.string.str_need_login));
            balanceFangZhengTextView.setText("0.00");
        }

    }

    /**
     * One dialog instance lives for the fragment's whole life and is shown from the share entry
     * only when it is not already added.
     */
    private SettingBottomDialogFragment settingDialog = new SettingBottomDialogFragment();

    @Override
    public void onResume() {
        super.onResume();
        paused = false;

        //防止页面未显示前调用会报空指针
        if (null == redCircleView2) {
            return;
        }

        // Two flags decide the integral badges. When the dot is wanted, a pending reward shows the
        // "to get" text in place of the dot; otherwise the dot is shown. When the dot is not
        // wanted, it stays hidden and only the text follows the pending-reward flag.
        if (BaseApplicationLike.getInstance().appPreferences.getBoolean("needShowIntegralRedCircle", true)) {
            if (BaseApplicationLike.getInstance().appPreferences.getBoolean("isHasIntegralToGet", false)) { //判断是否有待领取积分
                getIntegralTextView.setVisibility(View.VISIBLE);
                integralRedCircleView.setVisibility(View.INVISIBLE);
            } else {
                getIntegralTextView.setVisibility(View.INVISIBLE);
                integralRedCircleView.setVisibility(View.VISIBLE);
            }
        } else {
            integralRedCircleView.setVisibility(View.INVISIBLE);
            if (BaseApplicationLike.getInstance().appPreferences.getBoolean("isHasIntegralToGet", false)) { //判断是否有待领取积分
                getIntegralTextView.setVisibility(View.VISIBLE);
            }else {
                getIntegralTextView.setVisibility(View.INVISIBLE);
            }
        }

        // The questionnaire red point shows at most once: the preference is saved before the dot
        // is made visible, so on the next resume this test fails and the dot is hidden again.
        if (PreferenceKeys.restoreFlag && !BaseApplicationLike.getInstance().appPreferences.getBoolean("hasShowQuestionnaireRedPoint", false)) {
            BaseApplicationLike.getInstance().saveSharePreference("hasShowQuestionnaireRedPoint",true);
            redCircleView2.setVisibility(View.VISIBLE);
        }else {
            redCircleView2.setVisibility(View.GONE);
        }

        try {
            member = BaseApplicationLike.getInstance().getMember();
            // The scan icon shows only for members whose mobile field starts with "2" or "3"; a
            // null member or null mobile hides it.
            if (member != null && member.getMobile() != null && (member.getMobile().startsWith("2") || member.getMobile().startsWith("3"))) {
                scanImageView.setVisibility(View.VISIBLE);
            } else {
                scanImageView.setVisibility(View.GONE);
            }
            // The flag is reset right after handle() so that a single profile change triggers only
            // one refresh.
            if (BaseApplicationLike.getInstance().appPreferences.getBoolean("isUpdateUser", false)) {
                handle(REQUEST_USER_UPDATE);
                BaseApplicationLike.getInstance().saveSharePreference("isUpdateUser", false);
            }
        } catch (Exception e) {
            Log.e("TAG", "onResume: " + e.getMessage());
        }
    }

    /**
     * 刷新底部的播放界面。
     */
    @Subscribe
    public void refreshPlayView(String str) {
        // Otto calls this for every String event; requireNonNull throws if the fragment is no
        // longer attached.
        if (Objects.requireNonNull(getActivity()).isFinishing()) {
            return;
        }
        // Only "PLAY_MUSIC_ANIM" events are handled, and only while the screen is visible. The bar
        // is shown for any play type other than PLAY_NONE.
        if (str.equals("PLAY_MUSIC_ANIM") && !paused) {
            //音频在播放
            pmvRelativeLayout.setVisibility(CoreMusicServiceManager.getInstance().getPlayMusicModel().getPlayType() != PlayMusicModel.PLAY_NONE ? View.VISIBLE : View.GONE);
            playMusicView.updateView();
        }
    }

    /**
     * 检测app是否有新版本。
     */
    private void checkAppVersion() {
        // Asks the release server for the latest version. A response whose status is not 1 is
        // ignored, which leaves the dot as it was.
        String url = ServerConfig.getReleaseServer() + "apk/latest/version";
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
                if (jsonResult.getStatus() != 1) {
                    return;
                }
                VersionModel versionModel = JSON.parseObject(jsonResult.getData().toString(), VersionModel.class);
                int localCode = CommonUtils.getAppVersionCode(MineFragment.this.getContext());
                // A strictly higher server version code shows the update dot: latest 42 against
                // local 41 shows it, and 41 against 41 hides it.
                if (versionModel.getLatest_version() > localCode) {
                    redCircleView.setVisibility(View.VISIBLE);
                } else {
                    redCircleView.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The scan screen reports through extras: result_type 1 carries text that is opened in the
        // web view, and 2 means decoding failed. A missing intent, missing extras or empty text is
        // silently ignored.
        if (requestCode == REQUEST_CAPTURE) {
            if (data == null) {
                return;
            }
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            if (bundle.getInt("result_type") == 1) {
                String result = bundle.getString("result_string");
                if (TextUtils.isEmpty(result)) {
                    return;
                }

                Objects.requireNonNull(getActivity()).startActivity(new Intent(getActivity(), WebViewActivity.class).putExtra("webViewUrl", result));
            } else if (bundle.getInt("result_type") == 2) {
                CommonUtils.showToast(getActivity(), "解析二维码失败");
            }
        } else if (requestCode == REQUEST_LOGIN) {
            //跳转到问卷测试界面
            if (CommonUtils.isLogin()) {
                startActivity(new Intent(getContext(), QuestionnaireRecordActivity.class));
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //请求被中断时结果为空
        if (grantResults.length == 0) {
            return;
        }
        if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
            //是不是选择了不再询问，是的话直接弹出请求系统弹窗
            boolean isFirstRequest = BaseApplicationLike.getInstance().appPreferences.getBoolean("request.camera.by.app.setting", false);
            if (isFirstRequest) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", ContextUtil.getPackageName(), null));
                startActivityForResult(intent, 100);
            } else {
                // shouldShowRequestPermissionRationale returns false after a denial when the user
                // chose not to be asked again; that is the only case in which the settings
                // fallback gets enabled.
                boolean needNotShowClause = ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permissions[0]);
                if (!needNotShowClause) {
                    BaseApplicationLike.getInstance().saveSharePreference("request.camera.by.app.setting", true);
                }
            }
            return;
        } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Dispatches on the action stored before the request rather than on requestCode. The
            // camera action opens the scan screen, and the feedback action opens the feedback web
            // page.
            switch (pendingPermissionAction) {
                case ACTION_CAMERA_SETTINGS:
                    //跳转到扫描页面
                    startActivityForResult(new Intent(getActivity(), CaptureActivity.class), REQUEST_CAPTURE);
                    break;
                case ACTION_FEEDBACK:
                    Objects.requireNonNull(getActivity()).startActivity(new Intent(getActivity(), XCFeedBackActivity.class).putExtra("webViewUrl", "https://support.qq.com/product/76671"));
                    break;
            }
        }
    }
}
