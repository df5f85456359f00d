package com.jh.autoconfigcomponent.viewcontainer.customize_view;

import android.content.Context;

/** The template page's section of code 202. */
public class RiskControlView extends SectionView {

    public static RiskControlView getInstance(Context context) {
        return new RiskControlView(context);
    }

    public RiskControlView(Context context) {
        super(context);
    }
}
