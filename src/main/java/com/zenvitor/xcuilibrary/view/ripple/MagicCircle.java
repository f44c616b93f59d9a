/*
 * Draws a ring in drawColor around the view centre: an outer circle built from four cubic Bézier
 * curves, with a centre disc of clipRadius erased by DST_OUT, and progress scaling both.
 * startPreAnim grows progress from 0.7 to 1.0 with overshoot; when that animator ends it switches
 * to drawing mode. In drawing mode a back-and-forth interpolatedTime animator tilts the curve
 * control points every frame, and a second animator spins the canvas once every 15 seconds.
 * stopPreAnim shrinks the ring back to 0.7 and pauses both animators, and releaseAnim cancels
 * everything. Geometry comes from onSizeChanged, so nothing has a shape before layout.
 */
package com.zenvitor.xcuilibrary.view.ripple;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Xfermode;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;

import java.util.Random;

public class MagicCircle extends View {
    /**
     * Used as pixels. Until setClipRadius converts a dp value, the default 20 is taken directly as
     * pixels.
     */
    private float clipRadius = 20f;// 裁剪圆半径
    private Paint fillPaint;
    private Xfermode xfermode;
    private Path path;
    private int viewWidth;
    private int viewHeight;
    private int centerX, centerY;
    /**
     * Distance from each on-circle anchor to its two Bézier handles, equal to kappa times radius.
     */
    private float handleLength;// 圆形控制点偏移量
    private HorizontalSegment rightSegment;
    private HorizontalSegment leftSegment;
    private VerticalSegment bottomSegment;
    private VerticalSegment topSegment;
    /**
     * These animate the properties "progress", "rotateRate" and "interpolatedTime" through their
     * public setters by name, so renaming those setters stops the animation.
     */
    private ObjectAnimator progressAnimator, rotateAnimator, interpolateAnimator, stopAnimator;
    private float interpolatedTime = 0, rotateRate = 0;
    // Wobble Control
    private float wobbleT = 0.2F, wobbleV = 0.4F, wobbleS = 0.3F, wobbleU = 0.25F;
    /**
     * Counts repeats of interpolateAnimator. Its parity decides which way applyWobble tilts the
     * handles.
     */
    private int frameCount = 0;
    Random random = new Random();

    private Paint clipPaint;
    private float radius, ringRadius, innerRadius;
    /**
     * Handle-length ratio that lets four cubic curves approximate a circle closely.
     */
    private float kappa = 0.55191505f;
    private float controlInset;
    private float innerSize;
    private float progress = 0;
    private int startDelay = 0;
    private int drawColor = Color.TRANSPARENT;

    /**
     * False draws a plain circle; true draws the wobbling Bézier outline with rotation.
     */
    private boolean drawing = false;
    private long animTime = 800L;

    public MagicCircle(Context context) {
        this(context, null);
    }

    public MagicCircle(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MagicCircle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initPaintsAndAnimators();
    }

