/*
 * Supplies the takeout mall home page through IShowFragment. The menu-id overload ignores its
 * argument and builds a new home page fragment with true and null on every call, while both
 * BaseFragment_ overloads return null.
 */
package com.jh.takeoutmallcomponent.impl;

import androidx.fragment.app.Fragment;

import com.jh.menu.SideiItemDto;
import com.jh.takeoutmallcomponent.ui.fragments.TakeOutMallHomePageFragment;
import com.jh.templateinterface.interfaces.BaseFragment_;
import com.jh.templateinterface.interfaces.IShowFragment;

public class GetTakeOutMallFragmentImpl implements IShowFragment
{
	@Override
	public Fragment getFragment(String menuId)
	{
		return TakeOutMallHomePageFragment.newInstance(true, null);
	}

	@Override
	public BaseFragment_ getFragment(SideiItemDto sideiItemDto, BaseFragment_ baseFragment)
	{
		return null;
	}

	@Override
	public BaseFragment_ getFragment(String componentId, BaseFragment_ from)
	{
		return null;
	}
}
