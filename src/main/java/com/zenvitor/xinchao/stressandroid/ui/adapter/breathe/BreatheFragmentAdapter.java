/*
 * Gives a ViewPager one BreathePagerFragment for each entry in the list, and passes each fragment
 * its position and its BreatheType. The page count follows the list's size. The list is held by
 * reference, so a change to it shows only after the pager is told to refresh.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.breathe;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zenvitor.xinchao.stressandroid.model.busModel.BreatheType;
import com.zenvitor.xinchao.stressandroid.ui.fragment.BreathePagerFragment;

import java.util.List;

/**
 * The old breathing screen's pages: one BreathePagerFragment per breathing type.
 */
public class BreatheFragmentAdapter extends FragmentPagerAdapter {
    private final List<BreatheType> types;

    public BreatheFragmentAdapter(FragmentManager manager, List<BreatheType> types) {
        super(manager);
        this.types = types;
    }

    @Override
    public Fragment getItem(int position) {
        return BreathePagerFragment.newInstance(position, types.get(position));
    }

    @Override
    public int getCount() {
        return types.size();
    }
}
