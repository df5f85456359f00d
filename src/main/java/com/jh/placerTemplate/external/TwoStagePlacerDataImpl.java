package com.jh.placerTemplate.external;

import android.text.TextUtils;
import android.view.View;

import com.jh.authoritycomponentinterface.dto.MenuDto;
import com.jh.menu.JHMenuItem;
import com.jh.placerTemplate.analytical.menu.MenuControllerImpl;
import com.jh.templateinterface.interfaces.IrectangleTwoStagePlacerData;
import com.jh.templateinterface.menu.clickbinder.MenuBinder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The second-stage menus of the main template: the menus whose parentid is the layout, less those
 * hidden without authority that the store's roles do not grant.
 */
public class TwoStagePlacerDataImpl implements IrectangleTwoStagePlacerData {
    @Override
    public ArrayList<JHMenuItem> getTwoStagePlacerData(String layoutId, MenuDto menuDto) {
        ArrayList<JHMenuItem> items = new ArrayList<>();
        MenuControllerImpl controller = MenuControllerImpl.getInstance();
        if (controller != null) {
            for (JHMenuItem item : controller.getChildren(layoutId)) {
                if (granted(item.getMenuAuthority(), item.isAuthorityHide(), menuDto)) {
                    items.add(item);
                }
            }
        }
        return items;
    }

    @Override
    public void setClickListener(View view, JHMenuItem item) {
        MenuBinder.getInstance(view.getContext()).setClickListener(view, item);
    }

    /**
     * @param menuAuthority the role names (separated by "|" or ",") that may see an item hidden
     *                      without authority
     * @return whether the item shows: always unless authorityHide, else only where the store's
     * roles in menuDto include one of those names
     */
    public static boolean granted(String menuAuthority, boolean authorityHide, MenuDto menuDto) {
        if (!authorityHide) {
            return true;
        }
        if (menuDto == null || menuDto.getStoreInfo() == null || TextUtils.isEmpty(menuDto.getStoreInfo().getRole())
                || TextUtils.isEmpty(menuAuthority)) {
            return false;
        }
        List<String> roles = Arrays.asList(menuDto.getStoreInfo().getRole().split("\\|"));
        for (String name : menuAuthority.split("[|,]")) {
            if (roles.contains(name.trim())) {
                return true;
            }
        }
        return false;
    }
}
