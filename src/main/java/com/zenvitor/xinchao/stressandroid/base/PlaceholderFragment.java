package com.zenvitor.xinchao.stressandroid.base;

import androidx.fragment.app.Fragment;

/**
 * An empty page for pagers whose pages are drawn by their host.
 */
public class PlaceholderFragment extends Fragment {

    public static PlaceholderFragment getInstance() {
        return new PlaceholderFragment();
    }
}
