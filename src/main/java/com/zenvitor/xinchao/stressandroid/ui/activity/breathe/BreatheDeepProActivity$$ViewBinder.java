/*
 * Binds the breathing-test activity's layout views to its fields and click handlers. bind looks up
 * each view by resource id, stores it in the matching activity field, and attaches listeners for
 * the start, restart, history and back controls. unbind nulls the same fields afterwards.
 * findRequiredView fails with the quoted field or method description when the id is absent from
 * the inflated layout, so the field list, the ids and the activity's @Bind declarations have to
 * match one for one.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.breathe;

import android.view.View;

import butterknife.ButterKnife;

import com.zenvitor.xinchao.stressandroid.R;

public class BreatheDeepProActivity$$ViewBinder<T extends com.zenvitor.xinchao.stressandroid.ui.activity.breathe.BreatheDeepProActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text only appears in the error raised when the id cannot be found. It names what
    // the view was needed for.
    view = finder.findRequiredView(source, R.id.tv_title_title, "field 'tvTitleTitle'");
    target.tvTitleTitle = finder.castView(view, R.id.tv_title_title, "field 'tvTitleTitle'");
    view = finder.findRequiredView(source, R.id.tv_breathe_deep_pro_tips1, "field 'tvBreatheDeepProTips1'");
    target.tvBreatheDeepProTips1 = finder.castView(view, R.id.tv_breathe_deep_pro_tips1, "field 'tvBreatheDeepProTips1'");
    view = finder.findRequiredView(source, R.id.img_breathe_deep_pro_cover_top, "field 'imgBreatheDeepProCoverTop'");
    target.imgBreatheDeepProCoverTop = finder.castView(view, R.id.img_breathe_deep_pro_cover_top, "field 'imgBreatheDeepProCoverTop'");
    view = finder.findRequiredView(source, R.id.img_breathe_deep_pro_cover_bottom, "field 'imgBreatheDeepProCoverBottom'");
    target.imgBreatheDeepProCoverBottom = finder.castView(view, R.id.img_breathe_deep_pro_cover_bottom, "field 'imgBreatheDeepProCoverBottom'");
    view = finder.findRequiredView(source, R.id.tv_breathe_deep_pro_tips2, "field 'tvBreatheDeepProTips2'");
    target.tvBreatheDeepProTips2 = finder.castView(view, R.id.tv_breathe_deep_pro_tips2, "field 'tvBreatheDeepProTips2'");
    // This view is both stored in a field and wired to a method, so its description lists both
    // uses for a clearer lookup error.
    view = finder.findRequiredView(source, R.id.tv_breathe_deep_pro_start, "field 'tvBreatheDeepProStart' and method 'onClickStart'");
    target.tvBreatheDeepProStart = finder.castView(view, R.id.tv_breathe_deep_pro_start, "field 'tvBreatheDeepProStart'");
    // ButterKnife's debouncing listener swallows a repeated click that arrives before the first
    // one has been handled. A fast double tap therefore calls onClickStart once rather than twice.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View v
      ) {
        target.onClickStart();
      }
    });
    view = finder.findRequiredView(source, R.id.img_breathe_deep_pro_main, "field 'imgBreatheDeepProMain'");
    target.imgBreatheDeepProMain = finder.castView(view, R.id.img_breathe_deep_pro_main, "field 'imgBreatheDeepProMain'");
    view = finder.findRequiredView(source, R.id.img_breathe_deep_pro_rate, "field 'imgBreatheDeepProRate'");
    target.imgBreatheDeepProRate = finder.castView(view, R.id.img_breathe_deep_pro_rate, "field 'imgBreatheDeepProRate'");
    view = finder.findRequiredView(source, R.id.layout_detector_cycle, "field 'layoutDetectorCycle'");
    target.layoutDetectorCycle = finder.castView(view, R.id.layout_detector_cycle, "field 'layoutDetectorCycle'");
    view = finder.findRequiredView(source, R.id.dv_breathe_pro, "field 'detectorView'");
    target.detectorView = finder.castView(view, R.id.dv_breathe_pro, "field 'detectorView'");
    view = finder.findRequiredView(source, R.id.cp_breathe_deep_pro_check_finger, "field 'cpProgress'");
    target.cpProgress = finder.castView(view, R.id.cp_breathe_deep_pro_check_finger, "field 'cpProgress'");
    view = finder.findRequiredView(source, R.id.cp_breathe_deep, "field 'cpBreatheDeep'");
    target.cpBreatheDeep = finder.castView(view, R.id.cp_breathe_deep, "field 'cpBreatheDeep'");
    // The restart icon and the running title both route to onClickRestart, so tapping either one
    // resets the screen.
    view = finder.findRequiredView(source, R.id.img_breath_deep_restart, "field 'imgRestart' and method 'onClickRestart'");
    target.imgRestart = finder.castView(view, R.id.img_breath_deep_restart, "field 'imgRestart'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View v
      ) {
        target.onClickRestart();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_deep_breathe_timer_bits, "field 'tvDeepBreatheTimerBits'");
    target.tvDeepBreatheTimerBits = finder.castView(view, R.id.tv_deep_breathe_timer_bits, "field 'tvDeepBreatheTimerBits'");
    view = finder.findRequiredView(source, R.id.tv_deep_breathe_timer_ten, "field 'tvDeepBreatheTimerTen'");
    target.tvDeepBreatheTimerTen = finder.castView(view, R.id.tv_deep_breathe_timer_ten, "field 'tvDeepBreatheTimerTen'");
    // This is the second view bound to onClickRestart. It also keeps its own field because the
    // activity changes its text and visibility during a run.
    view = finder.findRequiredView(source, R.id.tv_deep_breathe_run_title, "field 'tvDeepBreatheRunTitle' and method 'onClickRestart'");
    target.tvDeepBreatheRunTitle = finder.castView(view, R.id.tv_deep_breathe_run_title, "field 'tvDeepBreatheRunTitle'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View v
      ) {
        target.onClickRestart();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_deep_breathe_timer, "field 'layoutTimer'");
    target.layoutTimer = finder.castView(view, R.id.ll_deep_breathe_timer, "field 'layoutTimer'");
    view = finder.findRequiredView(source, R.id.img_char_title, "field 'imgCharTitle'");
    target.imgCharTitle = finder.castView(view, R.id.img_char_title, "field 'imgCharTitle'");
    view = finder.findRequiredView(source, R.id.img_cycle_bg, "field 'imgCycleBg'");
    target.imgCycleBg = finder.castView(view, R.id.img_cycle_bg, "field 'imgCycleBg'");
    view = finder.findRequiredView(source, R.id.tv_hbr, "field 'tvHbr'");
    target.tvHbr = finder.castView(view, R.id.tv_hbr, "field 'tvHbr'");
    view = finder.findRequiredView(source, R.id.tv_hbr2s, "field 'tvHbr2s'");
    target.tvHbr2s = finder.castView(view, R.id.tv_hbr2s, "field 'tvHbr2s'");
    view = finder.findRequiredView(source, R.id.tv_hbr_offeset, "field 'tvHbrOffeset'");
    target.tvHbrOffeset = finder.castView(view, R.id.tv_hbr_offeset, "field 'tvHbrOffeset'");
    view = finder.findRequiredView(source, R.id.layout_time, "field 'layoutCharTime'");
    target.layoutCharTime = finder.castView(view, R.id.layout_time, "field 'layoutCharTime'");
    view = finder.findRequiredView(source, R.id.switch_anim, "field 'swAnim'");
    target.swAnim = finder.castView(view, R.id.switch_anim, "field 'swAnim'");
    view = finder.findRequiredView(source, R.id.char_hbr, "field 'charHbr'");
    target.charHbr = finder.castView(view, R.id.char_hbr, "field 'charHbr'");
    // History and back are bound to methods only. The activity has no fields for these views, so
    // unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.tv_deep_pro_history, "method 'onClickHistory'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View v
      ) {
        target.onClickHistory();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_back, "method 'onClickBack'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View v
      ) {
        target.onClickBack();
      }
    });
  }

  /**
   * Clears every field that bind assigned, in the same order. The click listeners stay attached to
   * the views themselves, so this only drops the activity's references to those views.
   */
  @Override
  public void unbind(T target) {
    target.tvTitleTitle = null;
    target.tvBreatheDeepProTips1 = null;
    target.imgBreatheDeepProCoverTop = null;
    target.imgBreatheDeepProCoverBottom = null;
    target.tvBreatheDeepProTips2 = null;
    target.tvBreatheDeepProStart = null;
    target.imgBreatheDeepProMain = null;
    target.imgBreatheDeepProRate = null;
    target.layoutDetectorCycle = null;
    target.detectorView = null;
    target.cpProgress = null;
    target.cpBreatheDeep = null;
    target.imgRestart = null;
    target.tvDeepBreatheTimerBits = null;
    target.tvDeepBreatheTimerTen = null;
    target.tvDeepBreatheRunTitle = null;
    target.layoutTimer = null;
    target.imgCharTitle = null;
    target.imgCycleBg = null;
    target.tvHbr = null;
    target.tvHbr2s = null;
    target.tvHbrOffeset = null;
    target.layoutCharTime = null;
    target.swAnim = null;
    target.charHbr = null;
  }
}
