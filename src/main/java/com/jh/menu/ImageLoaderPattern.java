package com.jh.menu;

import android.text.TextUtils;
import android.widget.ImageView;

import com.jh.common.app.application.AppSystem;
import com.jh.jhpicture.imageload.loader.JHImageLoader;

/**
 * Loads a menu icon that is either an address or the name of one of the app's drawables.
 */
public class ImageLoaderPattern {
    public static final ImageLoaderPattern INSTANCE = new ImageLoaderPattern();

    public void loadUrl(String icon, ImageView view) {
        if (TextUtils.isEmpty(icon)) {
            return;
        }
        if (icon.startsWith("http")) {
            JHImageLoader.with(view.getContext()).url(icon).into(view);
            return;
        }
        int res = AppSystem.getInstance().getContext().getResources().getIdentifier(icon, "drawable",
                AppSystem.getInstance().getContext().getPackageName());
        if (res > 0) {
            view.setImageResource(res);
        }
    }
}
