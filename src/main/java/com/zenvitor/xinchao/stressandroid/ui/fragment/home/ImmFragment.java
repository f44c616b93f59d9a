/*
 * Shows a two-column grid of battles that is fetched from the server and cached. A fetched result
 * is stored as JSON in app preferences and upserted into Realm, and loadBattleListFromCache then
 * builds the grid from Realm sorted by battle_index. refreshData picks the server or the cache by
 * connectivity, and it runs from initData, onResume and pull-to-refresh. A tap on a locked battle
 * goes to checkPay; a tap on an unlocked one requests storage and camera permissions, then checks
 * login and sex before opening ImmQuestionActivity. After a successful payment the bought id is
 * kept until the next cache load, which shows a success dialog once that battle reads as unlocked.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.home;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.base.BaseFragment;
import com.zenvitor.xinchao.stressandroid.base.AuthCheckSubscriber;
import com.zenvitor.xinchao.stressandroid.base.MainThreadBus;
import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.model.ImmBattleId;
import com.zenvitor.xinchao.stressandroid.model.ImmResource;
import com.zenvitor.xinchao.stressandroid.model.imm.ImmBattle;
import com.zenvitor.xinchao.stressandroid.model.pay.ImmPayModel;
import com.zenvitor.xinchao.stressandroid.model.result.JsonResult;
import com.zenvitor.xinchao.stressandroid.ui.activity.immediately.ImmQuestionActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.login.LoginActivity;
import com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview.ImmGridAdapter;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.HttpUtils;
import com.zenvitor.xinchao.stressandroid.utils.NetworkUtils;
import com.zenvitor.xcuilibrary.view.MyRecyclerView;
import com.zenvitor.xinchao.stressandroid.view.refresh.StressRefreshLayout;
import com.squareup.otto.Subscribe;
import com.tbruyelle.rxpermissions.RxPermissions;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.HashMap;
import java.util.Map;

/**
 * 解压页面
 */

public class ImmFragment extends BaseFragment {
    /**
     * Request code for the sex-setting screen; onActivityResult matches it to retry starting
     * selectedBattle.
     */
    private static final int REQUEST_CODE_SET_SEX = 0X23D;
    /**
     * Posted through handle by needRefreshList and onPayResult; handleRefreshMessage turns it into
     * autoRefresh.
     */
    private static final int MSG_REFRESH = 0x15f;
    @Bind(R.id.layout_imm_usual)
    RelativeLayout layoutImmUsual;
    @Bind(R.id.imm_buy_icon)
    ImageView immBuyIcon;
    @Bind(R.id.layout_imm_test)
    RelativeLayout layoutImmTest;//测试
    @Bind(R.id.rv_imm)
    MyRecyclerView rvImm;
    @Bind(R.id.ptr_recyclerView)
    StressRefreshLayout ptrClassicFrameLayout;
    private ImmResource immResource;
    /**
     * Battle whose start is in progress, kept so the permission callback and onActivityResult can
     * use it after the tap has returned.
     */
    private ImmBattle selectedBattle;
    private ImmGridAdapter gridAdapter;
    /**
     * Set by a 200 pay result and cleared by the next cache load that builds a non-empty grid,
     * whether or not the dialog is shown.
     */
    private String battleIdJustPurchased = null;
    /**
     * Opened when the fragment object is created and closed in onDestroy; every query and
     * transaction below uses this single instance.
     */
    Realm realm = Realm.getDefaultInstance();
    @Override
    protected void handleRefreshMessage(int msg) {
        switch (msg) {
            case MSG_REFRESH:
                // autoRefresh leads into onRefreshBegin, so this path also ends in refreshData.
                ptrClassicFrameLayout.autoRefresh();//刷新
                break;
        }
    }
    private void refreshData() {
        // When offline, the grid shows whatever the last successful fetch cached; with no cache
        // nothing is shown beyond ending the refresh header.
        if (NetworkUtils.isConnected(getActivity())) {
            fetchBattleListFromServer();
        }else{
            loadBattleListFromCache();
        }
    }

