package com.zenvitor.xinchao.stressandroid.model.busModel;

import android.net.Uri;

/**
 * Bus event with the picture taken from the gallery or the camera for the avatar (null: none).
 */
public class MemberAvatarCameraModel {
    private Uri uri;

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }
}
