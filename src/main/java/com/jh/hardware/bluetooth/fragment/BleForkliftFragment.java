/*
 * Implements IShowFragment so that only the string-only getFragment supplies a view, returning a
 * new BleMapFragment on each call; the two BaseFragment_ overloads return null.
 */
package com.jh.hardware.bluetooth.fragment;

import androidx.fragment.app.Fragment;

import com.jh.menu.SideiItemDto;
import com.jh.templateinterface.interfaces.BaseFragment_;
import com.jh.templateinterface.interfaces.IShowFragment;

public class BleForkliftFragment implements IShowFragment {

    @Override
    public BaseFragment_ getFragment(SideiItemDto sideiItemDto, BaseFragment_ baseFragment_) {
        return null;
    }

    @Override
    public BaseFragment_ getFragment(String str, BaseFragment_ baseFragment_) {
        return null;
    }

    @Override
    public Fragment getFragment(String str) {
        return new BleMapFragment();
    }
}
