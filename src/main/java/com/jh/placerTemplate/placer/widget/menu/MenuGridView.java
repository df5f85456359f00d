/*
 * Lays out the children of the widget's menu as vertical rows. Each row has a weightSum of the
 * widget's columns, and each cell has weight 1, so cells keep one width even in a short last row.
 * Without a controller or children the view hides itself.
 */
package com.jh.placerTemplate.placer.widget.menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jh.menu.JHMenuItem;
import com.jh.placerTemplate.PlacerTemplateApp;
import com.jh.placerTemplate.analytical.layout.model.Widget;
import com.jh.placerTemplate.analytical.menu.MenuControllerImpl;
import com.jh.templateinterface.menu.clickbinder.MenuBinder;
import com.pelmedor.commonlib.placertemplate.R;

import java.util.List;

/**
 * The items of a menu (those whose parentid is the widget's menu) in rows of the widget's columns;
 * a tap hands the item to MenuBinder.
 */
public class MenuGridView extends LinearLayout {

    public MenuGridView(Context context, Widget widget) {
        super(context);
        setOrientation(VERTICAL);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        MenuControllerImpl controller = MenuControllerImpl.getInstance();
        List<JHMenuItem> items = controller == null ? null : controller.getChildren(widget.menu);
        // GONE keeps the view in its parent but gives it no space.
        if (items == null || items.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        PlacerTemplateApp.isHaveMenu = true;
        LinearLayout row = null;
        for (int i = 0; i < items.size(); i++) {
            // A new row starts every columns items. With 3 columns and 7 items, the rows hold 3, 3
            // and 1, and that last cell takes a third of the width because the weightSum is 3.
            if (i % widget.columns == 0) {
                row = new LinearLayout(context);
                row.setWeightSum(widget.columns);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            JHMenuItem item = items.get(i);
            // Inflating against the row without attaching resolves the item layout's attributes;
            // the cell is then added with the weighted params.
            View cell = LayoutInflater.from(context).inflate(R.layout.placer_menu_grid_item, row, false);
            ((TextView) cell.findViewById(R.id.placer_menu_name)).setText(item.getName());
            MainMenuIcons.setIcon((ImageView) cell.findViewById(R.id.placer_menu_icon), item);
            cell.setTag(item);
            MenuBinder.getInstance(context).setClickListener(cell, item);
            row.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
