/*
 * Static helpers that wrap Glide loads for an Activity. Each method casts the given Context to
 * Activity and builds a request only when isActivityInvalid reports the Activity usable. Otherwise
 * nothing loads and no listener is called. The variants differ in source (URL string, Uri,
 * resource id), target (ImageView, CustomTarget, fixed size) and extras: a placeholder, a circle
 * crop, a bitmap transformation, RequestOptions, centerCrop, or an ImageLoadListener told of
 * success or failure.
 */
package com.zenvitor.xinchao.stressandroid.service;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.zenvitor.xinchao.stressandroid.callback.ImageLoadListener;

public class ImageLoader {


    /**
     * Plain drawable load of a URL string into the view, with no placeholder or transformation.
     */
    public static void loadImage(Context context, String url, ImageView imageView) {

        // A Context that is not an Activity, such as the application context, makes this cast
        // throw ClassCastException before the validity check runs; every method here casts the
        // same way.
        Activity activity = (Activity) context;
        if (!isActivityInvalid(activity)){
            Glide.with(activity).asDrawable().load(url).into(imageView);
        }
    }

    /**
     * Forwards Glide's outcome to listener. Both callbacks return false, so Glide still puts the
     * loaded image or error state into imageView itself.
     */
    public static void loadImageByListener(Context context, String url,  ImageLoadListener listener  , ImageView imageView) {
        Activity activity = (Activity) context;
        if (!isActivityInvalid(activity)){
            RequestBuilder<Drawable> requestBuilder = Glide.with(activity).asDrawable().listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    // Exceptions thrown by the listener are caught and dropped here, so they do
                    // not reach Glide.
                    try {
                        if (listener != null)
                            listener.loadFail();
                    }catch (Exception ex){

                    }
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    try {
                        if (listener != null)
                            listener.loadSuccess(resource);
                    }catch (Exception ex){

                    }
                    return false;
                }
            }).load(url);
            requestBuilder.into(imageView);
        }
    }

    /**
     * Loads a resource id at a fixed width and height with no view. The target returned by
     * into(width, height) is not kept, so the result reaches the caller only through
     * listener.loadSuccess.
     */
    public static void loadImageByListener(Context context, int resId,  ImageLoadListener listener  ,int width ,int height) {
        Activity activity = (Activity) context;
        if (!isActivityInvalid(activity)){
            RequestBuilder<Drawable> requestBuilder = Glide.with(activity).asDrawable().listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    // Here loadFail runs without a try block, unlike loadSuccess below, so an
                    // exception it throws is not caught in this method.
                    if (listener != null)
                        listener.loadFail();
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    try {
                        if (listener != null)
                            listener.loadSuccess(resource);
                    }catch (Exception ex){

                    }
                    return false;
                }
            }).load(resId);
            requestBuilder.into(width ,height);
        }
    }

    /**
     * The placeholder resource is shown in the view until the URL finishes loading.
     */
    public static void loadImage(Context context, String url, int placeholderId, ImageView imageView) {
        Activity activity = (Activity) context;
        if (!isActivityInvalid(activity)){
            RequestBuilder<Drawable> requestBuilder = Glide.with(activity).asDrawable().load(url).placeholder(placeholderId);
            requestBuilder.into(imageView);
        }
    }

    /**
     * Circle-cropped, the placeholder shown until it loads (the old loader's form). A Fresco-style
     * "res:///<id>" names one of the app's resources.
     */
    public static void loadRoundImage(Context context, String url, ImageView imageView, int placeholderId) {
        Activity activity = (Activity) context;
        if (!isActivityInvalid(activity)){
            Object model = url != null && url.startsWith("res:///") ? (Object) Integer.valueOf(url.substring(7)) : url;
            // No asDrawable call here, so Glide's default Drawable request is used. Once a
            // transform is set, Glide adds no crop of its own for the view's scale type.
            Glide.with(activity).load(model).placeholder(placeholderId).transform(new CircleCrop()).into(imageView);
        }
    }

    /**
     * Uri variant of the plain load; Glide picks the loader that matches the Uri's scheme.
     */
    public static void loadImage(Context context, Uri url, ImageView imageView) {

        Activity activity = (Activity) context;
        if (!isActivityInvalid(activity)){
            Glide.with(activity).load(url).into(imageView);
        }
    }

    /**
     * The caller's CustomTarget receives the drawable in its own callbacks, and no ImageView is
     * touched.
     */
    public static void loadImage(Context context, int id, CustomTarget<Drawable> customTarget) {

        Activity activity = (Activity) context;
        if (!isActivityInvalid(activity)){
            Glide.with(activity).load(id).into(customTarget);
        }
    }

    /**
     * Same as the resource-id overload, but the source is a URL string.
     */
    public static void loadImage(Context context, String url, CustomTarget<Drawable> customTarget) {

        Activity activity = (Activity) context;
        if (!isActivityInvalid(activity)){
            Glide.with(activity).load(url).into(customTarget);
        }
    }

    /**
     * The transform applies only to the loaded image; Glide shows the placeholder untransformed.
     */
    public static void loadImageWithTransform(Context context, String url, Transformation<Bitmap> transform, int placeholderId, ImageView imageView) {
        Activity activity = (Activity) context;
        if (!isActivityInvalid(activity)){
            RequestBuilder<Drawable> builder = Glide.with(activity).asDrawable().load(url)
                    .transform(transform)
                    .placeholder(placeholderId);
            builder.into(imageView);
        }
    }

    /**
     * Same as above, without a placeholder.
     */
    public static void loadImageWithTransform(Context context, String url, Transformation<Bitmap> transform, ImageView imageView) {
        Activity activity = (Activity) context;
        if (!isActivityInvalid(activity)){
            RequestBuilder<Drawable> builder = Glide.with(activity).asDrawable().load(url)
                    .transform(transform);
            builder.into(imageView);
        }
    }

    /**
     * Combines the swallowing listener with a caller-supplied bitmap transformation. Both calls
     * only set options on the same builder before into.
     */
    public static void loadImageWithTransformByListener(Context context, String url, ImageLoadListener listener, Transformation<Bitmap> transform,ImageView imageView) {
        Activity activity = (Activity) context;
        if (!isActivityInvalid(activity)){
            RequestBuilder<Drawable> builder = Glide.with(activity).asDrawable().load(url)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            try {
                                if (listener != null)
                                    listener.loadFail();
                            }catch (Exception ex){

                            }
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            try {
                                if (listener != null)
                                    listener.loadSuccess(resource);
                            }catch (Exception ex){

                            }
                            return false;
                        }
                    })
                    .transform(transform);
            builder.into(imageView);
        }
    }


    /**
     * The caller's RequestOptions are merged after centerCrop, so any settings in them are layered
     * over it. The listener behaves as in loadImageByListener.
     */
    public static void loadImageWithApplyByListener(Context context, String url, ImageLoadListener listener, RequestOptions apply,ImageView imageView) {
        Activity activity = (Activity) context;
        if (!isActivityInvalid(activity)){
            Glide.with(activity).asDrawable().load(url).centerCrop()
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            try {
                                if (listener != null)
                                    listener.loadFail();
                            }catch (Exception ex){
                            }
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            try {
                                if (listener != null)
                                    listener.loadSuccess(resource);
                            }catch (Exception ex){
                            }
                            return false;
                        }
                    })
                    .apply(apply).into(imageView);
        }
    }

    /**
     * placeholder is called after apply, so placeholderId replaces any placeholder set in the
     * given options.
     */
    public static void loadImageWithApply(Context context, String url, RequestOptions apply, int placeholderId, ImageView imageView) {
        Activity activity = (Activity) context;
        if (!isActivityInvalid(activity)){
            RequestBuilder<Drawable> builder = Glide.with(activity).asDrawable().load(url).centerCrop()
                    .apply(apply).placeholder(placeholderId);
            builder.into(imageView);
        }
    }

    /**
     * Resource-id variant: the source is the app's own drawable id instead of a URL.
     */
    public static void loadImageWithApply(Context context, int source, RequestOptions apply, ImageView imageView) {
        Activity activity = (Activity) context;
        if (!isActivityInvalid(activity)){
            RequestBuilder<Drawable> builder = Glide.with(activity).asDrawable().load(source).centerCrop()
                    .apply(apply);
            builder.into(imageView);
        }
    }

    public static void loadImageWithApply(Context context, String url, RequestOptions apply, ImageView imageView) {
        Activity activity = (Activity) context;
        if (!isActivityInvalid(activity)){
            RequestBuilder<Drawable> builder = Glide.with(activity).asDrawable().load(url).centerCrop()
                    .apply(apply);
            builder.into(imageView);
        }
    }


    /**
     * Only centerCrop is applied.
     */
    public static void loadImageWithCenterCropByListener(Context context, String url, ImageLoadListener listener, ImageView imageView) {
        Activity activity = (Activity) context;
        if (!isActivityInvalid(activity)){

            // The listener again returns false from both callbacks, so the view is still updated
            // by Glide.
            Glide.with(activity).asDrawable().load(url).centerCrop()
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            try {
                                if (listener != null)
                                    listener.loadFail();
                            }catch (Exception ex){
                            }
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            try {
                                if (listener != null)
                                    listener.loadSuccess(resource);
                            }catch (Exception ex){
                            }
                            return false;
                        }
                    }).into(imageView);
        }
    }

    /**
     * isDestroyed needs API level 17. Glide rejects a load for a destroyed Activity, and this
     * check stops that case before Glide.with is called.
     */
    private static boolean isActivityInvalid(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}
