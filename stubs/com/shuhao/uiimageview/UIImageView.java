// Stand-in for com.shuhao.uiimageview.UIImageView (origin unknown): the app uses it as a plain ImageView.
package com.shuhao.uiimageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class UIImageView extends ImageView {
    public UIImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
