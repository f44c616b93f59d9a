/*
 * Binds the attention list screen's title text, title background, recycler view and refresh layout
 * into the activity's fields. It also attaches click listeners that call onClickMore and
 * onClickBack on the activity. Each lookup uses findRequiredView, so a missing id fails the bind,
 * and the quoted field or method name appears in the error. unbind nulls the four fields but
 * leaves the two click listeners on their views.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.attention;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xcuilibrary.view.MyRecyclerView;
import com.zenvitor.xinchao.stressandroid.view.font.FangZhengTextView;
import com.zenvitor.xinchao.stressandroid.view.refresh.StressRefreshLayout;

public class AttentionListActivity$$ViewBinder<T extends AttentionListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The third argument only names the target in the failure message; the id alone decides which
    // view is found.
    view = finder.findRequiredView(source, R.id.tv_title_title, "field 'tvTitleTitle'");
    target.tvTitleTitle = finder.castView(view, R.id.tv_title_title, "field 'tvTitleTitle'");
    view = finder.findRequiredView(source, R.id.layout_general_title_bg, "field 'layoutGeneralTitleBg'");
    target.layoutGeneralTitleBg = finder.castView(view, R.id.layout_general_title_bg, "field 'layoutGeneralTitleBg'");
    view = finder.findRequiredView(source, R.id.rv_breathe_deep, "field 'rvBreatheDeep'");
    target.rvBreatheDeep = finder.castView(view, R.id.rv_breathe_deep, "field 'rvBreatheDeep'");
    view = finder.findRequiredView(source, R.id.ptr_recyclerView, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.ptr_recyclerView, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.layout_more, "method 'onClickMore'");
    // DebouncingOnClickListener drops clicks that come right after an earlier one, so a fast
    // double tap calls the target method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickMore();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_back, "method 'onClickBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickBack();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvTitleTitle = null;
    target.layoutGeneralTitleBg = null;
    target.rvBreatheDeep = null;
    target.refreshLayout = null;
  }
}
