/*
 * Draws one filled, anti-aliased circle of radius 68 dp that touches the view's right edge and is
 * centred vertically, so a view shorter or narrower than the circle shows only its curved part.
 */
package com.zenvitor.xcuilibrary.xclayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 一个类似曲线的圆
 * */

public class ArcView extends View {

    private static final int RADIUS_DP = 68;
    private static int COLOR = Color.parseColor("#20FFFFFF");

    private Paint paint;

    public ArcView(Context context) {
        this(context, null);
    }

    public ArcView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(COLOR);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Centre x is the width minus the radius, so the circle's right side meets the right edge;
        // e.g. width 360 px at density 2 gives radius 136 px and centre 224 px, so the circle
        // spans 88 to 360 px.
        canvas.drawCircle(getWidth() - toPx(RADIUS_DP), getHeight() / 2.0f, toPx(RADIUS_DP), paint);
    }

    private float toPx(int dp) {
        // Converts dp to pixels using the screen density.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
