package com.jh.einfo.displayInfo.livegroup.views;

import android.content.Context;

import java.util.List;

/**
 * Picks a phone number to call; the live part's PhoneDialog holds it.
 */
public class PhoneDialog extends com.jh.live.views.PhoneDialog {

    public PhoneDialog(Context context, List<String> phones, boolean cancelOutside) {
        super(context, phones, cancelOutside);
    }
}
