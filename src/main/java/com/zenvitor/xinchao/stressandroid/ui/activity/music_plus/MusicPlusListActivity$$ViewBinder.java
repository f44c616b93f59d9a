/*
 * Connects MusicPlusListActivity to its layout by looking up each required view by id, casting it
 * and storing it in the matching package-visible field of the activity. It also attaches click
 * listeners that forward taps on three views to the activity's onClickListMore,
 * onClickTagsListEmpty and onClickBack methods. bind must run after the activity's content view is
 * set, and unbind clears only the view fields, leaving the listeners on the views.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.music_plus;

import android.view.View;

import butterknife.ButterKnife;

import com.zenvitor.xinchao.stressandroid.R;

public class MusicPlusListActivity$$ViewBinder<T extends com.zenvitor.xinchao.stressandroid.ui.activity.music_plus.MusicPlusListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a layout missing the id fails at bind time; the quoted label
    // names the field or method in that failure message.
    view = finder.findRequiredView(source, R.id.tv_title_title, "field 'tvTitleTitle'");
    target.tvTitleTitle = finder.castView(view, R.id.tv_title_title, "field 'tvTitleTitle'");
    view = finder.findRequiredView(source, R.id.layout_general_title_bg, "field 'layoutGeneralTitleBg'");
    target.layoutGeneralTitleBg = finder.castView(view, R.id.layout_general_title_bg, "field 'layoutGeneralTitleBg'");
    // The list view with id rv_music_plus is stored in the field named rvBreatheDeep, so the field
    // name does not follow the id here.
    view = finder.findRequiredView(source, R.id.rv_music_plus, "field 'rvBreatheDeep'");
    target.rvBreatheDeep = finder.castView(view, R.id.rv_music_plus, "field 'rvBreatheDeep'");
    view = finder.findRequiredView(source, R.id.ptr_recyclerView, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.ptr_recyclerView, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.commonTabLayout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.commonTabLayout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.rv_music_plus_tag, "field 'rvTags'");
    target.rvTags = finder.castView(view, R.id.rv_music_plus_tag, "field 'rvTags'");
    view = finder.findRequiredView(source, R.id.layout_tags_rv, "field 'layoutTagsRv'");
    target.layoutTagsRv = finder.castView(view, R.id.layout_tags_rv, "field 'layoutTagsRv'");
    view = finder.findRequiredView(source, R.id.img_more, "field 'imgMore'");
    target.imgMore = finder.castView(view, R.id.img_more, "field 'imgMore'");
    view = finder.findRequiredView(source, R.id.vp, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.vp, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.layout_music_list_more, "method 'onClickListMore'");
    // The debouncing listener ignores a second click that arrives before it re-enables, on top of
    // the 600 ms check the activity's handler applies itself.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View v
        ) {
          target.onClickListMore();
        }
      });
    view = finder.findRequiredView(source, R.id.view_tags_rv_empty, "method 'onClickTagsListEmpty'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View v
        ) {
          target.onClickTagsListEmpty();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_title_back, "method 'onClickBack'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View v
        ) {
          target.onClickBack();
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the activity's references to the views; the click listeners set in
    // bind are not removed.
    target.tvTitleTitle = null;
    target.layoutGeneralTitleBg = null;
    target.rvBreatheDeep = null;
    target.refreshLayout = null;
    target.tabLayout = null;
    target.rvTags = null;
    target.layoutTagsRv = null;
    target.imgMore = null;
    target.viewPager = null;
  }
}
