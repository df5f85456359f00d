package com.jh.autoconfigcomponent.viewcontainer.customize_view;

import android.content.Context;

/**
 * A row of the vertical manage list: the horizontal item view (picture, main and sub title).
 */
public class MineManageVerticalItemView extends MineManageHorizontalItemView {
    public MineManageVerticalItemView(Context context) {
        super(context);
    }
}
