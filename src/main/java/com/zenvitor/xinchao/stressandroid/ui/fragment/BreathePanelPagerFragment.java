/*
 * Shows a list of breathe music stored in Realm, filtered by the current music type, and refreshes
 * that list from the server when the user pulls down. initData opens Realm, builds the list, then
 * subscribes to two RxBus events: a type change queries the list again, and a playback-progress
 * event updates the shared current file path so the adapter can redraw. A pull starts a fetch on
 * an IO thread, writes the returned data into Realm in one transaction and rebuilds the list.
 * Realm is opened in initData and closed in onDestroyView, and every subscription is bound to end
 * at DESTROY_VIEW.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.trello.rxlifecycle.android.FragmentEvent;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.base.BaseFragment;
import com.zenvitor.xinchao.stressandroid.base.RxBus;
import com.zenvitor.xinchao.stressandroid.model.busModel.BreatheMusicProgress;
import com.zenvitor.xinchao.stressandroid.model.busModel.BreatheType;
import com.zenvitor.xinchao.stressandroid.model.result.JsonResult;
import com.zenvitor.xinchao.stressandroid.model.txtConverter.BreatheMusic;
import com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview.BreathePanelRecyclerAdapter;
import com.zenvitor.xinchao.stressandroid.utils.HttpUtils;
import com.zenvitor.xcuilibrary.view.MyRecyclerView;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class BreathePanelPagerFragment extends BaseFragment {

    /**
     * Page index read from the "num" argument in onCreate.
     */
    private int pageNumber;
    public static String sharedKey = "";
    public static String selectedKey = "";
    /**
     * Path of the file most recently reported by a playback-progress event. Because the field is
     * static, every instance shares it, and it is passed to each new adapter when the list is
     * built.
     */
    public static String currentFilePath = "";
    /**
     * Filter value for the Realm "musictype" field, and, parsed as an int, the server's mtype
     * parameter. Each BreatheType event replaces it.
     */
    private String musicType = "2";
    BreathePanelRecyclerAdapter musicAdapter;
    private Realm realm;
    private RealmResults<BreatheMusic> musicResults;
    /**
     * Stores the page in the arguments Bundle under "num", which the framework restores when it
     * recreates the fragment, and onCreate reads it back from there.
     */
    public static BreathePanelPagerFragment newInstance(int page) {
        BreathePanelPagerFragment fragment = new BreathePanelPagerFragment();
        Bundle args = new Bundle();
        args.putInt("num", page);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to page 1 when the fragment was created without arguments.
        pageNumber = getArguments() != null ? getArguments().getInt("num") : 1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_breathe_panel, null);
        // Fills the @Bind fields through the generated binder, so it must run after inflation and
        // before initData or initListeners touch those views.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void initData() {
        // The Realm instance must exist before the first query in loadLocalMusic. onDestroyView
        // closes the instance opened here.
        realm = Realm.getDefaultInstance();
        loadLocalMusic();
        subscribeMusicType();
        subscribeProgress();
    }


    @Bind(R.id.rv_breathe_panel1)
    MyRecyclerView rvBreathePanel1;

    /**
     * Queries Realm for the current musicType and wraps the results in a new adapter together with
     * currentFilePath. Runs on the first load, after a successful server sync, and when a
     * BreatheType event signals a pager change.
     */
    private void loadLocalMusic(){
        RealmQuery<BreatheMusic> query = realm.where(BreatheMusic.class);
        query.equalTo("musictype", musicType);
        musicResults = query.findAll();
        musicAdapter = new BreathePanelRecyclerAdapter(getActivity(), musicResults, currentFilePath);
        rvBreathePanel1.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvBreathePanel1.setAdapter(musicAdapter);
    }

    /**
     * Runs the same query into musicResults and asks the existing adapter to redraw, but does not
     * build a new adapter the way loadLocalMusic does.
     */
    private void refreshMusicData(){
        RealmQuery<BreatheMusic> query = realm.where(BreatheMusic.class);
        query.equalTo("musictype", musicType);
        musicResults = query.findAll();
        musicAdapter.notifyDataSetChanged();
    }

    @Bind(R.id.ptr_recyclerView)
    PtrFrameLayout ptrClassicFrameLayout;
    /**
     * Builds a GET request from the arguments. For example, a pull with type 2 sends mtype=2, p=0
     * and c=50, together with a "ver: 1" header.
     */
    private void fetchMusic(final int type, final int page, final int count){
        // The request runs on the IO scheduler and the result arrives on the main thread. The
        // handler needs the main thread because it touches views and the Realm instance opened
        // there.
        Observable.create(new Observable.OnSubscribe<JsonResult>() {
            @Override
            public void call(Subscriber<? super JsonResult> subscriber) {
                String url = ServerConfig.getReleaseServer() + "sync/GetMusic";
                Map<String, String> params = new HashMap<>();
                params.put("mtype", type+"");
                params.put("p", page+"");
                params.put("c", count+"");
                Map<String, String> headers = new HashMap<>();
                headers.put("ver", "1");

                JsonResult result = null;
                try {
                    String resutlStr = HttpUtils.getByMap(getActivity(), url, params, headers);
                    result = JSON.parseObject(resutlStr, JsonResult.class);
                } catch (IOException e){
                    e.printStackTrace();
                }
                subscriber.onNext(result);
                subscriber.onCompleted();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<JsonResult>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new Action1<JsonResult>() {
                    @Override
                    public void call(JsonResult result) {
                        // Ends the refresh animation first, so the header retracts whether or not
                        // the status shows success.
                        ptrClassicFrameLayout.refreshComplete();
                        // Status 1 counts as success. The data payload is serialized back to JSON
                        // and then created or updated in Realm by primary key.
                        if(result.getStatus()==1){
                            realm.beginTransaction();
                            // If a RuntimeException is thrown, the transaction is cancelled before
                            // the exception is rethrown, so Realm is not left inside an open
                            // transaction.
                            try {
                                realm.createOrUpdateAllFromJson(BreatheMusic.class, JSON.toJSONString(result.getData()));
                                realm.commitTransaction();
                            } catch (RuntimeException e) {
                                realm.cancelTransaction();
                                throw e;
                            }
                            // Rebuilds the adapter so that the list reads the rows just committed.
                            loadLocalMusic();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        // Also ends the refresh on error, so the header does not stay stuck in its
                        // refreshing state.
                        ptrClassicFrameLayout.refreshComplete();
                    }
                });
    }

    @Override
    protected void initListeners() {
        ptrClassicFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Each pull requests page 0 with 50 items for the current type.
                fetchMusic(Integer.parseInt(musicType), 0, 50);
            }
        });
        rvBreathePanel1.setOnLoadMoreListener(new MyRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds the views first, then closes the Realm instance opened in initData.
        ButterKnife.unbind(this);
        realm.close();
    }


    //接收广播
    private void subscribeMusicType() {
        // Listens for type changes. A pager change rebuilds the adapter, and any other change
        // queries again and redraws the existing adapter.
        RxBus.getDefault().toObserverable(BreatheType.class)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BreatheType>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new Action1<BreatheType>() {
                    @Override
                    public void call(BreatheType breatheType) {
                        // Assigns the new type before reloading, so the query filters on it.
                        musicType = breatheType.getMtype();
                        if (breatheType.isPagerChange())
                            loadLocalMusic();
                        else
                            refreshMusicData();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }

    private void subscribeProgress() {
        RxBus.getDefault().toObserverable(BreatheMusicProgress.class)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BreatheMusicProgress>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new Action1<BreatheMusicProgress>() {
                    @Override
                    public void call(BreatheMusicProgress breatheMusicProgress) {
                        // Redraws only when the reported file changes, so repeated events for the
                        // same file cause no extra redraws.
                        if(!currentFilePath.equals(breatheMusicProgress.getFilePath())) {
                            currentFilePath = breatheMusicProgress.getFilePath();
                            musicAdapter.notifyDataSetChanged();//update UI
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }
}
