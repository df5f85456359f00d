/*
 * Listener for filter-menu item clicks: one form passes two values plus the menu index, and the
 * other passes a value with a list of streets.
 */
package com.jh.live.interfaces;

import com.jh.live.tasks.dtos.results.ResLiveStoreStreet;

import java.util.ArrayList;

/**
 * 选择筛选条件菜单对应条目的点击监听
 */
public interface IOnFilterItemClickListener {
    void onFilterItemClick(String value1, String value2, int whichMenuItemSelected); //点击某个筛选条件菜单下的筛选条目的监听
    void onFilterItemClick(String value, ArrayList<ResLiveStoreStreet> streetInfos);  //点击某个街道下的社区产生的监听
}
