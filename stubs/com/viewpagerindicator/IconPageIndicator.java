// Stand-in for ViewPagerIndicator's IconPageIndicator (com.viewpagerindicator, Jake Wharton), which is served only
// for the support library: a row of the pager's page icons (its adapter is an IconPagerAdapter); the current
// page's icon is selected, and a tap on an icon turns to its page.
package com.viewpagerindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

public class IconPageIndicator extends LinearLayout implements ViewPager.OnPageChangeListener {
    private ViewPager viewPager;

    public IconPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setViewPager(ViewPager view) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = view;
        view.addOnPageChangeListener(this);
        removeAllViews();
        IconPagerAdapter adapter = (IconPagerAdapter) view.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            ImageView icon = new ImageView(getContext());
            icon.setImageResource(adapter.getIconResId(i));
            int page = i;
            icon.setOnClickListener(v -> viewPager.setCurrentItem(page));
            addView(icon, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        onPageSelected(view.getCurrentItem());
    }

    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
