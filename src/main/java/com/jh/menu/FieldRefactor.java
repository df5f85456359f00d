package com.jh.menu;

import android.text.TextUtils;
import android.widget.ImageView;

/**
 * Puts a menu item's icon on a view: its iconUrl, else its icon (address or drawable name).
 */
public class FieldRefactor {
    public static final FieldRefactor INSTANCE = new FieldRefactor();

    /**
     * @param defaultIcon shown first and kept when the item names no icon; null leaves the view
     */
    public void refactorImageIcon(MyPageMenuItem item, ImageView view, Integer defaultIcon) {
        if (defaultIcon != null) {
            view.setImageResource(defaultIcon);
        }
        String icon = TextUtils.isEmpty(item.getIconUrl()) ? item.getIcon() : item.getIconUrl();
        ImageLoaderPattern.INSTANCE.loadUrl(icon, view);
    }

    public void refactorIconUrl(MyPageMenuItem item, ImageView view) {
        refactorImageIcon(item, view, null);
    }
}
