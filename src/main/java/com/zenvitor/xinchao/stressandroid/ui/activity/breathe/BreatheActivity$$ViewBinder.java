/*
 * Connects BreatheActivity's view fields and two click handlers to the views of an inflated
 * layout. bind looks up each view id through the finder, casts the view to the field's declared
 * type and stores it on the target. It then wires the feedback and news layouts to onClickFeedBack
 * and onClickNews. unbind later clears the twelve view fields so the activity no longer holds
 * those views.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.breathe;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenvitor.xinchao.stressandroid.R;

/**
 * T is bounded by BreatheActivity so that bind and unbind can write its package-visible view
 * fields and call its package-visible click methods directly.
 */
public class BreatheActivity$$ViewBinder<T extends com.zenvitor.xinchao.stressandroid.ui.activity.breathe.BreatheActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, which fails with an error naming the field or method given
   * in the description string when the id is absent from source, so a layout lacking any of these
   * ids is reported at bind time rather than leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.indicator_breathe_panel, "field 'indicatorBreathePanel'");
    target.indicatorBreathePanel = finder.castView(view, R.id.indicator_breathe_panel, "field 'indicatorBreathePanel'");
    view = finder.findRequiredView(source, R.id.indicator_breathe_cycle, "field 'indicatorBreatheCycle'");
    target.indicatorBreatheCycle = finder.castView(view, R.id.indicator_breathe_cycle, "field 'indicatorBreatheCycle'");
    view = finder.findRequiredView(source, R.id.img_breathe_panel_button_icon, "field 'imgBreathePanelButtonIcon'");
    target.imgBreathePanelButtonIcon = finder.castView(view, R.id.img_breathe_panel_button_icon, "field 'imgBreathePanelButtonIcon'");
    view = finder.findRequiredView(source, R.id.layout_panel_button, "field 'layoutPanelButton'");
    target.layoutPanelButton = finder.castView(view, R.id.layout_panel_button, "field 'layoutPanelButton'");
    view = finder.findRequiredView(source, R.id.vp_breathe, "field 'pagerBreathe'");
    target.pagerBreathe = finder.castView(view, R.id.vp_breathe, "field 'pagerBreathe'");
    view = finder.findRequiredView(source, R.id.layout_breath, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, R.id.layout_breath, "field 'relativeLayout'");
    view = finder.findRequiredView(source, R.id.tv_timer_breathe, "field 'tvTimerBreathe'");
    target.tvTimerBreathe = finder.castView(view, R.id.tv_timer_breathe, "field 'tvTimerBreathe'");
    view = finder.findRequiredView(source, R.id.progress_breathe, "field 'progressBreathe'");
    target.progressBreathe = finder.castView(view, R.id.progress_breathe, "field 'progressBreathe'");
    view = finder.findRequiredView(source, R.id.layout_panel, "field 'layoutPanel'");
    target.layoutPanel = finder.castView(view, R.id.layout_panel, "field 'layoutPanel'");
    view = finder.findRequiredView(source, R.id.dragView, "field 'layoutDrag'");
    target.layoutDrag = finder.castView(view, R.id.dragView, "field 'layoutDrag'");
    view = finder.findRequiredView(source, R.id.tv_test, "field 'tvTest'");
    target.tvTest = finder.castView(view, R.id.tv_test, "field 'tvTest'");
    view = finder.findRequiredView(source, R.id.pager_breathe_bottom, "field 'pagerBottom'");
    target.pagerBottom = finder.castView(view, R.id.pager_breathe_bottom, "field 'pagerBottom'");
    // The feedback and news layouts get no field; the looked-up view is used only to attach a
    // listener that forwards the click to the activity.
    view = finder.findRequiredView(source, R.id.layout_breathe_feedback, "method 'onClickFeedBack'");
    // DebouncingOnClickListener suppresses a click that follows too closely on an earlier one, so
    // a rapid double tap reaches onClickFeedBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClickFeedBack();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_breathe_news, "method 'onClickNews'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClickNews();
      }
    });
  }

  /**
   * Only the twelve bound fields are nulled; the click listeners set in bind stay attached to
   * their views.
   */
  @Override public void unbind(T target) {
    target.indicatorBreathePanel = null;
    target.indicatorBreatheCycle = null;
    target.imgBreathePanelButtonIcon = null;
    target.layoutPanelButton = null;
    target.pagerBreathe = null;
    target.relativeLayout = null;
    target.tvTimerBreathe = null;
    target.progressBreathe = null;
    target.layoutPanel = null;
    target.layoutDrag = null;
    target.tvTest = null;
    target.pagerBottom = null;
  }
}
