/*
 * Shows an introduction screen for either a sidebar entry or a compilation, chosen by the
 * is_compilation extra and keyed by the sidebar_id extra. getIntroData fetches the matching
 * record, and queryOnRealm turns its JSON content into a numbered page list and a flattened
 * recommendation list. Four message codes sent through handle() switch the layout in handler()
 * between shimmer, content and network-error states. Item clicks index the same adItemIdBeans list
 * the recommendation adapter shows. The activity receives bus messages from initView until
 * onDestroy, installs its music listener on resume and clears it on leaving.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.introduce;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.AuthCheckSubscriber;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.base.BaseHandlerFragmentActivity;
import com.zenvitor.xinchao.stressandroid.base.MainThreadBus;
import com.zenvitor.xinchao.stressandroid.callback.ImageLoadListener;
import com.zenvitor.xinchao.stressandroid.callback.MusicPlayerListener;
import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.model.database.CompilationModel;
import com.zenvitor.xinchao.stressandroid.model.database.IntroduceModel;
import com.zenvitor.xinchao.stressandroid.model.database.PageBean;
import com.zenvitor.xinchao.stressandroid.model.database.SidebarContentBean;
import com.zenvitor.xinchao.stressandroid.model.database.SidebarContentIdBean;
import com.zenvitor.xinchao.stressandroid.model.database.SidebarContentItemIdBean;
import com.zenvitor.xinchao.stressandroid.model.database.SidebarModel;
import com.zenvitor.xinchao.stressandroid.model.result.JsonResult;
import com.zenvitor.xinchao.stressandroid.service.CoreMusicServiceManager;
import com.zenvitor.xinchao.stressandroid.service.ExoMusicService;
import com.zenvitor.xinchao.stressandroid.service.ImageLoader;
import com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview.ExpandRecyclerAdapter;
import com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview.RecommendIntroAdapter;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.HttpUtils;
import com.zenvitor.xinchao.stressandroid.utils.NetworkUtils;
import com.shuhao.uiimageview.UIImageView;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 介绍页面
 *
 */
public class IntroduceActivity extends BaseHandlerFragmentActivity {
    /**
     * Covers the header image until it loads; hidden only on a successful image load.
     */
    @BindView(R.id.iv_placeholder)
    UIImageView                                 placeholderImageView;
    @BindView(R.id.rl_shimmer)
    RelativeLayout                              shimmerRelativeLayout;
    @BindView(R.id.rv_recommends)
    RecyclerView                                recyclerView;
    @BindView(R.id.rv_introduces)
    RecyclerView                                introduceRecyclerView;
    /**
     * Target of the header image loaded in queryOnRealm.
     */
    @BindView(R.id.sdv_attention_title)
    UIImageView                                 simpleDraweeView;
    @BindView(R.id.rl_content)
    RelativeLayout                              contentRelativeLayout;
    @BindView(R.id.tv_introduce)
    TextView                                    introduceTextView;
    @BindView(R.id.rl_introduce)
    RelativeLayout                              introduceRelativeLayout;
    /**
     * Its shimmer animation runs only while the reload state is shown.
     */
    @BindView(R.id.shimmer_view_container)
    ShimmerFrameLayout                          shimmerRecycler;
    @BindView(R.id.ll_not_network)
    LinearLayout                                errorNetworkLinearLayout;
    /**
     * Keys for the extras put on the Jump2SettingActivity intent.
     */
    private final static String SHOW_URL = "SHOWURL";
    private final static String SHOW_TITLE = "TITLE";
    private final static String SHOW_TYPE = "TYPE";

