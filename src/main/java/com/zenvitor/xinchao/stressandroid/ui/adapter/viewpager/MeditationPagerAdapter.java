/*
 * Builds one MeditationListItem per id up front, keeps them in id order, and hands the same
 * instances to the pager; refresh, reset and onItemRefresh forward calls to those fragments by
 * index.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.viewpager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zenvitor.xinchao.stressandroid.ui.fragment.MeditationListItem;

import java.util.ArrayList;
import java.util.List;

public class MeditationPagerAdapter extends FragmentStatePagerAdapter {

    private List<MeditationListItem> meditationFragments;
    private int[] meditationIds;

    public MeditationPagerAdapter(FragmentManager fm, int[] ids) {
        super(fm);
        this.meditationIds = ids;
        meditationFragments = new ArrayList<>();
        for (int id : ids) {
            meditationFragments.add(MeditationListItem.newInstance(id));
        }
    }

    @Override
    public Fragment getItem(int position) {
        return meditationFragments.get(position);
    }

    @Override
    public int getCount() {
        // Equals the fragment list's size, since the constructor adds exactly one fragment per id.
        return meditationIds.length;
    }

    /**
     * The index must lie within the ids array, or the list lookup throws
     * IndexOutOfBoundsException.
     */
    public void refresh(int index) {
        meditationFragments.get(index).refreshUI();
    }

    public void reset() {
        for (int i = 0; i < meditationFragments.size(); i++) {
            meditationFragments.get(i).resetP();
        }
    }

    public void onItemRefresh(int index) {
        meditationFragments.get(index).refresh();
    }

}
