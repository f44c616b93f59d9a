/*
 * Connects MusicPlusBrainActivity's annotated fields and click methods to the inflated layout for
 * ButterKnife. bind handles the ids one at a time. Each required view is looked up in source
 * through the Finder, cast to the field's declared type and stored on target. Views that trigger
 * an action also get a DebouncingOnClickListener whose doClick calls the matching activity method.
 * unbind only sets the same fields back to null and leaves the listeners attached, and bind can
 * only succeed once the layout holding all these ids has been set.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.music_plus;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.SwitchCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xcuilibrary.view.CycleProgressBar;
import com.zenvitor.xinchao.stressandroid.view.font.FangZhengTextView;

/**
 * Generic over T, so any subclass of MusicPlusBrainActivity is bound the same way. Every field and
 * method used here is assigned or called directly, so none of them can be private in the activity.
 */
public class MusicPlusBrainActivity$$ViewBinder<T extends MusicPlusBrainActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Reused for each view that both fills a field and gets a click listener, so the listener
        // goes on the exact object the field holds.
        View view;
        // The text argument only names the field and method for the exception ButterKnife throws
        // when the id is absent. A missing required view fails here, before any later field is
        // assigned.
        view = finder.findRequiredView(source, R.id.tv_title_back, "field 'tvTitleBack' and method 'onClickBack'");
        target.tvTitleBack = finder.castView(view, R.id.tv_title_back, "field 'tvTitleBack'");
        // Forwards the tap to onClickBack. The debouncing base class drops a repeat tap that
        // arrives before the previous one has been handled, so a quick double tap finishes the
        // activity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickBack();
            }
        });
        // Fields without a click method are bound in one expression: find, then castView. The cast
        // throws if the view in the layout is not of the field's class, for example if
        // tv_title_title were not a FangZhengTextView.
        target.tvTitleTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title_title, "field 'tvTitleTitle'"), R.id.tv_title_title, "field 'tvTitleTitle'");
        target.layoutGeneralTitleBg = finder.castView(finder.findRequiredView(source, R.id.layout_general_title_bg, "field 'layoutGeneralTitleBg'"), R.id.layout_general_title_bg, "field 'layoutGeneralTitleBg'");
        // Three player containers, one per mixed track, bound by id only with no listener.
        target.layoutPlayer1 = finder.castView(finder.findRequiredView(source, R.id.layout_player1, "field 'layoutPlayer1'"), R.id.layout_player1, "field 'layoutPlayer1'");
        target.layoutPlayer2 = finder.castView(finder.findRequiredView(source, R.id.layout_player2, "field 'layoutPlayer2'"), R.id.layout_player2, "field 'layoutPlayer2'");
        target.layoutPlayer3 = finder.castView(finder.findRequiredView(source, R.id.layout_player3, "field 'layoutPlayer3'"), R.id.layout_player3, "field 'layoutPlayer3'");
        target.rvMusicList = finder.castView(finder.findRequiredView(source, R.id.rv_music_list, "field 'rvMusicList'"), R.id.rv_music_list, "field 'rvMusicList'");
        target.rvCollect = finder.castView(finder.findRequiredView(source, R.id.rv_music_brain_collect, "field 'rvCollect'"), R.id.rv_music_brain_collect, "field 'rvCollect'");
        view = finder.findRequiredView(source, R.id.layout_brain_collect, "field 'viewCollect' and method 'onClickCollect'");
        // viewCollect is declared as a plain View, so the found view is stored as is, without
        // castView.
        target.viewCollect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickCollect();
            }
        });
        target.layoutTopHalf = finder.castView(finder.findRequiredView(source, R.id.layout_brain_top_half, "field 'layoutTopHalf'"), R.id.layout_brain_top_half, "field 'layoutTopHalf'");
        target.imgCollect = finder.castView(finder.findRequiredView(source, R.id.img_brain_collect, "field 'imgCollect'"), R.id.img_brain_collect, "field 'imgCollect'");
        view = finder.findRequiredView(source, R.id.img_play_button, "field 'imgPlay' and method 'onClickPlay'");
        target.imgPlay = finder.castView(view, R.id.img_play_button, "field 'imgPlay'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickPlay();
            }
        });
        target.tvTips = finder.castView(finder.findRequiredView(source, R.id.tv_tips, "field 'tvTips'"), R.id.tv_tips, "field 'tvTips'");
        // The ring the activity shows while missing default tracks download.
        target.progressDownload = finder.castView(finder.findRequiredView(source, R.id.progress_music_plus_download, "field 'progressDownload'"), R.id.progress_music_plus_download, "field 'progressDownload'");
        view = finder.findRequiredView(source, R.id.img_player1, "field 'imgIcon1' and method 'onClickImg1'");
        target.imgIcon1 = finder.castView(view, R.id.img_player1, "field 'imgIcon1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickImg1();
            }
        });
        view = finder.findRequiredView(source, R.id.img_player2, "field 'imgIcon2' and method 'onClickImg2'");
        target.imgIcon2 = finder.castView(view, R.id.img_player2, "field 'imgIcon2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickImg2();
            }
        });
        view = finder.findRequiredView(source, R.id.img_player3, "field 'imgIcon3' and method 'onClickImg3'");
        target.imgIcon3 = finder.castView(view, R.id.img_player3, "field 'imgIcon3'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickImg3();
            }
        });
        // The three vertical bars are the per-slot volume controls that the activity later gives a
        // 0–100 range.
        target.seekBar1 = finder.castView(finder.findRequiredView(source, R.id.seek_1, "field 'seekBar1'"), R.id.seek_1, "field 'seekBar1'");
        target.seekBar2 = finder.castView(finder.findRequiredView(source, R.id.seek_2, "field 'seekBar2'"), R.id.seek_2, "field 'seekBar2'");
        target.seekBar3 = finder.castView(finder.findRequiredView(source, R.id.seek_3, "field 'seekBar3'"), R.id.seek_3, "field 'seekBar3'");
        target.layoutDrag = finder.castView(finder.findRequiredView(source, R.id.include_music_plus_sliding, "field 'layoutDrag'"), R.id.include_music_plus_sliding, "field 'layoutDrag'");
        target.layoutTimer = finder.castView(finder.findRequiredView(source, R.id.include_music_plus_timer, "field 'layoutTimer'"), R.id.include_music_plus_timer, "field 'layoutTimer'");
        target.seekTimer = finder.castView(finder.findRequiredView(source, R.id.seek_timer, "field 'seekTimer'"), R.id.seek_timer, "field 'seekTimer'");
        target.tvTimer = finder.castView(finder.findRequiredView(source, R.id.tv_timer_minute, "field 'tvTimer'"), R.id.tv_timer_minute, "field 'tvTimer'");
        target.swTimer = finder.castView(finder.findRequiredView(source, R.id.switch_timer, "field 'swTimer'"), R.id.switch_timer, "field 'swTimer'");
        // tv_timer both shows the remaining time through nowTime and opens the timer panel when
        // tapped.
        view = finder.findRequiredView(source, R.id.tv_timer, "field 'nowTime' and method 'onClickOpenTimer'");
        target.nowTime = finder.castView(view, R.id.tv_timer, "field 'nowTime'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickOpenTimer();
            }
        });
        target.layoutEditMode = finder.castView(finder.findRequiredView(source, R.id.layout_edit_mode, "field 'layoutEditMode'"), R.id.layout_edit_mode, "field 'layoutEditMode'");
        // layoutTop belongs to the grid's edit mode; its tap saves the selected top item through
        // onClickSetTop.
        view = finder.findRequiredView(source, R.id.layout_top, "field 'layoutTop' and method 'onClickSetTop'");
        target.layoutTop = finder.castView(view, R.id.layout_top, "field 'layoutTop'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickSetTop();
            }
        });
        // From here on, click targets have no field: only a listener is attached, so unbind does
        // not touch them.
        view = finder.findRequiredView(source, R.id.img_timer_close, "method 'onClickCloseTimer'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickCloseTimer();
            }
        });
        view = finder.findRequiredView(source, R.id.layout_brain_collect_list, "method 'onClickOpenCollectList'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickOpenCollectList();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_close_list, "method 'onClickCloseList'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickCloseList();
            }
        });
        view = finder.findRequiredView(source, R.id.layout_exit_edit, "method 'onClickExitEdit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickExitEdit();
            }
        });
    }

    /**
     * Clears every bound field in the same order as bind. The listeners attached in bind stay on
     * the views.
     */
    @Override
    public void unbind(T target) {
        target.tvTitleBack = null;
        target.tvTitleTitle = null;
        target.layoutGeneralTitleBg = null;
        target.layoutPlayer1 = null;
        target.layoutPlayer2 = null;
        target.layoutPlayer3 = null;
        target.rvMusicList = null;
        target.rvCollect = null;
        target.viewCollect = null;
        target.layoutTopHalf = null;
        target.imgCollect = null;
        target.imgPlay = null;
        target.tvTips = null;
        target.progressDownload = null;
        target.imgIcon1 = null;
        target.imgIcon2 = null;
        target.imgIcon3 = null;
        target.seekBar1 = null;
        target.seekBar2 = null;
        target.seekBar3 = null;
        target.layoutDrag = null;
        target.layoutTimer = null;
        target.seekTimer = null;
        target.tvTimer = null;
        target.swTimer = null;
        target.nowTime = null;
        target.layoutEditMode = null;
        target.layoutTop = null;
    }
}
