package com.zenvitor.xinchao.stressandroid.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The old version's page fragment base: RxLoadingFragment's layout, binding, loading dialog and handle(),
 * under the names its pages use. Once the view is bound, initListener, bindListeners and refreshView run;
 * a handle() code reaches handleResult, handleMessage and onHandle (a page overrides one of them).
 */
public abstract class BaseFragment3 extends RxLoadingFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initListener();
        bindListeners();
        refreshView();
        return view;
    }

    @Override
    protected void initData() {
    }

    protected void initListener() {
    }

    protected void bindListeners() {
    }

    protected void refreshView() {
    }

    @Override
    protected void onResult(int reqCode) {
        handleResult(reqCode);
        handleMessage(reqCode);
        onHandle(reqCode);
    }

    protected void handleResult(int what) {
    }

    protected void handleMessage(int what) {
    }

    protected void onHandle(int what) {
    }

    // Pager hooks the old pages override (all with empty bodies); nothing in this version calls them.

    protected void onPageChanged(int position) {
    }

    protected void onPageSelected(int position) {
    }

    protected void onPageHidden() {
    }
}
