/*
 * Turns a list of menu items into text buttons added to a LinearLayout, one button per item in
 * list order. A tap opens the item through open. A URL goes to the web view with the item's name
 * as title. Otherwise a class name is started as an activity.
 */
package com.jh.amapcomponent.supermap.ui.layout;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jh.menu.JHMenuItem;
import com.jh.publicintelligentsupersion.utils.TextUtil;
import com.jh.templateinterface.reflect.JHWebReflection;
import com.jh.webviewinterface.dto.JHWebViewData;

import java.util.List;

/**
 * The map's second-line menu buttons: one a menu, which opens its page (its URL in the web view,
 * else the activity it names).
 */
public class MapRightActionFactory {

    private final Activity activity;

    public MapRightActionFactory(Activity activity) {
        this.activity = activity;
    }

    /**
     * A null list adds nothing; the container's existing children are never removed, so calling
     * this twice adds the buttons twice.
     */
    public void addView(LinearLayout container, List<JHMenuItem> menus) {
        if (menus == null) {
            return;
        }
        for (final JHMenuItem menu : menus) {
            TextView button = new TextView(activity);
            button.setText(menu.getName());
            button.setTextSize(12);
            button.setGravity(Gravity.CENTER);
            // The 6 dp padding is converted to pixels for this screen and applied on all four
            // sides.
            int padding = TextUtil.dp2px(activity, 6);
            button.setPadding(padding, padding, padding, padding);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    open(menu);
                }
            });
            container.addView(button, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    private void open(JHMenuItem menu) {
        // The URL wins over the activity name. An item with neither does nothing when tapped.
        if (!TextUtils.isEmpty(menu.getURL())) {
            JHWebViewData data = new JHWebViewData();
            data.setTitle(menu.getName());
            data.setUrl(menu.getURL());
            JHWebReflection.startJHWebview(activity, data);
        } else if (!TextUtils.isEmpty(menu.getInvokeActivity())) {
            try {
                // The activity class is looked up by its name at tap time. If the class does not
                // exist, the stack trace is printed and nothing opens.
                activity.startActivity(new Intent(activity, Class.forName(menu.getInvokeActivity())));
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
    }
}
