package com.jh.autoconfigcomponent.viewcontainer.widget;

import android.content.Context;

import com.jh.jhpicture.imageload.loader.JHImageLoader;

/** Crops a picture to a circle; hands on to JHImageLoader's round transformation. */
public class GlideCircleTransform extends JHImageLoader.RoundTransformation {

    public GlideCircleTransform(Context context) {
        super(context, -1);
    }
}
