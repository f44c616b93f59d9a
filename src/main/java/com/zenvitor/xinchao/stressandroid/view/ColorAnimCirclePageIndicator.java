package com.zenvitor.xinchao.stressandroid.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * One circle per page of a ViewPager: the pages' circles outlined, the current one filled, the fill
 * sliding to the next circle as the pager is dragged.
 */
public class ColorAnimCirclePageIndicator extends View {
    private final Paint pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager pager;
    private float radius;
    private int extraSpacing;
    private int position;
    private float offset;

    public ColorAnimCirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        radius = 4 * density;
        extraSpacing = (int) (8 * density);
        pagePaint.setStyle(Paint.Style.STROKE);
        pagePaint.setStrokeWidth(density);
        pagePaint.setColor(Color.parseColor("#FF9E9E9E"));
        fillPaint.setColor(Color.parseColor("#FF31A9F0"));
    }

    public void setViewPager(ViewPager viewPager) {
        pager = viewPager;
        position = viewPager.getCurrentItem();
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int page, float pageOffset, int pixels) {
                position = page;
                offset = pageOffset;
                invalidate();
            }
        });
        invalidate();
    }

    public void setRadius(float radius) {
        this.radius = radius;
        invalidate();
    }

    public void setPageColor(int color) {
        pagePaint.setColor(color);
        invalidate();
    }

    public void setFillColor(int color) {
        fillPaint.setColor(color);
        invalidate();
    }

    public void setStrokeWidth(int width) {
        pagePaint.setStrokeWidth(width);
        invalidate();
    }

    public void setExtraSpacing(int spacing) {
        extraSpacing = spacing;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = pager == null || pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
        if (count == 0) {
            return;
        }
        float step = 2 * radius + extraSpacing;
        float left = (getWidth() - step * (count - 1)) / 2f;
        float cy = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(left + i * step, cy, radius, pagePaint);
        }
        canvas.drawCircle(left + (position + offset) * step, cy, radius, fillPaint);
    }
}
