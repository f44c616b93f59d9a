/*
 * Shows the deep-breathing list screen: a banner or single cover image above a two-column grid of
 * breathing items, with pull-to-refresh, a shimmer placeholder and a network-error view. Every
 * load is queued as LOAD_DATA_WHAT through handle, and onResult turns it into requestData. A good
 * server response is cached in preferences and passed to parseAndRender; any failure falls back to
 * that cached string through loadCacheData. parseAndRender stores the parsed data in Realm, builds
 * the banner from stored sidebar rows, sizes and fills the grid, and finishes a pending paid-item
 * click if the refreshed data now unlocks it. Item clicks open the free or premium player, or show
 * the VIP dialog and record the clicked position in fields shared with the dialog's close listener
 * and parseAndRender.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.home;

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
import com.alibaba.fastjson.JSONArray;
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
import com.zenvitor.xinchao.stressandroid.model.busModel.BreatheRest;
import com.zenvitor.xinchao.stressandroid.model.busModel.BreatheScene;
import com.zenvitor.xinchao.stressandroid.model.database.DeepBreatheStudyList;
import com.zenvitor.xinchao.stressandroid.model.database.SidebarModel;
import com.zenvitor.xinchao.stressandroid.model.new_breathe.NewDeepBreatheModel;
import com.zenvitor.xinchao.stressandroid.model.result.JsonResult;
import com.zenvitor.xinchao.stressandroid.model.result.Member;
import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.service.ImageLoader;
import com.zenvitor.xinchao.stressandroid.ui.activity.breathe.BreatheDeepPremierRunActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.breathe.NewBreatheDeepActivity;
import com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview.NewBreatheDeepRecyclerAdapter;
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
import java.util.List;
import java.util.Objects;

import rx.Subscriber;

public class NewBreatheDeepListFragment extends RxLoadingFragment {
    /**
     * Request code given to handle and matched in onResult; the first show, pull-to-refresh and
     * bus events all use it, so each of them ends in requestData.
     */
    private static final int LOAD_DATA_WHAT = 10001;
    @BindView(R.id.rv_breathe_deep)
    MyRecyclerView rvBreatheDeep;

    @BindView(R.id.ptr_recyclerView)
    StressRefreshLayout refreshLayout;

    @BindView(R.id.shimmer_recycler_view)
    ShimmerFrameLayout shimmerRecycler;
    @BindView(R.id.rl_shimmer)
    RelativeLayout shimmerRelativeLayout;

    @BindView(R.id.ll_not_network)
    LinearLayout errorNetworkLinearLayout;

    //深呼吸列表
    private List<NewDeepBreatheModel> deepBreatheModels = new ArrayList<>();
    /**
     * Attached to the grid in initView; parseAndRender replaces its data with each newly parsed
     * list.
     */
    private NewBreatheDeepRecyclerAdapter adapter = new NewBreatheDeepRecyclerAdapter();

    @Override
    protected void onResult(int code) {
        if(LOAD_DATA_WHAT == code){
            requestData();
        }
    }

    public static Fragment newInstance() {
        Fragment fragment = new NewBreatheDeepListFragment();
        return fragment;
    }

    @Override
    protected void initView() {
        //全面屏 增加margin
        if (CommonUtils.isMaxAspect2(Objects.requireNonNull(getContext()))) {
            // On screens that isMaxAspect2 accepts, the refresh layout gets a 30 dp bottom margin;
            // the cast requires its parent to be a RelativeLayout.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) refreshLayout.getLayoutParams();
            params.bottomMargin = CommonUtils.dip2px(getContext(), 30);
            refreshLayout.setLayoutParams(params);
        }
        refreshLayout.setLoadingMinTime(1510);

        // Two columns; the row count and grid height computed in parseAndRender depend on this
        // number.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        rvBreatheDeep.setLayoutManager(layoutManager);
        // parseAndRender gives the grid an explicit height that covers every row, so the grid does
        // not scroll on its own.
        rvBreatheDeep.setNestedScrollingEnabled(false);
        rvBreatheDeep.setAdapter(adapter);

        // First load once the views exist.
        handle(LOAD_DATA_WHAT, 400);
    }

    @Override
    protected void initData() {
        // vip弹窗关闭时重置状态
        vipPayDialog.setCloseListener(
                () -> {
                    // Closing the dialog drops the pending paid click, so a later parseAndRender
                    // does not act on it.
                    waitingVipResult = false;
                    clickedPosition = -1;
                }
        );
        //下拉刷新
        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Pull-to-refresh reuses the queued request; refreshComplete runs only at the end
                // of a parseAndRender that parsed and saved without error.
                handle(LOAD_DATA_WHAT, 100);
            }
        });
        //跳转解析页面
        adapter.setOnItemClickListener((holder, position) -> {
            // The member may be null; the VIP test below checks for that before reading is_vip.
            Member member = BaseApplicationLike.getInstance().getMember();
            // The item is re-read from Realm by func_id, so the flags tested below come from the
            // copy stored by the last saveToRealm, not from the in-memory list.
            NewDeepBreatheModel deepBreatheModel = Realm.getDefaultInstance().where(NewDeepBreatheModel.class).equalTo("func_id", deepBreatheModels.get(position).getFunc_id()).findFirst();
            // needcoin 0 always opens the regular player. needcoin 1 opens the premium player when
            // the member is VIP or have_func is 1, but only for a logged-in user; every other case
            // shows the VIP dialog.
            if (0 == deepBreatheModel.getNeedcoin()) {
                startActivity(new Intent(getContext(), NewBreatheDeepActivity.class)
                    .putExtra("deepBreathe", deepBreatheModel.getId())
                );
            } else if (((null != member && 1 == deepBreatheModel.getNeedcoin() && 1 == member.getIs_vip()) || (1 == deepBreatheModel.getNeedcoin() && 1 == deepBreatheModel.getHave_func()))) {
                //判断是否登陆
                if(CommonUtils.isLogin()){
                    //付费解析
                    startActivity(new Intent(getContext(), BreatheDeepPremierRunActivity.class)
                        .putExtra("deepBreathe", deepBreatheModel.getId())
                    );
                }else {
                    // Flushing pending transactions lets isAdded and the tag lookup see a dialog
                    // whose show is still queued, so repeated fast taps do not add a second
                    // dialog; nothing is shown while the fragment is paused.
                    Objects.requireNonNull(getActivity()).getSupportFragmentManager().executePendingTransactions();
                    if(!vipPayDialog.isAdded() && getActivity().getSupportFragmentManager().findFragmentByTag("newbreathe_vip") == null && !isPaused) {
                        // Marks a pending paid click, so that after the next refresh
                        // parseAndRender can close the dialog and open the premium player once
                        // this item is unlocked.
                        waitingVipResult = true;
                        //登录
                        clickedPosition = position;
                        // Refills the single shared argsBundle from the list entry at this
                        // position before handing it to the dialog.
                        argsBundle.putString("url", deepBreatheModels.get(position).getBreath_cover());
                        argsBundle.putString("title", deepBreatheModels.get(position).getMusicdesc());
                        argsBundle.putString("content", deepBreatheModels.get(position).getResdesc());
                        argsBundle.putString("color", deepBreatheModels.get(position).getBreath_color());
                        argsBundle.putBoolean("is_class", false);
                        argsBundle.putInt("func_type", deepBreatheModels.get(position).getFunc_type());
                        argsBundle.putInt("func_id", deepBreatheModels.get(position).getFunc_id());
                        argsBundle.putInt("refresh_type", 80004);
                        argsBundle.putString("favor", deepBreatheModels.get(position).getPrice());
                        argsBundle.putString("origin", deepBreatheModels.get(position).getPrice_origin());
                        vipPayDialog.setArguments(argsBundle);
                        vipPayDialog.show(getActivity().getSupportFragmentManager(), "newbreathe_vip");
                    }
                }
            } else {
                // Same guard and dialog setup as the not-logged-in branch above; this branch
                // covers a paid item that this member has not unlocked.
                Objects.requireNonNull(getActivity()).getSupportFragmentManager().executePendingTransactions();
                if(!vipPayDialog.isAdded() && getActivity().getSupportFragmentManager().findFragmentByTag("newbreathe_vip") == null && !isPaused) {
                    waitingVipResult = true;
                    //付费
                    clickedPosition = position;
                    argsBundle.putString("url", deepBreatheModels.get(position).getBreath_cover());
                    argsBundle.putString("title", deepBreatheModels.get(position).getMusicdesc());
                    argsBundle.putString("content", deepBreatheModels.get(position).getResdesc());
                    argsBundle.putString("color", deepBreatheModels.get(position).getBreath_color());
                    argsBundle.putBoolean("is_class", false);
                    argsBundle.putInt("func_type", deepBreatheModels.get(position).getFunc_type());
                    argsBundle.putInt("func_id", deepBreatheModels.get(position).getFunc_id());
                    argsBundle.putInt("refresh_type", 80004);
                    argsBundle.putString("favor", deepBreatheModels.get(position).getPrice());
                    argsBundle.putString("origin", deepBreatheModels.get(position).getPrice_origin());
                    vipPayDialog.setArguments(argsBundle);
                    vipPayDialog.show(getActivity().getSupportFragmentManager(), "newbreathe_vip");
                }
            }
        });
    }

    @Override
    public int initLayoutRes() {
        return R.layout.activity_breathe_deep_list;
    }

    //显示网络错误界面
    private void initLoadingDialog(){
        // Bound views are set to null when the binding is released, so a late network or cache
        // callback returns here instead of touching them.
        if (null == shimmerRecycler) {
            return;
        }
        shimmerRecycler.stopShimmer();
        shimmerRelativeLayout.setVisibility(View.INVISIBLE);
        errorNetworkLinearLayout.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.INVISIBLE);
    }

    @BindView(R.id.convenientBanner)
    ConvenientBanner convenientBanner;
    @BindView(R.id.sdv_introduce)
    UIImageView simpleDraweeView;

    /**
     * ConvenientBanner page holder: createView supplies the page view, and UpdateUI attaches a
     * click handler for that page's SidebarModel.
     */
    public class BannerHolder implements Holder<SidebarModel> {
        private UIImageView bannerImage;

        @Override
        public View createView(Context context) {
            // Inflated without a parent, and only the sdv_recommend child is returned as the page
            // view.
            View view = LayoutInflater.from(context).inflate(R.layout.fragment_banner,
                null);
            bannerImage = view.findViewById(R.id.sdv_recommend);
            return bannerImage;
        }

        @Override
        public void UpdateUI(Context context, int position, SidebarModel data) {
            bannerImage.setOnClickListener(v -> {
                onBannerClick(context, data, v);
            });
        }

        private void onBannerClick(Context context, SidebarModel data, View v) {
            // isHomeOnClick gates the jump; !isPaused tells jump2TargetByBanner whether this
            // fragment is currently resumed.
            if (CommonUtils.isHomeOnClick()) {
                CommonUtils.jump2TargetByBanner(context, data, !isPaused);
            }
        }
    }
    //插入数据库
    private void saveToRealm(DeepBreatheStudyList parseObject, Realm realm) {
        // Scene and rest rows are wiped before they are re-created, so entries the server no
        // longer sends disappear. Sidebar rows and list items are upserted, so older ones that are
        // missing from the response stay stored.
        realm.where(BreatheScene.class).findAll().deleteAllFromRealm();
        realm.where(BreatheRest.class).findAll().deleteAllFromRealm();
        realm.createOrUpdateAllFromJson(SidebarModel.class, parseObject.getSidebar());
        // Writes the deepBreatheModels field, so the caller must assign the newly parsed list
        // before starting the transaction.
        realm.insertOrUpdate(deepBreatheModels);
        realm.createOrUpdateAllFromJson(BreatheScene.class, parseObject.getBreath_bgm());
        // breath_rest is stored as a single object, unlike the array fields above.
        realm.createObjectFromJson(BreatheRest.class, parseObject.getBreath_rest());
    }

    @OnClick(R.id.btn_reload)
    void reloadData(){
        // When offline, a tap only shows a toast and leaves the error view in place.
        if(!NetworkUtils.isConnected(Objects.requireNonNull(getContext()))){
            CommonUtils.showToast(getContext(), R.string.str_connect_network);

            return;
        }
        shimmerRelativeLayout.setVisibility(View.VISIBLE);
        shimmerRecycler.startShimmer();
        errorNetworkLinearLayout.setVisibility(View.GONE);
        // The reload is posted on the bus instead of being run directly, so while this fragment is
        // registered it reaches subcribeString and is queued like any other refresh.
        MainThreadBus.getInstance().post(REFRESH_ACTION);
    }

    //点击item为付费项
    private int clickedPosition = -1;
    public static final String REFRESH_ACTION = "NEWBREATHE_REFRESH";
    /**
     * Kept in step with onPause and onResume; it blocks showing the dialog while paused and is
     * passed to banner jumps.
     */
    private boolean isPaused = false;
    /**
     * Set when the VIP dialog opens for a paid item; together with a clickedPosition of 0 or more,
     * it makes parseAndRender try to finish that click after the next refresh.
     */
    private boolean waitingVipResult = false;
    /**
     * A single Bundle reused for every dialog opening; each click overwrites all of its keys.
     */
    private Bundle argsBundle = new Bundle();
    /**
     * A single dialog instance reused across clicks, which is why every show is guarded by isAdded
     * and a tag lookup.
     */
    private VipPayDialogFragment vipPayDialog = new VipPayDialogFragment();

    @Override
    public void onPause() {
        super.onPause();
        isPaused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        isPaused = false;
    }

    /**
     * An empty string shows the error view, which ends the cache fallback. Any exception cancels
     * an open transaction and retries from the cache after 100 ms, unless the input already was
     * the cache, which shows the error view.
     */
    private void parseAndRender(String str){
        if(TextUtils.isEmpty(str)){
            initLoadingDialog();
            return;
        }
        try{
            // The placeholder shows while parsing and saving and is hidden again in both the
            // filled and the empty outcome below.
            shimmerRecycler.startShimmer();
            shimmerRelativeLayout.setVisibility(View.VISIBLE);

            DeepBreatheStudyList Result = JSON.parseObject(str, DeepBreatheStudyList.class);
            // Assigned before the Realm save because saveToRealm writes this field.
            deepBreatheModels = JSONArray.parseArray(Result.getBreath_list(), NewDeepBreatheModel.class);
            //缓存场景列表
            BaseApplicationLike.getInstance().saveSharePreference("breatheSceneList", Result.getBreath_bgm());

            // A transaction left open by an earlier failure would make executeTransaction throw,
            // so it is cancelled first.
            if (Realm.getDefaultInstance().isInTransaction()) {
                Realm.getDefaultInstance().cancelTransaction();
            }
            Realm.getDefaultInstance().executeTransaction(realm -> saveToRealm(Result, realm));
            //banner start
            List<SidebarModel> list = Realm.getDefaultInstance().where(SidebarModel.class).equalTo("sidebar_func_type", 25).findAll();
            // Two or more rows give a carousel that turns every 3000 ms. One row gives a static
            // cover with 4 dp rounded corners that opens that row on tap. With no rows the static
            // view is shown but no image is requested.
            if (list.size() > 1) {
                convenientBanner.setVisibility(View.VISIBLE);
                simpleDraweeView.setVisibility(View.GONE);
                convenientBanner.startTurning(3000);
                convenientBanner.setPages(NewBreatheDeepListFragment.this::createBannerHolder, list).setPageIndicator(new int[]{R.drawable.shape_banner_indicator_back, R.drawable.shape_banner_indicator_front}).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
            } else {
                simpleDraweeView.setVisibility(View.VISIBLE);
                convenientBanner.setVisibility(View.GONE);
                if (list.size() > 0) {
                    ImageLoader.loadImageWithApply(getContext(), list.get(0).getSidebar_cover() + "?imageView2/1/w/1035/h/420", RequestOptions.bitmapTransform(new RoundedCorners(CommonUtils.dip2px(Objects.requireNonNull(getContext()), 4))), simpleDraweeView);
                    simpleDraweeView.setOnClickListener(v -> onBannerClick(list, v));
                }
            }
            //banner end
            if (deepBreatheModels.size() > 0) {
                //调整recyclerview高度
                float height = (Objects.requireNonNull(getContext()).getResources().getDisplayMetrics().widthPixels - CommonUtils.dip2px(getContext(), 42)) / 2.0F + CommonUtils.dip2px(getContext(), 11);
                // Row height is half of (screen width minus 42 dp), plus 11 dp. Example: with a
                // width of 1080 px and dip2px giving 126 for 42 dp and 33 for 11 dp, the row is
                // (1080-126)/2+33 = 510 px; 5 items make (5+1)/2 = 3 rows, so the grid is 1530 px
                // tall.
                int rowCount = (deepBreatheModels.size() + 1) / 2;
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rvBreatheDeep.getLayoutParams();
                params.height = (int) (height * rowCount);
                rvBreatheDeep.setLayoutParams(params);
                adapter.setData(deepBreatheModels);

                shimmerRecycler.stopShimmer();
                shimmerRelativeLayout.setVisibility(View.GONE);
                shimmerRecycler.stopShimmer();
                shimmerRelativeLayout.setVisibility(View.GONE);
                errorNetworkLinearLayout.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
            } else {
                // A list that parses but is empty is handled like a failed load and shows the
                // reload panel.
                shimmerRecycler.stopShimmer();
                shimmerRelativeLayout.setVisibility(View.INVISIBLE);
                errorNetworkLinearLayout.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.INVISIBLE);
            }
            // Reached only when parsing and saving succeeded.
            refreshLayout.refreshComplete();
            // clickedPosition indexes the newly parsed list, so this step relies on the list
            // keeping its order between refreshes.
            if(waitingVipResult && clickedPosition > -1){
                // If the dialog is no longer added, the pending state is left unchanged and
                // nothing is launched.
                if(!vipPayDialog.isAdded()){
                    return;
                }
                Member member = BaseApplicationLike.getInstance().getMember();
                if (0 == deepBreatheModels.get(clickedPosition).getNeedcoin()
                    || (null != member && 1 == deepBreatheModels.get(clickedPosition).getNeedcoin() && 1 == member.getIs_vip())
                    || (1 == deepBreatheModels.get(clickedPosition).getNeedcoin() && 1 == deepBreatheModels.get(clickedPosition).getHave_func())
                ){
                    // The dialog closes whenever the item is now free or unlocked. The premium
                    // player opens, and the pending state is reset, only when needcoin is 1.
                    vipPayDialog.dismiss();
                    if(1 == deepBreatheModels.get(clickedPosition).getNeedcoin()){
                        startActivity(new Intent(getContext(), BreatheDeepPremierRunActivity.class)
                            .putExtra("deepBreathe", deepBreatheModels.get(clickedPosition).getId())
                            .putExtra("SHOWTIP", true)
                        );
                        waitingVipResult = false;
                        clickedPosition = -1;
                    }
                }
            }
        }catch(Exception e){
            if(null != Realm.getDefaultInstance() && Realm.getDefaultInstance().isInTransaction()){
                Realm.getDefaultInstance().cancelTransaction();
            }
            if (str.equals(BaseApplicationLike.getInstance().appPreferences.getString("cache_newBreathe", ""))) {
                initLoadingDialog();
            } else {
                loadCacheData();
            }
        }
    }

    /**
     * Tap handler for the single static cover; it always uses the first type-25 row.
     */
    private void onBannerClick(List<SidebarModel> list, View v) {
        if (CommonUtils.isHomeOnClick()) {
            CommonUtils.jump2TargetByBanner(getContext(), list.get(0), !isPaused);
        }
    }

    /**
     * Passed to setPages as the factory for page holders.
     */
    private BannerHolder createBannerHolder() {
        return new BannerHolder();
    }

    private void loadCacheData(){
        // Waits 100 ms through delayLoad and then parses whatever is cached; an empty cache
        // reaches the error view through parseAndRender. Errors from the delay are ignored.
        CommonUtils.delayLoad(100, new Subscriber<Long>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Long aLong) {
                parseAndRender(BaseApplicationLike.getInstance().appPreferences.getString("cache_newBreathe", ""));
            }
        });
    }

    @Subscribe
    public void subcribeString(String action) {
        // Events can arrive while the activity is closing; requireNonNull throws if the fragment
        // has no activity.
        if(Objects.requireNonNull(getActivity()).isFinishing()){
            return;
        }
        // A network reconnect, an app-wide refresh and this screen's own reload all queue the same
        // load.
        if ("NET_CONNECT".equals(action) || "REFRESHALL".equals(action) || REFRESH_ACTION.equals(action)) {
            handle(LOAD_DATA_WHAT, 300);
        }
    }

    private void requestData(){
        String url = ServerConfig.getReleaseServer() + "breath";
        HttpUtils.getByMap(BaseApplicationLike.getInstance(), url, null, null,
                new AuthCheckSubscriber(BaseApplicationLike.getInstance()){
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After the base handling, any open Realm transaction is cancelled and the
                        // cached copy is rendered instead.
                        super.onError(e);
                        e.printStackTrace();
                        if(null != Realm.getDefaultInstance() && Realm.getDefaultInstance().isInTransaction()){
                            Realm.getDefaultInstance().cancelTransaction();
                        }
                        loadCacheData();
                    }

                    @Override
                    public void onNext(JsonResult jsonResult) {
                        super.onNext(jsonResult);
                        // Only status 1 counts as success. Its data is cached before parsing, so
                        // if it then fails to parse, parseAndRender finds that it equals the cache
                        // and shows the error view instead of retrying.
                        if(null != jsonResult && 1 == jsonResult.getStatus()){
                            BaseApplicationLike.getInstance().saveSharePreference("cache_newBreathe", jsonResult.getData().toString());
                            parseAndRender(jsonResult.getData().toString());
                        }else{
                            loadCacheData();
                        }
                    }
                });
    }
}
