package com.zenvitor.xinchao.stressandroid.base;

import androidx.annotation.StringRes;
import androidx.fragment.app.DialogFragment;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * The old version's dialog base: a DialogFragment whose subclass builds its views (initView, initData)
 * and takes handle() codes on the main thread in onHandleMessage until it is destroyed. The loading
 * dialog is the host activity's.
 */
public abstract class BaseDialog extends DialogFragment {
    private final CompositeSubscription pending = new CompositeSubscription();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void onHandleMessage(int what);

    public void handle(int what) {
        handle(what, 0);
    }

    public void handle(final int what, int delayMillis) {
        pending.add(Observable.timer(delayMillis, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> onHandleMessage(what), Throwable::printStackTrace));
    }

    public void showLoadingDialog() {
        if (getActivity() instanceof BaseFragmentActivity) {
            ((BaseFragmentActivity) getActivity()).showLoadingDialog();
        }
    }

    public void dismissLoadingDialog() {
        if (getActivity() instanceof BaseFragmentActivity) {
            ((BaseFragmentActivity) getActivity()).dismissLoadingDialog();
        }
    }

    public String getStringRes(@StringRes int res) {
        return getResources().getString(res);
    }

    public String getStringRes(@StringRes int res, Object... args) {
        return getResources().getString(res, args);
    }

    @Override
    public void onDestroy() {
        pending.clear();
        super.onDestroy();
    }
}
