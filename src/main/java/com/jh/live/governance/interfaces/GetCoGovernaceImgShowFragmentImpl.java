/*
 * Supplies a CoGovernanceImgListImgListShowFragment for the IShowFragment lookup.
 */
package com.jh.live.governance.interfaces;

import androidx.fragment.app.Fragment;

import com.jh.live.governance.fragment.CoGovernanceImgListImgListShowFragment;
import com.jh.menu.SideiItemDto;
import com.jh.templateinterface.interfaces.BaseFragment_;
import com.jh.templateinterface.interfaces.IShowFragment;

public class GetCoGovernaceImgShowFragmentImpl implements IShowFragment {

    @Override
    public Fragment getFragment(String s) {
        return new CoGovernanceImgListImgListShowFragment();
    }

    @Override
    public BaseFragment_ getFragment(String s, BaseFragment_ baseFragment_) {
        // The two BaseFragment_ overloads both return null, so callers must use the String-only
        // overload to get a fragment.
        return null;
    }

    @Override
    public BaseFragment_ getFragment(SideiItemDto sideiItemDto, BaseFragment_ baseFragment_) {
        return null;
    }
}
