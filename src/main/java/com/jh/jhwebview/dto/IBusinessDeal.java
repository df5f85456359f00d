package com.jh.jhwebview.dto;

import android.app.Activity;

/**
 * A native job that a web page starts: started with the page's business json, told when the user
 * goes back and when the page closes.
 */
public interface IBusinessDeal {
    void onStart(Activity context, String businessJson, String controllerDTOParam);

    void onBack();

    void onDestory();
}
