// Stand-in for RxLifecycle 1.0's LifecycleTransformer: lets a stream run until the lifecycle emits the
// given event, then completes it (takeUntil).
package com.trello.rxlifecycle;

import rx.Observable;

public final class LifecycleTransformer<T> implements Observable.Transformer<T, T> {
    private final Observable<?> until;

    public LifecycleTransformer(Observable<?> until) {
        this.until = until;
    }

    @Override
    public Observable<T> call(Observable<T> source) {
        return source.takeUntil(until);
    }
}
