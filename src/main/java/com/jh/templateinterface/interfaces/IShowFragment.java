package com.jh.templateinterface.interfaces;

import androidx.fragment.app.Fragment;

import com.jh.menu.SideiItemDto;

/**
 * A component's pages for the main template's tabs and menus, by the menu item's key.
 */
public interface IShowFragment {
    String InterfaceName = "IShowFragment";

    /**
     * @return the page of that key, or null where the component has none
     */
    Fragment getFragment(String key);

    BaseFragment_ getFragment(String key, BaseFragment_ from);

    BaseFragment_ getFragment(SideiItemDto itemDto, BaseFragment_ from);
}
