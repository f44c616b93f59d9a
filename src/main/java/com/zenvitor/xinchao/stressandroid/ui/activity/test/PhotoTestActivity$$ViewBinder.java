/*
 * Connects PhotoTestActivity to its layout. bind finds each required view by id, casts it to the
 * target field's type and assigns it, failing with the quoted description if an id is absent. The
 * back title view is stored in tvTitleBack and also gets a debouncing listener that calls
 * onClickBack, so rapid repeat taps trigger one call. unbind nulls all eight fields, while the
 * click listener stays on the view.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.test;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenvitor.xinchao.stressandroid.R;

// Generated code from Butter Knife. Do not modify!
public class PhotoTestActivity$$ViewBinder<T extends com.zenvitor.xinchao.stressandroid.ui.activity.test.PhotoTestActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One lookup serves both the field and the click handler, which is why the description names
    // both.
    view = finder.findRequiredView(source, R.id.tv_title_back, "field 'tvTitleBack' and method 'onClickBack'");
    target.tvTitleBack = finder.castView(view, R.id.tv_title_back, "field 'tvTitleBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_title, "field 'tvTitleTitle'");
    target.tvTitleTitle = finder.castView(view, R.id.tv_title_title, "field 'tvTitleTitle'");
    view = finder.findRequiredView(source, R.id.tv_webview_share, "field 'tvWebviewShare'");
    target.tvWebviewShare = finder.castView(view, R.id.tv_webview_share, "field 'tvWebviewShare'");
    view = finder.findRequiredView(source, R.id.photo_test_title, "field 'photoTestTitle'");
    target.photoTestTitle = finder.castView(view, R.id.photo_test_title, "field 'photoTestTitle'");
    // castView casts to the declared field type, so vp_photo_test must be a ViewPager in the
    // layout or binding fails here.
    view = finder.findRequiredView(source, R.id.vp_photo_test, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.vp_photo_test, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.img_photo_test_label, "field 'imgLabel'");
    target.imgLabel = finder.castView(view, R.id.img_photo_test_label, "field 'imgLabel'");
    view = finder.findRequiredView(source, R.id.tv_progress, "field 'tvProgress'");
    target.tvProgress = finder.castView(view, R.id.tv_progress, "field 'tvProgress'");
    view = finder.findRequiredView(source, R.id.progress_photo_test, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progress_photo_test, "field 'progressBar'");
  }

  @Override public void unbind(T target) {
    target.tvTitleBack = null;
    target.tvTitleTitle = null;
    target.tvWebviewShare = null;
    target.photoTestTitle = null;
    target.viewPager = null;
    target.imgLabel = null;
    target.tvProgress = null;
    target.progressBar = null;
  }
}
