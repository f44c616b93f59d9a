/*
 * Binds the scan screen's title, device list, pull-to-refresh layout and connection-status text.
 * The status view is both a field and a click target that calls onClickDisconnect, and the back
 * button calls onClickBack. unbind nulls the four view fields.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.band;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenvitor.xinchao.stressandroid.R;

public class DeviceScanActivity$$ViewBinder<T extends DeviceScanActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        target.tvTitleTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title_title, "field 'tvTitleTitle'"), R.id.tv_title_title, "field 'tvTitleTitle'");
        target.rvDevice = finder.castView(finder.findRequiredView(source, R.id.rv_device, "field 'rvDevice'"), R.id.rv_device, "field 'rvDevice'");
        target.ptrRecyclerView = finder.castView(finder.findRequiredView(source, R.id.ptr_recyclerView, "field 'ptrRecyclerView'"), R.id.ptr_recyclerView, "field 'ptrRecyclerView'");
        // A single lookup feeds both the field and the listener. The description names both uses,
        // so an error for a missing view mentions each of them.
        view = finder.findRequiredView(source, R.id.tv_connecting, "field 'tvConnecting' and method 'onClickDisconnect'");
        target.tvConnecting = finder.castView(view, R.id.tv_connecting, "field 'tvConnecting'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClickDisconnect();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_title_back, "method 'onClickBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClickBack();
            }
        });
    }

    @Override public void unbind(T target) {
        target.tvTitleTitle = null;
        target.rvDevice = null;
        target.ptrRecyclerView = null;
        target.tvConnecting = null;
    }
}
