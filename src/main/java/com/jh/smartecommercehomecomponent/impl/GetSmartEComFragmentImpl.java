/*
 * Supplies the smart e-commerce home screen as a fragment through IShowFragment: only the
 * single-String lookup yields a screen, a SmartECommerceHomeFragment built with newInstance(true),
 * while both BaseFragment_ lookups return null.
 */
package com.jh.smartecommercehomecomponent.impl;

import androidx.fragment.app.Fragment;

import com.jh.menu.SideiItemDto;
import com.jh.smartecommercehomecomponent.ui.fragments.SmartECommerceHomeFragment;
import com.jh.templateinterface.interfaces.BaseFragment_;
import com.jh.templateinterface.interfaces.IShowFragment;

public class GetSmartEComFragmentImpl implements IShowFragment {
    @Override
    public Fragment getFragment(String s) {
        return SmartECommerceHomeFragment.newInstance(true);
    }

    @Override
    public BaseFragment_ getFragment(SideiItemDto sideiItemDto, BaseFragment_ baseFragment) {
        return null;
    }

    @Override
    public BaseFragment_ getFragment(String s, BaseFragment_ baseFragment) {
        return null;
    }
}
