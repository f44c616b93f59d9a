/*
 * One falling dot that keeps its position, heading and step. Each draw call first moves the dot
 * and then paints a circle with the shared paint. The dot moves along its heading by a fixed step,
 * the heading wanders slightly each frame, and a dot that leaves the canvas restarts just above
 * the top at a random x.
 */
package com.zenvitor.xcuilibrary.view.snow;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

class Snowflake {
    private static final float DRIFT_SCALE = 10000;
    private static final float RANDOM_RANGE = 25;
    private static final float HALF_PI = (float)Math.PI / 2.f;
    private static final float MAX_SPEED = 8.f * 2;
    private static final float ANGLE_OFFSET = 0.05f;
    private static final float ANGLE_JITTER = 0.10f;
    private static final float MAX_RADIUS = 4.f;
    private static final float MIN_RADIUS = 2.f;
    private static final float MIN_SPEED = 3.f * 2;

    private final RandomGenerator generator;
    private final float step;
    private final Point position;
    private final float size;
    private final Paint paint;

    private float angle;

    /**
     * The heading starts within π/2 ± 0.05 rad, which is nearly straight down because canvas y
     * grows downward. The value drawn from the radius constants, 2 to 4, is halved into a step of
     * 1 to 2 px. The value drawn from the speed constants, 6 to 16, becomes the circle radius.
     * Returns null if any call throws, for example nextInt with a zero width.
     */
    public static Snowflake create(int areaWidth, int areaHeight, Paint paint) {
        try {
            RandomGenerator generator = new RandomGenerator();
            int x = generator.getRandom(areaWidth);
            int y = generator.getRandom(areaHeight);
            Point position = new Point(x, y);
            float angle = generator.getRandom(RANDOM_RANGE) / RANDOM_RANGE * ANGLE_JITTER + HALF_PI - ANGLE_OFFSET;
            float distance = generator.getRandom(MIN_RADIUS, MAX_RADIUS);
            float size = generator.getRandom(MIN_SPEED, MAX_SPEED);
            return new Snowflake(generator, position, angle, distance * 0.5f, size, paint);
        } catch (Exception e) {
            return null;
        }
    }

    Snowflake(RandomGenerator generator, Point position, float angle, float step, float size, Paint paint) {
        this.generator = generator;
        this.position = position;
        this.angle = angle;
        this.step = step;
        this.size = size;
        this.paint = paint;
    }

    private void update(int areaWidth, int areaHeight) {
        double x = position.x;
        double y = position.y;
        x += step * Math.cos(angle);
        y += step * Math.sin(angle);
        // The heading drifts by at most 0.0025 rad per frame in either direction, because ±25 /
        // 10000 = ±0.0025.
        angle += generator.getRandom(-RANDOM_RANGE, RANDOM_RANGE) / DRIFT_SCALE;
        // Coordinates are truncated to whole pixels here.
        position.set((int)x, (int)y);
        if (!isInside(areaWidth, areaHeight)) {
            reset(areaWidth);
        }
    }

    private boolean isInside(int areaWidth, int areaHeight) {
        int x = position.x;
        int y = position.y;
        // Allows a margin of one radius plus one pixel past the left and top edges, but requires
        // the whole circle to lie inside the right edge.
        return x >= -size - 1 && x + size <= areaWidth && y >= -size - 1 && y - size < areaHeight;
    }

    private void reset(int areaWidth) {
        position.x = generator.getRandom(areaWidth);
        // This sits at or just within the top bound that isInside accepts, so the restarted flake
        // passes the check on the next frame.
        position.y = (int) (-size - 1);
        angle = generator.getRandom(RANDOM_RANGE) / RANDOM_RANGE * ANGLE_JITTER + HALF_PI - ANGLE_OFFSET;
    }

    public void draw(Canvas canvas) {
        update(canvas.getWidth(), canvas.getHeight());
        canvas.drawCircle(position.x, position.y, size, paint);
    }
}
