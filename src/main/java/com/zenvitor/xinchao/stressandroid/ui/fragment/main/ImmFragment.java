/*
 * Shows a two-column grid of battles, fetched from the server when a network is present and
 * otherwise rebuilt from Realm rows plus a JSON copy of the last response kept in app preferences.
 * A successful load writes both stores, then showCachedBattles reads the preference copy, fills
 * the grid and records lastLoadTime from the first battle's zip URL. Tapping a battle needs the
 * camera permission; once it is granted, a list older than two hours is reloaded before the battle
 * opens, otherwise the battle opens at once. Type 1 battles go to ImmLoadingActivity. Type 2
 * battles go to ImmQuestionActivity or, depending on price, VIP status and (in the reload path)
 * login, to the VIP pay dialog, whose display is deferred to onResume while the fragment is
 * paused.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.main;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.zenvitor.xcuilibrary.view.MyRecyclerView;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.AuthCheckSubscriber;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.base.RxLoadingFragment;
import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.model.ImmResource;
import com.zenvitor.xinchao.stressandroid.model.imm.BattleCommonBean;
import com.zenvitor.xinchao.stressandroid.model.imm.ImmBattle;
import com.zenvitor.xinchao.stressandroid.model.result.JsonResult;
import com.zenvitor.xinchao.stressandroid.model.result.Member;
import com.zenvitor.xinchao.stressandroid.service.CoreMusicServiceManager;
import com.zenvitor.xinchao.stressandroid.ui.activity.immediately.ImmLoadingActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.immediately.ImmQuestionActivity;
import com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview.ImmGridAdapter;
import com.zenvitor.xinchao.stressandroid.ui.fragment.home.RequestRightBottomDialogFragment;
import com.zenvitor.xinchao.stressandroid.ui.fragment.home.VipPayDialogFragment;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.HttpUtils;
import com.zenvitor.xinchao.stressandroid.utils.NetworkUtils;
import com.zenvitor.xinchao.stressandroid.view.refresh.StressRefreshLayout;
import com.squareup.otto.Subscribe;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.umeng.socialize.utils.ContextUtil;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import io.realm.Realm;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * lastLoadTime starts at 0, so a tap before any list has been shown always reloads first.
 * pendingVipDialog and openQuestionAfterRefresh are one-shot flags cleared by the code that
 * consumes them. vipDialogArgs and vipPayDialog are single instances reused for every pay dialog
 * this fragment shows.
 */
public class ImmFragment extends RxLoadingFragment {

    // 从资源链接中解析出的时间（秒），用于判断是否需要重新加载列表
    private long lastLoadTime = 0L;
    // Activity 所处的状态：运行、暂停
    private boolean isPaused = false;

    // 判断在刷新数据之后，是否要打开题库
    private boolean openQuestionAfterRefresh = false;

    // Activity 在暂停过后再次运行，可以检测用户是否需要 vip 支付
    private boolean pendingVipDialog = false;

    // 使用 Bundle 传递参数为 Fragment 显示前做好准备
    private Bundle vipDialogArgs = new Bundle();

    /**
     * Common resource record last read from Realm in onNext, compared by version with the copy in
     * the server response.
     */
    private BattleCommonBean battleCommon;
    /**
     * Set from the server response in onNext and parsed again from the preference copy in
     * showCachedBattles; null until one of them succeeds.
     */
    private ImmResource immResource = null;

    /**
     * ButterKnife 包含控件的引用
     */
    @BindView(R.id.rv_imm)
    MyRecyclerView rvImm;
    /**
     * Both bound views are assigned by ImmFragment_ViewBinding during onCreateView and are null
     * before it. The refresh layout's spinner is stopped by refreshComplete in onNext and in
     * showCachedBattles.
     */
    @BindView(R.id.ptr_recyclerView)
    StressRefreshLayout ptrClassicFrameLayout;

    // 显示试练列表的 Recycler View 显示的 Grid Adapter
    private ImmGridAdapter gridAdapter = new ImmGridAdapter();
    // 临时存储当前的试练列表项
    private List<ImmBattle> battleList = new ArrayList<>();
    // 存储当前单击的试练项
    private ImmBattle currentBattle;

    // Vip 支付的 Dialog Fragment
    private VipPayDialogFragment vipPayDialog = new VipPayDialogFragment();


