// Stand-in for RxLifecycle 1.0's ActivityEvent: the activity lifecycle events RxFragmentActivity emits.
package com.trello.rxlifecycle.android;

public enum ActivityEvent {
    CREATE,
    START,
    RESUME,
    PAUSE,
    STOP,
    DESTROY
}
