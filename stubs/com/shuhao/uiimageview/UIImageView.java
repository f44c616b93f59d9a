// Stand-in for com.shuhao.uiimageview.UIImageView (origin unknown): the app uses it as a plain ImageView.
// It is a Fresco SimpleDraweeView stand-in (an ImageView that hands a URI on to Glide), as the old card pages
// bind the same ids of layout_card as Fresco views.
package com.shuhao.uiimageview;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.drawee.view.SimpleDraweeView;

public class UIImageView extends SimpleDraweeView {
    public UIImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
