/*
 * Builder that gathers a URL list and a start position, then opens the picture viewer when
 * create() is called. with() makes a fresh instance that holds the context; src() and position()
 * must run before create(). bindView returns the same builder without storing either view.
 */
package com.jh.jhpicture.imagepreview.activity;

import android.content.Context;
import android.view.View;

import com.jh.common.image.imageswitch.ImageShowActivity;

import java.util.List;

/**
 * Opens pictures full screen at a position (the picture viewer ImageShowActivity).
 */
public class JHImageBrowse {
    private Context context;
    private List<String> urls;
    private int position;

    public static JHImageBrowse with(Context context) {
        JHImageBrowse browse = new JHImageBrowse();
        browse.context = context;
        return browse;
    }

    public JHImageBrowse src(List<String> urls) {
        this.urls = urls;
        return this;
    }

    public JHImageBrowse position(int position) {
        this.position = position;
        return this;
    }

    /**
     * The list and the tapped item the pictures open from.
     */
    public JHImageBrowse bindView(View list, View item) {
        return this;
    }

    public void create() {
        // urls must have been set. With 3 urls, only positions 0 to 2 pass; any other position
        // throws ArrayIndexOutOfBoundsException before the viewer opens.
        if (position < 0 || position >= urls.size()) {
            throw new ArrayIndexOutOfBoundsException(position);
        }
        ImageShowActivity.startViewPic(context, urls, position);
    }
}
