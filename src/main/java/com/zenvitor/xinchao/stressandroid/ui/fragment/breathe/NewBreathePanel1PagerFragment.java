/*
 * Shows one page of breathing music tracks read from a local Realm database, and lets the user
 * pull to refresh them from the server. onCreate turns the page number and type arguments into a
 * music type code. initData opens Realm, and loadMusicList then queries the tracks with that code
 * into a RecyclerView adapter. A pull starts syncMusic, which fetches the list on an IO thread,
 * upserts it into Realm on the main thread and reloads the list. Bus events about three players
 * record their play state and redraw the list.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.breathe;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.BaseLayoutFragment;
import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.model.BreatheControlModel;
import com.zenvitor.xinchao.stressandroid.model.database.NewBreatheMusic;
import com.zenvitor.xinchao.stressandroid.model.result.JsonResult;
import com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview.breathe.NewBreathePanelRecyclerAdapter;
import com.zenvitor.xinchao.stressandroid.utils.HttpUtils;
import com.zenvitor.xcuilibrary.view.MyRecyclerView;
import com.zenvitor.xinchao.stressandroid.view.refresh.StressRefreshLayout;
import com.squareup.otto.Subscribe;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class NewBreathePanel1PagerFragment extends BaseLayoutFragment {

    /**
     * Rebuilt on each loadMusicList call; it stays null until the first query runs with a
     * non-empty music type.
     */
    NewBreathePanelRecyclerAdapter adapter;
    @Bind(R.id.rv_breathe_panel1)
    MyRecyclerView rvBreathePanel1;

    @Bind(R.id.ptr_recyclerView)
    StressRefreshLayout ptrClassicFrameLayout;

    /**
     * Zero-based page position; it picks the music type and reaches the adapter as pageIndex + 1.
     */
    private int pageIndex;  //第几页
    private String type;

    /**
     * Music type code used in the Realm query and in the sync request; it stays "2" for page
     * indices other than 0, 1 and 2.
     */
    private String musicType = "2";

    /**
     * Opened in initData and closed in onDestroy; loadMusicList and syncMusic use it, so they only
     * work between those two calls.
     */
    private Realm realm;
    private RealmResults<NewBreatheMusic> musicList;
    /**
     * When true, the first page preselects an item after loading; it comes from the isAutoCheck
     * argument.
     */
    boolean autoCheck = true;

    public static NewBreathePanel1PagerFragment newInstance(int param1, String param2, boolean isAutoCheck) {
        NewBreathePanel1PagerFragment fragment = new NewBreathePanel1PagerFragment();
        Bundle args = new Bundle();
        args.putInt("num", param1);
        args.putString("type", param2);
        args.putBoolean("isAutoCheck", isAutoCheck);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the defaults are page 1, type "1" and auto-check on. With arguments, a
        // missing key yields 0, null or false instead. For example, num 1 gives music type "4",
        // and num 0 with type "7" gives "7".
        pageIndex = getArguments() != null ? getArguments().getInt("num") : 1;
        type = getArguments() != null ? getArguments().getString("type") : "1";
        autoCheck = getArguments() == null ? true : getArguments().getBoolean("isAutoCheck");
        switch (pageIndex) {
            case 0:
                musicType = String.valueOf(type);
                break;
            case 1:
                musicType = "4";
                break;
            case 2:
                musicType = "30";
                break;
        }
    }

    @Override
    public int initLayoutRes() {
        return R.layout.fragment_breathe_panel;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void initData() {
        realm = Realm.getDefaultInstance();
        loadMusicList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded because initData may not have run, and an instance that is already closed is
        // left alone.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    private void loadMusicList() {
        if (!TextUtils.isEmpty(musicType)) {
            RealmQuery<NewBreatheMusic> query = realm.where(NewBreatheMusic.class);
            query.equalTo("musictype", musicType);
            // Tracks are filtered by music type and sorted by id descending, then the result is
            // re-sorted by index ascending for display.
            musicList = query.findAllSorted("id", Sort.DESCENDING);
            musicList = musicList.sort("index", Sort.ASCENDING);
            // The adapter receives the live Realm result list and a 1-based page number.
            adapter = new NewBreathePanelRecyclerAdapter(getActivity(), musicList, pageIndex + 1);
            rvBreathePanel1.setLayoutManager(new LinearLayoutManager(getActivity()));
            rvBreathePanel1.setAdapter(adapter);
            if (pageIndex == 0 && autoCheck)
                adapter.checkInitial();
        }
    }

    private void syncMusic(final int mType, final int page, final int count) {

        // The request runs on an IO thread and the result is handled on the main thread; an
        // IOException goes to the error handler instead of onNext.
        Observable.create((Observable.OnSubscribe<JsonResult>) subscriber -> {
            String url = ServerConfig.getReleaseServer() + "migrate/sync/GetMusic";
            Map<String, String> params = new HashMap<>();
            params.put("mtype", "" + mType);
            params.put("p", "" + page);
            params.put("c", "" + count);

            Map<String, String> headers = new HashMap<>();
            headers.put("ver", "1");

            JsonResult result = null;
            try {
                result = JSON.parseObject(HttpUtils.getByMap(getActivity(), url, params, headers), JsonResult.class);
            } catch (IOException e) {
                e.printStackTrace();
                subscriber.onError(e);
                return;
            }

            subscriber.onNext(result);
            subscriber.onCompleted();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<JsonResult>() {
                    @Override
                    public void call(JsonResult result) {
                        // The refresh indicator is stopped before the status check, so it ends
                        // whatever the server returns.
                        ptrClassicFrameLayout.refreshComplete();
                        if (result.getStatus() == 1) {
                            //入库
                            realm.beginTransaction();
                            try {
                                realm.createOrUpdateAllFromJson(NewBreatheMusic.class, JSON.toJSONString(result.getData()));
                                realm.commitTransaction();
                            } catch (RuntimeException e) {
                                realm.cancelTransaction();
                                throw e;
                            }
                            //获取最新的
                            loadMusicList();
                        }
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    ptrClassicFrameLayout.refreshComplete();
                });
    }

    @Override
    protected void initListeners() {
        ptrClassicFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                if (!TextUtils.isEmpty(musicType)) {
                    // Requests page 0 with up to 200 items for the current type. An empty type
                    // ends the refresh at once, so the indicator does not stay visible.
                    syncMusic(Integer.parseInt(musicType), 0, 200);
                } else {
                    ptrClassicFrameLayout.refreshComplete();
                }
            }
        });
        rvBreathePanel1.setOnLoadMoreListener(() -> {
        });
    }

    private boolean player1Playing;
    private boolean player2Playing;
    private boolean player3Playing;

    @Subscribe
    public void subMusicControl(BreatheControlModel breatheControlModel) {
        // Player numbers 1 to 3 each have their own flag; any other number only triggers the
        // redraw.
        switch (breatheControlModel.getPlayer()) {
            case 1:
                player1Playing = breatheControlModel.isPlay();
                break;
            case 2:
                player2Playing = breatheControlModel.isPlay();
                break;
            case 3:
                player3Playing = breatheControlModel.isPlay();
                break;
        }
        // If no adapter exists yet, for example before initData or with an empty music type, the
        // failing call is caught and printed.
        try {
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
