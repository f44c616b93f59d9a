/*
 * Surface view whose drawing is clipped to a circle with a diameter equal to its width, placed
 * against its top edge.
 */
package com.zenvitor.xcuilibrary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class RoundSurfaceView extends SurfaceView {
    public RoundSurfaceView(Context context) {
        super(context);
    }

    public RoundSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    public void draw(Canvas canvas) {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        Path path = new Path();
        // Centre and radius both come from the width with integer division. A 300 × 400 view gets
        // centre (150, 150) and radius 150, which leaves the bottom 100 px outside the clip.
        path.addCircle(width / 2, width / 2, width / 2, Path.Direction.CCW);
        // The circle is intersected with any clip already on the canvas.
        canvas.clipPath(path);

        super.draw(canvas);
    }
}
