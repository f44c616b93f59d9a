/*
 * Provides a fixed four-tab pager: page 0 holds the question fragment and pages 1 to 3 hold tips
 * fragments, each tab titled from the tabTitles array.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.viewpager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zenvitor.xinchao.stressandroid.ui.fragment.imm.ImmQuestionFragment;
import com.zenvitor.xinchao.stressandroid.ui.fragment.imm.ImmTipsFragment;

public class ImmTabAdapter extends FragmentPagerAdapter {

    /**
     * The array length sets the page count, so adding a title adds another tips page.
     */
    private String[] tabTitles = new String[]{
            "tab1", "tab2", "tab3", "tab4"
    };

    public ImmTabAdapter(FragmentManager manager) {
        super(manager);
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return ImmQuestionFragment.newInstance();
        } else {
            // The page index itself is passed to the tips fragment, so it receives 1, 2 or 3.
            return ImmTipsFragment.newInstance(position);
        }
    }

    @Override
    public int getCount() {
        return tabTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }
}
