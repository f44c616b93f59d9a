/*
 * Connects BasicAnalysisFragment to its inflated layout through ButterKnife. The constructor looks
 * up each bound view by id, casts it into the fragment's field and hooks the six clickable views
 * to the fragment's handler methods. unbind reverses this: it nulls the fragment's view fields and
 * detaches every listener, so the views no longer refer back to the fragment. The constructor runs
 * on the UI thread with the fragment's root view, and unbind may run only once per binding.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.breathe;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvitor.xcuilibrary.view.CardiopulmonaryChartView;
import com.zenvitor.xcuilibrary.view.breathe_view.CardiopulmonaryCoordinationView;
import com.zenvitor.xcuilibrary.view.breathe_view.HeartRateDistributionView;
import com.zenvitor.xcuilibrary.view.breathe_view.ParameterReportView;
import com.zenvitor.xcuilibrary.view.breathe_view.RestingHeartRateView;
import com.zenvitor.xinchao.stressandroid.R;

public class BasicAnalysisFragment_ViewBinding implements Unbinder {
    /**
     * Cleared at the start of unbind; null marks the binding as already released.
     */
    private BasicAnalysisFragment target;

    /**
     * The clickable views are kept only so unbind can detach their listeners.
     */
    private View rmssdInfoView;
    private View heartRateInfoView;
    private View equalInfoView;
    private View nativeInfoView;
    private View mrriInfoView;
    private View basicMoreView;

    /**
     * findRequiredViewAsType throws IllegalStateException when an id is missing from the layout or
     * has another type; the quoted field or method name goes into that message.
     */
    @UiThread
    public BasicAnalysisFragment_ViewBinding(final BasicAnalysisFragment target, View source) {
        this.target = target;

        target.cardiopulmonaryChartView = Utils.findRequiredViewAsType(source, R.id.chart_view, "field 'cardiopulmonaryChartView'", CardiopulmonaryChartView.class);
        target.minHbrTextView = Utils.findRequiredViewAsType(source, R.id.tv_result_min_hbr, "field 'minHbrTextView'", TextView.class);
        target.avgHbrTextView = Utils.findRequiredViewAsType(source, R.id.tv_result_avg_hbr, "field 'avgHbrTextView'", TextView.class);
        target.maxHbrTextView = Utils.findRequiredViewAsType(source, R.id.tv_result_max_hbr, "field 'maxHbrTextView'", TextView.class);
        target.restingHeartRateView = Utils.findRequiredViewAsType(source, R.id.rhrv, "field 'restingHeartRateView'", RestingHeartRateView.class);
        target.nativeExplainTextView = Utils.findRequiredViewAsType(source, R.id.tv_native_explain, "field 'nativeExplainTextView'", TextView.class);
        target.equalCardiopulmonaryChartView = Utils.findRequiredViewAsType(source, R.id.chart_view_equal, "field 'equalCardiopulmonaryChartView'", CardiopulmonaryChartView.class);
        target.equalMinHbrTextView = Utils.findRequiredViewAsType(source, R.id.tv_result_equal_min_hbr, "field 'equalMinHbrTextView'", TextView.class);
        target.equalAvgHbrTextView = Utils.findRequiredViewAsType(source, R.id.tv_result_equal_avg_hbr, "field 'equalAvgHbrTextView'", TextView.class);
        target.equalMaxHbrTextView = Utils.findRequiredViewAsType(source, R.id.tv_result_equal_max_hbr, "field 'equalMaxHbrTextView'", TextView.class);
        target.cardiopulmonaryCoordinationView = Utils.findRequiredViewAsType(source, R.id.cardlcv, "field 'cardiopulmonaryCoordinationView'", CardiopulmonaryCoordinationView.class);
        target.equalTextView = Utils.findRequiredViewAsType(source, R.id.tv_equal_explain, "field 'equalTextView'", TextView.class);
        target.mrriParameterReportView = Utils.findRequiredViewAsType(source, R.id.prv_mrri, "field 'mrriParameterReportView'", ParameterReportView.class);
        target.rmssdParameterReportView = Utils.findRequiredViewAsType(source, R.id.prv_rmssd, "field 'rmssdParameterReportView'", ParameterReportView.class);
        target.endTextView = Utils.findRequiredViewAsType(source, R.id.tv_explain_deep_breathe, "field 'endTextView'", TextView.class);
        target.heartRateDistributionView = Utils.findRequiredViewAsType(source, R.id.hrdv, "field 'heartRateDistributionView'", HeartRateDistributionView.class);
        target.bgHeartRateDistributionView = Utils.findRequiredViewAsType(source, R.id.hrdvbg, "field 'bgHeartRateDistributionView'", HeartRateDistributionView.class);
        rmssdInfoView = Utils.findRequiredView(source, R.id.iv_rmssd, "method 'showRmssdInfo'");
        // DebouncingOnClickListener ignores repeated clicks in quick succession, so a double tap
        // calls showRmssdInfo only once.
        rmssdInfoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showRmssdInfo();
            }
        });
        // Each of the other icons follows the same pattern, calling its matching handler on the
        // fragment.
        heartRateInfoView = Utils.findRequiredView(source, R.id.iv_heart_rate_info, "method 'showHeartRateInfo'");
        heartRateInfoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showHeartRateInfo();
            }
        });
        equalInfoView = Utils.findRequiredView(source, R.id.iv_equal_info, "method 'showEqualInfo'");
        equalInfoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showEqualInfo();
            }
        });
        nativeInfoView = Utils.findRequiredView(source,R.id.iv_native_info,"method 'showNativeInfo'");
        nativeInfoView.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View v) {
                target.showNativeInfo();
            }
        });
        mrriInfoView = Utils.findRequiredView(source, R.id.iv_mrri, "method 'showMrriInfo'");
        mrriInfoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showMrriInfo();
            }
        });
        // The more row calls jump2Breathe, which finishes the activity.
        basicMoreView = Utils.findRequiredView(source, R.id.rl_basic_more, "method 'jump2Breathe'");
        basicMoreView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.jump2Breathe();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading and nulling target first makes a second call fail fast with
        // IllegalStateException instead of touching released views.
        BasicAnalysisFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the fragment outlive its view without holding on to it.
        target.cardiopulmonaryChartView = null;
        target.minHbrTextView = null;
        target.avgHbrTextView = null;
        target.maxHbrTextView = null;
        target.restingHeartRateView = null;
        target.nativeExplainTextView = null;
        target.equalCardiopulmonaryChartView = null;
        target.equalMinHbrTextView = null;
        target.equalAvgHbrTextView = null;
        target.equalMaxHbrTextView = null;
        target.cardiopulmonaryCoordinationView = null;
        target.equalTextView = null;
        target.mrriParameterReportView = null;
        target.rmssdParameterReportView = null;
        target.endTextView = null;
        target.heartRateDistributionView = null;
        target.bgHeartRateDistributionView = null;

        // Each listener is removed before its view reference is dropped, since each anonymous
        // listener holds the fragment.
        rmssdInfoView.setOnClickListener(null);
        rmssdInfoView = null;
        heartRateInfoView.setOnClickListener(null);
        heartRateInfoView = null;
        equalInfoView.setOnClickListener(null);
        equalInfoView = null;
        nativeInfoView.setOnClickListener(null);
        nativeInfoView = null;
        mrriInfoView.setOnClickListener(null);
        mrriInfoView = null;
        basicMoreView.setOnClickListener(null);
        basicMoreView = null;
    }
}
