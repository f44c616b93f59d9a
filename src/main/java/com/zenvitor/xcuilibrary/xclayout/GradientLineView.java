/*
 * Paints a grid with a line every 12 dp. Horizontal lines are white and fade in from transparent
 * at the top to alpha 0x42 at the bottom. Vertical lines are each shaded by a vertical gradient
 * from CLEAR_COLOR to HIGHLIGHT_COLOR. The size saved in onSizeChanged bounds both loops; until
 * then width and height are 0 and nothing is drawn.
 */
package com.zenvitor.xcuilibrary.xclayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * @@description: 渐变线的背景
 */
public class GradientLineView extends View {

    private static final int HIGHLIGHT_COLOR = Color.parseColor("#44FFFFFF");
    private static final int CLEAR_COLOR = Color.parseColor("#00FFFFFF");

    private Paint paint;
    private int height;
    private int width;
    private float step = 0;
    private LinearGradient shader;
    private final int[] gradientColors = new int[]{CLEAR_COLOR, HIGHLIGHT_COLOR};

    public GradientLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public GradientLineView(Context context) {
        this(context, null);
    }

    public GradientLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(toPx(0.7f));
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Grid spacing in pixels, shared by both line directions; both loop bounds divide by it.
        step = toPx(12F);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        height = h;
        width = w;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        for (int i = 0; i < height / step; i++) {
            // The shader from the last vertical line of the previous frame stays on the paint, so
            // it is cleared before the plain horizontal lines.
            paint.setShader(null);
            paint.setColor(Color.WHITE);
            paint.setAlpha((int) (0x42 * i * step / height));
            canvas.drawLine(0, i * step, width, i * step, paint);
        }

        // With a shader set, the paint alpha still scales its output, so it is reset to opaque
        // after the fading horizontal lines.
        paint.setAlpha(0xFF);
        for (int j = 0; j < width / step; j++) {
            shader = new LinearGradient(j * step, 0, j * step, height, gradientColors, null, Shader.TileMode.CLAMP);
            paint.setShader(shader);
            canvas.drawLine(j * step, 0, j * step, height, paint);
        }
    }

    private float toPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
