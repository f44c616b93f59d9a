/*
 * Text view in an asset typeface whose text is painted with a vertical two-color shader. Both
 * gradient stops sit at the middle, so the upper half of the text is white and the lower half
 * black, with a hard edge between them. The shader is built once, on the first size change that
 * yields a positive measured height, and is attached to the view's own TextPaint.
 */
package com.zenvitor.xcuilibrary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ColorFulTextView extends AppCompatTextView {
    private int mViewHeight = 0;
    private Matrix mGradientMatrix;
    private int mTranslate = 0;
    private TextPaint mPaint;
    private LinearGradient mLinearGradient;
    public ColorFulTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initTypeFace(context);
    }

    public ColorFulTextView(Context context) {
        this(context, null);
    }

    public ColorFulTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initTypeFace(Context context) {
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/avenirnextltpro-ultltcn.woff.ttf");
        setTypeface(typeface);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // mGradientMatrix is non-null only after the shader exists, so this check also guards
        // mLinearGradient.
        if (mGradientMatrix != null) {
            mLinearGradient.setLocalMatrix(mGradientMatrix);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);


        // A height of zero means the shader has not been built yet; later size changes keep the
        // first gradient.
        if (mViewHeight == 0) {
            mViewHeight = getMeasuredHeight();
            if (mViewHeight > 0) {
                mPaint = getPaint();
                // Spans from y 0 to the view height in local coordinates; CLAMP extends the end
                // colors beyond that range.
                mLinearGradient = new LinearGradient(0, 0, 0, mViewHeight,
                        new int[]{Color.parseColor("#FFFFFFFF"), Color.parseColor("#000000")}, new float[]{0.5f, 0.5f},
                        Shader.TileMode.CLAMP);
                mPaint.setShader(mLinearGradient);
                mGradientMatrix = new Matrix();
            }
        }
    }
}
