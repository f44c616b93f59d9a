/*
 * Shows a breathing analysis report built from a saved result string. setArguments stores the
 * string, and onCreateView ends by calling initView, which passes it through HBCalc.LoadHLResult
 * and parses the output as JSON into a CardiopulmonaryInfo. initView then fills two RR charts with
 * their min, avg and max labels, the score views, two range bars and a heart-rate distribution
 * chart. So the host must set arguments before the view is created. The info icons reuse one
 * dialog fragment and one argument bundle, tagged "basic", to show explanation text from info, and
 * refreshUI starts each animated view once its top lies within the screen height.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.breathe;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.zenvitor.xcuilibrary.view.CardiopulmonaryChartView;
import com.zenvitor.xcuilibrary.view.breathe_view.CardiopulmonaryCoordinationView;
import com.zenvitor.xcuilibrary.view.breathe_view.HeartRateDistributionView;
import com.zenvitor.xcuilibrary.view.breathe_view.ParameterReportView;
import com.zenvitor.xcuilibrary.view.breathe_view.RestingHeartRateView;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.MainThreadBus;
import com.zenvitor.xinchao.stressandroid.model.SmoothToTabModel;
import com.zenvitor.xinchao.stressandroid.model.database.CardiopulmonaryInfo;
import com.zenvitor.xinchao.stressandroid.utils.HBCalc;

import java.util.Objects;

/**
 * 呼吸Fragment     *****基础分析***
 */
public class BasicAnalysisFragment extends Fragment {
    /**
     * Fields below are filled by ButterKnife.bind in onCreateView and set back to null by unbind
     * in onDestroyView, so they are usable only between those two calls.
     */
    @BindView(R.id.chart_view)
    CardiopulmonaryChartView cardiopulmonaryChartView;
    @BindView(R.id.tv_result_min_hbr)
    TextView minHbrTextView;
    @BindView(R.id.tv_result_avg_hbr)
    TextView avgHbrTextView;
    @BindView(R.id.tv_result_max_hbr)
    TextView maxHbrTextView;

    @BindView(R.id.rhrv)
    RestingHeartRateView restingHeartRateView;
    @BindView(R.id.tv_native_explain)
    TextView nativeExplainTextView;

    @BindView(R.id.chart_view_equal)
    CardiopulmonaryChartView equalCardiopulmonaryChartView;
    @BindView(R.id.tv_result_equal_min_hbr)
    TextView equalMinHbrTextView;
    @BindView(R.id.tv_result_equal_avg_hbr)
    TextView equalAvgHbrTextView;
    @BindView(R.id.tv_result_equal_max_hbr)
    TextView equalMaxHbrTextView;

    @BindView(R.id.cardlcv)
    CardiopulmonaryCoordinationView cardiopulmonaryCoordinationView;
    @BindView(R.id.tv_equal_explain)
    TextView equalTextView;

    @BindView(R.id.prv_mrri)
    ParameterReportView mrriParameterReportView;
    @BindView(R.id.prv_rmssd)
    ParameterReportView rmssdParameterReportView;
    @BindView(R.id.tv_explain_deep_breathe)
    TextView endTextView;
    @BindView(R.id.hrdv)
    HeartRateDistributionView heartRateDistributionView;
    @BindView(R.id.hrdvbg)
    HeartRateDistributionView bgHeartRateDistributionView;

    /**
     * Last offset passed to refreshUI(int); it is only read back through getCurrentY.
     */
    private int currentY = 0;
    /**
     * Display height in pixels, read in onCreateView; refreshUI compares each view's top in window
     * coordinates against it.
     */
    private int screenHeight = 0;
    private View rootView;
    private Unbinder unbinder;
    /**
     * One dialog instance is shared by all five info icons; its isAdded check keeps a second tap
     * from showing it again while it is open.
     */
    private HeartDetectDialogFragment heartDetectDialog;
    /**
     * Reused bundle: each show overwrites TITLE and CONTENT before handing it to the dialog.
     */
    private Bundle dialogArgs;
    /**
     * Starts true and follows onPause and onResume; only showRmssdInfo reads it.
     */
    private boolean paused = true;
    /**
     * Raw result string from the SAVEDATA argument, decoded later by initView.
     */
    private String saveData;
    private HBCalc hbCalc;
    private CardiopulmonaryInfo info;

