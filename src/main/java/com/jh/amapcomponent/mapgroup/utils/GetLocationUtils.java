/*
 * Wraps the shared LocationUtils so a screen can start one location request at a time and get at
 * most one outcome for it: success, fail or timeOut, sent to the callback set with
 * setiLocationResultCallBack. getLocation registers a new listener and posts a TIME_OUT timer on
 * the main looper. The first of fix, error or timer to reach finish while that listener is still
 * pending wins, and later ones are ignored. The last position and area code are read straight from
 * LocationUtils.
 */
package com.jh.amapcomponent.mapgroup.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.jh.amaplocationcomponent.location.LocationUtils;
import com.jh.amapcomponent.mapgroup.impl.ILocationResultCallBack;
import com.jh.locationcomponentinterface.dto.LocationInfo;
import com.jh.locationcomponentinterface.listener.JHLocationListener;

/**
 * Locates the device for a screen (getLocation) and tells its callback the outcome, or that no
 * fix came within TIME_OUT ms; the last position is read with getLastLatitude and the like.
 */
public class GetLocationUtils {

    /**
     * 15000 ms, so a request with no fix or error reports timeOut after 15 s.
     */
    private static final long TIME_OUT = 15000;
    private static GetLocationUtils instance;

    private final Context mContext;
    /**
     * removeCallbacksAndMessages(null) clears everything posted here, so this handler must carry
     * only the timeout runnable.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ILocationResultCallBack iLocationResultCallBack;
    /**
     * The listener of the request still awaited, or null once it has an outcome; finish compares
     * against it by identity.
     */
    private JHLocationListener pending;

    private GetLocationUtils(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * Only the first caller's context is used; later contexts are ignored.
     */
    public static synchronized GetLocationUtils getInstance(Context context) {
        if (instance == null) {
            instance = new GetLocationUtils(context);
        }
        return instance;
    }

    public void setiLocationResultCallBack(ILocationResultCallBack callBack) {
        iLocationResultCallBack = callBack;
    }

    public void getLocation() {
        // A new request replaces one still unanswered: the old listener is unregistered and its
        // timer cleared, so the old request never reports.
        if (pending != null) {
            LocationUtils.getInstance().unregisterListener(pending);
        }
        handler.removeCallbacksAndMessages(null);
        final JHLocationListener listener = new JHLocationListener() {
            @Override
            public void onLocationChanged(LocationInfo locationInfo, boolean isChanged) {
                // finish returns true only once per request, so repeated location updates report
                // success a single time.
                if (finish(this) && iLocationResultCallBack != null) {
                    iLocationResultCallBack.success();
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                if (finish(this) && iLocationResultCallBack != null) {
                    iLocationResultCallBack.fail();
                }
            }

            @Override
            public void onComponentNotExisted() {
                // A missing location component is reported as an error with code "-1", so the
                // callback gets fail.
                onError("-1", "");
            }
        };
        // Set before registering, so finish accepts a callback that arrives as soon as the
        // listener is registered.
        pending = listener;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The timer acts only if its own listener is still pending; it unregisters it
                // before reporting timeOut.
                if (finish(listener)) {
                    LocationUtils.getInstance().unregisterListener(listener);
                    if (iLocationResultCallBack != null) {
                        iLocationResultCallBack.timeOut();
                    }
                }
            }
        }, TIME_OUT);
        LocationUtils.getInstance().registerListener(mContext, listener);
    }

    /**
     * True for the first outcome of the request that is still awaited.
     */
    private boolean finish(JHLocationListener listener) {
        if (pending != listener) {
            return false;
        }
        pending = null;
        // Clears the pending timeout so a late timer cannot report timeOut after a fix or error.
        handler.removeCallbacksAndMessages(null);
        return true;
    }

    public float getLastLatitude() {
        return LocationUtils.getInstance().getLastLatitude();
    }

    public float getLastLongitude() {
        return LocationUtils.getInstance().getLastLongitude();
    }

    public String getAdCode() {
        return LocationUtils.getInstance().getLastAdCode(mContext);
    }
}