    private void initPaintsAndAnimators() {
        fillPaint = new Paint();
        fillPaint.setColor(Color.TRANSPARENT);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setStrokeWidth(1.0f);
        fillPaint.setAntiAlias(true);

        clipPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clipPaint.setColor(Color.WHITE);

        path = new Path();

        // rotateRate goes from 0 to 1 every 15 s and restarts, giving one full turn per cycle.
        rotateAnimator = ObjectAnimator.ofFloat(this, "rotateRate", 0f, 1f);
        rotateAnimator.setDuration(15000L);
        rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotateAnimator.setRepeatMode(ValueAnimator.RESTART);

        interpolateAnimator = ObjectAnimator.ofFloat(this, "interpolatedTime", 0, 1);
        interpolateAnimator.setDuration(4000L);
        interpolateAnimator.setInterpolator(new LinearInterpolator());
        interpolateAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                // A repeat happens every 4 s, each time interpolatedTime turns around. Each repeat
                // flips the wobble direction, and every second repeat draws new wobble amounts.
                frameCount++;
                if (frameCount % 2 == 0) {
                    randomizeWobble();
                }
            }
        });
        // REVERSE makes interpolatedTime run 0 to 1, then 1 to 0, and so on.
        interpolateAnimator.setRepeatMode(ValueAnimator.REVERSE);
        interpolateAnimator.setRepeatCount(ValueAnimator.INFINITE);

        xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);

        rightSegment = new HorizontalSegment();
        leftSegment = new HorizontalSegment();
        bottomSegment = new VerticalSegment();
        topSegment = new VerticalSegment();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = getWidth();
        viewHeight = getHeight();
        centerX = viewWidth / 2;
        centerY = viewHeight / 2;

        // 圆半径
        radius = viewWidth * 2 / 5.0f;
        // For a width of 200, the radius is 80 and handleLength is about 44.15. Only the width
        // sets the radius.
        handleLength = kappa * radius;// 圆形控制点偏移量
        ringRadius = radius;
        innerRadius = radius * 0.6f;
        controlInset = handleLength * 0.45f;
        innerSize = viewWidth - radius - radius;

        // Resets every anchor and handle to an exact circle, which discards any wobble added so
        // far.
        updateControlPoints();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Runs on every draw, in both modes. It adds to the control points in place, so offsets
        // build up frame by frame: wobbleU 0.25 at interpolatedTime 0.5 moves the bottom handles
        // 0.125 px apart per draw.
        applyWobble(interpolatedTime);
        if (drawing) {
            fillPaint.setColor(drawColor);
            // start draw wobble color circle
            canvas.rotate(rotateRate * 360, centerX, centerY);
            // The layer confines the DST_OUT erase below to the ring drawn inside it.
            canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);

            path.reset();
            // The segment points are stored relative to the origin. Translating to the centre
            // places them there and makes the progress factor scale about the centre.
            canvas.translate(centerX, centerY);
            // The outline runs bottom, right, top, left, back to bottom. Each curve uses the start
            // anchor's outgoing handle and the end anchor's incoming handle.
            path.moveTo(bottomSegment.x * progress, bottomSegment.y * progress);
            path.cubicTo(bottomSegment.endControl.x * progress, bottomSegment.endControl.y * progress, rightSegment.endControl.x * progress, rightSegment.endControl.y * progress, rightSegment.x * progress, rightSegment.y * progress);
            path.cubicTo(rightSegment.startControl.x * progress, rightSegment.startControl.y * progress, topSegment.endControl.x * progress, topSegment.endControl.y * progress, topSegment.x * progress, topSegment.y * progress);
            path.cubicTo(topSegment.startControl.x * progress, topSegment.startControl.y * progress, leftSegment.startControl.x * progress, leftSegment.startControl.y * progress, leftSegment.x * progress, leftSegment.y * progress);
            path.cubicTo(leftSegment.endControl.x * progress, leftSegment.endControl.y * progress, bottomSegment.startControl.x * progress, bottomSegment.startControl.y * progress, bottomSegment.x * progress, bottomSegment.y * progress);
            canvas.drawPath(path, fillPaint);
            // end draw wobble color circle

            clipPaint.setXfermode(xfermode);
            // Erases a disc around the centre to leave a ring. Both radii scale with progress, so
            // the ring keeps its proportions while growing.
            canvas.drawCircle(0, 0, clipRadius * progress, clipPaint);
            clipPaint.setXfermode(null);

            canvas.restore();
        }else {
            // Pre-drawing mode: a plain circle of radius times progress, with the same centre
            // hole.
            canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);
            fillPaint.setColor(drawColor);
            canvas.drawCircle(centerX, centerY, radius * progress, fillPaint);

            clipPaint.setXfermode(xfermode);
            canvas.drawCircle(centerX, centerY, clipRadius * progress, clipPaint);
            clipPaint.setXfermode(null);

            canvas.restore();
        }
    }

    /**
     * Puts each anchor on the circle at radius from the origin, with its two handles handleLength
     * away along the tangent.
     */
    private void updateControlPoints() {
        /* assign y value to a VerticalSegment object, also assign value to control points */
        bottomSegment.setY(radius);
        topSegment.setY(-radius);
        /* assign x value to a VerticalSegment object, also assign value to control points */
        topSegment.x = bottomSegment.x = 0;
        topSegment.startControl.x = bottomSegment.startControl.x = -handleLength;
        topSegment.endControl.x = bottomSegment.endControl.x = handleLength;
        /* assign x value to a HorizontalSegment object, also assign value to control points */
        rightSegment.setX(radius);
        leftSegment.setX(-radius);
        /* assign y value to a HorizontalSegment object, also assign value to control points */
        rightSegment.y = leftSegment.y = 0;
        rightSegment.startControl.y = leftSegment.startControl.y = -handleLength;
        rightSegment.endControl.y = leftSegment.endControl.y = handleLength;
    }

    private void randomizeWobble() {
        // Reseeds from the clock plus a random multiple of 1000 before drawing four new amounts.
        random.setSeed(System.currentTimeMillis() + ((random.nextInt(100)) * 1000));
        // nextInt() can be negative, so % 10 ranges from -9 to 9, and each amount lands between
        // -0.175 and 0.275.
        wobbleU = ((random.nextInt() % 10) / 40.0F) + 0.05F;
        wobbleS = ((random.nextInt() % 10) / 40.0F) + 0.05F;
        wobbleV = ((random.nextInt() % 10) / 40.0F) + 0.05F;
        wobbleT = ((random.nextInt() % 10) / 40.0F) + 0.05F;
    }

    private void applyWobble(float amount) {
        // Each handle pair moves in opposite directions, which tilts the tangent at its anchor.
        // Even counts tilt one way and odd counts tilt back.
        if (frameCount % 2 == 0) {
            bottomSegment.startControl.y -= wobbleU * amount;
            bottomSegment.endControl.y += wobbleU * amount;
            rightSegment.endControl.x -= wobbleS * amount;
            rightSegment.startControl.x += wobbleS * amount;
            topSegment.startControl.y -= wobbleV * amount;
            topSegment.endControl.y += wobbleV * amount;
            leftSegment.endControl.x -= wobbleT * amount;
            leftSegment.startControl.x += wobbleT * amount;
        } else {
            bottomSegment.startControl.y += wobbleU * amount;
            bottomSegment.endControl.y -= wobbleU * amount;
            rightSegment.endControl.x += wobbleS * amount;
            rightSegment.startControl.x -= wobbleS * amount;
            topSegment.startControl.y += wobbleV * amount;
            topSegment.endControl.y -= wobbleV * amount;
            leftSegment.endControl.x += wobbleT * amount;
            leftSegment.startControl.x -= wobbleT * amount;
        }
    }

    /**
     * Top or bottom anchor. Both handles share the anchor's y and sit left and right of it.
     */
    class VerticalSegment {// 竖直方向
        public float x, y;
        public PointF startControl = new PointF();
        public PointF endControl = new PointF();

        public void setY(float y) {
            this.y = y;
            startControl.y = y;
            endControl.y = y;
        }

        public void adjustAllX(float offset) {
            x += offset;
            startControl.x += offset;
            endControl.x += offset;
        }
    }

    /**
     * Right or left anchor. Both handles share the anchor's x and sit above and below it.
     */
    class HorizontalSegment {// 水平方向
        public float x, y;
        public PointF startControl = new PointF();
        public PointF endControl = new PointF();

        public void setX(float x) {
            this.x = x;
            startControl.x = x;
            endControl.x = x;
        }

        /** 波动
         * @param offset 波动距离
         */
        public void adjustY(float offset) {// 波动
            // Opposite offsets tilt the tangent through the anchor instead of moving it.
            startControl.y -= offset;
            endControl.y += offset;
        }

        /**
         * @param offset 偏移距离
         */
        public void adjustAllX(float offset) {// 偏移
            x += offset;
            startControl.x += offset;
            endControl.x += offset;
        }
    }

    public float getInterpolatedTime() {
        return interpolatedTime;
    }

    /**
     * This invalidate drives frame-by-frame redraws while the ring wobbles.
     */
    public void setInterpolatedTime(float interpolatedTime) {
        this.interpolatedTime = interpolatedTime;
        invalidate();
    }

    public void startPreAnim() {
        if (stopAnimator != null && stopAnimator.isRunning()) {
            stopAnimator.cancel();
        }
        // A new animator is made on each call. Progress jumps to 0.7 from wherever it was, then
        // overshoots past 1.0 before settling.
        progressAnimator = ObjectAnimator.ofFloat(this, "progress", 0.7f, 1.0f);
        progressAnimator.setDuration(animTime);
        progressAnimator.setInterpolator(new OvershootInterpolator(1.6f));
        progressAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Android calls onAnimationEnd after a cancel as well, so stopPreAnim cancelling
                // the grow also reaches startDrawing.
                startDrawing();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        progressAnimator.start();
        // Animator pause and resume exist only from API 19. On older devices the wobble and
        // rotation animators are left as they are. Resume affects only animators that stopPreAnim
        // has paused.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            rotateAnimator.resume();
            interpolateAnimator.resume();
        }
    }

    public void stopPreAnim() {
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        // Always shrinks from 1.0, whatever the current progress is.
        stopAnimator = ObjectAnimator.ofFloat(this, "progress", 1.0f, 0.7f);
        stopAnimator.setDuration(animTime);
        stopAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        stopAnimator.start();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            rotateAnimator.pause();
            interpolateAnimator.pause();
        }
    }

    private void startDrawing() {
        drawing = true;
        // If interpolateAnimator is already running, it is not restarted, so startDelay applies
        // only to its first start.
        if (!interpolateAnimator.isRunning()) {
            interpolateAnimator.setStartDelay(startDelay);
            interpolateAnimator.start();
            rotateAnimator.start();
        }
    }

    private void stopDrawing() {
        drawing = false;
    }

    public void releaseAnim() {
        // progressAnimator and stopAnimator exist only after startPreAnim or stopPreAnim, hence
        // the null checks. The grow's end listener is dropped first: cancel fires onAnimationEnd,
        // and startDrawing would start the wobble and rotation again.
        if (interpolateAnimator != null) interpolateAnimator.cancel();
        if (rotateAnimator != null) rotateAnimator.cancel();
        if (progressAnimator != null) {
            progressAnimator.removeAllListeners();
            progressAnimator.cancel();
        }
        if (stopAnimator != null) stopAnimator.cancel();
    }

    public void setClipRadius(float clipRadius) {
        // The argument is in dp and is stored in pixels for the current display density.
        this.clipRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, clipRadius, this.getResources().getDisplayMetrics());
    }

    public float getRotateRate() {
        return rotateRate;
    }

    /**
     * No invalidate here. Redraws come from setInterpolatedTime, whose animator starts and pauses
     * together with this one.
     */
    public void setRotateRate(float rotateRate) {
        this.rotateRate = rotateRate;
    }

    public void setStartDelay(int startDelay) {
        this.startDelay = startDelay;
    }

    public void setDrawColor(int drawColor) {
        this.drawColor = drawColor;
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    /**
     * Progress starts at 0, so nothing visible is drawn before the first startPreAnim.
     */
    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public long getAnimTime() {
        return animTime;
    }

    /**
     * Only animators created after this call use the new duration.
     */
    public void setAnimTime(long animTime) {
        this.animTime = animTime;
    }
}
