package com.jh.orgManage.ui.dialog;

import android.content.Context;

import com.jh.live.views.PhoneDialog;

import java.util.Collections;

/**
 * Offers an employee's phone number to call; hands on to live's PhoneDialog.
 */
public class OrgClickPhoneDialog extends PhoneDialog {
    public OrgClickPhoneDialog(Context context, String phone) {
        super(context, Collections.singletonList(phone), true);
    }
}
