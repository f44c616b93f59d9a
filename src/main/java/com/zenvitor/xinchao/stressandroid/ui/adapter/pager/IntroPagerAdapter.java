/*
 * Gives a ViewPager five pages of ImmediatelyIntroduceFragment2, and tells each page a step number
 * one higher than its position.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zenvitor.xinchao.stressandroid.ui.fragment.ImmediatelyIntroduceFragment2;

/**
 * The relief introduction's pages: the five steps that ImmediatelyIntroduceFragment2 shows as pages 1 to 5.
 */
public class IntroPagerAdapter extends FragmentPagerAdapter {
    private static final int PAGES = 5;

    public IntroPagerAdapter(FragmentManager manager) {
        super(manager);
    }

    @Override
    public Fragment getItem(int position) {
        // Positions run from 0 to 4, so the fragments get the numbers 1 to 5.
        return ImmediatelyIntroduceFragment2.newInstance(position + 1);
    }

    @Override
    public int getCount() {
        return PAGES;
    }
}
