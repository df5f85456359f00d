package com.jh.storescomponentinterface.interfaces;

import android.content.Context;

/**
 * The store component's map ("StoreInfo"): shows a place and offers navigation to it.
 */
public interface IShowMapView {
    void showNaviView(Context context, double longitude, double latitude, String city, String province);
}
