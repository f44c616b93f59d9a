/*
 * Draws a stack of WaveModel layers as filled sine curves across the full width, in the order they
 * were added, each in its own colour. An infinite ValueAnimator only calls invalidate. On each
 * onDraw, every model gets its omega recomputed from the width and its phase moved by its speed.
 * Its Path is then rebuilt from sampled points and filled either toward the top or toward the
 * bottom. setAngle tilts all curves through one shared offset, and setOnlyDrawBitmapRes makes a
 * drawable the mask the waves are blended onto.
 */
package com.zenvitor.xcuilibrary.view.waveview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Xfermode;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.RequiresApi;

import com.zenvitor.xcuilibrary.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 由正余弦算法实现的多层波形
 */
public class WavesViewBySinCos extends View {

    //正弦波
    private static final int WAVE_TYPE_SIN = 0;
    //余弦波
    private static final int WAVE_TYPE_COS = 1;
    //填充方向 向上
    private static final int FILL_TYPE_UP = 0;
    //填充方向 向下
    private static final int FILL_TYPE_DOWN = 1;

    /**
     * 波纹画笔
     */
    private Paint paint;
    /**
     * 波型
     */
    private int waveType;
    /**
     * 填充类型
     */
    private int waveFillType;
    /**
     * 波形开始运动
     */
    private boolean waveStart;
    /**
     * 波形动画
     */
    private ValueAnimator animator;
    /**
     * 是否只用于绘制前景图
     */
    private boolean onlyDrawBitmap = false;
    /**
     * 前景图bitmap id
     */
    private int bitmapRes = 0;
    /**
     * 硬件加速
     */
    private boolean startHardAcc = true;
    /**
     * SRC_ATOP keeps the destination alpha, so with a mask set the waves only show where the
     * drawable put pixels in the offscreen layer.
     */
    private Xfermode xfermode;
    /**
     * 每个波型
     */
    private List<WaveModel> waveModels = new ArrayList<>();
    /**
     * 波浪倾斜偏移量，由setAngle计算
     */
    private float angleOffset = 0;
    /**
     * 采样密度
     */
    private int sampleStep = 0;
    private Context context;

    public WavesViewBySinCos(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Attributes are read first because initAnimator checks waveStart to decide whether to
        // start at once.
        readAttributes(attrs);

        initPaint();
        initAnimator();
    }

