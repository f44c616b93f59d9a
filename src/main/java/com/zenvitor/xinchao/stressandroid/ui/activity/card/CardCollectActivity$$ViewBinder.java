/*
 * A ButterKnife view binder for CardCollectActivity. bind looks up each required view in the
 * source, casts it to the field's type and stores it on the target. It also attaches debounced
 * click listeners: the title back view calls onClickBack, and four share layouts all call
 * onClickShare with the clicked view. unbind clears only the stored view fields.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.card;

import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.view.font.FangZhengTextView;

public class CardCollectActivity$$ViewBinder<T extends CardCollectActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One lookup serves both the field and the click listener. The description names both uses, so
    // a missing view reports everything that depends on it.
    view = finder.findRequiredView(source, R.id.tv_title_back, "field 'tvTitleBack' and method 'onClickBack'");
    target.tvTitleBack = finder.castView(view, R.id.tv_title_back, "field 'tvTitleBack'");
    // The debouncing listener keeps a burst of taps from calling onClickBack several times before
    // the first call is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBack();
      }
    });
    target.tvTitleTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title_title, "field 'tvTitleTitle'"), R.id.tv_title_title, "field 'tvTitleTitle'");
    target.vpCard = finder.castView(finder.findRequiredView(source, R.id.vp_card, "field 'vpCard'"), R.id.vp_card, "field 'vpCard'");
    target.layoutCardParent = finder.castView(finder.findRequiredView(source, R.id.layout_card_parent, "field 'layoutCardParent'"), R.id.layout_card_parent, "field 'layoutCardParent'");
    target.imgFlyHeart = finder.castView(finder.findRequiredView(source, R.id.img_card_fly_heart, "field 'imgFlyHeart'"), R.id.img_card_fly_heart, "field 'imgFlyHeart'");
    // The share layouts are not kept as fields; only a listener is attached. Passing the clicked
    // view lets onClickShare tell the four apart by id.
    view = finder.findRequiredView(source, R.id.layout_card_wechat, "method 'onClickShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onClickShare(v);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_card_wechat_moment, "method 'onClickShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onClickShare(v);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_card_qq, "method 'onClickShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onClickShare(v);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_card_qzone, "method 'onClickShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onClickShare(v);
      }
    });
  }

  /**
   * Only the five view fields are cleared here; the click listeners set in bind stay attached to
   * their views.
   */
  @Override public void unbind(T target) {
    target.tvTitleBack = null;
    target.tvTitleTitle = null;
    target.vpCard = null;
    target.layoutCardParent = null;
    target.imgFlyHeart = null;
  }
}
