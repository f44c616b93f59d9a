/*
 * Shows a pull-to-refresh list of BreatheMusic rows whose musictype is "30", using the default
 * Realm as the local store. onActivityCreated opens the Realm and fills the list, and
 * onDestroyView unbinds the views and closes it. Pulling the frame calls fetchMusic, which
 * downloads type 30 from "sync/GetMusic" on an IO thread. On the main thread, a status 1 reply is
 * saved in one transaction and the list is rebuilt. The request stops delivering results once the
 * view is destroyed.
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
import com.zenvitor.xinchao.stressandroid.model.result.JsonResult;
import com.zenvitor.xinchao.stressandroid.model.txtConverter.BreatheMusic;
import com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview.BreathePanelRecyclerAdapter3;
import com.zenvitor.xinchao.stressandroid.utils.HttpUtils;
import com.zenvitor.xcuilibrary.view.MyRecyclerView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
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

public class BreathePanel3PagerFragment extends BaseFragment {
    private int num;
    private Realm realm;
    @Bind(R.id.rv_breathe_panel2)
    MyRecyclerView rvBreathePanel1;
    BreathePanelRecyclerAdapter3 adapter;
    @Bind(R.id.ptr_recyclerView)
    PtrClassicFrameLayout ptrClassicFrameLayout;
    private RealmResults<BreatheMusic> musics;

    /**
     * Keeps num in the arguments so it is still there when the framework restores the fragment.
     */
    public static BreathePanel3PagerFragment newInstance(int num) {
        BreathePanel3PagerFragment f = new BreathePanel3PagerFragment();

        // Supply num input as an argument.
        Bundle args = new Bundle();
        args.putInt("num", num);
        f.setArguments(args);

        return f;
    }

    /**
     * When creating, retrieve this instance's number from its arguments.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses 1 when no arguments were set.
        num = getArguments() != null ? getArguments().getInt("num") : 1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflates the same fragment_breathe_panel2 layout as the panel-2 fragment, so both bound
        // ids come from that layout.
        View v = inflater.inflate(R.layout.fragment_breathe_panel2, null);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        //初始化数据
        realm = Realm.getDefaultInstance();
        // Realm must be assigned first, because loadMusicList queries it immediately to show
        // previously stored rows.
        loadMusicList();
    }

    private void loadMusicList() {
        RealmQuery<BreatheMusic> query = realm.where(BreatheMusic.class);

        // The string "30" matches the mtype the refresh handler requests, so downloaded rows of
        // that type appear here.
        query.equalTo("musictype", "30");

        musics = query.findAll();

        // A fresh BreathePanelRecyclerAdapter3 over the current results replaces any earlier
        // adapter on every call.
        adapter = new BreathePanelRecyclerAdapter3(getActivity(), musics);
        rvBreathePanel1.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvBreathePanel1.setAdapter(adapter);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

        ptrClassicFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Requests page 0 with at most 50 items of type 30, i.e. mtype "30", p "0", c
                // "50".
                fetchMusic(30, 0, 50);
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
        // Unbinding nulls the two view fields, and closing the Realm ends use of the musics
        // results read from it.
        ButterKnife.unbind(this);
        realm.close();
    }

    //请求接口，获取音乐数据
    private void fetchMusic(final int type, final int page, final int pageSize) {
        // Subscription runs the request on Schedulers.io, observes on the main thread, and is
        // dropped at DESTROY_VIEW.
        Observable.create(new Observable.OnSubscribe<JsonResult>() {
            @Override
            public void call(Subscriber<? super JsonResult> subscriber) {

                String url = ServerConfig.getReleaseServer() + "sync/GetMusic";
                Map<String, String> map = new HashMap<String, String>();
                map.put("mtype", "" + type);
                map.put("p", "" + page);
                map.put("c", "" + pageSize);

                Map<String, String> headers = new HashMap<>();
                headers.put("ver", "1");

                // result stays null when reading or parsing throws IOException; the null is still
                // emitted once, followed by onCompleted.
                JsonResult result = null;
                try {
                    result = JSON.parseObject(HttpUtils.getByMap(getActivity(), url, map, headers), JsonResult.class);
                } catch (IOException e) {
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
                        // Stopping the indicator first ends the pull animation whatever the reply
                        // contains.
                        ptrClassicFrameLayout.refreshComplete();

                        // A null result from a failed request, or any status other than 1, skips
                        // the save and keeps the current list.
                        if (result != null && result.getStatus() == 1) {

                            //save to db
                            realm.beginTransaction();
                            try {
                                // createOrUpdateAllFromJson updates rows with an existing primary
                                // key and adds the rest, so repeated pulls replace rows instead of
                                // duplicating them.
                                realm.createOrUpdateAllFromJson(BreatheMusic.class, JSON.toJSONString(result.getData()));
                                realm.commitTransaction();
                            } catch (RuntimeException e) {
                                // The open transaction is cancelled before the exception is passed
                                // on, so the Realm is not left mid-write.
                                realm.cancelTransaction();
                                throw e;
                            }

                            // Rebuilds the list so the rows just committed are shown.
                            loadMusicList();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        // On an error the stack trace is printed and the pull indicator is
                        // stopped; stored data is untouched.
                        e.printStackTrace();
                        ptrClassicFrameLayout.refreshComplete();
                    }
                });
    }

}
