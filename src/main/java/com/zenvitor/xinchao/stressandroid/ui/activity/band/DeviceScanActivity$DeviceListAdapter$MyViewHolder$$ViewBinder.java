/*
 * Binds the device-name text view for rows of the adapter nested in DeviceScanActivity. It is used
 * by that holder's constructor, and unbind clears the field.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.band;

import butterknife.ButterKnife;

import com.zenvitor.xinchao.stressandroid.R;

public class DeviceScanActivity$DeviceListAdapter$MyViewHolder$$ViewBinder<T extends DeviceScanActivity.DeviceListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.tvDevice = finder.castView(finder.findRequiredView(source, R.id.tv_device_name, "field 'tvDevice'"), R.id.tv_device_name, "field 'tvDevice'");
    }

    @Override public void unbind(T target) {
        target.tvDevice = null;
    }
}
