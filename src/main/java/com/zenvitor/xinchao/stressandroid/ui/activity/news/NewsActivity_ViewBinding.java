/*
 * Wires a NewsActivity to its layout. The constructor looks up three required views by id and
 * stores them in the activity's fields. It also attaches debounced click listeners to the read-all
 * and back views, which call readAllNews and onClickBack. unbind reverses all of this exactly
 * once, clearing the fields and listeners; a second call throws.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.news;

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

public class NewsActivity_ViewBinding implements Unbinder {
  private NewsActivity activity;

  private View readAllView;
  private View backView;

  @UiThread
  public NewsActivity_ViewBinding(NewsActivity activity) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public NewsActivity_ViewBinding(final NewsActivity activity, View source) {
    this.activity = activity;

    // findRequiredViewAsType fails if the id is absent or the view has another type; the quoted
    // text names the field in that failure.
    activity.emptyImageView = Utils.findRequiredViewAsType(source, R.id.iv_empty_icon, "field 'emptyImageView'", UIImageView.class);
    activity.emptyTextView = Utils.findRequiredViewAsType(source, R.id.tv_empty_view, "field 'emptyTextView'", TextView.class);
    activity.newsRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'newsRecyclerView'", MyRecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_read_all, "method 'readAllNews'");
    readAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.readAllNews();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onClickBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onClickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling the stored activity before clearing anything makes any later unbind hit the check
    // above.
    this.activity = null;

    activity.emptyImageView = null;
    activity.emptyTextView = null;
    activity.newsRecyclerView = null;

    // Removing the listeners drops the references they hold to the activity.
    readAllView.setOnClickListener(null);
    readAllView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
