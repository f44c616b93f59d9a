/*
 * Shows a face-detection state as an image: a not-found icon when setData gets 0 and a found icon
 * for any other value. The not-found icon is set when the view is created.
 */
package com.zenvitor.xcuilibrary.view.detector;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.zenvitor.xcuilibrary.R;

public class FaceView extends ImageView {
	private int facedetect = 0;
	private Drawable mFaceIndicator = null;

	private int width;
	private int height;

	public FaceView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mFaceIndicator = getResources().getDrawable(R.mipmap.ic_face_nofind);
		setImageDrawable(mFaceIndicator);

	}

	public void setData(int detect) {
		facedetect = detect;
		// Only 0 counts as no face; negative and positive values both select the found icon.
		if (facedetect == 0) {
			mFaceIndicator = getResources().getDrawable(R.mipmap.ic_face_nofind);
		} else {
			mFaceIndicator = getResources().getDrawable(R.mipmap.ic_face_find);
		}
		setImageDrawable(mFaceIndicator);
	}
}
