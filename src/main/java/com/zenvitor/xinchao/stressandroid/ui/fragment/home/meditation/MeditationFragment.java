/*
 * Shows the meditation home tab: a banner or single cover image, a horizontal tag strip, a
 * two-column recommended grid, and up to four titled horizontal rows of selected items. initView,
 * pull-to-refresh and bus messages all call handle with MEDITATION_REQUEST_CODE, and onResult
 * answers that code by calling requestMeditation. A successful response is saved to preferences
 * under "cache_meditation" and passed to renderData; errors or a non-1 status render that saved
 * string instead. renderData parses into meditationInfo, caches tags and recommended items in
 * Realm, and binds every adapter. Item taps open a multi-day topic screen, a VIP dialog or the
 * player, and waitingForVip with pendingMeditationId lets a later render close the dialog once the
 * item has become playable.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.home.meditation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.zenvitor.xcuilibrary.view.FixScrollerRecyclerView;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.AuthCheckSubscriber;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.base.MainThreadBus;
import com.zenvitor.xinchao.stressandroid.base.RxLoadingFragment;
import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.model.database.SidebarModel;
import com.zenvitor.xinchao.stressandroid.model.meditation.MeditationInfo;
import com.zenvitor.xinchao.stressandroid.model.meditation.MeditationModel;
import com.zenvitor.xinchao.stressandroid.model.meditation.MeditationTag;
import com.zenvitor.xinchao.stressandroid.model.result.JsonResult;
import com.zenvitor.xinchao.stressandroid.model.result.Member;
import com.zenvitor.xinchao.stressandroid.service.ImageLoader;
import com.zenvitor.xinchao.stressandroid.ui.activity.meditation.MeditationListActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.meditation.SimpleMeditationActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.meditation.Topic7DaysActivity;
import com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview.MeditationListAdapter;
import com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview.meditation.MeditationTagAdapter;
import com.zenvitor.xinchao.stressandroid.ui.fragment.home.VipPayDialogFragment;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.HttpUtils;
import com.zenvitor.xinchao.stressandroid.utils.NetworkUtils;
import com.zenvitor.xinchao.stressandroid.view.refresh.FixScrollerLayoutRefreshLayout;
import com.shuhao.uiimageview.UIImageView;
import com.squareup.otto.Subscribe;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MeditationFragment extends RxLoadingFragment {
    /**
     * Request code given to handle and matched in onResult; only this code starts the meditation
     * request.
     */
    private static final int MEDITATION_REQUEST_CODE = 100001;
    /**
     * Bus message that subcribeString treats as a reload trigger, alongside "NET_CONNECT" and
     * "REFRESHALL"; reloadData posts the same text.
     */
    public static final String REFRESH_ACTION = "refresh_meditation";

    /**
     * Placeholder shimmer shown while data loads; renderData and showNetworkError stop it and hide
     * its container.
     */
    @BindView(R.id.shimmer_recycler_view)
    ShimmerFrameLayout shimmerRecycler;

    @BindView(R.id.ptr_recyclerView)
    FixScrollerLayoutRefreshLayout refreshLayout;
    @BindView(R.id.sdv_meditation)
    UIImageView simpleDraweeView;
    @BindView(R.id.rv_meditation_tags)
    FixScrollerRecyclerView tagRecyclerView;
    @BindView(R.id.iv_tag_more)
    UIImageView moreTagImageView;
    @BindView(R.id.rv_meditation_recommend)
    RecyclerView recommendRecyclerView;
    @BindView(R.id.ll_not_network)
    LinearLayout errorNetworkLinearLayout;
    @BindView(R.id.sdv_meditation_banner)
    ConvenientBanner convenientBanner;

    @BindView(R.id.rl_shimmer)
    RelativeLayout shimmerRelativeLayout;

    @BindViews({R.id.sdv_1, R.id.sdv_2, R.id.sdv_3, R.id.sdv_4})
    List<UIImageView> simpleDraweeViews;
    @BindViews({R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4})
    List<TextView> textViews;
    @BindViews({R.id.ll_1, R.id.ll_2, R.id.ll_3, R.id.ll_4})
    List<LinearLayout> linearLayouts;
    @BindViews({R.id.rv_1, R.id.rv_2, R.id.rv_3, R.id.rv_4})
    List<RecyclerView> recyclers;

    /**
     * Id of the item whose VIP dialog is open, or -1 when none; cleared by resetPendingVip or
     * after renderData opens the player.
     */
    private int pendingMeditationId = -1;

    /**
     * Set in onPause and cleared in onResume; banner clicks pass !paused to jump2TargetByBanner.
     */
    private boolean paused = false;

    /**
     * VIP弹窗显示期间，数据刷新后若已可播放则关闭弹窗并跳转
     */
    private boolean waitingForVip = false;

    /**
     * One Bundle is reused for every dialog opening; both click paths write the same nine keys, so
     * each opening overwrites all values from the one before.
     */
    private Bundle vipArguments = new Bundle();

    /**
     * Backing list for tagAdapter; openTagList reads it by the clicked position, so renderData
     * clears and refills this same list rather than replacing it.
     */
    private List<MeditationTag> musicTags = new ArrayList<>();

    /**
     * One small-type adapter per selected row, added in index order by initLoadingDialog so
     * specialAdapters.get(i) drives recyclers.get(i).
     */
    private List<MeditationListAdapter> specialAdapters = new ArrayList<>();

    /**
     * A single dialog instance is reused; the isAdded and tag checks before show keep it from
     * being added twice.
     */
    private VipPayDialogFragment vipDialog = new VipPayDialogFragment();

    private MeditationTagAdapter tagAdapter = new MeditationTagAdapter();

    private MeditationListAdapter recommendAdapter = new MeditationListAdapter(MeditationListAdapter.TYPE_BIG);

    /**
     * Pulsing hint on the "more tags" arrow; stays null when the hint preference is already false,
     * which is why onDestroyView checks for null.
     */
    private AnimationSet moreTagAnimation;

    /**
     * Last parsed response; null until a render gets past parsing, and every click handler returns
     * early while it is null.
     */
    private MeditationInfo meditationInfo;

    @OnClick({R.id.ll_title_1, R.id.ll_title_2, R.id.ll_title_3, R.id.ll_title_4})
    void showMoreMeditation(View view) {
        // Nothing can open until a render has produced at least one selected section.
        if (meditationInfo == null || meditationInfo.getSelected_list() == null || meditationInfo.getSelected_list().size() == 0) {
            return;
        }

        // Title views map one-to-one onto selected_list positions 0 to 3, and that section's
        // tag_id is passed to the list screen as "TAG_ID".
        switch (view.getId()) {
            case R.id.ll_title_1:
                startActivity(new Intent(getContext(), MeditationListActivity.class)
                        .putExtra("TAG_ID", meditationInfo.getSelected_list().get(0).getTag_id()));
                break;
            case R.id.ll_title_2:
                startActivity(new Intent(getContext(), MeditationListActivity.class)
                        .putExtra("TAG_ID", meditationInfo.getSelected_list().get(1).getTag_id()));
                break;
            case R.id.ll_title_3:
                startActivity(new Intent(getContext(), MeditationListActivity.class)
                        .putExtra("TAG_ID", meditationInfo.getSelected_list().get(2).getTag_id()));
                break;
            case R.id.ll_title_4:
                startActivity(new Intent(getContext(), MeditationListActivity.class)
                        .putExtra("TAG_ID", meditationInfo.getSelected_list().get(3).getTag_id()));
                break;
            default:
                break;
        }
    }

    /**
     * Retry button on the error panel; with no connection it only shows a toast and leaves the
     * panel visible.
     */
    @OnClick(R.id.btn_net_error_loading)
    void reloadData() {
        if (!NetworkUtils.isConnected(getContext())) {
            CommonUtils.showToast(getContext(), R.string.str_connect_network);
            return;
        }
        // The shimmer comes back and the error panel hides before the refresh is posted, so the
        // user sees loading until renderData swaps the views again.
        shimmerRelativeLayout.setVisibility(View.VISIBLE);
        shimmerRecycler.startShimmer();
        errorNetworkLinearLayout.setVisibility(View.GONE);
        MainThreadBus.getInstance().post("refresh_meditation");
    }

    @Override
    protected void onResult(int requestCode) {
        // Any other request code is ignored.
        if (MEDITATION_REQUEST_CODE == requestCode) {
            requestMeditation();
        }
    }

    /**
     * 获取 实例对象
     */
    public static Fragment newInstance() {
        return new MeditationFragment();
    }

    @Override
    protected void initView() {
        // The tag strip scrolls horizontally; nested scrolling is turned off so it does not
        // compete with the outer refresh layout.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        tagRecyclerView.setLayoutManager(linearLayoutManager);
        tagRecyclerView.setAdapter(tagAdapter);
        tagRecyclerView.setNestedScrollingEnabled(false);
        refreshLayout.setLoadingMinTime(2000);

        initLoadingDialog();

        // The hint runs only while "isShowMeditationMore" is true, which is the default on first
        // use; scrolling the tag strip to its end or tapping a tag saves it as false.
        if (BaseApplicationLike.getInstance().appPreferences.getBoolean("isShowMeditationMore", true)) {
            // AnimationSet(false) lets each child keep its own interpolator: the arrow slides 0 to
            // -30 px on X with acceleration while fading from 1 to 0, both over 1200 ms and
            // restarting forever.
            moreTagAnimation = new AnimationSet(false);
            TranslateAnimation translateAnimation = new TranslateAnimation(0, -30, 0, 0);
            translateAnimation.setDuration(1200);
            translateAnimation.setInterpolator(new AccelerateInterpolator());
            translateAnimation.setRepeatCount(Animation.INFINITE);
            translateAnimation.setRepeatMode(Animation.RESTART);
            moreTagAnimation.addAnimation(translateAnimation);

            AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
            alphaAnimation.setDuration(1200);
            alphaAnimation.setRepeatCount(Animation.INFINITE);
            alphaAnimation.setRepeatMode(Animation.RESTART);
            moreTagAnimation.addAnimation(alphaAnimation);
            moreTagImageView.setAnimation(moreTagAnimation);
            moreTagAnimation.start();
        } else {
            moreTagImageView.setVisibility(View.GONE);
        }

        // Starts the first load; pull-to-refresh and bus messages make the same call.
        handle(MEDITATION_REQUEST_CODE, 100);
    }


    @Override
    public int initLayoutRes() {
        return R.layout.fragment_meditation;
    }


    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
    }

    @Override
    protected void initData() {
        // Closing the dialog clears the pending VIP state, so a later render will not open the
        // player on its own.
        vipDialog.setCloseListener(this::resetPendingVip);

        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                handle(MEDITATION_REQUEST_CODE, 100);
            }
        });

        tagAdapter.setOnItemClickListener(this::openTagList);

        recommendAdapter.setOnItemClickListener(this::openMeditation);

        // When scrolling stops with the last tag fully visible, the hint is retired for good; with
        // 8 tags that means the last fully visible position is 7 = 8 - 1, and the preference check
        // keeps this from running again.
        tagRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                        Objects.requireNonNull(layoutManager).findLastCompletelyVisibleItemPosition() ==
                                layoutManager.getItemCount() - 1 &&
                        BaseApplicationLike.getInstance().appPreferences.getBoolean("isShowMeditationMore", true)) {

                    BaseApplicationLike.getInstance().saveSharePreference("isShowMeditationMore", false);
                    moreTagImageView.clearAnimation();
                    moreTagImageView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Puts both VIP-follow-up fields back to their idle values so renderData skips its dialog
     * check.
     */
    private void resetPendingVip() {
        pendingMeditationId = -1;
        waitingForVip = false;
    }

    /**
     * Tapping any tag also retires the more-tags hint, just as scrolling the strip to its end
     * does.
     */
    private void openTagList(View view, int position) {
        if (BaseApplicationLike.getInstance().appPreferences.getBoolean("isShowMeditationMore", true)) {
            BaseApplicationLike.getInstance().saveSharePreference("isShowMeditationMore", false);
            moreTagImageView.clearAnimation();
            moreTagImageView.setVisibility(View.GONE);
        }

        // position indexes musicTags, which holds the same items as tagAdapter's data.
        startActivity(new Intent(getContext(), MeditationListActivity.class).putExtra("TAG_ID", musicTags.get(position).getTag_id()));
    }


    /**
     * Routes a tap on the recommended grid: class_hour != 0 always opens the topic screen;
     * otherwise the player opens when needcoin is 0, or when a member is logged in, needcoin is 1
     * and either have_func or is_vip is 1; every other case shows the VIP dialog. For example,
     * needcoin 2 always shows the dialog, and needcoin 1 with no member does too.
     */
    private void openMeditation(View view, int position) {
        if (meditationInfo == null) {
            return;
        }

        if (meditationInfo.getPage_selected_list() == null) {
            return;
        }

        Member currentMember = BaseApplicationLike.getInstance().getMember();

        CommonUtils.initDirectory();

        if (meditationInfo.getPage_selected_list().get(position).getClass_hour() != 0) {
            startActivity(new Intent(getContext(), Topic7DaysActivity.class)
                    .putExtra("meditationId", meditationInfo.getPage_selected_list().get(position).getId()));
        } else if (meditationInfo.getPage_selected_list().get(position).getNeedcoin() != 0 &&
                (currentMember == null ||
                        meditationInfo.getPage_selected_list().get(position).getNeedcoin() != 1 ||
                        (meditationInfo.getPage_selected_list().get(position).getHave_func() != 1 && currentMember.getIs_vip() != 1))) {
            // Flushes pending fragment transactions so isAdded and findFragmentByTag see a dialog
            // whose show was committed a moment ago, so a fast second tap does not add it again.
            Objects.requireNonNull(getActivity()).getSupportFragmentManager().executePendingTransactions();

            if (!vipDialog.isAdded() && getActivity().getSupportFragmentManager().findFragmentByTag("meditation_vip") == null) {
                // Pending state is recorded before showing so a later renderData can find this
                // item by id and check whether it has become playable.
                waitingForVip = true;
                pendingMeditationId = meditationInfo.getPage_selected_list().get(position).getId();
                vipArguments.putString("url", meditationInfo.getPage_selected_list().get(position).getResurlext());
                vipArguments.putString("title", meditationInfo.getPage_selected_list().get(position).getMusicdesc());
                vipArguments.putString("content", meditationInfo.getPage_selected_list().get(position).getResdesc());
                vipArguments.putBoolean("is_class", false);
                vipArguments.putInt("func_type", meditationInfo.getPage_selected_list().get(position).getFunc_type());
                vipArguments.putInt("func_id", meditationInfo.getPage_selected_list().get(position).getFunc_id());
                vipArguments.putString("favor", meditationInfo.getPage_selected_list().get(position).getPrice());
                vipArguments.putString("origin", meditationInfo.getPage_selected_list().get(position).getPrice_origin());
                vipArguments.putInt("refresh_type", 80002);
                // The dialog receives the item's resource url, texts, function ids, price and
                // original price, plus a fixed refresh_type.
                vipDialog.setArguments(vipArguments);
                vipDialog.show(getActivity().getSupportFragmentManager(), "meditation_vip");
            }

        } else {
            startActivity(new Intent(getContext(), SimpleMeditationActivity.class)
                    .putExtra("meditationId", meditationInfo.getPage_selected_list().get(position).getId()));
        }
    }

    /**
     * Sets up the content lists: a two-column grid for the recommended items and, for each of the
     * four selected rows, a horizontal list with its own small adapter.
     */
    private void initLoadingDialog() {
        recommendRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recommendRecyclerView.setNestedScrollingEnabled(false);// 禁用滑动冲突
        recommendRecyclerView.setAdapter(recommendAdapter);

        for (int i = 0; i < 4; i++) {
            MeditationListAdapter adapter = new MeditationListAdapter(MeditationListAdapter.TYPE_SMALL);
            recyclers.get(i).setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            recyclers.get(i).setAdapter(adapter);
            specialAdapters.add(adapter);
            // A final copy of i is needed because the lambda can only capture an effectively final
            // variable; it tells openSpecialMeditation which section was tapped.
            final int tagIndex = i;
            adapter.setOnItemClickListener((view1, index) -> {
                openSpecialMeditation(tagIndex, view1, index);
            });
        }
    }


    /**
     * Same routing as openMeditation, applied to item index of section pos
     * (selected_list[pos].special_list[index]); the dialog here is shown under the tag
     * "recommend_vip".
     */
    private void openSpecialMeditation(int pos, View view, int index) {
        if (meditationInfo == null) {
            return;
        }

        Member currentMember = BaseApplicationLike.getInstance().getMember();

        // Reads the current member once so all the price checks below use the same snapshot.
        CommonUtils.initDirectory();

        //点击精选情景
        if (meditationInfo.getSelected_list().get(pos).getSpecial_list().get(index).getClass_hour() != 0) {
            startActivity(new Intent(getContext(), Topic7DaysActivity.class)
                    .putExtra("meditationId", meditationInfo.getSelected_list().get(pos).getSpecial_list().get(index).getId()));
        } else if (meditationInfo.getSelected_list().get(pos).getSpecial_list().get(index).getNeedcoin() != 0 &&
                (currentMember == null ||
                        meditationInfo.getSelected_list().get(pos).getSpecial_list().get(index).getNeedcoin() != 1 ||
                        (meditationInfo.getSelected_list().get(pos).getSpecial_list().get(index).getHave_func() != 1 && currentMember.getIs_vip() != 1))) {
            Objects.requireNonNull(getActivity()).getSupportFragmentManager().executePendingTransactions();

            if (!vipDialog.isAdded() && getActivity().getSupportFragmentManager().findFragmentByTag("meditation_vip") == null) {
                pendingMeditationId = meditationInfo.getSelected_list().get(pos).getSpecial_list().get(index).getId();
                waitingForVip = true;
                vipArguments.putString("url", meditationInfo.getSelected_list().get(pos).getSpecial_list().get(index).getResurlext());
                vipArguments.putString("title", meditationInfo.getSelected_list().get(pos).getSpecial_list().get(index).getMusicdesc());
                vipArguments.putString("content", meditationInfo.getSelected_list().get(pos).getSpecial_list().get(index).getResdesc());
                vipArguments.putBoolean("is_class", false);
                vipArguments.putInt("func_type", meditationInfo.getSelected_list().get(pos).getSpecial_list().get(index).getFunc_type());
                vipArguments.putInt("func_id", meditationInfo.getSelected_list().get(pos).getSpecial_list().get(index).getFunc_id());
                vipArguments.putInt("refresh_type", 80002);
                vipArguments.putString("favor", meditationInfo.getSelected_list().get(pos).getSpecial_list().get(index).getPrice());
                vipArguments.putString("origin", meditationInfo.getSelected_list().get(pos).getSpecial_list().get(index).getPrice_origin());
                vipDialog.setArguments(vipArguments);
                vipDialog.show(getActivity().getSupportFragmentManager(), "recommend_vip");
            }

        } else {
            startActivity(new Intent(getContext(), SimpleMeditationActivity.class)
                    .putExtra("meditationId", meditationInfo.getSelected_list().get(pos).getSpecial_list().get(index).getId()));
        }
    }

    /**
     * 显示网络错误
     */
    private void showNetworkError() {
        // Exceptions from these view calls are printed and swallowed, so a failed switch to the
        // error panel does not reach the caller.
        try {
            shimmerRecycler.stopShimmer();
            shimmerRelativeLayout.setVisibility(View.INVISIBLE);
            errorNetworkLinearLayout.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 渲染数据
     *
     * @param responseString 响应数据
     */
    private void renderData(String responseString) {
        // An empty string is what loadCachedData passes when nothing was ever saved, e.g. first
        // launch offline: onError, then loadCachedData, then the error panel here; any open
        // default-Realm transaction is cancelled first.
        if (TextUtils.isEmpty(responseString)) {
            if (Realm.getDefaultInstance() != null && Realm.getDefaultInstance().isInTransaction()) {
                Realm.getDefaultInstance().cancelTransaction();
            }
            showNetworkError();
            return;
        }

        // Any parse or binding exception in this block lands in the catch, which cancels an open
        // transaction and shows the error panel.
        try {
            shimmerRecycler.startShimmer();
            shimmerRelativeLayout.setVisibility(View.VISIBLE);
            meditationInfo = JSON.parseObject(responseString, MeditationInfo.class);

            // try-with-resources closes the Realm instance opened here; a transaction left open is
            // cancelled first because executeTransaction begins its own and Realm does not nest
            // transactions.
            try (Realm defaultRealm = Realm.getDefaultInstance()) {
                if (defaultRealm.isInTransaction()) {
                    defaultRealm.cancelTransaction();
                }
                // Both inserts commit together; cacheAndBindSelected also binds the section views,
                // running on the calling thread inside the transaction.
                defaultRealm.executeTransaction(realm -> {
                    cacheAndBindSelected(realm);
                });
            }

            setupBanner(meditationInfo.getSidebar());
            musicTags.clear();
            // Refills the shared list in place so openTagList's positions stay in step with
            // tagAdapter.
            musicTags.addAll(meditationInfo.getMusic_tags());
            tagAdapter.setDatas(musicTags);
            recommendAdapter.setData(meditationInfo.getPage_selected_list());

            // A response with no selected sections is shown like a failure: the error panel
            // instead of the content.
            if (meditationInfo.getSelected_list().size() > 0) {
                shimmerRecycler.stopShimmer();
                shimmerRelativeLayout.setVisibility(View.GONE);
                errorNetworkLinearLayout.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
            } else {
                shimmerRecycler.stopShimmer();
                shimmerRelativeLayout.setVisibility(View.INVISIBLE);
                errorNetworkLinearLayout.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.INVISIBLE);
            }
            // Ends pull-to-refresh in both branches.
            refreshLayout.refreshComplete();

            // After a render, if the VIP dialog is still up, the pending item is re-read from
            // Realm and the player condition is checked again; when it now passes, the dialog
            // closes and the player opens with "SHOWTIP" true.
            if (waitingForVip && pendingMeditationId != -1) {
                if (vipDialog.isAdded()) {
                    Member currentMember = BaseApplicationLike.getInstance().getMember();
                    // The lookup uses the MeditationModel rows in the default Realm; when no row
                    // has this id the dialog stays open and the pending state is kept for the next
                    // render.
                    MeditationModel meditationModel = Realm.getDefaultInstance().where(MeditationModel.class).equalTo("id", pendingMeditationId).findFirst();
                    if (meditationModel != null && (meditationModel.getNeedcoin() == 0 ||
                            (currentMember != null &&
                                    meditationModel.getNeedcoin() == 1 &&
                                    (meditationModel.getHave_func() == 1 || currentMember.getIs_vip() == 1)))) {
                        vipDialog.dismiss();
                        startActivity(new Intent(getContext(), SimpleMeditationActivity.class)
                                .putExtra("meditationId", pendingMeditationId)
                                .putExtra("SHOWTIP", true));
                        waitingForVip = false;
                        pendingMeditationId = -1;
                    }
                }
            }
        } catch (Exception e) {
            if (Realm.getDefaultInstance() != null && Realm.getDefaultInstance().isInTransaction()) {
                Realm.getDefaultInstance().cancelTransaction();
            }
            showNetworkError();
        }
    }


    /**
     * Caches the tags and recommended list, then binds up to four selected sections; for example,
     * with two sections ll_1 and ll_2 become visible while ll_3 and ll_4 stay INVISIBLE and keep
     * their space.
     */
    private void cacheAndBindSelected(Realm realm) {
        realm.insertOrUpdate(meditationInfo.getMusic_tags());//先缓存
        realm.insertOrUpdate(meditationInfo.getPage_selected_list());

        // All four containers are hidden first, so sections missing from this response do not keep
        // showing old data.
        for (int i = 0; i < 4; i++) {
            linearLayouts.get(i).setVisibility(View.INVISIBLE);
        }

        for (int i = 0; i < meditationInfo.getSelected_list().size(); i++) {
            linearLayouts.get(i).setVisibility(View.VISIBLE);
            ImageLoader.loadImage(getContext(), meditationInfo.getSelected_list().get(i).getTag_small_icon(),
                    R.mipmap.icon_placeholder, simpleDraweeViews.get(i));
            textViews.get(i).setText(meditationInfo.getSelected_list().get(i).getTag_name());
            specialAdapters.get(i).setData(meditationInfo.getSelected_list().get(i).getSpecial_list());

        }
    }

    /**
     * Renders the last payload saved by requestMeditation; the "" default sends renderData to the
     * error panel.
     */
    private void loadCachedData() {
        String cacheMeditation = BaseApplicationLike.getInstance().appPreferences.getString("cache_meditation", "");
        renderData(cacheMeditation);
    }

    /**
     * 设置轮播图
     *
     * @param stepImages banner数据
     */
    private void setupBanner(List<SidebarModel> stepImages) {
        // More than one image gives an auto-turning banner that advances every 3000 ms with
        // centered indicators; one image gives a static cover with centre crop and 4 dp corners;
        // zero images leave the static view visible with no image or click listener.
        if (stepImages.size() > 1) {
            simpleDraweeView.setVisibility(View.GONE);
            convenientBanner.setVisibility(View.VISIBLE);
            convenientBanner.startTurning(3000);
            // Stops parent views from taking the touch stream so horizontal swipes reach the
            // banner.
            convenientBanner.setOnTouchListener((v, event) -> disallowParentIntercept(v, event));
            convenientBanner.setPages(this::createBannerHolder, stepImages)
                    .setPageIndicator(new int[]{R.drawable.shape_banner_indicator_back, R.drawable.shape_banner_indicator_front})
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        } else {
            simpleDraweeView.setVisibility(View.VISIBLE);
            convenientBanner.setVisibility(View.GONE);
            if (stepImages.size() > 0) {
                // A fixed query suffix is appended to the cover URL before loading.
                ImageLoader.loadImageWithTransform(getContext(),
                        stepImages.get(0).getSidebar_cover() + "?imageView2/1/w/1035/h/420",
                        new MultiTransformation<>(new CenterCrop(), new RoundedCorners(CommonUtils.dip2px(Objects.requireNonNull(getContext()), 4))),
                        R.mipmap.top_loading, simpleDraweeView);
                simpleDraweeView.setOnClickListener((View v) -> onBannerClick(stepImages, v));
            }
        }
    }

    /**
     * Returns false so the banner still gets the event after the parent is told not to intercept.
     */
    private static boolean disallowParentIntercept(View v, MotionEvent event) {
        v.getParent().requestDisallowInterceptTouchEvent(true);
        return false;
    }

    private BannerHolder createBannerHolder() {
        return new MeditationFragment.BannerHolder();
    }

    /**
     * Always opens element 0 because this handler is attached only in the single-image case; it
     * acts only when CommonUtils.isHomeOnClick() returns true.
     */
    private void onBannerClick(List stepImages, View v) {
        if (CommonUtils.isHomeOnClick()) {
            CommonUtils.jump2TargetByBanner(
                    getContext(), (SidebarModel) stepImages.get(0), !paused);
        }
    }

    /**
     * Otto string handler; it does nothing once the host activity is finishing, and requireNonNull
     * throws if the fragment has no activity.
     */
    @Subscribe
    public void subcribeString(String subString) {
        if (Objects.requireNonNull(getActivity()).isFinishing()) {
            return;
        }
        if ("NET_CONNECT".equals(subString) || "REFRESHALL".equals(subString) || REFRESH_ACTION.equals(subString)) {
            handle(MEDITATION_REQUEST_CODE, 100);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The hint animation repeats forever, so it is cancelled when the view goes away; it is
        // null when the hint was never started.
        if (moreTagAnimation != null) {
            moreTagAnimation.cancel();
        }
    }


    // region 网络请求
    private void requestMeditation() {
        // GET to stress/meditation with no parameters; the server response or the cached copy
        // always ends in renderData.
        String requestUrl = ServerConfig.getReleaseServer() + "stress/meditation";
        HttpUtils.getByMap(getContext(), requestUrl, null, null, new AuthCheckSubscriber(getContext()) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                // After the base error handling, any open default-Realm transaction is cancelled
                // and the cached payload is rendered instead.
                super.onError(e);
                if (Realm.getDefaultInstance() != null && Realm.getDefaultInstance().isInTransaction()) {
                    Realm.getDefaultInstance().cancelTransaction();
                }
                loadCachedData();
            }

            @Override
            public void onNext(JsonResult jsonResult) {
                super.onNext(jsonResult);
                // Only status 1 counts as success; its data string is saved as the new cache
                // before rendering, so a later failure can show it again.
                if (jsonResult != null && jsonResult.getStatus() == 1) {
                    BaseApplicationLike.getInstance().saveSharePreference("cache_meditation", jsonResult.getData().toString());
                    MeditationFragment.this.renderData(jsonResult.getData().toString());
                } else {
                    loadCachedData();
                }
            }
        });
    }
    // endregion

    public class BannerHolder implements Holder<SidebarModel> {

        /**
         * Set in createView and reused by UpdateUI; the class is an inner class so onImageClick
         * can read the fragment's paused flag.
         */
        private UIImageView bannerImage;

        @Override
        public View createView(Context context) {
            //这里加载的是一张布局文件
            View view = LayoutInflater.from(context).inflate(R.layout.fragment_banner, null);
            // The layout is inflated with no parent, and only the sdv_recommend view is returned
            // as the page.
            bannerImage = view.findViewById(R.id.sdv_recommend);
            return bannerImage;
        }

        @Override
        public void UpdateUI(Context context, final int position, SidebarModel image) {
            // Loads the cover with 4 dp rounded corners and binds a click to this page's own
            // SidebarModel, so each page opens its own target.
            ImageLoader.loadImageWithApply(context, image.getSidebar_cover(),
                    RequestOptions.bitmapTransform(new RoundedCorners(CommonUtils.dip2px(context, 4))),
                    R.mipmap.top_loading, bannerImage);
            bannerImage.setOnClickListener((View v) -> onImageClick(context, image, v));
        }

        /**
         * Uses the same isHomeOnClick gate as onBannerClick and passes !paused from the outer
         * fragment.
         */
        private void onImageClick(Context context, SidebarModel image, View v) {
            if (CommonUtils.isHomeOnClick()) {
                CommonUtils.jump2TargetByBanner(
                        context, image, !paused);
            }
        }
    }
}
