package com.jh.placerTemplate.placer.widget.menu;

import android.text.TextUtils;
import android.widget.ImageView;

import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.menu.JHMenuItem;
import com.jh.placerTemplate.util.PlacerUtils;
import com.pelmedor.commonlib.placertemplate.R;

/**
 * A menu item's icon: its iconUrl, else the app's drawable named by its icon, else the default.
 */
public class MainMenuIcons {
    public static void setIcon(ImageView view, JHMenuItem item) {
        if (!TextUtils.isEmpty(item.getIconUrl())) {
            JHImageLoader.with(view.getContext()).url(item.getIconUrl()).placeHolder(R.drawable.placer_menu_default)
                    .into(view);
            return;
        }
        int icon = PlacerUtils.getResource(item.getIcon());
        view.setImageResource(icon > 0 ? icon : R.drawable.placer_menu_default);
    }
}
