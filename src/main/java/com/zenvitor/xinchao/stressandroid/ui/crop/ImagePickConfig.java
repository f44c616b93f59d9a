/*
 * Holds a mutable set of options for picking, cropping and compressing an image, filled with
 * defaults by the constructor. Every field is public and can be changed after construction. The
 * constructor also asks UriGenerator for an output Uri, and refreshUri replaces it with a new one.
 */
package com.zenvitor.xinchao.stressandroid.ui.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

public class ImagePickConfig {
    public static final int DEFAULT_MAX_COUNT      = 1;

    public static final int DEFAULT_CROP_SIZE      = 300;

    public static final int DEFAULT_MAX_WIDTH      = 640;
    public static final int DEFAULT_MAX_HEIGHT     = 854;

    public static final int DEFAULT_QUALITY        = 90;

    /**
     * An enum's toString gives the constant's name, so this holds "JPEG".
     */
    public static final String COMPRESS_FORMAT_JPEG = Bitmap.CompressFormat.JPEG.toString();
    public static final String MIME_TYPE_IMAGE = "image/*";

    public Context context;

    public String  mimeType;
    public String	compressFormat;
    public String  cropFlag;

    public boolean showCamera;
    public boolean enableCrop;
    public boolean enableCompress;
    public boolean saveToGallery;
    public boolean enableRotate;
    public boolean circleCrop;
    public boolean freeCrop;
    public int     quality;
    /**
     * The crop ratio is aspectX:aspectY. The default 1:1, with a 300 by 300 crop size, gives a
     * square crop.
     */
    public int     aspectX;
    public int     aspectY;
    public int     cropWidth;
    public int     cropHeight;
    public int     maxWidth;
    public int     maxHeight;

    public Uri     outputUri;



    public ImagePickConfig(Context context) {
        this.context    = context;
        mimeType        = MIME_TYPE_IMAGE;
        compressFormat  = COMPRESS_FORMAT_JPEG;
        // Stored as the string "true", not as a boolean.
        cropFlag        = "true";

        this.showCamera     = true;
        this.enableCrop     = false;
        this.enableCompress = true;
        this.saveToGallery  = true; //是否保存到图库
        this.enableRotate   = true;
        this.circleCrop     = false;
        this.freeCrop       = false;

        this.quality        = DEFAULT_QUALITY;
        this.maxWidth       = DEFAULT_MAX_WIDTH;
        this.maxHeight      = DEFAULT_MAX_HEIGHT;
        this.aspectX        = 1;
        this.aspectY        = 1;
        this.cropWidth      = DEFAULT_CROP_SIZE;
        this.cropHeight     = DEFAULT_CROP_SIZE;

        refreshUri(context);
    }

    /**
     * Takes its own Context argument, so the Uri can be generated from a context other than the
     * stored one. Each call overwrites the previous outputUri.
     */
    public void refreshUri(Context context) {
        // 刷新Uri
        outputUri = UriGenerator.generateUri(context);
    }

}
