/*
 * Connects the timer seek bar, the minute label and the on/off switch of
 * NewBreathePanel5PagerFragment to views in an inflated layout. bind looks up each required view
 * by id, casts it and stores it in the matching field. unbind clears the three fields.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.breathe;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenvitor.xinchao.stressandroid.R;

public class NewBreathePanel5PagerFragment$$ViewBinder<T extends com.zenvitor.xinchao.stressandroid.ui.fragment.breathe.NewBreathePanel5PagerFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.seekTimer = (AppCompatSeekBar) finder.castView((View) finder.findRequiredView(source, R.id.seek_timer, "field 'seekTimer'"), R.id.seek_timer, "field 'seekTimer'");
        target.tvTimer = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_timer_minute, "field 'tvTimer'"), R.id.tv_timer_minute, "field 'tvTimer'");
        // The field is typed SwitchCompat, so the view with this id must be one or the cast fails.
        target.swTimer = (SwitchCompat) finder.castView((View) finder.findRequiredView(source, R.id.switch_timer, "field 'swTimer'"), R.id.switch_timer, "field 'swTimer'");
    }

    @Override
    public void unbind(T target) {
        target.seekTimer = null;
        target.tvTimer = null;
        target.swTimer = null;
    }
}
