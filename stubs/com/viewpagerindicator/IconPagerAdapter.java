// Stand-in for ViewPagerIndicator's IconPagerAdapter (com.viewpagerindicator, Jake Wharton), which is served only
// for the support library: a pager adapter that gives each page an icon.
package com.viewpagerindicator;

public interface IconPagerAdapter {
    int getIconResId(int index);

    int getCount();
}
