package com.jh.placerTemplate.placer;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.jh.common.app.application.AppSystem;
import com.jh.eventControler.EventControler;
import com.jh.placerTemplate.analytical.layout.model.BottomMenu;
import com.jh.placerTemplate.analytical.layout.model.Widget;
import com.jh.placerTemplate.placer.widget.bottomMenu.view.MainMenuView;
import com.jh.placerTemplate.placer.widget.menu.MenuGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Makes the view of each widget of the layout, by the widget's type: "BottomMenu" the bottom menu
 * (MainMenuView), "MenuGrid" the grid of a menu's items (MenuGridView), "Title" the app's name.
 * A drawing keeps each widget's view until the next drawing begins (initMapDraw).
 */
public class WidgetControler {
    private static WidgetControler instance;

    private final Context context;
    private final Map<Widget, View> map = new HashMap<>();
    private final List<View> views = new ArrayList<>();

    private WidgetControler(Context context) {
        this.context = context;
    }

    public static synchronized WidgetControler getInstance(Context context) {
        if (instance == null || instance.context != context) {
            clearAndDes();
            instance = new WidgetControler(context);
        }
        return instance;
    }

    /** Forgets the views and what they listen to. */
    public static synchronized void clearAndDes() {
        if (instance != null) {
            for (View view : instance.views) {
                EventControler.getDefault().unregister(view);
            }
            instance.views.clear();
            instance.map.clear();
            instance = null;
        }
    }

    /** A new drawing begins: the widgets get new views. */
    public void initMapDraw() {
        for (View view : views) {
            EventControler.getDefault().unregister(view);
        }
        views.clear();
        map.clear();
    }

    /**
     * @return the widget's view, or null for a type without one
     */
    public View reDraw(Widget widget) {
        View view = map.get(widget);
        if (view != null) {
            return view;
        }
        if (widget instanceof BottomMenu) {
            view = new MainMenuView(context, widget);
        } else if ("MenuGrid".equals(widget.type)) {
            view = new MenuGridView(context, widget);
        } else if ("Title".equals(widget.type)) {
            TextView title = new TextView(context);
            title.setText(AppSystem.getInstance().getAPPName());
            title.setTextSize(18);
            title.setTextColor(0xffffffff);
            title.setGravity(Gravity.CENTER);
            view = title;
        } else {
            return null;
        }
        map.put(widget, view);
        views.add(view);
        return view;
    }

    /** The drawing is done: the menus mark the item shown. */
    public void notifyData() {
        for (View view : map.values()) {
            if (view instanceof MainMenuView) {
                ((MainMenuView) view).selectDefault();
            }
        }
    }

    public List<View> getViews() {
        return views;
    }
}
