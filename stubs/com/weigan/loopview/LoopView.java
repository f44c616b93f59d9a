// Stand-in for LoopView (com.weigan:loopview): a wheel of text items; dragging turns it, on release it settles on the
// nearest item and tells the listener; getSelectedItem gives that index.
package com.weigan.loopview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class LoopView extends View {
    private static final int VISIBLE_ITEMS = 7;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();
    private final float itemHeight;
    private List<String> items = new ArrayList<>();
    private int selected;
    private float offset;
    private float lastY;
    private OnItemSelectedListener listener;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        textPaint.setTextSize(16 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        dividerPaint.setColor(0xFFD5D5D5);
        itemHeight = 36 * density;
    }

    public void setItems(List<String> items) {
        this.items = items;
        selected = Math.max(0, Math.min(selected, items.size() - 1));
        invalidate();
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setCurrentPosition(int position) {
        if (position >= 0 && position < items.size()) {
            selected = position;
            offset = 0;
            invalidate();
        }
    }

    public int getSelectedItem() {
        return selected;
    }

    public void setDividerColor(int dividerColor) {
        dividerPaint.setColor(dividerColor);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (itemHeight * VISIBLE_ITEMS), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float center = getHeight() / 2f;
        float pos = selected + offset / itemHeight;
        int first = Math.max(0, (int) Math.floor(pos) - VISIBLE_ITEMS / 2 - 1);
        int last = Math.min(items.size() - 1, (int) Math.ceil(pos) + VISIBLE_ITEMS / 2 + 1);
        for (int i = first; i <= last; i++) {
            float distance = i - pos;
            // Items are drawn flat and evenly spaced, without the curved wheel look of the
            // published LoopView.
            textPaint.setColor(Math.abs(distance) < 0.5f ? 0xFF313131 : Color.GRAY);
            float y = center + distance * itemHeight - (textPaint.ascent() + textPaint.descent()) / 2;
            canvas.drawText(items.get(i), getWidth() / 2f, y, textPaint);
        }
        canvas.drawLine(0, center - itemHeight / 2, getWidth(), center - itemHeight / 2, dividerPaint);
        canvas.drawLine(0, center + itemHeight / 2, getWidth(), center + itemHeight / 2, dividerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Dragging is clamped so the first and last items can reach the center but go no
                // further; the published LoopView loops around by default, while this one never
                // wraps.
                float max = (items.size() - 1 - selected) * itemHeight;
                float min = -selected * itemHeight;
                offset = Math.max(min, Math.min(max, offset + lastY - event.getY()));
                lastY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!items.isEmpty()) {
                    // Release snaps straight to the nearest item, with none of the fling and
                    // settle animation that the published LoopView runs.
                    selected = Math.round(selected + offset / itemHeight);
                    offset = 0;
                    invalidate();
                    if (listener != null) {
                        listener.onItemSelected(selected);
                    }
                }
                break;
        }
        return true;
    }
}
