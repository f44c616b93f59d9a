/*
 * Binds an ImmQuestionActivity to its layout: the constructor finds each required view under a
 * root view, stores it in the activity's fields, and sends clicks from four views to the
 * activity's handlers. Those four clicked views are also kept in this binder's own fields so
 * unbind can detach their listeners later. unbind clears the activity fields and the listeners,
 * and it may run only once because a second call throws.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.immediately;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.ui.adapter.viewpager.ViewPagerFixed;
import com.shuhao.uiimageview.UIImageView;

public class ImmQuestionActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the bindings were already cleared.
   */
  private ImmQuestionActivity target;

  private View frontButtonView;

  private View nextButtonView;

  private View startView;

  private View backView;

  @UiThread
  public ImmQuestionActivity_ViewBinding(ImmQuestionActivity target) {
    // The window's decor view becomes the root, so every id is searched across the whole activity
    // layout, which must already be set as content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImmQuestionActivity_ViewBinding(final ImmQuestionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.layout_front_button, "field 'layoutFrontButton' and method 'onClick'");
    target.layoutFrontButton = Utils.castView(view, R.id.layout_front_button, "field 'layoutFrontButton'", UIImageView.class);
    frontButtonView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The front, next and start views all call the same onClick, which has to tell them apart
        // by the view passed in.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_next_button, "field 'layoutNextButton' and method 'onClick'");
    target.layoutNextButton = Utils.castView(view, R.id.layout_next_button, "field 'layoutNextButton'", UIImageView.class);
    nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.segmentTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_1, "field 'segmentTabLayout'", CommonTabLayout.class);
    target.immQuestionLayout = Utils.findRequiredView(source, R.id.layout_imm_question, "field 'immQuestionLayout'");
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_imm_question, "field 'viewPager'", ViewPagerFixed.class);
    target.bottomRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'bottomRelativeLayout'", RelativeLayout.class);
    target.titleFangZhengTextView = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'titleFangZhengTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_start_reduce_pressure, "field 'startTextView' and method 'onClick'");
    target.startTextView = Utils.castView(view, R.id.tv_start_reduce_pressure, "field 'startTextView'", TextView.class);
    startView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The back view gets a listener but is stored in no activity field, so backView is its only
    // reference here.
    view = Utils.findRequiredView(source, R.id.img_title_back, "method 'onClickBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ImmQuestionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutFrontButton = null;
    target.layoutNextButton = null;
    target.segmentTabLayout = null;
    target.immQuestionLayout = null;
    target.viewPager = null;
    target.bottomRelativeLayout = null;
    target.titleFangZhengTextView = null;
    target.startTextView = null;

    // Removing each listener drops the anonymous class that captures the activity, so the views no
    // longer hold onto it.
    frontButtonView.setOnClickListener(null);
    frontButtonView = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
    startView.setOnClickListener(null);
    startView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
