/*
 * Binds the device-name text view of one scan row for the top-level DeviceListAdapter's holder.
 * The holder constructor calls it through ButterKnife.bind. unbind clears the field.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.band;

import butterknife.ButterKnife;

import com.zenvitor.xinchao.stressandroid.R;

public class DeviceListAdapter$MyViewHolder$$ViewBinder<T extends DeviceListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.tvDevice = finder.castView(finder.findRequiredView(source, R.id.tv_device_name, "field 'tvDevice'"), R.id.tv_device_name, "field 'tvDevice'");
    }

    @Override public void unbind(T target) {
        target.tvDevice = null;
    }
}
