/*
 * Shows a vertical list of DiscoverModel items loaded page by page from the server's getEvaluate
 * endpoint, with pull-to-refresh and load-more. initData creates the list and adapter and asks for
 * the first page. Refresh and load-more both go through loadEvaluates, which either replaces or
 * extends the shared list when a response succeeds. The views come from ButterKnife: they are set
 * in onCreateView and nulled in onDestroyView.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.home;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.BaseFragment3;
import com.zenvitor.xinchao.stressandroid.base.AuthCheckSubscriber;
import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.model.result.DiscoverModel;
import com.zenvitor.xinchao.stressandroid.model.result.JsonResult;
import com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview.DiscoverRecyclerAdapter;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.HttpUtils;
import com.zenvitor.xinchao.stressandroid.utils.NetworkUtils;
import com.zenvitor.xcuilibrary.view.MyRecyclerView;
import com.zenvitor.xinchao.stressandroid.view.refresh.StressRefreshLayout;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 发现页面
 */

public class DiscoverFragment extends BaseFragment3 {

    public static DiscoverFragment newInstance() {
        DiscoverFragment fragment = new DiscoverFragment();
        return fragment;
    }

    @Bind(R.id.rv_discover)
    MyRecyclerView rvDiscover;

    /**
     * The adapter holds the same list object as discoverModels, so the list must be changed in
     * place with clear or addAll and then notified, not reassigned.
     */
    DiscoverRecyclerAdapter adapter;
    List<DiscoverModel> discoverModels;

    /**
     * Sent as the request's start value. It grows by one after each non-empty page and is reset to
     * 0 by pull-to-refresh. E.g. the first load sends start=0; if items come back, pageIndex
     * becomes 1 and the next load-more sends start=1 with count 10.
     */
    int pageIndex = 0;

    @Override
    protected void onPageChanged(int position) {

    }

    @Override
    protected void initData() {
        discoverModels = new ArrayList<>();
        adapter = new DiscoverRecyclerAdapter(discoverModels, getContext());
        rvDiscover.setLayoutManager(new LinearLayoutManager(getContext()));
        rvDiscover.setAdapter(adapter);

        loadEvaluates(pageIndex, 10, true);
    }

    /**
     * Sends fixed platform, source and ver values along with start and count. isFresh decides
     * whether a successful response first empties the list (refresh) or is appended to it
     * (load-more).
     */
    private void loadEvaluates(int start, int count, final boolean isFresh) {
        String evaluatesUrl = ServerConfig.getReleaseServer() + "migrate/getEvaluate";
        Map<String, String> params = new HashMap<>();
        params.put("platform", "1");
        params.put("source", "1");
        params.put("start", String.valueOf(start));
        params.put("count", String.valueOf(count));
        Map<String, String> headers = new HashMap<>();
        headers.put("ver", "3");
        HttpUtils.getByMap(getContext(), evaluatesUrl, params, headers, new AuthCheckSubscriber(getContext()) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // unbind nulls this field, so a response that arrives after onDestroyView must not
                // touch the refresh layout.
                if (ptrClassicFrameLayout != null) {
                    ptrClassicFrameLayout.refreshComplete();
                }
            }

            @Override
            public void onNext(JsonResult jsonResult) {
                if (ptrClassicFrameLayout != null) {
                    ptrClassicFrameLayout.refreshComplete();
                }

                // A null result produces a message only when the device is offline; otherwise it
                // is dropped silently.
                if (jsonResult == null) {
                    if (!NetworkUtils.isConnected(DiscoverFragment.this.getContext())) {
                        CommonUtils.showToast(DiscoverFragment.this.getContext(), "网络错误,请检查联网状态");
                    }
                } else {
                    switch (jsonResult.getStatus()) {
                        case 1:
                            // The list is cleared only after a refresh succeeds, so a failed
                            // refresh leaves the old items on screen.
                            if (isFresh) {
                                discoverModels.clear();
                                adapter.notifyDataSetChanged();
                            }
                            // Round-trips the untyped data through a JSON string so that fastjson
                            // can convert it into typed DiscoverModel objects.
                            List<DiscoverModel> models = JSON.parseArray(JSON.toJSONString(jsonResult.getData()), DiscoverModel.class);
                            // A null or empty page leaves pageIndex unchanged, so the next
                            // load-more asks for the same start again.
                            if (models != null && models.size() != 0) {
                                discoverModels.addAll(models);
                                pageIndex++;

                                adapter.notifyDataSetChanged();
                            }

                            break;
                        // Any status other than 1 counts as a failure, and the server message is
                        // shown only when it is non-empty.
                        default:
                            if (!TextUtils.isEmpty(jsonResult.getMsg())) {
                                CommonUtils.showToast(DiscoverFragment.this.getContext(), jsonResult.getMsg());
                            }
                            break;
                    }
                }
            }
        });
    }

    /**
     * 加载下一页
     */
    final void loadNextPage() {
        loadEvaluates(pageIndex, 10, false);
    }

    @Override
    protected void initListeners() {
        rvDiscover.setOnLoadMoreListener(() -> loadNextPage());
        ptrClassicFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Resetting pageIndex before the request makes the refresh start from 0; it
                // becomes 1 again once a non-empty first page arrives.
                pageIndex = 0;
                loadEvaluates(pageIndex, 10, true);
            }
        });

        // 设置下拉加载的时间
        ptrClassicFrameLayout.setLoadingMinTime(3000);
    }

    @Bind(R.id.ptr_recyclerView)
    StressRefreshLayout ptrClassicFrameLayout;

    @Override
    public int initLayoutRes() {
        return R.layout.fragment_discover;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The Bind fields are filled only by this call, through the matching ViewBinder, so code
        // that uses rvDiscover or ptrClassicFrameLayout needs it to have run first.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
