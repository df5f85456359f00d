/*
 * Builds a horizontal bar with one button per child widget whose id is a key of the controller's
 * main menu map. Each button shows the item's name and icon, is tagged with the item, and takes
 * its click from MenuBinder. The view registers with EventControler so that a SelectEvent re-marks
 * the buttons; WidgetControler unregisters it when a drawing begins. selectDefault runs from
 * WidgetControler.notifyData once the drawing is done.
 */
package com.jh.placerTemplate.placer.widget.bottomMenu.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jh.eventControler.EventControler;
import com.jh.menu.JHMenuItem;
import com.jh.placerTemplate.PlacerTemplateApp;
import com.jh.placerTemplate.analytical.layout.model.Widget;
import com.jh.placerTemplate.analytical.menu.MenuControllerImpl;
import com.jh.placerTemplate.placer.widget.menu.MainMenuIcons;
import com.jh.templateinterface.constants.TemplateConstants;
import com.jh.templateinterface.event.SelectEvent;
import com.jh.templateinterface.menu.clickbinder.MenuBinder;
import com.pelmedor.commonlib.placertemplate.R;

import java.util.HashMap;

/**
 * The bottom menu: a button for each of its widgets whose id is a menu item (the button's tag),
 * with the item's icon, name and red point; a tap hands the item to MenuBinder, and the item that
 * the main screen shows (SelectEvent) is marked.
 */
public class MainMenuView extends LinearLayout {

    public MainMenuView(Context context, Widget bottomMenu) {
        super(context);
        setOrientation(HORIZONTAL);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        MenuControllerImpl controller = MenuControllerImpl.getInstance();
        // Without a controller the map is empty, so no button is made.
        HashMap<String, JHMenuItem> menus = controller == null ? new HashMap<String, JHMenuItem>()
                : controller.getMainMenu();
        for (Widget button : bottomMenu.elements) {
            final JHMenuItem item = menus.get(button.id);
            // Skipping unmatched widgets keeps a JHMenuItem as the tag of every child, which
            // select casts without a check.
            if (item == null) {
                continue;
            }
            View view = LayoutInflater.from(context).inflate(R.layout.placer_bottom_menu_item, this, false);
            ((TextView) view.findViewById(R.id.homebutton_text)).setText(item.getName());
            MainMenuIcons.setIcon((ImageView) view.findViewById(R.id.homebutton_icon), item);
            view.setTag(item);
            MenuBinder.getInstance(context).setClickListener(view, item);
            // A width of 0 with weight 1 shares the bar equally, e.g. four buttons each take a
            // quarter.
            addView(view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            // Set as soon as one button exists; nothing here sets it back.
            PlacerTemplateApp.isHaveMenu = true;
        }
        // Registering lets onEventMainThread receive SelectEvent.
        EventControler.getDefault().register(this);
    }

    /** Marks the item that the layout loads first. */
    public void selectDefault() {
        // Uses entry 2 of defaultLoad, or entry 1 when entry 2 is null.
        select(TemplateConstants.defaultLoad[2] != null ? TemplateConstants.defaultLoad[2]
                : TemplateConstants.defaultLoad[1]);
    }

    private void select(String id) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // A null id marks no button; otherwise only buttons whose item id equals it are
            // marked, and every other button gets the normal colour back.
            boolean selected = id != null && id.equals(((JHMenuItem) child.getTag()).getId());
            child.setSelected(selected);
            ((TextView) child.findViewById(R.id.homebutton_text)).setTextColor(getResources().getColor(
                    selected ? R.color.placer_menu_selected : R.color.placer_menu_normal));
        }
    }

    public void onEventMainThread(SelectEvent event) {
        select(event.getId());
    }
}
