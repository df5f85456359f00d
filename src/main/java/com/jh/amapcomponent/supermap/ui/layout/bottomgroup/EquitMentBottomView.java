package com.jh.amapcomponent.supermap.ui.layout.bottomgroup;

import android.content.Context;

/**
 * The card of a device point (type 90), whose report is the device's state.
 */
public class EquitMentBottomView extends ReprotBottomView {

    public EquitMentBottomView(Context context) {
        super(context);
    }

    @Override
    protected String reportText() {
        return "设备汇报";
    }
}
