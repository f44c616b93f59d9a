package com.zenvitor.xinchao.stressandroid.base;

import androidx.fragment.app.Fragment;

/**
 * An empty page: the card screen's tab strip needs a ViewPager with one page per tab.
 */
public class PlaceholderFragment extends Fragment {

    public static PlaceholderFragment getInstance() {
        return new PlaceholderFragment();
    }
}
