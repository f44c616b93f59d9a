/*
 * Looks up the views of the topic screen layout, stores them into the activity's fields and routes
 * clicks on four of them to activity methods, using ButterKnife's lookup helpers. The constructor
 * does all lookups and listener wiring at once. unbind reverses that work by clearing every field
 * it set and detaching every listener it added. A second unbind call on the same instance fails.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.meditation;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvitor.xcuilibrary.view.LabelView;
import com.zenvitor.xinchao.stressandroid.R;
import com.shuhao.uiimageview.UIImageView;

public class Topic7DaysActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind runs; null marks that the bindings were already cleared.
   */
  private Topic7DaysActivity target;

  /**
   * Clickable views are kept only so unbind can later detach their listeners.
   */
  private View collectionView;

  private View playTypeView;

  private View timingView;

  private View backView;

  @UiThread
  public Topic7DaysActivity_ViewBinding(Topic7DaysActivity target) {
    // Uses the window's decor view as the search root, so every view in the activity's window can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Topic7DaysActivity_ViewBinding(final Topic7DaysActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent, and the quoted text names the field in that
    // error.
    target.simpleDraweeView = Utils.findRequiredViewAsType(source, R.id.sdv_topic, "field 'simpleDraweeView'", UIImageView.class);
    // One lookup serves both the field and the click handler, so the view is found once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.iv_topic_collection, "field 'collectImageView' and method 'setCollection'");
    target.collectImageView = Utils.castView(view, R.id.iv_topic_collection, "field 'collectImageView'", UIImageView.class);
    collectionView = view;
    // The anonymous listener captures the final target, so the activity stays reachable until the
    // listener is removed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setCollection();
      }
    });
    target.topicRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_days, "field 'topicRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_topic_play_type, "field 'modeImageView' and method 'setPlayType'");
    target.modeImageView = Utils.castView(view, R.id.iv_topic_play_type, "field 'modeImageView'", UIImageView.class);
    playTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setPlayType();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_topic_time, "field 'timeImageView' and method 'setTiming'");
    target.timeImageView = Utils.castView(view, R.id.iv_topic_time, "field 'timeImageView'", UIImageView.class);
    timingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setTiming();
      }
    });
    target.titleFangZhengTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleFangZhengTextView'", TextView.class);
    target.wordAlignTextView = Utils.findRequiredViewAsType(source, R.id.tv_topic_content, "field 'wordAlignTextView'", TextView.class);
    target.timingTextView = Utils.findRequiredViewAsType(source, R.id.tv_timing, "field 'timingTextView'", TextView.class);
    target.vipImageView = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'vipImageView'", UIImageView.class);
    target.labelView = Utils.findRequiredViewAsType(source, R.id.lv, "field 'labelView'", LabelView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.sv, "field 'scrollView'", ScrollView.class);
    // The back button has no field, only a click handler, so backView is its only reference here.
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
    Topic7DaysActivity target = this.target;
    // Reading target into a local before nulling it lets the fields below be cleared after the
    // state is marked cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.simpleDraweeView = null;
    target.collectImageView = null;
    target.topicRecyclerView = null;
    target.modeImageView = null;
    target.timeImageView = null;
    target.titleFangZhengTextView = null;
    target.wordAlignTextView = null;
    target.timingTextView = null;
    target.vipImageView = null;
    target.labelView = null;
    target.scrollView = null;

    // Removing the listeners drops their captured reference to the activity.
    collectionView.setOnClickListener(null);
    collectionView = null;
    playTypeView.setOnClickListener(null);
    playTypeView = null;
    timingView.setOnClickListener(null);
    timingView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
