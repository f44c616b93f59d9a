/*
 * Binds the fragment's list view by id from the source view and clears that field in unbind, which
 * throws if called a second time. The lookup throws an exception if the layout lacks a
 * RecyclerView with that id.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvitor.xinchao.stressandroid.R;

public class IntegralHistoryFragment_ViewBinding implements Unbinder {
  private IntegralHistoryFragment target;

  @UiThread
  public IntegralHistoryFragment_ViewBinding(IntegralHistoryFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_integral_his, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
