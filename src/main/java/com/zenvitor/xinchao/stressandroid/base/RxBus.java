package com.zenvitor.xinchao.stressandroid.base;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.functions.Action1;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;
import rx.subscriptions.CompositeSubscription;

/**
 * The old version's event bus on RxJava 1: every posted object goes to the subscribers of its type,
 * on the posting thread. Subscriptions made through subscribe(owner, ...) end with unSubscribe(owner).
 */
public class RxBus {
    private static final RxBus DEFAULT = new RxBus();

    private final Subject<Object, Object> bus = new SerializedSubject<>(PublishSubject.create());
    private final Map<Object, CompositeSubscription> owners = new HashMap<>();

    public static RxBus getDefault() {
        return DEFAULT;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    /** The posted objects of the given type, from now on. */
    public <T> Observable<T> toObserverable(Class<T> eventType) {
        return bus.ofType(eventType);
    }

    public <T> void subscribe(Object owner, Class<T> eventType, Action1<T> action) {
        CompositeSubscription subscriptions;
        synchronized (owners) {
            subscriptions = owners.get(owner);
            if (subscriptions == null) {
                subscriptions = new CompositeSubscription();
                owners.put(owner, subscriptions);
            }
        }
        subscriptions.add(toObserverable(eventType).subscribe(action, Throwable::printStackTrace));
    }

    public void unSubscribe(Object owner) {
        CompositeSubscription subscriptions;
        synchronized (owners) {
            subscriptions = owners.remove(owner);
        }
        if (subscriptions != null) {
            subscriptions.unsubscribe();
        }
    }
}
