package com.jh.placerTemplate.external;

import android.content.Context;

import com.jh.callback.PublicActivityLifeCycleCallback;
import com.jh.menu.JHMenuItem;
import com.jh.placerTemplate.analytical.menu.MenuControllerImpl;
import com.jh.placertemplateinterface.Interface.IExternalMenuClick;
import com.jh.templateinterface.menu.clickbinder.MenuBinder;

/**
 * Opens a menu of the home page from elsewhere: the menu item of that id (or code) goes to the
 * main screen's menu click handler, as a tap on it in the showing screen would.
 */
public class ExternalMenuClickImpl implements IExternalMenuClick {
    @Override
    public void onExternalClick(String menu) {
        MenuControllerImpl controller = MenuControllerImpl.getInstance();
        Context context = PublicActivityLifeCycleCallback.isRunningActivity();
        if (controller == null || menu == null || context == null) {
            return;
        }
        for (JHMenuItem item : controller.getMenuItems()) {
            if (menu.equals(item.getId()) || menu.equals(item.getCode())) {
                MenuBinder.getInstance(context).click(context, item);
                return;
            }
        }
    }
}
