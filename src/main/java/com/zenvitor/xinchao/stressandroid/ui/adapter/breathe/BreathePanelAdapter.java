/*
 * Supplies four panel pages, each from a different fragment class, and gives the page indicator
 * one icon per page through IconPagerAdapter. The ICONS array sets both the page count and each
 * page's icon. That array and the switch in getItem must stay in step: adding a page means adding
 * to both.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.breathe;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.viewpagerindicator.IconPagerAdapter;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.ui.fragment.BreathePanel2PagerFragment;
import com.zenvitor.xinchao.stressandroid.ui.fragment.BreathePanel3PagerFragment;
import com.zenvitor.xinchao.stressandroid.ui.fragment.BreathePanel4PagerFragment;
import com.zenvitor.xinchao.stressandroid.ui.fragment.BreathePanelPagerFragment;

/**
 * The old breathing screen's bottom panel: guide voices, background music, brain waves and the volumes,
 * each with its icon.
 */
public class BreathePanelAdapter extends FragmentPagerAdapter implements IconPagerAdapter {
    /**
     * The icon at index i belongs to page i, and the array's length is the page count.
     */
    private static final int[] ICONS = {R.drawable.selector_breathe_panel_voice, R.drawable.selector_breathe_panel_bgm,
            R.drawable.selector_breathe_panel_brainwave, R.drawable.selector_breathe_panel_volume};

    public BreathePanelAdapter(FragmentManager manager) {
        super(manager);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return BreathePanelPagerFragment.newInstance(position);
            case 1:
                return BreathePanel2PagerFragment.newInstance(position);
            case 2:
                return BreathePanel3PagerFragment.newInstance(position);
            default:
                // Position 3 lands here, and so would any position past it.
                return BreathePanel4PagerFragment.newInstance(position);
        }
    }

    @Override
    public int getIconResId(int index) {
        // An index outside 0 to 3 throws ArrayIndexOutOfBoundsException.
        return ICONS[index];
    }

    @Override
    public int getCount() {
        return ICONS.length;
    }
}
