package com.zenvitor.xinchao.stressandroid.ui.crop;

import android.content.Intent;
import android.net.Uri;

/**
 * Implemented by the screen that starts cropping; each outcome arrives through one of these calls,
 * carrying a Uri or a message.
 */
public interface CropCallback {
    /**
     * 裁剪参数配置
     */
    ImagePickConfig getCropParams();

    /**
     * 处理 Intent
     */
    void handleIntent(Intent intent, int requestCode);

    /**
     * 剪裁成功后回调
     * @param resultUri 剪裁后的Uri
     */
    void onPhotoCropped(Uri resultUri);

    /**
     * 图片压缩完成回调
     * @param resultUri 压缩后的Uri
     */
    void onCompressed(Uri resultUri);

    /**
     * 剪裁的取消事件
     */
    void onCancel();

    /**
     * 裁剪失败
     * @param message 错误提示
     */
    void onFailed(String message);
}
