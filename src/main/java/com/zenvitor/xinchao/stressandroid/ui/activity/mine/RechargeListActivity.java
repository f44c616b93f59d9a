/*
 * Shows the recharge goods on offer in a two-column grid. initView builds the adapter around the
 * xbPrices list itself. getReChargeList, started from initBusinessLogic, then only has to append
 * the parsed items to that list and call notifyDataSetChanged.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.AuthCheckSubscriber;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.base.BaseHandlerActivity;
import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.model.mine.XcGoods;
import com.zenvitor.xinchao.stressandroid.model.result.JsonResult;
import com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview.RechargeXBAdapter;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.HttpUtils;

import java.util.ArrayList;
import java.util.List;

public class RechargeListActivity extends BaseHandlerActivity {

    @BindView(R.id.tv_title)
    TextView titleTextView;
    @BindView(R.id.btn_pay)
    Button payButton;
    @BindView(R.id.rv_recharge_list)
    RecyclerView listRecyclerView;

    /**
     * Shared with the adapter; it is filled in place and never replaced, so the adapter keeps
     * seeing its contents.
     */
    private List<XcGoods> xbPrices = new ArrayList<>();
    private RechargeXBAdapter rechargeXBAdapter;

    @OnClick(R.id.iv_back)
    void goBack() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_list);
    }

    @Override
    protected void initView() {
        // 是否设置了沉浸全屏
        if (CommonUtils.setImmersiveMode(this)) {
            // In immersive mode the title bar takes the stored status bar height, or 50 if none is
            // stored, as its top margin. Otherwise only the status bar colour is set.
            RelativeLayout relativeLayout = findViewById(R.id.layout_general_title_bg);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) relativeLayout.getLayoutParams();
            layoutParams.topMargin = BaseApplicationLike.getInstance().appPreferences.getInt("statusBarHeight", 50);
            relativeLayout.setLayoutParams(layoutParams);
        } else {
            CommonUtils.setStatusBarColor(this,
                    Color.parseColor("#FFFFFF"));
        }
        CommonUtils.changeStatusLightTextColor(this, true);

        titleTextView.setText("充值");
        payButton.setText("立即支付");
        // Created here, before any response can arrive, because onNext uses it.
        rechargeXBAdapter = new RechargeXBAdapter(xbPrices);
        listRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        listRecyclerView.setAdapter(rechargeXBAdapter);
    }

    @Override
    protected void initBusinessLogic() {
        getReChargeList();
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void handler(int msgType) {

    }

    private void getReChargeList() {
        // No query parameters or page index are sent.
        String mUrl = ServerConfig.getReleaseServer() + "shell";

        HttpUtils.getByMap(this, mUrl, null, null, new AuthCheckSubscriber(this) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
            }

            @Override
            public void onNext(JsonResult result) {
                super.onNext(result);
                // Only a null result is skipped; the status field is not checked before the data
                // is parsed.
                if (result == null) {
                    return;
                }
                // Items are appended, so each call adds to what earlier calls loaded.
                xbPrices.addAll(JSON.parseArray(result.getData().toString(), XcGoods.class));
                // Refreshes the whole grid, since the range that was inserted is not reported.
                rechargeXBAdapter.notifyDataSetChanged();
            }
        });
    }
}
