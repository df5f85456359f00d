/*
 * Runs a locate loop. LocalBinder.start cancels any pending run and locates at once; each location
 * or error answer posts the next run one INTERVAL later; end, and onDestroy through it, cancels
 * the pending run and unregisters the listener.
 */
package com.jh.immediatelocation.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.jh.location.LocationService;
import com.jh.locationcomponentinterface.dto.LocationInfo;
import com.jh.locationcomponentinterface.listener.JHLocationListener;

/**
 * Keeps the user's position up to date while it is started: a fix every minute through the
 * location service (which keeps each fix as the user's last location).
 */
public class LocationImmedIateService extends Service {

    /**
     * 60 * 1000 ms is 60,000 ms, counted from each answer, so a fix that takes 2 s gives runs
     * about 62 s apart.
     */
    private static final long INTERVAL = 60 * 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final LocalBinder binder = new LocalBinder();

    private final JHLocationListener listener = new JHLocationListener() {
        @Override
        public void onLocationChanged(LocationInfo locationInfo, boolean isChanged) {
            handler.postDelayed(locate, INTERVAL);
        }

        @Override
        public void onError(String errorCode, String errorMsg) {
            handler.postDelayed(locate, INTERVAL);
        }

        @Override
        public void onComponentNotExisted() {
        }
    };

    private final Runnable locate = new Runnable() {
        @Override
        public void run() {
            LocationService.getInstance().registerListener(LocationImmedIateService.this, 0, listener);
        }
    };

    public class LocalBinder extends Binder {
        public void start() {
            handler.removeCallbacks(locate);
            locate.run();
        }

        public void end() {
            handler.removeCallbacks(locate);
            LocationService.getInstance().unregisterListener(listener);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        // Ending on destroy removes the posted run, which would otherwise keep firing after the
        // service is gone.
        binder.end();
        super.onDestroy();
    }
}
