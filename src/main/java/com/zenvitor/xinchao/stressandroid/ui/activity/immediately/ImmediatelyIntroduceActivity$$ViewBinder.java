/*
 * Wires ImmediatelyIntroduceActivity's back TextView, ViewPager and page indicator from the
 * inflated layout into the target's fields. Only the back view gets a debounced click listener,
 * which calls the target's no-argument onClick. unbind nulls all three fields.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.immediately;

import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.view.ColorAnimCirclePageIndicator;

public class ImmediatelyIntroduceActivity$$ViewBinder<T extends ImmediatelyIntroduceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The listener calls onClick() with no argument, matching the activity's handler, which takes
    // no View.
    view = finder.findRequiredView(source, R.id.tv_title_back, "field 'tvTitleBack' and method 'onClick'");
    target.tvTitleBack = finder.castView(view, R.id.tv_title_back, "field 'tvTitleBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    // The pager and the indicator are fields only and receive no listener.
    view = finder.findRequiredView(source, R.id.vp_imm_intro, "field 'vpImmIntro'");
    target.vpImmIntro = finder.castView(view, R.id.vp_imm_intro, "field 'vpImmIntro'");
    view = finder.findRequiredView(source, R.id.indicator_breathe_cycle, "field 'indicatorBreatheCycle'");
    target.indicatorBreatheCycle = finder.castView(view, R.id.indicator_breathe_cycle, "field 'indicatorBreatheCycle'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitleBack = null;
    target.vpImmIntro = null;
    target.indicatorBreatheCycle = null;
  }
}
