/*
 * Binds IntegralSignInActivity to its layout. The constructor fills seventeen view fields on the
 * activity and attaches debouncing click listeners to six views, keeping each clicked view in a
 * private field so unbind can detach it. rl_vip_integral and rl_simple_integral both route to
 * getSignInIntegral and pass the clicked view. The others call jump2Vip, goBack, jump2Rule and
 * jump2Detail with no argument. unbind clears every field and listener and may run only once.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvitor.xcuilibrary.view.ProgressLine;
import com.zenvitor.xinchao.stressandroid.R;

public class IntegralSignInActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind, where null marks the bindings as already
     * released.
     */
    private IntegralSignInActivity activity;

    /**
     * These views carry click listeners and are kept so unbind can remove them. Each stays
     * non-null from construction until unbind.
     */
    private View vipSignInView;
    private View simpleSignInView;
    private View joinVipView;
    private View backView;
    private View ruleView;
    private View detailView;

    /**
     * Uses the activity window's decor view as the lookup root, so setContentView must have run
     * before this or every required lookup fails.
     */
    @UiThread
    public IntegralSignInActivity_ViewBinding(IntegralSignInActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public IntegralSignInActivity_ViewBinding(IntegralSignInActivity activity, View view) {
        this.activity = activity;

        // Each call finds the id and checks its type. The quoted text names the field in the
        // exception thrown when the view is missing or of another class.
        activity.integralRecyclerView = Utils.findRequiredViewAsType(view, R.id.rv_integral, "field 'integralRecyclerView'", RecyclerView.class);
        activity.titleTextView = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'titleTextView'", TextView.class);
        activity.progressLine = Utils.findRequiredViewAsType(view, R.id.pl, "field 'progressLine'", ProgressLine.class);
        activity.dayProgressLine = Utils.findRequiredViewAsType(view, R.id.pl_day, "field 'dayProgressLine'", ProgressLine.class);
        activity.taskRecyclerView = Utils.findRequiredViewAsType(view, R.id.rv_daily_task, "field 'taskRecyclerView'", RecyclerView.class);
        activity.giftRecyclerView = Utils.findRequiredViewAsType(view, R.id.rv_gifts, "field 'giftRecyclerView'", RecyclerView.class);
        activity.taskProRecyclerView = Utils.findRequiredViewAsType(view, R.id.rv_task_award, "field 'taskProRecyclerView'", RecyclerView.class);
        activity.integralTextView = Utils.findRequiredViewAsType(view, R.id.tv_integral, "field 'integralTextView'", TextView.class);
        activity.integralTextTextView = Utils.findRequiredViewAsType(view, R.id.tv_integral_text, "field 'integralTextTextView'", TextView.class);
        activity.progressTextView = Utils.findRequiredViewAsType(view, R.id.tv_progress_num, "field 'progressTextView'", TextView.class);
        activity.signInDaysTextView = Utils.findRequiredViewAsType(view, R.id.tv_sign_in_days, "field 'signInDaysTextView'", TextView.class);
        activity.integralOverdueStatusTextView = Utils.findRequiredViewAsType(view, R.id.tv_overdue_status, "field 'integralOverdueStatusTextView'", TextView.class);

        // boundView is reused for the three views that are both stored on the activity and
        // clickable. Each is found once, cast for its field, kept for unbind and then given a
        // listener.
        View boundView;
        boundView = Utils.findRequiredView(view, R.id.rl_vip_integral, "field 'vipSignInRelativeLayout' and method 'getSignInIntegral'");
        activity.vipSignInRelativeLayout = Utils.castView(boundView, R.id.rl_vip_integral, "field 'vipSignInRelativeLayout'",
                RelativeLayout.class);
        vipSignInView = boundView;
        // ButterKnife's debouncing listener ignores rapid repeat clicks, so a quick double tap
        // reaches the handler once.
        boundView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The tapped view is passed on so the shared getSignInIntegral handler can tell
                // the VIP layout from the plain one.
                activity.getSignInIntegral(v);
            }
        });

        // This is the second entry point to the same handler, bound in exactly the same way as
        // rl_vip_integral above.
        boundView = Utils.findRequiredView(view, R.id.rl_simple_integral, "field 'simpleSignInRelativeLayout' and method 'getSignInIntegral'");
        activity.simpleSignInRelativeLayout = Utils.castView(boundView, R.id.rl_simple_integral, "field 'simpleSignInRelativeLayout'",
                RelativeLayout.class);
        simpleSignInView = boundView;
        boundView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.getSignInIntegral(v);
            }
        });

        // rl_sign_in_day and ll_pro_task are only stored on the activity, and no listener is
        // attached to them.
        activity.daySignInRelativeLayout = Utils.findRequiredViewAsType(view, R.id.rl_sign_in_day, "field 'daySignInRelativeLayout'",
                RelativeLayout.class);
        // ll_join_vip_tip is stored as a LinearLayout and its click calls jump2Vip without passing
        // the view.
        boundView = Utils.findRequiredView(view, R.id.ll_join_vip_tip, "field 'joinVipLinearLayout' and method 'jump2Vip'");
        activity.joinVipLinearLayout = Utils.castView(boundView, R.id.ll_join_vip_tip, "field 'joinVipLinearLayout'",
                LinearLayout.class);
        joinVipView = boundView;
        boundView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.jump2Vip();
            }
        });

        activity.taskProLinearLayout = Utils.findRequiredViewAsType(view, R.id.ll_pro_task, "field 'taskProLinearLayout'",
                LinearLayout.class);

        // Click-only views have no field on the activity, so the private field here is their only
        // reference for unbind.
        backView = Utils.findRequiredView(view, R.id.iv_back, "method 'goBack'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.goBack();
            }
        });

        ruleView = Utils.findRequiredView(view, R.id.tv_rule, "method 'jump2Rule'");
        ruleView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.jump2Rule();
            }
        });

        // ll_integral is looked up as a plain View, because only its click, which calls
        // jump2Detail, is bound.
        detailView = Utils.findRequiredView(view, R.id.ll_integral, "method 'jump2Detail'");
        detailView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.jump2Detail();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // activity is nulled first, so a repeated unbind fails fast with IllegalStateException.
        IntegralSignInActivity target = activity;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        activity = null;

        // Nulling all seventeen activity fields drops the references to the old layout even if the
        // activity object lives on.
        target.integralRecyclerView = null;
        target.titleTextView = null;
        target.progressLine = null;
        target.dayProgressLine = null;
        target.taskRecyclerView = null;
        target.giftRecyclerView = null;
        target.taskProRecyclerView = null;
        target.integralTextView = null;
        target.integralTextTextView = null;
        target.progressTextView = null;
        target.signInDaysTextView = null;
        target.integralOverdueStatusTextView = null;
        target.vipSignInRelativeLayout = null;
        target.simpleSignInRelativeLayout = null;
        target.daySignInRelativeLayout = null;
        target.joinVipLinearLayout = null;
        target.taskProLinearLayout = null;

        // Each listener holds the constructor's activity parameter. Removing them stops a view
        // that outlives the binding from keeping the activity alive.
        vipSignInView.setOnClickListener(null);
        vipSignInView = null;
        simpleSignInView.setOnClickListener(null);
        simpleSignInView = null;
        joinVipView.setOnClickListener(null);
        joinVipView = null;
        backView.setOnClickListener(null);
        backView = null;
        ruleView.setOnClickListener(null);
        ruleView = null;
        detailView.setOnClickListener(null);
        detailView = null;
    }
}
