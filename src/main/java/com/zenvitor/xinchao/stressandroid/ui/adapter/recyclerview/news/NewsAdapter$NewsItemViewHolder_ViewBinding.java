/*
 * Links the text, image and marker views of a NewsAdapter row holder to its layout, and clears
 * them again on a one-time unbind. Each lookup fails at construction if its id is absent, so every
 * row layout must contain all five views.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview.news;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvitor.xinchao.stressandroid.R;

public class NewsAdapter$NewsItemViewHolder_ViewBinding implements Unbinder {
  private NewsAdapter.NewsItemViewHolder target;

  @UiThread
  public NewsAdapter$NewsItemViewHolder_ViewBinding(NewsAdapter.NewsItemViewHolder target,
      View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.tv_news_title, "field 'titleTextView'", TextView.class);
    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.tv_news_detail, "field 'contentTextView'", TextView.class);
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.tv_news_time, "field 'timeTextView'", TextView.class);
    // Looked up and cast as a plain ImageView.
    target.iconSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.sdv_new_icon, "field 'iconSimpleDraweeView'", ImageView.class);
    // Kept as a plain View; only its presence is checked and no type cast is made.
    target.red_point = Utils.findRequiredView(source, R.id.view_red_point, "field 'red_point'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsAdapter.NewsItemViewHolder target = this.target;
    // Fails on a second unbind, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.contentTextView = null;
    target.timeTextView = null;
    target.iconSimpleDraweeView = null;
    target.red_point = null;
  }
}
