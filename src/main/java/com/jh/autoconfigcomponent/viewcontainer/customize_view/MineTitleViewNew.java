package com.jh.autoconfigcomponent.viewcontainer.customize_view;

import android.content.Context;

/** The "mine" header's title bar; hands on to MineTitleView. */
public class MineTitleViewNew extends MineTitleView {

    public static MineTitleViewNew getInstance(Context context) {
        return new MineTitleViewNew(context);
    }

    public MineTitleViewNew(Context context) {
        super(context);
    }
}
