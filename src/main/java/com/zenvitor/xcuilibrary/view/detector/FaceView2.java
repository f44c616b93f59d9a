/*
 * Shows a targeting image that switches between two icons. setData picks the first icon for 0 and
 * the second for any other value, and setCheckFace maps true to 1 and false to 0.
 */
package com.zenvitor.xcuilibrary.view.detector;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.zenvitor.xcuilibrary.R;

public class FaceView2 extends ImageView {
	private int facedetect = 0;
	private Drawable mFaceIndicator = null;

	private int width;
	private int height;

	public FaceView2(Context context, AttributeSet attrs) {
		super(context, attrs);
		mFaceIndicator = getResources().getDrawable(R.mipmap.rapid_dec_img_aim);
		setImageDrawable(mFaceIndicator);

	}

	public void setData(int detect) {
		facedetect = detect;
		if (facedetect == 0) {
			mFaceIndicator = getResources().getDrawable(R.mipmap.rapid_dec_img_aim);
		} else {
			mFaceIndicator = getResources().getDrawable(R.mipmap.rapid_dec_img_aim2);
		}
		setImageDrawable(mFaceIndicator);
	}

	public void setCheckFace(boolean isCheck){
		// Passes the boolean to setData as 1 or 0 so the view has one place that chooses the icon.
		setData(isCheck?1:0);
	}

}
