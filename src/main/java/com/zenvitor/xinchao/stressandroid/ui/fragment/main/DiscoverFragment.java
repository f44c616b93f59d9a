/*
 * Shows a paged list of articles in a recycler view, loaded through EvaluatePresenter in pages of
 * 10. initView builds the discoverModels list, hands it to the adapter and requests the first
 * page. initData then wires load-more to request the next page and pull-to-refresh to restart from
 * page 0. The presenter answers through the DiscoverView callbacks at the end, which clear or
 * extend that same list, advance pageIndex and end the refresh animation.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvitor.xcuilibrary.view.MyRecyclerView;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.RxLoadingFragment;
import com.zenvitor.xinchao.stressandroid.callback.DiscoverView;
import com.zenvitor.xinchao.stressandroid.evaluate.EvaluatePresenter;
import com.zenvitor.xinchao.stressandroid.model.result.DiscoverModel;
import com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview.DiscoverRecyclerAdapter;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.view.refresh.StressRefreshLayout;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取文章列表
 */
public class DiscoverFragment extends RxLoadingFragment implements DiscoverView {

    //分页索引,默认从0开始
    private int pageIndex = 0;

    //presenter
    private EvaluatePresenter discoverPresenter;

    @BindView(R.id.rv_discover)
    MyRecyclerView rvDiscover;
    @BindView(R.id.ptr_recyclerView)
    StressRefreshLayout ptrClassicFrameLayout;

    private DiscoverRecyclerAdapter discoverAdapter;
    /**
     * The same list instance is passed to the adapter, and the callbacks only change it in place
     * before notifying the adapter, so it must never be reassigned.
     */
    private List<DiscoverModel> discoverModels;

    public static DiscoverFragment newInstance() {
        return new DiscoverFragment();
    }


    @Override
    public int initLayoutRes() {
        return R.layout.fragment_discover;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @BindView fields from the returned view; they stay null until this runs, and
        // initView uses them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void onResult(int resultMsg) {

    }

    @Override
    protected void initView() {
        //create the presenter
        discoverPresenter = new EvaluatePresenter(this);

        // Must exist before the adapter is built, since the adapter receives this instance.
        discoverModels = new ArrayList<>();

        //create the adapter
        discoverAdapter = new DiscoverRecyclerAdapter(discoverModels, getContext());

        //rv_discover
        rvDiscover.setLayoutManager(new LinearLayoutManager(getContext()));
        rvDiscover.setAdapter(discoverAdapter);

        //init
        discoverPresenter.getData(pageIndex, 10, true);
    }

    @Override
    protected void initData() {
        //加载更多文章
        rvDiscover.setOnLoadMoreListener(this::initLoadingDialog);

        //pull-to-refresh
        ptrClassicFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Resetting to 0 makes a refresh fetch the first page again with the same true
                // flag as the initial load; load-more passes false instead.
                pageIndex = 0;
                discoverPresenter.getData(pageIndex, 10, true);
            }

        });

        //刷新最短显示时间
        ptrClassicFrameLayout.setLoadingMinTime(3000);
    }

    //加载下一页
    private void initLoadingDialog() {
        // Asks for page pageIndex, which refreshPtrAdapter has already moved past the last
        // appended page; for example, after two pages have arrived it is 2.
        discoverPresenter.getData(pageIndex, 10, false);
    }

    /**
     * 以下是前端数据回调
     */
    @Override
    public void ptrRefreshComplete() {
        // Skips the call when the bound view is null, as it is after unbinding.
        if (null != ptrClassicFrameLayout) {
            ptrClassicFrameLayout.refreshComplete();
        }
    }

    @Override
    public void showToast(String msg) {
        CommonUtils.showToast(getContext(), msg);
    }

    @Override
    public void clearDiscoverModels() {
        discoverModels.clear();
        discoverAdapter.notifyDataSetChanged();
    }

    @Override
    public void refreshPtrAdapter(List<DiscoverModel> models) {
        discoverModels.addAll(models);
        // pageIndex counts appended batches whatever their size, so an empty batch still advances
        // it by one.
        pageIndex++;
        discoverAdapter.notifyDataSetChanged();
    }
}
