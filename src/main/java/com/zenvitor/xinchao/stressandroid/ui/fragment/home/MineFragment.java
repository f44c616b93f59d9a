/*
 * Drives a user account page: the login state, avatar and name, unread badges for news and
 * feedback, and a set of entries that open other screens. ButterKnife wires views and click
 * handlers in onCreateView and releases them in onDestroyView. initData fetches online parameters
 * to fill activityCenterLink, which the activity center click reads later. onResume calls
 * refreshUserInfo, which reloads both badges and, when a member is cached, requests that member's
 * details before switching the page between its logged-in and logged-out looks. Entries that need
 * runtime permissions ask through RxPermissions and continue in the matching permission result
 * method.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.home;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.alibaba.sdk.android.feedback.util.IUnreadCountCallback;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.base.BaseFragment3;
import com.zenvitor.xinchao.stressandroid.base.AuthCheckSubscriber;
import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.model.NotifyCountModel;
import com.zenvitor.xinchao.stressandroid.model.result.ActivityCenterModel;
import com.zenvitor.xinchao.stressandroid.model.result.JsonResult;
import com.zenvitor.xinchao.stressandroid.model.result.Member;
import com.zenvitor.xinchao.stressandroid.model.result.OnlineParaModel;
import com.zenvitor.xinchao.stressandroid.ui.activity.about.AboutStressActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.band.DeviceScanActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.card.CardCollectActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.general.ExchangeActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.general.WebViewActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.login.LoginActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.news.NewsActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.question.QuestionnaireActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.setting.NightModeActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.setting.SettingActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.setting.UpdateMemberActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.stress_center.StressCenterActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.test.PhotoTestActivity;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.HttpUtils;
import com.zenvitor.xinchao.stressandroid.service.ImageLoader;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MineFragment extends BaseFragment3 {

    /**
     * These fields are filled by ButterKnife.bind and nulled by unbind, so they are null outside
     * the onCreateView to onDestroyView window. The network and SDK callbacks below can run in
     * that gap and check for it.
     */
    @Bind(R.id.tv_mine_login)
    TextView tvMineLogin;
    @Bind(R.id.tv_mine_mind)
    TextView tvMineMind;
    @Bind(R.id.tv_mine_stress_center)
    TextView tvMineStressCenter;
    @Bind(R.id.tv_mine_card_collection)
    TextView tvMineCardCollection;
    @Bind(R.id.dw_mine_icon)
    SimpleDraweeView dwMineIcon;
    @Bind(R.id.tv_mine_user_name)
    TextView tvMineUserName;
    @Bind(R.id.img_mine_edit_user_name)
    ImageView imgMineEditUserName;
    @Bind(R.id.tv_test_server_tips)
    TextView tvTestTips;
    @Bind(R.id.layout_mine_login)
    LinearLayout layoutLogin;
    @Bind(R.id.tv_news_count)
    TextView tvNewsCount;
    @Bind(R.id.tv_feedback_count)
    TextView tvFeedBackCount;

    /**
     * Stays empty until loadOnlinePara succeeds. While it is empty or lacks an http prefix, the
     * activity center entry does nothing.
     */
    String activityCenterLink = "";

    public static MineFragment newInstance() {
        MineFragment fragment = new MineFragment();
        return fragment;
    }

    @Override
    public int initLayoutRes() {
        // Every id the binder looks up must exist in this layout, because each of those lookups is
        // required and throws if the view is missing.
        return R.layout.fragment_mine;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding needs the root view produced by the super call, so it must come after that call.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the bound fields here lets pending callbacks see null views instead of touching
        // a destroyed view tree.
        ButterKnife.unbind(this);
    }

    @Override
    protected void initData() {
        // Only the online parameters load once here. User info and badges reload in onResume, so
        // they refresh each time the page comes back.
        loadOnlinePara();
    }

    @Override
    protected void onPageSelected(int position) {

    }

    @Override
    protected void onPageHidden() {

    }

    /**
     * Handles the six ids that the binder forwards to onClick, branching on the id of the clicked
     * view.
     */
    @OnClick({R.id.tv_mine_login, R.id.dw_mine_setting, R.id.tv_mine_feedback,
            R.id.tv_mine_about, R.id.tv_mine_share, R.id.tv_mine_activity_center})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_mine_share:
                shareApp();
                break;
            case R.id.tv_mine_activity_center:
                // A link that is empty or does not start with http makes the tap a no-op. That is
                // the case before loadOnlinePara returns, or when the link is a relative path.
                if (!TextUtils.isEmpty(activityCenterLink)) {
                    if (activityCenterLink.startsWith("http")) {
                        getContext().startActivity(new Intent(getContext(), WebViewActivity.class).putExtra("webViewUrl", activityCenterLink));
                    }
                }
                break;
            case R.id
                    .tv_mine_login:
                startActivity(new Intent(getActivity(), LoginActivity.class));
                break;
            case R.id.dw_mine_setting:
                // Each screen opened here is first recorded as a MobclickAgent analytics event
                // under its own name.
                MobclickAgent.onEvent(getContext(), "OpenSetting");
                startActivity(new Intent(getContext(), SettingActivity.class));
                break;
            case R.id.tv_mine_feedback:
                MobclickAgent.onEvent(getContext(), "OpenFeedBack");
                // The two puts sit in separate try blocks. The first catches any exception, so a
                // failed member lookup, such as no cached member, still leaves mac-code added and
                // the feedback screen opens anyway.
                JSONObject appExtInfo = new JSONObject();
                try {
                    appExtInfo.put("htid", BaseApplicationLike.getInstance().getMember().getHtid());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    appExtInfo.put("mac-code", CommonUtils.getAndroidId(getActivity()));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The extra info is handed to the feedback SDK before its screen is opened.
                FeedbackAPI.setAppExtInfo(appExtInfo);
                FeedbackAPI.openFeedbackActivity();
                break;
            case R.id.tv_mine_about:
                MobclickAgent.onEvent(getContext(), "OpenAboutStress");
                startActivity(new Intent(getContext(), AboutStressActivity.class));
                break;
        }
    }

    /**
     * Login gate first: a logged-out user is sent to LoginActivity whichever of the three entries
     * was tapped, and no permission is requested.
     */
    @OnClick({R.id.tv_mine_mind, R.id.tv_mine_stress_center, R.id.tv_mine_card_collection})
    public void onClickCenter(View view) {
        if (!CommonUtils.isLogin()) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
            return;
        }
        switch (view.getId()) {
            case R.id.tv_mine_mind:
                // The mind entry only shows a toast and opens nothing.
                CommonUtils.showToast(getContext(), "敬请期待");
                break;
            case R.id.tv_mine_stress_center:
                // RxPermissions.request emits one combined Boolean, which is true only when both
                // storage and camera are granted.
                new RxPermissions(getActivity())
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                        .subscribe(this::onStressCenterPermissionResult);
                break;
            case R.id.tv_mine_card_collection:
                new RxPermissions(getActivity())
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(this::onCardPermissionResult);
                break;
        }
    }

    /**
     * Routes on CommonUtils.getTaskState. 0 opens StressCenterActivity, 1 and 2 both open
     * PhotoTestActivity, and any other value opens nothing.
     */
    private void onStressCenterPermissionResult(Boolean granted) {
        // A denied request shows a toast and skips the task-state routing.
        if (granted) {
            switch (CommonUtils.getTaskState(getActivity())) {
                case 0:
                    startActivity(new Intent(getActivity(), StressCenterActivity.class));
                    break;
                case 1:
                    startActivity(new Intent(getActivity(), PhotoTestActivity.class));
                    break;
                case 2:
                    startActivity(new Intent(getActivity(), PhotoTestActivity.class));
                    break;
            }
        } else {
            CommonUtils.showToast(getContext(), "获取权限失败");
        }
    }

    /**
     * Card collection needs only storage permission, and a denial shows the same toast as the
     * stress center.
     */
    private void onCardPermissionResult(Boolean granted) {
        if (granted)
            startActivity(new Intent(getActivity(), CardCollectActivity.class));
        else
            CommonUtils.showToast(getContext(), "获取权限失败");
    }

    /**
     * Runs on every return to the page, so the login state and badges update after LoginActivity
     * or UpdateMemberActivity finishes.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshUserInfo();
        // The test-server notice is hidden only when the application reports the release API.
        // Otherwise it stays visible on every resume.
        if (BaseApplicationLike.getInstance().isApiRelease()) {
            tvTestTips.setVisibility(View.GONE);
        } else {
            tvTestTips.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The two badge loads start first and finish independently of the member request below, each
     * updating its own badge.
     */
    private void refreshUserInfo() {
        loadNewsCount();
        loadFeedbackCount();
        String server_url = ServerConfig.getReleaseServer() + "migrate/user/GetPersonMessage";
        Map<String, String> params = new HashMap<>();
        // The token lookup is wrapped so that a missing member leaves the token out of params
        // instead of aborting the refresh.
        try {
            params.put("token", BaseApplicationLike.getInstance().getMember().getToken());
        } catch (Exception e) {
            e.printStackTrace();
        }
        params.put("ver", "1");

        // The cached member decides which branch runs. Its fields, not the response body, supply
        // the avatar URL and name shown on success.
        Member member = (Member) BaseApplicationLike.getInstance().cache.get("member");
        if (member != null) {
            HttpUtils.getByMap(getActivity(), server_url, null,
                    params, new AuthCheckSubscriber(getActivity()) {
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
                            // The response can arrive after onDestroyView nulled the fields or
                            // after the fragment lost its context, so it stops early in either
                            // case.
                            if (tvMineLogin == null || getContext() == null) return;
                            // Status 3 or 4 is treated as failed authentication: the user is
                            // signed out and the same logged-out look as the no-member branch is
                            // applied. Any other status falls through to the logged-in look.
                            if (jsonResult.getStatus() == 3 || jsonResult.getStatus() == 4) {
                                CommonUtils.showToast(getActivity(), "认证失败,请重新登录");
                                CommonUtils.signOut(getActivity());
                                tvMineLogin.setVisibility(View.VISIBLE);
                                layoutLogin.setVisibility(View.GONE);
                                tvMineMind.setCompoundDrawablesWithIntrinsicBounds(null, getContext().getResources().
                                        getDrawable(R.mipmap.my_loggedout_mindbox_button), null, null);
                                tvMineStressCenter.setCompoundDrawablesWithIntrinsicBounds(null, getContext().getResources().
                                        getDrawable(R.mipmap.my_loggedout_create_plan_button), null, null);
                                tvMineCardCollection.setCompoundDrawablesWithIntrinsicBounds(null, getContext().getResources().
                                        getDrawable(R.mipmap.my_loggedout_collect_button), null, null);
                                return;
                            }
                            // With no image URL, a fixed resource URI is loaded instead, and the
                            // menu user image is passed as the fallback resource in both cases.
                            if (!TextUtils.isEmpty(member.getImgurl())) {
                                ImageLoader.loadRoundImage(getContext(), member.getImgurl(), dwMineIcon, R.mipmap.menu_login_img_user);
                            } else {
                                ImageLoader.loadRoundImage(getContext(), "res:///2130903335", dwMineIcon, R.mipmap.menu_login_img_user);
                            }
                            tvMineUserName.setText(member.getMemberName());
                            // The logged-in look hides the login text, shows the user block and
                            // swaps the three entry icons to their user variants.
                            tvMineLogin.setVisibility(View.GONE);
                            layoutLogin.setVisibility(View.VISIBLE);
                            tvMineMind.setCompoundDrawablesWithIntrinsicBounds(null, getContext().getResources().
                                    getDrawable(R.mipmap.my_user_mindbox_button), null, null);
                            tvMineStressCenter.setCompoundDrawablesWithIntrinsicBounds(null, getContext().getResources().
                                    getDrawable(R.mipmap.my_user_create_plan_button), null, null);
                            tvMineCardCollection.setCompoundDrawablesWithIntrinsicBounds(null, getContext().getResources().
                                    getDrawable(R.mipmap.my_user_collect_button), null, null);
                        }
                    });
        } else {
            // With no cached member, the logged-out look is applied at once without a network
            // call. This runs from onResume, when the views are bound.
            tvMineLogin.setVisibility(View.VISIBLE);
            layoutLogin.setVisibility(View.GONE);
            tvMineMind.setCompoundDrawablesWithIntrinsicBounds(null, getContext().getResources().
                    getDrawable(R.mipmap.my_loggedout_mindbox_button), null, null);
            tvMineStressCenter.setCompoundDrawablesWithIntrinsicBounds(null, getContext().getResources().
                    getDrawable(R.mipmap.my_loggedout_create_plan_button), null, null);
            tvMineCardCollection.setCompoundDrawablesWithIntrinsicBounds(null, getContext().getResources().
                    getDrawable(R.mipmap.my_loggedout_collect_button), null, null);
        }
    }

    /**
     * All three ids open the same member editing screen, so the switch only distinguishes them by
     * id.
     */
    @OnClick({R.id.dw_mine_icon, R.id.tv_mine_user_name, R.id.img_mine_edit_user_name})
    public void onClickUser(View view) {
        switch (view.getId()) {
            case R.id.dw_mine_icon:
                startActivity(new Intent(getContext(), UpdateMemberActivity.class));
                break;
            case R.id.tv_mine_user_name:
                startActivity(new Intent(getContext(), UpdateMemberActivity.class));
                break;
            case R.id.img_mine_edit_user_name:
                startActivity(new Intent(getContext(), UpdateMemberActivity.class));
                break;
        }
    }

    /**
     * Asks for type 2 online parameters, with ver 0 in both the GET and the POST maps, and keeps
     * only the activity center link.
     */
    private void loadOnlinePara() {
        String server_url = ServerConfig.getReleaseServer() + "migrate/GetOnlinePara";
        Map<String, String> GET = new HashMap<>();
        Map<String, String> POST = new HashMap<>();
        GET.put("type", "2");
        GET.put("ver", "0");
        POST.put("ver", "0");
        HttpUtils.getByMap(getContext(), server_url, GET, POST, new AuthCheckSubscriber(getContext()) {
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
                // Only status 1 is handled. Any other result, or an error, leaves
                // activityCenterLink as it was.
                if (jsonResult != null && jsonResult.getStatus() == 1) {
                    // The data is turned back into a JSON string and parsed again to convert it
                    // into OnlineParaModel.
                    OnlineParaModel onlineParaModel = JSON.parseObject(JSON.toJSONString(jsonResult.getData()), OnlineParaModel.class);
                    // The activity center value is itself a JSON string, so it is parsed a second
                    // time into ActivityCenterModel. Its link then replaces activityCenterLink; no
                    // view is touched, so no binding check is needed.
                    if (!TextUtils.isEmpty(onlineParaModel.getActivityCenter())) {
                        ActivityCenterModel center = JSON.parseObject(onlineParaModel.getActivityCenter(), ActivityCenterModel.class);
                        if (center != null) {
                            activityCenterLink = center.getLink();
                        }
                    }

                }
            }
        });
    }

    @OnClick({R.id.tv_mine_exchange})
    void onClickExchange() {
        // The target URL is the configured website base plus a fixed coupon path with
        // coupon_type=2, passed under the same webViewUrl key the activity center uses.
        getActivity().startActivity(new Intent(getActivity(), ExchangeActivity.class).
                putExtra("webViewUrl", ServerConfig.getWebsite() + "mob/home/production/coupon/source?coupon_type=2"));
    }

    /**
     * Builds a web link share with a network thumbnail and the same text as title and description.
     * It opens the share panel limited to six platforms, and the callback records each outcome as
     * an analytics event.
     */
    private void shareApp() {
        UMImage image = new UMImage(getActivity(), "https://images.relaxapp.example/images/common/photo.png");//网络图片
        UMWeb umWeb = new UMWeb("https://www.relaxapp.example");
        umWeb.setTitle("发现一枚炒鸡好用APP-静享放松,减压放松效果好，MUJI香薰机海量送！");
        umWeb.setThumb(image);
        umWeb.setDescription("发现一枚炒鸡好用APP-静享放松,减压放松效果好，MUJI香薰机海量送！");
        new ShareAction(getActivity()).withMedia(umWeb)
                .setDisplayList(SHARE_MEDIA.WEIXIN
                        , SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE
                        , SHARE_MEDIA.WEIXIN_FAVORITE, SHARE_MEDIA.SINA
                ).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            // Success is logged with the chosen platform's enum name under ShareWay, for example
            // ShareWay=WEIXIN.
            @Override
            public void onResult(SHARE_MEDIA share_media) {
                Map<String, String> map = new HashMap<String, String>();
                map.put("ShareWay", share_media.name());
                MobclickAgent.onEvent(getActivity(), "MainShareSuccess", map);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                MobclickAgent.onEvent(getActivity(), "MainShareError");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                MobclickAgent.onEvent(getActivity(), "MainShareCancel");
            }
        }).open();

    }

    @OnClick({R.id.tv_mine_night_mode})
    void onClickNightMode() {
        getActivity().startActivity(new Intent(getActivity(), NightModeActivity.class));
    }

    @OnClick({R.id.tv_mine_bind_connect})
    void onClickBand() {
        // Band scanning needs both location permissions. Unlike the center entries, this path has
        // no login check.
        new RxPermissions(getActivity())
                .request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(this::onBandPermissionResult);
    }

    private void onBandPermissionResult(Boolean granted) {
        // A denial does nothing here, with no toast or dialog, unlike the other permission
        // results.
        if (granted)
            startActivity(new Intent(getActivity(), DeviceScanActivity.class));
    }

    @OnClick({R.id.tv_mine_news})
    void onClickNews() {
        // Opening news asks for camera and storage together, and skips the login check.
        new RxPermissions(getActivity())
                .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(this::onNewsPermissionResult);
    }


    private void onNewsPermissionResult(Boolean granted) {
        // A denial opens the permission failure dialog rather than the toast the center entries
        // use.
        if (granted)
            startActivity(new Intent(getActivity(), NewsActivity.class));
        else
            CommonUtils.permissionFailDialog(getActivity());
    }


    @OnClick(R.id.tv_mine_question)
    void onClickQuestion() {
        // Opens the questionnaire directly, with no login check and no permission request.
        startActivity(new Intent(getActivity(), QuestionnaireActivity.class));
    }

    private void loadNewsCount() {
        // When logged out, the news badge is cleared locally without a request. The try guards the
        // checked Exception that setBadgeCount declares.
        if (!CommonUtils.isLogin()) {
            try {
                setBadgeCount(tvNewsCount, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            String server_url = ServerConfig.getReleaseServer() + "migrate/user/GetNotify";
            Map<String, String> params = new HashMap<>();
            params.put("ver", "1");
            try {
                // As in refreshUserInfo, a failed member lookup leaves the token out instead of
                // stopping the request.
                params.put("token", BaseApplicationLike.getInstance().getMember().getToken());
            } catch (Exception e) {
                e.printStackTrace();
            }
            HttpUtils.getByMap(getActivity(), server_url, null, params, new AuthCheckSubscriber(getActivity()) {
                @Override
                public void onCompleted() {
                    super.onCompleted();
                }

                // A failed request clears the badge rather than leaving a stale count.
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    try {
                        setBadgeCount(tvNewsCount, 0);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onNext(JsonResult jsonResult) {
                    // Only status 1 with a parsed model shows model.getNewmsg(). Any other status,
                    // or a null model, sets the badge to 0 and hides it.
                    if (jsonResult != null && jsonResult.getStatus() == 1) {
                        NotifyCountModel model = JSON.parseObject(JSON.toJSONString(jsonResult.getData()), NotifyCountModel.class);
                        if (model == null) {
                            try {
                                setBadgeCount(tvNewsCount, 0);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        else {
                            try {
                                setBadgeCount(tvNewsCount, model.getNewmsg());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        try {
                            setBadgeCount(tvNewsCount, 0);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }

    }

    /**
     * Asks the feedback SDK for the unread count. A success shows the count, and an error clears
     * the badge. Either callback can fire after unbind, which setBadgeCount tolerates.
     */
    private void loadFeedbackCount() {
        FeedbackAPI.getFeedbackUnreadCount(new IUnreadCountCallback() {
            @Override
            public void onSuccess(int count) {
                try {
                    setBadgeCount(tvFeedBackCount, count);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String message) {
                try {
                    setBadgeCount(tvFeedBackCount, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Shows a count as badge text: 5 shows "5", and 150 shows "99+". A value of zero or below is
     * still written as text, for example -1 gives "-1", but the badge is hidden.
     */
    private void setBadgeCount(TextView tvCount, int newmsg) throws Exception {

        // A null view means the fragment's views are unbound, so the call returns without changing
        // anything.
        if (tvCount == null)
            return;

        if (newmsg > 99) {
            tvCount.setText("99+");
        } else {
            tvCount.setText(newmsg + "");
        }
        if (newmsg > 0) {
            tvCount.setVisibility(View.VISIBLE);
        } else {
            tvCount.setVisibility(View.GONE);
        }

    }
}
