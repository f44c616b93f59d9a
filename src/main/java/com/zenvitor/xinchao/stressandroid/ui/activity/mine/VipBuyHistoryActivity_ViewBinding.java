/*
 * Binds VipBuyHistoryActivity's empty-state text and image, list and title fields through
 * ButterKnife. It routes the back button's clicks through a debouncing listener to goBack. unbind,
 * allowed once, clears those fields and detaches the back listener.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvitor.xcuilibrary.view.MyRecyclerView;
import com.zenvitor.xinchao.stressandroid.R;
import com.shuhao.uiimageview.UIImageView;

public class VipBuyHistoryActivity_ViewBinding implements Unbinder {
  private VipBuyHistoryActivity target;

  private View backView;

  @UiThread
  public VipBuyHistoryActivity_ViewBinding(VipBuyHistoryActivity target) {
    // The decor view is the lookup root, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipBuyHistoryActivity_ViewBinding(final VipBuyHistoryActivity target, View source) {
    this.target = target;

    View view;
    target.emptyTextView = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'emptyTextView'", TextView.class);
    target.vipImageView = Utils.findRequiredViewAsType(source, R.id.iv_vip_empty, "field 'vipImageView'", UIImageView.class);
    target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_buy, "field 'myRecyclerView'", MyRecyclerView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'textView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'goBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VipBuyHistoryActivity target = this.target;
    // Throws on a second call, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyTextView = null;
    target.vipImageView = null;
    target.myRecyclerView = null;
    target.textView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
