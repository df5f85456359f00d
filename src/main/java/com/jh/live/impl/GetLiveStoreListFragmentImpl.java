/*
 * Supplies the live store list fragment. The string argument is ignored and a new
 * LiveStoreListFragment built with false is returned; both BaseFragment_ overloads return null.
 */
package com.jh.live.impl;

import androidx.fragment.app.Fragment;

import com.jh.live.fragments.LiveStoreListFragment;
import com.jh.menu.SideiItemDto;
import com.jh.templateinterface.interfaces.BaseFragment_;
import com.jh.templateinterface.interfaces.IShowFragment;

/**
 * 直播门店列表fragment
 */
public class GetLiveStoreListFragmentImpl implements IShowFragment {
    @Override
    public Fragment getFragment(String s) {
        return new LiveStoreListFragment(false);
    }

    @Override
    public BaseFragment_ getFragment(SideiItemDto sideiItemDto, BaseFragment_ baseFragment_) {
        return null;
    }

    @Override
    public BaseFragment_ getFragment(String s, BaseFragment_ baseFragment_) {
        return null;
    }
}
