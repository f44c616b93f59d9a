/*
 * Binds three vertical seek bars, for the personal, atmosphere and brainwave levels, from an
 * inflated layout into the fragment's package-visible fields, and clears them on unbind.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

public class BreathePanel4PagerFragment$$ViewBinder<T extends BreathePanel4PagerFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * All three ids are required: a missing one makes findRequiredView fail with the quoted field
   * name. castView returns each view as its field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, com.zenvitor.xinchao.stressandroid.R.id.seek_breathe_panel_personal, "field 'seekBreathePanelPersonal'");
    target.seekBreathePanelPersonal = finder.castView(view, com.zenvitor.xinchao.stressandroid.R.id.seek_breathe_panel_personal, "field 'seekBreathePanelPersonal'");
    view = finder.findRequiredView(source, com.zenvitor.xinchao.stressandroid.R.id.seek_breathe_panel_atmospherel, "field 'seekBreathePanelAtmospherel'");
    target.seekBreathePanelAtmospherel = finder.castView(view, com.zenvitor.xinchao.stressandroid.R.id.seek_breathe_panel_atmospherel, "field 'seekBreathePanelAtmospherel'");
    view = finder.findRequiredView(source, com.zenvitor.xinchao.stressandroid.R.id.seek_breathe_panel_brainwave, "field 'seekBreathePanelBrainwave'");
    target.seekBreathePanelBrainwave = finder.castView(view, com.zenvitor.xinchao.stressandroid.R.id.seek_breathe_panel_brainwave, "field 'seekBreathePanelBrainwave'");
  }

  /**
   * Setting the fields to null lets the destroyed view tree be released.
   */
  @Override public void unbind(T target) {
    target.seekBreathePanelPersonal = null;
    target.seekBreathePanelAtmospherel = null;
    target.seekBreathePanelBrainwave = null;
  }
}
