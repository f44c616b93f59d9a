/*
 * Connects ThirdPartDialogFragment to its views by id. The constructor finds the content text and
 * four clickable views, and sends their clicks to the fragment's dismissLayout, doNone and
 * selectPos methods. It keeps each clickable view in a field so that unbind can remove its
 * listener later. unbind may run once only: it clears the fragment's field and every listener set
 * here.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.mine.setting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvitor.xinchao.stressandroid.R;

public class ThirdPartDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call detects that it has already run.
   */
  private ThirdPartDialogFragment target;

  private View dialogLayoutView;

  private View showLayoutView;

  private View cancelView;

  private View sureView;

  @UiThread
  public ThirdPartDialogFragment_ViewBinding(final ThirdPartDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if tv_content is missing or is not a TextView. The quoted
    // field name appears in that error message.
    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'contentTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_dialog, "method 'dismissLayout'");
    dialogLayoutView = view;
    // DebouncingOnClickListener ignores repeated rapid clicks, so a fast double tap on the
    // backdrop calls dismissLayout only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dismissLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_show, "method 'doNone'");
    showLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doNone();
      }
    });
    // Cancel and sure both call selectPos and pass the clicked view, so the fragment must tell
    // them apart by that view.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'selectPos'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectPos(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'selectPos'");
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectPos(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ThirdPartDialogFragment target = this.target;
    // Unbinding twice throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentTextView = null;

    dialogLayoutView.setOnClickListener(null);
    dialogLayoutView = null;
    showLayoutView.setOnClickListener(null);
    showLayoutView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
