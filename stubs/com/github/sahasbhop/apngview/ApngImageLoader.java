// Stand-in for apng-view's ApngImageLoader (com.github.sahasbhop:apng-view): shows the image through Glide (the
// APNG's default frame, not its animation); pause and resume hold and restart the loads.
package com.github.sahasbhop.apngview;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public class ApngImageLoader {
    /** Play count and auto-play of the animation; only the default frame is shown here. */
    public static class ApngConfig {
        public ApngConfig(int numPlays, boolean autoPlay) {
        }
    }

    private static final ApngImageLoader INSTANCE = new ApngImageLoader();
    private RequestManager requests;

    public static ApngImageLoader getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        requests = Glide.with(context.getApplicationContext());
    }

    public void displayApng(String uri, ImageView imageView, ApngConfig config) {
        requests.load(uri).into(imageView);
    }

    public void pause() {
        requests.pauseRequests();
    }

    public void resume() {
        requests.resumeRequests();
    }
}