    /**
     * Event tag accepted by refresh together with REFRESHALL and NET_CONNECT; any of the three
     * starts an automatic refresh.
     */
    public static final String REFRESH_IMM_TAG = "refresh_imm";
    /**
     * Passed to requestPermissions when the user confirms the explanation dialog; the answer
     * arrives in onRequestPermissionsResult.
     */
    private static final int CAMERA_REQUEST_CODE = 101;

    /**
     * Used both for the first display and for pull-to-refresh. With a network it fetches from the
     * server. Without one it copies every ImmBattle row from Realm into battleList and shows them.
     * That only fills the grid if an earlier online load cached a response JSON in preferences.
     */
    private void initLoadingDialog() {
        // getContext() is null once the fragment is detached; requireNonNull turns that into an
        // immediate NullPointerException.
        if (NetworkUtils.isConnected(Objects.requireNonNull(getContext()))) {
            loadBattleList(null);
        }
        else {
            // Clearing first means repeated offline refreshes replace the list instead of
            // appending duplicate entries.
            battleList.clear();// 清空现有的数据记录
            battleList.addAll(Realm.getDefaultInstance().where(ImmBattle.class).findAll());    // 无网络时从本地 Realm 缓存加载
            showCachedBattles();
        }
    }

    @Override
    protected void initView() {
        // Loads the list as soon as the view is initialised.
        initLoadingDialog();
    }


