// Stand-in for RxLifecycle 1.0's FragmentEvent: the fragment lifecycle events RxFragment emits.
package com.trello.rxlifecycle.android;

public enum FragmentEvent {
    ATTACH,
    CREATE,
    CREATE_VIEW,
    START,
    RESUME,
    PAUSE,
    STOP,
    DESTROY_VIEW,
    DESTROY,
    DETACH
}
