/*
 * Supplies the patrol screen to the IShowFragment lookup. Only the URL-based getFragment produces
 * a fragment, a new PatrolFragment on each call that ignores the URL.
 */
package com.jh.business.interfaces;

import androidx.fragment.app.Fragment;

import com.jh.business.fragment.PatrolFragment;
import com.jh.menu.SideiItemDto;
import com.jh.templateinterface.interfaces.BaseFragment_;
import com.jh.templateinterface.interfaces.IShowFragment;

public class GetPatrolFragment implements IShowFragment {


    @Override
    public Fragment getFragment(String url) {

        return new PatrolFragment();
    }

    /**
     * Both BaseFragment_ overloads return null, so callers using them must handle the null result.
     */
    @Override
    public BaseFragment_ getFragment(String url, BaseFragment_ targetFragment) {
        return null;
    }

    @Override
    public BaseFragment_ getFragment(SideiItemDto dto, BaseFragment_ targetFragment) {
        return null;
    }
}
