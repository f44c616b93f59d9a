package com.zenvitor.xinchao.stressandroid.utils;

import android.os.Environment;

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
}
