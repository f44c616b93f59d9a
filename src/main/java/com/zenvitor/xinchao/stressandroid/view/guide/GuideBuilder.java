/*
 * Builds a dimmed overlay with see-through holes over chosen views and hint images placed on top,
 * and records in SharedPreferences that a guide id was shown. Call addView and addIndicateImg
 * before show. show attaches the overlay to the window's decor view, removes it on a tap, and
 * marks the id so that isNeverShowed returns false from then on. Hole positions are measured on
 * every draw from the views' on-screen locations relative to the overlay.
 */
package com.zenvitor.xinchao.stressandroid.view.guide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * A first-use guide over an activity: the screen dimmed but for the views it points at, with its hint
 * images at given places. A tap closes it, and the guide of that number is not shown again.
 */
public class GuideBuilder {
    /**
     * The preferences file; each guide stores a boolean under the key "shown_" followed by its id.
     */
    private static final String PREFS = "guide";

    private final Activity activity;
    private final int guideId;
    private final List<View> views = new ArrayList<>();
    /**
     * Holds the padding for the view at the same index in views.
     */
    private final List<Integer> paddings = new ArrayList<>();
    private final FrameLayout layer;

    public GuideBuilder(Activity activity, int guideId) {
        this.activity = activity;
        this.guideId = guideId;
        layer = new FrameLayout(activity) {
            private final Paint clear = new Paint();

            {
                setWillNotDraw(false);
                // Drawing into its own software layer lets CLEAR erase this overlay's dimming to
                // transparency.
                setLayerType(LAYER_TYPE_SOFTWARE, null);
                clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            }

            @Override
            protected void onDraw(Canvas canvas) {
                // Dims everything with black at alpha 0xB3, about 70%.
                canvas.drawColor(0xB3000000);
                int[] origin = new int[2];
                getLocationOnScreen(origin);
                for (int i = 0; i < views.size(); i++) {
                    int[] at = new int[2];
                    View view = views.get(i);
                    view.getLocationOnScreen(at);
                    // The hole is the view's bounds in overlay coordinates. For example, a 200×80
                    // view at screen (100, 400) under an overlay at (0, 0) gives (100, 400, 300,
                    // 480), and padding 10 grows it to (90, 390, 310, 490).
                    Rect hole = new Rect(at[0] - origin[0], at[1] - origin[1],
                            at[0] - origin[0] + view.getWidth(), at[1] - origin[1] + view.getHeight());
                    hole.inset(-paddings.get(i), -paddings.get(i));
                    canvas.drawRect(hole, clear);
                }
            }
        };
    }

    public static boolean isNeverShowed(Activity activity, int guideId) {
        // A missing key counts as not shown.
        return !activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean("shown_" + guideId, false);
    }

    /** Leaves the view clear of the dimming, padding pixels around it. */
    public GuideBuilder addView(View view, int padding) {
        views.add(view);
        paddings.add(padding);
        return this;
    }

    /** Puts a hint image at x, y (pixels, in the window) in the given size. */
    public GuideBuilder addIndicateImg(int resId, int x, int y, int width, int height) {
        ImageView image = new ImageView(activity);
        image.setImageResource(resId);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
        // In a FrameLayout, these margins place the image at x, y from the overlay's top-left
        // corner.
        params.leftMargin = x;
        params.topMargin = y;
        layer.addView(image, params);
        return this;
    }

    public void show() {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        layer.setOnClickListener(v -> decor.removeView(layer));
        decor.addView(layer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The guide is marked as shown as soon as it is displayed, not when it is dismissed; apply
        // writes asynchronously.
        activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean("shown_" + guideId, true).apply();
    }
}
