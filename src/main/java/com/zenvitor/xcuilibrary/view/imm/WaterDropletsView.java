/*
 * Draws up to two teardrops falling down the vertical centre line, each a circle with a triangular
 * tail. Two ObjectAnimators start when the view is built and loop forever, each taking 2s with
 * accelerating motion; the second starts 350ms later. started and firstDone control redraws for
 * the first drop, accelerate and secondDone for the second. onDraw paints drops only while started
 * is set, and releaseAnim cancels both animators.
 */
package com.zenvitor.xcuilibrary.view.imm;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import androidx.annotation.Nullable;

/**
 * 下落水滴动画视图，可叠加第二滴水
 */
public class WaterDropletsView extends View {

    private Paint paint ;

    private Path path ;
    private Path secondPath;

    private int viewWidth;
    private int viewHeight;

    private static final int dropColor = Color.parseColor("#8873D2F2");
    private float drop = 0f;
    private float drop2 = 0f;

    private ObjectAnimator dropAnimator;
    private ObjectAnimator dropAnimator2;

    private boolean started = false;

    /**
     * true means no first drop is waiting to finish; startAnim sets it to false.
     */
    private boolean firstDone = true; // 第一滴水动画是否完成
    private boolean secondDone = true;
    private boolean accelerate = false; // 是否绘制第二滴水

    public WaterDropletsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public WaterDropletsView(Context context) {
        this(context, null);
    }


    public WaterDropletsView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(){
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(dropColor);
        paint.setStyle(Paint.Style.FILL);

        path = new Path();
        secondPath = new Path();

        dropAnimator = ObjectAnimator.ofFloat(this,"drop",0f,1f);
        dropAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        dropAnimator.setRepeatMode(ObjectAnimator.RESTART);
        dropAnimator.setInterpolator(new AccelerateInterpolator(2.0f));
        dropAnimator.setDuration(2000);
        dropAnimator.start();

        dropAnimator2 = ObjectAnimator.ofFloat(this,"drop2",0f,1f);
        dropAnimator2.setRepeatCount(ObjectAnimator.INFINITE);
        dropAnimator2.setRepeatMode(ObjectAnimator.RESTART);
        dropAnimator2.setInterpolator(new AccelerateInterpolator(2.0f));
        dropAnimator2.setDuration(2000);
        // startDelay applies only to the first start, and both animators then loop on the same 2s
        // period, so the second drop stays about 350ms behind the first.
        dropAnimator2.setStartDelay(350);
        dropAnimator2.start();
    }

    public void setAccelerate(boolean b){
        accelerate = b;
        // Marks the second drop as pending, so setDrop2 keeps requesting redraws after accelerate
        // is turned off until that drop nears the bottom.
        secondDone = false;
    }

    public float getDrop() {
        return drop;
    }

    public void setDrop(float drop) {
        this.drop = drop;

        if(started || !firstDone){ // 动画进行中，或停止后当前这滴水尚未落完时才重绘
            // Once stopped, the pending flag clears when progress reaches 0.96, and the setter
            // stops invalidating after that.
            if(drop >= 0.96 && !started) firstDone = true;
            invalidate();
        }
    }

    public float getDrop2() {
        return drop2;
    }

    public void setDrop2(float drop2) {
        this.drop2 = drop2;

        if(accelerate || !secondDone){
            if(drop2 >= 0.96 && !accelerate) secondDone = true;
            invalidate();
        }
    }

    public void startAnim(){
        started = true;
        // Marks the first drop as pending so that stopAnim does not stop its redraws partway
        // through a fall.
        firstDone = false;
    }

    public void stopAnim(){
        started = false;
        invalidate();
    }

    public void releaseAnim(){
        dropAnimator.cancel();
        dropAnimator2.cancel();
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewHeight = h;
        viewWidth = w;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(started){
            drawDrop(canvas);
            if(accelerate) drawDrop2(canvas);
        }

    }

    private void drawDrop(Canvas canvas) {
        // The path is reused on every frame, so its previous contours must be cleared first.
        path.reset();

        float part = drop * viewHeight;
        float distance = dpToPx(12); // 水滴尾部初始长度

        // The tail tip starts 12dp above the centre and shrinks as the drop falls: at 200px high
        // and density 1, drop 0 gives -12, drop 0.5 gives 100 - 6 = 94, and drop 1 gives 200.
        part = part - distance * (1 - drop);
        // The tip is capped at 1dp above the centre, so at drop 1 the 200 becomes 199 and the tail
        // never points downward.
        part = part > drop * viewHeight - dpToPx(1) ? drop * viewHeight - dpToPx(1) : part;

        path.moveTo(viewWidth / 2f, part);
        // The tail's base is 10dp wide, 1dp above the circle centre, and joins the 5dp-radius
        // circle.
        path.lineTo(viewWidth / 2f - dpToPx(5), viewHeight * drop - dpToPx(1));
        path.lineTo(viewWidth / 2f + dpToPx(5), viewHeight * drop - dpToPx(1));

        // The circle centre moves from the top edge to the bottom edge, so at drop 1 half of the
        // drop lies below the view.
        path.addCircle(viewWidth / 2f,viewHeight * drop,dpToPx(5), Path.Direction.CCW);
        canvas.drawPath(path,paint);
    }

    /**
     * Same geometry as drawDrop, but driven by drop2 and its own path, so the two drops can be at
     * different heights.
     */
    private void drawDrop2(Canvas canvas) {
        secondPath.reset();

        float part = drop2 * viewHeight;
        float distance = dpToPx(12); // 水滴尾部初始长度

        part = part - distance * (1 - drop2);
        part = part > drop2 * viewHeight - dpToPx(1) ? drop2 * viewHeight - dpToPx(1) : part;

        secondPath.moveTo(viewWidth / 2f, part);
        secondPath.lineTo(viewWidth / 2f - dpToPx(5), viewHeight * drop2 - dpToPx(1));
        secondPath.lineTo(viewWidth / 2f + dpToPx(5), viewHeight * drop2 - dpToPx(1));

        secondPath.addCircle(viewWidth / 2f,viewHeight * drop2,dpToPx(5), Path.Direction.CCW);
        canvas.drawPath(secondPath,paint);
    }

    private float dpToPx(float v) {
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

}
