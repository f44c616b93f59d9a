// Stand-in for expansionpanel's ExpansionLayout (com.github.florent37:expansionpanel): a container that opens to its
// content's height or closes to nothing, animated or at once, and tells its listeners.
package com.github.florent37.expansionpanel;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ExpansionLayout extends FrameLayout {
    public interface Listener {
        void onExpansionChanged(ExpansionLayout expansionLayout, boolean expanded);
    }

    private final List<Listener> listeners = new ArrayList<>();
    private float fraction;
    private boolean expanded;
    private ValueAnimator animator;

    public ExpansionLayout(Context context) {
        this(context, null);
    }

    /**
     * The attributes are not read, so app:expansion_expanded has no effect and each layout starts
     * collapsed, unlike the library, which opens it when that attribute is true.
     */
    public ExpansionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void toggle(boolean animated) {
        if (expanded) {
            collapse(animated);
        } else {
            expand(animated);
        }
    }

    public void expand(boolean animated) {
        setExpanded(true, animated);
    }

    public void collapse(boolean animated) {
        setExpanded(false, animated);
    }

    private void setExpanded(boolean expand, boolean animated) {
        if (animator != null) {
            animator.cancel();
        }
        boolean changed = expanded != expand;
        expanded = expand;
        float target = expand ? 1f : 0f;
        if (animated && changed) {
            animator = ValueAnimator.ofFloat(fraction, target);
            animator.setDuration(300);
            animator.addUpdateListener(a -> {
                fraction = (float) a.getAnimatedValue();
                requestLayout();
            });
            animator.start();
        } else {
            fraction = target;
            requestLayout();
        }
        if (changed) {
            for (Listener listener : new ArrayList<>(listeners)) {
                listener.onExpansionChanged(this, expand);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        setMeasuredDimension(getMeasuredWidth(), (int) (getMeasuredHeight() * fraction));
    }
}
