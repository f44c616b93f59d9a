/*
 * Fills the view with solid blue and punches out 240 small dots spaced 1.5 degrees apart, each 2
 * dp below the top edge. The fill and the dots are drawn into an offscreen layer, where the XOR
 * transfer mode clears every pixel a dot covers. Restoring the layer composites the result onto
 * the view.
 */
package com.zenvitor.xcuilibrary.view.breathe_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Xfermode;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class RingProgressClipView extends View {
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
    private static final int fillColor = Color.parseColor("#FF73AEF2");
    /**
     * 高和宽
     */
    private int viewHeight, viewWidth;
    /**
     * Under XOR over an opaque fill, only the alpha of this colour matters.
     */
    private static final int WHITE = 0xffffffff;
    private Xfermode xfermode;

    public RingProgressClipView(Context context) {
        this(context, null);
    }

    public RingProgressClipView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RingProgressClipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    private void initView() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);

        ringPath = new Path();

        xfermode = new PorterDuffXfermode(PorterDuff.Mode.XOR);

        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        viewHeight = h;
        viewWidth = w;
        ringPath.reset();
        ringPath.addCircle(w / 2.0f, h / 2.0f, w / 2.0f - dpToPx(10), Path.Direction.CCW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The separate layer limits XOR to this view's own pixels, not to whatever lies beneath
        // the view.
        canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);

        canvas.drawColor(fillColor);

        // XOR with an opaque dot over the opaque fill leaves zero alpha, so each dot becomes a
        // hole.
        paint.setXfermode(xfermode);

        // 240 steps of 1.5 degrees make one full turn. Each dot has a 0.8 dp radius.
        for(int i=0;i<240;++i) {
            paint.setColor(WHITE);
            canvas.rotate(1.5f, viewWidth/2.0f, viewHeight/2.0f);
            canvas.drawCircle(viewWidth/2.f, dpToPx(2), dpToPx(0.8f), paint);
        }

        // Cleared so the shared paint draws normally afterwards.
        paint.setXfermode(null);

        // Pops the layer saved above, which composites it and also undoes the rotations.
        canvas.restore();
    }

    private float dpToPx(float dpValue) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpValue,
                getResources().getDisplayMetrics());
    }
}
