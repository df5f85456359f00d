package com.jh.autoconfigcomponent.viewcontainer.flexible_view;

import android.content.Context;
import com.jh.autoconfigcomponent.viewcontainer.customize_view.MineAdView;

/** The template page's ad places of code 601 to 619 (but 614 and 615): the carousel of MineAdView. */
public class MineAdvertView extends MineAdView {

    public static MineAdvertView getInstance(Context context, int code) {
        return new MineAdvertView(context, code);
    }

    public MineAdvertView(Context context, int code) {
        super(context, code);
    }
}
