/*
 * Binds MusicPlusActivity's views and click handlers to its layout. bind looks up each id in the
 * source, casts the view to the type of its field and stores it on the target. Where the activity
 * declares a click method, bind attaches a debouncing listener that forwards the click to that
 * method. unbind clears the same view fields, so it only makes sense after bind has run on that
 * target.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.music_plus;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenvitor.xinchao.stressandroid.R;

/**
 * The type parameter lets this binder also serve subclasses of MusicPlusActivity, because every
 * assignment goes through fields and methods of that base type.
 */
public class MusicPlusActivity$$ViewBinder<T extends MusicPlusActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups run in layout-declaration order, and each one is required. If any id is missing from
   * the inflated layout, findRequiredView fails and uses the quoted description in its error, so
   * binding stops partway and later fields stay unset.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_music_plus, "field 'imgMusicPlus'");
    target.imgMusicPlus = finder.castView(view, R.id.img_music_plus, "field 'imgMusicPlus'");
    view = finder.findRequiredView(source, R.id.img_music_plus2, "field 'imgMusicPlus2'");
    target.imgMusicPlus2 = finder.castView(view, R.id.img_music_plus2, "field 'imgMusicPlus2'");
    view = finder.findRequiredView(source, R.id.seek_music_plus, "field 'seekMusicPlus'");
    target.seekMusicPlus = finder.castView(view, R.id.seek_music_plus, "field 'seekMusicPlus'");
    view = finder.findRequiredView(source, R.id.tv_title_title, "field 'tvTitleTitle'");
    target.tvTitleTitle = finder.castView(view, R.id.tv_title_title, "field 'tvTitleTitle'");
    view = finder.findRequiredView(source, R.id.tv_introduce, "field 'tvIntroduce'");
    target.tvIntroduce = finder.castView(view, R.id.tv_introduce, "field 'tvIntroduce'");
    view = finder.findRequiredView(source, R.id.img_music_user_speak_attr, "field 'imgMusicUserSpeakAttr'");
    target.imgMusicUserSpeakAttr = finder.castView(view, R.id.img_music_user_speak_attr, "field 'imgMusicUserSpeakAttr'");
    view = finder.findRequiredView(source, R.id.img_music_atmosphere_attr, "field 'imgMusicAtmosphereAttr'");
    target.imgMusicAtmosphereAttr = finder.castView(view, R.id.img_music_atmosphere_attr, "field 'imgMusicAtmosphereAttr'");
    view = finder.findRequiredView(source, R.id.img_music_brain_wave_attr, "field 'imgMusicBrainWaveAttr'");
    target.imgMusicBrainWaveAttr = finder.castView(view, R.id.img_music_brain_wave_attr, "field 'imgMusicBrainWaveAttr'");
    view = finder.findRequiredView(source, R.id.tv_current_time, "field 'tvCurrentTime'");
    target.tvCurrentTime = finder.castView(view, R.id.tv_current_time, "field 'tvCurrentTime'");
    view = finder.findRequiredView(source, R.id.tv_total_time, "field 'tvTotalTime'");
    target.tvTotalTime = finder.castView(view, R.id.tv_total_time, "field 'tvTotalTime'");
    // One lookup serves both the imgPlay field and its click handler, so the description names
    // both. The same view reference is reused for setOnClickListener just below.
    view = finder.findRequiredView(source, R.id.img_play, "field 'imgPlay' and method 'onClick'");
    target.imgPlay = finder.castView(view, R.id.img_play, "field 'imgPlay'");
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so
    // rapid taps on play do not toggle twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.progress_music_plus_download, "field 'cycleProgressBar'");
    target.cycleProgressBar = finder.castView(view, R.id.progress_music_plus_download, "field 'cycleProgressBar'");
    view = finder.findRequiredView(source, R.id.tv_downloading_tips, "field 'tvDownLoadTips'");
    target.tvDownLoadTips = finder.castView(view, R.id.tv_downloading_tips, "field 'tvDownLoadTips'");
    view = finder.findRequiredView(source, R.id.img_loop, "field 'imgLoop'");
    target.imgLoop = finder.castView(view, R.id.img_loop, "field 'imgLoop'");
    view = finder.findRequiredView(source, R.id.include_music_plus_sliding, "field 'layoutDrag'");
    target.layoutDrag = finder.castView(view, R.id.include_music_plus_sliding, "field 'layoutDrag'");
    view = finder.findRequiredView(source, R.id.include_music_plus_timer, "field 'layoutTimer'");
    target.layoutTimer = finder.castView(view, R.id.include_music_plus_timer, "field 'layoutTimer'");
    view = finder.findRequiredView(source, R.id.seek_timer, "field 'seekTimer'");
    target.seekTimer = finder.castView(view, R.id.seek_timer, "field 'seekTimer'");
    view = finder.findRequiredView(source, R.id.tv_timer_minute, "field 'tvTimer'");
    target.tvTimer = finder.castView(view, R.id.tv_timer_minute, "field 'tvTimer'");
    view = finder.findRequiredView(source, R.id.switch_timer, "field 'swTimer'");
    target.swTimer = finder.castView(view, R.id.switch_timer, "field 'swTimer'");
    view = finder.findRequiredView(source, R.id.scroll_introduce, "field 'scrollLrc'");
    target.scrollLrc = finder.castView(view, R.id.scroll_introduce, "field 'scrollLrc'");
    view = finder.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onClickLrcClose'");
    target.imgClose = finder.castView(view, R.id.img_close, "field 'imgClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLrcClose();
      }
    });
    view = finder.findRequiredView(source, R.id.img_open, "field 'imgOpen' and method 'onClickLrcOpen'");
    target.imgOpen = finder.castView(view, R.id.img_open, "field 'imgOpen'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLrcOpen();
      }
    });
    view = finder.findRequiredView(source, R.id.rv_music_plus, "field 'rvPannel'");
    target.rvPannel = finder.castView(view, R.id.rv_music_plus, "field 'rvPannel'");
    view = finder.findRequiredView(source, R.id.tv_loop_tips, "field 'tvLoopTips'");
    target.tvLoopTips = finder.castView(view, R.id.tv_loop_tips, "field 'tvLoopTips'");
    // This view has no field. It is looked up only to attach the onClickLoop handler, so its
    // reference is not kept on the target and unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.layout_loop, "method 'onClickLoop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLoop();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_list, "method 'onClickList'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickList();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_close_list, "method 'onClickCloseList'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCloseList();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_timer, "method 'onClickTimer'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTimer();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_music_plus_attr, "method 'onClickTipsDialog'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTipsDialog();
      }
    });
    view = finder.findRequiredView(source, R.id.img_timer_close, "method 'onClickCloseTimer'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCloseTimer();
      }
    });
    // The front, next and back views, together with imgPlay, all route to the same onClick(View).
    // The activity tells them apart by view id, so the view passed to doClick has to be forwarded
    // unchanged.
    view = finder.findRequiredView(source, R.id.layout_front, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_next, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only fields are nulled. The listeners stay on the views, but the views themselves become
   * unreachable through the target once the fields are cleared.
   */
  @Override
  public void unbind(T target) {
    target.imgMusicPlus = null;
    target.imgMusicPlus2 = null;
    target.seekMusicPlus = null;
    target.tvTitleTitle = null;
    target.tvIntroduce = null;
    target.imgMusicUserSpeakAttr = null;
    target.imgMusicAtmosphereAttr = null;
    target.imgMusicBrainWaveAttr = null;
    target.tvCurrentTime = null;
    target.tvTotalTime = null;
    target.imgPlay = null;
    target.cycleProgressBar = null;
    target.tvDownLoadTips = null;
    target.imgLoop = null;
    target.layoutDrag = null;
    target.layoutTimer = null;
    target.seekTimer = null;
    target.tvTimer = null;
    target.swTimer = null;
    target.scrollLrc = null;
    target.imgClose = null;
    target.imgOpen = null;
    target.rvPannel = null;
    target.tvLoopTips = null;
  }
}
