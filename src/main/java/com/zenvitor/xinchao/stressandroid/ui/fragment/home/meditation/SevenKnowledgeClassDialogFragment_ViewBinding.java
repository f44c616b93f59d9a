/*
 * Binds SevenKnowledgeClassDialogFragment's web view, panel and button from an inflated view to
 * its fields through ButterKnife. Taps on tv_know go to iknow and taps on rl_dialog go to
 * dismissLayout. The constructor does the lookups and listener setup, and unbind clears both and
 * may run only once.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.home.meditation;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.view.MyWebView;

public class SevenKnowledgeClassDialogFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind throws IllegalStateException.
   */
  private SevenKnowledgeClassDialogFragment target;

  private View knowView;

  private View dialogView;

  @UiThread
  public SevenKnowledgeClassDialogFragment_ViewBinding(final SevenKnowledgeClassDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.wv, "field 'webView'", MyWebView.class);
    target.knowledgeRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_knowledge, "field 'knowledgeRelativeLayout'", RelativeLayout.class);
    // tv_know is both a field and a click target, so one lookup serves both the cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_know, "field 'knowTextView' and method 'iknow'");
    target.knowTextView = Utils.castView(view, R.id.tv_know, "field 'knowTextView'", TextView.class);
    knowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on so iknow can tag it and hand it to the fragment's listener.
        target.iknow(p0);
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
  }

  @Override
  @CallSuper
  public void unbind() {
    SevenKnowledgeClassDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.knowledgeRelativeLayout = null;
    target.knowTextView = null;

    // Detaching the listeners drops the fragment references held by the anonymous handlers.
    knowView.setOnClickListener(null);
    knowView = null;
    dialogView.setOnClickListener(null);
    dialogView = null;
  }
}
