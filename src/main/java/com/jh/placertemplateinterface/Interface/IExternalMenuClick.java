package com.jh.placertemplateinterface.Interface;

/**
 * The main tabs: opens a menu of the home page from elsewhere (by its id or address).
 */
public interface IExternalMenuClick {
    void onExternalClick(String menu);
}
