/*
 * Supplies this component's fragment to the host template. Only the tag-only getFragment returns a
 * fragment, a new MineFragment on every call whatever the tag, while both BaseFragment_ variants
 * return null.
 */
package com.jh.autoconfigcomponent.imp;

import androidx.fragment.app.Fragment;

import com.jh.autoconfigcomponent.fragment.MineFragment;
import com.jh.menu.SideiItemDto;
import com.jh.templateinterface.interfaces.BaseFragment_;
import com.jh.templateinterface.interfaces.IShowFragment;

//fragment接口,必要接口,可以在本工程使用,不使用直接返回null
public class IShowMineFragment implements IShowFragment {

    @Override
    public BaseFragment_ getFragment(SideiItemDto itemDto, BaseFragment_ fragmentBack) {
        return null;
    }

    @Override
    public BaseFragment_ getFragment(String tag, BaseFragment_ fragmentBack) {
        return null;
    }


    @Override
    public Fragment getFragment(String tag) {
        return new MineFragment();
    }
}
