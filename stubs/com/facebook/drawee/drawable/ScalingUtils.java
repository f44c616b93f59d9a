// Stand-in for Fresco's ScalingUtils (see SimpleDraweeView): the scale types, as the ImageView scale type each is.
package com.facebook.drawee.drawable;

import android.widget.ImageView;

public class ScalingUtils {
    public static final class ScaleType {
        public static final ScaleType FIT_XY = new ScaleType(ImageView.ScaleType.FIT_XY);

        private final ImageView.ScaleType imageScaleType;

        private ScaleType(ImageView.ScaleType imageScaleType) {
            this.imageScaleType = imageScaleType;
        }

        public ImageView.ScaleType getImageScaleType() {
            return imageScaleType;
        }
    }
}