    @Override
    protected void initData() {
        // Pairs with unregister in onDestroyView; while registered, ImmBattleId, ImmBattle and
        // ImmPayModel bus events reach the @Subscribe methods below.
        MainThreadBus.getInstance().register(this);
        refreshData();
    }

    @Override
    protected void initPtrHandler() {
        ptrClassicFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                refreshData();
            }
        });
    }

    @Override
    public int initLayoutRes() {
        return R.layout.fragment_imm_tips;
    }

    public static ImmFragment newInstance() {
        return new ImmFragment();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Fields bound here become null in onDestroyView, which the network callbacks detect by
        // checking rvImm.
        ButterKnife.bind(this,rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Unregisters before super and unbinds after, so bus events cannot arrive once the views
        // are gone.
        MainThreadBus.getInstance().unregister(this);
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closed after super; nothing in the fragment may use realm after this.
        realm.close();
    }

    /**
     * 初始化应用文件夹
     */
    private void initAppDirectory() {
        CommonUtils.initDirectory();
    }


    /**
     * 服务端：获取解压项目数据
     */
    private void fetchBattleListFromServer() {
        String url = ServerConfig.getReleaseServer() + "migrate/stress/battle";
        Map<String, String> params = new HashMap<String, String>();
        params.put("ver", "1");
        // If reading the member token throws, the request is still sent, with only the ver
        // parameter.
        try {
            String userToken = BaseApplicationLike.getInstance().getMember().getToken();
            params.put("token", userToken);
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpUtils.getByMap(getActivity(), url, null, params, new AuthCheckSubscriber(getActivity()) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The response can arrive after onDestroyView; a null rvImm means the views were
                // unbound, so nothing is touched.
                if (rvImm == null) {
                    return;
                }
                // Cancels any transaction still open so Realm is not left mid-write after a
                // failure.
                if (realm != null && realm.isInTransaction()) {
                    realm.cancelTransaction();
                }
                ptrClassicFrameLayout.refreshComplete();
            }

            @Override
            public void onNext(JsonResult jsonResult) {
                if (rvImm == null) {
                    return;
                }
                ptrClassicFrameLayout.refreshComplete();
                // Only status 1 is treated as success; any other status leaves the previous cache
                // and grid as they were.
                if (jsonResult != null && jsonResult.getStatus() == 1) {
                    // Serialising the generic data and parsing it again converts it into an
                    // ImmResource.
                    immResource = JSON.parseObject(JSON.toJSONString(jsonResult.getData()), ImmResource.class);
                    if (immResource != null) {
                        // The cache load requires this preference to be non-empty before it reads
                        // Realm, so the two are written together.
                        BaseApplicationLike.getInstance().appPreferences.put("immResourceReference", JSON.toJSONString(immResource));
                        realm.beginTransaction();
                        // createOrUpdateAllFromJson upserts battles by primary key; battles absent
                        // from the new list stay in Realm.
                        realm.createOrUpdateAllFromJson(ImmBattle.class, immResource.getBattle_list());
                        realm.commitTransaction();
                        loadBattleListFromCache();
                    }
                }
            }
        });

    }

    /**
     * 从缓存加载列表；支付成功后弹出购买成功对话框
     */
    private void loadBattleListFromCache() {
        // The refresh header is completed whether or not the cached list is empty.
        ptrClassicFrameLayout.refreshComplete();
        // An empty value means no fetch has ever succeeded, and the method stops after ending the
        // refresh header.
        String battleListJSON = BaseApplicationLike.getInstance().appPreferences.getString("immResourceReference", "");
        if (!TextUtils.isEmpty(battleListJSON)) {
            immResource = JSON.parseObject(BaseApplicationLike.getInstance().appPreferences.getString("immResourceReference", ""), ImmResource.class);
            if (immResource != null) {
                // battleList is a live Realm result, so the click listener below reads the battle
                // at the tapped position from current data.
                RealmResults<ImmBattle> battleList = realm.where(ImmBattle.class).findAllSorted("battle_index");
                // With no stored battles the old adapter stays and battleIdJustPurchased is kept
                // for a later load.
                if (immResource != null && battleList.size() != 0) {
                    gridAdapter = new ImmGridAdapter();
                    gridAdapter.setData(battleList);
                    // A tap buys a locked battle and starts an unlocked one.
                    gridAdapter.setOnItemClickListener((view, position) -> {
                        ImmBattle battle = battleList.get(position);
                        if (isBattleLocked(battle)) {
                            onBindPayEvent(new ImmPayModel(String.valueOf(battle.getBattle_id()), battle.getBattle_name(), "7"));
                        } else {
                            onBindItemClick(battle);
                        }
                    });
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
                    rvImm.setLayoutManager(gridLayoutManager);
                    rvImm.setAdapter(gridAdapter);

                    // The dialog appears only if the refreshed data now shows the bought battle
                    // unlocked; for example, a needcoin 1 battle whose zip is still empty stays
                    // locked and gets no dialog.
                    if (!TextUtils.isEmpty(battleIdJustPurchased)) {
                        try {
                            // A non-numeric id makes parseInt throw; the catch below swallows it
                            // and the id is still cleared.
                            ImmBattle battleJustBought = realm.where(ImmBattle.class).equalTo("battle_id", Integer.parseInt(battleIdJustPurchased)).findFirst();

                            if (!isBattleLocked(battleJustBought)) {
                                showPurchaseSuccessDialog(battleJustBought);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        battleIdJustPurchased = null;
                    }
                }
            }
        }
    }

    /**
     * Unlocked when (logged in or needcoin != 1) and (needcoin == 0 or zip non-empty). Examples:
     * needcoin 0 → unlocked; needcoin 1 logged out → locked; needcoin 1 logged in with empty zip →
     * locked, with zip → unlocked. Null returns true.
     */
    private boolean isBattleLocked(ImmBattle battle) {
        // findFirst returns null for an unknown id, which is treated as locked.
        if (battle == null) {//未返回数据
            return true;
        }
        //不需钱||登录状态，且 已下载||免费项目，不用加密
        if ((CommonUtils.isLogin() || 1 != battle.getBattle_needcoin())
                && (battle.getBattle_needcoin() == 0 || !TextUtils.isEmpty(battle.getBattle_zip()))) {
            return false;
        } else {
            return true;
        }
    }

    @Subscribe
    public void onBindImmBattleId(ImmBattleId id) {
        try {
            // A locked or unknown battle is ignored here rather than sent to payment.
            ImmBattle battle = realm.where(ImmBattle.class).equalTo("battle_id", id.getId()).findFirst();
            if (!isBattleLocked(battle)) {
                onBindItemClick(battle);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe
    public void onBindItemClick(ImmBattle battle) {
        // Stored before the asynchronous permission request so the callback and onActivityResult
        // start the same battle.
        selectedBattle = battle;
        // allGranted is true only when both permissions are granted; otherwise the permission
        // failure dialog is shown.
        new RxPermissions(getActivity())
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(allGranted -> {
                    startBattleIfAllowed(allGranted);
                });
    }

    private void startBattleIfAllowed(Boolean allGranted) {
        if (allGranted) {
            // Login is checked first and sex second; the login screen is started without a request
            // code, so nothing here resumes the start afterwards.
            if (!CommonUtils.isLogin()) {//需要登录
                startActivity(new Intent(getActivity(), LoginActivity.class));
            } else if (!CommonUtils.isSetSex()) {
                CommonUtils.startSetSexForFragment(ImmFragment.this, REQUEST_CODE_SET_SEX);
            } else {
                initAppDirectory();
                // Both branches start ImmQuestionActivity with battle_type as the "type" extra.
                if (selectedBattle.getBattle_type() == 1) {//无需性别1,需选择0
                    startActivity(new Intent(getActivity(), ImmQuestionActivity.class).putExtra("type", selectedBattle.getBattle_type()));
                } else {
                    if (!CommonUtils.isSetSex()) {
                        CommonUtils.startSetSexForFragment(ImmFragment.this, REQUEST_CODE_SET_SEX);
                    } else {
                        startActivity(new Intent(getActivity(), ImmQuestionActivity.class).putExtra("type", selectedBattle.getBattle_type()));
                    }
                }
            }
        } else {
            CommonUtils.permissionFailDialog(getActivity());
        }
    }

    @Subscribe
    public void onBindPayEvent(ImmPayModel payModel) {
        checkPay(payModel);
    }

    @Override
    public void needRefreshList(int newStatus) {
        switch (newStatus) {
            // Status 2 shows the toast and falls through to 3, so both schedule a refresh; other
            // statuses do nothing.
            case 2:
                CommonUtils.showToast(getActivity(), "已拥有此项目，正在刷新列表");
                // 提示后继续刷新列表
            case 3:
                handle(MSG_REFRESH, 1000);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_SET_SEX:
                if (resultCode == Activity.RESULT_OK) {
                    // Replays the whole tap flow, permissions included, for the battle remembered
                    // in selectedBattle; a cancelled result leaves it unstarted.
                    onBindItemClick(selectedBattle);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onPayResult(int requestCode, int responseCode, String battleIdJustPurchased) {
        switch (responseCode) {
            //支付成功，更新
            case 200:
                CommonUtils.showToast(getActivity(), "支付成功");
                // The parameter shadows the field, so this is needed; the next cache load reads
                // the field to decide on the dialog.
                this.battleIdJustPurchased = battleIdJustPurchased;
                handle(MSG_REFRESH, 1000);
                break;
            //失败提示
            case 500:
                // A 500 only shows a toast; codes other than 200 and 500 are ignored.
                CommonUtils.showToast(getActivity(), "支付失败");
                break;
            default:
                break;
        }
    }

    private void startBattleFromDialog(ImmBattle battle, Dialog dialog, View view) {
        onBindItemClick(battle);
        dialog.dismiss();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on every resume, e.g. after returning from login, payment or the question
        // screen.
        refreshData();
    }
    private void showPurchaseSuccessDialog(ImmBattle battleJustBought) {
        View view = View.inflate(getActivity(), R.layout.dialog_general_success, null);
        Dialog dialog = new Dialog(getActivity(), R.style.loading_dialog);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setGravity(Gravity.CENTER);
        dialog.setContentView(view, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView imgClose = (ImageView) view.findViewById(R.id.img_dialog_close);
        TextView tvButton = (TextView) view.findViewById(R.id.tv_task_start_cancel);
        TextView tvSuccess = (TextView) view.findViewById(R.id.tv_task_content);
        TextView tvSuccess2 = (TextView) view.findViewById(R.id.tv_dialog_success_text_footer);
        tvButton.setText("马上使用");
        tvSuccess.setText("购买成功");
        // API 24 and above use the flags form of fromHtml; older versions use the single-argument
        // form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvSuccess2.setText(Html.fromHtml("可随时在【<b><tt>系统消息</tt></b>】中查看购买记录", Html.FROM_HTML_MODE_LEGACY));
        } else {
            tvSuccess2.setText(Html.fromHtml("可随时在【<b><tt>系统消息</tt></b>】中查看购买记录"));
        }
        imgClose.setOnClickListener(v -> {
            dialog.dismiss();
        });
        // The button goes through the same permission, login and sex checks as a grid tap before
        // the dialog is dismissed.
        tvButton.setOnClickListener(v -> {
            startBattleFromDialog(battleJustBought, dialog, v);
        });
        // Tapping outside also dismisses the dialog without starting the battle.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }
}
