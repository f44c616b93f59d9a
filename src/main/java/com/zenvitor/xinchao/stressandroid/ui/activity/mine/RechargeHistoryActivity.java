/*
 * Shows the user's recharge purchase records as a list that loads more rows as it scrolls.
 * getRechargeHistory is called from initBusinessLogic, from the list's load-more callback and
 * whenever a NET_CONNECT event arrives on the main-thread bus. The fields lastP and pendingP are
 * shared by those callers and the response handler, and keep a page from being requested twice.
 * Each successful response is appended to purchaseModelList, and the whole list is handed back to
 * the adapter.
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
import com.zenvitor.xinchao.stressandroid.base.BaseHandlerFragmentActivity;
import com.zenvitor.xinchao.stressandroid.base.MainThreadBus;
import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.model.mine.PurchaseModel;
import com.zenvitor.xinchao.stressandroid.model.result.JsonResult;
import com.zenvitor.xinchao.stressandroid.service.ImageLoader;
import com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview.RechargePurchaseAdapter;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.HttpUtils;
import com.shuhao.uiimageview.UIImageView;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class RechargeHistoryActivity extends BaseHandlerFragmentActivity {

    @BindView(R.id.tv_title)
    TextView titleTextView;
    @BindView(R.id.rv_list)
    MyRecyclerView recyclerView;
    @BindView(R.id.tv_empty)
    TextView emptyTextView;
    @BindView(R.id.iv_empty)
    UIImageView emptyImageView;

    /**
     * Index of the last page whose response had status 1. It stays -1 until then, so page 0 is
     * never taken as already loaded.
     */
    private int lastP = -1;
    /**
     * Index of the page whose request is still pending, or -1 when none is pending.
     */
    private int pendingP = -1;

    private List<PurchaseModel> purchaseModelList = new ArrayList<>();
    private RechargePurchaseAdapter rechargePurchaseAdapter = new RechargePurchaseAdapter();

    @OnClick(R.id.iv_back)
    void goBack() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_buy);
    }

    @Override
    protected void initView() {
        // Registering here lets checkNet receive bus events, and onDestroy unregisters it.
        MainThreadBus.getInstance().register(this);
        // 是否设置了沉浸全屏
        if (CommonUtils.setImmersiveMode(this)) {
            // In immersive mode the title bar is pushed below the status bar by the stored
            // statusBarHeight, or by 50 when none is stored.
            RelativeLayout relativeLayout = findViewById(R.id.layout_general_title_bg);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) relativeLayout.getLayoutParams();
            layoutParams.topMargin = BaseApplicationLike.getInstance().appPreferences.getInt("statusBarHeight", 50);
            relativeLayout.setLayoutParams(layoutParams);
        } else {
            CommonUtils.setStatusBarColor(this,
                    Color.parseColor("#F7F7F7"));
        }
        // When this check matches, the margin is set again with 8dp added, replacing the value set
        // above.
        if (CommonUtils.isMaxAspect2(this)) {
            RelativeLayout relativeLayout = findViewById(R.id.layout_general_title_bg);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) relativeLayout.getLayoutParams();
            layoutParams.topMargin = BaseApplicationLike.getInstance().appPreferences.getInt("statusBarHeight", 50) + CommonUtils.dip2px(this, 8);
            relativeLayout.setLayoutParams(layoutParams);
        }
        CommonUtils.changeStatusLightTextColor(this, true);

        titleTextView.setText("充值记录");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(rechargePurchaseAdapter);
        emptyTextView.setText("暂无充值记录");
    }

    @Override
    protected void setListener() {
        // Each scroll to the end calls getRechargeHistory, and the guard there drops repeated
        // calls for the same page.
        recyclerView.setOnLoadMoreListener(() -> {
            getRechargeHistory();
        });
    }

    @Override
    protected void initBusinessLogic() {
        getRechargeHistory();
        ImageLoader.loadImage(this, CommonUtils.idToUri(Objects.requireNonNull(this),
                R.mipmap.news_empty), emptyImageView);
    }

    @Override
    protected void handler(int msgType) {

    }

    /**
     * Requests the page whose index is the current item count divided by ten. For example, with 20
     * items page 2 is requested; if it brings 4 rows the count becomes 24, and 24/10 is still 2,
     * which equals lastP, so later calls stop.
     */
    private void getRechargeHistory() {
        int itemCount = rechargePurchaseAdapter.getItemCount();
        // Skips the request when that page is already loaded (lastP) or is still in flight
        // (pendingP).
        if (lastP == itemCount / 10 || pendingP == itemCount / 10) {
            return;
        }

        String mUrl = ServerConfig.getReleaseServer() + "records/heart";
        Map<String, String> params = new HashMap<>();
        params.put("p", String.valueOf(itemCount / 10));
        // The page is marked pending before the request starts, so a load-more or network event in
        // the meantime is ignored.
        pendingP = itemCount / 10;

        HttpUtils.getByMap(this, mUrl, params, null, new AuthCheckSubscriber(this) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                // Clearing the pending mark on failure lets the same page be requested again.
                pendingP = -1;
                super.onError(e);
                e.printStackTrace();
            }

            @Override
            public void onNext(JsonResult result) {
                // Cleared on any response; if the status is not 1, lastP is left unchanged, so the
                // page can be retried.
                pendingP = -1;
                super.onNext(result);
                if (result.getStatus() == 1) {
                    // Uses itemCount as captured when the request was built, not the count after
                    // the rows are appended.
                    lastP = itemCount / 10;

                    // Rows are appended, so the adapter always receives the full history loaded so
                    // far.
                    purchaseModelList.addAll(JSON.parseArray(result.getData().toString(),
                            PurchaseModel.class));
                    rechargePurchaseAdapter.setData(purchaseModelList);

                    // The empty-state views show only after a successful response that leaves the
                    // list empty.
                    if (rechargePurchaseAdapter.getItemCount() > 0) {
                        emptyTextView.setVisibility(View.GONE);
                        emptyImageView.setVisibility(View.GONE);
                    } else {
                        emptyTextView.setVisibility(View.VISIBLE);
                        emptyImageView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * 检查网络是否正常
     *
     * @param flag 网络是否连接
     */
    @Subscribe
    public void checkNet(String flag) {
        // Ignores events that arrive while the activity is closing.
        if (isFinishing())
            return;

        if (flag.equals("NET_CONNECT")) {
            // 网络连接上以后做的事情
            getRechargeHistory();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Unregistering stops bus events from reaching this activity once it is destroyed.
        MainThreadBus.getInstance().unregister(this);
    }
}
