package com.jh.amapcomponent.supermap.impl;

import android.content.Context;
import android.view.View;

import com.jh.amapcomponent.supermap.interfaces.AmapDecorateView;
import com.jh.authoritycomponentinterface.dto.MenuDto;
import com.jh.component.getImpl.ImplerControl;
import com.jh.menu.JHMenuItem;
import com.jh.templateinterface.interfaces.IrectangleTwoStagePlacerData;

import java.util.ArrayList;
import java.util.List;

/**
 * The map's second-line menus: the menus of a layout from the placer template, for the user's
 * rights in the store. Without any, the second line is hidden.
 */
public class TwoLayoutImp {

    private final AmapDecorateView mAmapDecorateView;

    public TwoLayoutImp(Context context, AmapDecorateView amapDecorateView) {
        mAmapDecorateView = amapDecorateView;
    }

    public void setRigthActionData(String layoutId, boolean isExpand, MenuDto menuDto) {
        IrectangleTwoStagePlacerData placerData = (IrectangleTwoStagePlacerData) ImplerControl.getInstance()
                .getImpl("placerTemplate", "IrectangleTwoStagePlacerData", null);
        List<JHMenuItem> menus = placerData == null ? null : placerData.getTwoStagePlacerData(layoutId, menuDto);
        if (menus == null || menus.isEmpty()) {
            mAmapDecorateView.OnMapTwoLayoutVisibility(View.GONE);
            return;
        }
        mAmapDecorateView.setActionListData(new ArrayList<JHMenuItem>(), menus, isExpand);
    }
}
