package com.zenvitor.xinchao.stressandroid.view.slidinguppanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A layout whose last child is a panel that slides up over the others: collapsed it sits below the
 * layout's bottom, anchored half of it shows, expanded all of it.
 */
public class SlidingUpPanelLayout extends FrameLayout {

    public enum PanelState {
        EXPANDED, COLLAPSED, ANCHORED
    }

    private PanelState panelState = PanelState.COLLAPSED;

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PanelState getPanelState() {
        return panelState;
    }

    public void setPanelState(PanelState state) {
        panelState = state;
        View panel = getChildAt(getChildCount() - 1);
        if (panel != null) {
            float hidden = state == PanelState.EXPANDED ? 0 : state == PanelState.ANCHORED ? 0.5f : 1;
            panel.animate().translationY(panel.getHeight() * hidden);
        }
    }
}
