/*
 * Binds HeartDetectorActivity's view fields to the views with matching ids under a root view, and
 * routes taps on five views to activity methods: showCardiopulmonary, showTip, restart, and goBack
 * from two different back buttons. Every lookup is required, so a missing id or a view of the
 * wrong class makes construction fail, and the quoted field or method description appears in the
 * message. unbind reverses the work: it nulls every assigned field, removes each click listener it
 * added, and may run only once per instance.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.heart_detector;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvitor.xcuilibrary.view.CardiopulmonaryChartView;
import com.zenvitor.xcuilibrary.view.breathe_view.PlayProgressBar;
import com.zenvitor.xcuilibrary.view.char_view.DynamicCurveChart;
import com.zenvitor.xcuilibrary.view.imm.ClipImageView;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.view.detector.HBDetectorView;
import com.shuhao.uiimageview.UIImageView;

public class HeartDetectorActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null here marks this binding as already released.
     */
    private HeartDetectorActivity target;

    /**
     * Each of these keeps a view that got a click listener, so unbind can detach it later;
     * rlBottomView is also stored in target.bottomRelativeLayout, while the other four are held
     * only here.
     */
    private View rlBottomView;
    private View restartView;
    private View resultTipView;
    private View backView;
    private View resultBackView;

    @UiThread
    public HeartDetectorActivity_ViewBinding(HeartDetectorActivity target) {
        // Uses the window's decor view as the lookup root, so ids anywhere in the activity's
        // window are found; the content view must already be set, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HeartDetectorActivity_ViewBinding(final HeartDetectorActivity target, View source) {
        this.target = target;

        // Reused for each view that is both looked up and given a click listener, before it is
        // saved into its own field.
        View view;
        target.titleFangZhengTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleFangZhengTextView'", TextView.class);
        target.proImageView = Utils.findRequiredViewAsType(source, R.id.iv_pro, "field 'proImageView'", UIImageView.class);
        target.guideImageView = Utils.findRequiredViewAsType(source, R.id.iv_gesture_guide, "field 'guideImageView'", UIImageView.class);
        target.guideTextView = Utils.findRequiredViewAsType(source, R.id.tv_gesture_guide, "field 'guideTextView'", TextView.class);
        target.heartRateTextView = Utils.findRequiredViewAsType(source, R.id.tv_heart_rate, "field 'heartRateTextView'", TextView.class);
        target.playProgressBar = Utils.findRequiredViewAsType(source, R.id.view_circle_progress, "field 'playProgressBar'", PlayProgressBar.class);
        target.heartClipImageView = Utils.findRequiredViewAsType(source, R.id.clip_heart, "field 'heartClipImageView'", ClipImageView.class);
        target.detectHeartLayout = Utils.findRequiredViewAsType(source, R.id.ll_heart_detect, "field 'detectHeartLayout'", LinearLayout.class);
        target.hbDetectorView = Utils.findRequiredViewAsType(source, R.id.sv_breath_hand, "field 'hbDetectorView'", HBDetectorView.class);
        target.heartbeatImageView = Utils.findRequiredViewAsType(source, R.id.iv_heartbeat, "field 'heartbeatImageView'", UIImageView.class);
        target.tipTextSwitcher = Utils.findRequiredViewAsType(source, R.id.tv_bottom_tip, "field 'tipTextSwitcher'", TextSwitcher.class);
        target.cardiopulmonaryChartView = Utils.findRequiredViewAsType(source, R.id.chart_view, "field 'cardiopulmonaryChartView'", CardiopulmonaryChartView.class);
        target.maxHbrTextView = Utils.findRequiredViewAsType(source, R.id.tv_result_max_hbr, "field 'maxHbrTextView'", TextView.class);
        target.minHbrTextView = Utils.findRequiredViewAsType(source, R.id.tv_result_min_hbr, "field 'minHbrTextView'", TextView.class);
        target.avgHbrTextView = Utils.findRequiredViewAsType(source, R.id.tv_result_avg_hbr, "field 'avgHbrTextView'", TextView.class);
        target.whiteTitleRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_white_title, "field 'whiteTitleRelativeLayout'", RelativeLayout.class);
        // rl_bottom is found once as a plain View, then castView checks that it is a
        // RelativeLayout for the field, while the same view also receives the click handler; the
        // description names both uses so a failure message points at either.
        view = Utils.findRequiredView(source, R.id.rl_bottom, "field 'bottomRelativeLayout' and method 'showCardiopulmonary'");
        target.bottomRelativeLayout = Utils.castView(view, R.id.rl_bottom, "field 'bottomRelativeLayout'", RelativeLayout.class);
        rlBottomView = view;
        // The debouncing listener drops a second tap that arrives before the first has been
        // handled, so a quick double tap does not run showCardiopulmonary twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showCardiopulmonary();
            }
        });
        target.staticDynamicCurveChart = Utils.findRequiredViewAsType(source, R.id.dcc_static, "field 'staticDynamicCurveChart'", DynamicCurveChart.class);
        target.dynamicCurveChart = Utils.findRequiredViewAsType(source, R.id.dcc_dynamic, "field 'dynamicCurveChart'", DynamicCurveChart.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.sv, "field 'scrollView'", ScrollView.class);
        target.debugTextView = Utils.findRequiredViewAsType(source, R.id.tv_debug, "field 'debugTextView'", TextView.class);
        target.levelTextView = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'levelTextView'", TextView.class);
        target.advTextView = Utils.findRequiredViewAsType(source, R.id.tv_adv, "field 'advTextView'", TextView.class);
        target.topResultRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'topResultRelativeLayout'", RelativeLayout.class);
        target.scoreHeartRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_heart_score, "field 'scoreHeartRelativeLayout'", RelativeLayout.class);
        target.textRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_text, "field 'textRelativeLayout'", RelativeLayout.class);
        // iv_result_tip has no field in the activity; it is looked up only to attach the showTip
        // click handler.
        view = Utils.findRequiredView(source, R.id.iv_result_tip, "method 'showTip'");
        resultTipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showTip();
            }
        });
        view = Utils.findRequiredView(source, R.id.view_restart, "method 'restart'");
        restartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.restart();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'goBack'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goBack();
            }
        });
        // A second back control, on the result view, calls the same goBack as iv_back, so both
        // exits share one code path.
        view = Utils.findRequiredView(source, R.id.iv_result_back, "method 'goBack'");
        resultBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goBack();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the field to a local so the bindings can still be cleared through it after
        // this.target is set to null.
        HeartDetectorActivity target = this.target;
        // A second unbind call throws instead of passing silently, because every view field has
        // already been nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.titleFangZhengTextView = null;
        target.proImageView = null;
        target.guideImageView = null;
        target.guideTextView = null;
        target.heartRateTextView = null;
        target.playProgressBar = null;
        target.heartClipImageView = null;
        target.detectHeartLayout = null;
        target.hbDetectorView = null;
        target.heartbeatImageView = null;
        target.tipTextSwitcher = null;
        target.cardiopulmonaryChartView = null;
        target.maxHbrTextView = null;
        target.minHbrTextView = null;
        target.avgHbrTextView = null;
        target.whiteTitleRelativeLayout = null;
        target.bottomRelativeLayout = null;
        target.staticDynamicCurveChart = null;
        target.dynamicCurveChart = null;
        target.scrollView = null;
        target.debugTextView = null;
        target.levelTextView = null;
        target.advTextView = null;
        target.topResultRelativeLayout = null;
        target.scoreHeartRelativeLayout = null;
        target.textRelativeLayout = null;
        // Removing each listener drops the view's reference to the anonymous listener, which
        // captures the activity; the field is then nulled so this binding holds no view either.
        rlBottomView.setOnClickListener(null);
        rlBottomView = null;
        resultTipView.setOnClickListener(null);
        resultTipView = null;
        restartView.setOnClickListener(null);
        restartView = null;
        backView.setOnClickListener(null);
        backView = null;
        resultBackView.setOnClickListener(null);
        resultBackView = null;
    }
}
