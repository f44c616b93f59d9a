/*
 * Prepares photos for upload. getsaveimage decodes a file at a reduced sample size, compressImage
 * lowers the JPEG quality until the image fits about 100 KB, and the result is written back over
 * the source or to a new file in the Pictures/stress folder. compressQuality carries the chosen
 * quality from compressImage to the final write, so the two must run as a pair. It also lists the
 * device's image paths.
 */
package com.zenvitor.xinchao.stressandroid.utils;

import android.app.Activity;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ImageUtils {

    /** The JPEG quality of the last compressImage result, at which getsaveimage writes it. */
    private static int compressQuality = 100;

    /**第0步，压缩图片并转化
     * *
     * 图片按比例大小压缩方法
     * @param image （根据Bitmap图片压缩）
     */
    public static Bitmap compressImage(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);// 质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        int options = 100;
        compressQuality = options;
        // Stops once the JPEG is at most 100 whole kilobytes (under 103424 bytes) or the quality
        // would drop below 0; the first pass repeats quality 100. Example: 300 KB at 100, 150 KB
        // at 90 and 90 KB at 80 leave compressQuality at 80.
        while (baos.toByteArray().length / 1024 > 100 && options >= 0) { // 循环判断如果压缩后图片是否大于100kb,大于继续压缩
            baos.reset();// 重置baos即清空baos
            // 第一个参数 ：图片格式 ，第二个参数： 图片质量，100为最高，0为最差  ，第三个参数：保存压缩后的数据的流
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
            compressQuality = options;
            options -= 10;// 每次都减少10
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());// 把压缩后的数据baos存放到ByteArrayInputStream中
        // The decoded bitmap has the same dimensions as before; the compression reaches the saved
        // file only through the recorded quality.
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);// 把ByteArrayInputStream数据生成图片
        return bitmap;
    }
    //保存文件
    public static Uri getsaveimage(boolean reuseCurrentFile, String filePath) throws IOException {
        //第一步，压缩图片
        //创建字节流，确定文件是否存在，将bitmap转换成流并读取到文件中
        Bitmap finalBitmap;
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        // 开始读入图片，此时把options.inJustDecodeBounds 设回true了
        newOpts.inJustDecodeBounds = true;
        // Bounds-only decode: no pixels are loaded, and outWidth/outHeight are filled in, or set
        // to -1 when the file can't be decoded, which leaves be at 1.
        finalBitmap = BitmapFactory.decodeFile(filePath, newOpts);// 此时返回bm为空
        newOpts.inJustDecodeBounds = false;
        int w = newOpts.outWidth;
        int h = newOpts.outHeight;
        float hh = 800f;
        float ww = 480f;
        // 缩放比。由于是固定比例缩放，只用高或者宽其中一个数据进行计算即可
        int be = 1;
        // The longer side is divided by 480 or 800. A 3000x4000 image gives 4000/800=5; the
        // decoder rounds down to a power of two, 4, giving 750x1000. Square images use the
        // width.
        if (w >= h && w > ww) {
            be = (int) (newOpts.outWidth / ww);
        } else if (w < h && h > hh) {
            be = (int) (newOpts.outHeight / hh);
        }

        be = be > 0 ? be : 1;
        newOpts.inSampleSize = be;// 设置采样率

        // The sample size applies here; an unreadable file yields null and raises the IOException
        // below.
        finalBitmap = BitmapFactory.decodeFile(filePath, newOpts);
        if (finalBitmap == null) {
            throw new IOException("Cannot decode image: " + filePath);
        }
        finalBitmap = ImageUtils.compressImage(finalBitmap);

        File fileSubmit;
        // true overwrites the source file with the compressed JPEG; false writes a new uniquely
        // named file and leaves the source untouched.
        if (reuseCurrentFile) {
            fileSubmit = new File(filePath);
        } else {
            fileSubmit = ImageUtils.createImageFile();
        }
        // The stream is closed in finally even when compress fails. The bitmap is recycled only
        // after a successful write and can't be used after that.
        FileOutputStream outputStream = new FileOutputStream(fileSubmit);
        try {
            //第3步将bitmap输出
            if (finalBitmap.compress(Bitmap.CompressFormat.JPEG, compressQuality, outputStream)) {
                outputStream.flush();
                finalBitmap.recycle();
            } else {
                throw new IOException("Failed to write image: " + fileSubmit.getPath());
            }
        } finally {
            outputStream.close();
        }
        System.out.println("压缩后:" + fileSubmit.getPath());

        Uri uri = Uri.fromFile(fileSubmit);
        return uri;
    }

    private static File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";

        String appExternalFilesDir = BaseApplicationLike.getInstance().appPreferences.getString("appExternalFilesDir", "");

        File storageDir =
                new File(appExternalFilesDir + "/Pictures/stress/");

        // createTempFile puts random characters between prefix and suffix, so two calls in the
        // same second still get different files. storageDir is not created here, and
        // createTempFile throws IOException when it is missing.
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        return image;
    }

    /** The paths of the device's pictures (the media store's images), newest first. */
    public static List<String> getImagesPath(Activity activity) {
        List<String> paths = new ArrayList<>();
        // Only the DATA column is read; a null cursor gives an empty list.
        Cursor cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                paths.add(cursor.getString(0));
            }
            cursor.close();
        }
        return paths;
    }
}
