/*
 * Draws a label card on the left and a ring holding a result string on the right, all sized from
 * the view height. The card is a rounded bar that reaches under the ring and holds a fixed title
 * and subtitle. The ring is a white disc, an accent band whose thickness follows ringRate, and a
 * thin outer border. startAnim runs an ObjectAnimator that drives ringRate from 0 to 1 with a
 * bounce through the public getter and setter, so the band grows in. It runs only on the first
 * call. setResult replaces the centred text and redraws.
 */
package com.zenvitor.xcuilibrary.view.breathe_view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.BounceInterpolator;

import androidx.annotation.Nullable;

/**
 * 静息心率状态
 */
public class RestingHeartRateView extends View {

    private Paint paint;
    private static final int translucentColor = Color.parseColor("#224D6983");
    private float viewHeight, viewWidth;
    private RectF roundRect;
    private float radius;
    /**
     * Text centred inside the ring. It is empty until setResult is called.
     */
    private String result = "";
    private String subtitle = "该参考范围据你的个人信息所得";
    private String title = "静息心率状态";
    private Rect textBounds = new Rect();
    private static final int accentColor = Color.parseColor("#73AEF2");
    /**
     * Scale from 0 to 1 applied to the 12 dp band width.
     */
    private float ringRate = 0;
    private ObjectAnimator ringAnimator;
    /**
     * Set by the first startAnim call and never cleared, so later calls do nothing.
     */
    private boolean started = false;

    public RestingHeartRateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public RestingHeartRateView(Context context) {
        this(context, null);
    }

    public RestingHeartRateView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initView() {
        roundRect = new RectF();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        // The property name "ringRate" makes the animator find setRingRate and getRingRate by
        // name. Those methods must keep these names and stay public.
        ringAnimator = ObjectAnimator.ofFloat(this, "ringRate", 0, 1);
        ringAnimator.setInterpolator(new BounceInterpolator());
        ringAnimator.setDuration(2000);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        viewHeight = h;
        viewWidth = w;
        // Example: width 300 and height 80 give radius 20. The bar spans y 20–60 and ends at x 240
        // plus 2 dp, past the ring's left edge at x 220, so the ring covers the bar's right end.
        radius = h / 4f;
        roundRect.set(0, radius, w - h + radius + dpToPx(2), radius * 3);
    }

    public void startAnim() {
        if(!started) {
            started = true;
            ringAnimator.start();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 绘制文字
        drawLabels(canvas);
        // 绘制环
        drawRing(canvas);
    }

    private void drawLabels(Canvas canvas) {
        paint.setColor(translucentColor);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRoundRect(roundRect, radius, radius, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(dpToPx(15));
        paint.setColor(Color.parseColor("#4D6983"));
        // The title baseline sits on the vertical centre (radius*2 equals h/2) and is indented by
        // radius.
        canvas.drawText(title, radius, radius *2, paint);
        paint.setTextSize(dpToPx(11));
        paint.setColor(Color.parseColor("#884D6983"));
        paint.getTextBounds(subtitle, 0, subtitle.length(), textBounds);
        // The subtitle baseline goes one measured text height plus 3 dp below the title baseline.
        canvas.drawText(subtitle, radius, radius*2+textBounds.height()+dpToPx(3), paint);
    }

    private void drawRing(Canvas canvas) {
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        // The white disc fills the inside of the band. Its radius is the outer radius minus the 1
        // dp border margin and the full 12 dp band.
        canvas.drawCircle(viewWidth - viewHeight / 2f, viewHeight / 2f, viewHeight / 2f - dpToPx(12) - dpToPx(1), paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(accentColor);
        // At ringRate 0 the width is 0, which Android draws as a hairline. At ringRate 1 it is 12
        // dp.
        paint.setStrokeWidth(dpToPx(12)*ringRate);
        // The radius sits at the middle of the 12 dp band, so at full width the band spans from 1
        // dp to 13 dp inside the edge.
        canvas.drawCircle(viewWidth - viewHeight / 2f, viewHeight / 2f, viewHeight / 2f - dpToPx(6) - dpToPx(1), paint);
        paint.setColor(Color.parseColor("#4D6983"));
        paint.setStrokeWidth(dpToPx(2));
        // A 2 dp border centred 1 dp inside the edge, so it stays within the view.
        canvas.drawCircle(viewWidth - viewHeight / 2f, viewHeight / 2f, viewHeight / 2f - dpToPx(1), paint);

        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(dpToPx(16));
        paint.setColor(accentColor);
        paint.getTextBounds(result, 0, result.length(), textBounds);
        // Centred on the ring using the measured text bounds. getHeight and viewHeight match after
        // layout.
        canvas.drawText(result, viewWidth - viewHeight / 2f - textBounds.width() / 2f, getHeight() / 2f + textBounds.height() / 2f, paint);
    }

    private float dpToPx(float dpValue) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpValue,
                getResources().getDisplayMetrics());
    }

    public void setResult(String result) {
        this.result = result;
        invalidate();
    }

    public float getRingRate() {
        return ringRate;
    }

    public void setRingRate(float ringRate) {
        this.ringRate = ringRate;
        invalidate();
    }
}
