/*
 * Supplies the five panel pages. Positions 3 and 4 each have their own fragment class. Positions 0
 * to 2 all get NewBreathePanel1PagerFragment, which is given its position together with the type
 * string and the autoCheck flag.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.breathe;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zenvitor.xinchao.stressandroid.ui.fragment.breathe.NewBreathePanel1PagerFragment;
import com.zenvitor.xinchao.stressandroid.ui.fragment.breathe.NewBreathePanel4PagerFragment;
import com.zenvitor.xinchao.stressandroid.ui.fragment.breathe.NewBreathePanel5PagerFragment;

/**
 * NewBreatheActivity's bottom panel, in its tabs' order: the type's guide voices (checked at start when
 * autoCheck), background music, brain waves, the volumes and the timer.
 */
public class BreathePagerAdapter extends FragmentPagerAdapter {
    private final String type;
    private final boolean autoCheck;

    public BreathePagerAdapter(FragmentManager manager, String type, boolean autoCheck) {
        super(manager);
        this.type = type;
        this.autoCheck = autoCheck;
    }

    @Override
    public Fragment getItem(int position) {
        // Positions 0, 1 and 2 share the default branch and differ only in the position passed in.
        switch (position) {
            case 3:
                return NewBreathePanel4PagerFragment.newInstance(position);
            case 4:
                return NewBreathePanel5PagerFragment.newInstance(position);
            default:
                return NewBreathePanel1PagerFragment.newInstance(position, type, autoCheck);
        }
    }

    @Override
    public int getCount() {
        // Fixed at five to match the cases above; the pager asks only for positions 0 to 4.
        return 5;
    }
}
