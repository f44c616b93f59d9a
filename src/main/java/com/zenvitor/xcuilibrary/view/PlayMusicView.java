/*
 * Draws three rounded bars anchored to the bottom edge, each as tall as a fraction of the view
 * height. Every updateView call posts one message to a handler, which moves each bar's ratio up or
 * down by a fixed step, reverses direction past that bar's limits, then invalidates. The caller
 * drives the animation by calling updateView repeatedly. Bar width is one ninth of the view width
 * and is set in onSizeChanged.
 */
package com.zenvitor.xcuilibrary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

//声音条动画
public class PlayMusicView extends View {

    private Paint paint;//1.画笔

    /**
     * Fractions of viewHeight that the bars fill; they turn around after passing roughly 0.3–0.9,
     * 0.4–0.8 and 0.35–0.85.
     */
    private float bar1Ratio = 0.4f;
    private float bar2Ratio = 0.6f;
    private float bar3Ratio = 0.8f;
    /**
     * True while the matching bar grows.
     */
    private boolean rising1 = true;
    private boolean rising2 = true;
    private boolean rising3 = true;
    private RectF rectBar1;
    private RectF rectBar2;
    private RectF rectBar3;

    private int viewWidth;
    private int viewHeight;
    private int barWidth = 0;


    public PlayMusicView(Context context) {
        this(context, null);
    }

    public PlayMusicView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayMusicView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint();
    }

    private void initPaint() {
        // 获取一个画笔对象，AntiAlias:抗锯齿的
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        //使用软件绘制层
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        paint.setColor(Color.BLACK);

        rectBar1 = new RectF();
        rectBar2 = new RectF();
        rectBar3 = new RectF();
    }

    public void setDrawColor(int color) {
        this.paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewHeight = h;
        viewWidth = w;

        // Integer division: width 90 gives 10 px bars in ninths 2, 5 and 8, each with a two-bar
        // gap before it, so the last bar touches the right edge.
        barWidth = w / 9;
        this.paint.setStrokeWidth(barWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The top edge is viewHeight * (1 - ratio): height 100 with ratio 0.4 gives a bar from y
        // 60 to 100.
        rectBar1.set(barWidth * 2, viewHeight * (1 - bar1Ratio), barWidth * 3, viewHeight);
        // The x corner radius is half the bar width, while the y radius adds 2 dp before halving,
        // so corners are slightly taller than wide.
        canvas.drawRoundRect(rectBar1, barWidth / 2f, (barWidth + dipToPixels(2f)) / 2f, paint);
        rectBar2.set(barWidth * 5, viewHeight * (1 - bar2Ratio), barWidth * 6, viewHeight);
        canvas.drawRoundRect(rectBar2, barWidth / 2f, (barWidth + dipToPixels(2f)) / 2f, paint);
        rectBar3.set(barWidth * 8, viewHeight * (1 - bar3Ratio), barWidth * 9, viewHeight);
        canvas.drawRoundRect(rectBar3, barWidth / 2f, (barWidth + dipToPixels(2f)) / 2f, paint);
    }

    public void updateView() {
        handler.sendEmptyMessage(1);
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the view, so every
     * step runs on that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (rising1) {
                // Bar 1 moves 0.007 per message in both directions.
                bar1Ratio += 0.007;
                if (bar1Ratio >= 0.9) {
                    rising1 = false;
                }
            } else {
                bar1Ratio -= 0.007;
                if (bar1Ratio <= 0.3) {
                    rising1 = true;
                }
            }
            if (rising2) {
                // Bar 2 rises by 0.015 but falls by 0.007, so it climbs about twice as fast as it
                // drops.
                bar2Ratio += 0.015;
                if (bar2Ratio >= 0.8) {
                    rising2 = false;
                }
            } else {
                bar2Ratio -= 0.007;
                if (bar2Ratio <= 0.4) {
                    rising2 = true;
                }
            }
            if (rising3) {
                bar3Ratio += 0.007;
                if (bar3Ratio >= 0.85) {
                    rising3 = false;
                }
            } else {
                bar3Ratio -= 0.007;
                if (bar3Ratio <= 0.35) {
                    rising3 = true;
                }
            }
            invalidate();
        }
    };

    /**
     * Converts dp to px using the display density: 2 dp is 4 px at density 2.0.
     */
    private float dipToPixels(float dipValue) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, this.getResources().getDisplayMetrics());
    }
}
