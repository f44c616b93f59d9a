// Stand-in for ExoPlayer r2.4's com.google.android.exoplayer2.C: the constants the app and the stand-in use.
package com.google.android.exoplayer2;

public final class C {
    public static final int RESULT_END_OF_INPUT = -1;
    public static final int LENGTH_UNSET = -1;
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;

    private C() {
    }
}
