// Stand-in for ImageFrame's ImageFrameHandler (com.mrwang.imageframe): plays drawable frames at a frame rate on a
// main-thread handler, handing each decoded frame to the listener; loops or ends with onPlayFinish.
package com.mrwang.imageframe;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;

public class ImageFrameHandler {
    public interface OnImageLoadListener {
        void onImageLoad(BitmapDrawable drawable);

        void onPlayFinish();
    }

    public static class ResourceHandlerBuilder {
        private final Resources resources;
        private final int[] resIds;
        private int fps = 30;
        private int startIndex;
        private boolean loop;

        public ResourceHandlerBuilder(Resources resources, int[] resIds) {
            this.resources = resources;
            this.resIds = resIds;
        }

        public ResourceHandlerBuilder setFps(int fps) {
            this.fps = fps;
            return this;
        }

        public ResourceHandlerBuilder setStartIndex(int startIndex) {
            this.startIndex = startIndex;
            return this;
        }

        public ResourceHandlerBuilder setLoop(boolean loop) {
            this.loop = loop;
            return this;
        }

        public ImageFrameHandler build() {
            return new ImageFrameHandler(this);
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ResourceHandlerBuilder frames;
    private final int startIndex;
    private int index;
    private boolean playing;
    private OnImageLoadListener listener;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (!playing) {
                return;
            }
            if (index >= frames.resIds.length) {
                if (!frames.loop) {
                    stop();
                    if (listener != null) {
                        listener.onPlayFinish();
                    }
                    return;
                }
                index = 0;
            }
            // Decodes each frame on the main thread into a new bitmap every time; the library
            // decodes on a worker thread and reuses bitmaps.
            Bitmap bitmap = BitmapFactory.decodeResource(frames.resources, frames.resIds[index++]);
            if (bitmap != null && listener != null) {
                listener.onImageLoad(new BitmapDrawable(frames.resources, bitmap));
            }
            handler.postDelayed(this, 1000L / Math.max(1, frames.fps));
        }
    };

    private ImageFrameHandler(ResourceHandlerBuilder builder) {
        frames = builder;
        startIndex = Math.min(Math.max(builder.startIndex, 0), builder.resIds.length);
        index = startIndex;
    }

    public void setOnImageLoaderListener(OnImageLoadListener listener) {
        this.listener = listener;
    }

    public void start() {
        if (!playing) {
            playing = true;
            handler.post(next);
        }
    }

    public void pause() {
        playing = false;
        handler.removeCallbacks(next);
    }

    public void stop() {
        pause();
        index = startIndex;
    }
}
