/*
 * Shows the member's purchase records as a paged list, with an empty-state image and text when
 * there are none. getPurchaseRecord fetches pages from three triggers: the first call in
 * initBusinessLogic, the list's load-more callback, and a NET_CONNECT message on MainThreadBus.
 * lastP and pendingP together stop a page from being requested twice. Each successful response
 * appends to purchaseModels and hands the whole list to the adapter. The bus registration made in
 * initView is undone in onDestroy.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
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
import com.zenvitor.xinchao.stressandroid.base.BaseHandlerActivity;
import com.zenvitor.xinchao.stressandroid.base.MainThreadBus;
import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.model.mine.PurchaseModel;
import com.zenvitor.xinchao.stressandroid.model.result.JsonResult;
import com.zenvitor.xinchao.stressandroid.service.ImageLoader;
import com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview.PurchaseAdapter;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.HttpUtils;
import com.shuhao.uiimageview.UIImageView;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class VipBuyHistoryActivity extends BaseHandlerActivity {
    @BindView(R.id.rv_buy)
    MyRecyclerView myRecyclerView;
    @BindView(R.id.iv_vip_empty)
    UIImageView vipImageView;
    @BindView(R.id.tv_title)
    TextView textView;
    @BindView(R.id.tv_empty)
    TextView emptyTextView;

    /**
     * Index of the last page that loaded successfully; -1 until the first one does.
     */
    private int lastP = -1;
    /**
     * Page index of the request still pending, or -1 when none is pending.
     */
    private int pendingP = -1;
    private List<PurchaseModel> purchaseModels = new ArrayList<>();
    private PurchaseAdapter purchaseAdapter = new PurchaseAdapter();

    @OnClick(R.id.iv_back)
    void goBack() {
        this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_vip_buy);
    }

    @Override
    protected void initView() {
        MainThreadBus.getInstance().register(this);
        boolean isImmersiveMode = CommonUtils.setImmersiveMode(this);
        if (isImmersiveMode) {
            RelativeLayout relativeLayout = this.findViewById(R.id.layout_general_title_bg);
            // Edits the title bar's existing layout params in place, keeping its other layout
            // rules.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) relativeLayout.getLayoutParams();
            layoutParams.topMargin = BaseApplicationLike.
                    getInstance().
                    appPreferences.
                    getInt("statusBarHeight", 50);
            relativeLayout.setLayoutParams(layoutParams);
        } else {
            CommonUtils.setStatusBarColor(this, Color.parseColor("#F7F7F7"));
        }

        // Runs after the block above, so on matching devices its margin (status bar height plus 8
        // dp) overwrites the first one.
        if (CommonUtils.isMaxAspect2(this)) {
            RelativeLayout relativeLayout = this.findViewById(R.id.layout_general_title_bg);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) relativeLayout.getLayoutParams();
            layoutParams.topMargin = BaseApplicationLike.
                    getInstance().
                    appPreferences.
                    getInt("statusBarHeight", 50) + CommonUtils.dip2px(this, 8);
            relativeLayout.setLayoutParams(layoutParams);
        }

        CommonUtils.changeStatusLightTextColor(this, true);
        myRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        myRecyclerView.setAdapter(purchaseAdapter);
        textView.setText("购买记录");
    }

    @Override
    protected void setListener() {
        myRecyclerView.setOnLoadMoreListener(() -> {
            getPurchaseRecord();
        });
    }

    @Override
    protected void initBusinessLogic() {
        getPurchaseRecord();
        ImageLoader.loadImage(this, CommonUtils.idToUri(Objects.requireNonNull(this), R.mipmap.news_empty), vipImageView);
    }

    private void getPurchaseRecord() {
        // The next page number is the row count divided by ten, which assumes pages of ten rows: 0
        // rows asks for p=0, 10 rows for p=1, and 14 rows still gives 1.
        int dataLoadSum = purchaseAdapter.getItemCount() / 10;
        // Skips the request if that page already loaded or is in flight. Once a short page
        // arrives, the row count no longer reaches the next multiple of ten, so load-more stops
        // sending requests: after p=1 returns 4 rows on top of 10, 14/10 is 1, equal to lastP.
        if (lastP == dataLoadSum || pendingP == dataLoadSum) return;
        String url = ServerConfig.getReleaseServer() + "records/member";
        Map<String, String> map = new HashMap<>();
        map.put("p", String.valueOf(dataLoadSum));
        // Marked pending before the call, so a load-more or NET_CONNECT arriving meanwhile is
        // dropped.
        pendingP = dataLoadSum;
        HttpUtils.getByMap(this,
                url,
                map,
                null,
                new AuthCheckSubscriber(this) {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Clears pending on failure so a later trigger can retry the same page.
                        pendingP = -1;
                        super.onError(e);
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(JsonResult jsonResult) {
                        // Cleared on any response; when the status is not 1, lastP stays unchanged
                        // so the page can be requested again.
                        pendingP = -1;
                        super.onNext(jsonResult);
                        if (jsonResult.getStatus() != 1) {
                            return;
                        }

                        // Computed from the row count before the new rows are added, so it equals
                        // the page number just requested.
                        lastP = purchaseAdapter.getItemCount() / 10;
                        List<PurchaseModel> pModel = JSON.parseArray(jsonResult.getData().toString(), PurchaseModel.class);
                        purchaseModels.addAll(pModel);
                        purchaseAdapter.setData(purchaseModels);

                        // The empty state depends on the whole accumulated list, not just this
                        // page.
                        if (purchaseModels.size() > 0) {
                            emptyTextView.setVisibility(View.GONE);
                            vipImageView.setVisibility(View.GONE);
                        } else {
                            emptyTextView.setVisibility(View.VISIBLE);
                            vipImageView.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    @Subscribe
    public void refreshMsg(String text) {
        // Ignores bus messages once the activity is finishing, so no request starts for a closing
        // screen.
        if (isFinishing()) {
            return;
        }

        if (text.equals("NET_CONNECT")) {
            getPurchaseRecord();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView, so the bus stops delivering to this activity.
        MainThreadBus.getInstance().unregister(this);
    }

    @Override
    protected void handler(int msgCase) {
    }
}
