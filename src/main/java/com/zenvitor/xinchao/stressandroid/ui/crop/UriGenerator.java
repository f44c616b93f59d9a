package com.zenvitor.xinchao.stressandroid.ui.crop;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/**
 * Gives a new file Uri in the app's cache folder for each picked or cropped image.
 */
public class UriGenerator {
    public static Uri generateUri(Context context) {
        File dir = new File(context.getCacheDir(), "crop");
        dir.mkdirs();
        return Uri.fromFile(new File(dir, "crop_" + System.currentTimeMillis() + ".jpg"));
    }
}
