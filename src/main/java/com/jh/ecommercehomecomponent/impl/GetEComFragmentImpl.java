/*
 * Supplies the e-commerce home fragment through IShowFragment; only the String overload yields a
 * fragment, and the other two overloads return null.
 */
package com.jh.ecommercehomecomponent.impl;

import androidx.fragment.app.Fragment;

import com.jh.ecommercehomecomponent.ui.fragments.ECommerceHomeFragment;
import com.jh.menu.SideiItemDto;
import com.jh.templateinterface.interfaces.BaseFragment_;
import com.jh.templateinterface.interfaces.IShowFragment;

public class GetEComFragmentImpl implements IShowFragment {
    @Override
    public Fragment getFragment(String s) {
        // The string argument is ignored; each call builds a fresh fragment with the flag true.
        return ECommerceHomeFragment.newInstance(true);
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
