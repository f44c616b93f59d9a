/*
 * Fills the view with one color and rounds its corners, either all with one radius or each with
 * its own. The constructor reads the radii and the color from XML attributes, and onSizeChanged
 * stores the size. Each draw then paints either one rounded rectangle, or a polygon with the
 * corners cut off plus a circle at each rounded corner. A uniform radius above zero wins: the
 * per-corner attributes are then never read, and the per-corner fields are ignored while drawing.
 */
package com.zenvitor.xcuilibrary.view.breathe_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

import com.zenvitor.xcuilibrary.R;

/**
 *  四角带颜色的view
 */
public class CornerColorView extends View {

    private Paint paint;
    private RectF rect;
    private int drawColor = Color.WHITE;
    /**
     * Uniform radius in pixels. When it is above zero it takes precedence over the four per-corner
     * radii.
     */
    private int cornerRadius = 0;
    /**
     * Per-corner radii in pixels, used only while cornerRadius is 0. A value of 0 leaves that
     * corner square.
     */
    private float leftTopRadius = 0;
    private float rightTopRadius = 0;
    private float leftBottomRadius = 0;
    private float rightBottomRadius = 0;
    private int viewHeight = 0, viewWidth = 0;
    private Path path;

    public CornerColorView(Context context) {
        this(context, null);
    }

    public CornerColorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public CornerColorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);

        path = new Path();
        rect = new RectF();
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CornerColor);
        cornerRadius = typedArray.getDimensionPixelSize(R.styleable.CornerColor_cc_corners, 0);
        // Per-corner attributes are read only when no uniform radius was given, so supplying
        // cc_corners leaves them all at 0.
        if(cornerRadius == 0){
            leftTopRadius = typedArray.getDimensionPixelSize(R.styleable.CornerColor_cc_leftTopRadius, 0);
            rightTopRadius = typedArray.getDimensionPixelSize(R.styleable.CornerColor_cc_rightTopRadius, 0);
            rightBottomRadius = typedArray.getDimensionPixelSize(R.styleable.CornerColor_cc_rightBottomRadius, 0);
            leftBottomRadius = typedArray.getDimensionPixelSize(R.styleable.CornerColor_cc_leftBottomRadius, 0);
        }
        drawColor = typedArray.getColor(R.styleable.CornerColor_cc_color, Color.WHITE);
        // The TypedArray must be recycled after its last read.
        typedArray.recycle();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // drawCorners works from these stored sizes rather than from getWidth and getHeight.
        viewWidth = w;
        viewHeight = h;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawCorners(canvas);
    }

    private void drawCorners(Canvas canvas){
        paint.setColor(drawColor);
        if(cornerRadius > 0){
            rect.set(0, 0, viewWidth, viewHeight);
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        }else{
            // The path is reused, so reset clears the previous outline. The new outline cuts each
            // corner diagonally by its radius: with leftTopRadius 10 it runs from (0,10) to
            // (10,0). The triangle left out is filled back to a quarter circle by the circle drawn
            // below. With a radius of 0 the two points coincide and the corner stays square.
            path.reset();
            path.moveTo(0,leftTopRadius);
            path.lineTo(leftTopRadius,0);
            path.lineTo(viewWidth - rightTopRadius,0);
            path.lineTo(viewWidth,rightTopRadius);
            path.lineTo(viewWidth,viewHeight - rightBottomRadius);
            path.lineTo(viewWidth - rightBottomRadius,viewHeight);
            path.lineTo(leftBottomRadius, viewHeight);
            path.lineTo(0,viewHeight - leftBottomRadius);
            path.close();
            canvas.drawPath(path,paint);

            // 左上
            if(leftTopRadius > 0){
                // A 2r by 2r box drawn with corner radius r is a full circle of radius r tucked
                // into the corner. Its outer quarter forms the rounded corner, and the rest lies
                // inside the polygon.
                rect.set(0, 0, leftTopRadius * 2, leftTopRadius * 2);
                canvas.drawRoundRect(rect, leftTopRadius, leftTopRadius, paint);
            }

            // 右上
            if(rightTopRadius > 0){
                // The same circle placed against the right edge, so its box spans viewWidth - 2r
                // to viewWidth.
                rect.set(viewWidth - rightTopRadius * 2, 0, viewWidth, rightTopRadius * 2);
                canvas.drawRoundRect(rect, rightTopRadius, rightTopRadius, paint);
            }

            // 右下
            if(rightBottomRadius > 0){
                rect.set(viewWidth - rightBottomRadius * 2, viewHeight - rightBottomRadius * 2, viewWidth, viewHeight);
                canvas.drawRoundRect(rect, rightBottomRadius, rightBottomRadius, paint);
            }

            // 左下
            if(leftBottomRadius > 0){
                rect.set(0, viewHeight - leftBottomRadius * 2, leftBottomRadius * 2, viewHeight);
                canvas.drawRoundRect(rect, leftBottomRadius, leftBottomRadius, paint);
            }
        }
    }

    public float getLt() {
        return leftTopRadius;
    }

    /**
     * Takes dp and stores pixels, so getLt returns the converted pixel value, not the dp passed
     * in. The same holds for setRt, setLb and setRb. These radii only matter while cornerRadius is
     * 0.
     */
    public void setLt(float lt) {
        leftTopRadius = dpToPx(lt);
    }

    public float getRt() {
        return rightTopRadius;
    }

    public void setRt(float rt) {
        this.rightTopRadius = dpToPx(rt);
    }

    public float getLb() {
        return leftBottomRadius;
    }

    public void setLb(float lb) {
        this.leftBottomRadius = dpToPx(lb);
    }

    public float getRb() {
        return rightBottomRadius;
    }

    public void setRb(float rb) {
        this.rightBottomRadius = dpToPx(rb);
    }

    public int getDrawColor() {
        return drawColor;
    }

    public void setDrawColor(int drawColor) {
        // drawCorners reads drawColor on every draw, so invalidate is enough to show the new
        // color.
        this.drawColor = drawColor;
        invalidate();
    }

    private float dpToPx(float dp){
        // Uses the current display density; for example, 10 dp at density 3.0 gives 30 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
