package com.jh.lbscomponentinterface.interfaces;

import android.content.Context;

import com.jh.lbscomponentinterface.CityInfoDto;

public interface ILBSManager {
    CityInfoDto getCacheCity();

    /**
     * Offers to switch to the city the location found, where it differs from the cached one.
     */
    void dealNewCity(Context context);
}
