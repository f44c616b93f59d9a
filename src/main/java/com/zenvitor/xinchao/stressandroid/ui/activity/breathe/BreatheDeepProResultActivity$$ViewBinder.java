/*
 * Connects the result activity's layout to its view fields and click handlers using ButterKnife.
 * bind resolves each id against the source through the Finder, casts the view to the field's
 * declared type and assigns it, then attaches debounced click listeners for back and share. unbind
 * later sets the same fields back to null. The fields must not be read before bind runs, nor after
 * unbind runs.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.breathe;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenvitor.xinchao.stressandroid.R;

/**
 * T is bounded by the activity type, so bind and unbind can assign the package-visible fields
 * directly on the target, and the same binder also accepts subclasses.
 */
public class BreatheDeepProResultActivity$$ViewBinder<T extends com.zenvitor.xinchao.stressandroid.ui.activity.breathe.BreatheDeepProResultActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when an id is missing from the layout, and the quoted string names the
   * field in that error. So a layout without any of these ids fails here, at bind time, instead of
   * leaving a null field to fail later.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup. Each lookup immediately replaces the previous
    // view, which has already been stored in its field.
    View view;
    view = finder.findRequiredView(source, R.id.progress_hbr, "field 'progressHbr'");
    target.progressHbr = finder.castView(view, R.id.progress_hbr, "field 'progressHbr'");
    view = finder.findRequiredView(source, R.id.tv_breathe_result_time, "field 'tvBreatheResultTime'");
    target.tvBreatheResultTime = finder.castView(view, R.id.tv_breathe_result_time, "field 'tvBreatheResultTime'");
    view = finder.findRequiredView(source, R.id.char_hbr, "field 'chartHbr'");
    target.chartHbr = finder.castView(view, R.id.char_hbr, "field 'chartHbr'");
    view = finder.findRequiredView(source, R.id.tv_breathe_result_hbr_begin, "field 'tvBreatheResultHbrBegin'");
    target.tvBreatheResultHbrBegin = finder.castView(view, R.id.tv_breathe_result_hbr_begin, "field 'tvBreatheResultHbrBegin'");
    view = finder.findRequiredView(source, R.id.tv_breathe_result_hbr_max, "field 'tvBreatheResultHbrMax'");
    target.tvBreatheResultHbrMax = finder.castView(view, R.id.tv_breathe_result_hbr_max, "field 'tvBreatheResultHbrMax'");
    view = finder.findRequiredView(source, R.id.tv_breathe_result_hbr_avg, "field 'tvBreatheResultHbrAvg'");
    target.tvBreatheResultHbrAvg = finder.castView(view, R.id.tv_breathe_result_hbr_avg, "field 'tvBreatheResultHbrAvg'");
    view = finder.findRequiredView(source, R.id.tv_breathe_result_hrv, "field 'tvBreatheResultHrv'");
    target.tvBreatheResultHrv = finder.castView(view, R.id.tv_breathe_result_hrv, "field 'tvBreatheResultHrv'");
    view = finder.findRequiredView(source, R.id.tv_breathe_result_rr, "field 'tvBreatheResultRr'");
    target.tvBreatheResultRr = finder.castView(view, R.id.tv_breathe_result_rr, "field 'tvBreatheResultRr'");
    view = finder.findRequiredView(source, R.id.progress_rr, "field 'progressRr'");
    target.progressRr = finder.castView(view, R.id.progress_rr, "field 'progressRr'");
    view = finder.findRequiredView(source, R.id.tv_breathe_result_rmssd, "field 'tvBreatheResultRmssd'");
    target.tvBreatheResultRmssd = finder.castView(view, R.id.tv_breathe_result_rmssd, "field 'tvBreatheResultRmssd'");
    view = finder.findRequiredView(source, R.id.progress_rmssd, "field 'progressRmssd'");
    target.progressRmssd = finder.castView(view, R.id.progress_rmssd, "field 'progressRmssd'");
    view = finder.findRequiredView(source, R.id.feature, "field 'feature'");
    target.feature = finder.castView(view, R.id.feature, "field 'feature'");
    view = finder.findRequiredView(source, R.id.tv_breathe_result_sex, "field 'tvBreatheResultSex'");
    target.tvBreatheResultSex = finder.castView(view, R.id.tv_breathe_result_sex, "field 'tvBreatheResultSex'");
    view = finder.findRequiredView(source, R.id.tv_breathe_result_age, "field 'tvBreatheResultAge'");
    target.tvBreatheResultAge = finder.castView(view, R.id.tv_breathe_result_age, "field 'tvBreatheResultAge'");
    view = finder.findRequiredView(source, R.id.tv_feature_tips, "field 'tvFeatureTips'");
    target.tvFeatureTips = finder.castView(view, R.id.tv_feature_tips, "field 'tvFeatureTips'");
    view = finder.findRequiredView(source, R.id.tv_coordetail_tips, "field 'tvCoordetailTips'");
    target.tvCoordetailTips = finder.castView(view, R.id.tv_coordetail_tips, "field 'tvCoordetailTips'");
    view = finder.findRequiredView(source, R.id.tv_hrvdetail_tips, "field 'tvHrvdetailTips'");
    target.tvHrvdetailTips = finder.castView(view, R.id.tv_hrvdetail_tips, "field 'tvHrvdetailTips'");
    view = finder.findRequiredView(source, R.id.tv_hbrdetail_tips, "field 'tvHbrdetailTips'");
    target.tvHbrdetailTips = finder.castView(view, R.id.tv_hbrdetail_tips, "field 'tvHbrdetailTips'");
    view = finder.findRequiredView(source, R.id.tv_score, "field 'tvScore'");
    target.tvScore = finder.castView(view, R.id.tv_score, "field 'tvScore'");
    view = finder.findRequiredView(source, R.id.img_choice_final, "field 'imgChoiceFinal'");
    target.imgChoiceFinal = finder.castView(view, R.id.img_choice_final, "field 'imgChoiceFinal'");
    view = finder.findRequiredView(source, R.id.img_mood, "field 'imgMood'");
    target.imgMood = finder.castView(view, R.id.img_mood, "field 'imgMood'");
    view = finder.findRequiredView(source, R.id.tv_mood, "field 'tvMood'");
    target.tvMood = finder.castView(view, R.id.tv_mood, "field 'tvMood'");
    view = finder.findRequiredView(source, R.id.chartBar, "field 'chartBar'");
    target.chartBar = finder.castView(view, R.id.chartBar, "field 'chartBar'");
    view = finder.findRequiredView(source, R.id.tv_title_title, "field 'tvTitleTitle'");
    target.tvTitleTitle = finder.castView(view, R.id.tv_title_title, "field 'tvTitleTitle'");
    // The target field is declared as a plain View, so no castView step is needed and the found
    // view is assigned as is.
    view = finder.findRequiredView(source, R.id.view_title_bg_color, "field 'viewTitleBgColor'");
    target.viewTitleBgColor = view;
    view = finder.findRequiredView(source, R.id.img_qrcode, "field 'qrCode'");
    target.qrCode = finder.castView(view, R.id.img_qrcode, "field 'qrCode'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    // The back and share handlers are not fields, so unbind does not touch them. Their listeners
    // stay on the views after unbind.
    view = finder.findRequiredView(source, R.id.tv_title_back, "method 'onClickBack'");
    // DebouncingOnClickListener only forwards to doClick while it is enabled. This keeps a burst
    // of taps from finishing the activity or opening several share dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_webview_share, "method 'onClickShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShare();
      }
    });
  }

  /**
   * Clears each of the fields that bind assigned so the views are no longer referenced through
   * them. Listeners set in bind are not removed.
   */
  @Override
  public void unbind(T target) {
    target.progressHbr = null;
    target.tvBreatheResultTime = null;
    target.chartHbr = null;
    target.tvBreatheResultHbrBegin = null;
    target.tvBreatheResultHbrMax = null;
    target.tvBreatheResultHbrAvg = null;
    target.tvBreatheResultHrv = null;
    target.tvBreatheResultRr = null;
    target.progressRr = null;
    target.tvBreatheResultRmssd = null;
    target.progressRmssd = null;
    target.feature = null;
    target.tvBreatheResultSex = null;
    target.tvBreatheResultAge = null;
    target.tvFeatureTips = null;
    target.tvCoordetailTips = null;
    target.tvHrvdetailTips = null;
    target.tvHbrdetailTips = null;
    target.tvScore = null;
    target.imgChoiceFinal = null;
    target.imgMood = null;
    target.tvMood = null;
    target.chartBar = null;
    target.tvTitleTitle = null;
    target.viewTitleBgColor = null;
    target.qrCode = null;
    target.scrollView = null;
  }
}
