/*
 * Fills an image's silhouette with a solid colour, up to a level set by progress. Each draw paints
 * a drawColor rectangle in an offscreen layer. It then masks that rectangle with the image using
 * DST_IN, so colour shows only where the image is opaque. setResId loads the image, and the copy
 * stretched to the view size is built lazily on the next draw and cached until another image is
 * set. Nothing is drawn before an image is set.
 */
package com.zenvitor.xcuilibrary.view.ripple;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Xfermode;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class HourglassView extends View {
    private Paint paint;
    private float progress = 0;// progress range 0~1
    private Xfermode xfermode;
    private int drawColor;
    private Bitmap sourceBitmap;
    private Bitmap scaledBitmap;

    public HourglassView(Context context) {
        this(context, null);
    }

    public HourglassView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HourglassView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        drawColor = Color.WHITE;
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stretched copy uses the size the view has at its first draw after setResId, and is
        // reused on later draws.
        if (scaledBitmap == null && sourceBitmap != null) {
            scaledBitmap = scaleBitmap(sourceBitmap, getWidth(), getHeight());
        }
        if (scaledBitmap == null) return;

        // The offscreen layer keeps the DST_IN mask below from affecting anything drawn under this
        // view.
        canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);

        paint.setColor(drawColor);
        // The rectangle runs from progress times height down to the bottom. For a height of 100
        // and progress 0.3 it spans y 30 to 100, so 70% is coloured. Progress 0 fills the whole
        // height and progress 1 leaves nothing.
        canvas.drawRect(0, getHeight() * (progress), getWidth(), getHeight(), paint);

        // DST_IN keeps the rectangle's pixels only where the bitmap has alpha, scaled by that
        // alpha; the bitmap's own colours are never shown.
        paint.setXfermode(xfermode);
        canvas.drawBitmap(scaledBitmap, 0, 0, paint);
        paint.setXfermode(null);

        canvas.restore();
    }

    public void setDrawColor(int drawColor) {
        this.drawColor = drawColor;
        paint.setColor(drawColor);
        invalidate();
    }

    public void setResId(int resId) {
        // Clearing the cached copy makes onDraw rescale the new image.
        sourceBitmap = BitmapFactory.decodeResource(getResources(), resId);
        scaledBitmap = null;
        invalidate();
    }

    /**
     * Width and height scale independently, so the aspect ratio is not kept. A 50x100 image drawn
     * in a 200x200 view gets factors 4 and 2.
     */
    private Bitmap scaleBitmap(Bitmap origin, float newWidth, float newHeight) {
        float height = origin.getHeight();
        float width = origin.getWidth();

        float scaleHeight = newHeight / height;
        float scaleWidth = newWidth / width;

        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        return Bitmap.createBitmap(origin, 0, 0, origin.getWidth(), origin.getHeight(), matrix, true);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public float getProgress() {
        return progress;
    }
}
