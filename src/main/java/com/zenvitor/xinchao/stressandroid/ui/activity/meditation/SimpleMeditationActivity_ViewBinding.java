/*
 * Connects SimpleMeditationActivity to its layout in the same way. The constructor looks up each
 * required view by id, writes it into the activity's fields, and attaches debounced click
 * listeners for choosing a time, play, like and back. unbind clears the fields, detaches those
 * four listeners and marks the binding as used up. The one-argument constructor searches from the
 * window's decor view, so the layout must already be set when it runs.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.meditation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvitor.xcuilibrary.view.CycleProgressBar;
import com.zenvitor.xcuilibrary.view.breathe_view.StressSeekBar;
import com.zenvitor.xinchao.stressandroid.R;
import com.shuhao.uiimageview.UIImageView;

public class SimpleMeditationActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; it becomes null after unbind and is checked to reject a second
     * call.
     */
    private SimpleMeditationActivity target;

    /**
     * Each of these four clickable views is held only so unbind can remove its listener.
     */
    private View timeView;
    private View playView;
    private View likeView;
    private View backView;

    @UiThread
    public SimpleMeditationActivity_ViewBinding(SimpleMeditationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SimpleMeditationActivity_ViewBinding(final SimpleMeditationActivity target, View source) {
        this.target = target;

        target.musicPlusViewPager = Utils.findRequiredViewAsType(source, R.id.vp_music_plus, "field 'musicPlusViewPager'", ViewPager.class);
        // leftView and rightView are plain View fields, so they are found without a type check; a
        // missing id still throws.
        target.leftView = Utils.findRequiredView(source, R.id.left_view, "field 'leftView'");
        target.rightView = Utils.findRequiredView(source, R.id.right_view, "field 'rightView'");
        // Each typed lookup throws if the id is absent or has another widget type.
        target.titleFangZhengTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleFangZhengTextView'", TextView.class);
        target.likeImageView = Utils.findRequiredViewAsType(source, R.id.iv_meditation_unlike, "field 'likeImageView'", UIImageView.class);
        target.cycleProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_music_plus_download, "field 'cycleProgressBar'", CycleProgressBar.class);
        target.stressSeekBar = Utils.findRequiredViewAsType(source, R.id.seek_music_plus, "field 'stressSeekBar'", StressSeekBar.class);
        View view;
        // layout_time is both the timeLinearLayout field and the chooseTime click target, so one
        // lookup serves both.
        view = Utils.findRequiredView(source, R.id.layout_time, "field 'timeLinearLayout' and method 'chooseTime'");
        target.timeLinearLayout = Utils.castView(view, R.id.layout_time, "field 'timeLinearLayout'", LinearLayout.class);
        timeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chooseTime();
            }
        });
        // img_play is likewise both the playImageView field and the play click target.
        view = Utils.findRequiredView(source, R.id.img_play, "field 'playImageView' and method 'play'");
        target.playImageView = Utils.castView(view, R.id.img_play, "field 'playImageView'", ImageView.class);
        playView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.play();
            }
        });
        target.mTimeTextView = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTimeTextView'", TextView.class);
        target.tvCurrentTime = Utils.findRequiredViewAsType(source, R.id.tv_current_time, "field 'tvCurrentTime'", TextView.class);
        target.tvTotalTime = Utils.findRequiredViewAsType(source, R.id.tv_total_time, "field 'tvTotalTime'", TextView.class);
        target.jumpTipRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_jump_tip, "field 'jumpTipRelativeLayout'", RelativeLayout.class);
        // layout_like and iv_back have no fields and are looked up only for their click handlers.
        view = Utils.findRequiredView(source, R.id.layout_like, "method 'setLiked'");
        likeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setLiked();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'goBack'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goBack();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SimpleMeditationActivity target = this.target;
        // A second unbind throws IllegalStateException instead of silently clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field the constructor assigned, so the activity holds no view references
        // after unbinding.
        target.musicPlusViewPager = null;
        target.leftView = null;
        target.rightView = null;
        target.titleFangZhengTextView = null;
        target.likeImageView = null;
        target.cycleProgressBar = null;
        target.stressSeekBar = null;
        target.timeLinearLayout = null;
        target.playImageView = null;
        target.mTimeTextView = null;
        target.tvCurrentTime = null;
        target.tvTotalTime = null;
        target.jumpTipRelativeLayout = null;

        // Removes each listener before dropping the reference, so these views stop calling into
        // the activity.
        timeView.setOnClickListener(null);
        timeView = null;
        playView.setOnClickListener(null);
        playView = null;
        likeView.setOnClickListener(null);
        likeView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
