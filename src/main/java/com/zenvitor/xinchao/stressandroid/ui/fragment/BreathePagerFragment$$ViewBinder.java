/*
 * Looks up tv_breath_title and img_breath_icon in the source and casts them into the fragment's
 * ColorAnimationTextView and DrawableAnimationImageView fields. unbind sets both back to null.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xcuilibrary.view.ColorAnimationTextView;
import com.zenvitor.xcuilibrary.view.DrawableAnimationImageView;

public class BreathePagerFragment$$ViewBinder<T extends BreathePagerFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Both lookups are required, so a layout missing either id fails the bind, naming the field in
    // the message.
    view = finder.findRequiredView(source, R.id.tv_breath_title, "field 'tvTitle'");
    target.tvTitle = finder.<ColorAnimationTextView>castView(view, R.id.tv_breath_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.img_breath_icon, "field 'imgIcon'");
    target.imgIcon = finder.<DrawableAnimationImageView>castView(view, R.id.img_breath_icon, "field 'imgIcon'");
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.imgIcon = null;
  }
}
