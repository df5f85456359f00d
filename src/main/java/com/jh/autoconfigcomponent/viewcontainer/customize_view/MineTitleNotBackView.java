package com.jh.autoconfigcomponent.viewcontainer.customize_view;

import android.content.Context;

/** The template page's section of code 102. */
public class MineTitleNotBackView extends SectionView {

    public static MineTitleNotBackView getInstance(Context context) {
        return new MineTitleNotBackView(context);
    }

    public MineTitleNotBackView(Context context) {
        super(context);
    }
}
