package com.zenvitor.xinchao.stressandroid.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.trello.rxlifecycle.android.FragmentEvent;
import com.trello.rxlifecycle.components.support.RxFragment;
import com.zenvitor.xinchao.stressandroid.model.pay.PayModel;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Base of the app's fragments: a fragment with an Rx lifecycle. The old version's page form: it inflates
 * initLayoutRes() when a page gives one, runs initView, initData, initListeners and initPtrHandler once the
 * activity is created, and hands a handle() code to handleRefreshMessage on the main thread.
 */
public abstract class BaseFragment extends RxFragment {

    /** The page's layout; 0 when the page inflates its own view. */
    @LayoutRes
    public int initLayoutRes() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layoutRes = initLayoutRes();
        return layoutRes == 0 ? super.onCreateView(inflater, container, savedInstanceState)
                : inflater.inflate(layoutRes, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        initData();
        initListeners();
        initPtrHandler();
    }

    protected void initView() {
    }

    protected abstract void initData();

    protected void initListeners() {
    }

    protected void initPtrHandler() {
    }

    /** Hands what to handleRefreshMessage on the main thread after timeMillis, while the view lives. */
    public void handle(int what, int timeMillis) {
        Observable.just(what)
                .delay(timeMillis, TimeUnit.MILLISECONDS)
                .compose(this.<Integer>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleRefreshMessage, Throwable::printStackTrace);
    }

    protected void handleRefreshMessage(int msg) {
    }

    /** The old version's pay check of a paid item (CoinPay); the answer comes to onPayResult and needRefreshList. */
    public void checkPay(PayModel model) {
        CoinPay.check(getActivity(), model, this::onPayResult, this::needRefreshList);
    }

    /** 200 paid, 500 failed; once paid the list is refreshed (needRefreshList(3)). */
    protected void onPayResult(int type, int resultCode, String id) {
        if (resultCode == 200) {
            needRefreshList(3);
        }
    }

    public void needRefreshList(int code) {
    }
}
