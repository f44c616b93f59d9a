// Stand-in for expansionpanel's ExpansionHeader (com.github.florent37:expansionpanel): a tap on it opens or closes
// the ExpansionLayout named by its app:expansion_layout attribute.
package com.github.florent37.expansionpanel;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zenvitor.xinchao.stressandroid.R;

public class ExpansionHeader extends FrameLayout {
    private final int layoutId;

    /**
     * Only expansion_layout is read; the library's header-indicator and toggle-on-click attributes
     * are ignored, so a tap always toggles and no arrow rotates.
     */
    public ExpansionHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpansionHeader);
        layoutId = a.getResourceId(R.styleable.ExpansionHeader_expansion_layout, 0);
        a.recycle();
        setOnClickListener(v -> {
            View layout = ((ViewGroup) getParent()).findViewById(layoutId);
            if (layout instanceof ExpansionLayout) {
                ((ExpansionLayout) layout).toggle(true);
            }
        });
    }
}
