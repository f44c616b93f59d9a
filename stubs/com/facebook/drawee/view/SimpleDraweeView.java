// Stand-in for Fresco's SimpleDraweeView (Fresco's native pipeline does not start under Robolectric):
// an ImageView that hands the URI it is given on to Glide (the application's request manager, which
// the stand-in ImagePipeline pauses and resumes); a "res:///<id>" URI names one of the app's resources, as in Fresco.
package com.facebook.drawee.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.facebook.drawee.generic.GenericDraweeHierarchy;

public class SimpleDraweeView extends ImageView {
    public SimpleDraweeView(Context context) {
        super(context);
    }

    public SimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleDraweeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setImageURI(Uri uri) {
        Object model = uri != null && "res".equals(uri.getScheme()) ? (Object) Integer.valueOf(uri.getLastPathSegment()) : uri;
        Glide.with(getContext().getApplicationContext()).load(model).into(this);
    }

    public void setImageURI(String uriString) {
        setImageURI(uriString != null ? Uri.parse(uriString) : null);
    }

    public GenericDraweeHierarchy getHierarchy() {
        return new GenericDraweeHierarchy(this);
    }
}
