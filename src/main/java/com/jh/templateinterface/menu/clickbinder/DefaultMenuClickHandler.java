package com.jh.templateinterface.menu.clickbinder;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginActivity;
import com.jh.eventControler.EventControler;
import com.jh.menu.JHMenuItem;
import com.jh.menu.SideiItemDto;
import com.jh.templateinterface.event.ClickEvent;
import com.jh.templateinterface.reflect.JHWebReflection;
import com.jh.webviewinterface.dto.JHWebViewData;

/**
 * What a tap on a menu item does where the screen adds nothing of its own: business "oaLogout"
 * logs out and opens the login; an item that names its screen (invokeActivity, a class of the
 * app, or a starter class with viewActivity(Context)) opens that screen; an item with a URL
 * opens in the web view component; any other item is posted as a ClickEvent, on which the main
 * template opens the page of the item's component.
 */
public class DefaultMenuClickHandler {
    private static final String LOGOUT = "oaLogout";
    private String currentId;

    public boolean click(Context context, JHMenuItem clickItem) {
        if (LOGOUT.equals(clickItem.getBusiness() == null ? null : clickItem.getBusiness().trim())) {
            ILoginService.getIntance().logout(context);
            LoginActivity.startLogin(context, true);
            return true;
        }
        if (!TextUtils.isEmpty(clickItem.getInvokeActivity())) {
            Intent intent = new Intent().setClassName(context, clickItem.getInvokeActivity().trim());
            if (context.getPackageManager().resolveActivity(intent, 0) != null) {
                context.startActivity(intent);
                return true;
            }
            if (viewActivity(context, clickItem.getInvokeActivity().trim())) {
                return true;
            }
        }
        if (!TextUtils.isEmpty(clickItem.getURL())) {
            JHWebReflection.startJHWebview(context, new JHWebViewData(clickItem.getURL(), clickItem.getName()));
            return true;
        }
        return post(context, clickItem);
    }

    /** A component's starter class (DependencyManage) opens its screen in viewActivity(Context). */
    private boolean viewActivity(Context context, String className) {
        try {
            Class<?> starter = Class.forName(className);
            starter.getMethod("viewActivity", Context.class).invoke(starter.newInstance(), context);
            return true;
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }

    public boolean click(Context context, SideiItemDto clickItem) {
        return post(context, clickItem);
    }

    private boolean post(Context context, Object item) {
        ClickEvent event = new ClickEvent("", 0);
        event.setContext(context);
        event.setObject(item);
        EventControler.getDefault().post(event);
        return true;
    }

    public void setCurrentId(String currentId) {
        this.currentId = currentId;
    }

    /** Whether the item of that id is the one now shown (or nothing has been tapped yet). */
    public boolean isHomeMenu(String id) {
        return currentId == null || currentId.equals(id);
    }
}
