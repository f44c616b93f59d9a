/*
 * Wires MemberAvatarFragment's views from a layout source. It looks up the root layout, the avatar
 * image and the name field by id and stores them in the fragment. It attaches debounced click
 * listeners that forward to onClickRootView, onClickAvatar and onClickSave. bind must run once the
 * layout exists, and unbind nulls the three fields so the fragment keeps no view references.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvitor.xinchao.stressandroid.R;

public class MemberAvatarFragment$$ViewBinder<T extends MemberAvatarFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView reports a missing id as an error, and this description string names the
    // field and method in that message.
    view = finder.findRequiredView(source, R.id.root_view_avatar, "field 'rootViewAvatar' and method 'onClickRootView'");
    target.rootViewAvatar = finder.castView(view, R.id.root_view_avatar, "field 'rootViewAvatar'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRootView();
      }
    });
    view = finder.findRequiredView(source, R.id.dw_avatar_avatar, "field 'dwAvatar' and method 'onClickAvatar'");
    target.dwAvatar = finder.castView(view, R.id.dw_avatar_avatar, "field 'dwAvatar'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAvatar();
      }
    });
    target.etUserName = finder.castView(finder.findRequiredView(source, R.id.et_avatar_username, "field 'etUserName'"), R.id.et_avatar_username, "field 'etUserName'");
    // The save button is looked up only to attach its listener; no field holds it, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.tv_avatar_commit, "method 'onClickSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSave();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.rootViewAvatar = null;
    target.dwAvatar = null;
    target.etUserName = null;
  }
}
