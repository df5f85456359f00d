package com.jh.templateinterface.interfaces;

import android.view.View;

import com.jh.authoritycomponentinterface.dto.MenuDto;
import com.jh.menu.JHMenuItem;

import java.util.ArrayList;

/**
 * The placer template's second-stage menus: the menus of a layout, for the user's rights in a
 * store (menuDto, or none).
 */
public interface IrectangleTwoStagePlacerData {
    ArrayList<JHMenuItem> getTwoStagePlacerData(String layoutId, MenuDto menuDto);

    /** A tap on view opens item as the placer's own second-stage menus do. */
    void setClickListener(View view, JHMenuItem item);
}
