/*
 * Draws a ring of 240 dots spaced 1.5 degrees apart around the view's centre, each 2 dp below the
 * top edge. Dots for completed progress are white and the rest are faint white. The circle from
 * onSizeChanged is excluded from the clip first, so nothing is drawn inside it. setProgress stores
 * a 0–1 value and redraws.
 */
package com.zenvitor.xcuilibrary.view.breathe_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Region;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class RingProgressView extends View {

    /**
     * 画笔
     */
    private Paint paint;
    /**
     * 圆环
     */
    private Path ringPath;
    /**
     * 圆环轨迹颜色
     */
    private static final int trackColor = Color.parseColor("#20FFFFFF");
    /**
     * 已完成进度颜色 -- 恒白
     */
    private static final int WHITE = 0xffffffff;
    /**
     * 高和宽
     */
    private int viewHeight, viewWidth;

    /**
     * 进度 0-1
     */
    private float progress = 0f;

    public RingProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    public RingProgressView(Context context) {
        this(context, null);
    }

    public RingProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initView() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);

        ringPath = new Path();

        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        viewHeight = h;
        viewWidth = w;
        ringPath.reset();
        // The radius comes from the width alone. Example: width 200 px at density 2 gives a radius
        // of 80 px.
        ringPath.addCircle(w / 2.0f, h / 2.0f, w / 2.0f - dpToPx(10), Path.Direction.CCW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The clip lasts for the whole frame. save comes after it, so restore does not remove it.
        canvas.clipPath(ringPath, Region.Op.DIFFERENCE);
        canvas.save();
        for(int i=0;i<240;++i) {
            // Dot i is white when i < progress*240. Example: progress 0.5 lights the first 120
            // dots, half a turn clockwise.
            paint.setColor(i < progress*240 ? WHITE : trackColor);
            // Rotating before drawing puts the first dot 1.5 degrees past 12 o'clock and the last
            // dot back at 12 o'clock.
            canvas.rotate(1.5f, viewWidth/2.0f, viewHeight/2.0f);
            canvas.drawCircle(viewWidth/2.f, dpToPx(2), dpToPx(0.8f), paint);
        }
        canvas.restore();
    }

    private float dpToPx(float dpValue) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpValue,
                getResources().getDisplayMetrics());
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }
}
