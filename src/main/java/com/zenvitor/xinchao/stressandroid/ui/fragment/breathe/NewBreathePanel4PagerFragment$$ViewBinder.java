/*
 * Links the three vertical seek bars of NewBreathePanel4PagerFragment to views in an inflated
 * layout. bind finds each required view by id, casts it to VerticalSeekBar and stores it in the
 * matching field, and fails with the field description when a view is missing. unbind clears all
 * three fields so the fragment no longer refers to those views.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.breathe;

import android.view.View;

import butterknife.ButterKnife;

import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;
import com.zenvitor.xinchao.stressandroid.R;

public class NewBreathePanel4PagerFragment$$ViewBinder<T extends com.zenvitor.xinchao.stressandroid.ui.fragment.breathe.NewBreathePanel4PagerFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.seekBreathePanelPersonal = (VerticalSeekBar) finder.castView((View) finder.findRequiredView(source, R.id.seek_breathe_panel_personal, "field 'seekBreathePanelPersonal'"), R.id.seek_breathe_panel_personal, "field 'seekBreathePanelPersonal'");
        target.seekBreathePanelAtmospherel = (VerticalSeekBar) finder.castView((View) finder.findRequiredView(source, R.id.seek_breathe_panel_atmospherel, "field 'seekBreathePanelAtmospherel'"), R.id.seek_breathe_panel_atmospherel, "field 'seekBreathePanelAtmospherel'");
        target.seekBreathePanelBrainwave = (VerticalSeekBar) finder.castView((View) finder.findRequiredView(source, R.id.seek_breathe_panel_brainwave, "field 'seekBreathePanelBrainwave'"), R.id.seek_breathe_panel_brainwave, "field 'seekBreathePanelBrainwave'");
    }

    @Override
    public void unbind(T target) {
        // Runs when the views are released; the fields must not be used again until the next bind.
        target.seekBreathePanelPersonal = null;
        target.seekBreathePanelAtmospherel = null;
        target.seekBreathePanelBrainwave = null;
    }
}
