/*
 * Shows the signed-in user's purchase history page by page and opens the purchased content when an
 * entry is tapped. getPurchaseRecord requests the next page from the "records/content" endpoint,
 * appends the rows to purchaseModels and hands the whole list to the adapter, guarded by lastP and
 * pendingP so each page is requested once at a time. A tap branches on the row's func_type; for
 * several types an online tap first refreshes the item through CommonUtils and then reads it from
 * Realm, while an offline tap reads Realm directly. Camera-based entries go through a permission
 * dialog, and their request codes 101 to 103 are finished in onRequestPermissionsResult. The bus
 * registration made in initView and removed in onDestroy lets a "NET_CONNECT" message trigger a
 * reload.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.mine;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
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
import com.zenvitor.xinchao.stressandroid.model.AttentionModel;
import com.zenvitor.xinchao.stressandroid.model.HealMusic;
import com.zenvitor.xinchao.stressandroid.model.imm.ImmBattle;
import com.zenvitor.xinchao.stressandroid.model.meditation.MeditationModel;
import com.zenvitor.xinchao.stressandroid.model.mine.XBBuyModel;
import com.zenvitor.xinchao.stressandroid.model.new_breathe.NewDeepBreatheModel;
import com.zenvitor.xinchao.stressandroid.model.result.JsonResult;
import com.zenvitor.xinchao.stressandroid.ui.activity.attention.AttentionActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.breathe.BreatheDeepPremierRunActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.breathe.CardiopulmonaryActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.breathe.NewBreatheDeepActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.heart_detector.HeartDetectorActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.immediately.ImmLoadingActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.introduce.IntroduceActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.meditation.SimpleMeditationActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.meditation.Topic7DaysActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.question.QuestionnaireActivity;
import com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview.XBBuyAdapter;
import com.zenvitor.xinchao.stressandroid.ui.fragment.home.RequestRightBottomDialogFragment;
import com.zenvitor.xinchao.stressandroid.ui.fragment.home.recommend.TreatMusicActivity;
import com.zenvitor.xinchao.stressandroid.ui.fragment.home.recommend.XCQuestionnaireTestActivity;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.HttpUtils;
import com.zenvitor.xinchao.stressandroid.utils.NetworkUtils;
import com.shuhao.uiimageview.UIImageView;
import com.squareup.otto.Subscribe;
import com.tbruyelle.rxpermissions.RxPermissions;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class BuyHistoryActivity extends BaseHandlerFragmentActivity {
    @BindView(R.id.rv_list)
    MyRecyclerView recyclerView;
    @BindView(R.id.tv_empty)
    TextView emptyTextView;
    @BindView(R.id.iv_empty)
    UIImageView emptyImageView;
    @BindView(R.id.tv_title)
    TextView titleTextView;
    /**
     * Last page number whose response came back with status 1; that page is never requested again,
     * and -1 means no page has loaded yet.
     */
    private int lastP = -1;
    /**
     * The page whose request is still pending, or -1 when none is pending.
     */
    private int pendingP = -1;

    /**
     * Receives purchaseModels through setData after each page; its item count decides which page
     * is requested next.
     */
    private XBBuyAdapter rechargePurchaseAdapter = new XBBuyAdapter();
    /**
     * Accumulates every loaded page in order; the click handler indexes it by adapter position, so
     * it must stay in step with the adapter's data.
     */
    List<XBBuyModel> purchaseModels = new ArrayList<>();
    /**
     * Battle id of the entry tapped when the camera request with code 103 was sent, read back in
     * onRequestPermissionsResult because the tapped position is no longer available there.
     */
    int decompressionID = -1;

    @OnClick(R.id.iv_back)
    void goBack() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_list);

    }

    @Override
    protected void initView() {
        // Paired with the unregister in onDestroy so refreshMsg only receives bus strings while
        // this activity exists.
        MainThreadBus.getInstance().register(this);
        // 设置背景为沉浸式
        if (CommonUtils.setImmersiveMode(this)) {
            // In immersive mode the title bar is pushed below the status bar by the stored
            // statusBarHeight, with 50 used when that preference is missing.
            RelativeLayout layoutGeneralTitleBg = findViewById(R.id.layout_general_title_bg);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layoutGeneralTitleBg.getLayoutParams();
            layoutParams.topMargin = BaseApplicationLike.getInstance().appPreferences.getInt("statusBarHeight", 50);
            layoutGeneralTitleBg.setLayoutParams(layoutParams);
        } else {
            // Without immersive mode the status bar is tinted instead and the title bar keeps its
            // layout margin.
            CommonUtils.setStatusBarColor(this, Color.parseColor("#F7F7F7"));
        }
        // 判断是否是超长屏
        if (CommonUtils.isMaxAspect2(this)) {
            // On extra-tall screens the margin is set again to statusBarHeight plus dip2px(this,
            // 8.0F), replacing any value set in the immersive branch above.
            RelativeLayout layoutGeneralTitleBg = findViewById(R.id.layout_general_title_bg);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layoutGeneralTitleBg.getLayoutParams();
            layoutParams.topMargin = BaseApplicationLike.getInstance().appPreferences.getInt("statusBarHeight", 50) + CommonUtils.dip2px(this, 8.0F);
            layoutGeneralTitleBg.setLayoutParams(layoutParams);
        }
        // 判断状态栏的字体颜色
        CommonUtils.changeStatusLightTextColor(this, true);

        titleTextView.setText("购买记录");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(rechargePurchaseAdapter);
        // Text for the empty views, which onNext shows only while purchaseModels has no rows.
        emptyTextView.setText("暂无购买记录");
    }

    @Override
    protected void setListener() {
        // Load-more asks for the next page; getPurchaseRecord drops calls for a page already
        // loaded or still in flight, so repeated triggers send at most one request per page.
        recyclerView.setOnLoadMoreListener(this::getPurchaseRecord);
        // Branches on the tapped row's func_type; types not listed reach default and do nothing.
        rechargePurchaseAdapter.setOnItemClickListener((view, position) -> {
            // Checked once per tap: when online, the item is fetched first and Realm is read in
            // the callback; when offline, Realm is read with whatever is already stored.
            boolean isConnected = NetworkUtils.isConnected(BuyHistoryActivity.this);
            switch (purchaseModels.get(position).getFunc_type()) {
                case 24: {
                    // The record's func_id is matched against MeditationModel.func_id, but the
                    // stored model's own id is what the next screen receives.
                    int meditationId = purchaseModels.get(position).getFunc_id();
                    if (isConnected) {
                        // The Realm lookup sits inside the callback so it runs after the fetch has
                        // finished.
                        CommonUtils.getMeditationItem(meditationId, v -> {
                            Realm realm = Realm.getDefaultInstance();
                            MeditationModel meditationModel = realm.where(MeditationModel.class).equalTo("func_id", meditationId).findFirst();
                            if (meditationModel != null) {
                                // A nonzero class_hour opens the multi-lesson topic screen, zero
                                // opens the single-session screen.
                                if (meditationModel.getClass_hour() != 0) {
                                    startActivity(new Intent(BuyHistoryActivity.this, Topic7DaysActivity.class).putExtra("meditationId", meditationModel.getId()));
                                } else
                                    startActivity(new Intent(BuyHistoryActivity.this, SimpleMeditationActivity.class).putExtra("meditationId", meditationModel.getId()));
                            } else
                                CommonUtils.showToast(BuyHistoryActivity.this, "未联网，请联网");
                        });
                    } else {
                        // Offline path with the same lookup and branching as the callback above.
                        Realm realm = Realm.getDefaultInstance();
                        MeditationModel meditationModel = realm.where(MeditationModel.class).equalTo("func_id", meditationId).findFirst();
                        if (meditationModel != null) {
                            if (meditationModel.getClass_hour() != 0) {
                                startActivity(new Intent(BuyHistoryActivity.this, Topic7DaysActivity.class).putExtra("meditationId", meditationModel.getId()));
                            } else
                                startActivity(new Intent(BuyHistoryActivity.this, SimpleMeditationActivity.class).putExtra("meditationId", meditationModel.getId()));
                        } else
                            CommonUtils.showToast(BuyHistoryActivity.this, "未联网，请联网");
                    }
                    break;
                }
                case 25: {
                    // 呼吸
                    int exerciseId = purchaseModels.get(position).getFunc_id();
                    if (isConnected) {
                        // Same online-then-Realm pattern as the meditation case, keyed on
                        // NewDeepBreatheModel.func_id.
                        CommonUtils.getNewBreatheItem(exerciseId, v -> {
                            Realm realm = Realm.getDefaultInstance();
                            NewDeepBreatheModel newDeepBreatheModel = realm.where(NewDeepBreatheModel.class).equalTo("func_id", exerciseId).findFirst();
                            if (newDeepBreatheModel != null) {
                                // needcoin equal to 1 picks BreatheDeepPremierRunActivity, any
                                // other value NewBreatheDeepActivity; both receive the exercise
                                // id, not the row.
                                if (newDeepBreatheModel.getNeedcoin() == 1)
                                    startActivity(new Intent(BuyHistoryActivity.this, BreatheDeepPremierRunActivity.class).putExtra("deepBreathe", exerciseId));
                                else
                                    startActivity(new Intent(BuyHistoryActivity.this, NewBreatheDeepActivity.class).putExtra("deepBreathe", exerciseId));
                            } else {
                                CommonUtils.showToast(BuyHistoryActivity.this, "未联网，请联网");
                            }
                        });
                    } else {
                        Realm realm = Realm.getDefaultInstance();
                        NewDeepBreatheModel newDeepBreatheModel = realm.where(NewDeepBreatheModel.class).equalTo("func_id", exerciseId).findFirst();
                        if (newDeepBreatheModel != null) {
                            if (newDeepBreatheModel.getNeedcoin() == 1)
                                startActivity(new Intent(BuyHistoryActivity.this, BreatheDeepPremierRunActivity.class).putExtra("deepBreathe", exerciseId));
                            else
                                startActivity(new Intent(BuyHistoryActivity.this, NewBreatheDeepActivity.class).putExtra("deepBreathe", exerciseId));
                        } else
                            CommonUtils.showToast(BuyHistoryActivity.this, "未联网，请联网");
                    }
                    break;
                }
                case 28: {
                    if (isConnected) {
                        // Attention items are only checked for existence in Realm;
                        // AttentionActivity receives the func_id itself.
                        CommonUtils.getAttentionItem(purchaseModels.get(position).getFunc_id(), v -> {
                            Realm realm = Realm.getDefaultInstance();
                            AttentionModel attentionModel = realm.where(AttentionModel.class).equalTo("func_id", purchaseModels.get(position).getFunc_id()).findFirst();
                            if (attentionModel != null) {
                                startActivity(new Intent(BuyHistoryActivity.this, AttentionActivity.class).putExtra("attentionId", purchaseModels.get(position).getFunc_id()));
                            } else
                                CommonUtils.showToast(BuyHistoryActivity.this, "未联网，请联网");
                        });
                    } else {
                        Realm realm = Realm.getDefaultInstance();
                        AttentionModel attentionModel = realm.where(AttentionModel.class).equalTo("func_id", purchaseModels.get(position).getFunc_id()).findFirst();
                        if (attentionModel != null) {
                            startActivity(new Intent(BuyHistoryActivity.this, AttentionActivity.class).putExtra("attentionId", purchaseModels.get(position).getFunc_id()));
                        } else
                            CommonUtils.showToast(BuyHistoryActivity.this, "未联网，请联网");
                    }
                    break;
                }
                case 29: {
                    // Without camera permission a dialog explains the need, and only confirming it
                    // sends the system request with code 103.
                    if (!new RxPermissions(Objects.requireNonNull(BuyHistoryActivity.this)).isGranted(Manifest.permission.CAMERA)) {
                        CommonUtils.showRequestRightDialog(BuyHistoryActivity.this, getSupportFragmentManager(), "请打开相机权限", "该功能需要调用相机，用于检测心率", new RequestRightBottomDialogFragment.SureRequestListener() {
                            @Override
                            @RequiresApi(api = Build.VERSION_CODES.M)
                            public void sureRequest() {
                                // Stored before requesting because onRequestPermissionsResult
                                // cannot see the tapped position.
                                decompressionID = purchaseModels.get(position).getFunc_id();
                                requestPermissions(new String[]{Manifest.permission.CAMERA}, 103);
                            }
                        });
                        // Leaves the case; the battle opens later from onRequestPermissionsResult
                        // if the grant arrives.
                        break;
                    }
                    Realm realm = Realm.getDefaultInstance();
                    // Scans all stored battles for the first whose battle_id equals the row's
                    // func_id; index starts at 0 and is replaced by that match.
                    List<ImmBattle> immediatelyList = realm.where(ImmBattle.class).findAll();
                    int index = 0;
                    for (int i = 0; i < immediatelyList.size(); i++) {
                        if (immediatelyList.get(i).getBattle_id() == purchaseModels.get(position).getFunc_id()) {
                            index = i;
                            break;
                        }
                    }
                    // 判断是否收费
                    if (immediatelyList.get(index).getBattle_needcoin() == 1) {
                        startActivity(new Intent(BuyHistoryActivity.this, ImmLoadingActivity.class)
                                .putExtra("type", immediatelyList.get(index).getBattle_type())
                                .putExtra("battle_id", immediatelyList.get(index).getBattle_id()));
                    } else {
                        startActivity(new Intent(BuyHistoryActivity.this, ImmLoadingActivity.class)
                                .putExtra("type", immediatelyList.get(index).getBattle_type())
                                .putExtra("battle_id", immediatelyList.get(index).getBattle_id()));
                    }
                    break;
                }
                // 疗愈音乐
                case 30:
                    if (isConnected) {
                        // Healing music is matched on HealMusic.heal_id rather than func_id and
                        // opened with the HEAL_ID extra.
                        CommonUtils.getHealMusicItem(purchaseModels.get(position).getFunc_id(), v -> {
                            Realm realm = Realm.getDefaultInstance();
                            HealMusic healMusic = realm.where(HealMusic.class).equalTo("heal_id", purchaseModels.get(position).getFunc_id()).findFirst();
                            if (healMusic != null) {
                                startActivity(new Intent(BuyHistoryActivity.this, TreatMusicActivity.class).putExtra("HEAL_ID", purchaseModels.get(position).getFunc_id()));
                            } else
                                CommonUtils.showToast(BuyHistoryActivity.this, "未联网，请联网");
                        });
                    } else {
                        Realm realm = Realm.getDefaultInstance();
                        HealMusic healMusic = realm.where(HealMusic.class).equalTo("heal_id", purchaseModels.get(position).getFunc_id()).findFirst();
                        if (healMusic != null) {
                            startActivity(new Intent(BuyHistoryActivity.this, TreatMusicActivity.class).putExtra("HEAL_ID", purchaseModels.get(position).getFunc_id()));
                        } else
                            CommonUtils.showToast(BuyHistoryActivity.this, "未联网，请联网");
                    }
                    break;
                case 31:
                    // 测试
                    switch (purchaseModels.get(position).getFunc_id()) {
                        case 1:
                            if (!new RxPermissions(Objects.requireNonNull(BuyHistoryActivity.this)).isGranted(Manifest.permission.CAMERA)) {
                                CommonUtils.showRequestRightDialog(BuyHistoryActivity.this, getSupportFragmentManager(), "请打开相机权限", "该功能需要调用相机，用于检测心率", new RequestRightBottomDialogFragment.SureRequestListener() {
                                    @Override
                                    @RequiresApi(api = Build.VERSION_CODES.M)
                                    public void sureRequest() {
                                        requestPermissions(new String[]{Manifest.permission.CAMERA}, 101);
                                    }
                                });
                                // Exits only the inner switch; the outer break after it then ends
                                // case 31.
                                break;
                            }
                            startActivity(new Intent(BuyHistoryActivity.this, CardiopulmonaryActivity.class));
                            break;
                        case 5:
                            if (!new RxPermissions(Objects.requireNonNull(BuyHistoryActivity.this)).isGranted(Manifest.permission.CAMERA)) {
                                CommonUtils.showRequestRightDialog(BuyHistoryActivity.this, getSupportFragmentManager(), "请打开相机权限", "该功能需要调用相机，用于检测心率", new RequestRightBottomDialogFragment.SureRequestListener() {
                                    @Override
                                    @RequiresApi(api = Build.VERSION_CODES.M)
                                    public void sureRequest() {
                                        requestPermissions(new String[]{Manifest.permission.CAMERA}, 102);
                                    }
                                });
                                break;
                            }
                            startActivity(new Intent(BuyHistoryActivity.this, HeartDetectorActivity.class));
                            break;
                        case 6:
                            startActivity(new Intent(BuyHistoryActivity.this, QuestionnaireActivity.class));
                            break;
                    }
                    break;
                // 心测问卷
                case 32:
                    // Questionnaire and introduction rows need no network check or Realm lookup;
                    // the func_id and a boolean flag go straight to the next screen.
                    startActivity(new Intent(BuyHistoryActivity.this, XCQuestionnaireTestActivity.class)
                            .putExtra("xcquestionnaire_id", purchaseModels.get(position).getFunc_id())
                            .putExtra("CHECK", true));
                    break;
                // 简介
                case 33:
                    startActivity(new Intent(BuyHistoryActivity.this, IntroduceActivity.class)
                            .putExtra("sidebar_id", purchaseModels.get(position).getFunc_id())
                            .putExtra("is_compilation", true));
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    protected void initBusinessLogic() {
        // First load: with an empty adapter the page computed in getPurchaseRecord is 0.
        getPurchaseRecord();
    }

    private void getPurchaseRecord() {
        // Page is item count divided by 10, rounded down: 0 items give p 0, 20 give p 2, and 25
        // give 2 again, which equals lastP once page 2 has loaded, so a short final page stops
        // further requests.
        int p = rechargePurchaseAdapter.getItemCount() / 10;
        if (lastP == p || pendingP == p) {
            return;
        }
        String url = ServerConfig.getReleaseServer() + "records/content";
        Map<String, String> params = new HashMap<>();
        params.put("p", String.valueOf(p));
        // Set before the call so a load-more firing while this request runs is dropped by the
        // check above.
        pendingP = p;
        HttpUtils.getByMap(this, url, params, null, new AuthCheckSubscriber(this) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                // Cleared on failure so the same page can be retried by a later load-more or a
                // NET_CONNECT message.
                pendingP = -1;
                super.onError(e);
                e.printStackTrace();
            }

            @Override
            public void onNext(JsonResult jsonResult) {
                // Cleared before the status check, so a response with any status other than 1 also
                // allows a retry; lastP only advances on status 1.
                pendingP = -1;
                super.onNext(jsonResult);
                if (jsonResult == null || jsonResult.getStatus() != 1) return;
                lastP = p;
                // New rows are appended and the full list is passed to the adapter, keeping its
                // item count equal to purchaseModels.size().
                purchaseModels.addAll(JSON.parseArray(jsonResult.getData().toString(), XBBuyModel.class));
                rechargePurchaseAdapter.setData(purchaseModels);
                // Empty views follow the accumulated list, so an empty later page does not bring
                // them back.
                if (purchaseModels.size() > 0) {
                    emptyTextView.setVisibility(View.GONE);
                    emptyImageView.setVisibility(View.GONE);
                } else {
                    emptyTextView.setVisibility(View.VISIBLE);
                    emptyImageView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void refreshMsg(String msg) {
        // Messages arriving while the activity is finishing are ignored.
        if (isFinishing()) return;
        // Reconnecting retries the current page; the lastP and pendingP checks drop it when that
        // page already loaded or is in flight.
        if (msg.equals("NET_CONNECT")) {
            getPurchaseRecord();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MainThreadBus.getInstance().unregister(this);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An interrupted permission request delivers empty arrays; nothing is started then.
        if (grantResults.length == 0) return;
        // Only the first result is read because each request here asks for the camera alone.
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Intent intent;
            switch (requestCode) {
                case 101:
                    intent = new Intent(this, CardiopulmonaryActivity.class);
                    startActivity(intent);
                    break;
                case 102:
                    intent = new Intent(BuyHistoryActivity.this, HeartDetectorActivity.class);
                    startActivity(intent);
                    break;
                // Repeats the click handler's battle lookup, using the id saved in decompressionID
                // instead of the tapped row.
                case 103: {
                    Realm realm = Realm.getDefaultInstance();
                    List<ImmBattle> immediatelyList = realm.where(ImmBattle.class).findAll();
                    int index = 0;
                    for (int i = 0; i < immediatelyList.size(); i++) {
                        if (immediatelyList.get(i).getBattle_id() == decompressionID) {
                            index = i;
                            break;
                        }
                    }
                    // 判断是否收费
                    if (immediatelyList.get(index).getBattle_needcoin() == 1) {
                        startActivity(new Intent(BuyHistoryActivity.this, ImmLoadingActivity.class)
                                .putExtra("type", immediatelyList.get(index).getBattle_type())
                                .putExtra("battle_id", immediatelyList.get(index).getBattle_id()));
                    } else {
                        startActivity(new Intent(BuyHistoryActivity.this, ImmLoadingActivity.class)
                                .putExtra("type", immediatelyList.get(index).getBattle_type())
                                .putExtra("battle_id", immediatelyList.get(index).getBattle_id()));
                    }
                    break;
                }
            }
        } else {
            // A denial for any of the three request codes shows the same failure dialog.
            CommonUtils.permissionFailDialog(this, true);
        }
    }

    /**
     * This activity posts no handler messages, so nothing is done here.
     */
    @Override
    protected void handler(int what) {

    }
}
