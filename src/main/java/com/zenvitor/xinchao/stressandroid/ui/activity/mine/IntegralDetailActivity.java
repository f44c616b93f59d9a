/*
 * Lists the user's points history page by page, in a recycler view with load-more. Each request
 * asks for page size/10, where size is the number of distinct point_id values kept so far. lastP
 * records the last page loaded, so a page that came back short, or is being requested again, ends
 * paging. Successful responses are merged without duplicates into integralTaskInfos. That list is
 * handed to IntegralHisAdapter, and the empty-state image and text are shown or hidden to match.
 * initView, setListener, initBusinessLogic and handler are overrides of
 * BaseHandlerFragmentActivity.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zenvitor.xcuilibrary.view.MyRecyclerView;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.AuthCheckSubscriber;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.base.BaseHandlerFragmentActivity;
import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.model.mine.integral.IntegralTaskInfo;
import com.zenvitor.xinchao.stressandroid.model.result.JsonResult;
import com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview.mine.IntegralHisAdapter;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.HttpUtils;
import com.shuhao.uiimageview.UIImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 积分明细详情
 */

public class IntegralDetailActivity extends BaseHandlerFragmentActivity {

    @BindView(R.id.rv_integral_his)
    MyRecyclerView recyclerView;

    @BindView(R.id.uiv)
    UIImageView uiImageView;

    @BindView(R.id.tv_empty)
    TextView emptyTextView;

    @BindView(R.id.tv_title)
    TextView titleTextView;

    /**
     * 上一个获取的页数
     */
    private int lastP = -1;


    /**
     * Holds the point_id values already shown. It is used both to drop duplicates and to count
     * pages.
     */
    private List<Integer> integerList = new ArrayList<>();
    /**
     * The merged rows, in the order received. The adapter is given this whole list.
     */
    private List<IntegralTaskInfo> integralTaskInfos = new ArrayList<>();


    private IntegralHisAdapter integralHisAdapter;


    @OnClick(R.id.iv_back)
    void goBack() {

        finish();
    }

    public IntegralDetailActivity() {

        // Creating the adapter in the constructor means it exists before initBusinessLogic
        // attaches it.
        integralHisAdapter = new IntegralHisAdapter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_history);
    }

    @Override
    protected void handler(int requestCode) {

    }

    @Override
    protected void initView() {

        // In immersive mode, the 44dp title bar is pushed below the status bar. The push uses the
        // stored statusBarHeight, or 50 if none is stored.
        if (CommonUtils.setImmersiveMode(this)) {
            RelativeLayout relativeLayout = findViewById(R.id.layout_general_title_bg);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtils.dip2px(this, 44.0f));

            int marginTop = BaseApplicationLike.getInstance().appPreferences.getInt("statusBarHeight", 50);

            params.setMargins(0, marginTop, 0, 0);
            relativeLayout.setLayoutParams(params);
        } else {
            // Without immersive mode, the status bar is given a solid #F7F7F7 colour instead.
            CommonUtils.setStatusBarColor(this, Color.parseColor("#F7F7F7"));
        }

        CommonUtils.changeStatusLightTextColor(this, true);
    }

    @Override
    protected void setListener() {

        // Load-more uses the same method as the first load, so the lastP guard also stops repeated
        // page requests.
        recyclerView.setOnLoadMoreListener(() -> getIntegralHistoryInfo());
    }

    @Override
    protected void initBusinessLogic() {

        titleTextView.setText(R.string.str_xc_integral_detail);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(integralHisAdapter);

        getIntegralHistoryInfo();
    }

    private void getIntegralHistoryInfo() {

        // Worked example: with size 10 and lastP 0, page 1 is sent. If it returns 5 new rows,
        // lastP becomes 1 and size becomes 15. On the next call 15/10 = 1 equals lastP, so loading
        // stops.
        if (lastP == (integerList.size() / 10)) {
            return;
        }

        String url = ServerConfig.getReleaseServer() + "point/history";

        Map<String, String> param = new HashMap<>();
        // The page number depends on a page size of 10. Rows that were duplicates and dropped do
        // not count toward it.
        param.put("p", String.valueOf(integerList.size() / 10));

        HttpUtils.getByMap(BaseApplicationLike.getInstance(), url, param, null, new AuthCheckSubscriber(BaseApplicationLike.getInstance()){
            @Override
            public void onCompleted() {
                super.onCompleted();

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }

            @Override
            public void onNext(JsonResult jsonResult) {
                super.onNext(jsonResult);

                // On a non-1 status nothing changes, lastP included, so the next load-more asks
                // for the same page again.
                if (jsonResult.getStatus() != 1) {
                    return;
                }

                // This is computed before new rows are added, so it records the page that was just
                // requested.
                lastP = integerList.size() / 10;
                List<IntegralTaskInfo> infos = JSON.parseArray(jsonResult.getData().toString(), IntegralTaskInfo.class);
                for (int i = 0; i < infos.size(); i++) {
                    // A row is skipped if its point_id is already listed, so an overlapping page
                    // adds only the rows not yet shown.
                    if (!integerList.contains(infos.get(i).getPoint_id()) ) {
                        integralTaskInfos.add(infos.get(i));
                        integerList.add(infos.get(i).getPoint_id());
                    }
                }
                integralHisAdapter.setData(integralTaskInfos);

                // The empty image and text appear only when no rows have been collected at all.
                if (integralTaskInfos.size() > 0) {
                    uiImageView.setVisibility(View.GONE);
                    emptyTextView.setVisibility(View.GONE);
                } else {
                    uiImageView.setVisibility(View.VISIBLE);
                    emptyTextView.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
