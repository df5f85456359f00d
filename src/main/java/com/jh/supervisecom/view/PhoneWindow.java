package com.jh.supervisecom.view;

import android.content.Context;

import java.util.List;

/**
 * The phone number chooser; live's PhoneWindow holds it.
 */
public class PhoneWindow extends com.jh.live.utils.PhoneWindow {
    public PhoneWindow(Context context, int xmlId, List<String> tels) {
        super(context, xmlId, tels);
    }
}
