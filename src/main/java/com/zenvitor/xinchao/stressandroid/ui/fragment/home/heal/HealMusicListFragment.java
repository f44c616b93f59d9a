/*
 * Shows a two-column grid of heal music items, fetched page by page from the server's heal
 * endpoint, with a sidebar banner above it. The delayed first load, pull-to-refresh, bus events
 * and the reload button all lead to requestData(true), while reaching the bottom of the scroll
 * view calls requestData(false) for the next page. Each successful page is appended to
 * healMusicList, written to Realm and cached in shared preferences, and a failed refresh rebinds
 * that cache instead. Tapping a paid item the member cannot use opens a pay dialog, and the tapped
 * index is remembered so a later rebind can open the item once it is unlocked.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.home.heal;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.zenvitor.xcuilibrary.view.MyRecyclerView;
import com.zenvitor.xcuilibrary.view.scrollView.CheckBottomScrollView;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.base.RxLoadingFragment;
import com.zenvitor.xinchao.stressandroid.base.AuthCheckSubscriber;
import com.zenvitor.xinchao.stressandroid.base.MainThreadBus;
import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.model.HealMusic;
import com.zenvitor.xinchao.stressandroid.model.HealMusicInfo;
import com.zenvitor.xinchao.stressandroid.model.database.SidebarModel;
import com.zenvitor.xinchao.stressandroid.model.result.JsonResult;
import com.zenvitor.xinchao.stressandroid.model.result.Member;
import com.zenvitor.xinchao.stressandroid.service.ImageLoader;
import com.zenvitor.xinchao.stressandroid.ui.activity.introduce.IntroduceActivity;
import com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview.HealListRecyclerAdapter;
import com.zenvitor.xinchao.stressandroid.ui.fragment.home.VipPayDialogFragment;
import com.zenvitor.xinchao.stressandroid.ui.fragment.home.recommend.TreatMusicActivity;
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

public class HealMusicListFragment extends RxLoadingFragment {

    /**
     * Message code passed to handle() in initView and matched in onResult to trigger the first
     * load.
     */
    private static final int LOAD_DATA_WHAT = 100001;

    /**
     * Bus message posted by the reload button and accepted by refresh(), which turns it into a
     * pull-to-refresh.
     */
    public static final String REFRESH_EVENT = "HEALMUSIC_REFRESH";

    @BindView(R.id.sdv_introduce)
    UIImageView simpleDraweeView;
    @BindView(R.id.rv_treat_music)
    MyRecyclerView recyclerView;
    @BindView(R.id.ptr_recyclerView)
    StressRefreshLayout refreshLayout;
    @BindView(R.id.cbsv)
    CheckBottomScrollView checkBottomScrollView; //滑尽操作

    @BindView(R.id.shimmer_recycler_view)
    ShimmerFrameLayout shimmerRecycler;
    @BindView(R.id.rl_shimmer)
    RelativeLayout shimmerRelativeLayout;
    @BindView(R.id.ll_not_network)
    LinearLayout errorNetworkLinearLayout;

    private HealListRecyclerAdapter adapter;

    /**
     * Page number sent as the p parameter, recomputed from the list size on each request.
     */
    private int pageIndex = 0;
    /**
     * Page of the last successful response; -1 means nothing is loaded yet or a pull-to-refresh
     * has cleared it, so the next page-0 request is not skipped.
     */
    private int loadedPageIndex = -1;
    /**
     * Index of the item whose pay dialog was opened; bindData checks it to open the item once
     * unlocked, and the dialog's close listener resets it to -1.
     */
    private int pendingHealIndex = -1;
    /**
     * Set when a request starts and cleared on error, on a failed status, after binding and on a
     * bind failure; loadMore ignores scroll-bottom events while it is set.
     */
    private boolean isLoading = false;
    /**
     * True between onPause and onResume; the pay dialog is not shown while it is set.
     */
    private boolean isPaused = false;
    private boolean vipDialogPending = false;

    /**
     * One Bundle reused for every pay dialog, overwritten key by key on each locked tap.
     */
    private Bundle vipDialogArgs = new Bundle();
    private List<HealMusic> healMusicList = new ArrayList<>();
    private VipPayDialogFragment vipPayDialog = new VipPayDialogFragment();

    @OnClick(R.id.btn_reload)
    void reloadData() {
        //只显示加载动画，不展示错误页面
        if (!NetworkUtils.isConnected(Objects.requireNonNull(getContext()))) {
            CommonUtils.showToast(getContext(), R.string.str_connect_network);
            return;
        }
        // The refresh goes through the bus so refresh() calls autoRefresh, whose handler resets
        // loadedPageIndex before page 0 is requested.
        shimmerRelativeLayout.setVisibility(View.VISIBLE);
        shimmerRecycler.startShimmer();
        errorNetworkLinearLayout.setVisibility(View.GONE);
        MainThreadBus.getInstance().post(REFRESH_EVENT);
    }

    public static Fragment newInstance() {
        return new HealMusicListFragment();
    }

    /**
     * Runs when the message scheduled in initView is delivered, starting the first load as a
     * refresh.
     */
    @Override
    protected void onResult(int what) {
        if (what == LOAD_DATA_WHAT) {
            requestData(true);
        }
    }

    /**
     * Stops the shimmer, shows the no-network layout and hides the list; used when bound data is
     * empty or fails to bind. The catch absorbs the NullPointerException raised if unbind has
     * already cleared these views.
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

    @Override
    protected void initView() {
        adapter = new HealListRecyclerAdapter();
        // 一行显示两个
        GridLayoutManager gr = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(gr);
        // bindData later sets this view's height to fit every row of the grid.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        //刷新事件注册
        MainThreadBus.getInstance().register(this);
        // The first request is scheduled through handle() with a delay of 200 and arrives via
        // onResult.
        handle(LOAD_DATA_WHAT, 200);
    }

    @Override
    protected void initData() {
        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Clearing loadedPageIndex lets requestData fetch page 0 again even when page 0
                // was the last page loaded.
                loadedPageIndex = -1;
                requestData(true);
            }
        });
        refreshLayout.setLoadingMinTime(2000);
        //底部刷新事件监听
        checkBottomScrollView.setLoadMoreListener(() -> HealMusicListFragment.this.loadMore());
        // Closing the pay dialog forgets the pending item so a later rebind won't open it.
        vipPayDialog.setCloseListener(() -> HealMusicListFragment.this.resetVipState());
        adapter.setOnItemClickListener((view, position) -> HealMusicListFragment.this.onHealItemClick(view, position));
    }

    private void loadMore() {
        if (isLoading) {
            return;
        }
        requestData(false);
    }

    private void resetVipState() {
        vipDialogPending = false;
        pendingHealIndex = -1;
    }

    private void onHealItemClick(View v, int position) {
        // Positions beyond the current list are ignored.
        if (position >= healMusicList.size()) {
            return;
        }

        // 疗愈地点解锁条件判断
        if (healMusicList.get(position).getHeal_needcoin() == 1) {
            Member member = BaseApplicationLike.getInstance().getMember();
            // An item with heal_needcoin 1 is locked when there is no member, or the member is not
            // VIP and have_func is 0; with needcoin 1, is_vip 0 and have_func 1 the item opens
            // normally.
            if (member == null || (member.getIs_vip() == 0 && healMusicList.get(position).getHave_func() == 0)) {
                // Flushing pending transactions lets isAdded and the tag lookup see a dialog shown
                // by an earlier tap, so quick double taps open only one dialog.
                getFragmentManager().executePendingTransactions();
                if (!this.vipPayDialog.isAdded() && this.getFragmentManager().findFragmentByTag("heal_vip") == null && !isPaused) {
                    pendingHealIndex = position;
                    vipDialogPending = true;
                    vipDialogArgs.putString("url", healMusicList.get(position).getHeal_img());
                    vipDialogArgs.putString("title", healMusicList.get(position).getHeal_title());
                    vipDialogArgs.putString("content", healMusicList.get(position).getHeal_desc());
                    vipDialogArgs.putBoolean("is_class", false);
                    vipDialogArgs.putInt("func_type", healMusicList.get(position).getHeal_func_type());
                    vipDialogArgs.putInt("func_id", healMusicList.get(position).getHeal_id());
                    //显示收费价格
                    vipDialogArgs.putString("favor", healMusicList.get(position).getHeal_price());
                    vipDialogArgs.putString("origin", healMusicList.get(position).getHeal_price_origin());
                    vipPayDialog.setArguments(vipDialogArgs);
                    vipPayDialog.show(getFragmentManager(), "heal_vip");
                }
                // A locked tap never opens the item, whether or not the dialog was shown.
                return;
            }
        }

        startActivity(new Intent(getContext(), TreatMusicActivity.class).putExtra("HEAL_ID", healMusicList.get(position).getHeal_id()));
    }

    @Override
    public void onPause() {
        super.onPause();
        isPaused = true;
    }

    private void requestData(boolean isRefresh) {
        isLoading = true;
        if (!isRefresh) {
            // Page size is taken as 10: with 20 items the next page is 2; with 15 items it is 1,
            // which equals loadedPageIndex after a short last page, so no request is made.
            pageIndex = healMusicList.size() / 10;
        } else {
            // A refresh empties the list before the response arrives, so the new page 0 replaces
            // the old items rather than extending them.
            healMusicList.clear();
            pageIndex = 0;
        }
        if (loadedPageIndex == pageIndex) {
            return;
        }
        String url = ServerConfig.getReleaseServer() + "heal";
        Map<String, String> map = new HashMap<>();
        map.put("p", String.valueOf(pageIndex));
        HttpUtils.getByMap(getContext(), url, map, null,
            new AuthCheckSubscriber(getContext()) {
                @Override
                public void onCompleted() {
                    super.onCompleted();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);

                    // The view may already be unbound when the response arrives, so it is
                    // null-checked.
                    if (refreshLayout != null) {
                        refreshLayout.refreshComplete();
                    }
                    isLoading = false;
                    // A failed refresh falls back to the cached JSON. An empty cache leads to the
                    // error layout.
                    if (isRefresh) {
                        loadFromCache();
                    }
                }

                @Override
                public void onNext(JsonResult result) {
                    super.onNext(result);
                    if (refreshLayout != null) {
                        refreshLayout.refreshComplete();
                    }
                    // Only status 1 counts as success; the raw data string is cached under
                    // cache_heal_music, replacing whatever page was cached before, and then bound.
                    if (result != null && result.getStatus() == 1) {
                        loadedPageIndex = pageIndex;
                        BaseApplicationLike.getInstance().saveSharePreference("cache_heal_music", result.getData().toString());
                        bindData(result.getData().toString());
                    } else {
                        isLoading = false;
                        if (isRefresh) {
                            loadFromCache();
                        }
                    }
                }
            });
    }

    private void bindData(String result) {
        // Empty input comes from an empty cache; any open Realm transaction is cancelled before
        // the error layout is shown.
        if (TextUtils.isEmpty(result)) {
            Realm db = Realm.getDefaultInstance();
            if (db.isInTransaction()) {
                db.cancelTransaction();
            }
            db.close();
            initLoadingDialog();
            return;
        }
        try {
            // A null view means the fragment was unbound, so nothing is bound.
            if (shimmerRecycler == null) {
                initLoadingDialog();
                return;
            }
            shimmerRecycler.startShimmer();
            shimmerRelativeLayout.setVisibility(View.VISIBLE);

            HealMusicInfo info = JSON.parseObject(result, HealMusicInfo.class);
            List<SidebarModel> sidebarList = info.getSidebar();
            // New items are appended, so after a refresh the list holds page 0 only and after
            // loadMore it holds every page so far.
            healMusicList.addAll(info.getHeal_list());

            Realm db = Realm.getDefaultInstance();
            try {
                // The whole accumulated list is upserted, not just the new page.
                db.executeTransaction(realm -> HealMusicListFragment.this.saveToDatabase(realm));
            } finally {
                db.close();
            }
            // Row height in pixels is half of the screen width minus 42dp, plus 11dp. On a 1080px
            // screen where 42dp is 126px and 11dp is 33px, a row is 510px; 5 items make (5+1)/2 =
            // 3 rows, so the grid is set to 1530px.
            float imageRatio = (getResources().getDisplayMetrics().widthPixels - CommonUtils.dip2px(getContext(), 42)) / 2f + CommonUtils.dip2px(getContext(), 11);
            int height = (healMusicList.size() + 1) / 2;
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
            layoutParams.height = (int) (height * imageRatio);
            recyclerView.setLayoutParams(layoutParams);
            adapter.setData(healMusicList);

            simpleDraweeView.setVisibility(View.VISIBLE);
            // 侧边栏
            if (sidebarList != null && sidebarList.size() > 0) {
                // Only the first sidebar entry is used, with a resize query appended to its cover
                // URL.
                String url = sidebarList.get(0).getSidebar_cover() + "?imageView2/1/w/1035/h/420";
                ImageLoader.loadImageWithApply(getContext(), url,
                    RequestOptions.bitmapTransform(new RoundedCorners(CommonUtils.dip2px(getContext(), 4))), R.mipmap.top_loading, simpleDraweeView);
                simpleDraweeView.setOnClickListener(view -> HealMusicListFragment.this.onSidebarClick(sidebarList, view));
            }
            isLoading = false;
            // If a pay dialog was opened for an item that this data now shows as unlocked (VIP
            // member or have_func 1), the dialog is closed and the item opened with SHOWTIP;
            // otherwise the pending state stays for a later rebind.
            if (vipDialogPending && pendingHealIndex > -1 && pendingHealIndex < healMusicList.size()) {
                Member member = BaseApplicationLike.getInstance().getMember();
                if (healMusicList.get(pendingHealIndex).getHeal_needcoin() == 1 &&
                    ((member != null && member.getIs_vip() == 1) || healMusicList.get(pendingHealIndex).getHave_func() == 1)) {
                    vipPayDialog.dismiss();

                    startActivity(new Intent(getContext(), TreatMusicActivity.class).putExtra("HEAL_ID",
                        healMusicList.get(pendingHealIndex).getHeal_id()).putExtra("SHOWTIP", true));
                    vipDialogPending = false;
                    pendingHealIndex = -1;
                }
            }
            shimmerRecycler.stopShimmer();
            shimmerRelativeLayout.setVisibility(View.GONE);
            errorNetworkLinearLayout.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
            isLoading = false;
            Realm db = Realm.getDefaultInstance();
            if (db.isInTransaction()) {
                db.cancelTransaction();
            }
            db.close();
            initLoadingDialog();
        }
    }

    private void saveToDatabase(Realm realm) {
        realm.insertOrUpdate(healMusicList);
    }

    private void onSidebarClick(List<SidebarModel> sidebarList, View view) {
        startActivity(new Intent(getContext(), IntroduceActivity.class).putExtra("sidebar_id", sidebarList.get(0).getSidebar_id()));
    }

    @Subscribe
    public void refresh(String eventMsg) {
        // REFRESHALL, the reload event and NET_CONNECT all start the pull-to-refresh, whose
        // handler makes the actual request; other strings are ignored.
        if (eventMsg.equals("REFRESHALL") || eventMsg.equals(REFRESH_EVENT) || eventMsg.equals("NET_CONNECT")) {
            if (refreshLayout != null) {
                refreshLayout.autoRefresh();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isPaused = false;
    }

    @Override
    public int initLayoutRes() {
        return R.layout.activity_treat_music_list;
    }

    private void loadFromCache() {
        // A missing cache yields an empty string, which bindData turns into the error layout.
        String cache = BaseApplicationLike.getInstance().appPreferences.getString("cache_heal_music", "");
        bindData(cache);
    }
}
