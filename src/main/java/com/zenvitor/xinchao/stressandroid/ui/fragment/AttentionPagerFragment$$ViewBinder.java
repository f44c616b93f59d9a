/*
 * Binds the layout's img_attention view into the fragment's imgAttention field, and unbind clears
 * that field again.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.zenvitor.xinchao.stressandroid.R;

public class AttentionPagerFragment$$ViewBinder<T extends AttentionPagerFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails the bind if img_attention is absent, and the quoted field name goes
    // into its message.
    view = finder.findRequiredView(source, R.id.img_attention, "field 'imgAttention'");
    target.imgAttention = finder.castView(view, R.id.img_attention, "field 'imgAttention'");
  }

  @Override public void unbind(T target) {
    target.imgAttention = null;
  }
}