    @Override
    protected void initData() {
        // Pulling down reruns the same online or offline load. The spinner is stopped by
        // showCachedBattles or by onNext.
        ptrClassicFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                initLoadingDialog();
            }
        });

        // 为试练的 Grid Item 设置点击事件
        gridAdapter.setOnItemClickListener((view, position) -> {
            // Positions past the end of battleList are ignored. currentBattle keeps the tapped
            // item for the reload callback, for onResume and for the permission result.
            if (position < battleList.size()) {
                currentBattle = battleList.get(position);
                // 检查相机权限
                RxPermissions rxPermissions = new RxPermissions(getActivity());
                // Without camera permission nothing launches. The explanation dialog below takes
                // over, and the flow resumes in onRequestPermissionsResult.
                if (rxPermissions.isGranted(Manifest.permission.CAMERA)) {
                    // 初始化目录
                    prepareDirectories();
                    // Before any battle opens, the music service manager is asked to remove its
                    // players under these three tags, and its listener is cleared.
                    CoreMusicServiceManager.getInstance().removeAllExoPlayerOnlyTags(201, 202, 101);
                    CoreMusicServiceManager.getInstance().setMusicListenerInterface(null);

                    // Times are in seconds, and 2 * 60 * 60 is 7200. With lastLoadTime 1000 and a
                    // current time of 8300 the gap is 7300, so the list is reloaded first. At 8000
                    // the gap is 7000 and the battle opens directly.
                    if ((System.currentTimeMillis() / 1000) - lastLoadTime > 2 * 60 * 60) {
                        // 超过两小时，先重新加载列表
                        loadBattleList(v -> {
                            // 在资源加载完成之后进入到当前的试练
                            switch (currentBattle.getBattle_type()) {
                                // Runs inside the reload callback after onNext has replaced
                                // battleList; the type and id come from currentBattle as taken
                                // before the reload. Type 1 opens the loading screen with type
                                // fixed to 1. Any type other than 1 or 2 matches no case, and
                                // nothing opens.
                                case 1:
                                    // 开启试练的加载画面
                                    Intent intentImm = new Intent(getActivity(), ImmLoadingActivity.class);
                                    startActivity(intentImm
                                            .putExtra("type", 1)
                                            .putExtra("battle_id", currentBattle.getBattle_id()));
                                    break;
                                // Free type 2 battles open the question screen directly. Paid ones
                                // open it only for a VIP member, or a battle with have_func 1,
                                // together with a logged-in user; in every other case the pay
                                // dialog is shown.
                                case 2:
                                    // getMember may return null, which the check below treats as
                                    // not VIP.
                                    Member member = BaseApplicationLike.getInstance().getMember();
                                    // 具备特色功能的试练，只有 vip 用户可以打开。
                                    if (currentBattle.getBattle_needcoin() == 1) {
                                        // 当前的试练收费，是否满足条件执行试练
                                        if ((member != null && member.getIs_vip() == 1) || currentBattle.getHave_func() == 1) {
                                            // In this reload path, a user who is entitled but
                                            // logged out gets the pay dialog instead of the
                                            // question screen.
                                            if (CommonUtils.isLogin()) {
                                                startActivity(new Intent(getActivity(), ImmQuestionActivity.class)
                                                        .putExtra("type", currentBattle.getBattle_type())
                                                        .putExtra("battle_id", currentBattle.getBattle_id()));
                                            }
                                            else {
                                                // Flushing pending fragment transactions makes a
                                                // dialog committed by an earlier show visible to
                                                // isAdded and findFragmentByTag. Without it, a fast
                                                // second tap could show the dialog twice.
                                                Objects.requireNonNull(getFragmentManager()).executePendingTransactions();
                                                // 检测vip支付是否正在运行
                                                if (!vipPayDialog.isAdded() && getFragmentManager().findFragmentByTag("imm_vip") == null) {
                                                    // 检测 Fragment 的可见性，判断 vip dialog 是否需要存在，没有弹出该对话框
                                                    if (isPaused) {
                                                        // While paused, the dialog is postponed: the flag
                                                        // makes onResume show it with currentBattle's data.
                                                        // This path returns without setting
                                                        // openQuestionAfterRefresh.
                                                        pendingVipDialog = true;
                                                        return;
                                                    }
                                                    // 打开vip支付
                                                    vipDialogArgs.putString("url", battleList.get(position).getBattle_cover());
                                                    vipDialogArgs.putString("title", battleList.get(position).getBattle_name());
                                                    vipDialogArgs.putString("content", battleList.get(position).getBattle_desc());
                                                    vipDialogArgs.putBoolean("is_class", false);
                                                    // battle_func_type is a string. Integer.parseInt
                                                    // throws NumberFormatException if it is not a plain
                                                    // integer, which ends the click before the dialog
                                                    // shows.
                                                    vipDialogArgs.putInt("func_type", Integer.parseInt(battleList.get(position).getBattle_func_type()));
                                                    vipDialogArgs.putInt("func_id", battleList.get(position).getBattle_id());
                                                    vipDialogArgs.putString("favor", battleList.get(position).getBattle_price());
                                                    vipDialogArgs.putString("origin", battleList.get(position).getBattle_price_origin());
                                                    vipPayDialog.setArguments(vipDialogArgs);
                                                    // Shown under the tag imm_vip, the same tag the
                                                    // duplicate check above looks up.
                                                    vipPayDialog.show(getFragmentManager(), "imm_vip");
                                                    // 尝试打开题目类型的试练
                                                    openQuestionAfterRefresh = true;
                                                }
                                            }
                                        }
                                        else {
                                            // Paid, not VIP and not unlocked: the same pay dialog
                                            // flow as above, without a login check.
                                            Objects.requireNonNull(getFragmentManager()).executePendingTransactions();
                                            // 检测vip支付是否正在运行
                                            if (!vipPayDialog.isAdded() && getFragmentManager().findFragmentByTag("imm_vip") == null) {
                                                // 检测 Fragment 的可见性，判断 vip dialog 是否需要存在，没有弹出该对话框
                                                if (isPaused) {
                                                    pendingVipDialog = true;
                                                    return;
                                                }
                                                // 打开vip支付
                                                vipDialogArgs.putString("url", battleList.get(position).getBattle_cover());
                                                vipDialogArgs.putString("title", battleList.get(position).getBattle_name());
                                                vipDialogArgs.putString("content", battleList.get(position).getBattle_desc());
                                                vipDialogArgs.putBoolean("is_class", false);
                                                vipDialogArgs.putInt("func_type", Integer.parseInt(battleList.get(position).getBattle_func_type()));
                                                vipDialogArgs.putInt("func_id", battleList.get(position).getBattle_id());
                                                vipDialogArgs.putString("favor", battleList.get(position).getBattle_price());
                                                vipDialogArgs.putString("origin", battleList.get(position).getBattle_price_origin());
                                                vipPayDialog.setArguments(vipDialogArgs);
                                                vipPayDialog.show(getFragmentManager(), "imm_vip");
                                                // 尝试打开题目类型的试练
                                                openQuestionAfterRefresh = true;
                                            }
                                        }
                                    }
                                    else {
                                        // 跳转到题库的试练
                                        startActivity(new Intent(getActivity(), ImmQuestionActivity.class)
                                                .putExtra("type", currentBattle.getBattle_type())
                                                .putExtra("battle_id", currentBattle.getBattle_id()));
                                    }
                                    break;
                            }
                        });
                    }
                    else {
                        // 进入到当前的试练
                        switch (currentBattle.getBattle_type()) {
                            // The list is still fresh, so the same dispatch as the reload callback
                            // runs at once.
                            case 1:
                                // 开启试练的加载画面
                                Intent intentImm = new Intent(getActivity(), ImmLoadingActivity.class);
                                startActivity(intentImm
                                        .putExtra("type", 1)
                                        .putExtra("battle_id", currentBattle.getBattle_id()));
                                break;
                            case 2:
                                Member member = BaseApplicationLike.getInstance().getMember();
                                // 具备特色功能的试练，只有 vip 用户可以打开。
                                if (currentBattle.getBattle_needcoin() == 1) {
                                    // 当前的试练收费，是否满足条件执行试练
                                    if ((member != null && member.getIs_vip() == 1) || currentBattle.getHave_func() == 1) {
                                        // Unlike the reload path, no login check is made here.
                                        startActivity(new Intent(getActivity(), ImmQuestionActivity.class)
                                                .putExtra("type", currentBattle.getBattle_type())
                                                .putExtra("battle_id", currentBattle.getBattle_id()));
                                    }
                                    else if (getFragmentManager() == null) {
                                        return;
                                    }
                                    else {
                                        Objects.requireNonNull(getFragmentManager()).executePendingTransactions();
                                        // 检测vip支付是否正在运行
                                        if (!vipPayDialog.isAdded() && getFragmentManager().findFragmentByTag("imm_vip") == null) {
                                            // 检测 Fragment 的可见性，判断 vip dialog 是否需要存在，没有弹出该对话框
                                            if (isPaused) {
                                                pendingVipDialog = true;
                                                return;
                                            }
                                            // 打开vip支付
                                            vipDialogArgs.putString("url", currentBattle.getBattle_cover());
                                            vipDialogArgs.putString("title", currentBattle.getBattle_name());
                                            vipDialogArgs.putString("content", currentBattle.getBattle_desc());
                                            vipDialogArgs.putBoolean("is_class", false);
                                            vipDialogArgs.putInt("func_type", Integer.parseInt(currentBattle.getBattle_func_type()));
                                            vipDialogArgs.putInt("func_id", currentBattle.getBattle_id());
                                            vipDialogArgs.putString("favor", currentBattle.getBattle_price());
                                            vipDialogArgs.putString("origin", currentBattle.getBattle_price_origin());
                                            vipPayDialog.setArguments(vipDialogArgs);
                                            vipPayDialog.show(getFragmentManager(), "imm_vip");
                                            // 尝试打开题目类型的试练
                                            openQuestionAfterRefresh = true;
                                        }
                                    }
                                }
                                else {
                                    // 跳转到题库的试练
                                    startActivity(new Intent(getActivity(), ImmQuestionActivity.class)
                                            .putExtra("type", currentBattle.getBattle_type())
                                            .putExtra("battle_id", currentBattle.getBattle_id()));
                                }
                                break;
                        }
                    }
                }
                else {
                    // Shows the app's explanation dialog. Confirming it asks the system for CAMERA
                    // using CAMERA_REQUEST_CODE.
                    CommonUtils.showRequestRightDialog(getActivity(), getFragmentManager(), "请打开相机权限", "该功能需要调用相机，用于检测心率", new RequestRightBottomDialogFragment.SureRequestListener() {
                        @Override
                        public void sureRequest() {
                            // 向系统请求相机权限
                            requestPermissions(new String[]{Manifest.permission.CAMERA}, CAMERA_REQUEST_CODE);
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void onResult(int resultCode) {

    }

    @Override
    public int initLayoutRes() {
        // The layout must contain rv_imm and ptr_recyclerView, because the view binding looks both
        // up as required views.
        return R.layout.fragment_imm_tips;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Read by the tap handlers so they defer the pay dialog instead of showing it while the
        // fragment is not resumed.
        isPaused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        isPaused = false;
        // 暂停期间被推迟的 vip 支付对话框，在此显示
        if (pendingVipDialog) {
            // Cleared before showing, so the deferred dialog appears once. currentBattle is always
            // set here, because the flag is only raised after a tap has chosen it.
            pendingVipDialog = false;

            vipDialogArgs.putString("url", currentBattle.getBattle_cover());
            vipDialogArgs.putString("title", currentBattle.getBattle_name());
            vipDialogArgs.putString("content", currentBattle.getBattle_desc());
            vipDialogArgs.putBoolean("is_class", false);
            vipDialogArgs.putInt("func_type", Integer.parseInt(currentBattle.getBattle_func_type()));
            vipDialogArgs.putInt("func_id", currentBattle.getBattle_id());
            vipDialogArgs.putString("favor", currentBattle.getBattle_price());
            vipDialogArgs.putString("origin", currentBattle.getBattle_price_origin());
            vipPayDialog.setArguments(vipDialogArgs);
            // Unlike the tap paths, no isAdded or tag check is made here, and
            // openQuestionAfterRefresh is not set.
            vipPayDialog.show(Objects.requireNonNull(getFragmentManager()), "imm_vip");
        }
    }

    public static ImmFragment newInstance() {
        return new ImmFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds to the view returned by the base class, which assigns rvImm and
        // ptrClassicFrameLayout.
        ButterKnife.bind(this, view);
        return view;
    }

    private void prepareDirectories() {
        // Delegates to CommonUtils.initDirectory, and is run before every battle launch once the
        // camera is granted.
        CommonUtils.initDirectory();
    }

    // 从服务器加载试练列表，完成后回调 listener
    private void loadBattleList(View.OnClickListener listener) {

        // The listener is null for plain loads and is a launch callback for the two-hour reload.
        // It runs only after a successful, parsed response, so a failed request never opens the
        // battle.
        String url = ServerConfig.getReleaseServer() + "stress/battle";
        HttpUtils.getByMap(getActivity(), url, null,
                null, new AuthCheckSubscriber(getActivity()) {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure, any Realm transaction left open on this thread is cancelled
                        // so that later executeTransaction calls can start.
                        if (Realm.getDefaultInstance() != null &&
                                Realm.getDefaultInstance().isInTransaction()) {
                            Realm.getDefaultInstance().cancelTransaction();
                        }
                    }

                    @Override
                    public void onNext(JsonResult jsonResult) {
                        // Stops the pull-to-refresh spinner first, so it ends even when the status
                        // is not 1 or the data cannot be parsed.
                        ptrClassicFrameLayout.refreshComplete();
                        // Status 1 is the only accepted result. Anything else leaves the list,
                        // both caches and the pending listener untouched.
                        if (jsonResult == null || jsonResult.getStatus() != 1) {
                            return;
                        }

                        // 解析服务器返回的数据
                        immResource = JSON.parseObject(jsonResult.getData().toString(), ImmResource.class);
                        if (immResource == null) {
                            return;
                        }
                        // 查询本地是否有通用的资源文件
                        battleCommon = Realm.getDefaultInstance().where(BattleCommonBean.class).findFirst();
                        // The common record is replaced only when one already exists and its
                        // version differs, for example stored 3 and server 4. With no record
                        // stored, nothing is written here.
                        if (battleCommon != null && battleCommon.getBattle_version() != immResource.getBattle_common().getBattle_version()) {
                            // 版本变化，删除旧的通用资源
                            new File(battleCommon.getParentPath()).delete();
                            // The old record's parent path is deleted from disk, then this
                            // transaction swaps the record. Afterwards the response JSON is cached
                            // under immResourceReference, the key that showCachedBattles reads.
                            Realm.getDefaultInstance().executeTransaction(realm -> {
                                // 替换通用资源记录
                                saveBattleCommon(realm);
                            });
                        }
                        // 缓存资源信息
                        BaseApplicationLike.getInstance().appPreferences.put("immResourceReference", JSON.toJSONString(immResource));
                        // 取消尚未结束的事务
                        if (Realm.getDefaultInstance().isInTransaction()) {
                            // An open transaction would make the executeTransaction below throw,
                            // since Realm does not nest transactions.
                            Realm.getDefaultInstance().cancelTransaction();
                        }
                        // Upserts each battle by primary key from the JSON string. Battles no
                        // longer in the response stay in Realm and reappear offline.
                        Realm.getDefaultInstance().executeTransaction(realm -> {
                            // 按照 Primary Key 更新所有的信息
                            saveBattleList(realm);
                        });
                        battleList.clear();
                        // 清空数据并且显示从网络上加载的数据
                        // 重新加载显示数据
                        battleList = JSON.parseArray(immResource.getBattle_list(), ImmBattle.class);
                        // Refreshes the grid and sets lastLoadTime from the first new battle's zip
                        // URL.
                        showCachedBattles();
                        if (listener != null) {
                            // The launch callback runs only after the grid and lastLoadTime are
                            // updated. It receives null because it ignores its view argument.
                            listener.onClick(null);
                        }

                        // 检测应用程序是否需要打开指定的内容
                        if (openQuestionAfterRefresh) {
                            // One-shot: cleared before the check so that a later load does not
                            // repeat it.
                            openQuestionAfterRefresh = false;
                            // 判断vip dialog是否存在，如果不存在，不进行任何的操作
                            if (!vipPayDialog.isAdded()) {
                                // If the user has already closed the pay dialog, nothing opens.
                                return;
                            }
                            // A dialog still open from the earlier tap is closed, and the question
                            // screen for currentBattle opens in its place.
                            vipPayDialog.dismiss();
                            startActivity(new Intent(getActivity(), ImmQuestionActivity.class)
                                    .putExtra("type", currentBattle.getBattle_type())
                                    .putExtra("battle_id", currentBattle.getBattle_id()));
                        }
                    }

                    private void saveBattleCommon(Realm realm) {
                        // Deleting all rows before inserting keeps at most one BattleCommonBean,
                        // which the findFirst lookup in onNext relies on.
                        realm.where(BattleCommonBean.class).findAll().deleteAllFromRealm();
                        realm.insertOrUpdate(immResource.getBattle_common());
                    }

                    /**
                     * 在 Realm 数据库中存储资源信息
                     */
                    private void saveBattleList(Realm realm) {
                        // Runs inside the transaction that executeTransaction opened in onNext.
                        realm.createOrUpdateAllFromJson(ImmBattle.class, immResource.getBattle_list());
                    }
                });
    }

    /**
     * 显示在当前界面
     */
    private void showCachedBattles() {
        // Stopped up front so that every early return below also ends the refresh.
        ptrClassicFrameLayout.refreshComplete();
        // 从本地偏好设置中读取缓存的资源信息
        String immJson = BaseApplicationLike.getInstance().appPreferences.getString("immResourceReference", "");
        // Without a cached response the grid is not updated at all, even if battleList holds Realm
        // rows.
        if (TextUtils.isEmpty(immJson)) {
            // 需要获取的信息没有缓存在这儿
            return;
        }
        // The preference is read a second time and parsed. A null result or an empty battleList
        // leaves the grid and lastLoadTime unchanged.
        immResource = JSON.parseObject(BaseApplicationLike.getInstance().appPreferences.getString("immResourceReference", ""), ImmResource.class);
        if (immResource == null || battleList.size() == 0) {
            return;
        }
        // Only the first battle's zip URL sets lastLoadTime.
        lastLoadTime = parseExpireTime(battleList.get(0).getBattle_zip());
        gridAdapter.setData(battleList);
        // A new two-column GridLayoutManager and the adapter are attached on every call.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        rvImm.setLayoutManager(layoutManager);
        rvImm.setAdapter(gridAdapter);
        ptrClassicFrameLayout.refreshComplete();
    }

    @Subscribe
    public void refresh(String refreshTag) {
        // getActivity is null once the fragment is detached; requireNonNull throws instead of
        // returning.
        if (Objects.requireNonNull(getActivity()).isFinishing()) {
            return;
        }
        if (refreshTag.equals(REFRESH_IMM_TAG) || refreshTag.equals("REFRESHALL") ||
                refreshTag.equals("NET_CONNECT")) {
            // autoRefresh starts the pull-to-refresh, whose handler calls initLoadingDialog.
            ptrClassicFrameLayout.autoRefresh();
        }
    }

    // 对资源中指定的 url 文件进行解析获取 expire time
    private long parseExpireTime(String url) {
        // Defaults to the current epoch second. A URL without a query string therefore makes the
        // list count as just loaded, and the two-hour check opens the battle without reloading.
        long result = System.currentTimeMillis() / 1000;
        String[] splitPieces = url.split("\\?");
        if (splitPieces.length > 1) {
            // 这里是存在着一些参数
            String[] pieces = splitPieces[1].split("&");
            for (String piece : pieces) {
                // Only a piece equal to e is considered, and the last such piece sets the result.
                if (piece.equals("e")) {
                    String[] _s_e = piece.split("=");
                    result = Long.parseLong(_s_e[1]);
                }
            }
        }
        return result;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, as when the request is interrupted, is ignored.
        if (grantResults.length == 0) return;
        if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
            // The flag is set after an earlier permanent denial. In that case the app details
            // settings page opens instead of another system prompt.
            if (BaseApplicationLike.getInstance().appPreferences.getBoolean("request.camera.by.app.setting", false)) {
                // 引导用户设置相应的权限内容，跳转到应用程序的详情界面
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // ACTION_APPLICATION_DETAILS_SETTINGS needs this package URI to open this app's
                // page.
                Uri uri = Uri.fromParts("package", ContextUtil.getPackageName(), null);
                intent.setData(uri);
                // Request code 100 here is separate from CAMERA_REQUEST_CODE.
                startActivityForResult(intent, 100);
                return;
            }
            // After a denial, false here means the system will not prompt again, so the flag
            // routes the next denial to the settings page.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permissions[0])) {
                // 当前状态禁止弹出系统的权限请求对话框
                BaseApplicationLike.getInstance().saveSharePreference("request.camera.by.app.setting", true);
            }
            return;
        }

        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Resetting the flag means a later denial goes through the system prompt first again.
            BaseApplicationLike.getInstance().saveSharePreference("request.camera.by.app.setting", false);
            // 初始化目录
            prepareDirectories();
            // From here the flow mirrors the tap handler, using currentBattle from the tap that
            // asked for the permission.
            CoreMusicServiceManager.getInstance().removeAllExoPlayerOnlyTags(201, 202, 101);
            CoreMusicServiceManager.getInstance().setMusicListenerInterface(null);

            // The same two-hour check in seconds as in the tap handler.
            if ((System.currentTimeMillis() / 1000) - lastLoadTime > 2 * 60 * 60) {
                // 超过两小时，先重新加载列表
                loadBattleList(v -> {
                    // 在资源加载完成之后进入到当前的试练
                    switch (currentBattle.getBattle_type()) {
                        case 1:
                            // 开启试练的加载画面
                            Intent intentImm = new Intent(getActivity(), ImmLoadingActivity.class);
                            startActivity(intentImm
                                    .putExtra("type", 1)
                                    .putExtra("battle_id", currentBattle.getBattle_id()));
                            break;
                        case 2:
                            Member member = BaseApplicationLike.getInstance().getMember();
                            // 具备特色功能的试练，只有 vip 用户可以打开。
                            if (currentBattle.getBattle_needcoin() == 1) {
                                // 当前的试练收费，是否满足条件执行试练
                                if ((member != null && member.getIs_vip() == 1) || currentBattle.getHave_func() == 1) {
                                    // On this reload path, entitled users must also be logged in
                                    // to reach the question screen.
                                    if (CommonUtils.isLogin()) {
                                        startActivity(new Intent(getActivity(), ImmQuestionActivity.class)
                                                .putExtra("type", currentBattle.getBattle_type())
                                                .putExtra("battle_id", currentBattle.getBattle_id()));
                                    }
                                    else {
                                        Objects.requireNonNull(getFragmentManager()).executePendingTransactions();
                                        // 检测vip支付是否正在运行
                                        if (!vipPayDialog.isAdded() && getFragmentManager().findFragmentByTag("imm_vip") == null) {
                                            // 检测 Fragment 的可见性，判断 vip dialog 是否需要存在，没有弹出该对话框
                                            if (isPaused) {
                                                pendingVipDialog = true;
                                                return;
                                            }
                                            // 打开vip支付
                                            vipDialogArgs.putString("url", currentBattle.getBattle_cover());
                                            vipDialogArgs.putString("title", currentBattle.getBattle_name());
                                            vipDialogArgs.putString("content", currentBattle.getBattle_desc());
                                            vipDialogArgs.putBoolean("is_class", false);
                                            vipDialogArgs.putInt("func_type", Integer.parseInt(currentBattle.getBattle_func_type()));
                                            vipDialogArgs.putInt("func_id", currentBattle.getBattle_id());
                                            vipDialogArgs.putString("favor", currentBattle.getBattle_price());
                                            vipDialogArgs.putString("origin", currentBattle.getBattle_price_origin());
                                            vipPayDialog.setArguments(vipDialogArgs);
                                            vipPayDialog.show(getFragmentManager(), "imm_vip");
                                            // 尝试打开题目类型的试练
                                            openQuestionAfterRefresh = true;
                                        }
                                    }
                                }
                                else {
                                    // Paid, not VIP and not unlocked: the pay dialog flow,
                                    // deferred while paused.
                                    Objects.requireNonNull(getFragmentManager()).executePendingTransactions();
                                    // 检测vip支付是否正在运行
                                    if (!vipPayDialog.isAdded() && getFragmentManager().findFragmentByTag("imm_vip") == null) {
                                        // 检测 Fragment 的可见性，判断 vip dialog 是否需要存在，没有弹出该对话框
                                        if (isPaused) {
                                            pendingVipDialog = true;
                                            return;
                                        }
                                        // 打开vip支付
                                        vipDialogArgs.putString("url", currentBattle.getBattle_cover());
                                        vipDialogArgs.putString("title", currentBattle.getBattle_name());
                                        vipDialogArgs.putString("content", currentBattle.getBattle_desc());
                                        vipDialogArgs.putBoolean("is_class", false);
                                        vipDialogArgs.putInt("func_type", Integer.parseInt(currentBattle.getBattle_func_type()));
                                        vipDialogArgs.putInt("func_id", currentBattle.getBattle_id());
                                        vipDialogArgs.putString("favor", currentBattle.getBattle_price());
                                        vipDialogArgs.putString("origin", currentBattle.getBattle_price_origin());
                                        vipPayDialog.setArguments(vipDialogArgs);
                                        vipPayDialog.show(getFragmentManager(), "imm_vip");
                                        // 尝试打开题目类型的试练
                                        openQuestionAfterRefresh = true;
                                    }
                                }
                            }
                            else {
                                // 跳转到题库的试练
                                startActivity(new Intent(getActivity(), ImmQuestionActivity.class)
                                        .putExtra("type", currentBattle.getBattle_type())
                                        .putExtra("battle_id", currentBattle.getBattle_id()));
                            }
                            break;
                    }
                });
            }
            else {
                // 进入到当前的试练
                switch (currentBattle.getBattle_type()) {
                    // The list is still fresh, so dispatch happens at once; any type other than 1
                    // or 2 does nothing.
                    case 1:
                        // 开启试练的加载画面
                        Intent intentImm = new Intent(getActivity(), ImmLoadingActivity.class);
                        startActivity(intentImm
                                .putExtra("type", 1)
                                .putExtra("battle_id", currentBattle.getBattle_id()));
                        break;
                    case 2:
                        Member member = BaseApplicationLike.getInstance().getMember();
                        // 具备特色功能的试练，只有 vip 用户可以打开。
                        if (currentBattle.getBattle_needcoin() == 1) {
                            // 当前的试练收费，是否满足条件执行试练
                            if ((member != null && member.getIs_vip() == 1) || currentBattle.getHave_func() == 1) {
                                // No login check is made on this path.
                                startActivity(new Intent(getActivity(), ImmQuestionActivity.class)
                                        .putExtra("type", currentBattle.getBattle_type())
                                        .putExtra("battle_id", currentBattle.getBattle_id()));
                            }
                            else if (getFragmentManager() == null) {
                                return;
                            }
                            else {
                                Objects.requireNonNull(getFragmentManager()).executePendingTransactions();
                                // 检测vip支付是否正在运行
                                if (!vipPayDialog.isAdded() && getFragmentManager().findFragmentByTag("imm_vip") == null) {
                                    // 检测 Fragment 的可见性，判断 vip dialog 是否需要存在，没有弹出该对话框
                                    if (isPaused) {
                                        // The flag hands the dialog to onResume, which shows it
                                        // from currentBattle.
                                        pendingVipDialog = true;
                                        return;
                                    }
                                    // 打开vip支付
                                    vipDialogArgs.putString("url", currentBattle.getBattle_cover());
                                    vipDialogArgs.putString("title", currentBattle.getBattle_name());
                                    vipDialogArgs.putString("content", currentBattle.getBattle_desc());
                                    vipDialogArgs.putBoolean("is_class", false);
                                    vipDialogArgs.putInt("func_type", Integer.parseInt(currentBattle.getBattle_func_type()));
                                    vipDialogArgs.putInt("func_id", currentBattle.getBattle_id());
                                    vipDialogArgs.putString("favor", currentBattle.getBattle_price());
                                    vipDialogArgs.putString("origin", currentBattle.getBattle_price_origin());
                                    vipPayDialog.setArguments(vipDialogArgs);
                                    vipPayDialog.show(getFragmentManager(), "imm_vip");
                                    // 尝试打开题目类型的试练
                                    openQuestionAfterRefresh = true;
                                }
                            }
                        }
                        else {
                            // 跳转到题库的试练
                            startActivity(new Intent(getActivity(), ImmQuestionActivity.class)
                                    .putExtra("type", currentBattle.getBattle_type())
                                    .putExtra("battle_id", currentBattle.getBattle_id()));
                        }
                        break;
                }
            }
        }
    }
}
