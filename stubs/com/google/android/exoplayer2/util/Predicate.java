// Stand-in for ExoPlayer r2.4's util.Predicate: the content-type test DefaultHttpDataSource takes.
package com.google.android.exoplayer2.util;

public interface Predicate<T> {
    boolean evaluate(T input);
}
