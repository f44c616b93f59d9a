/*
 * Paints a solid backgroundColor over the view except inside a rounded rectangle the size of the
 * view, so only the four corners are coloured and whatever lies beneath shows through the middle.
 * onSizeChanged rebuilds the rounded path for the new bounds, and onDraw fills an offscreen layer,
 * clears the path area with XOR, and composites the result.
 */
package com.zenvitor.xcuilibrary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 圆角裁剪视图
 */
public class ClipRoundCornerView extends View {
    private int backgroundColor;
    private Paint maskPaint;
    private Xfermode xorMode;
    private RectF bounds;
    private int cornerRadius;
    private Path clipPath;

    public ClipRoundCornerView(Context context) {
        this(context, null);
    }

    public ClipRoundCornerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClipRoundCornerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        backgroundColor = Color.parseColor("#F7F7F7");
        // Kept in dp and converted in onSizeChanged, so 8 gives 8px at 1x density and 24px at 3x.
        cornerRadius = 8;
        initialize();
    }

    private void initialize() {
        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);// 抗锯齿画笔
        maskPaint.setStyle(Paint.Style.FILL);
        maskPaint.setColor(Color.BLACK);
        xorMode = new PorterDuffXfermode(PorterDuff.Mode.XOR);
        bounds = new RectF();
        clipPath = new Path();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        bounds.set(0,0,w,h);
        clipPath.reset();
        clipPath.addRoundRect(bounds, dpToPx(cornerRadius), dpToPx(cornerRadius), Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The XOR step needs a layer that holds only the background colour, so that the clearing
        // inside the path acts on this layer alone before restore composites it.
        canvas.saveLayer(0, 0, getWidth(), getHeight(),
                null, Canvas.ALL_SAVE_FLAG);
        canvas.drawColor(backgroundColor);
        maskPaint.setXfermode(xorMode);
        // XOR of two opaque pixels leaves a transparent pixel, so the black paint clears the layer
        // inside the path while the corners keep backgroundColor.
        canvas.drawPath(clipPath, maskPaint);
        maskPaint.setXfermode(null);// 清除 xfermode
        canvas.restore();
    }

    private float dpToPx(int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
