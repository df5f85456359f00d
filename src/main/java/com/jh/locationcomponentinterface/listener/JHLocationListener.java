package com.jh.locationcomponentinterface.listener;

import com.jh.locationcomponentinterface.dto.LocationInfo;

/**
 * Receives the location component's fixes.
 */
public interface JHLocationListener {
    void onLocationChanged(LocationInfo locationInfo, boolean isChanged);

    void onError(String errorCode, String errorMsg);

    /**
     * No location component is joined.
     */
    void onComponentNotExisted();
}
