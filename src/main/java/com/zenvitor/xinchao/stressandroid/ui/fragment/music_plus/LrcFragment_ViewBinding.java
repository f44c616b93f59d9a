/*
 * Binds an LrcFragment to its layout and undoes that binding in unbind. The constructor fills the
 * fragment's lyric view and intro text view by id, and sends debounced clicks on the layout to
 * onClickLayout. unbind clears those fields and the click listener, and it may run only once per
 * binding.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.music_plus;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvitor.xcuilibrary.view.lrcView.LrcView2;
import com.zenvitor.xinchao.stressandroid.R;

public class LrcFragment_ViewBinding implements Unbinder {
  private LrcFragment target;

  private View view;

  @UiThread
  public LrcFragment_ViewBinding(final LrcFragment target, View source) {
    this.target = target;

    target.lrcView = Utils.findRequiredViewAsType(source, R.id.lrcView, "field 'lrcView'", LrcView2.class);
    target.introduceTextView = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'introduceTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll, "method 'onClickLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLayout();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LrcFragment target = this.target;
    // target is nulled on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lrcView = null;
    target.introduceTextView = null;

    view.setOnClickListener(null);
    view = null;
  }
}
