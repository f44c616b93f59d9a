/*
 * Scrolls a generated sine-like wave from right to left. A worker thread started by start() shifts
 * the samples buffer left by scrollStep every 16 ms, then posts an invalidate. When the filled
 * part runs short, it first appends a new wave cycle, or a flat run when frequency is 0. onDraw on
 * the UI thread reads the first half-width of samples under the same lock and places them two
 * pixels apart, so one screen needs viewWidth / 2 samples. stop() ends the loop by clearing
 * running and worker.
 */
package com.zenvitor.xcuilibrary.view.char_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class ChartView extends View {

    private Paint paint;
    private Path path;
    /**
     * Each sample is a pixel offset from the vertical centre. The array is shared by the worker
     * and UI threads and guarded by synchronizing on the array itself.
     */
    private double[] samples = new double[99000];   // 采样点
    private int frequency    = 0;                   // 频率
    private float amplitude;                        // 振幅
    private int scrollStep   = 2;                   // 滚动步长
    /**
     * Samples before writeIndex hold data and new wave data is written from here.
     */
    private int writeIndex   = 0;                   // 写入指针
    /**
     * The base cycle length in samples, which generateWave divides by the frequency.
     */
    private int sampleStep;                         // 取样步长
    private int sampleDivisor = 5;                  // 单屏波长
    private int viewWidth     = 0;
    private int viewHeight    = 0;
    private int lineColor     = 0xffffffff;         // 曲线颜色
    /**
     * volatile makes a stop() on the UI thread visible to the worker loop.
     */
    private volatile int running = 0;               // 运行状态

    volatile Thread worker = null;

    public ChartView(Context context) {
        super(context);
        init();
    }

    public ChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setLayerType(View.LAYER_TYPE_HARDWARE, null);

        paint = new Paint();
        paint.setStrokeWidth(5);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setColor(lineColor);

        path = new Path();
    }

    /**
     * 数据
     * @param frequency 频率
     * @param amplitude 振幅
     */
    public void setData(int frequency, float amplitude) {
        this.frequency  = frequency;
        this.amplitude  = amplitude;
    }

    /**
     * 开始绘制
     */
    public void start() {
        if (running == 0) {
            running             = 1;
            // The buffer starts as zeros, so the first half-screen scrolls in as a flat line.
            writeIndex          = getWidth() / 2;
            // For example, a width of 1000 gives 1000 / 5 / 2 = 100 samples.
            sampleStep          = viewWidth / sampleDivisor / 2;
            worker              = new Thread(new ScrollTask());
            worker.start();
        }
    }

    /**
     * 停止绘制
     */
    public void stop() {
        running = 0;
        // The worker also exits when it is no longer the current worker, so a later start() leaves
        // only the new thread running.
        worker  = null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The measured size is 0 until the first measure, so start() before that leaves sampleStep 0.
        viewWidth   = this.getMeasuredWidth();
        viewHeight  = this.getMeasuredHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        buildPath();
        canvas.drawPath(this.path, this.paint);
    }

    private void buildPath() {
        path.reset();
        synchronized (samples) {
            // The y value is half the height plus the sample, so positive samples plot lower on
            // screen.
            path.moveTo(0, (int)((double)(viewHeight / 2) + samples[0]));

            // i advances by one per pass through the ++i below
            for (int i=0, end=(viewWidth/2); i < end; ) {
                // Each pass draws a quadratic from sample i to sample i + 1, two pixels apart,
                // with the control at the start point. A 1000 px width therefore uses samples 0 to
                // 500.
                path.quadTo(2 * i, (int)((double)(viewHeight / 2) + samples[i]), 2 * (i + 1), (int)((double)(viewHeight / 2) + samples[++i]));
                path.moveTo(2 * i, (int)((double)(viewHeight / 2) + samples[i]));
            }
        }

        path.close();
    }

    class ScrollTask implements Runnable {
        @Override
        public void run() {
            while(running == 1 && worker == Thread.currentThread()) {

                synchronized (samples) {
                    // The buffer is refilled before the shift would leave less than a screen's
                    // worth of data, so buildPath always reads written samples.
                    if (writeIndex - scrollStep < viewWidth / 2) {
                        generateWave();         // 生成波形
                    }

                    // The shift copies from up to writeIndex + scrollStep - 1, which still lies
                    // inside the written range.
                    for (int i=0; i < writeIndex; i++) {
                        samples[i] = samples[i + scrollStep];
                    }

                    writeIndex -= scrollStep;
                }
                // postInvalidate is used because this runs off the UI thread.
                postInvalidate();

                try {
                    Thread.sleep(16);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 生成波形数据
     */
    private void generateWave() {
        if (frequency == 0) {
            // With no frequency, 10 * scrollStep = 20 zero samples are appended.
            for (int i = writeIndex; i < writeIndex + 10 * scrollStep; i++) {
                samples[i] = 0;
            }

            writeIndex      += 10 * scrollStep;
            return;
        }

        // Higher frequencies give shorter cycles: with a sampleStep of 100, a frequency of 60
        // gives 100 samples and 120 gives 50. The result is integer division.
        int step = sampleStep * 60 / frequency;
        // The sine is halved below, so peak-to-peak equals viewHeight * amplitude; for example,
        // 400 * 0.5 gives plus or minus 100 px.
        double maxAmplitude = viewHeight * amplitude;
        for (int i = writeIndex; i < writeIndex + step; i++) {
            // The phase runs from 2π/step to 2π, so each cycle ends at zero and joins the next one
            // smoothly.
            samples[i] = maxAmplitude * Math.sin(2 * (i - writeIndex + 1) * Math.PI / (double)step) / 2;
        }

        writeIndex += step;
    }
}
