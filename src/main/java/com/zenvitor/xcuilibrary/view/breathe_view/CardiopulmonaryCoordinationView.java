/*
 * Animates a ring's fill from 0 to the score's share of 360 degrees over two seconds,
 * decelerating, while the centred number counts up with it and the level text sits below.
 * ringAnimator drives setRingRate, and both the sweep and the shown number are scaled by ringRate,
 * so until startAnim runs only the empty track and 0 appear.
 */
package com.zenvitor.xcuilibrary.view.breathe_view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;

/**
 * 心肺协调度: a ring that fills to the score (out of 100), with the score and its level inside.
 */
public class CardiopulmonaryCoordinationView extends View {

    private static final int accentColor = Color.parseColor("#73AEF2");
    private static final int trackColor = Color.parseColor("#224D6983");
    private static final int textColor = Color.parseColor("#4D6983");
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ringRect = new RectF();
    private double scoreNum = 0;
    private String scoreText = "";
    private float ringRate = 0;
    private final ObjectAnimator ringAnimator;
    private boolean started = false;

    public CardiopulmonaryCoordinationView(Context context) {
        this(context, null);
    }

    public CardiopulmonaryCoordinationView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The property name is resolved by reflection to setRingRate.
        ringAnimator = ObjectAnimator.ofFloat(this, "ringRate", 0, 1);
        ringAnimator.setInterpolator(new DecelerateInterpolator());
        ringAnimator.setDuration(2000);
    }

    public void setScoreNum(double scoreNum) {
        this.scoreNum = scoreNum;
        invalidate();
    }

    public void setScoreText(String scoreText) {
        this.scoreText = scoreText == null ? "" : scoreText;
        invalidate();
    }

    /** Runs the fill once per view. */
    public void startAnim() {
        // The started flag makes later calls no-ops, so a new score does not replay the fill.
        if (!started) {
            started = true;
            ringAnimator.start();
        }
    }

    /**
     * Must stay public under this name for the ObjectAnimator's lookup.
     */
    public void setRingRate(float ringRate) {
        this.ringRate = ringRate;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = dpToPx(10);
        // The stroke is centred on the arc, so taking one stroke width off keeps the ring inside
        // the smaller side.
        float size = Math.min(getWidth(), getHeight()) - stroke;
        ringRect.set((getWidth() - size) / 2f, (getHeight() - size) / 2f,
                (getWidth() + size) / 2f, (getHeight() + size) / 2f);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(trackColor);
        canvas.drawArc(ringRect, 0, 360, false, paint);
        paint.setColor(accentColor);
        // The score is clamped to 0..100 for the sweep: score 75 at ringRate 0.5 gives 135
        // degrees, drawn clockwise from twelve o'clock.
        float sweep = (float) (360 * Math.max(0, Math.min(100, scoreNum)) / 100 * ringRate);
        canvas.drawArc(ringRect, -90, sweep, false, paint);

        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(textColor);
        paint.setTextSize(size / 4);
        // Not clamped, unlike the sweep; a score of 75 at ringRate 0.5 shows 38.
        canvas.drawText(String.valueOf(Math.round(scoreNum * ringRate)), getWidth() / 2f, getHeight() / 2f, paint);
        paint.setTextSize(size / 9);
        // The level text is a ninth of the ring size, placed a fifth of it below the number's
        // baseline.
        canvas.drawText(scoreText, getWidth() / 2f, getHeight() / 2f + size / 5, paint);
    }

    private float dpToPx(float dpValue) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, getResources().getDisplayMetrics());
    }
}
