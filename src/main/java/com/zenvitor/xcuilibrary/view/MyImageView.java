/*
 * Reads optional ratio and gradient-colour attributes once at construction and applies them during
 * measuring and drawing. In onMeasure the first ratio takes precedence: it keeps the incoming
 * width and forces the height to width times ratio. Only when that ratio is unset does the second
 * ratio keep the height and force the width. init rebuilds the shader from the current colours and
 * size, so it runs in the constructors, in setGradientColor and again in onSizeChanged, because
 * width and height are still 0 before layout.
 */
package com.zenvitor.xcuilibrary.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.zenvitor.xcuilibrary.R;

/**
 * Image view that can fix one side from the other by a ratio, and, when gradient colours are given,
 * paints a rectangle the size of the view with that gradient over the image.
 */
public class MyImageView extends ImageView {
    /**
     * -1 means unset; any other value, including 0, sends onMeasure into the ratio branch.
     */
    private float layoutRatio = -1;
    private float layoutRatio2 = -1;
    /**
     * Both colours at 0 means no gradient: init then drops the shader and onDraw adds nothing over
     * the image.
     */
    int colorStart = 0;
    int colorEnd = 0;
    private Paint paint = new Paint();

    public MyImageView(Context context) {
        super(context);
        inflateHierarchy(context, null);
        init();
    }

    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateHierarchy(context, attrs);
        init();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (layoutRatio != -1) {
            int contentWidth = MeasureSpec.getSize(widthMeasureSpec);
            // Example: a 400 px width spec with ratio 0.75 becomes an exact 400 x 300; the
            // incoming width mode is discarded, and the float product is truncated toward zero.
            super.onMeasure(MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec((int) ((float) contentWidth * layoutRatio),
                            MeasureSpec.EXACTLY));
        } else if (layoutRatio2 != -1) {
            int contentHeight = MeasureSpec.getSize(heightMeasureSpec);
            // Example: a 200 px height spec with ratio2 1.5 becomes an exact 300 x 200.
            super.onMeasure(MeasureSpec.makeMeasureSpec((int) ((float) contentHeight * layoutRatio2),
                    MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    private void inflateHierarchy(Context context, @Nullable AttributeSet attrs) {
        if (attrs != null) {
            // Absent ratios read as -1, matching the field sentinels, so only attributes that are
            // set change measuring.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.stress);
            try {
                layoutRatio = a.getFloat(R.styleable.stress_layout_ratio, -1f);
                layoutRatio2 = a.getFloat(R.styleable.stress_layout_ratio2, -1f);
            } finally {
                a.recycle();
            }
        }
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.stressGradient);
            try {
                // Absent colours read as 0, which init treats as no gradient.
                colorStart = a.getColor(R.styleable.stressGradient_colorStart, 0);
                colorEnd = a.getColor(R.styleable.stressGradient_colorEnd, 0);
            } finally {
                a.recycle();
            }
        }
    }

    /**
     * Pass -1 to go back to normal measuring; requestLayout makes the new ratio take effect on the
     * next measure pass.
     */
    public void setLayoutRatio(float layoutRatio) {
        this.layoutRatio = layoutRatio;
        requestLayout();
        postInvalidate();
    }

    public void setLayoutRatio2(float layoutRatio2) {
        this.layoutRatio2 = layoutRatio2;
        requestLayout();
        postInvalidate();
    }

    public void setGradientColor(@ColorInt int colorStart, @ColorInt int colorEnd) {
        this.colorStart = colorStart;
        this.colorEnd = colorEnd;
        init();
        invalidate();
    }

    private void init() {
        if (colorStart != 0 || colorEnd != 0) {
            // The gradient runs from x 0 to the full width at a constant y, so colours change left
            // to right only, and MIRROR reflects them past the ends; before layout both points sit
            // at 0.
            Shader color_linear = new LinearGradient(0, getHeight(), getWidth(), getHeight(), colorStart, colorEnd, Shader.TileMode.MIRROR);
            paint.setShader(color_linear);
        }else {
            // A fresh Paint has no shader, and onDraw checks for a shader to decide whether to
            // draw the overlay.
            paint = new Paint();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The gradient spans the width, so it is built again once the size is known.
        init();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (paint.getShader() != null) {
            // Drawn after super.onDraw so that the gradient rectangle covers the image.
            canvas.drawRect(0,0,getWidth(),getHeight(),paint);
        }
    }
}
