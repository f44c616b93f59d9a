/*
 * Activity base that owns a Realm for its lifetime and runs integer-coded actions on the main
 * thread through handle. onCreate opens the default Realm and onDestroy closes it, so realm is
 * usable only between the two; each createOrUpdate method writes JSON into it inside one
 * transaction. handle emits what after an optional delay and delivers it on the main thread
 * through action1 to the abstract handler, dropping it if the activity is destroyed first.
 */
package com.zenvitor.xinchao.stressandroid.base;

import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.trello.rxlifecycle.android.ActivityEvent;

import io.realm.Realm;
import io.realm.RealmModel;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Action1;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public abstract class BaseHandlerActivity extends BaseFragmentActivity {

    public Realm realm = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        realm = Realm.getDefaultInstance();
    }

    protected abstract void handler(int what);

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closed after super.onDestroy, which has already ended the DESTROY-bound handle
        // subscriptions.
        realm.close();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Serialises object with fastjson and upserts the result, which must be a JSON array as
     * createOrUpdateAllFromJson expects; on a RuntimeException the transaction is cancelled and
     * the error rethrown, so commit runs only after a successful write.
     */
    public <E extends RealmModel> void createOrUpdateAllFromJsonObj
            (Class<E> tClass, Object object) {
        realm.beginTransaction();
        try {
            realm.createOrUpdateAllFromJson(tClass, JSON.toJSONString(object));
        } catch (RuntimeException e) {
            realm.cancelTransaction();
            throw e;
        }
        realm.commitTransaction();
    }

    public <E extends RealmModel> void createOrUpdateAllFromJsonString
            (Class<E> tClass, String jsonString) {
        realm.beginTransaction();
        try {
            realm.createOrUpdateAllFromJson(tClass, jsonString);
        } catch (RuntimeException e) {
            realm.cancelTransaction();
            throw e;
        }
        realm.commitTransaction();

    }

    public Action1<Integer> action1 = this::handler;

    public void handle(int what) {
        handle(what, 0);
    }

    public void handle(final int what, int delay) {
        // Emits what once, delayed by delay ms (0 for handle(what)); errors reach the empty
        // handler and are dropped.
        Observable.create((Observable.OnSubscribe<Integer>) subscriber -> {
            subscriber.onNext(what);
            subscriber.onCompleted();
        }).delay(delay, TimeUnit.MILLISECONDS)
                .onBackpressureBuffer()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(action1, throwable -> {

                });

    }

}
