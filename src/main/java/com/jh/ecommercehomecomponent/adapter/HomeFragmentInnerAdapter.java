package com.jh.ecommercehomecomponent.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * The smart e-commerce home's pages of goods, one a category.
 */
public class HomeFragmentInnerAdapter extends com.jh.smartecommercehomecomponent.adapter.HomeFragmentInnerAdapter {
    public HomeFragmentInnerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments);
    }
}
