package com.norradex.publicAdvertisementInterface.interfaces;

import android.app.Activity;

// Temporary copy of the members einfo calls, until the part that owns this interface joins the first commit's file; then this file and the zz_einfo_tmp/ line in build/joined.txt go.
public interface ISubmitAdvertise {
    void showPositiveEnergyAllDialog(int energyCount, String ptName, String titleImg, Activity activity, OnDiaLogClickIsClose onDiaLogClickIsClose);
}