    private void readAttributes(AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.RadarWaveView);
        waveType = typedArray.getInt(R.styleable.RadarWaveView_waveType, WAVE_TYPE_SIN);
        waveFillType = typedArray.getInt(R.styleable.RadarWaveView_waveFillType, FILL_TYPE_DOWN);
        waveStart = typedArray.getBoolean(R.styleable.RadarWaveView_waveStart, false);
        typedArray.recycle();
    }

    /**
     * 添加波形模型
     *
     * @param model
     */
    public void addWaveModel(WaveModel model) {
        // There is no duplicate check; a model added twice has its phase advanced twice per frame
        // and is drawn twice. Nothing is invalidated here.
        waveModels.add(model);
    }

    private void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);

        // 未开启硬件加速时使用软件绘制
        if (!startHardAcc) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The sample step is width / 75 with a floor of 1: a 1080 px view samples every 14 px, and
        // any view under 150 px samples every pixel.
        super.onSizeChanged(w, h, oldw, oldh);
        // 可以把采样密度开放出来
        sampleStep = Math.max(1, getWidth() / 75);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 绘制之前把控件宽度传入进行角速度计算
        for (WaveModel model : waveModels) {
            // With width 1000 and periodCount 2, omega = 4π / 1000 ≈ 0.0126 rad per pixel, so two
            // full cycles span the view.
            model.setOmega(getWidth());
        }

        // 离屏缓冲
        canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);
        // The offscreen layer lets SRC_ATOP blend against the mask alone; the drawable is drawn
        // before the xfermode is set so it becomes the destination.
        if (onlyDrawBitmap) {
            Drawable drawable = context.getResources().getDrawable(bitmapRes);
            drawBitmapMask(drawable, canvas);
            paint.setXfermode(xfermode);
        }

        // Both branches dispatch on waveFillType identically and both curves use Math.sin, so
        // waveType does not change what is drawn.
        switch (waveType) {
            case WAVE_TYPE_SIN:
                drawWavesForFillType(canvas);
                break;
            case WAVE_TYPE_COS:
                drawWavesForType(canvas);
                break;
        }
        if (onlyDrawBitmap) {
            paint.setXfermode(null);
            canvas.restore();
        }
    }

    /**
     * 使用该方法时只用于显示自定义的多个波形，干扰源只能是自定义的波形，因为只绘制前景图区域波形
     *
     * @param drawableId 前景图resId
     */
    public void setOnlyDrawBitmapRes(int drawableId) {
        // The flag is never cleared in this class, so from now on every frame loads this drawable
        // as the mask.
        this.bitmapRes = drawableId;
        this.onlyDrawBitmap = true;
        invalidate();
    }

    /**
     * 绘制正余弦
     *
     * @param canvas
     */
    private void drawWavesForType(Canvas canvas) {
        switch (waveFillType) {
            case FILL_TYPE_UP:
                drawFillUp(canvas);
                break;
            case FILL_TYPE_DOWN:
                drawFillDown(canvas);
                break;
        }
    }

    /**
     * 绘制波形填充方向
     *
     * @param canvas
     */
    private void drawWavesForFillType(Canvas canvas) {
        switch (waveFillType) {
            case FILL_TYPE_UP:
                drawFillUp(canvas);
                break;
            case FILL_TYPE_DOWN:
                drawFillDown(canvas);
                break;
        }
    }

    /**
     * 向上填充
     *
     * @param canvas
     */
    private void drawFillUp(Canvas canvas) {
        /*
         * 正弦绘制过程：
         * 1.更新每条波形移动所需的相位
         * 2.根据得到的角速度和相位计算出Y轴的正弦值
         * 3.根据计算好的正弦轨迹画Path
         */
        for (int index = 0; index < waveModels.size(); index++) {
            // The phase drops by speed * periodCount / 20 per frame: speed 1 and periodCount 2
            // lower it by 0.1 rad, moving crests rightward at a pace set by the frame rate.
            waveModels.get(index).setWavePhase(
                    waveModels.get(index).getWavePhase()
                            - waveModels.get(index).getWaveSpeed() * waveModels.get(index).getPeriodCount() / 20);// 计算该条的波形偏移量
            // 重置画笔轨迹
            waveModels.get(index).getPath().reset();
            // Each path starts at the bottom-left corner, so its first segment runs up the left
            // edge to the first curve point.
            waveModels.get(index).getPath().moveTo(0, getHeight());
        }
        float x = 0;
        // After each step that reaches or passes the width, x is clamped and one last point is
        // added exactly at the right edge: width 1000, step 13 gives 0, 13, ..., 988, then 1000.
        while (x < getWidth()) {
            for (int index = 0; index < waveModels.size(); index++) {
                // y runs from 0 to 2 * amplitude, so the curve lies between the baseline height *
                // (1 - heightRate) and 2 * amplitude above it: height 1000, stored heightRate 0.7,
                // amplitude 20 gives 260 to 300.
                float y = (float) (waveModels.get(index).getWaveAmplitude() * Math.sin(waveModels.get(index).getOmega() * x + waveModels.get(index).getWavePhase()));
                y += waveModels.get(index).getWaveAmplitude();
                // The tilt term x / height * angleOffset - angleOffset / 2 is added here, so in a
                // square view with angleOffset 150 the left end rises 75 px and the right end
                // drops 75 px.
                waveModels.get(index).getPath().lineTo(x, getHeight() * (1 - waveModels.get(index).getHeightRate()) - (y - (x / getHeight() * angleOffset - angleOffset / 2)));
            }
            x += sampleStep;
            if (x >= getWidth()) {
                x = getWidth();
                for (int index = 0; index < waveModels.size(); index++) {
                    float y = (float) (waveModels.get(index).getWaveAmplitude() * Math.sin(waveModels.get(index).getOmega() * x + waveModels.get(index).getWavePhase()));
                    y += waveModels.get(index).getWaveAmplitude();
                    waveModels.get(index).getPath().lineTo(x, getHeight() * (1 - waveModels.get(index).getHeightRate()) - (y - (x / getHeight() * angleOffset - angleOffset / 2)));
                }
            }
        }
        int index = 0;
        for (; index < waveModels.size(); index++) {
            // Closing through the top corners fills the region between the curve and the top edge;
            // later models paint over earlier ones.
            waveModels.get(index).getPath().lineTo(getWidth(), 0);// 封闭图形，画笔方向
            // 从右往左
            waveModels.get(index).getPath().lineTo(0, 0);
            waveModels.get(index).getPath().close();
            // 绘制Path路径
            paint.setColor(waveModels.get(index).getWaveColor());
            canvas.drawPath(waveModels.get(index).getPath(), paint);
        }
    }

    /**
     * 向下填充
     *
     * @param canvas
     */
    private void drawFillDown(Canvas canvas) {
        //每一条波形都基于(0,getHeight()) 所以先设置轨迹起始位置
        int index = 0;
        for (; index < waveModels.size(); index++) {
            waveModels.get(index).setWavePhase(
                    waveModels.get(index).getWavePhase()
                            - waveModels.get(index).getWaveSpeed() * waveModels.get(index).getPeriodCount() / 20);// 计算该条的波形偏移量
            // 重置画笔轨迹
            waveModels.get(index).getPath().reset();
            waveModels.get(index).getPath().moveTo(0, getHeight());
        }
        float x = 0;
        while (x < getWidth()) {
            for (index = 0; index < waveModels.size(); index++) {
                float y = (float) (waveModels.get(index).getWaveAmplitude() * Math.sin(waveModels.get(index).getOmega() * x + waveModels.get(index).getWavePhase()));
                // The curve lies 0 to 2 * amplitude below the baseline height * heightRate: height
                // 1000, setHeightRate(0.3) and amplitude 20 give 700 to 740; the default 1.0 puts
                // it below the view.
                y = y + waveModels.get(index).getWaveAmplitude() + getHeight() * waveModels.get(index).getHeightRate();
                // Here the tilt term is subtracted, so with angleOffset 150 in a square view the
                // left end drops 75 px and the right end rises 75 px.
                waveModels.get(index).getPath().lineTo(x, y - (x / getHeight() * angleOffset - angleOffset / 2));
            }
            x += sampleStep;
            if (x >= getWidth()) {
                x = getWidth();
                for (index = 0; index < waveModels.size(); index++) {
                    float y = (float) (waveModels.get(index).getWaveAmplitude() * Math.sin(waveModels.get(index).getOmega() * x + waveModels.get(index).getWavePhase()));
                    y = y + waveModels.get(index).getWaveAmplitude() + getHeight() * waveModels.get(index).getHeightRate();
                    waveModels.get(index).getPath().lineTo(x, y - (x / getHeight() * angleOffset - angleOffset / 2));
                }
            }
        }

        for (index = 0; index < waveModels.size(); index++) {
            // Closing through the bottom corners fills from the curve down to the bottom edge.
            waveModels.get(index).getPath().lineTo(getWidth(), getHeight());// 封闭图形，画笔方向
            // 从右往左
            waveModels.get(index).getPath().lineTo(0, getHeight());
            waveModels.get(index).getPath().close();
            // 绘制Path路径
            paint.setColor(waveModels.get(index).getWaveColor());
            canvas.drawPath(waveModels.get(index).getPath(), paint);
        }
    }

    /**
     * 初始化动画
     */
    private void initAnimator() {
        // getWidth() is 0 in the constructor, so this runs 0 to 0; its value is never read and it
        // only serves as an endless per-frame invalidate tick.
        animator = ValueAnimator.ofInt(0, getWidth());
        animator.setDuration(1000); // 设置运行时长
        animator.setRepeatCount(ValueAnimator.INFINITE); // 设置重复次数：无限次
        animator.setInterpolator(new LinearInterpolator());// 设置插值器

        /**
         * 监听运行过程，更新view
         */
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // 更新view
                invalidate();
            }
        });
        if (waveStart) {
            animator.start();
        }
    }

    public void startAnimation() {
        if (animator != null) {
            animator.start();
        }
    }

    /**
     * Cancelling stops the ticks, so the waves hold their phase until something else redraws the
     * view.
     */
    public void stopAnimation() {
        if (animator != null) {
            animator.cancel();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void pauseAnimation() {
        if (animator != null) {
            animator.pause();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void resumeAnimation() {
        if (animator != null) {
            animator.resume();
        }
    }

    /**
     * 释放动画资源*
     */
    public void releaseAnim() {
        // Cancelling ends the infinite ticks that would otherwise keep invalidating this view.
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }

    }

    /**
     * dp转px
     *
     * @param dp
     * @return
     */
    protected float dpToPx(float dp) {
        // 10 dp on a display of density 3.0 gives 30 px.
        Resources resources = getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                metrics);
    }

    /**
     * 绘制mask
     *
     * @param drawable
     * @param canvas
     */
    private void drawBitmapMask(Drawable drawable, Canvas canvas) {
        int width = getWidth();
        int height = getHeight();

        // A new view-sized bitmap is made on every call, ARGB_8888 unless the drawable reports
        // itself opaque; the drawable drawn after it, stretched to the view, forms the mask.
        Bitmap bitmap = Bitmap.createBitmap(width, height,
                drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                        : Bitmap.Config.RGB_565);
        canvas.drawBitmap(bitmap, 0, 0, paint);

        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
    }

    /**
     * 设置角度
     *
     * @param degree
     */
    public void setAngle(float degree) {
        // Within ±85 degrees the offset is 0.6 * height * sin(angle), so height 500 at 30 degrees
        // gives 150; other values, including NaN, reset it to 0. Before layout the height is 0,
        // and the view is not invalidated.
        if (-85 <= degree && degree <= 85) {
            double radians = Math.toRadians(degree);
            double sin = Math.sin(radians);
            this.angleOffset = (float) (getHeight() * 0.6 * sin);
        } else {
            angleOffset = 0;
        }

    }

    /**
     * 设置全部波形高度百分比
     *
     * @param heightRate
     */
    public void setAllHeightRate(float heightRate) {
        // setHeightRate stores 1 - value, so 0.3 is stored as 0.7; only models already added
        // change, and nothing is invalidated.
        for (WaveModel waveModel : waveModels) {
            waveModel.setHeightRate(heightRate);
        }
    }


    public boolean isStartHardAcc() {
        return startHardAcc;
    }

    /**
     * The value is only read by initPaint during construction, so changing it later does not
     * switch the layer type.
     */
    public void setStartHardAcc(boolean startHardAcc) {
        this.startHardAcc = startHardAcc;
    }
}
