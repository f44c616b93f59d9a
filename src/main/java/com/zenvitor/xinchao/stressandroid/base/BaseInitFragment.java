/*
 * Fragment base that declares the initView and initData hooks and adds string-resource helpers
 * that read from the fragment's resources.
 */
package com.zenvitor.xinchao.stressandroid.base;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

public abstract class BaseInitFragment extends BaseFragment {

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    protected abstract void initView();

    protected abstract void initData();

    @NonNull
    public String getStringRes(@StringRes int res) {
        return getResources().getString(res);
    }

    /**
     * Formats with objs as arguments; getResources needs the fragment to be attached to a context.
     */
    @NonNull
    public String getStringRes(@StringRes int res, Object... objs) {
        return getResources().getString(res, objs);
    }

}
