/*
 * Loads a two-column grid of attention items from the server and shows them with a sidebar banner,
 * keeping the last good JSON in preferences and the parsed items in Realm. Loads start from
 * initView, pull-to-refresh and bus events: each schedules LOAD_ATTENTION_WHAT through handle,
 * onResult calls requestAttentionList, and success, failure or a bad status all end in
 * renderAttentionData, either with fresh JSON or with the cached copy. renderAttentionData
 * switches between the shimmer placeholder, the error panel and the list. A click on an item opens
 * AttentionActivity when the item is free or unlocked, and otherwise shows the pay dialog. If a
 * later reload finds that item unlocked while the dialog is still showing, the dialog is dismissed
 * and the item is opened; selectedposition and isJump2Attention carry that pending jump between
 * the click and the reload.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.home.attention;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.zenvitor.xcuilibrary.view.MyRecyclerView;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.AuthCheckSubscriber;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.base.MainThreadBus;
import com.zenvitor.xinchao.stressandroid.base.RxLoadingFragment;
import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.model.AttentionInfo;
import com.zenvitor.xinchao.stressandroid.model.AttentionModel;
import com.zenvitor.xinchao.stressandroid.model.database.SidebarModel;
import com.zenvitor.xinchao.stressandroid.model.result.JsonResult;
import com.zenvitor.xinchao.stressandroid.model.result.Member;
import com.zenvitor.xinchao.stressandroid.service.ImageLoader;
import com.zenvitor.xinchao.stressandroid.ui.activity.attention.AttentionActivity;
import com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview.AttentionListRecyclerAdapter;
import com.zenvitor.xinchao.stressandroid.ui.fragment.home.VipPayDialogFragment;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.HttpUtils;
import com.zenvitor.xinchao.stressandroid.utils.NetworkUtils;
import com.zenvitor.xinchao.stressandroid.view.refresh.StressRefreshLayout;
import com.shuhao.uiimageview.UIImageView;
import com.squareup.otto.Subscribe;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class AttentionListFragment extends RxLoadingFragment {
    /**
     * Message code passed to handle and matched in onResult; the first load, pull-to-refresh and
     * bus events all use it.
     */
    private static final int LOAD_ATTENTION_WHAT = 100001;

    @BindView(R.id.rv_attention)
    MyRecyclerView rvAttention;
    @BindView(R.id.ptr_recyclerView)
    StressRefreshLayout refreshLayout;
    @BindView(R.id.shimmer_recycler_view)
    ShimmerFrameLayout shimmerRecycler;
    @BindView(R.id.rl_shimmer)
    RelativeLayout shimmerRelativeLayout;
    @BindView(R.id.ll_not_network)
    LinearLayout errorNetworkLinearLayout;
    @BindView(R.id.convenientBanner)
    ConvenientBanner convenientBanner;
    @BindView(R.id.sdv_introduce)
    UIImageView simpleDraweeView;

    /**
     * Posted on MainThreadBus by reloadData; subcribeString answers it by scheduling a reload.
     */
    public static final String REFRESH_ACTION = "ATTENTION_REFRESH";

    //点击成功跳转
    private int selectedposition = -1;
    /**
     * Set together with selectedposition when the pay dialog is shown. Cleared by the dialog's
     * close listener or after a successful jump in renderAttentionData.
     */
    private boolean isJump2Attention = false;
    /**
     * Kept by onPause and onResume; banner clicks pass its negation to jump2TargetByBanner.
     */
    private boolean isPause = false;
    /**
     * One Bundle is reused for every dialog show, so each show overwrites the same keys.
     */
    private Bundle bundle = new Bundle();
    /**
     * Replaced as a whole by renderAttentionData. The click handler indexes it by adapter
     * position, so it must hold the same list the adapter was given.
     */
    private List<AttentionModel> attentionModelList = new ArrayList<>();
    /**
     * A single dialog instance is reused; the isAdded and tag checks keep it from being shown
     * twice.
     */
    private VipPayDialogFragment attentionVipDialog = new VipPayDialogFragment();

    private AttentionListRecyclerAdapter adapter = new AttentionListRecyclerAdapter();

    public AttentionListFragment() {
        // Required empty public constructor
    }

    public static Fragment newInstance() {
        AttentionListFragment attentionListFragment = new AttentionListFragment();
        return attentionListFragment;
    }

    @Override
    public int initLayoutRes() {
        return R.layout.activity_attention_list;
    }

    @Override
    protected void initView() {
        // On screens where isMaxAspect2 is true, the refresh layout gets a 30 dp bottom margin.
        if (CommonUtils.isMaxAspect2(Objects.requireNonNull(getContext()))) {
            ((RelativeLayout.LayoutParams)refreshLayout.getLayoutParams()).bottomMargin = (CommonUtils.dip2px
                    (getContext(), 30));
            // Setting the mutated params again makes the view lay out with the new margin.
            refreshLayout.setLayoutParams(refreshLayout.getLayoutParams());
        }
        refreshLayout.setLoadingMinTime(1510);
        // Two columns; renderAttentionData's row count divides by the same 2.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        rvAttention.setLayoutManager(layoutManager);
        // Nested scrolling is off, and renderAttentionData gives the grid an explicit height that
        // fits all rows.
        rvAttention.setNestedScrollingEnabled(false);
        rvAttention.setAdapter(adapter);

        // Schedules the first load; onResult receives it and calls requestAttentionList.
        handle(LOAD_ATTENTION_WHAT, 300);
    }

    @Override
    public void onPause() {
        super.onPause();
        isPause = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        isPause = false;
    }

    @Override
    protected void initData() {
        // Closing the dialog drops the pending jump, so a later reload does not open the item.
        attentionVipDialog.setCloseListener(() -> {
            isJump2Attention = false;
            selectedposition = -1;
        });


        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                handle(LOAD_ATTENTION_WHAT, 200);
            }
        });

        // Re-reads the clicked item from Realm by func_id, which gets the row renderAttentionData
        // stored. copyFromRealm detaches it, so it stays readable after the Realm is closed on the
        // next line.
        adapter.setOnItemClickListener((v, pos) -> {
            Member member = BaseApplicationLike.getInstance().getMember();
            Realm attentionRealm = Realm.getDefaultInstance();
            AttentionModel managedItem = attentionRealm.where(AttentionModel.class)
                    .equalTo("func_id", attentionModelList.get(pos).getFunc_id()).findFirst();
            AttentionModel item = managedItem == null ? null : attentionRealm.copyFromRealm(managedItem);
            attentionRealm.close();
            // A needcoin of 0 means the item opens directly, without any login or VIP check.
            if (item.getNeedcoin() == 0) {
                Objects.requireNonNull(getActivity()).startActivity(new Intent(getContext(), AttentionActivity.class)
                        .putExtra("attentionId", item.getId()));
            } else if ((member != null && item.getNeedcoin() == 1 && member.getIs_vip() ==
                    1) || (item.getNeedcoin() == 1 && item.getHave_func() == 1)) {
                // This branch covers needcoin 1 with either a member whose is_vip is 1 or an item
                // whose have_func is 1. Logged-in users open it; others get the pay dialog.
                if (CommonUtils.isLogin()) {
                    Objects.requireNonNull(getActivity()).startActivity(new Intent(getContext(), AttentionActivity.class)
                            .putExtra("attentionId", item.getId()));
                } else {
                    //如果已经显示了对话框就直接返回
                    Objects.requireNonNull(getActivity()).getSupportFragmentManager
                            ().executePendingTransactions();
                    // executePendingTransactions runs first, so a show that was committed but not
                    // yet run is also caught by isAdded or the tag lookup.
                    if (attentionVipDialog.isAdded()
                            || getActivity().getSupportFragmentManager().findFragmentByTag
                            ("attention_vip") != null)
                        return;
                    // Records which item to open if a later reload finds it unlocked while the
                    // dialog is still up.
                    selectedposition = pos;
                    isJump2Attention = true;
                    bundle.putString("url", attentionModelList.get(pos)
                            .getResurl());
                    bundle.putString("title", String.format("- %s -", attentionModelList
                                    .get(pos)
                                    .getMusicdesc
                                            ()));
                    bundle.putString("content", attentionModelList.get(pos)
                            .getResdesc());
                    bundle.putBoolean("is_class", false);
                    bundle.putInt("func_type", attentionModelList.get(pos)
                            .getFunc_type());
                    bundle.putInt("func_id", attentionModelList.get(pos).getFunc_id());
                    bundle.putInt("refresh_type", 80003);
                    bundle.putString("favor", attentionModelList.get(pos).getPrice());
                    bundle.putString("origin", attentionModelList.get(pos).getPrice_origin());
                    // setArguments is reached only when the dialog is not added, as the check
                    // above ensures.
                    attentionVipDialog.setArguments(bundle);
                    attentionVipDialog.show(getActivity().getSupportFragmentManager(),
                            "attention_vip");
                }
            } else {
                //如果已经显示了对话框就直接返回
                Objects.requireNonNull(getActivity()).getSupportFragmentManager
                        ().executePendingTransactions();
                // Every other case comes here, for example needcoin 1 with a non-VIP member and
                // have_func 0, or any needcoin other than 0 and 1. It uses the same guard and
                // arguments as the not-logged-in branch.
                if (attentionVipDialog.isAdded()
                        || getActivity().getSupportFragmentManager().findFragmentByTag
                        ("attention_vip") != null)
                    return;
                selectedposition = pos;
                isJump2Attention = true;
                bundle.putString("url", attentionModelList.get(pos)
                        .getResurl());
                bundle.putString("title", String.format("- %s -", attentionModelList.get
                                (pos)
                                .getMusicdesc()));
                bundle.putString("content", attentionModelList.get(pos)
                        .getResdesc());
                bundle.putBoolean("is_class", false);
                bundle.putInt("func_type", attentionModelList.get(pos)
                        .getFunc_type());
                bundle.putInt("func_id", attentionModelList.get(pos).getFunc_id());
                bundle.putInt("refresh_type", 80003);
                bundle.putString("favor", attentionModelList.get(pos).getPrice());
                bundle.putString("origin", attentionModelList.get(pos).getPrice_origin());
                attentionVipDialog.setArguments(bundle);
                attentionVipDialog.show(getActivity().getSupportFragmentManager(), "attention_vip");
            }
        });
    }

    @Override
    protected void onResult(int what) {
        switch (what) {
            // The only code handled here; any other code is ignored.
            case LOAD_ATTENTION_WHAT:
                requestAttentionList();
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.btn_reload)
    void reloadData() {
        // When online, it shows the shimmer, hides the error panel and posts REFRESH_ACTION, which
        // subcribeString turns into a scheduled load. When offline, it only shows a toast.
        if (NetworkUtils.isConnected(getContext())) {
            refreshLayout.setVisibility(View.INVISIBLE);
            shimmerRelativeLayout.setVisibility(View.VISIBLE);
            shimmerRecycler.startShimmer();
            errorNetworkLinearLayout.setVisibility(View.GONE);
            MainThreadBus.getInstance().post(REFRESH_ACTION);
        } else {
            CommonUtils.showToast(getContext(), R.string.str_connect_network);
        }
    }

    /**
     * Shows the error state: stops the shimmer, shows the no-network panel and hides the list. The
     * catch absorbs exceptions such as those from views that unbind has set to null.
     */
    private void initLoadingDialog() {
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
     * Renders JSON from either the network or the preference cache; every failure path ends in the
     * error state.
     */
    private void renderAttentionData(String json) {
        // Empty input, such as a cache that was never written, cancels any open default-Realm
        // transaction and shows the error state.
        if (TextUtils.isEmpty(json)) {
            if (Realm.getDefaultInstance() != null && Realm.getDefaultInstance().isInTransaction())
                Realm.getDefaultInstance().cancelTransaction();
            initLoadingDialog();
            return;
        }
        try {
            // Shows the shimmer while the JSON is parsed and the list is laid out.
            refreshLayout.setVisibility(View.VISIBLE);
            shimmerRecycler.startShimmer();
            shimmerRelativeLayout.setVisibility(View.VISIBLE);
            // A parse failure jumps to the catch below and shows the error state.
            AttentionInfo attentionInfo = JSON.parseObject(json, AttentionInfo.class);
            attentionModelList = attentionInfo.getMusic_list();
            final List<SidebarModel> sidebar = attentionInfo.getSidebar();
            // The write commits the whole parsed list, so later clicks can look items up by
            // func_id. Try-with-resources closes this Realm instance.
            try (Realm attentionRealm = Realm.getDefaultInstance()) {
                attentionRealm.executeTransaction(realm -> saveToRealm(realm));
            }
            if (attentionModelList.size() > 0) {
                try (Realm attentionRealm = Realm.getDefaultInstance()) {
                    if (attentionRealm.isInTransaction()) {
                        attentionRealm.cancelTransaction();
                    }
                }
                // With more than one sidebar entry, a banner turns pages every 3000 ms with
                // centred indicators. With exactly one, a static rounded image is shown. With
                // none, the visibility of both is left as it was.
                if (sidebar.size() > 1) {
                    simpleDraweeView.setVisibility(View.GONE);
                    convenientBanner.setVisibility(View.VISIBLE);
                    convenientBanner.startTurning(3000);
                    convenientBanner.setPages(AttentionListFragment.this::createBannerHolder, sidebar)
                            .setPageIndicator(new int[]{R.drawable.shape_banner_indicator_back, R
                                    .drawable
                                    .shape_banner_indicator_front})
                            .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
                } else if (sidebar.size() > 0) {
                    simpleDraweeView.setVisibility(View.VISIBLE);
                    convenientBanner.setVisibility(View.GONE);
                    // Appends resize parameters to the cover URL and rounds the corners by 4 dp,
                    // using top_loading as the placeholder.
                    ImageLoader.loadImageWithApply(getContext(), sidebar.get(0).getSidebar_cover()
                                    + "?imageView2/1/w/1035/h/420",
                            RequestOptions.bitmapTransform(new RoundedCorners(CommonUtils.dip2px
                                    (Objects
                                            .requireNonNull(getContext()), 4))), R.mipmap.top_loading,
                            simpleDraweeView);
                    simpleDraweeView.setOnClickListener(v -> onBannerClick(sidebar, v));
                }

                // Example: on a 1080 px wide screen, if dip2px gives 126 px for 42 dp and 33 px
                // for 11 dp, then the item height is (1080 - 126) / 2 + 33 = 510.
                float itemHeight = (Objects.requireNonNull(getContext()).getResources()
                        .getDisplayMetrics()
                        .widthPixels - CommonUtils.dip2px(getContext(), 14 * 3)) / 2f +
                        CommonUtils.dip2px(getContext(), 11);
                int size = attentionModelList.size();
                // Rounds up for an odd count: 5 items give (5 + 1) / 2 = 3 rows, so the height is
                // 3 × 510 = 1530.
                int row = (size + 1) / 2;
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rvAttention
                        .getLayoutParams();
                layoutParams.height = (int) (row * itemHeight);
                rvAttention.setLayoutParams(layoutParams);
                adapter.setData(attentionModelList);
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
            // Ends the pull-to-refresh animation whether or not the list was empty.
            refreshLayout.refreshComplete();
            /**
             * 点击跳转
             */
            if (isJump2Attention && selectedposition > -1) {
                //跳转界面
                if (!attentionVipDialog.isAdded())
                    return;
                // Runs only while the dialog is still added. It applies the click handler's unlock
                // rule to the freshly loaded item at selectedposition, and if the item passes,
                // dismisses the dialog and opens it with SHOWTIP true.
                Member member = BaseApplicationLike.getInstance().getMember();
                if ((attentionModelList.get(selectedposition).getNeedcoin() == 0) ||
                        ((member != null && attentionModelList.get(selectedposition).getNeedcoin
                                () == 1 &&
                                member.getIs_vip() == 1) || (attentionModelList.get(selectedposition)
                                .getNeedcoin() == 1 &&
                                attentionModelList.get(selectedposition).getHave_func() == 1))) {
                    attentionVipDialog.dismiss();
                    Objects.requireNonNull(getActivity()).startActivity(new Intent(getContext(), AttentionActivity.class)
                            .putExtra("attentionId", attentionModelList.get(selectedposition)
                                    .getId())
                            .putExtra("SHOWTIP", true));

                    // Clears the pending jump so the next reload does not open the item again.
                    isJump2Attention = false;
                    selectedposition = -1;
                    return;
                }
            }
        } catch (Exception e) {
            // Any failure while rendering cancels an open default-Realm transaction and shows the
            // error state.
            if (Realm.getDefaultInstance() != null && Realm.getDefaultInstance().isInTransaction())
                Realm.getDefaultInstance().cancelTransaction();
            initLoadingDialog();
        }
    }

    /**
     * Realm writes must run inside a transaction; renderAttentionData calls this from
     * executeTransaction.
     */
    private void saveToRealm(Realm realm) {
        realm.insertOrUpdate(attentionModelList);
    }

    /**
     * Banner page factory; ConvenientBanner asks it for a holder per page.
     */
    private AttentionListFragment.BannerHolder createBannerHolder() {
        return new AttentionListFragment.BannerHolder();
    }

    /**
     * createView returns the image view found inside the inflated page. UpdateUI only attaches a
     * click handler bound to that page's SidebarModel.
     */
    private class BannerHolder implements Holder<SidebarModel> {
        private UIImageView bannerImage;

        @Override
        public View createView(Context context) {
            View bannerView = LayoutInflater.from(context).inflate(R.layout
                    .fragment_banner, null);
            bannerImage = bannerView.findViewById(R.id.sdv_recommend);
            return bannerImage;
        }

        @Override
        public void UpdateUI(Context context, int position, SidebarModel data) {
            bannerImage.setOnClickListener(v -> jumpToTarget(context, data, v));
        }

        private void jumpToTarget(Context context, SidebarModel data, View view) {
            // The jump runs only when isHomeOnClick returns true. Passing !isPause passes false
            // while the fragment is paused.
            if (CommonUtils.isHomeOnClick()) {
                CommonUtils.jump2TargetByBanner(context, data,
                        !isPause);
            }
        }

    }

    /**
     * The click handler for the single-image case, which always targets the first sidebar entry.
     */
    private void onBannerClick(List<SidebarModel> sidebar, View v) {
        if (CommonUtils.isHomeOnClick()) {
            CommonUtils.jump2TargetByBanner(getContext(),
                    sidebar.get(0), !isPause);
        }
    }

    private void loadCachedAttention() {
        // Reads the JSON saved by onNext; the default of "" leads renderAttentionData to the error
        // state.
        final String attentionString = BaseApplicationLike.getInstance().appPreferences
                .getString("cache_attention", "");
        renderAttentionData(attentionString);
    }

    @Subscribe
    public void subcribeString(String action) {
        // getActivity must be non-null here. A finishing activity skips the reload.
        if (Objects.requireNonNull(getActivity()).isFinishing())
            return;
        if ("NET_CONNECT".equals(action) || "REFRESHALL".equals
                (action) || REFRESH_ACTION.equals(action)) {
            handle(LOAD_ATTENTION_WHAT, 200);
        }
    }

    private void requestAttentionList() {
        // Requests up to the fixed query values via HttpUtils; every outcome ends in
        // renderAttentionData.
        String url = ServerConfig.getReleaseServer() + "attention";
        Map<String, String> params = new HashMap<>();
        params.put("mtype", "35");
        params.put("p", "0");
        params.put("c", "100");
        HttpUtils.getByMap(BaseApplicationLike.getInstance(), url, params, null,
                new AuthCheckSubscriber(BaseApplicationLike.getInstance()) {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After a network error, it cancels any open default-Realm transaction and
                        // falls back to the cached JSON.
                        super.onError(e);
                        if (Realm.getDefaultInstance() != null && Realm.getDefaultInstance().isInTransaction())
                            Realm.getDefaultInstance().cancelTransaction();
                        loadCachedAttention();
                    }

                    @Override
                    public void onNext(JsonResult result) {
                        // Only status 1 counts as success. The JSON is cached before rendering, so
                        // the next failure can show this data.
                        if (result != null && result.getStatus() == 1) {
                            //缓存起来
                            BaseApplicationLike.getInstance().saveSharePreference
                                    ("cache_attention", result.getData().toString());
                            renderAttentionData(result.getData().toString());
                        } else {
                            loadCachedAttention();
                        }
                    }
                });
    }
}
