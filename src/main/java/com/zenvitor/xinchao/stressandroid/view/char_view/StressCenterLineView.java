/*
 * Builds a thin vertical bar from two stacked segments: the top one sized from pinkNum - blueNum
 * and the bottom one from blueNum. Both use a scale where 150 equals the dimen250px height. The
 * view sets itself up as a zero-width, weight-1 child with its children bottom-aligned and
 * centred. In a horizontal LinearLayout, several of these share the row equally and their bars
 * rise from a common bottom edge.
 */
package com.zenvitor.xinchao.stressandroid.view.char_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zenvitor.xinchao.stressandroid.R;

/**
 * 首页的应激中线
 */

public class StressCenterLineView extends LinearLayout {

    View view1,view2;
    int lineHeight1,lineHeight2;
    int maxheight;
    int lineWidth;
    int pinkNumber,blueNumber;

    public StressCenterLineView(Context context,int pinkNum,int blueNum) {
        super(context);
        // The top segment holds only the excess over blueNum, so the whole bar stands for pinkNum.
        // With a 250 px dimen, pinkNum 120 and blueNum 40 give 133 px plus 66 px, 199 px in all.
        pinkNumber=pinkNum-blueNum;
        blueNumber=blueNum;
        initView();
    }

    public StressCenterLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }


    private void initView() {
        maxheight=getContext().getResources().getDimensionPixelSize(R.dimen.dimen250px);
        setLayoutParams(new LayoutParams(
                0, LayoutParams.MATCH_PARENT, 1));
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);

        lineWidth = getResources().getDimensionPixelOffset(R.dimen.dimen6px);
        lineHeight1 = 50;
        lineHeight2 = 50;
        view1 = new View(getContext());
        view2 = new View(getContext());

        view1.setBackgroundResource(R.drawable.shape_line_stress_center_top);
        view2.setBackgroundResource(R.drawable.shape_line_stress_center_bottom);
        // Multiplication runs first, so a 250 px dimension keeps its fractional px per unit. The XML
        // constructor leaves both counts 0, so both bars have zero height.
        view1.setLayoutParams(new ViewGroup.LayoutParams(lineWidth,maxheight*pinkNumber/150));
        view2.setLayoutParams(new ViewGroup.LayoutParams(lineWidth,maxheight*blueNumber/150));
        addView(view1);
        addView(view2);

    }


}
