/*
 * Clips this relative layout, including its background and children, to a circle taken from the
 * measured height before any drawing happens.
 */
package com.zenvitor.xcuilibrary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Region;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class CycleRelativeLayout extends RelativeLayout {
    public CycleRelativeLayout(Context context) {
        super(context);
    }

    public CycleRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void draw(Canvas canvas) {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        // A new path is built on every draw, with centre (h/2, h/2) and radius h/2; a 100x60 view
        // gets a 60px circle touching its left edge, and the clip must come before super.draw to
        // affect the content.
        Path path = new Path();
        // 逆时针方向添加圆形路径
        path.addCircle(height / 2, height / 2, height / 2, Path.Direction.CCW);

        // 圆形
        canvas.clipPath(path);

        // 绘制界面
        super.draw(canvas);
    }
}
