package com.jh.templateinterface.menu.clickbinder;

import android.content.Context;
import android.view.View;

import com.jh.menu.JHMenuItem;

/**
 * Binds the views of the menus to the click handler that the main screen sets: a tap on a bound
 * view hands its menu item to the handler (DefaultMenuClickHandler where none is set).
 */
public class MenuBinder {
    private static MenuBinder instance;
    private DefaultMenuClickHandler handler = new DefaultMenuClickHandler();

    public static synchronized MenuBinder getInstance(Context context) {
        if (instance == null) {
            instance = new MenuBinder();
        }
        return instance;
    }

    /** Drops the handler, when the main screen that set it is destroyed. */
    public static synchronized void release() {
        instance = null;
    }

    public void setHandler(DefaultMenuClickHandler handler) {
        this.handler = handler;
    }

    /**
     * @param item the view's JHMenuItem; a view of another kind of item is left as it is
     */
    public void setClickListener(View view, final Object item) {
        if (!(item instanceof JHMenuItem)) {
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                click(v.getContext(), (JHMenuItem) item);
            }
        });
    }

    public boolean click(Context context, JHMenuItem item) {
        return handler.click(context, item);
    }
}
