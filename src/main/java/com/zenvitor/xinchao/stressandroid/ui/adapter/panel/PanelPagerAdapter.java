/*
 * Supplies three panel pages to a ViewPager, and gives its page indicator the same dot drawable
 * for every page. Positions 0 and 1 each have their own fragment class, and position 2 takes the
 * default one.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.panel;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.viewpagerindicator.IconPagerAdapter;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.ui.fragment.ImmediatelyPanel2PagerFragment;
import com.zenvitor.xinchao.stressandroid.ui.fragment.ImmediatelyPanel3PagerFragment;
import com.zenvitor.xinchao.stressandroid.ui.fragment.ImmediatelyPanelPagerFragment;

/**
 * The band relief session's bottom panel: the four steps, how to use it, and the detector switch, each
 * marked by a dot on the panel's IconPageIndicator.
 */
public class PanelPagerAdapter extends FragmentPagerAdapter implements IconPagerAdapter {

    public PanelPagerAdapter(FragmentManager manager) {
        super(manager);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return ImmediatelyPanelPagerFragment.newInstance(position);
            case 1:
                return ImmediatelyPanel2PagerFragment.newInstance(position);
            default:
                // Position 2 lands here, and so would any position past it.
                return ImmediatelyPanel3PagerFragment.newInstance(position);
        }
    }

    @Override
    public int getIconResId(int index) {
        // The index is ignored, so every page's indicator uses the same selector drawable.
        return R.drawable.selector_imm_panel_dot;
    }

    @Override
    public int getCount() {
        // Must match the three cases in getItem.
        return 3;
    }
}
