// Stand-in for XTabLayout (com.androidkun:XTabLayout): a row of text tabs; a tap or select() selects one and tells
// the listeners; the indicator under the tabs follows setCurrentOffset while the pager scrolls.
package com.androidkun.xtablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class XTabLayout extends LinearLayout {
    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    public final class Tab {
        private final TextView view;
        private CharSequence text;

        private Tab() {
            view = new TextView(getContext());
            view.setGravity(Gravity.CENTER);
            view.setOnClickListener(v -> select());
        }

        public Tab setText(CharSequence text) {
            this.text = text;
            view.setText(text);
            return this;
        }

        public CharSequence getText() {
            return text;
        }

        public void select() {
            selectTab(this);
        }
    }

    private final List<Tab> tabs = new ArrayList<>();
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private final Paint indicator = new Paint();
    private Tab selectedTab;
    private int offsetPosition;
    private float offset;

    public XTabLayout(Context context) {
        this(context, null);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        // No xTab* attributes are read in this stub. The indicator is always white and 2dp high,
        // and tab text is white or translucent white, whereas XTabLayout takes these values from
        // the layout.
        indicator.setColor(Color.WHITE);
    }

    public Tab newTab() {
        return new Tab();
    }

    public void addTab(Tab tab) {
        tabs.add(tab);
        addView(tab.view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        if (selectedTab == null) {
            selectTab(tab);
        }
    }

    public Tab getTabAt(int index) {
        return index < 0 || index >= tabs.size() ? null : tabs.get(index);
    }

    public int getTabCount() {
        return tabs.size();
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.add(listener);
    }

    public void setCurrentOffset(int position, float positionOffset) {
        offsetPosition = position;
        offset = positionOffset;
        invalidate();
    }

    private void selectTab(Tab tab) {
        Tab previous = selectedTab;
        selectedTab = tab;
        offsetPosition = tabs.indexOf(tab);
        offset = 0;
        for (Tab t : tabs) {
            t.view.setSelected(t == tab);
            t.view.setTextColor(t == tab ? Color.WHITE : 0xAAFFFFFF);
        }
        invalidate();
        for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
            if (previous == tab) {
                listener.onTabReselected(tab);
            } else {
                if (previous != null) {
                    listener.onTabUnselected(previous);
                }
                listener.onTabSelected(tab);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = getChildAt(offsetPosition);
        if (tab != null) {
            float left = tab.getLeft() + offset * tab.getWidth();
            float h = getResources().getDisplayMetrics().density * 2;
            canvas.drawRect(left, getHeight() - h, left + tab.getWidth(), getHeight(), indicator);
        }
    }
}
