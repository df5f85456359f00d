package com.norradex.publicAdvertisementInterface.interfaces;

import android.app.Activity;

// TEMPORARY local stand-in (not committed).
public interface ISubmitAdvertise {
    void showPositiveEnergyAllDialog(int energyCount, String ptName, String titleImg, Activity activity, OnDiaLogClickIsClose onDiaLogClickIsClose);
}
