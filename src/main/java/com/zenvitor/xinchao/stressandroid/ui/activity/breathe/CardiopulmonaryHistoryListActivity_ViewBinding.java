/*
 * Butter Knife binding for the history list screen. The constructor fills the list, title and
 * empty-state view fields from the layout and routes back-button clicks through a debouncing
 * listener to goBack. unbind reverses both steps and throws if it runs twice. Every listed id must
 * exist in the layout with a matching type, or binding fails with an exception.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.breathe;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvitor.xinchao.stressandroid.R;
import com.shuhao.uiimageview.UIImageView;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class CardiopulmonaryHistoryListActivity_ViewBinding implements Unbinder {
  private CardiopulmonaryHistoryListActivity activity;
  private View backView;

  @UiThread
  public CardiopulmonaryHistoryListActivity_ViewBinding(CardiopulmonaryHistoryListActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public CardiopulmonaryHistoryListActivity_ViewBinding(CardiopulmonaryHistoryListActivity activity, View source) {
    this.activity = activity;
    // The field-name strings appear only in the error message raised when an id is missing or has
    // the wrong type.
    activity.stickyListHeadersListView = Utils.findRequiredViewAsType(source, R.id.list, "field 'stickyListHeadersListView'", StickyListHeadersListView.class);
    activity.titleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTextView'", TextView.class);
    activity.emptyTextView = Utils.findRequiredViewAsType(source, R.id.tv_empty_view, "field 'emptyTextView'", TextView.class);
    activity.emptyImageView = Utils.findRequiredViewAsType(source, R.id.iv_empty_view, "field 'emptyImageView'", UIImageView.class);
    View view = Utils.findRequiredView(source, R.id.iv_back, "method 'goBack'");
    backView = view;
    // The debouncing listener ignores a quick repeated tap, so finish is triggered only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.goBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CardiopulmonaryHistoryListActivity activity = this.activity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;
    activity.stickyListHeadersListView = null;
    activity.titleTextView = null;
    activity.emptyTextView = null;
    activity.emptyImageView = null;

    // The listener holds the activity passed to the constructor, so removing it releases that
    // reference from the back view.
    backView.setOnClickListener(null);
    backView = null;
  }
}
