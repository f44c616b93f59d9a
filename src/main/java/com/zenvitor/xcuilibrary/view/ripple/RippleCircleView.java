/*
 * Draws dots that fly outward from the point (width/2, width/2) and fade as they go, with a
 * handler loop redrawing every 40 ms. startAnim seeds sixteen RippleParticle objects and starts
 * the loop. Each onDraw moves every particle out by one dp, and once a particle reaches half the
 * width it respawns at the centre with a new direction and size. stopAnim only hides particles as
 * they respawn, and releaseAnim ends the loop.
 */
package com.zenvitor.xcuilibrary.view.ripple;

import android.content.Context;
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

/**
 * 扩散动画
 */
public class RippleCircleView extends View {
    private Paint paint;
    private List<RippleParticle> particles;
    /**
     * Distance in px below which a particle still moves but is neither given an alpha nor drawn.
     * setShowDistance sets it from a dp value.
     */
    private int showDistance = 0;
    private Random random = new Random();
    /**
     * Copied into each particle's draw flag when it respawns, so it decides whether that
     * particle's next trip outward is visible.
     */
    private boolean animating = false;

    public RippleCircleView(Context context) {
        this(context, null);
    }

    public RippleCircleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RippleCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        particles = new ArrayList<>();
    }

    public void setDrawColor(int drawColor) {
        paint.setColor(drawColor);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawParticles(canvas);
    }

    /**
     * Each message invalidates the view and queues the next one 40 ms later, so the redraw loop
     * keeps running until releaseAnim clears the queue.
     */
    private Handler animHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            invalidate();
            sendEmptyMessageDelayed(1, 40);
        }
    };

    public void startAnim() {
        particles.clear();
        for (int i = 0; i < 16; i++) {
            RippleParticle circleParticle = new RippleParticle();
            // Starting distances are spread over 0, 50, … 750 px so the particles are out of step.
            // All of them start hidden, because the draw flag defaults to false, and only become
            // visible after their first respawn.
            circleParticle.setDistance(i * 50);
            circleParticle.setRadius((int) dpToPx(Math.abs(random.nextInt() % 4)));
            circleParticle.setDegree(Math.abs(random.nextInt() % 360));
            particles.add(circleParticle);
        }
        // Pending messages are cleared first so that a repeated startAnim does not run two loops
        // at once.
        animHandler.removeCallbacksAndMessages(null);
        animHandler.sendEmptyMessage(1);
        animating = true;
    }

    public void stopAnim() {
        animating = false;
    }

    public void releaseAnim(){
        animHandler.removeCallbacksAndMessages(null);
    }

    private void drawParticles(Canvas canvas) {
        for (int i = 0; i < particles.size(); i++) {
            if (particles.get(i).getDistance() + dpToPx(1) >= showDistance) {
                particles.get(i).setDistance((int) (particles.get(i).getDistance() + dpToPx(1)));
                // Alpha falls linearly to zero at half the width. For example, width 400 and
                // distance 100 give (1 - 0.5) * 255 = 127.
                paint.setAlpha((int) ((1 - 2.f * particles.get(i).getDistance() / getWidth()) * 255));
                if (particles.get(i).isDraw()) {
                    canvas.drawCircle((float) (getWidth() / 2.f + particles.get(i).getDistance() * Math.cos(particles.get(i).getDegree())),
                            (float) (getWidth() / 2.f + particles.get(i).getDistance() * Math.sin(particles.get(i).getDegree())),
                            particles.get(i).getRadius(),
                            paint);
                }
                // The particle respawns at the centre with a radius of 0 to 5 dp, because
                // nextInt() % 4 + 2 lies in -1..5 before Math.abs.
                if (particles.get(i).getDistance() >= getWidth() / 2.f) {
                    particles.get(i).setDistance(0);
                    particles.get(i).setDegree(Math.abs(random.nextInt() % 360));
                    particles.get(i).setRadius((int) dpToPx(Math.abs(random.nextInt() % 4 + 2)));
                    particles.get(i).setDraw(animating);
                }
            } else {
                particles.get(i).setDistance((int) (particles.get(i).getDistance() + dpToPx(1)));
            }
        }
    }

    private float dpToPx(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Takes dp and stores px.
     */
    public void setShowDistance(int distance) {
        this.showDistance = (int) dpToPx(distance);
    }
}
