/*
 * Connects the member-profile screen's views to an UpdateMemberActivity's fields and click
 * handlers. The constructor looks up each view by id in a source view, casts it and stores it in
 * the activity. For five of those views it installs debounced click listeners that forward to
 * onClick or showAvatarPopup, and it keeps its own references to them. unbind may run only once;
 * afterwards the activity's view fields are null and every listener is removed.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvitor.xinchao.stressandroid.R;

public class UpdateMemberActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings are already released.
   */
  private UpdateMemberActivity target;

  /**
   * Clickable views are kept here so that unbind can detach their listeners.
   */
  private View webviewShareView;

  private View avatarView;

  private View sexLayoutView;

  private View birthdayLayoutView;

  /**
   * The back button has no activity field, so this is its only reference.
   */
  private View backView;

  /**
   * Uses the window's decor view as the lookup root, so it must run after the activity's content
   * view is set, or the required lookups fail.
   */
  @UiThread
  public UpdateMemberActivity_ViewBinding(UpdateMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateMemberActivity_ViewBinding(UpdateMemberActivity target, View source) {
    this.target = target;

    // Each findRequired call throws an IllegalStateException naming the quoted field when the id
    // is missing or the view has the wrong type, so the layout must contain every id bound here.
    target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_webview_share, "field 'tvWebviewSave' and method 'onClick'");
    target.tvWebviewSave = Utils.castView(view, R.id.tv_webview_share, "field 'tvWebviewSave'", TextView.class);
    webviewShareView = view;
    // The debounced listener filters out rapid repeated clicks and passes the clicked view on, so
    // the single onClick can tell its sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.dw_avatar_avatar, "field 'dwAvatarAvatar' and method 'showAvatarPopup'");
    target.dwAvatarAvatar = Utils.castView(view, R.id.dw_avatar_avatar, "field 'dwAvatarAvatar'", ImageView.class);
    avatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The avatar click ignores the clicked view and calls showAvatarPopup instead of onClick.
        target.showAvatarPopup();
      }
    });
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.etUpdateNickname = Utils.findRequiredViewAsType(source, R.id.et_update_nickname, "field 'etUpdateNickname'", EditText.class);
    target.tvSexText = Utils.findRequiredViewAsType(source, R.id.tv_sex_text, "field 'tvSexText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_sex, "field 'layoutSex' and method 'onClick'");
    target.layoutSex = Utils.castView(view, R.id.layout_sex, "field 'layoutSex'", RelativeLayout.class);
    sexLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvBirthdayText = Utils.findRequiredViewAsType(source, R.id.tv_birthday_text, "field 'tvBirthdayText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_birthday, "field 'layoutBirthday' and method 'onClick'");
    target.layoutBirthday = Utils.castView(view, R.id.layout_birthday, "field 'layoutBirthday'", RelativeLayout.class);
    birthdayLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvUpdateHtid = Utils.findRequiredViewAsType(source, R.id.tv_update_htid, "field 'tvUpdateHtid'", TextView.class);
    // The back button is bound only for its click.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateMemberActivity target = this.target;
    // The field is cleared before any other work, so a repeated call fails this check and throws
    // instead of touching views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleTitle = null;
    target.tvWebviewSave = null;
    target.dwAvatarAvatar = null;
    target.tvNickname = null;
    target.etUpdateNickname = null;
    target.tvSexText = null;
    target.layoutSex = null;
    target.tvBirthdayText = null;
    target.layoutBirthday = null;
    target.tvUpdateHtid = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the old
    // activity through the anonymous listeners.
    webviewShareView.setOnClickListener(null);
    webviewShareView = null;
    avatarView.setOnClickListener(null);
    avatarView = null;
    sexLayoutView.setOnClickListener(null);
    sexLayoutView = null;
    birthdayLayoutView.setOnClickListener(null);
    birthdayLayoutView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