    /**
     * Message codes for handler(): reload shows the shimmer, finish shows the content, error shows
     * the network panel, and delay fills the intro text.
     */
    private static final int SHOW_RELOAD = 10001;
    private static final int FINISH_LOAD = 10002;
    private static final int ERROR_LOAD = 10003;
    private static final int DELAY_LOAD = 10004;
    /**
     * True from onPause until the next onResume; passed negated to jump2Activity on item clicks.
     */
    private boolean isPauseView = false;
    /**
     * Sent as sidebar_id or as id depending on isCompilation, and compared with 22 when an item is
     * clicked.
     */
    private int ad_id;
    //广告栏条目
    private List<SidebarContentItemIdBean> adItemIdBeans = new ArrayList<>();
    /**
     * Both adapters are created with the activity and reused across reloads; only their items are
     * replaced.
     */
    private RecommendIntroAdapter recommendIntroAdapter = new RecommendIntroAdapter();
    private ExpandRecyclerAdapter expandRecyclerAdapter = new ExpandRecyclerAdapter();
    //是否是精选栏目
    private boolean isCompilation;

    /**
     * Only the model matching isCompilation is filled, so DELAY_LOAD and queryOnRealm must run
     * only after a successful response.
     */
    private IntroduceModel introduceModel;
    private CompilationModel compilationModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_introduce);
    }

    /**
     * Each code sets all of the content, shimmer and error views, so the last code handled alone
     * decides what is visible.
     */
    @Override
    protected void handler(int what) {
        switch (what) {
            case SHOW_RELOAD:
                // INVISIBLE rather than GONE keeps the content's layout space while the shimmer
                // plays.
                contentRelativeLayout.setVisibility(View.INVISIBLE);
                shimmerRelativeLayout.setVisibility(View.VISIBLE);
                shimmerRecycler.startShimmer();
                errorNetworkLinearLayout.setVisibility(View.GONE);
                break;
            case FINISH_LOAD:
                contentRelativeLayout.setVisibility(View.VISIBLE);
                shimmerRecycler.stopShimmer();
                shimmerRelativeLayout.setVisibility(View.GONE);
                errorNetworkLinearLayout.setVisibility(View.GONE);
                break;
            case ERROR_LOAD:
                contentRelativeLayout.setVisibility(View.INVISIBLE);
                shimmerRecycler.stopShimmer();
                shimmerRelativeLayout.setVisibility(View.GONE);
                errorNetworkLinearLayout.setVisibility(View.VISIBLE);
                break;
            // Runs right after FINISH_LOAD; an empty intro string hides the intro block, otherwise
            // its text is set after passing through CommonUtils.ToDBC.
            case DELAY_LOAD:
                if (isCompilation) {
                    if (TextUtils.isEmpty(compilationModel.getCompilation_intro())) {
                        introduceRelativeLayout.setVisibility(View.GONE);
                    } else {
                        introduceTextView.setText(CommonUtils.ToDBC(compilationModel.getCompilation_intro()));
                    }
                } else {
                    if (TextUtils.isEmpty(introduceModel.getSidebar_intro())) {
                        introduceRelativeLayout.setVisibility(View.GONE);
                    } else {
                        introduceTextView.setText(CommonUtils.ToDBC(introduceModel.getSidebar_intro()));
                    }
                }
                break;
            default:
        }
    }

    @Override
    protected void initView() {
        // Defaults to 0 when the extra is absent, and is then still sent in the request.
        ad_id = getIntent().getIntExtra("sidebar_id", 0);
        isCompilation = getIntent().getBooleanExtra("is_compilation", false);
        // In immersive mode the title bar gets a fixed height and a top margin equal to the stored
        // statusBarHeight (50 if none is stored), so it sits below the status bar.
        if (CommonUtils.setImmersiveMode(this)) {
            RelativeLayout toolbar = (RelativeLayout) findViewById(R.id.layout_general_title_bg);
            RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    (int) getResources().getDimension(
                            R.dimen.dimen90px));
            lp2.setMargins(0, BaseApplicationLike.getInstance().appPreferences.getInt("statusBarHeight", 50), 0, 0);
            toolbar.setLayoutParams(lp2);
        }
        // When this also holds, it replaces the earlier layout params: wrap-content height and a
        // top margin of statusBarHeight plus dip2px of 8, e.g. 60 + 24 = 84 px at density 3.
        if (CommonUtils.isMaxAspect2(this)) {
            RelativeLayout toolbar = (RelativeLayout) findViewById(R.id.layout_general_title_bg);
            RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            lp2.topMargin = BaseApplicationLike.getInstance().appPreferences.getInt("statusBarHeight", 50)
                    + CommonUtils.dip2px(this, 8);
            toolbar.setLayoutParams(lp2);
        }

        CommonUtils.changeStatusLightTextColor(this, true);

        // Nested scrolling is disabled on both lists so they scroll with their parent rather than
        // on their own.
        introduceRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        introduceRecyclerView.setNestedScrollingEnabled(false);
        introduceRecyclerView.setAdapter(expandRecyclerAdapter);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(recommendIntroAdapter);

        // Paired with the unregister in onDestroy; from here on, bus messages reach getOttobusMsg.
        MainThreadBus.getInstance().register(this);
    }

    @Override
    protected void setListener() {
        // position indexes adItemIdBeans, which also holds the title rows added in queryOnRealm,
        // so it matches the adapter's rows.
        recommendIntroAdapter.setOnItemClickListener((view, position) -> {
            // For any id but 22, the item's func type, func id and have_func are copied into a
            // SidebarModel for jump2Activity; for 22 the item's url, type and title go to
            // Jump2SettingActivity.
            if (ad_id != 22) {
                // 跳转到相关的页面上
                SidebarModel adModel = new SidebarModel();
                adModel.setSidebar_func_type(adItemIdBeans.get(position).getFunc_type());
                adModel.setSidebar_func_id(adItemIdBeans.get(position).getFunc_id());
                adModel.setHave_func(adItemIdBeans.get(position).getHave_func());
                CommonUtils.jump2Activity(IntroduceActivity.this, adModel, !isPauseView);
            } else {
                startActivity(new Intent(IntroduceActivity.this, Jump2SettingActivity.class)
                        .putExtra(SHOW_URL, adItemIdBeans.get(position).getUrl())
                        .putExtra(SHOW_TYPE, adItemIdBeans.get(position).getType())
                        .putExtra(SHOW_TITLE, adItemIdBeans.get(position).getTitle())
                );
            }
        });
    }

    @Override
    protected void initBusinessLogic() {
        getIntroData();
    }

    /**
     * Clears the music listener set in onResume so the finished activity no longer receives
     * playback callbacks.
     */
    @OnClick(R.id.iv_back)
    void goBack() {
        finish();
        CoreMusicServiceManager.getInstance().setMusicListenerInterface(null);
    }

    /**
     * Without a connection only a toast is shown and the current state stays; otherwise the
     * shimmer is shown and the data is requested again.
     */
    @OnClick(R.id.btn_reload)
    void reloadData() {
        if (!NetworkUtils.isConnected(this)) {
            CommonUtils.showToast(this, R.string.str_connect_network);
        } else {
            handle(SHOW_RELOAD);
            getIntroData();
        }
    }

    /**
     * Messages that arrive while the activity is finishing are ignored. NET_CONNECT goes through
     * reloadData, which checks the connection again, while the five refresh messages reload
     * without showing the shimmer.
     */
    @Subscribe
    public void getOttobusMsg(String msg) {
        if (isFinishing()) {
            return;
        }

        if (msg.equals("NET_CONNECT")) {
            reloadData();
        } else if (msg.equals("refresh_recommend") || msg.equals("refresh_meditation") || msg.equals("NEWBREATHE_REFRESH") || msg.equals("ATTENTION_REFRESH") || msg.equals("REFRESHALL")) {
            getIntroData();
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        isPauseView = true;
    }

    /**
     * Also clears the shared CommonUtils.vipPayDialog.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        CommonUtils.vipPayDialog = null;
        MainThreadBus.getInstance().unregister(this);
    }

    /**
     * Re-installs this screen's music listener each time it resumes, since goBack and
     * onBackPressed clear it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isPauseView = false;

        /**
         * 设置回调事件
         */
        CoreMusicServiceManager.getInstance().setMusicListenerInterface(musicListenerInterface);

    }

    /**
     * Only controlPlay acts; every other callback is left empty.
     */
    private MusicPlayerListener musicListenerInterface = new MusicPlayerListener() {
        @Override
        public void onXCTimerTick(long current , long total , int id) {

        }

        @Override
        public void onXCTimerFinish(int id) {

        }

        @Override
        public void onMusicCurrentProgress(long currentDuration, long totalDuration, int control) {
        }

        @Override
        public void onMusicPlayerStateChanged(boolean isPlaying, int id, int control) {
        }

        @Override
        public void controlPlay(int flag, int id) {
            // For ids 201, 202 and 101 only, a pause request calls startDowmMusic and a start
            // request calls startUpMusic; other flags and ids are ignored.
            if (id == 201 || id == 202 || id == 101) {
                switch (flag) {
                    case ExoMusicService.CLIENT_PAUSE: {
                        CoreMusicServiceManager.getInstance().startDowmMusic(id);
                        break;
                    }
                    case ExoMusicService.CLIENT_START: {
                        CoreMusicServiceManager.getInstance().startUpMusic(id);
                        break;
                    }
                }
            }
        }

        @Override
        public void onInsertHeadphones() {
        }

        @Override
        public void onMusicPlayerError(String err, int id) {
        }

        @Override
        public void onPullHeadphones() {
        }

        @Override
        public void onSingPlayMusicCurrentProgress(long currentDuration, long totalDuration, int control) {
        }

        @Override
        public void onBlueToothStateChange() {
        }
    };

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        CoreMusicServiceManager.getInstance().setMusicListenerInterface(null);
    }

    /**
     * Both branches send ad_id and handle their responses the same way; they differ only in
     * endpoint, parameter name and the model class the data is parsed into.
     */
    private void getIntroData() {
        if (!isCompilation) {
            String Url = ServerConfig.getReleaseServer() + "sidebar/getFind";
            Map<String, String> paramsMap = new HashMap<>();
            paramsMap.put("sidebar_id", ad_id + "");
            HttpUtils.getByMap(BaseApplicationLike.getInstance(), Url, paramsMap, null, new AuthCheckSubscriber(BaseApplicationLike.getInstance()) {
                @Override
                public void onCompleted() {
                    super.onCompleted();
                }

                @Override
                public void onError(Throwable e) {
                    // Besides showing the error panel, any open transaction on realm is cancelled
                    // so it is not left open.
                    super.onError(e);
                    e.printStackTrace();
                    handle(ERROR_LOAD);
                    if (null != realm && realm.isInTransaction()) {
                        realm.cancelTransaction();
                    }
                }

                @Override
                public void onNext(JsonResult result) {
                    super.onNext(result);
                    // A null result shows the error panel; a status other than 1 only shows the
                    // server message and leaves the current view state unchanged.
                    if (null == result) {
                        handle(ERROR_LOAD);
                        return;
                    }
                    if (1 != result.getStatus()) {
                        CommonUtils.showToast(IntroduceActivity.this, result.getMsg());
                    } else {
                        // The data is parsed into the model before queryOnRealm, which reads it.
                        introduceModel = JSON.parseObject(result.getData().toString(), IntroduceModel.class);
                        queryOnRealm();
                        CommonUtils.checkNeedJump(IntroduceActivity.this);
                    }
                }
            });
        } else {
            String url = ServerConfig.getReleaseServer() + "compilation/find";
            Map<String, String> params = new HashMap<>();
            params.put("id", ad_id + "");
            HttpUtils.getByMap(BaseApplicationLike.getInstance(), url, params, null, new AuthCheckSubscriber(BaseApplicationLike.getInstance()) {
                @Override
                public void onCompleted() {
                    super.onCompleted();
                }

                // Same failure handling as the sidebar request.
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    e.printStackTrace();
                    handle(ERROR_LOAD);
                    if (null != realm && realm.isInTransaction()) {
                        realm.cancelTransaction();
                    }
                }

                // Same response rules as the sidebar request, with the data parsed into
                // compilationModel.
                @Override
                public void onNext(JsonResult result) {
                    super.onNext(result);
                    if (null == result) {
                        handle(ERROR_LOAD);
                        return;
                    }
                    if (1 != result.getStatus()) {
                        CommonUtils.showToast(IntroduceActivity.this, result.getMsg());
                    } else {
                        compilationModel = JSON.parseObject(result.getData().toString(), CompilationModel.class);
                        queryOnRealm();
                        CommonUtils.checkNeedJump(IntroduceActivity.this);
                    }
                }
            });
        }
    }


    /**
     * 展示介绍内容和推荐条目
     */
    private void queryOnRealm() {

        // The image comes from whichever model isCompilation selects; a failed load leaves the
        // placeholder shown.
        ImageLoader.loadImageWithCenterCropByListener(IntroduceActivity.this, isCompilation ? compilationModel.getCompilation_image() : introduceModel.getSidebar_content_img(), new ImageLoadListener() {
            @Override
            public void loadSuccess(Drawable drawable) {
                placeholderImageView.setVisibility(View.GONE);
            }

            @Override
            public void loadFail() {

            }
        }, simpleDraweeView);

        // Each content section becomes a type 0 title row followed by its pages, e.g. sections of
        // 3 and 2 pages give 7 rows: title, 1, 2, 3, title, 1, 2.
        List<SidebarContentBean> sidebarContentBeanList = JSON.parseArray(isCompilation ? compilationModel.getCompilation_content() : introduceModel.getSidebar_content(), SidebarContentBean.class);
        List<PageBean> pageBeanList = new ArrayList<>();
        for (int i = 0; i < sidebarContentBeanList.size(); i++) {
            PageBean pageBean = new PageBean();
            pageBean.setTitle(sidebarContentBeanList.get(i).getPage_title());
            pageBean.setType(0);
            pageBeanList.add(pageBean);

            List<PageBean> pageBeans = sidebarContentBeanList.get(i).getPage_list();
            // Numbering starts at 1 and restarts in each section; it is set on the page objects
            // themselves before they are added.
            for (int j = 1; j <= pageBeans.size(); j++) {
                pageBeans.get(j - 1).setNumbering(j);
            }
            pageBeanList.addAll(pageBeans);
        }
        // The list is hidden when there are no rows, meaning no sections at all.
        introduceRecyclerView.setVisibility(pageBeanList.size() > 0 ? View.VISIBLE : View.GONE);
        expandRecyclerAdapter.setItems(pageBeanList);

        // Flattened the same way: a type 0 title row per group followed by that group's func_list
        // items.
        List<SidebarContentIdBean> sidebarContentIdBeanList = JSON.parseArray(isCompilation ? compilationModel.getCompilation_func_list() : introduceModel.getSidebar_content_item_id(), SidebarContentIdBean.class);
        // Cleared first because the refresh messages rerun this method; without it, items from
        // every load would pile up.
        adItemIdBeans.clear();
        for (int i = 0; i < sidebarContentIdBeanList.size(); i++) {
            SidebarContentItemIdBean sidebarContentItemIdBean = new SidebarContentItemIdBean();
            sidebarContentItemIdBean.setTitle(sidebarContentIdBeanList.get(i).getFunc_title());
            sidebarContentItemIdBean.setType(0);
            adItemIdBeans.add(sidebarContentItemIdBean);
            adItemIdBeans.addAll(sidebarContentIdBeanList.get(i).getFunc_list());
        }
        recommendIntroAdapter.setItems(adItemIdBeans);
        // FINISH_LOAD must come before DELAY_LOAD, which fills or hides the intro block inside the
        // content just shown.
        handle(FINISH_LOAD);
        handle(DELAY_LOAD);
    }
}
