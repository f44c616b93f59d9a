/*
 * Frame layout that clips its background and children to a circle whose diameter is the measured
 * width, centered at half the width on both axes; the path is rebuilt on every size change.
 */
package com.zenvitor.xcuilibrary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Region;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CycleFrameLayout extends FrameLayout {

    public CycleFrameLayout(Context context) {
        super(context);
    }

    public CycleFrameLayout(Context context, AttributeSet attrs){
        super(context,attrs);
    }

    private Path path = new Path();

    @Override
    public void draw(Canvas canvas) {
        // Clipping before super.draw applies the circle to everything the layout draws.
        canvas.clipPath(path, android.graphics.Region.Op.INTERSECT);
        super.draw(canvas);
    }
    public void init(){
        path.reset();
        // Uses integer division; e.g. a width of 101 gives a center and radius of 50.
        path.addCircle(getMeasuredWidth()/2, getMeasuredWidth()/2, getMeasuredWidth()/2, Path.Direction.CCW);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        init();
    }
}
