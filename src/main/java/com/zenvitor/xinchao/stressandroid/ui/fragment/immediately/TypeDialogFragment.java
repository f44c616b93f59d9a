/*
 * Shows a full-screen dialog with a picture, a message, confirm and cancel labels and an optional
 * close icon, and reports taps to a TypeDialogListener. setArguments copies the texts, the picture
 * and the close flag out of the bundle. onCreateDialog builds the window and binds the views and
 * clicks, and onResume writes the stored values into the views. Confirm and cancel taps only
 * notify the listener; the close icon dismisses the dialog first.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.immediately;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvitor.xcuilibrary.dialog.BaseDialogFragment;
import com.zenvitor.xinchao.stressandroid.R;
import com.shuhao.uiimageview.UIImageView;

import java.util.Objects;

public class TypeDialogFragment extends BaseDialogFragment {

  /**
   * These are copied from the arguments in setArguments, and are null for any key the bundle
   * lacks.
   */
  private String cancelText, sureText, contentText;

  private int picRes;

  /**
   * Defaults to true when ISSHOW is absent.
   */
  private boolean showClose;

  private TypeDialogListener listener;

  @BindView(R.id.tv_content)
  TextView contentTextView;

  @BindView(R.id.tv_sure)
  TextView sureTextView;

  @BindView(R.id.tv_cancel)
  TextView cancelTextView;

  @BindView(R.id.iv_title)
  UIImageView imageView;

  @BindView(R.id.img_dialog_close)
  UIImageView closeImageView;

  private Dialog dialog;

  /**
   * Taps on rl_dialog and rl_show are handled with no action.
   */
  @OnClick({R.id.rl_dialog}) void dismissLayout() {
  }

  @OnClick({R.id.rl_show}) void clickNone() {
  }

  @OnClick(R.id.img_dialog_close)
  void close() {
    // Dismissing with state loss allowed lets the close work even after the host has saved its
    // state. closeListener is then called if it is set.
    dismissAllowingStateLoss();
    if (closeListener != null)
      closeListener.onClose();
  }

  @Override public void setArguments(@Nullable Bundle args) {
    super.setArguments(args);
    // The bundle must not be null. A null bundle makes requireNonNull throw NullPointerException
    // after the base call has stored it.
    this.contentText = Objects.requireNonNull(args).getString("CONTENT");
    this.sureText = Objects.requireNonNull(args).getString("SURE");
    this.cancelText = Objects.requireNonNull(args).getString("CANCEL");
    this.showClose = Objects.requireNonNull(args).getBoolean("ISSHOW", true);
    // Falls back to no_living_error when PIC is absent.
    this.picRes = Objects.requireNonNull(args).getInt("PIC", R.mipmap.no_living_error);
  }

  @NonNull @Override public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
    // The base result is not used. A new Dialog is built here with its own theme and layout.
    super.onCreateDialog(savedInstanceState);
    dialog = new Dialog(Objects.requireNonNull(getActivity()), R.style.Theme_AppCompat_Dialog);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setContentView(R.layout.dialog_type);
    dialog.setCanceledOnTouchOutside(false);
    Window win = dialog.getWindow();
    // Without a window, the dialog is returned before its views and clicks are bound.
    if (win == null) {
      return dialog;
    }
    // The system-bar flag needs API 21 and the translucent-status flag needs API 19, so each call
    // is guarded by its version.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      win.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      win.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }
    WindowManager.LayoutParams params = Objects.requireNonNull(win).getAttributes();
    // The window fills the screen and gets a transparent background, so only the layout's own
    // content shows.
    params.width = WindowManager.LayoutParams.MATCH_PARENT;
    params.height = WindowManager.LayoutParams.MATCH_PARENT;
    win.setAttributes(params);
    win.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
    // Binding must come before bindClicks, which uses the bound text views.
    ButterKnife.bind(this, dialog);
    bindClicks();
    return dialog;
  }

  /**
   * Runs in onResume, after binding, so every resume applies the stored values again. A hidden
   * close icon is INVISIBLE, so it still takes up its space.
   */
  private void updateViews() {
    contentTextView.setText(contentText);
    cancelTextView.setText(cancelText);
    sureTextView.setText(sureText);
    closeImageView.setVisibility(showClose ? View.VISIBLE : View.INVISIBLE);
    imageView.setBackgroundResource(picRes);
  }

  private void bindClicks() {
    // These are plain listeners, not @OnClick handlers, so these taps are not debounced.
    cancelTextView.setOnClickListener(this::onCancelClicked);

    sureTextView.setOnClickListener(this::onSureClicked);
  }

  private void onCancelClicked(View view) {
    if (listener != null)
      listener.onCancelClick();
  }

  private void onSureClicked(View view) {
    if (listener != null)
      listener.onSureClick();
  }

  /**
   * With no listener set, cancel and confirm taps do nothing.
   */
  public void setTypeListener(TypeDialogListener listener) {
    this.listener = listener;
  }

  @Override public void onResume() {
    super.onResume();
    updateViews();
  }

  public interface TypeDialogListener {
    void onCancelClick();

    void onSureClick();
  }
}
