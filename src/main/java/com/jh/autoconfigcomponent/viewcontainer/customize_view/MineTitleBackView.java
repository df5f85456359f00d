package com.jh.autoconfigcomponent.viewcontainer.customize_view;

import android.app.Activity;
import android.content.Context;

/** The template page's title of code 103: tapping it goes back. */
public class MineTitleBackView extends SectionView {

    public static MineTitleBackView getInstance(Context context) {
        return new MineTitleBackView(context);
    }

    public MineTitleBackView(Context context) {
        super(context);
        mTitle.setOnClickListener(v -> {
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        });
    }
}
