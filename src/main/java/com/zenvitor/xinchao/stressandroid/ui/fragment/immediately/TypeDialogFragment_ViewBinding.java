/*
 * Binds TypeDialogFragment's views and its three @OnClick handlers to a view tree, and undoes this
 * on unbind. The close icon view is both the closeImageView field and the target of the close
 * click. A second unbind throws IllegalStateException.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.immediately;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvitor.xinchao.stressandroid.R;
import com.shuhao.uiimageview.UIImageView;

public class TypeDialogFragment_ViewBinding implements Unbinder {
  private TypeDialogFragment target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View closeView;

  private View dialogLayoutView;

  private View showLayoutView;

  @UiThread
  public TypeDialogFragment_ViewBinding(final TypeDialogFragment target, View source) {
    this.target = target;

    View view;
    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'contentTextView'", TextView.class);
    target.sureTextView = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'sureTextView'", TextView.class);
    target.cancelTextView = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'cancelTextView'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'imageView'", UIImageView.class);
    // The view is found once and then cast, so the same view fills the field and carries the close
    // listener.
    view = Utils.findRequiredView(source, R.id.img_dialog_close, "field 'closeImageView' and method 'close'");
    target.closeImageView = Utils.castView(view, R.id.img_dialog_close, "field 'closeImageView'", UIImageView.class);
    closeView = view;
    // Debounced, and passes the tap to close, which dismisses the dialog and then calls
    // closeListener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dialog, "method 'dismissLayout'");
    dialogLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dismissLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_show, "method 'clickNone'");
    showLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickNone();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentTextView = null;
    target.sureTextView = null;
    target.cancelTextView = null;
    target.imageView = null;
    target.closeImageView = null;

    // Each listener is cleared before its view is released, so the view no longer refers to the
    // fragment.
    closeView.setOnClickListener(null);
    closeView = null;
    dialogLayoutView.setOnClickListener(null);
    dialogLayoutView = null;
    showLayoutView.setOnClickListener(null);
    showLayoutView = null;
  }
}
