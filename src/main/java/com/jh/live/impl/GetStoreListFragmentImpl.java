/*
 * Supplies a StoreEditListParentFragment whose arguments are fixed constants; the two
 * BaseFragment_ overloads return null.
 */
package com.jh.live.impl;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.jh.live.fragments.StoreEditListParentFragment;
import com.jh.menu.SideiItemDto;
import com.jh.templateinterface.interfaces.BaseFragment_;
import com.jh.templateinterface.interfaces.IShowFragment;

public class GetStoreListFragmentImpl implements IShowFragment {
    @Override
    public Fragment getFragment(String mUUID) {
        Fragment fragment;
        fragment = new StoreEditListParentFragment();
        Bundle bundle = new Bundle();
        // The bundle values do not depend on the mUUID parameter: the same constant is stored
        // under "mUUID", with isShowBack false and whereIn 1, on every call.
        bundle.putString("mUUID", "");
        bundle.putBoolean("isShowBack", false);
        bundle.putInt("whereIn", 1);
        fragment.setArguments(bundle);
        return fragment;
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