    public BasicAnalysisFragment() {
        currentY = 0;
        screenHeight = 0;
        hbCalc = new HBCalc();
        dialogArgs = new Bundle();
    }

    /**
     * Flushing pending transactions first makes isAdded and findFragmentByTag see a dialog whose
     * show is still queued, so two quick taps do not add it twice. This handler also requires that
     * no fragment tagged "basic" exists and that the fragment is not paused.
     */
    @OnClick(R.id.iv_rmssd)
    void showRmssdInfo() {
        Objects.requireNonNull(getActivity())
                .getSupportFragmentManager().executePendingTransactions();
        if (!heartDetectDialog.isAdded() && (getActivity().getSupportFragmentManager().findFragmentByTag("basic") == null) && !paused) {
            dialogArgs.putString("TITLE", "RMSSD");
            dialogArgs.putString("CONTENT", info.getDistribute().getRmssd().getInfo());
            heartDetectDialog.setArguments(dialogArgs);
            heartDetectDialog.show(Objects.requireNonNull(getFragmentManager()), "basic");
        }
    }

    /**
     * Same flow as showRmssdInfo, but gated only on isAdded; the text comes from the distribute
     * section of info.
     */
    @OnClick(R.id.iv_heart_rate_info)
    void showHeartRateInfo() {
        Objects.requireNonNull(getActivity())
                .getSupportFragmentManager().executePendingTransactions();
        if (!heartDetectDialog.isAdded()) {
            dialogArgs.putString("TITLE", "心率分布区间");
            dialogArgs.putString("CONTENT", info.getDistribute().getInfo());
            heartDetectDialog.setArguments(dialogArgs);
            heartDetectDialog.show(Objects.requireNonNull(getFragmentManager()), "basic");
        }
    }

    /**
     * Shows the coordination-index explanation from the avgbreath section.
     */
    @OnClick(R.id.iv_equal_info)
    void showEqualInfo() {
        Objects.requireNonNull(getActivity())
                .getSupportFragmentManager().executePendingTransactions();
        if (!heartDetectDialog.isAdded()) {
            dialogArgs.putString("TITLE", "心肺协调指数");
            dialogArgs.putString("CONTENT", info.getAvgbreath().getInfo());
            heartDetectDialog.setArguments(dialogArgs);
            heartDetectDialog.show(Objects.requireNonNull(getFragmentManager()), "basic");
        }
    }

    /**
     * Shows the resting heart rate explanation from the naturebreath section.
     */
    @OnClick(R.id.iv_native_info)
    void showNativeInfo()
    {
        Objects.requireNonNull(getActivity())
                .getSupportFragmentManager().executePendingTransactions();
        if (!heartDetectDialog.isAdded())
        {
            dialogArgs.putString("TITLE", "静息心率");
            dialogArgs.putString("CONTENT", info.getNaturebreath().getInfo());
            heartDetectDialog.setArguments(dialogArgs);
            heartDetectDialog.show(Objects.requireNonNull(getFragmentManager()), "basic");
        }
    }

    /**
     * Shows the mRRI explanation from the distribute section.
     */
    @OnClick(R.id.iv_mrri)
    void showMrriInfo() {
        Objects.requireNonNull(getActivity()).getSupportFragmentManager().executePendingTransactions();
        if (!heartDetectDialog.isAdded()) {
            dialogArgs.putString("TITLE", "mRRI");
            dialogArgs.putString("CONTENT", info.getDistribute().getMrri().getInfo());
            heartDetectDialog.setArguments(dialogArgs);
            heartDetectDialog.show(Objects.requireNonNull(getFragmentManager()), "basic");
        }
    }

    /**
     * Posts a SmoothToTabModel on the main-thread bus for its subscribers, then finishes the
     * hosting activity; the post is made while the activity still exists.
     */
    @OnClick(R.id.rl_basic_more)
    void jump2Breathe() {
        SmoothToTabModel model = new SmoothToTabModel();
        model.setTag("HOME");
        model.setTarget(4);
        MainThreadBus.getInstance().post(model);
        Objects.requireNonNull(getActivity()).finish();
    }

