/*
 * Supplies the community page to the template's page loader. Only the single-string form returns a
 * page.
 */
package com.jh.live.impl;

import androidx.fragment.app.Fragment;

import com.jh.live.fragments.CommunityInfo;
import com.jh.menu.SideiItemDto;
import com.jh.templateinterface.interfaces.BaseFragment_;
import com.jh.templateinterface.interfaces.IShowFragment;

/**
 * The community page (its groups' tabs, menus and notices) as a menu item's page.
 */
public class GetCommunityInfoFragmentImpl implements IShowFragment {
    @Override
    public Fragment getFragment(String s) {
        // The string is not read, and every call returns a new CommunityInfo.
        return new CommunityInfo();
    }

    @Override
    public BaseFragment_ getFragment(SideiItemDto sideiItemDto, BaseFragment_ baseFragment_) {
        // Both BaseFragment_ forms return null, so their callers get no page.
        return null;
    }

    @Override
    public BaseFragment_ getFragment(String s, BaseFragment_ baseFragment_) {
        return null;
    }
}
