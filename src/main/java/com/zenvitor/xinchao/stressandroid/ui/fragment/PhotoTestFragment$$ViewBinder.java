/*
 * Binds PhotoTestFragment's views from the inflated layout. It looks up the list, the commit
 * button, its container, the scroll view and the page label by id and stores them in the fragment.
 * The commit button also gets a debounced listener that calls onClickCommit. unbind nulls all five
 * fields; the fragment calls it from onDestroyView.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenvitor.xinchao.stressandroid.R;

public class PhotoTestFragment$$ViewBinder<T extends PhotoTestFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.rvPhotoTest = finder.castView(finder.findRequiredView(source, R.id.rv_photo_test, "field 'rvPhotoTest'"), R.id.rv_photo_test, "field 'rvPhotoTest'");
    // The commit button is the only view here that gets both a field and a listener; the other
    // four are field-only.
    view = finder.findRequiredView(source, R.id.tv_photo_test_commit, "field 'tvPhotoTestCommit' and method 'onClickCommit'");
    target.tvPhotoTestCommit = finder.castView(view, R.id.tv_photo_test_commit, "field 'tvPhotoTestCommit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCommit();
      }
    });
    target.layoutPhotoTestCommit = finder.castView(finder.findRequiredView(source, R.id.layout_photo_test_commit, "field 'layoutPhotoTestCommit'"), R.id.layout_photo_test_commit, "field 'layoutPhotoTestCommit'");
    target.scrollView = finder.castView(finder.findRequiredView(source, R.id.scrollView_photo_test, "field 'scrollView'"), R.id.scrollView_photo_test, "field 'scrollView'");
    target.tvPage = finder.castView(finder.findRequiredView(source, R.id.tv_photo_test_page, "field 'tvPage'"), R.id.tv_photo_test_page, "field 'tvPage'");
  }

  @Override
  public void unbind(T target) {
    target.rvPhotoTest = null;
    target.tvPhotoTestCommit = null;
    target.layoutPhotoTestCommit = null;
    target.scrollView = null;
    target.tvPage = null;
  }
}
