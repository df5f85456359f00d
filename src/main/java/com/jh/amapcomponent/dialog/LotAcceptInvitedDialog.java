package com.jh.amapcomponent.dialog;

public class LotAcceptInvitedDialog {
    public static interface LotAcceptInvitedCallBack {
    }
}
