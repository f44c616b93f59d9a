/*
 * Draws a circular progress ring whose arc follows the playback position reported by the shared
 * music service manager. Colors and a starting progress come from styled attributes. onSizeChanged
 * computes the radius and an inner clip circle, and onDraw recomputes the arc bounds from the
 * stroke width, drawing the ring only while show is true. After startAuto registers the listener,
 * each progress callback updates progress and invalidates the view. When a track ends, or when the
 * static stopRequested flag is set, it notifies the FinishStatusListener and pauses that track's
 * tag.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview.questionnaire;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.zenvitor.xcuilibrary.R;
import com.zenvitor.xinchao.stressandroid.callback.MusicPlayerListener;
import com.zenvitor.xinchao.stressandroid.service.CoreMusicServiceManager;

/**
 * 圆形播放进度条，随音乐播放进度自动刷新
 */

public class AutoPlayProgressBar extends View {
    private Paint paint;
    private int drawColor;
    private int trackColor;
    /**
     * Stroke width in dp. It is converted to pixels on every draw, so a value from
     * setProgressWidth takes effect at the next redraw.
     */
    private float progressWidth;
    private float viewWidth;
    private float viewHeight;
    private float radius;
    private RectF arcBounds;
    /**
     * Fraction of the circle to fill, expected in 0..1. The arc sweep is progress times 360
     * degrees.
     */
    private float progress = 0f;
    private boolean show = false;
    private Path clipPath;
    /**
     * Static, so one flag is shared by every instance. The first progress callback that sees it,
     * from any instance, consumes it and resets it.
     */
    public static boolean stopRequested;
    @ColorInt
    private int defaultColor = Color.parseColor("#73AEF2");
    private FinishStatusListener finishStatusListener;

    public AutoPlayProgressBar(Context context) {
        this(context, null);
    }

    public AutoPlayProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoPlayProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, @Nullable AttributeSet attrs) {
        // Reads the PlayProgressBar styleable by index: 0 is the track color, 1 the progress color
        // and 2 the initial progress.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.PlayProgressBar);
        drawColor = attributes.getColor(1, defaultColor);
        trackColor = attributes.getColor(0, Color.parseColor("#19474747"));
        progress = attributes.getFloat(2, 0f);
        attributes.recycle();

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeJoin(Paint.Join.ROUND);

        progressWidth = 1.3f;
        paint.setStrokeWidth(dpToPx(progressWidth));
        clipPath = new Path();
    }

    public void setProgressWidth(float progressWidth) {
        this.progressWidth = progressWidth;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewHeight = h;
        viewWidth = w;
        // The ring fits the shorter side and is centered in the view: a 200 by 120 px view gives
        // radius 60.
        radius = Math.min(h, w) / 2f;

        arcBounds = new RectF();
        clipPath.reset();
        // A circle 10dp inside the outer edge, used to cut out the center when no track color is
        // set.
        clipPath.addCircle(viewWidth / 2f, viewHeight / 2f, radius - dpToPx(10), Path.Direction.CCW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setStrokeWidth(dpToPx(progressWidth));
        // Each side is inset by half the stroke width so the stroke stays inside the view. With
        // radius 60 px and a 4 px stroke, the arc runs on a circle of radius 58.
        arcBounds.set(viewWidth / 2f - radius + dpToPx(progressWidth) / 2f,
                viewHeight / 2f - radius + dpToPx(progressWidth) / 2f,
                viewWidth / 2f + radius - dpToPx(progressWidth) / 2f,
                viewHeight / 2f + radius - dpToPx(progressWidth) / 2f);

        if (show) {
            drawProgress(canvas);
        }
    }

    private void drawInnerCircle(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(viewWidth / 2f, viewHeight / 2f, radius, paint);
    }

    private void drawProgress(Canvas canvas) {
        // A track color of 0 (fully transparent) means no background ring is drawn; instead, the
        // inner circle is clipped out of the canvas.
        if (trackColor != 0) {
            //未选定的颜色
            paint.setColor(trackColor);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawCircle(viewWidth / 2f, viewHeight / 2f, radius - dpToPx(progressWidth) / 2f, paint);
        } else {//没有底色时裁掉内圆
            canvas.clipPath(clipPath, Region.Op.DIFFERENCE);
        }
        //进度条效果
        paint.setColor(drawColor);
        paint.setStyle(Paint.Style.STROKE);
        // The arc starts at -90 degrees (12 o'clock) and sweeps clockwise, so progress 0.25 draws
        // a 90 degree quarter arc.
        canvas.drawArc(arcBounds, -90f, progress * 360f, false, paint);
    }

    //dp 转 px
    private float dpToPx(float dpValue) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, getResources().getDisplayMetrics());
    }

    /**
     * Stores the value and redraws. Values outside 0..1 are not clamped.
     */
    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
        invalidate();
    }

    public void setDrawColor(int drawColor) {
        this.drawColor = drawColor;
    }

    /**
     * Registers this view's listener with the manager singleton, so its progress callbacks start
     * driving the arc.
     */
    public void startAuto() {
        CoreMusicServiceManager.getInstance().setMusicListenerInterface(musicListener);
    }

    private MusicPlayerListener musicListener = new MusicPlayerListener() {
        @Override
        public void onMusicCurrentProgress(long totalTime, long currentProgress, int musicTag) {
            // A pending stop request ends playback on the next tick: it notifies the listener,
            // pauses by the callback's tag, redraws and clears the flag. Progress is left as it
            // was.
            if (stopRequested) {
                if (finishStatusListener != null) finishStatusListener.finishMusic();
                CoreMusicServiceManager.getInstance().pauseMusicByTag(musicTag);
                invalidate();
                stopRequested = false;
                return;
            }

            // Playback counts as running until it is within 50 of totalTime. With total 1000 and
            // current 400, progress becomes 0.4; current 960 counts as finished, pauses the tag
            // and resets the arc to empty.
            if ((50 + currentProgress) < totalTime) {
                progress = ((float) currentProgress / totalTime) * 1.0f;
                invalidate();
            } else {
                if (finishStatusListener != null) finishStatusListener.finishMusic();
                CoreMusicServiceManager.getInstance().pauseMusicByTag(musicTag);
                progress = 0f;
                invalidate();
            }
        }

        @Override
        public void onMusicPlayerStateChanged(boolean startedPlay, int tag, int totalListCount) {

        }

        @Override
        public void onInsertHeadphones() {

        }

        @Override
        public void onPullHeadphones() {

        }

        @Override
        public void onBlueToothStateChange() {

        }

        @Override
        public void onMusicPlayerError(String errorMsg, int errorCode) {

        }

        @Override
        public void onXCTimerFinish(int jobTag) {

        }

        @Override
        public void onXCTimerTick(long totalTime, long currentTime, int jobTag) {

        }

        @Override
        public void controlPlay(int tag, int listSize) {}

        @Override
        public void onSingPlayMusicCurrentProgress(long totalTime, long currentProgress, int musicTag) {

        }
    };

    public float getProgress() {
        return progress;
    }

    public FinishStatusListener getFinishStatusListener() {
        return finishStatusListener;
    }

    public void setFinishStatusListener(FinishStatusListener finishStatusListener) {
        this.finishStatusListener = finishStatusListener;
    }

    public interface FinishStatusListener {
        public void finishMusic();
    }
}
