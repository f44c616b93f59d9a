/*
 * Lists the attention items of music type 35 and lets the user open or buy them. The list is
 * fetched from the server, upserted into Realm, and always displayed from Realm. initView
 * registers on the event bus and starts the first load. Pull-to-refresh and delayed RELOAD_LIST
 * messages lead back to initBreatheStudy, while bus events, taps on locked rows and a jumpBuyId
 * lead to checkPay. After a successful payment, payResult stores the item id in payMusicId so the
 * next rebuild of the list can show a success dialog.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.attention;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.base.BasePayActivity;
import com.zenvitor.xinchao.stressandroid.base.MainThreadBus;
import com.zenvitor.xinchao.stressandroid.base.AuthCheckSubscriber;
import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.model.AttentionModel;
import com.zenvitor.xinchao.stressandroid.model.pay.AttentionPayModel;
import com.zenvitor.xinchao.stressandroid.model.result.JsonResult;
import com.zenvitor.xinchao.stressandroid.ui.activity.AttentionActivity;
import com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview.AttentionListRecyclerAdapter;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.HttpUtils;
import com.zenvitor.xinchao.stressandroid.utils.NetworkUtils;
import com.zenvitor.xcuilibrary.view.MyRecyclerView;
import com.zenvitor.xinchao.stressandroid.view.font.FangZhengTextView;
import com.zenvitor.xinchao.stressandroid.view.refresh.StressRefreshLayout;
import com.squareup.otto.Subscribe;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;

import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Realm;

import java.util.HashMap;
import java.util.Map;

/**
 * 专注课程列表
 */
public class AttentionListActivity extends BasePayActivity {

    /**
     * Sorted result of the type-35 query; the click listener reads rows from it by position, so it
     * must be the same data given to the adapter.
     */
    private RealmResults<AttentionModel> realmResults;
    private AttentionListRecyclerAdapter adapter;
    /**
     * page is reset to 0 on each pull-to-refresh before the list is reloaded.
     */
    private int page = 0;
    private int size = 200;

    /**
     * Id of the item just paid for, set by payResult on code 200; queryOnRealm consumes it on its
     * next run and sets it back to null, so the success dialog shows at most once per purchase.
     */
    private String payMusicId = null;

    IWXAPI iwxapi;

    @Bind(R.id.tv_title_title)
    FangZhengTextView tvTitleTitle;
    @Bind(R.id.layout_general_title_bg)
    RelativeLayout layoutGeneralTitleBg;

    int textColor;

    @Bind(R.id.rv_breathe_deep)
    MyRecyclerView rvBreatheDeep;

    @Bind(R.id.ptr_recyclerView)
    StressRefreshLayout refreshLayout;



    @OnClick(R.id.layout_more)
    void onClickMore() {

        shareTipsDialog();
    }

    /**
     * Builds a centered dialog from dialog_attention_tips on a transparent window background; its
     * close icon dismisses it.
     */
    private void shareTipsDialog() {
        View view = View.inflate(this, R.layout.dialog_attention_tips, null);
        final Dialog dialog = new Dialog(this, R.style.loading_dialog);
        Window window = dialog.getWindow(); // 得到对话框的窗口
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setGravity(Gravity.CENTER);


        ImageView imgDialogClose = (ImageView) view.findViewById(R.id.img_dialog_close);


        imgDialogClose.setOnClickListener(v -> dialog.dismiss());
        // The view is set on the window with wrap-content size, so the dialog takes the size of
        // its content.
        window.setContentView(view, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));

        dialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attention_list);
        ButterKnife.bind(this);

    }

    @Override
    protected void handler(int msgWhat) {

        // Only RELOAD_LIST is handled; autoRefresh starts a refresh, which runs the PtrHandler set
        // in setListener and so reloads the first page.
        switch (msgWhat) {
            case RELOAD_LIST:
                refreshLayout.autoRefresh();
                break;
        }
    }

    /**
     * Message code for a reload, posted by needRefreshList and payResult.
     */
    private final static int RELOAD_LIST = 0x21E;
    /**
     * Item id whose payment is opened once the list has loaded; any value not above 0 means none.
     * It comes from the launch intent or onNewIntent and is reset to -1 after use.
     */
    private int jumpBuyId = -1;
    @Override
    protected void initView() {
        // Read before the first load so that the first queryOnRealm can act on it.
        jumpBuyId = getIntent().getIntExtra("jumpBuyId", -1);
        // Needed for onReceiveEvent to get bus events; onDestroy unregisters it.
        MainThreadBus.getInstance().register(this);

        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");

        CommonUtils.setStatusBarColor(AttentionListActivity.this, Color.parseColor("#ECECEB"));

        layoutGeneralTitleBg.setBackgroundColor(getResources().getColor(R.color.transparent));

        tvTitleTitle.setText("专注 · 提高效率");
        textColor = ContextCompat.getColor(this, R.color.breathe_deep_runner_color);
        tvTitleTitle.setTextColor(textColor);

        // The first load runs here with page 0 and size 200.
        initBreatheStudy(page, size);
    }

    @Override
    protected void initBusinessLogic() {

    }

    @Override
    protected void setListener() {
        // Each pull resets to the first page and refetches; the refresh is ended later by
        // queryOnRealm or by the request callbacks.
        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                page = 0;
                initBreatheStudy(page, size);
            }
        });
        // Keeps the refresh indicator up for at least 2000 ms even when loading ends sooner.
        refreshLayout.setLoadingMinTime(2000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MainThreadBus.getInstance().unregister(this);
    }

    @OnClick(R.id.tv_title_back)
    public void onClickBack() {
        finish();
    }

    private void initBreatheStudy(int page, int size) {
        // When offline the stored list is shown at once, but the request is still sent, so its
        // onError path shows the cache again or ends the refresh.
        if (!NetworkUtils.isConnected(this)) {
            queryOnRealm();
        }

        String API = ServerConfig.getReleaseServer() + "migrate/sync/GetAttentionMethod";

        Map<String, String> params = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        // The request parameters are fixed: type 35, the same type queryOnRealm filters on, with p
        // 0 and c 100.
        params.put("mtype", "35");
        params.put("p", "0");
        params.put("c", "100");

        headers.put("ver", "1");
        // If no member or token is available, the exception is printed and the request goes out
        // without a token header.
        try {
            headers.put("token", BaseApplicationLike.getInstance().getMember().getToken());
        } catch (Exception e) {
            e.printStackTrace();
        }

        HttpUtils.getByMap(this, API,params, headers,new AuthCheckSubscriber(this) {

            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

                // An open transaction on this thread is cancelled before reading, so the count
                // runs on committed data.
                Realm realm = Realm.getDefaultInstance();
                if (realm.isInTransaction()) {
                    realm.cancelTransaction();
                }

                // Counts every AttentionModel row, not only musictype 35. The cache is shown only
                // when it is non-empty; otherwise only the refresh indicator is ended.
                long depHistoryCount = realm.where(AttentionModel.class).findAll().size();
                if (depHistoryCount > 0) {
                    queryOnRealm();
                } else {
                    refreshLayout.refreshComplete();
                }
            }

            @Override
            public void onNext(JsonResult result) {
                // Status 1 marks success; a null result or any other status only ends the refresh
                // and leaves the stored rows as they were.
                if (result != null && result.getStatus() == 1) {

                    Realm realm = Realm.getDefaultInstance();
                    realm.beginTransaction();
                    // The data is serialized back to JSON so Realm can create or update rows by
                    // primary key; stored rows that are missing from the reply stay in the
                    // database.
                    realm.createOrUpdateAllFromJson(AttentionModel.class, JSON.toJSONString(result.getData()));
                    realm.commitTransaction();
                    queryOnRealm();
                } else {
                    refreshLayout.refreshComplete();
                }

            }
        });
    }

    private void queryOnRealm() {
        // Only type 35 rows are read, sorted by index, so the shown order follows that field
        // rather than the order of the reply.
        RealmQuery<AttentionModel> query = realm.where(AttentionModel.class);
        query.equalTo("musictype", 35);
        realmResults = query.findAll();

        realmResults = realmResults.sort("index");


        // A new adapter is built on every load and replaces the previous one on the recycler view.
        adapter = new AttentionListRecyclerAdapter();
        adapter.setData(realmResults);
        // A tap buys a locked item, as a jump to it does, and opens an unlocked one.
        adapter.setOnItemClickListener((view, position) -> {
            AttentionModel model = realmResults.get(position);
            if (isLock(model)) {
                onReceiveEvent(new AttentionPayModel(String.valueOf(model.getId()), model.getMusicdesc(), "4"));
            } else {
                startActivity(new Intent(this, AttentionActivity.class).putExtra("attentionId", model.getId()));
            }
        });
        rvBreatheDeep.setLayoutManager(new LinearLayoutManager(this));
        rvBreatheDeep.setAdapter(adapter);

        // Ends the pull-to-refresh indicator.
        refreshLayout.refreshComplete();

        // 带有jumpBuyId时，直接进入购买
        try {
            // The jump runs once, because the id is set back to -1 after the payment request. If
            // no row has that id, getMusicdesc throws on the null model, the empty catch swallows
            // it, and jumpBuyId stays set for the next load.
            if (jumpBuyId > 0) {
                AttentionModel model = realm.where(AttentionModel.class).equalTo("id", jumpBuyId).findFirst();
                onReceiveEvent(new AttentionPayModel(String.valueOf(jumpBuyId), model.getMusicdesc(), "4"));
                jumpBuyId = -1;
            }
        } catch (Exception e) {}

        // After a purchase the dialog shows only if the refreshed row is now unlocked; a
        // non-numeric id makes parseInt throw, which is printed. In both cases payMusicId is
        // cleared.
        if (!TextUtils.isEmpty(payMusicId)) {
            try {
                AttentionModel model = realm.where(AttentionModel.class).equalTo("id", Integer.parseInt(payMusicId)).findFirst();
                if (!isLock(model)) {
                    showBuySuccessDialog(model);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            payMusicId = null;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new id is only stored; it is acted on the next time queryOnRealm runs.
        jumpBuyId = intent.getIntExtra("jumpBuyId", -1);
    }

    /**
     * An item counts as unlocked when it needs no coin ("0") or has a music URL, but that check
     * only runs if the user is logged in or needcoin is not "1". Example: logged out with needcoin
     * "1" gives locked even with a URL, while needcoin "0" gives unlocked when logged in or out. A
     * null model counts as unlocked.
     */
    private boolean isLock(AttentionModel model) {
        if (model == null) {
            return false;
        }

        if (CommonUtils.isLogin() || !"1".equals(model.getNeedcoin())) {
            if ("0".equals(model.getNeedcoin()) || !TextUtils.isEmpty(model.getMusicurl())) {
                return false;
            }
        }

        return true;
    }

    @Subscribe
    public void onReceiveEvent(AttentionPayModel event) {
        checkPay(event);
    }

    @Override
    public void needRefreshList(int code) {
        // Code 2 shows a toast and falls through into case 3, so both call handle(RELOAD_LIST,
        // 1000); other codes do nothing.
        switch (code) {
            case 2:
                CommonUtils.showToast(this, "已拥有此项目，正在刷新列表");
            case 3:
                handle(RELOAD_LIST, 1000);
                break;
        }
    }


    @Override
    protected void payResult(int payCode, int resultCode, String listIndex) {
        // On 200 the paid id is kept so the reload posted here can show the success dialog; on 500
        // a failure toast appears; other codes are ignored.
        switch (resultCode) {
            case 200:
                payMusicId = listIndex;
                handle(RELOAD_LIST, 1500);
                break;
            case 500:
                CommonUtils.showToast(this, "支付失败");
                break;
        }
    }

    /**
     * The success dialog's button opens the bought item in AttentionActivity; the close icon or a
     * touch outside only dismisses it.
     */
    private void showBuySuccessDialog(AttentionModel model) {
        View view = View.inflate(this, R.layout.dialog_general_success, null);
        final Dialog dialog = new Dialog(this, R.style.loading_dialog);
        Window window = dialog.getWindow(); // 得到对话框的窗口
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setGravity(Gravity.CENTER);

        ImageView imgDialogClose = (ImageView) view.findViewById(R.id.img_dialog_close);
        TextView tvTaskStartCancel = (TextView) view.findViewById(R.id.tv_task_start_cancel);
        TextView tvTaskContent = (TextView) view.findViewById(R.id.tv_task_content);
        TextView tvDialogSuccessTextFooter = (TextView) view.findViewById(R.id.tv_dialog_success_text_footer);

        tvTaskStartCancel.setText("马上使用");

        tvTaskContent.setText("购买成功");

        // The two-argument fromHtml with FROM_HTML_MODE_LEGACY exists from API 24 (N); older
        // versions use the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvDialogSuccessTextFooter.setText(Html.fromHtml("可随时在【<b><tt>系统消息</tt></b>】中查看购买记录", Html.FROM_HTML_MODE_LEGACY));
        } else {
            tvDialogSuccessTextFooter.setText(Html.fromHtml("可随时在【<b><tt>系统消息</tt></b>】中查看购买记录"));
        }


        imgDialogClose.setOnClickListener(v -> dialog.dismiss());
        tvTaskStartCancel.setOnClickListener(v -> {
            startActivity(new Intent(this, AttentionActivity.class).putExtra("attentionId", model.getId()));
            dialog.dismiss();
        });

        dialog.setCanceledOnTouchOutside(true);
        window.setContentView(view, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));

        dialog.show();

    }
}
