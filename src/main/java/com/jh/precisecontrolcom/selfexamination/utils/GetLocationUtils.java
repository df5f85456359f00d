/*
 * Runs one location request through the shared LocationUtils listener and reports its outcome to
 * the callback at most once. getLocation first posts a 15-second timeout on the main thread and
 * then registers this object as a listener. The first of fix, error or timeout calls finish, which
 * clears the waiting flag, drops pending posts and unregisters. Any later event then finds finish
 * returning false and is ignored. The callback should be set before getLocation, because a null
 * callback makes the outcome silent.
 */
package com.jh.precisecontrolcom.selfexamination.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.jh.amaplocationcomponent.location.LocationUtils;
import com.jh.locationcomponentinterface.dto.LocationInfo;
import com.jh.locationcomponentinterface.listener.JHLocationListener;
import com.jh.precisecontrolcom.selfexamination.interfaces.IInspectLocationResultCallBack;

/**
 * Locates the device once and tells the callback the address and fix, a failure, or that no fix
 * came within TIME_OUT ms.
 */
public class GetLocationUtils implements JHLocationListener {

    private static final long TIME_OUT = 15000;

    private final Context mContext;
    /**
     * Bound to the main looper, so the timeout runnable runs on the main thread; finish removes
     * every post of this handler by passing a null token.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private IInspectLocationResultCallBack callBack;
    private boolean waiting;

    public GetLocationUtils(Context context) {
        // Keeps the application context rather than the caller's, so this helper does not hold on
        // to an activity.
        mContext = context.getApplicationContext();
    }

    public void setLocationResultCallBack(IInspectLocationResultCallBack callBack) {
        this.callBack = callBack;
    }

    public void getLocation() {
        waiting = true;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (finish() && callBack != null) {
                    callBack.timeOut();
                }
            }
        }, TIME_OUT);
        LocationUtils.getInstance().registerListener(mContext, this);
    }

    /**
     * Returns true only for the first end of a request and false afterwards; this is what makes
     * success, fail and timeOut mutually exclusive for one getLocation.
     */
    private boolean finish() {
        if (!waiting) {
            return false;
        }
        waiting = false;
        handler.removeCallbacksAndMessages(null);
        LocationUtils.getInstance().unregisterListener(this);
        return true;
    }

    @Override
    public void onLocationChanged(LocationInfo locationInfo, boolean isChanged) {
        if (finish() && callBack != null) {
            callBack.success(locationInfo.getAddress(), locationInfo);
        }
    }

    @Override
    public void onError(String errorCode, String errorMsg) {
        if (finish() && callBack != null) {
            callBack.fail();
        }
    }

    @Override
    public void onComponentNotExisted() {
        // Routed through onError, so a missing location component ends the request with fail.
        onError("-1", "");
    }
}
