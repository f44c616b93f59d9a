/*
 * Butter Knife binding for the report detail screen. The constructor looks up each view by id,
 * assigns it into the activity's package-private fields, and routes back-button clicks to goBack.
 * unbind nulls those fields and detaches the click listener. A missing id or a view of the wrong
 * type makes the lookup fail with an exception, so the layout must contain every listed id.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.breathe;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.zenvitor.xcuilibrary.view.observableScrollView.ObservableScrollView;
import com.zenvitor.xinchao.stressandroid.R;

public class CardiopulmonaryHistoryDetailActivity_ViewBinding implements Unbinder {
  private CardiopulmonaryHistoryDetailActivity activity;
  private View backView;

  @UiThread
  public CardiopulmonaryHistoryDetailActivity_ViewBinding(CardiopulmonaryHistoryDetailActivity activity) {
    // This form searches under the window's decor view, so binding has to happen after
    // setContentView has inflated the layout.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public CardiopulmonaryHistoryDetailActivity_ViewBinding(CardiopulmonaryHistoryDetailActivity activity, View source) {
    this.activity = activity;
    // Each string argument names the target field and is used only in the error message if the
    // lookup fails.
    activity.reportTimeTextView = Utils.findRequiredViewAsType(source, R.id.tv_report_time, "field 'reportTimeTextView'", TextView.class);
    activity.moodTextView = Utils.findRequiredViewAsType(source, R.id.tv_mood, "field 'moodTextView'", TextView.class);
    activity.ageTextView = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'ageTextView'", TextView.class);
    activity.sexSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.sdv_sex, "field 'sexSimpleDraweeView'", ImageView.class);
    activity.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_deep_breathe_result, "field 'viewPager'", ViewPager.class);
    activity.resultCommonTabLayout = Utils.findRequiredViewAsType(source, R.id.commonTabLayout_result, "field 'resultCommonTabLayout'", SlidingTabLayout.class);
    activity.observableScrollView = Utils.findRequiredViewAsType(source, R.id.sv_result, "field 'observableScrollView'", ObservableScrollView.class);
    activity.topCommonTabLayout = Utils.findRequiredViewAsType(source, R.id.commonTabLayout_top, "field 'topCommonTabLayout'", SlidingTabLayout.class);
    activity.topRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'topRelativeLayout'", RelativeLayout.class);
    View view = Utils.findRequiredView(source, R.id.iv_back, "method 'goBack'");
    backView = view;
    // The debouncing listener drops a rapid second tap, so goBack does not run twice from one
    // double-click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.goBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CardiopulmonaryHistoryDetailActivity activity = this.activity;
    // A second unbind finds the activity field already null and throws instead of silently doing
    // nothing.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;
    activity.reportTimeTextView = null;
    activity.moodTextView = null;
    activity.ageTextView = null;
    activity.sexSimpleDraweeView = null;
    activity.viewPager = null;
    activity.resultCommonTabLayout = null;
    activity.observableScrollView = null;
    activity.topCommonTabLayout = null;
    activity.topRelativeLayout = null;

    // The listener captured the activity through the constructor parameter, so clearing it is what
    // breaks the view's link back to the activity; nulling the field alone would not.
    backView.setOnClickListener(null);
    backView = null;
  }
}
