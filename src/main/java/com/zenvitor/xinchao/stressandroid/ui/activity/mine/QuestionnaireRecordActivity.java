/*
 * Shows the user's questionnaire result records as a paged list loaded from the server.
 * `getQuestionnaireRecord` derives the page index from the adapter's item count and appends each
 * page to `questionnaireRecordItems`. It uses `lastP` and `pendingP` to avoid asking for the same
 * page twice. When a successful response leaves the list empty, the screen shows an empty state
 * plus a rotating banner of recommended questionnaires taken from that same response. Tapping a
 * record fetches its full result and opens the result screen; tapping a banner page opens the test
 * screen. A `NET_CONNECT` event posted on `MainThreadBus` triggers another load attempt.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.zenvitor.xcuilibrary.view.MyRecyclerView;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.AuthCheckSubscriber;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.base.BaseHandlerFragmentActivity;
import com.zenvitor.xinchao.stressandroid.base.MainThreadBus;
import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.model.FixScrollerQuesConvenientBanner;
import com.zenvitor.xinchao.stressandroid.model.mine.QuestionnaireRecordInfo;
import com.zenvitor.xinchao.stressandroid.model.mine.QuestionnaireRecordItem;
import com.zenvitor.xinchao.stressandroid.model.recommend.xcquestionnaire.XCQuestionnaireTestModel;
import com.zenvitor.xinchao.stressandroid.model.result.JsonResult;
import com.zenvitor.xinchao.stressandroid.service.ImageLoader;
import com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview.QuestionnaireRecordAdapter;
import com.zenvitor.xinchao.stressandroid.ui.fragment.home.recommend.XCQuestionnaireResultActivity;
import com.zenvitor.xinchao.stressandroid.ui.fragment.home.recommend.XCQuestionnaireTestActivity;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.HttpUtils;
import com.zenvitor.xinchao.stressandroid.utils.NetworkUtils;
import com.shuhao.uiimageview.UIImageView;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class QuestionnaireRecordActivity extends BaseHandlerFragmentActivity {

    @BindView(R.id.rv_list)
    MyRecyclerView recyclerView;
    @BindView(R.id.tv_empty)
    TextView emptyTextView;
    @BindView(R.id.iv_empty)
    UIImageView emptyImageView;
    @BindView(R.id.tv_title)
    TextView titleTextView;
    @BindView(R.id.convenientBanner_test)
    FixScrollerQuesConvenientBanner convenientBanner;
    @BindView(R.id.ll_banner)
    LinearLayout bannerLinearLayout;

    private QuestionnaireRecordAdapter questionnaireRecordAdapter;
    /**
     * Index of the last page that loaded with status 1, or -1 before any page has loaded.
     */
    private int lastP = -1;
    /**
     * Index of the page whose request is still pending, or -1 when none is pending.
     */
    private int pendingP = -1;
    /**
     * Raw result data from the most recent detail fetch, passed on as the `RESULT` extra.
     */
    private String finalResult = "";
    /**
     * Records from every loaded page, in arrival order. The adapter is handed this whole list each
     * time, and click positions index into it.
     */
    private List<QuestionnaireRecordItem> questionnaireRecordItems = new ArrayList<>();
    /**
     * Banner pages. The list is replaced only when a successful response leaves the record list
     * empty.
     */
    private List<XCQuestionnaireTestModel> xcQuestionnaireTestModels = new ArrayList<>();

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
        // Registration is undone in `onDestroy`. Without it, `refreshMsg` would never receive bus
        // events.
        MainThreadBus.getInstance().register(this);
        boolean setImmersiveMode = CommonUtils.setImmersiveMode(this);
        if (setImmersiveMode) {
            RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.layout_general_title_bg);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) relativeLayout.getLayoutParams();
            // In immersive mode the title bar is pushed below the status bar using the stored
            // status bar height, or 50 when none has been saved.
            layoutParams.topMargin = BaseApplicationLike.getInstance().appPreferences.getInt("statusBarHeight", 50);
            relativeLayout.setLayoutParams(layoutParams);
        } else {
            CommonUtils.setStatusBarColor(this, Color.parseColor("#F7F7F7"));
        }
        // On tall-aspect screens the title bar gets an extra 8dp. This overwrites any margin set
        // just above, including in the non-immersive case.
        if (CommonUtils.isMaxAspect2(this)) {
            RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.layout_general_title_bg);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) relativeLayout.getLayoutParams();
            layoutParams.topMargin = BaseApplicationLike.getInstance().appPreferences.getInt("statusBarHeight", 50) + CommonUtils.dip2px(this, 8.0F);
            relativeLayout.setLayoutParams(layoutParams);
        }
        CommonUtils.changeStatusLightTextColor(this, true);

        titleTextView.setText(R.string.str_questionnaire_record);
        questionnaireRecordAdapter = new QuestionnaireRecordAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(questionnaireRecordAdapter);
        // Load-more reuses the same loader, so repeated triggers while scrolling are filtered by
        // its page checks.
        recyclerView.setOnLoadMoreListener(() -> {
            getQuestionnaireRecord();
        });
        // This default text is replaced by a no-network message when offline. It is only visible
        // if a load completes with no records.
        emptyTextView.setText("还没有定制方案哟～");
        if (!NetworkUtils.isConnected(this)) {
            emptyTextView.setText("未联网，请联网～");
        }
        getQuestionnaireRecord();
        ImageLoader.loadImage(this, CommonUtils.idToUri(Objects.requireNonNull(this), R.mipmap.news_empty), emptyImageView);
    }

    @Override
    protected void handler(int msdWhat) {

    }

    @Override
    protected void setListener() {
        // Each click needs a network connection. It passes the record's theme colour and
        // evaluation id to the detail fetch.
        questionnaireRecordAdapter.setOnItemClickListener((v, postion) -> {
            if (!NetworkUtils.isConnected(this)) {
                CommonUtils.showLongToast("未联网，请联网！");
                return;
            }
            getQuestionnaireItem(questionnaireRecordItems.get(postion).getLast_evaluation_theme(), questionnaireRecordItems.get(postion).getLast_evaluation_id());
        });
    }

    @Override
    protected void initBusinessLogic() {

    }

    private void getQuestionnaireRecord() {
        // The page index is the item count divided by 10. With 0 items it requests page 0; with 10
        // items, page 1. With 15 items the index is again 1, which equals `lastP`, so a short page
        // ends further paging.
        int position = questionnaireRecordAdapter.getItemCount();
        // pages hold 10 items; skip when this page was already loaded
        if (lastP == position / 10 || pendingP == position / 10) {
            return;
        }
        final String url = ServerConfig.getReleaseServer() + "evaluation/result/record";
        Map<String, String> params = new HashMap<>();
        params.put("p", String.valueOf(position / 10));
        // Marked pending before the request is sent, so a load-more or `NET_CONNECT` trigger
        // arriving meanwhile returns early instead of duplicating the request.
        pendingP = position / 10;
        HttpUtils.getByMap(this, url, params, null, new AuthCheckSubscriber(this) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                // Clearing the pending mark without touching `lastP` lets a later trigger retry
                // the same page.
                pendingP = -1;
                super.onError(e);
                e.printStackTrace();
            }

            @Override
            public void onNext(JsonResult jsonResult) {
                // Pending is cleared on any response. A status other than 1 leaves `lastP`
                // unchanged, so that page can be requested again.
                pendingP = -1;
                super.onNext(jsonResult);
                if (jsonResult.getStatus() == 1) {
                    // `position` was captured before the request, so this records the page that
                    // was actually asked for.
                    lastP = position / 10;
                    QuestionnaireRecordInfo questionnaireRecordInfo = JSON.parseObject(jsonResult.getData().toString(), QuestionnaireRecordInfo.class);
                    questionnaireRecordItems.addAll(JSON.parseArray(questionnaireRecordInfo.getRecord_list(), QuestionnaireRecordItem.class));
                    questionnaireRecordAdapter.setData(questionnaireRecordItems);

                    // Visibility depends on the total accumulated count. The empty state and
                    // banner therefore appear only while no record has loaded at all.
                    if (questionnaireRecordItems.size() > 0) {
                        emptyTextView.setVisibility(View.GONE);
                        emptyImageView.setVisibility(View.GONE);
                        bannerLinearLayout.setVisibility(View.GONE);
                    } else {
                        emptyTextView.setVisibility(View.VISIBLE);
                        emptyImageView.setVisibility(View.VISIBLE);
                        bannerLinearLayout.setVisibility(View.VISIBLE);
                        // The recommendations come from the `evaluation` field of the same
                        // response. The banner is only bound when that list is non-empty.
                        xcQuestionnaireTestModels = JSON.parseArray(questionnaireRecordInfo.getEvaluation(), XCQuestionnaireTestModel.class);
                        if (xcQuestionnaireTestModels.size() > 0) {
                            loadAD();
                        }
                    }
                }
            }
        });
    }

    /**
     * Fetches one result by evaluation id and opens the result screen with the theme colour, raw
     * result data and id. `themeColor` must be a string `Color.parseColor` accepts, otherwise it
     * throws `IllegalArgumentException` when the intent is built.
     */
    private void getQuestionnaireItem(String themeColor, int id) {
        final String url = ServerConfig.getReleaseServer() + "evaluation/result/find";
        Map<String, String> params = new HashMap<>();
        params.put("evaluation", String.valueOf(id));
        HttpUtils.getByMap(this, url, params, null, new AuthCheckSubscriber(this) {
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
            public void onNext(JsonResult jsonResult) {
                super.onNext(jsonResult);
                if (jsonResult.getStatus() == 1) {
                    finalResult = jsonResult.getData().toString();
                    startActivity(new Intent(QuestionnaireRecordActivity.this, XCQuestionnaireResultActivity.class)
                            .putExtra("THEMECOLOR", Color.parseColor(themeColor))
                            .putExtra("RESULT", finalResult)
                            .putExtra("ID", id)
                    );
                }
            }
        });
    }


    /**
     * Binds one holder per recommended questionnaire, with a centred indicator. Auto-rotation
     * every 3000 ms starts only when there is more than one page.
     */
    public void loadAD() {
        convenientBanner.setPages(
                () -> new QuestionnaireBannerHolder(), xcQuestionnaireTestModels)
                .setPageIndicator(new int[]{R.drawable.shape_banner_indicator_back_line, R.drawable.shape_banner_indicator_front_line})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        convenientBanner.setVisibility(View.VISIBLE);
        if (xcQuestionnaireTestModels.size() > 1) {
            convenientBanner.startTurning(3000L);
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Rotation restarts when the screen returns. Before any banner data has loaded the list is
        // empty, so this does nothing.
        if (xcQuestionnaireTestModels.size() > 1) {
            convenientBanner.startTurning(3000L);
        }
    }
    @Override
    protected void onStop() {
        super.onStop();
        // Paired with the restart in `onResume`, using the same more-than-one-page condition.
        if (xcQuestionnaireTestModels.size() > 1) {
            convenientBanner.stopTurning();
        }
    }
    /**
     * Holds the single `ImageView` of a banner page. `createView` must run before `UpdateUI` sets
     * its image.
     */
    private class QuestionnaireBannerHolder implements Holder<XCQuestionnaireTestModel> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            View view = LayoutInflater.from(context).inflate(R.layout.fragment_questionnaire_banner, null);
            imageView = view.findViewById(R.id.sdv_questionnaire_recommend);
            return view;
        }

        @Override
        public void UpdateUI(Context context, int position, XCQuestionnaireTestModel data) {
            // Loads the cover with a fixed size query appended to its URL, centre-cropped with 4dp
            // rounded corners, showing a loading placeholder until it arrives.
            ImageLoader.loadImageWithTransform(context, data.getEvaluation_cover() + "?imageView2/1/w/1240/h/376", new MultiTransformation(new CenterCrop(), new RoundedCorners(CommonUtils.dip2px(context, 4.0F))), R.mipmap.top_loading, imageView);
            // The listener is set again on every bind, so it always opens the questionnaire
            // currently shown on this page.
            imageView.setOnClickListener(v -> startTestActivity(data, v));
        }

        private void startTestActivity(XCQuestionnaireTestModel data, View v) {
            startActivity(new Intent(QuestionnaireRecordActivity.this, XCQuestionnaireTestActivity.class).putExtra("xcquestionnaire_id", data.getEvaluation_id()));
        }
    }
    /**
     * Receives `String` events from `MainThreadBus`; only `NET_CONNECT` triggers a load. The page
     * checks in `getQuestionnaireRecord` make this return early if the page is already loaded or
     * pending.
     */
    @Subscribe
    public void refreshMsg(final String type) {
        // Events arriving while the activity is finishing are ignored.
        if (this.isFinishing()) {
            return;
        }
        switch (type) {
            case "NET_CONNECT":
                getQuestionnaireRecord();
                break;
            default:
                break;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        MainThreadBus.getInstance().unregister(this);
    }
}
