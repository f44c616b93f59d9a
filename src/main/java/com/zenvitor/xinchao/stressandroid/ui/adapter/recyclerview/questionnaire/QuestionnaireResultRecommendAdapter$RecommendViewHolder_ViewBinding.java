/*
 * Connects a RecommendViewHolder to the views inside one recommendation item. The constructor
 * looks up eight views by ID in the given source view and stores each in the matching holder
 * field, and unbind later clears them all. The constructor must run before the holder's fields are
 * read, and unbind may be called only once per binding.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview.questionnaire;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvitor.xcuilibrary.view.breathe_view.CornerColorView;
import com.zenvitor.xinchao.stressandroid.R;
import com.shuhao.uiimageview.UIImageView;

public class QuestionnaireResultRecommendAdapter$RecommendViewHolder_ViewBinding implements Unbinder {
  private QuestionnaireResultRecommendAdapter.RecommendViewHolder target;

  /**
   * Each lookup throws, naming the field, when the layout lacks that ID or the view there is not
   * of the requested class, so the item layout must supply all eight IDs with these view types.
   */
  @UiThread
  public QuestionnaireResultRecommendAdapter$RecommendViewHolder_ViewBinding(QuestionnaireResultRecommendAdapter.RecommendViewHolder target,
      View source) {
    this.target = target;

    target.bigTextView = Utils.findRequiredViewAsType(source, R.id.tv_big_title, "field 'bigTextView'", TextView.class);
    target.smallTextView = Utils.findRequiredViewAsType(source, R.id.tv_small_title, "field 'smallTextView'", TextView.class);
    target.labelTextView = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'labelTextView'", TextView.class);
    target.simpleDraweeView = Utils.findRequiredViewAsType(source, R.id.sdv_recommend_item, "field 'simpleDraweeView'", UIImageView.class);
    target.smallSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.sdv_recommend_small, "field 'smallSimpleDraweeView'", UIImageView.class);
    target.cornerColorView = Utils.findRequiredViewAsType(source, R.id.ccv_bg, "field 'cornerColorView'", CornerColorView.class);
    target.placeholderImageView = Utils.findRequiredViewAsType(source, R.id.iv_placeholder, "field 'placeholderImageView'", UIImageView.class);
    target.vipImageView = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'vipImageView'", UIImageView.class);
  }

  /**
   * The stored reference is set to null first, so a second call finds null and throws instead of
   * clearing again; after this the holder's view fields are null and must not be used.
   */
  @Override
  @CallSuper
  public void unbind() {
    QuestionnaireResultRecommendAdapter.RecommendViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bigTextView = null;
    target.smallTextView = null;
    target.labelTextView = null;
    target.simpleDraweeView = null;
    target.smallSimpleDraweeView = null;
    target.cornerColorView = null;
    target.placeholderImageView = null;
    target.vipImageView = null;
  }
}
