/*
 * Shows the audio list as a grid with a selectable tag filter and starts purchase or playback of
 * items. A refresh downloads tags and items, stores them in Realm, then rebuilds the visible lists
 * from Realm through queryOnRealm, which is also the offline and error fallback. Tag choice
 * arrives from tab clicks or from bus events, sets tagId and reloads, and the tab strip and tag
 * grid are kept pointing at the same tag. Payment callbacks set payMusicId or a reload request,
 * and the next local query after the reload shows the purchase dialog once the item is unlocked.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.music_plus;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.base.BasePayFragmentActivity;
import com.zenvitor.xinchao.stressandroid.base.MainThreadBus;
import com.zenvitor.xinchao.stressandroid.base.AuthCheckSubscriber;
import com.zenvitor.xinchao.stressandroid.base.PlaceholderFragment;
import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.model.MusicPlusFullList;
import com.zenvitor.xinchao.stressandroid.model.MusicPlusModel;
import com.zenvitor.xinchao.stressandroid.model.MusicPlusTag;
import com.zenvitor.xinchao.stressandroid.model.RealmInt;
import com.zenvitor.xinchao.stressandroid.model.pay.MusicPlusPayModel;
import com.zenvitor.xinchao.stressandroid.model.result.JsonResult;
import com.zenvitor.xinchao.stressandroid.service.MusicPlusPlayService;
import com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview.MusicPlusListAdapter;
import com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview.MusicPlusTagAdapter;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.CollectionUtils;
import com.zenvitor.xinchao.stressandroid.utils.HttpUtils;
import com.zenvitor.xinchao.stressandroid.utils.NetworkUtils;
import com.zenvitor.xcuilibrary.view.MyRecyclerView;
import com.zenvitor.xcuilibrary.view.RotateImageView;
import com.zenvitor.xinchao.stressandroid.view.font.FangZhengTextView;
import com.zenvitor.xinchao.stressandroid.view.refresh.StressRefreshLayout;
import com.squareup.otto.Subscribe;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MusicPlusListActivity extends BasePayFragmentActivity {

    @Bind(R.id.tv_title_title)
    FangZhengTextView tvTitleTitle;
    @Bind(R.id.layout_general_title_bg)
    RelativeLayout layoutGeneralTitleBg;
    @Bind(R.id.rv_music_plus)
    MyRecyclerView rvBreatheDeep;
    @Bind(R.id.ptr_recyclerView)
    StressRefreshLayout refreshLayout;
    @Bind(R.id.commonTabLayout)
    SlidingTabLayout tabLayout;
    @Bind(R.id.rv_music_plus_tag)
    RecyclerView rvTags;
    @Bind(R.id.layout_tags_rv)
    LinearLayout layoutTagsRv;
    @Bind(R.id.img_more)
    RotateImageView imgMore;
    @Bind(R.id.vp)
    ViewPager viewPager;

    /**
     * Title colour read once in initView from a colour resource and applied to the title text.
     */
    int textColor;

    private MusicPlusListAdapter adapter;
    /**
     * Backing list owned by the content adapter; queryByTag clears and refills it in place so the
     * adapter keeps the same list object.
     */
    private RealmList<MusicPlusModel> realmList = new RealmList<>();
    private int page = 0; // 页码
    private int size = 200; // 个数
    /**
     * The only message code handler reacts to; it triggers the refresh layout's auto refresh.
     */
    private static final int RELOAD_LIST = 106;

    /**
     * Id of an item just paid for, set when payResult reports 200 and cleared after the next
     * queryOnRealm checks it.
     */
    private String payMusicId = null;

    private int tagSpanPosition = -1;
    /**
     * Time of the last accepted tag-panel click, shared by both panel click handlers so one 600 ms
     * window covers them both.
     */
    private long lastClickMore = 0;
    private MusicPlusTagAdapter tagAdapter;
    /**
     * Ordered tag list shown by the tag grid: top tags, then one span row, then normal tags, as
     * queryTags builds it.
     */
    private RealmList<MusicPlusTag> musicTags = new RealmList<>();
    private int tagId = 0; // 标签id,0代表全部
    /**
     * Tab titles in tab order; a tab position indexes this array, and a tag is matched to a tab by
     * comparing names.
     */
    private String[] mTabEntities; // 标签名
    /**
     * Item to open in the purchase flow after the next local query, from the "jumpBuyId" intent
     * extra; -1 or any value of 0 or less means none.
     */
    private int jumpBuyId = -1; // 需要跳转购买列表的id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_music_plus_list);
        ButterKnife.bind(this);
    }

    @Override
    protected void handler(int what) {
        // Codes other than RELOAD_LIST fall through and do nothing.
        switch (what) {
            case RELOAD_LIST:
                refreshLayout.autoRefresh();
                break;
        }
    }

    @Override
    protected void initView() {
        // 状态
        jumpBuyId = getIntent().getIntExtra("jumpBuyId", -1);
        // 内容
        adapter = new MusicPlusListAdapter(this, realmList);
        // Content grid has three columns with the first item widened to the full row: position 0
        // takes 3 spans, positions 1, 2 and 3 then share the second row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return position == 0 ? layoutManager.getSpanCount() : 1;
            }
        });
        rvBreatheDeep.setLayoutManager(layoutManager);
        rvBreatheDeep.setAdapter(adapter);

        GridLayoutManager manager = new GridLayoutManager(this, 3);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // A tag of type TYPE_SPAN fills a whole row of the three-column grid, which
                // separates the top tags from the normal ones.
                return musicTags.get(position).getType() == MusicPlusTag.TYPE_SPAN ? layoutManager.getSpanCount() : 1;
            }
        });
        tagAdapter = new MusicPlusTagAdapter(this, musicTags);
        rvTags.setLayoutManager(manager);
        rvTags.setAdapter(tagAdapter);

        // init otto bus
        MainThreadBus.getInstance().register(this);

        CommonUtils.setStatusBarColor(this, Color.parseColor("#CAC9CA"));
        layoutGeneralTitleBg.setBackgroundColor(getResources().getColor(R.color.transparent));
        tvTitleTitle.setText("音频Plus");
        textColor = ContextCompat.getColor(this, R.color.breathe_deep_runner_color);
        tvTitleTitle.setTextColor(textColor);

        // The first load is requested through RELOAD_LIST after 500 ms rather than fetched
        // directly.
        handle(RELOAD_LIST, 500);
    }

    @Override
    protected void setListener() {
        // 设置刷新监听
        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Pull-to-refresh always restarts at page 0 and reloads for the tag currently in
                // tagId.
                page = 0;
                initMusicPlusList(page, size);
            }
        });
        // The refresh indicator stays visible at least 2000 ms even when the data returns sooner.
        refreshLayout.setLoadingMinTime(2000);

        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The tab position is turned into a tag by title: the first tag whose name equals
                // mTabEntities[position] becomes tagId, its grid entry is marked selected and the
                // list reloads for it.
                if (!CollectionUtils.isEmpty(musicTags)) {
                    if (position < mTabEntities.length) {
                        for (MusicPlusTag tag : musicTags) {
                            if (mTabEntities[position].equals(tag.getTag_name())) {
                                tagId = tag.getTag_id();
                                tagAdapter.setSelectedId(tagId);
                                initMusicPlusList(page, size);
                                break;
                            }
                        }
                    }
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Subscribe
    // 标签选择
    public void onBindClickTag(MusicPlusTag tag) {
        // Bus event for a tap in the tag grid; it needs both the tag list and the tab titles to be
        // loaded, otherwise the event is ignored and the panel stays as it is.
        if (!CollectionUtils.isEmpty(musicTags) && mTabEntities != null && 0 < mTabEntities.length) {
            for (int i = 0; i < musicTags.size(); i++) {
                // Matching is by tag id; the tab is synced by name afterwards, so tabLayout points
                // at the tab whose title equals the tapped tag's name.
                if (musicTags.get(i).getTag_id() == tag.getTag_id()) {
                    tagId = musicTags.get(i).getTag_id();
                    initMusicPlusList(page, size);
                    tagAdapter.setSelectedId(tagId);
                    for (int j = 0; j < mTabEntities.length; j++) {
                        if (TextUtils.equals(tag.getTag_name(), mTabEntities[j])) {
                            tabLayout.setCurrentTab(j);
                        }
                    }
                    break;
                }
            }

            // The panel is hidden whether or not the tapped id was found in musicTags.
            hideTagLayout();
        }

    }

    @OnClick({R.id.layout_music_list_more})
    public void onClickListMore() {
        // Clicks within 600 ms of the last accepted one are dropped: a click at 1000 ms toggles
        // the panel, one at 1400 ms is ignored, one at 1700 ms toggles it back.
        if (System.currentTimeMillis() - lastClickMore >= 600) {
            lastClickMore = System.currentTimeMillis();
            // Visibility of the tag panel decides the toggle direction, and the arrow icon is
            // rotated to match in showTagLayout and hideTagLayout.
            if (layoutTagsRv.getVisibility() == View.VISIBLE) {
                hideTagLayout();
            } else {
                showTagLayout();
            }
        }
    }

    @OnClick({R.id.view_tags_rv_empty})
    public void onClickTagsListEmpty() {
        if (System.currentTimeMillis() - lastClickMore >= 600) {
            lastClickMore = System.currentTimeMillis();
            hideTagLayout();
        }
    }

    private void showTagLayout() {
        imgMore.setDegreeAnim(180);
        // The grid is refreshed before showing so the selection set through setSelectedId is
        // drawn.
        tagAdapter.notifyDataSetChanged();
        showView(layoutTagsRv, 500);
    }

    private void hideTagLayout() {
        imgMore.setDegreeAnim(0);
        hideView(layoutTagsRv, 500);
    }

    // 按标签查询
    private void queryByTag(int tagId) {
        // Reads every stored item sorted by its index field, so the list order comes from Realm
        // rather than from the download order.
        RealmResults<MusicPlusModel> results = realm.where(MusicPlusModel.class).findAll();
        RealmResults<MusicPlusModel> sortResult = results.sort("index");
        RealmList<MusicPlusModel> filterResult = new RealmList<>();
        // tagId 0 means all items; otherwise an item is kept when one of its music_tag values
        // equals tagId, so for tagId 7 an item tagged 3 and 7 is kept and one tagged only 3 is
        // dropped.
        if (tagId == 0) {
            filterResult.addAll(sortResult);
        } else {
            for (MusicPlusModel model : sortResult) {
                String s = model.getMusic_tag().toString();
                System.out.println(s);

                RealmList<RealmInt> tags = model.getMusic_tag();
                for (RealmInt realmInt : tags) {
                    if (realmInt.getVal() == tagId) {
                        filterResult.add(model);
                    }
                }
            }
        }

        // The adapter's list is refilled in place and then redrawn in full.
        realmList.clear();
        realmList.addAll(filterResult);
        adapter.notifyDataSetChanged();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the registration in initView so the bus stops delivering
        // tag and payment events to a destroyed activity.
        MainThreadBus.getInstance().unregister(this);
    }

    @OnClick(R.id.tv_title_back)
    public void onClickBack() {
        finish();
    }


    // 刷新列表数据
    private void initMusicPlusList(int p, int c) {
        // Offline, the list is rebuilt from what Realm already holds for the current tag, after a
        // connection toast.
        if (!NetworkUtils.isConnected(this)) {
            CommonUtils.showToast(this, "请检查网络连接");
            queryOnRealm(tagId);
            return;
        }

        String url = ServerConfig.getReleaseServer() + "migrate/stress/musicPlus2";
        Map<String, String> param = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        // The request always asks for page 0 with 200 items, filtered by the current tagId.
        param.put("p", "0");
        param.put("c", "200");
        param.put("tag_id", String.valueOf(tagId));
        header.put("ver", "1");
        // Without a logged-in member the token lookup throws; the error is logged and the request
        // is sent without the token header.
        try {
            String token = BaseApplicationLike.getInstance().getMember().getToken();
            header.put("token", token);
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpUtils.getByMap(this, url, param, header, new AuthCheckSubscriber(this) {

            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The error path opens its own default Realm instance, cancels any transaction
                // left open on it, and closes it at the end.
                Realm realm = Realm.getDefaultInstance();
                if (realm != null && realm.isInTransaction())
                    realm.cancelTransaction();
                // Cached items in Realm are shown instead when the download fails; with an empty
                // cache only the refresh spinner is stopped.
                if (realm != null && 0 < realm.where(MusicPlusModel.class).findAll().size()) {
                    queryOnRealm(tagId);
                } else {
                    refreshLayout.refreshComplete();
                }
                if (realm != null)
                    realm.close();
            }

            @Override
            public void onNext(JsonResult jsonResult) {
                // Status 1 marks a usable response; any other status or a null result only stops
                // the refresh, leaving the current lists as they are.
                if (jsonResult != null && jsonResult.getStatus() == 1) {
                    MusicPlusFullList fullList = JSON.parseObject(JSON.toJSONString(jsonResult.getData()), MusicPlusFullList.class);
                    if (fullList == null) {
                        queryOnRealm(tagId);
                        return;
                    }

                    // Tags are rewritten only on an unfiltered load that returned both tag lists,
                    // so switching to a specific tag does not replace the stored tags.
                    if (tagId == 0 && fullList.getMusic_tags() != null && fullList.getMusic_tags_top() != null) {
                        List<MusicPlusTag> topTags = JSON.parseArray(JSON.toJSONString(fullList.getMusic_tags_top()), MusicPlusTag.class);
                        List<MusicPlusTag> noTopTags = JSON.parseArray(JSON.toJSONString(fullList.getMusic_tags()), MusicPlusTag.class);

                        // The type set here is what queryTags later filters on to split top tags
                        // from normal tags.
                        for (MusicPlusTag tag : topTags) {
                            tag.setType(MusicPlusTag.TYPE_TOP);
                        }

                        for (MusicPlusTag tag : noTopTags) {
                            tag.setType(MusicPlusTag.TYPE_NORMAL);
                        }

                        // Each list is written in its own transaction and skipped when empty, so
                        // an empty list does not open a transaction.
                        if (!CollectionUtils.isEmpty(topTags)) {
                            realm.beginTransaction();
                            realm.createOrUpdateAllFromJson(MusicPlusTag.class, JSON.toJSONString(topTags));
                            realm.commitTransaction();
                        }

                        if (!CollectionUtils.isEmpty(noTopTags)) {
                            realm.beginTransaction();
                            realm.createOrUpdateAllFromJson(MusicPlusTag.class, JSON.toJSONString(noTopTags));
                            realm.commitTransaction();
                        }

                        // The span row has only an id and a type; having no name, it is excluded
                        // from the tab titles in queryTags.
                        realm.beginTransaction();
                        MusicPlusTag tag = new MusicPlusTag();
                        tag.setTag_id(-1000);
                        tag.setType(MusicPlusTag.TYPE_SPAN);
                        realm.copyToRealmOrUpdate(tag);
                        realm.commitTransaction();

                    }

                    if (fullList.getMusic_list() != null) {
                        saveRealm(JSON.toJSONString(fullList.getMusic_list()));
                    }
                    // Whatever was stored, the screen is rebuilt from Realm for the current tag.
                    queryOnRealm(tagId);
                } else {
                    refreshLayout.refreshComplete();
                }
            }
        });

    }

    // 查询tags
    private void queryTags() {
        // All three kinds of tag must be present or the tag grid and tabs keep their previous
        // contents.
        RealmResults<MusicPlusTag> tags0 = realm.where(MusicPlusTag.class).equalTo("type", MusicPlusTag.TYPE_TOP).findAllSorted("tag_index");
        RealmResults<MusicPlusTag> tags1 = realm.where(MusicPlusTag.class).equalTo("type", MusicPlusTag.TYPE_NORMAL).findAllSorted("tag_index");
        RealmResults<MusicPlusTag> tags2 = realm.where(MusicPlusTag.class).equalTo("type", MusicPlusTag.TYPE_SPAN).findAll();

        if (!tags0.isEmpty() && !tags1.isEmpty() && !tags2.isEmpty()) {
            musicTags.clear();
            // Order is top tags by tag_index, then the first span row, then normal tags by
            // tag_index, which is the order the tag grid and tabs show.
            musicTags.addAll(tags0.subList(0, tags0.size()));
            musicTags.add(tags2.get(0));
            musicTags.addAll(tags1.subList(0, tags1.size()));

            List<String> tabEntities = new ArrayList<>();
            for (MusicPlusTag tag : musicTags) {
                // A tag without a name gets no tab, so tab positions can differ from positions in
                // musicTags.
                if (!TextUtils.isEmpty(tag.getTag_name())) {
                    tabEntities.add(tag.getTag_name());
                }
            }

            mTabEntities = tabEntities.toArray(new String[0]);
            // The pager holds one placeholder page per title so SlidingTabLayout can build its
            // tabs from the pager with these titles.
            viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), tabEntities.size()));
            tabLayout.setViewPager(viewPager, mTabEntities);

        }
    }

    /**
     * Supplies pageCount placeholder fragments; it exists so the tab strip has a pager to bind to,
     * and the pages carry no content of their own.
     */
    private class TabPagerAdapter extends FragmentPagerAdapter {

        int pageCount;

        public TabPagerAdapter(FragmentManager fm, int count) {
            super(fm);
            this.pageCount = count;
        }

        @Override
        public int getCount() {
            return this.pageCount;
        }

        @Override
        public Fragment getItem(int position) {
            return PlaceholderFragment.getInstance();
        }

    }

    // 保存到Realm
    private void saveRealm(String json) {
        final Realm realm = Realm.getDefaultInstance();
        Type type = new TypeToken<RealmList<RealmInt>>() {
        }.getType();
        // Gson skips fields declared by RealmObject itself and reads each music_tag JSON array of
        // ints into a RealmList of RealmInt, for example [3,7] becomes two entries holding 3 and
        // 7.
        Gson gson = new GsonBuilder()
                .setExclusionStrategies(new ExclusionStrategy() {
                    @Override
                    public boolean shouldSkipField(FieldAttributes f) {
                        return f.getDeclaringClass().equals(RealmObject.class);
                    }

                    @Override
                    public boolean shouldSkipClass(Class<?> clazz) {
                        return false;
                    }
                })
                .registerTypeAdapter(type, new TypeAdapter<RealmList<RealmInt>>() {
                    @Override
                    public void write(JsonWriter out, RealmList<RealmInt> value) throws IOException {
                        // Ignore
                    }

                    @Override
                    public RealmList<RealmInt> read(JsonReader in) throws IOException {
                        RealmList<RealmInt> list = new RealmList<>();
                        in.beginArray();
                        while (in.hasNext()) {
                            list.add(new RealmInt(in.nextInt()));
                        }
                        in.endArray();
                        return list;
                    }
                })
                .create();


        Type listType = new TypeToken<List<MusicPlusModel>>() {
        }.getType();
        // All parsed items are written in one transaction with copyToRealmOrUpdate, and this
        // method closes the Realm instance it opened.
        List<MusicPlusModel> models = gson.fromJson(json, listType);
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(models);
        realm.commitTransaction();
        realm.close();
    }

    // 查询Realm本地数据
    private void queryOnRealm(int type) {
        // Only an unfiltered query rebuilds the tag grid and tabs; a filtered one leaves them as
        // they are.
        if (type == 0) {
            queryTags();
        }
        queryByTag(type);
        refreshLayout.refreshComplete();

        try {
            // A pending purchase jump from the intent starts the purchase flow for that item
            // through the same path as a bus payment event, then is cleared; if the item cannot be
            // found the exception is swallowed.
            if (jumpBuyId > 0) {
                final MusicPlusModel model = realm.where(MusicPlusModel.class).equalTo("id", jumpBuyId).findFirst();
                onReceiveEvent(new MusicPlusPayModel(String.valueOf(jumpBuyId), model.getMusicdesc(), "5"));
                jumpBuyId = -1;
            }
        } catch (Exception e) {
            // 找不到对应项目时忽略
        }

        // After a successful payment the item is looked up again; the success dialog appears only
        // if isLock now reports it unlocked, and payMusicId is cleared either way.
        if (!TextUtils.isEmpty(payMusicId)) {
            try {
                final MusicPlusModel model = realm.where(MusicPlusModel.class).equalTo("id", Integer.parseInt(payMusicId)).findFirst();
                if (!isLock(model)) {
                    showBuySuccessDialog(model);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            payMusicId = null;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only records the item to jump to; it is acted on by the next queryOnRealm, not here.
        jumpBuyId = intent.getIntExtra("jumpBuyId", -1);
    }

    // 判断上锁
    private boolean isLock(MusicPlusModel model) {
        // An item is unlocked when it is null, or when the user is logged in or needcoin is not
        // "1", and also needcoin is "0" or a music URL is present: needcoin "1" with a URL is
        // unlocked for a logged-in user but locked otherwise.
        boolean isLocked = true;
        if (model == null) {
            isLocked = false;
        } else if ((CommonUtils.isLogin() || !"1".equals(model.getNeedcoin()))
                && ("0".equals(model.getNeedcoin()) || !TextUtils.isEmpty(model.getMusicurl()))) {
            isLocked = false;
        }
        return isLocked;
    }

    @Subscribe
    public void onReceiveEvent(MusicPlusPayModel payModel) {
        // Payment requests from the bus and from the jumpBuyId path both go through checkPay.
        checkPay(payModel);
    }

    @Override
    public void needRefreshList(int type) {
        switch (type) {
            // Case 2 adds a toast saying the item is already owned; both case 2 and case 3 reload
            // the list after 1000 ms, and other types do nothing.
            case 2: // 该资源已经购买过的
                CommonUtils.showToast(this, "已拥有此项目，正在刷新列表");
                handle(RELOAD_LIST, 1000);
                break;
            case 3:
                handle(RELOAD_LIST, 1000);
                break;
        }
    }

    @Override
    protected void payResult(int payType, int payStatus, String id) {
        switch (payStatus) {
            // Status 200 stores the paid id and reloads after 1000 ms, so queryOnRealm can show
            // the success dialog with fresh data; status 500 shows only a toast, and other
            // statuses are ignored.
            case 200:
                payMusicId = id;
                handle(RELOAD_LIST, 1000);
                break;
            case 500:
                // 支付失败，不做处理，直接显示提示即可
                CommonUtils.showToast(this, "支付失败");
                break;
        }
    }

    // 支付成功提示框
    private void showBuySuccessDialog(final MusicPlusModel model) {
        View view = View.inflate(this, R.layout.dialog_general_success, null);
        final Dialog dialog = new Dialog(this, R.style.loading_dialog);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setBackgroundDrawableResource(R.color.transparent);
        dialogWindow.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setContentView(view, params);

        ImageView imgClose = (ImageView) view.findViewById(R.id.img_dialog_close);
        TextView cancel = (TextView) view.findViewById(R.id.tv_task_start_cancel);
        TextView submit = (TextView) view.findViewById(R.id.tv_task_content);
        TextView content = (TextView) view.findViewById(R.id.tv_dialog_success_text_footer);
        cancel.setText("马上使用");
        submit.setText("购买成功");

        // The two-argument Html.fromHtml exists only from Android N; older versions use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            content.setText(Html.fromHtml("可随时在【<b><tt>系统消息</tt></b>】中查看购买记录", Html.FROM_HTML_MODE_LEGACY));
        } else {
            content.setText(Html.fromHtml("可随时在【<b><tt>系统消息</tt></b>】中查看购买记录"));
        }

        imgClose.setOnClickListener((v -> {
            dialog.dismiss();
        }));

        // "马上使用" starts the play service and opens the player activity for this item's id before
        // closing the dialog.
        cancel.setOnClickListener((v -> {
            // 启动播放服务
            startService(new Intent(this, MusicPlusPlayService.class));
            // 启动播放界面
            startActivity(new Intent(this, MusicPlusActivity.class).putExtra("musicPlusId", model.getId()));
            dialog.dismiss();
        }));

        // Touching outside the dialog also dismisses it, besides the close icon.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    @Override
    protected void initBusinessLogic() {
    }
}
