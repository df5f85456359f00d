/*
 * Supplies the fragment container from GoverLiveFragmentContainer.getInstance(false) for any
 * string argument; both BaseFragment_ overloads return null.
 */
package com.jh.live.impl;

import androidx.fragment.app.Fragment;

import com.jh.live.govervideo.fragment.GoverLiveFragmentContainer;
import com.jh.menu.SideiItemDto;
import com.jh.templateinterface.interfaces.BaseFragment_;
import com.jh.templateinterface.interfaces.IShowFragment;

public class IShowVodPlayerFragment implements IShowFragment {

    @Override
    public Fragment getFragment(String s) {
        return GoverLiveFragmentContainer.getInstance(false);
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
