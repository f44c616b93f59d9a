/*
 * Serves a fixed list of caller-built fragments to a ViewPager, one page per entry, in list order.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.viewpager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class FixedFragmentPagerAdapter extends FragmentPagerAdapter {

    /**
     * Kept by reference, not copied, so the page count follows the list's current size.
     */
    private List<Fragment> fragments;

    public FixedFragmentPagerAdapter(FragmentManager manager, List<Fragment> fragments) {
        super(manager);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
