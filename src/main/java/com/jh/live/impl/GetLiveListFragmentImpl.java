/*
 * Builds the live list fragment from a JSON parameter string. The string is parsed into
 * LiveEquipmentDto and handed to the fragment. When parsing yields null, a short toast is shown,
 * but the fragment is still returned. The two BaseFragment_ overloads return null.
 */
package com.jh.live.impl;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.jh.app.util.BaseToastV;
import com.jh.common.app.application.AppSystem;
import com.jh.jhjsoncom.util.GsonUtils;
import com.jh.live.fragments.LiveListFragment;
import com.jh.live.impl.dtos.LiveEquipmentDto;
import com.jh.menu.SideiItemDto;
import com.jh.templateinterface.interfaces.BaseFragment_;
import com.jh.templateinterface.interfaces.IShowFragment;
import com.pelmedor.commonlib.livecom.R;

/**
 * 直播列表fragment
 */
public class GetLiveListFragmentImpl implements IShowFragment {

    @Override
    public Fragment getFragment(String s) {
        LiveListFragment fragment = new LiveListFragment();
        try {
            // Any exception from parsing or setData is printed and swallowed, so the caller always
            // gets a fragment, possibly with no data set.
            LiveEquipmentDto equipmentDto = GsonUtils.parseMessage(s, LiveEquipmentDto.class);
            // setData runs before the null check, so a null dto is also passed in, with both flags
            // false.
            fragment.setData(false, false, equipmentDto);
            if (equipmentDto == null) {
                Context context = AppSystem.getInstance().getContext();
                BaseToastV.getInstance(context).showToastShort(context.getResources().getString(R.string.err_into_live_params_is_null));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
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
