/*
 * Shows a bitmap with rounded corners that switches between selected and unselected when touched.
 * onSizeChanged builds three rectangles from the view size and padding. Each onDraw scales the
 * current bitmap to the view size and clips it through a rounded mask in an offscreen bitmap. It
 * then draws a white frame if selected, the masked image at full or half opacity, and a
 * translucent shadow on top. Touches flip the state and report it to the listener, while setSelect
 * and setBitmap change state without notifying anyone.
 */
package com.zenvitor.xcuilibrary.view.breathe_view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.zenvitor.xcuilibrary.R;

public class StressSelectView extends View implements BitmapTarget {

    private Paint paint;
    private SelectChangeListener listener;
    private RectF maskRect = new RectF(),
                  borderRect = new RectF(),
                  contentRect = new RectF();
    private Bitmap bitmap;
    private int shadowColor = Color.parseColor("#44000000"),
                width,
                height,
                cornerRadius,
                padding;
    private boolean selected = false;

    public StressSelectView(Context context) {
        this(context, null);
    }

    public StressSelectView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StressSelectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_placeholder);
        // dpToPx truncates, so 10 dp at a density of 2.75 gives 27.5, which becomes 27 px.
        cornerRadius = dpToPx(10);
        padding = dpToPx(3);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;

        // maskRect starts at the origin because it is drawn inside the offscreen bitmap.
        // contentRect covers the same area in view coordinates, where that bitmap lands at
        // (padding, padding).
        maskRect = new RectF(0, 0, w - padding * 2, h - padding * 2);
        borderRect = new RectF(4, 4, w - 4, h - 4);
        contentRect = new RectF(padding, padding, w - padding, h - padding);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawContent(canvas);
    }

    private void drawContent(Canvas canvas) {
        // scale and apply mask
        Bitmap mask = scaleBitmap(bitmap, width, height);
        Bitmap maskResult = applyRoundMask(mask);
        // applyRoundMask leaves the shared paint white with a SRC_IN xfermode. Resetting here
        // stops that mode from affecting the draws below.
        paint.reset();

        // border
        if (selected) {
            paint.setAntiAlias(true);
            paint.setStrokeWidth(padding);
            paint.setColor(Color.WHITE);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawRoundRect(borderRect, cornerRadius, cornerRadius, paint);
        }

        // image & shadow
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setAlpha(selected ? 255 : 127);
        canvas.drawBitmap(maskResult, padding, padding, paint);
        // setColor also replaces the alpha set above, so the shadow uses the colour's own alpha
        // whether or not the view is selected.
        paint.setColor(shadowColor);
        canvas.drawRoundRect(contentRect, cornerRadius - 3, cornerRadius - 3, paint);
    }

    public void setOnSelectChangeListener(SelectChangeListener listener) {
        this.listener = listener;
    }

    private Bitmap applyRoundMask(Bitmap bitmap) {
        // 遮罩层
        paint.setColor(Color.WHITE);
        // The output is the view size minus padding on each side. The scaled bitmap is full view
        // size, so its right and bottom edges fall outside this bitmap and are cut off.
        Bitmap outBM   = Bitmap.createBitmap(width - padding * 2, height - padding * 2, Bitmap.Config.ARGB_8888);
        Canvas canvas  = new Canvas(outBM);
        canvas.drawRoundRect(maskRect, cornerRadius - 3, cornerRadius - 3, paint);

        // 图片层
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, 0, 0, paint);

        return outBM;
    }

    private Bitmap scaleBitmap(Bitmap bitmap, int newWidth, int newHeight) {
        // The factors stretch each axis on its own; for example, a 100 x 50 source scaled to 300 x
        // 300 gives 3.0 and 6.0.
        float scaleWidth = (float) newWidth * 1 / bitmap.getWidth(),
                scaleHeight = (float) newHeight * 1 / bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);

        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),  bitmap.getHeight(), matrix, true);
    }

    private int dpToPx(int dp) {
        Resources r = getResources();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            // Each touch event handled here flips the state before the view's default touch
            // handling runs.
            selected = !selected;
            invalidate();

            if (listener != null) {
                listener.selectChange(selected);
            }

            return super.onTouchEvent(event);
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        invalidate();
    }

    /**
     * The listener is not called here.
     */
    public void setSelect(boolean selected) {
        this.selected = selected;
        invalidate();
    }

    public interface SelectChangeListener {
        void selectChange(boolean selected);
    }
}
