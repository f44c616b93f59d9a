/*
 * Connects ImageFragment's eight view fields to their ids in the given source view. It sets no
 * listeners, because the fragment adds its own click handling in initData. unbind sets every field
 * to null, and a second call throws. The fragment's code that runs after unbinding has to cope
 * with null views.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.music_plus;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvitor.xcuilibrary.view.RadiusCircleView;
import com.zenvitor.xinchao.stressandroid.R;
import com.shuhao.uiimageview.UIImageView;

public class ImageFragment_ViewBinding implements Unbinder {
  private ImageFragment target;

  @UiThread
  public ImageFragment_ViewBinding(ImageFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // field name is used in that error message.
    target.simpleDraweeView = Utils.findRequiredViewAsType(source, R.id.img_music_small, "field 'simpleDraweeView'", UIImageView.class);
    target.lrcTextSwitcher = Utils.findRequiredViewAsType(source, R.id.ts_lrc, "field 'lrcTextSwitcher'", TextSwitcher.class);
    target.showLinearLayout = Utils.findRequiredViewAsType(source, R.id.rl_show, "field 'showLinearLayout'", LinearLayout.class);
    target.uiImageView = Utils.findRequiredViewAsType(source, R.id.uiv, "field 'uiImageView'", UIImageView.class);
    target.bgImageView = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'bgImageView'", UIImageView.class);
    target.topRadiusCircleView = Utils.findRequiredViewAsType(source, R.id.rcv_top, "field 'topRadiusCircleView'", RadiusCircleView.class);
    target.middleRadiusCircleView = Utils.findRequiredViewAsType(source, R.id.rcv_middle, "field 'middleRadiusCircleView'", RadiusCircleView.class);
    target.bottomRadiusCircleView = Utils.findRequiredViewAsType(source, R.id.rcv_bottom, "field 'bottomRadiusCircleView'", RadiusCircleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageFragment target = this.target;
    // Clearing target first makes a repeated unbind fail here instead of setting the fields to
    // null again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.simpleDraweeView = null;
    target.lrcTextSwitcher = null;
    target.showLinearLayout = null;
    target.uiImageView = null;
    target.bgImageView = null;
    target.topRadiusCircleView = null;
    target.middleRadiusCircleView = null;
    target.bottomRadiusCircleView = null;
  }
}
