// Stands in for FlycoTabLayout's CustomTabEntity (com.flyco.tablayout), which no registry here serves.
package com.flyco.tablayout.listener;

/**
 * A tab of a CommonTabLayout: its title and icons.
 */
public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
