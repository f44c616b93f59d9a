/*
 * Shows a paged list of discover entries in a pull-to-refresh RecyclerView, under a title bar
 * shifted below the status bar. initView builds an empty list and adapter, then asks
 * EvaluatePresenter for the first page. The DiscoverView callbacks below clear the list, append
 * batches and stop the refresh spinner. startIndex is shared state: pull-to-refresh resets it to
 * 0, load-more reuses it, and each appended batch advances it by one.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvitor.xcuilibrary.view.MyRecyclerView;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.base.BaseHandlerActivity;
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

public class DiscoverActivity extends BaseHandlerActivity implements DiscoverView {

    /**
     * Package-private rather than private because DiscoverActivity_ViewBinding assigns these
     * fields directly; they become null after unbind.
     */
    @BindView(R.id.rv_discover)
    MyRecyclerView rvDiscover;
    @BindView(R.id.ptr_recyclerView)
    StressRefreshLayout ptrClassicFrameLayout;
    @BindView(R.id.tv_title)
    TextView titleTextView;

    private EvaluatePresenter mDiscoverFragmentPresenter;
    private DiscoverRecyclerAdapter adapter;
    private List<DiscoverModel> discoverModels;
    /**
     * Index of the next page to request, not an item offset. It counts delivered batches, so after
     * two batches a load-more calls getData(2, 10, false).
     */
    private int startIndex = 0;

    @OnClick(R.id.iv_back)
    void goBack() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discover);
    }

    @Override
    protected void initView() {
        // In immersive mode the title bar is pushed down by the stored status bar height, or by 50
        // when that preference is absent; otherwise the status bar is tinted instead.
        if (CommonUtils.setImmersiveMode(this)) {
            RelativeLayout titleBG = findViewById(R.id.layout_general_title_bg);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    (int)getResources().getDimension(R.dimen.dimen90px)
            );
            lp.setMargins(0, BaseApplicationLike.getInstance().appPreferences.getInt("statusBarHeight",50),0,0);
            titleBG.setLayoutParams(lp);
        } else {
            CommonUtils.setStatusBarColor(this, Color.parseColor("#F7F7F7"));
        }

        // Runs after the block above, so when both conditions hold these layout params replace the
        // earlier ones. The top margin becomes status bar height plus 8dp in pixels, for example
        // 50 + dip2px(8) when no height is stored.
        if (CommonUtils.isMaxAspect2(this)) {
            RelativeLayout titleBG = findViewById(R.id.layout_general_title_bg);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    (int)getResources().getDimension(R.dimen.dimen90px)
            );
            lp.setMargins(0, BaseApplicationLike.getInstance().appPreferences.getInt("statusBarHeight",50)+ CommonUtils.dip2px(this,8.0F),0,0);
            titleBG.setLayoutParams(lp);
        }

        CommonUtils.changeStatusLightTextColor(this, true);
        mDiscoverFragmentPresenter = new EvaluatePresenter(this);
        discoverModels = new ArrayList<>();
        adapter = new DiscoverRecyclerAdapter(discoverModels, this);
        rvDiscover.setLayoutManager(new LinearLayoutManager(this));
        rvDiscover.setAdapter(adapter);
        // Requests page startIndex, which is 0 here, with a page size of 10. Pull-to-refresh also
        // passes true, while load-more passes false.
        mDiscoverFragmentPresenter.getData(startIndex, 10, true);

        titleTextView.setText("发现中心");
    }

    @Override
    protected void setListener() {
        rvDiscover.setOnLoadMoreListener(() -> mDiscoverFragmentPresenter.getData(startIndex, 10, false));

        ptrClassicFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Resetting before the request makes a refresh start again from the first page
                // instead of continuing after the last loaded one.
                startIndex = 0;
                mDiscoverFragmentPresenter.getData(startIndex, 10, true);
            }
        });

        ptrClassicFrameLayout.setLoadingMinTime(1510);
    }

    @Override
    protected void initBusinessLogic() {

    }

    @Override
    protected void handler(int msg) {

    }

    @Override
    public void ptrRefreshComplete() {
        // Unbinding sets this field to null, so a callback that arrives after the views are
        // released does nothing.
        if (ptrClassicFrameLayout != null) {
            ptrClassicFrameLayout.refreshComplete();
        }
    }

    @Override
    public void showToast(String s) {
        CommonUtils.showToast(this, s);
    }

    @Override
    public void clearDiscoverModels() {
        discoverModels.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void refreshPtrAdapter(List<DiscoverModel> discoverModels) {
        this.discoverModels.addAll(discoverModels);
        startIndex++;
        adapter.notifyDataSetChanged();
    }
}
