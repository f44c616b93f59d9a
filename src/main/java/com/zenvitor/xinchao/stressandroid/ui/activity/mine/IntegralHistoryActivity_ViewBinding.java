/*
 * Binds the history screen's six view fields and three click handlers, and releases them in
 * unbind. The one-argument constructor uses the activity window's decor view as the search root.
 * The back icon calls goBack, while both header layouts call selectItem with the clicked view, so
 * selectItem tells them apart by id.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvitor.xinchao.stressandroid.R;
import com.shuhao.uiimageview.UIImageView;

public class IntegralHistoryActivity_ViewBinding implements Unbinder {
  private IntegralHistoryActivity target;

  private View backView;

  private View leftView;

  private View rightView;

  @UiThread
  public IntegralHistoryActivity_ViewBinding(IntegralHistoryActivity target) {
    // Searching from the decor view lets the lookups reach every view in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralHistoryActivity_ViewBinding(final IntegralHistoryActivity target, View source) {
    this.target = target;

    View view;
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTextView'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'viewPager'", ViewPager.class);
    target.leftTriImageView = Utils.findRequiredViewAsType(source, R.id.iv_left_tri, "field 'leftTriImageView'", UIImageView.class);
    target.rightTriImageView = Utils.findRequiredViewAsType(source, R.id.iv_right_tri, "field 'rightTriImageView'", UIImageView.class);
    target.leftTextView = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'leftTextView'", TextView.class);
    target.rightTextView = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'rightTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'goBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_left, "method 'selectItem'");
    leftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed through because selectItem switches on its id.
        target.selectItem(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_right, "method 'selectItem'");
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectItem(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralHistoryActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.viewPager = null;
    target.leftTriImageView = null;
    target.rightTriImageView = null;
    target.leftTextView = null;
    target.rightTextView = null;

    // Detaching the listeners drops their references to the activity.
    backView.setOnClickListener(null);
    backView = null;
    leftView.setOnClickListener(null);
    leftView = null;
    rightView.setOnClickListener(null);
    rightView = null;
  }
}
