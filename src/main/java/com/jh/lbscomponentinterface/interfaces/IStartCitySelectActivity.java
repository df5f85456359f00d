package com.jh.lbscomponentinterface.interfaces;

import android.app.Activity;

public interface IStartCitySelectActivity {
    /**
     * The chosen city comes back to the activity's onActivityResult.
     */
    void startCitiesActivityForResult(Activity activity);
}
