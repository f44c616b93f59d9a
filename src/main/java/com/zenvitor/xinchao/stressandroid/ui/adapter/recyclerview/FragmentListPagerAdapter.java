/*
 * Serves a ViewPager its pages from a caller-supplied Fragment list: getItem and getCount read
 * straight from whichever list setDatas last installed.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentListPagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragments = new ArrayList<>();

    public FragmentListPagerAdapter(FragmentManager fm) {
        super(fm);

    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    public void setDatas(List<Fragment> fragments) {
        // Stores the caller's list itself, not a copy; the call below tells the pager that the
        // page count may have changed.
        this.fragments = fragments;
        notifyDataSetChanged();
    }
}
