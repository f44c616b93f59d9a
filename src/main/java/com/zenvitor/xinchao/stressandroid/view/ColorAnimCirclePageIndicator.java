/*
 * Draws a centred row of dots, one per page of a ViewPager, and moves the highlight when a page is
 * selected. setViewPager registers this view as the pager's page-change listener and reads the
 * current page. onPageSelected then updates that index and redraws; the scroll callbacks do
 * nothing, so the highlight jumps rather than slides. The setters change radius, colours, ring
 * width and spacing, and each one redraws. Nothing is drawn until a pager with an adapter is
 * attached.
 */
package com.zenvitor.xinchao.stressandroid.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A row of dots, one per page of its ViewPager, centred: the pages' dots in the page colour (ringed in
 * the fill colour when a stroke width is set), the current page's dot in the fill colour.
 */
public class ColorAnimCirclePageIndicator extends View implements ViewPager.OnPageChangeListener {
    private final Paint pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private float radius;
    private int extraSpacing;
    private int current;

    public ColorAnimCirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The default radius is 3dp in pixels, for example 9px at density 3.
        radius = 3 * getResources().getDisplayMetrics().density;
        pagePaint.setColor(0x33ffffff);
        fillPaint.setColor(0xffffffff);
        strokePaint.setStyle(Paint.Style.STROKE);
    }

    public void setViewPager(ViewPager view) {
        // Detach from the previous pager so it stops reporting page changes to this view.
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = view;
        view.addOnPageChangeListener(this);
        current = view.getCurrentItem();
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
        // The ring drawn around unselected dots always shares the fill colour.
        strokePaint.setColor(color);
        invalidate();
    }

    public void setStrokeWidth(int width) {
        strokePaint.setStrokeWidth(width);
        invalidate();
    }

    /** Pixels between two dots beside the dots' own width. */
    public void setExtraSpacing(int spacing) {
        extraSpacing = spacing;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        int count = viewPager.getAdapter().getCount();
        // The centre-to-centre distance is a dot's diameter (2r) plus a one-radius gap plus the
        // extra spacing; at r = 9 with no extra spacing that is 27px.
        float step = 3 * radius + extraSpacing;
        // The first centre is placed so the whole row is centred: 3 dots at step 27 in a 300px
        // view give x = (300 − 54) / 2 = 123, so the centres are 123, 150 and 177. A count of 0
        // draws nothing.
        float x = (getWidth() - step * (count - 1)) / 2f;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++, x += step) {
            canvas.drawCircle(x, y, radius, i == current ? fillPaint : pagePaint);
            // Only unselected dots get the ring, and only when the stroke width is positive; the
            // paint's default width of 0 means no ring.
            if (i != current && strokePaint.getStrokeWidth() > 0) {
                canvas.drawCircle(x, y, radius, strokePaint);
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
        current = position;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
