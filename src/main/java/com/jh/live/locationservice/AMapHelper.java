/*
 * A process-wide singleton over the location component's LocationUtils. initLocation stores the
 * application context, the interval and the callback. startLocation registers the one shared
 * listener, and stopLocation unregisters it. The listener turns each fix or error into a
 * LocationInfoBean for the callback. startLocation does nothing until initLocation has given a
 * context.
 */
package com.jh.live.locationservice;

import android.content.Context;

import com.jh.amaplocationcomponent.location.LocationUtils;
import com.jh.locationcomponentinterface.dto.LocationInfo;
import com.jh.locationcomponentinterface.listener.JHLocationListener;

/**
 * Locates the device every interval seconds while started and hands each fix (or failure) to
 * the callback.
 */
public class AMapHelper {
    private static final AMapHelper INSTANCE = new AMapHelper();

    private Context context;
    private int intervalSeconds;
    private LocationInfoCallBack callBack;

    private final JHLocationListener listener = new JHLocationListener() {
        @Override
        public void onLocationChanged(LocationInfo locationInfo, boolean isChanged) {
            if (callBack != null) {
                // A fix always carries error code 0.
                callBack.onLocationChanged(new LocationInfoBean(0, locationInfo.getLongitude(), locationInfo.getLatitude()));
            }
        }

        @Override
        public void onError(String errorCode, String errorMsg) {
            if (callBack != null) {
                int code;
                // Text that is not a number becomes -1, and a reported 0 is also mapped to -1, so
                // an error never reads as a good fix; its coordinates are 0, 0.
                try {
                    code = Integer.parseInt(errorCode);
                } catch (NumberFormatException e) {
                    code = -1;
                }
                callBack.onLocationChanged(new LocationInfoBean(code == 0 ? -1 : code, 0, 0));
            }
        }

        // When the location component is absent, the callback hears nothing.
        @Override
        public void onComponentNotExisted() {
        }
    };

    private AMapHelper() {
    }

    public static AMapHelper getInstance() {
        return INSTANCE;
    }

    public void initLocation(Context context, int intervalSeconds, LocationInfoCallBack callBack) {
        // Keeps the application context so the singleton does not hold on to an activity.
        this.context = context.getApplicationContext();
        this.intervalSeconds = intervalSeconds;
        this.callBack = callBack;
    }

    public void startLocation() {
        // Integer division in minutes: 90 seconds gives 1, and anything under 60 gives 0.
        if (context != null) {
            // LocationUtils takes the age up to which a cached fix is reused, in minutes.
            LocationUtils.getInstance().registerListenerWithTimeInterva(context, intervalSeconds / 60, listener);
        }
    }

    public void stopLocation() {
        LocationUtils.getInstance().unregisterListener(listener);
    }

    public void destroyLocation() {
        stopLocation();
        // With the callback gone, events arriving after destroy are dropped; a new initLocation is
        // needed to receive again.
        callBack = null;
    }
}