    /**
     * Binding has to come before the chart and distribution views are configured, because those
     * fields stay null until ButterKnife.bind runs.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_basic_analysis, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        cardiopulmonaryChartView.setAvgNum(30);
        cardiopulmonaryChartView.setShowMinMax(true);
        cardiopulmonaryChartView.setStaticChart(true);
        cardiopulmonaryChartView.setMinMaxColor(Color.parseColor("#CCF67974"));

        equalCardiopulmonaryChartView.setAvgNum(60);
        equalCardiopulmonaryChartView.setShowMinMax(true);
        equalCardiopulmonaryChartView.setDrawCurve(true);
        equalCardiopulmonaryChartView.setStaticChart(true);
        equalCardiopulmonaryChartView.setMinMaxColor(Color.parseColor("#CC4D6983"));

        // The background distribution view draws no pillars and the foreground one draws no
        // background, so the pair split the drawing between them.
        bgHeartRateDistributionView.setDrawPillar(false);
        heartRateDistributionView.setDrawBg(false);

        // The dialog is created here, so the info click handlers can only run after the view
        // exists.
        heartDetectDialog = new HeartDetectDialogFragment();
        screenHeight = getResources().getDisplayMetrics().heightPixels;

        // Registered here and unregistered in onDestroyView, so bus events reach the fragment only
        // while its view exists.
        MainThreadBus.getInstance().register(this);

        // The key is set on hbCalc before initView calls LoadHLResult.
        hbCalc.SetAuthKey(getContext());
        initView();
        return rootView;
    }

    /**
     * Captures SAVEDATA at once, defaulting to an empty string when the key is absent; a null
     * bundle throws from requireNonNull. This must happen before onCreateView, which decodes
     * saveData.
     */
    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);
        saveData = Objects.requireNonNull(args).getString("SAVEDATA", "");
    }

    public void initView() {
        // Every following line reads from info, so a parse that yields null fails at the first
        // getter.
        info = JSON.parseObject(hbCalc.LoadHLResult(saveData), CardiopulmonaryInfo.class);
        // Top section: resting (naturebreath) RR points with their min, avg and max, the level and
        // the advice text.
        cardiopulmonaryChartView.setHeightValue(30);
        cardiopulmonaryChartView.setPoints(info.getNaturebreath().getRR());
        minHbrTextView.setText(String.valueOf(info.getNaturebreath().getMin()));
        avgHbrTextView.setText(String.valueOf(info.getNaturebreath().getAvg()));
        maxHbrTextView.setText(String.valueOf(info.getNaturebreath().getMax()));
        restingHeartRateView.setResult(info.getNaturebreath().getLevel());
        nativeExplainTextView.setText(info.getNaturebreath().getAdv());

        // Second section: the same fields from avgbreath, plus its score value and level on the
        // coordination view.
        equalCardiopulmonaryChartView.setHeightValue(30);
        equalCardiopulmonaryChartView.setPoints(info.getAvgbreath().getRR());
        equalMinHbrTextView.setText(String.valueOf(info.getAvgbreath().getMin()));
        equalAvgHbrTextView.setText(String.valueOf(info.getAvgbreath().getAvg()));
        equalMaxHbrTextView.setText(String.valueOf(info.getAvgbreath().getMax()));
        cardiopulmonaryCoordinationView.setScoreNum(info.getAvgbreath().getValue());
        cardiopulmonaryCoordinationView.setScoreText(info.getAvgbreath().getLevel());
        equalTextView.setText(info.getAvgbreath().getAdv());

        // mRRI 在 350~1600 范围内换算为进度
        float mrriProgress = (info.getDistribute().getMrri().getValue() - 350) * 1.0f / (1600 - 350);
        // Example: a value of 975 gives (975 - 350) / 1250 = 0.5; any value above 1600 is capped
        // at 1.0.
        if (mrriProgress > 1.0f) {
            mrriProgress = 1.0f;
        }

        mrriParameterReportView.setProgress(mrriProgress);
        mrriParameterReportView.setLeftRectText("mRRI");
        mrriParameterReportView.setCenterCircleText(info.getDistribute().getMrri().getValue());
        mrriParameterReportView.setTextIndex0("过短");
        mrriParameterReportView.setTextIndex1("适中");
        mrriParameterReportView.setTextIndex2("过长");
        // The bar's scale runs between the fixed ends 350 and 1600, with the middle band bounded
        // by the low and high limits carried in info.
        mrriParameterReportView.setNumIndex0(350);
        mrriParameterReportView.setNumIndex1(info.getDistribute().getMrri().getLow());
        mrriParameterReportView.setNumIndex2(info.getDistribute().getMrri().getHigh());
        mrriParameterReportView.setNumIndex3(1600);

        // Maps 0 to 200 onto 0 to 1; for example, 50 gives 0.25 and 250 is capped at 1.0.
        float rmssdProgress = info.getDistribute().getRmssd().getValue() * 1.0f / 200;
        if (rmssdProgress > 1.0f) {
            rmssdProgress = 1.0f;
        }
        rmssdParameterReportView.setProgress(rmssdProgress);
        rmssdParameterReportView.setLeftRectText("RMSSD");
        rmssdParameterReportView.setCenterCircleText(info.getDistribute().getRmssd().getValue());
        rmssdParameterReportView.setTextIndex0("过低");
        rmssdParameterReportView.setTextIndex1("适中");
        rmssdParameterReportView.setTextIndex2("过高");
        rmssdParameterReportView.setNumIndex0(0);
        rmssdParameterReportView.setNumIndex1(info.getDistribute().getRmssd().getLow());
        rmssdParameterReportView.setNumIndex2(info.getDistribute().getRmssd().getHigh());
        rmssdParameterReportView.setNumIndex3(200);

        endTextView.setText(info.getDistribute().getAdv());
        // The distribution chart gets the avg and nature lists from the distribute section.
        heartRateDistributionView.setHeightValue(40);
        heartRateDistributionView.setEqualList(info.getDistribute().getAvg());
        heartRateDistributionView.setNativeList(info.getDistribute().getNature());
    }

    // 只为已进入屏幕范围的视图启动动画
    public void refreshUI(int y) {
        // Stores y for getCurrentY; the checks below match refreshUI().
        currentY = y;
        int[] location = new int[2];
        // location[1] is the view's top in window coordinates; any top at or above screenHeight
        // passes, including a view scrolled past the top, whose y is negative.
        restingHeartRateView.getLocationInWindow(location);
        if (screenHeight >= location[1]) {
            restingHeartRateView.startAnim();
        }
        cardiopulmonaryCoordinationView.getLocationInWindow(location);
        if (screenHeight >= location[1]) {
            cardiopulmonaryCoordinationView.startAnim();
        }
        heartRateDistributionView.getLocationInWindow(location);
        if (screenHeight >= location[1]) {
            heartRateDistributionView.startAnim();
        }
        mrriParameterReportView.getLocationInWindow(location);
        if (screenHeight >= location[1]) {
            mrriParameterReportView.startAnim();
        }
        rmssdParameterReportView.getLocationInWindow(location);
        if (screenHeight >= location[1]) {
            rmssdParameterReportView.startAnim();
        }
    }

    /**
     * Same visibility checks without recording an offset.
     */
    public void refreshUI() {
        int[] location = new int[2];
        restingHeartRateView.getLocationInWindow(location);
        if (screenHeight >= location[1]) {
            restingHeartRateView.startAnim();
        }
        cardiopulmonaryCoordinationView.getLocationInWindow(location);
        if (screenHeight >= location[1]) {
            cardiopulmonaryCoordinationView.startAnim();
        }
        heartRateDistributionView.getLocationInWindow(location);
        if (screenHeight >= location[1]) {
            heartRateDistributionView.startAnim();
        }
        mrriParameterReportView.getLocationInWindow(location);
        if (screenHeight >= location[1]) {
            mrriParameterReportView.startAnim();
        }
        rmssdParameterReportView.getLocationInWindow(location);
        if (screenHeight >= location[1]) {
            rmssdParameterReportView.startAnim();
        }
    }

    public int getCurrentY() {
        return currentY;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The bus registration from onCreateView is undone first; unbind then nulls every bound
        // view and removes the click listeners.
        MainThreadBus.getInstance().unregister(this);
        unbinder.unbind();
        rootView = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // While this is true, showRmssdInfo shows nothing, until onResume clears it.
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
    }

}
