/*
 * Turns an integer code into a call of the subclass's handler() on the Android main thread,
 * optionally after a delay, using RxJava 1. Callers use handle(), subclasses implement
 * handler(int), and the shared action field receives each emitted code and passes it on.
 */
package com.zenvitor.xinchao.stressandroid.base;

import android.app.Service;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public abstract class BaseService extends Service {
    /**
     * Same as handle(what, 0), so the code still reaches handler() later through the main-thread
     * scheduler rather than within this call.
     */
    public void handle(int what) {
        handle(what, 0);
    }

    // Passes what to handler() on the main thread after delay milliseconds
    public void handle(final int what, int delay) {
        final Observable<Integer> observableEthernet = Observable.create(new Observable.OnSubscribe<Integer>() {
            @Override
            public void call(Subscriber<? super Integer> subscriber) {
                subscriber.onNext(what);
                subscriber.onCompleted();
            }
        }).delay(delay, TimeUnit.MILLISECONDS);
        // Each call builds its own one-shot stream and keeps no Subscription, so pending calls
        // cannot be cancelled and do not merge with each other.
        Observable<Integer> subscribeOn = observableEthernet.subscribeOn(Schedulers.io());
        subscribeOn.observeOn(AndroidSchedulers.mainThread())
                .subscribe(action, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // errors are ignored
                    }
                });
    }

    Action1<Integer> action = new Action1<Integer>() {
        @Override
        public void call(Integer aoInteger) {
            handler(aoInteger);
        }
    };

    protected abstract void handler(int action);
}
