/*
 * Looks up each view the activity needs by id in the given source, casts it into the matching
 * field of the target, and wires a debounced click on textView10 to the target's onClick. unbind
 * clears the same five fields, so the activity stops holding references to the views.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xcuilibrary.view.CycleProgressBar;

public class TestActivity$$ViewBinder<T extends TestActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails when an id is absent, so every one of these ids must exist in the
    // source layout. The quoted field and method names appear only in that failure message.
    View view;
    view = finder.findRequiredView(source, R.id.textView10, "field 'textView10' and method 'onClick'");
    target.textView10 = finder.castView(view, R.id.textView10, "field 'textView10'");
    // The debouncing listener collapses rapid repeat taps into a single onClick call, so a double
    // tap does not start and then immediately stop the animation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.cprogress = finder.castView(finder.findRequiredView(source, R.id.cprogress, "field 'cprogress'"), R.id.cprogress, "field 'cprogress'");
    target.sb = finder.castView(finder.findRequiredView(source, R.id.sb, "field 'sb'"), R.id.sb, "field 'sb'");
    target.sw = finder.castView(finder.findRequiredView(source, R.id.sw_is_back, "field 'sw'"), R.id.sw_is_back, "field 'sw'");
    target.viewGroup = finder.castView(finder.findRequiredView(source, R.id.viewgroup_test_activity, "field 'viewGroup'"), R.id.viewgroup_test_activity, "field 'viewGroup'");
  }

  @Override
  public void unbind(T target) {
    target.textView10 = null;
    target.cprogress = null;
    target.sb = null;
    target.sw = null;
    target.viewGroup = null;
  }
}
