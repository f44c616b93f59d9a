// Stand-in for Fresco's ImagePipeline: pause and resume hand on to Glide's pauseRequests/resumeRequests,
// which loads the stand-in SimpleDraweeView's images.
package com.facebook.imagepipeline.core;

import android.content.Context;

import com.bumptech.glide.Glide;

public class ImagePipeline {
    private final Context context;

    public ImagePipeline(Context context) {
        this.context = context;
    }

    public void pause() {
        Glide.with(context).pauseRequests();
    }

    public void resume() {
        Glide.with(context).resumeRequests();
    }
}
