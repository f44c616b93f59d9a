/*
 * Animates a scrolling waveform. A background RenderLoop fills a sample buffer with sine cycles,
 * or with zeros when period is 0. On each ~16 ms tick it shifts the buffer left by stepSize and
 * posts a redraw, and onDraw turns the front viewWidth / 2 samples into a curve across the view.
 * samples is written on the render thread and read on the UI thread. start reads the view size, so
 * it needs measuring first; stop ends the loop, and setData affects only cycles generated
 * afterwards.
 */
package com.zenvitor.xinchao.stressandroid.view.char_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class ChartView extends View {

    /**
     * Only the front of the buffer is drawn; the rest holds samples generated ahead of the scroll
     * position.
     */
    private double[] samples = new double[1650*60];

    private float amplitudeScale;
    private int period = 0;
    /**
     * Samples dropped from the front each tick. Each sample spans 2 px in buildPath, so the curve
     * scrolls 4 px per tick.
     */
    private int stepSize = 2;
    private int writeIndex = 0;
    /**
     * Used only to derive samplesPerScreen in start.
     */
    private int sampleWidth = 5;
    private int viewWidth = 0;
    private int viewHeight = 0;
    private int lineColor = 0xFFFFFFFF;
    /**
     * Is 1 while the loop should run. It is volatile so the render thread sees stop().
     */
    private volatile int running = 0;
    private int samplesPerScreen;

    private Paint paint;
    private Path path;

    /**
     * The loop also exits once this field no longer names its own thread, so after stop() and a
     * new start() the older thread ends even though running is 1 again.
     */
    volatile Thread renderThread = null;

    private void init() {
        setLayerType(View.LAYER_TYPE_HARDWARE, null);

        paint = new Paint();
        paint.setStrokeWidth(5);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setColor(lineColor);

        path = new Path();
    }

    public ChartView(Context context) {
        super(context);
        init();
    }

    public ChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void setData(int period, float amplitude) {
        this.period = period;
        this.amplitudeScale = amplitude;
    }

    public void start(){
        if(running == 0) {
            running = 1;
            // Writing begins at half the width, so the samples already in front, 0.0 on the first
            // start, scroll off first.
            writeIndex = this.getWidth() / 2;
            // For example, a 1000 px wide view gives (1000 / 5) / 2 = 100.
            samplesPerScreen = (viewWidth / sampleWidth) / 2;

            renderThread = new Thread(new RenderLoop());
            renderThread.start();
        }
    }

    public void stop(){
        running = 0;
        renderThread = null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        viewWidth = this.getMeasuredWidth();
        viewHeight = this.getMeasuredHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        buildPath();
        canvas.drawPath(path, paint);
    }

    private void buildPath(){

        path.reset();
        // The path starts at the top-left corner. Each step draws a quadratic curve with its
        // control point at sample i (x = 2i) and its end at sample i + 1 (x = 2i + 2), both offset
        // from mid-height, so viewWidth / 2 steps cover the full width.
        path.moveTo(0, 0);
        for (int i = 0; i < viewWidth / 2; i++) {
            path.quadTo(i * 2, (int)(viewHeight/2 + samples[i]), (i +1) *2, (int)(viewHeight/2 + samples[i +1]));
            path.moveTo((i +1) *2, (int)(viewHeight/2 + samples[i +1]));
        }
        path.close();
    }

    private void generateSamples(){
        // With period 0, each call adds 20 zero samples, a flat stretch.
        if(period == 0){
            for(int i = writeIndex; i < writeIndex + stepSize * 10; i++){
                samples[i] = 0;
            }
            writeIndex += stepSize * 10;
        }
        else{

            // Each call writes one full sine cycle of chunkSize samples. With samplesPerScreen 100
            // and period 60, chunkSize = 100 * 60 / 60 = 100. The peak is viewHeight *
            // amplitudeScale / 2 px on either side of the middle.
            int chunkSize = (samplesPerScreen * 60) / period;
            double amp = viewHeight * amplitudeScale;

            for(int i = writeIndex; i < writeIndex + chunkSize; i++){
                // The angle runs from 2π / chunkSize up to exactly 2π, so each cycle ends at 0
                // where the next one begins.
                double angle = ((i - writeIndex + 1) * 2 * Math.PI) / chunkSize;
                samples[i] = (Math.sin(angle) * amp) / 2;
            }
            writeIndex += chunkSize;
        }
    }

    class RenderLoop implements Runnable {

        @Override
        public void run(){
            while(running == 1 && ChartView.this.renderThread == Thread.currentThread()){
                // A new chunk is generated once the end of the generated samples, after this
                // tick's shift, would fall below viewWidth / 2, the number of samples buildPath
                // draws.
                if (ChartView.this.writeIndex - ChartView.this.stepSize < ChartView.this.viewWidth / 2) {
                    ChartView.this.generateSamples();
                }

                for(int i = 0; i < ChartView.this.writeIndex; i++){
                    // Moves every sample before writeIndex left by stepSize and drops the oldest
                    // ones. writeIndex then moves back by the same amount.
                    ChartView.this.samples[i] = ChartView.this.samples[i + ChartView.this.stepSize];
                }
                ChartView.this.writeIndex -= ChartView.this.stepSize;

                // postInvalidate is used because this loop runs off the UI thread. onDraw rebuilds
                // the path from the shifted buffer.
                ChartView.this.postInvalidate();

                try{
                    Thread.sleep(16);
                }
                catch(InterruptedException error){
                    error.printStackTrace();
                }
            }
        }
    }
}
