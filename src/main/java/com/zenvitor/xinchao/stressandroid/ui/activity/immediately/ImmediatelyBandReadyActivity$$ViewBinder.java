/*
 * Wires ImmediatelyBandReadyActivity's views from the inflated layout. The four step TextViews and
 * the three connector views are stored in the target's fields. The four steps and the start button
 * all send clicks to the target's single onClick(View), through DebouncingOnClickListener so that
 * rapid repeat taps are dropped. unbind nulls the seven stored fields; the start button has no
 * field, so it has nothing to clear.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.immediately;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenvitor.xinchao.stressandroid.R;

public class ImmediatelyBandReadyActivity$$ViewBinder<T extends ImmediatelyBandReadyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is used in the error raised when the id is missing from the layout,
    // and naming both the field and the method helps locate the binding.
    view = finder.findRequiredView(source, R.id.tv_jc, "field 'tvJc' and method 'onClick'");
    target.tvJc = finder.castView(view, R.id.tv_jc, "field 'tvJc'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_jm, "field 'tvJm' and method 'onClick'");
    target.tvJm = finder.castView(view, R.id.tv_jm, "field 'tvJm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_tj, "field 'tvTj' and method 'onClick'");
    target.tvTj = finder.castView(view, R.id.tv_tj, "field 'tvTj'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_tz, "field 'tvTz' and method 'onClick'");
    target.tvTz = finder.castView(view, R.id.tv_tz, "field 'tvTz'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The connector views only get their backgrounds changed, so they are kept as plain View
    // without a cast or a listener.
    view = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view1 = view;
    view = finder.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view2 = view;
    view = finder.findRequiredView(source, R.id.view3, "field 'view3'");
    target.view3 = view;
    // The start button is looked up only to attach the click; no field receives it.
    view = finder.findRequiredView(source, R.id.tv_imm_ready_start, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Releases the view references so the activity's fields no longer point at the old view tree.
    target.tvJc = null;
    target.tvJm = null;
    target.tvTj = null;
    target.tvTz = null;
    target.view1 = null;
    target.view2 = null;
    target.view3 = null;
  }
}
