package com.jh.hardware.bluetooth.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * A main-thread handler that holds its callback (usually the screen) weakly, so pending messages
 * do not keep a closed screen alive.
 */
public class WeakHandler extends Handler {
    private final WeakReference<Handler.Callback> callback;

    public WeakHandler(Handler.Callback callback) {
        super(Looper.getMainLooper());
        this.callback = new WeakReference<>(callback);
    }

    @Override
    public void handleMessage(Message msg) {
        Handler.Callback target = callback.get();
        if (target != null) {
            target.handleMessage(msg);
        }
    }
}
