package com.jh.amapcomponent.supermap.ui.layout.bottomgroup;

import android.content.Context;

/**
 * The card of a point reported straight to its supervisor (type 73).
 */
public class ReprotDirectBossView extends ReprotBottomView {

    public ReprotDirectBossView(Context context) {
        super(context);
    }

    @Override
    protected String reportText() {
        return "直报";
    }
}
