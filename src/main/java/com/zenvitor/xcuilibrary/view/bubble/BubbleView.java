/*
 * Draws hollow pale circles that drift upward and fade, respawning at the bottom once they reach
 * the top. onSizeChanged seeds up to eight bubbles at random points inside the new size. Each
 * onDraw moves every bubble up, gives any bubble that reaches the top a fresh column, radius and
 * thickness at the bottom edge, and strokes it. A Handler tick started by startViewAnim
 * invalidates every 40 ms while running. Attaching to a window restarts the tick if it was
 * running, and detaching drops it.
 */
package com.zenvitor.xcuilibrary.view.bubble;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class BubbleView extends View {

    private static final int
                bubbleColor = Color.parseColor("#F7F7F7");

    private List<Bubble> bubbles;
    private Paint paint;
    private Random random;

    private int viewWidth,
                viewHeight,
                speed;

    private boolean running = false;

    public BubbleView(Context context) {
        this(context, null);
    }

    public BubbleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        this.bubbles    = new ArrayList<>();
        this.paint      = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setStyle(Paint.Style.STROKE);
        this.random     = new Random();
        // The speed is truncated to whole pixels; at a density of 3, 0.65 dp is 1.95 px, which
        // becomes 1.
        this.speed      = dpToPx(0.65f);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewHeight  = h;
        viewWidth   = w;
        int
            maxRadius = dpToPx(4),
            circle    = 8;

        // Clearing first makes a resize replace the bubbles rather than add to them.
        bubbles.clear();
        for (int i = 0; i < circle; i++) {
            try {
                Bubble bubble = new Bubble();
                // Thickness is below 1.5 dp. The radius is that thickness plus a value below 4 dp,
                // so the ring is never thinner than its radius.
                int thickness = Math.abs(random.nextInt(dpToPx(1.5f)));
                bubble.setRadius(Math.abs(random.nextInt(maxRadius)) + thickness);
                bubble.setThickness(thickness);
                bubble.setX(random.nextInt(w));
                bubble.setY(random.nextInt(h));
                bubbles.add(bubble);
            } catch (Exception ignored) {}
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBubbles(canvas);
    }

    // Bubbles
    private void drawBubbles(Canvas canvas) {
        for (int i = 0; i < bubbles.size(); i++) {
            // Smaller bubbles rise faster: the step is speed * (4 dp * 0.8 / radius). At density 3
            // (speed 1, 4 dp = 12), a radius of 4 moves y from 100 to (int) 97.6 = 97. A zero
            // radius gives an infinite step, which casts to Integer.MIN_VALUE, so the bubble
            // simply respawns.
            bubbles.get(i).setY((int) (bubbles.get(i).getY() - speed * (dpToPx(4) * 0.8f / bubbles.get(i).getRadius())));
            if (bubbles.get(i).getY() <= 0) {
                bubbles.get(i).setY(viewHeight);
                bubbles.get(i).setX(random.nextInt(viewWidth));
                int thickness = Math.abs(random.nextInt(dpToPx(1.5f)));
                bubbles.get(i).setRadius(Math.abs(random.nextInt(dpToPx(4))) + thickness);
                bubbles.get(i).setThickness(thickness);
            }
            paint.setColor(bubbleColor);
            paint.setStrokeWidth(bubbles.get(i).getThickness());
            // Alpha falls linearly from 150 at the bottom to 0 at the top; halfway up it is 75.
            paint.setAlpha((int)(bubbles.get(i).getY() * 150 * 1.0f / viewHeight));
            canvas.drawCircle(bubbles.get(i).getX(), bubbles.get(i).getY(), bubbles.get(i).getRadius(), paint);
        }
    }

    private int dpToPx(float dp) {
        Resources r = getResources();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
    }

    /**
     * The tick reposts itself every 40 ms. stopViewAnim ends the loop and detaching pauses it, by
     * clearing the queue.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (running) {
                invalidate();
            }

            // The tick reschedules itself even when not running, so only clearing the queue ends
            // the loop.
            this.sendEmptyMessageDelayed(0, 40);
        }
    };

    public void startViewAnim() {
        running     = true;
        // Clearing before posting keeps a single chain of ticks, so repeated starts do not stack
        // and speed up the redraws.
        handler.removeCallbacksAndMessages(null);
        handler.sendEmptyMessage(0);
    }

    public void stopViewAnim() {
        running = false;
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Detaching emptied the queue, so the tick is posted again only if the animation had been
        // started.
        if (running) {
            handler.removeCallbacksAndMessages(null);
            handler.sendEmptyMessage(0);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }
}
