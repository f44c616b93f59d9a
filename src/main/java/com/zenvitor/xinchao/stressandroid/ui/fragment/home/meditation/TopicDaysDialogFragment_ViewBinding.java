/*
 * Connects TopicDaysDialogFragment to its inflated layout through ButterKnife. The constructor
 * finds the image, lyric and title views by id and assigns them to the fragment. It then sends
 * taps on iv_bottom_close, rl_dialog and rl_show to hideDialog, dismissLayout and clickNone.
 * unbind clears the fields and listeners and throws if it runs twice.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.home.meditation;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvitor.xcuilibrary.view.lrcView.LrcView;
import com.zenvitor.xinchao.stressandroid.R;
import com.shuhao.uiimageview.UIImageView;

public class TopicDaysDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a repeated unbind is caught.
   */
  private TopicDaysDialogFragment target;

  /**
   * Click-only views not stored on the fragment, kept here so unbind can detach their listeners.
   */
  private View closeView;

  private View dialogView;

  private View showView;

  @UiThread
  public TopicDaysDialogFragment_ViewBinding(final TopicDaysDialogFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws IllegalStateException naming the given field.
    target.simpleDraweeView = Utils.findRequiredViewAsType(source, R.id.sdv_topic, "field 'simpleDraweeView'", UIImageView.class);
    target.lrcView = Utils.findRequiredViewAsType(source, R.id.lrcView_topic, "field 'lrcView'", LrcView.class);
    target.tipTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_tip_title, "field 'tipTitleTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_bottom_close, "method 'hideDialog'");
    closeView = view;
    // Debouncing ignores further taps until the main thread has handled the current one, so a fast
    // double tap calls hideDialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dialog, "method 'dismissLayout'");
    dialogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dismissLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_show, "method 'clickNone'");
    showView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNone();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicDaysDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.simpleDraweeView = null;
    target.lrcView = null;
    target.tipTitleTextView = null;

    // Removing the listeners drops the fragment references held by the anonymous handlers.
    closeView.setOnClickListener(null);
    closeView = null;
    dialogView.setOnClickListener(null);
    dialogView = null;
    showView.setOnClickListener(null);
    showView = null;
  }
}
