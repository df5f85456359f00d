package com.jh.autoconfigcomponent.viewcontainer.flexible_view;

import android.content.Context;
import com.jh.autoconfigcomponent.viewcontainer.customize_view.SectionView;

/** The template page's section of code 601 to 619. */
public class MineAdvertView extends SectionView {

    public static MineAdvertView getInstance(Context context, int code) {
        return new MineAdvertView(context);
    }

    public MineAdvertView(Context context) {
        super(context);
    }
}
