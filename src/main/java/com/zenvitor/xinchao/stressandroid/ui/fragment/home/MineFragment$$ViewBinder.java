/*
 * Connects a MineFragment's inflated layout to the fragment's fields and click handlers, and later
 * clears those fields. bind looks up each id in source through the Finder. Where the fragment has
 * a field for the view, it casts the view and stores it there. It then attaches a debounced click
 * listener that forwards to one of the fragment's handler methods. MineFragment calls
 * ButterKnife.bind in onCreateView and ButterKnife.unbind in onDestroyView, which reach bind and
 * unbind here, so the fields hold views only between those two calls.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.home;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.zenvitor.xinchao.stressandroid.R;

/**
 * T is bounded to MineFragment so bind and unbind can write its package-private view fields and
 * call its package-private handlers directly.
 */
public class MineFragment$$ViewBinder<T extends com.zenvitor.xinchao.stressandroid.ui.fragment.home.MineFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from source, so the layout must contain every
    // id listed here. The quoted text only names the field and method in that error message.
    view = finder.findRequiredView(source, R.id.tv_mine_login, "field 'tvMineLogin' and method 'onClick'");
    // castView converts the view to the field's declared type and fails with a similar message if
    // the layout holds a view of another class.
    target.tvMineLogin = finder.castView(view, R.id.tv_mine_login, "field 'tvMineLogin'");
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // handled. It passes the clicked view on, so onClick can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three center entries all forward to onClickCenter, which tells them apart by the view it
    // receives.
    view = finder.findRequiredView(source, R.id.tv_mine_mind, "field 'tvMineMind' and method 'onClickCenter'");
    target.tvMineMind = finder.castView(view, R.id.tv_mine_mind, "field 'tvMineMind'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCenter(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_mine_stress_center, "field 'tvMineStressCenter' and method 'onClickCenter'");
    target.tvMineStressCenter = finder.castView(view, R.id.tv_mine_stress_center, "field 'tvMineStressCenter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCenter(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_mine_card_collection, "field 'tvMineCardCollection' and method 'onClickCenter'");
    target.tvMineCardCollection = finder.castView(view, R.id.tv_mine_card_collection, "field 'tvMineCardCollection'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCenter(p0);
      }
    });
    // Avatar, name and edit icon all forward to onClickUser.
    view = finder.findRequiredView(source, R.id.dw_mine_icon, "field 'dwMineIcon' and method 'onClickUser'");
    target.dwMineIcon = finder.castView(view, R.id.dw_mine_icon, "field 'dwMineIcon'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUser(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_mine_user_name, "field 'tvMineUserName' and method 'onClickUser'");
    target.tvMineUserName = finder.castView(view, R.id.tv_mine_user_name, "field 'tvMineUserName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUser(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_mine_edit_user_name, "field 'imgMineEditUserName' and method 'onClickUser'");
    target.imgMineEditUserName = finder.castView(view, R.id.img_mine_edit_user_name, "field 'imgMineEditUserName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUser(p0);
      }
    });
    // These four views are only read or updated by the fragment, so they get fields but no
    // listener.
    view = finder.findRequiredView(source, R.id.tv_test_server_tips, "field 'tvTestTips'");
    target.tvTestTips = finder.castView(view, R.id.tv_test_server_tips, "field 'tvTestTips'");
    view = finder.findRequiredView(source, R.id.layout_mine_login, "field 'layoutLogin'");
    target.layoutLogin = finder.castView(view, R.id.layout_mine_login, "field 'layoutLogin'");
    view = finder.findRequiredView(source, R.id.tv_news_count, "field 'tvNewsCount'");
    target.tvNewsCount = finder.castView(view, R.id.tv_news_count, "field 'tvNewsCount'");
    view = finder.findRequiredView(source, R.id.tv_feedback_count, "field 'tvFeedBackCount'");
    target.tvFeedBackCount = finder.castView(view, R.id.tv_feedback_count, "field 'tvFeedBackCount'");
    // From here on only listeners are attached. These views have no field in the fragment, so
    // unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.tv_mine_exchange, "method 'onClickExchange'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClickExchange takes no argument, so the clicked view is not passed on.
        target.onClickExchange();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_mine_news, "method 'onClickNews'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNews();
      }
    });
    // Settings, feedback, about, share and activity center join the login text in onClick's id
    // switch.
    view = finder.findRequiredView(source, R.id.dw_mine_setting, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_mine_feedback, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_mine_about, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_mine_share, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_mine_activity_center, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Night mode, band connect and question each forward to their own no-argument handler.
    view = finder.findRequiredView(source, R.id.tv_mine_night_mode, "method 'onClickNightMode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNightMode();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_mine_bind_connect, "method 'onClickBand'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBand();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_mine_question, "method 'onClickQuestion'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickQuestion();
      }
    });
  }

  /**
   * Nulls only the eleven field references, so async callbacks in the fragment can detect that the
   * view tree is gone. Click listeners set in bind are left on the views.
   */
  @Override
  public void unbind(T target) {
    target.tvMineLogin = null;
    target.tvMineMind = null;
    target.tvMineStressCenter = null;
    target.tvMineCardCollection = null;
    target.dwMineIcon = null;
    target.tvMineUserName = null;
    target.imgMineEditUserName = null;
    target.tvTestTips = null;
    target.layoutLogin = null;
    target.tvNewsCount = null;
    target.tvFeedBackCount = null;
  }
}
