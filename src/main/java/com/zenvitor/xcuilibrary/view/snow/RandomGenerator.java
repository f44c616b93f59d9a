/*
 * Thin wrapper over one static Random shared by every instance, returning floats in a range or
 * ints below a bound.
 */
package com.zenvitor.xcuilibrary.view.snow;

import java.util.Random;

class RandomGenerator {
    private static final Random random = new Random();

    /**
     * The bounds may come in either order. For example, (-25, 25) gives -25 + 50 * nextFloat,
     * which lies in [-25, 25).
     */
    public float getRandom(float startInclusive, float endExclusive) {
        final float start = Math.min(startInclusive, endExclusive);
        final float end = Math.max(startInclusive, endExclusive);
        final float difference = end - start;
        return start + getRandom(difference);
    }

    public float getRandom(float endExclusive) {
        return endExclusive * random.nextFloat();
    }

    public int getRandom(int endExclusive) {
        return random.nextInt(endExclusive);
    }
}
