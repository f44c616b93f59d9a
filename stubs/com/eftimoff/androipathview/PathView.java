// Stand-in for android-pathview's PathView (com.eftimoff:android-pathview): a view whose path is drawn up to a
// percentage that its path animator takes from 0 to 1. The app gives it no SVG, so its path stays empty here.
package com.eftimoff.androipathview;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.AttributeSet;
import android.view.View;

public class PathView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final Path drawn = new Path();
    private float percentage;
    private boolean fillAfter;

    public PathView(Context context) {
        this(context, null);
    }

    public PathView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attributes are passed on only to View; the library's own XML attributes, such as pathColor,
     * pathWidth and svg, are not read, so the stroke keeps the Paint defaults.
     */
    public PathView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setFillAfter(boolean fillAfter) {
        this.fillAfter = fillAfter;
    }

    public void setPercentage(float percentage) {
        this.percentage = percentage;
        invalidate();
    }

    public AnimatorBuilder getPathAnimator() {
        return new AnimatorBuilder();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        PathMeasure measure = new PathMeasure(path, false);
        drawn.reset();
        measure.getSegment(0, measure.getLength() * percentage, drawn, true);
        paint.setStyle(fillAfter && percentage >= 1 ? Paint.Style.FILL_AND_STROKE : Paint.Style.STROKE);
        canvas.drawPath(drawn, paint);
    }

    public class AnimatorBuilder {
        private final ObjectAnimator animator = ObjectAnimator.ofFloat(PathView.this, "percentage", 0f, 1f);

        public AnimatorBuilder delay(int delay) {
            animator.setStartDelay(delay);
            return this;
        }

        public AnimatorBuilder duration(int duration) {
            animator.setDuration(duration);
            return this;
        }

        public void start() {
            animator.start();
        }
    }
}
