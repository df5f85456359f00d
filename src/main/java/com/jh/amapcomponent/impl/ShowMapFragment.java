package com.jh.amapcomponent.impl;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.jh.amapcomponent.supermap.mode.MapCommonStartParm;
import com.jh.amapcomponent.supermap.ui.MapCommonFragment;
import com.jh.menu.SideiItemDto;
import com.jh.templateinterface.interfaces.BaseFragment_;
import com.jh.templateinterface.interfaces.IShowFragment;

/**
 * The map pages of the main template's menus (businesses MapTemplate1, MapTemplate2, MapTempSH).
 * The key is "categoryId:menuName:business", as the main screen builds it from the menu item's
 * navigate note and name; the map opens that category under that title.
 */
public class ShowMapFragment implements IShowFragment {

    @Override
    public Fragment getFragment(String key) {
        if (key == null) {
            return null;
        }
        String[] parts = key.split(":", -1);
        MapCommonStartParm parm = new MapCommonStartParm();
        parm.setCategoryId(parts.length > 1 ? parts[0] : "");
        parm.setMenuName(parts.length > 1 ? parts[1] : "");
        // The page stands in a tab or under the host's own title, which has the back button.
        parm.setTitleBackVisibility(View.GONE);
        return MapCommonFragment.create(parm);
    }

    @Override
    public BaseFragment_ getFragment(String key, BaseFragment_ from) {
        return null;
    }

    @Override
    public BaseFragment_ getFragment(SideiItemDto itemDto, BaseFragment_ from) {
        return null;
    }
}
