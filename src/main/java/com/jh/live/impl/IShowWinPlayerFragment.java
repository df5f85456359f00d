/*
 * Supplies WinPlayerFragment.getInstance() for any string argument; both BaseFragment_ overloads
 * return null.
 */
package com.jh.live.impl;

import androidx.fragment.app.Fragment;

import com.jh.live.win.fragment.WinPlayerFragment;
import com.jh.menu.SideiItemDto;
import com.jh.templateinterface.interfaces.BaseFragment_;
import com.jh.templateinterface.interfaces.IShowFragment;

public class IShowWinPlayerFragment implements IShowFragment {
    @Override
    public Fragment getFragment(String s) {
        return WinPlayerFragment.getInstance();
    }

    @Override
    public BaseFragment_ getFragment(SideiItemDto sideiItemDto, BaseFragment_ from) {
        return null;
    }

    @Override
    public BaseFragment_ getFragment(String s, BaseFragment_ from) {
        return null;
    }
}
