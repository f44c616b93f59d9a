// Stand-in for FlycoTabLayout's CustomTabEntity (com.flyco.tablayout:FlycoTabLayout_Lib 2.x): one tab of a CommonTabLayout.
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
