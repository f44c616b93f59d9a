package com.zenvitor.xinchao.stressandroid.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.widget.ScrollView;

import com.zenvitor.xinchao.stressandroid.config.ServerConfig;

import java.io.File;

public class ScreenShotUtils {

    /**
     * A new file path in the screenshot folder, named by the current time.
     */
    public static String getScreenShotName() {
        File dir = new File(Environment.getExternalStorageDirectory() + ServerConfig.screenShotDir);
        dir.mkdirs();
        return new File(dir, "screenshot_" + System.currentTimeMillis() + ".png").getAbsolutePath();
    }

    /**
     * The whole content of a scroll view, the part scrolled out of sight included, on a white ground.
     */
    public static Bitmap getBitmapByView(ScrollView scrollView) {
        int height = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            height += scrollView.getChildAt(i).getHeight();
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(scrollView.getWidth(), 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            scrollView.getChildAt(i).draw(canvas);
            canvas.translate(0, scrollView.getChildAt(i).getHeight());
        }
        return bitmap;
    }
}
