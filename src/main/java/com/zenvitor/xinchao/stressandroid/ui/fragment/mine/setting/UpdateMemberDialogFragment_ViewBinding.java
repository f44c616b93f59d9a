/*
 * Connects UpdateMemberDialogFragment to its views. It sets the fragment's showLinearLayout field
 * and sends clicks on rl_dialog to dismissLayout. The fragment triggers it through
 * ButterKnife.bind(this, dialog), so source is the dialog's content. unbind removes the field and
 * the listener, and a second call throws.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.mine.setting;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvitor.xinchao.stressandroid.R;

public class UpdateMemberDialogFragment_ViewBinding implements Unbinder {
  private UpdateMemberDialogFragment target;

  private View dialogLayoutView;

  @UiThread
  public UpdateMemberDialogFragment_ViewBinding(final UpdateMemberDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a LinearLayout.
    target.showLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_dialog_pop_select_general_layout, "field 'showLinearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_dialog, "method 'dismissLayout'");
    dialogLayoutView = view;
    // The debounce drops rapid repeat taps, so dismissLayout runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dismissLayout();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateMemberDialogFragment target = this.target;
    // A second unbind call throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.showLinearLayout = null;

    dialogLayoutView.setOnClickListener(null);
    dialogLayoutView = null;
  }
}
