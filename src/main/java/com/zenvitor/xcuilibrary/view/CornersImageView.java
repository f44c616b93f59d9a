/*
 * Draws a drawable resource as a bitmap with rounded corners. setResId decodes the source and
 * clears the scaled copy, and onDraw lazily scales the source to the view width. onDraw then masks
 * the bitmap inside an offscreen layer: it draws a rounded rectangle first and composites the
 * bitmap with SRC_IN, so only the pixels over that shape remain.
 */
package com.zenvitor.xcuilibrary.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

public class CornersImageView extends View {

    /**
     * Corner radius in dp, converted to pixels on each draw.
     */
    private float corner = 6;
    private Xfermode xfermode;
    private Paint paint;
    private RectF rect;
    private int resId = 0;
    private Bitmap sourceBitmap;
    private Bitmap scaledBitmap;


    public CornersImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public CornersImageView(Context context) {
        this(context,null);
    }

    public CornersImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Must be set before a bitmap is drawn, since onDraw uses it as the mask.
        rect = new RectF(0, 0, w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The bitmap is scaled once per resource, on the first draw after setResId.
        if (sourceBitmap != null && scaledBitmap == null) {
            scaledBitmap = scaleBitmap(sourceBitmap, getWidth());
        }
        if (scaledBitmap != null) {
            // The offscreen layer limits SRC_IN to the mask just drawn rather than to whatever is
            // already on the canvas.
            canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);//圆角图片添加图层
            canvas.drawRoundRect(rect, dpToPx(corner), dpToPx(corner), paint);
            paint.setXfermode(xfermode);
            canvas.drawBitmap(scaledBitmap, 0, 0, paint);
            // Resetting keeps the next draw's mask from being composited with SRC_IN.
            paint.setXfermode(null);
            canvas.restore();
        }
    }

    public void setResId(int resId) {
        this.resId = resId;
        sourceBitmap = BitmapFactory.decodeResource(getResources(), resId);
        // Clearing the scaled copy forces onDraw to rescale the new source.
        scaledBitmap = null;
        invalidate();
    }

    public void setCorner(float corner) {
        // Takes effect on the next draw.
        this.corner = corner;
    }

    //由于单位是像素px。设置圆角应提供一个根据屏幕适配的单位
    private float dpToPx(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private Bitmap scaleBitmap(Bitmap source, float targetWidth) {
        // Keeps the aspect ratio by using one factor for both axes; e.g. a 400 px source in a 200
        // px wide view scales by 0.5, so its height halves too.
        float ratio = targetWidth / source.getWidth();
        Matrix matrix = new Matrix();
        matrix.postScale(ratio, ratio);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }
}
