/*
 * Keeps a single list of LoginCallbacks and calls every one of them, on the main thread, for each
 * login, logout or cancelled login it is told of. Registering and unregistering go through static
 * helpers that lock the list, and dispatch works on a copy.
 */
package com.jh.common.login.callback;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells the registered LoginCallbacks, on the main thread, of the logins, logouts and cancelled
 * logins that ILoginService reports.
 */
public class LoginReceiver {
    private static LoginReceiver instance;

    /**
     * Bound to the main looper so posted dispatches run on the main thread, whichever thread
     * notified.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<LoginCallback> callbacks = new ArrayList<>();

    public static synchronized LoginReceiver getInstance(Context context) {
        if (instance == null) {
            instance = new LoginReceiver();
        }
        return instance;
    }

    public static void registerCallBack(Context context, LoginCallback callback) {
        LoginReceiver receiver = getInstance(context);
        synchronized (receiver.callbacks) {
            // Null callbacks and repeats are ignored, so each callback is called at most once per
            // event.
            if (callback != null && !receiver.callbacks.contains(callback)) {
                receiver.callbacks.add(callback);
            }
        }
    }

    public static void unregisterCallBack(Context context, LoginCallback callback) {
        LoginReceiver receiver = getInstance(context);
        synchronized (receiver.callbacks) {
            receiver.callbacks.remove(callback);
        }
    }

    public void notifyLogin(final String userId, final boolean fromRegister) {
        dispatch(callback -> callback.login(userId, fromRegister));
    }

    public void notifyLogout(final String userId) {
        dispatch(callback -> callback.logout(userId));
    }

    public void notifyLoginCancel() {
        dispatch(LoginCallback::loginCancel);
    }

    private interface Call {
        void on(LoginCallback callback);
    }

    private void dispatch(final Call call) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // Off the main thread, the whole dispatch is re-posted to run there, so callbacks
            // always run on the main thread.
            handler.post(() -> dispatch(call));
            return;
        }
        // Copies the list under the lock and calls the copy without it, so a callback may register
        // or unregister during dispatch without upsetting the loop.
        List<LoginCallback> copy;
        synchronized (callbacks) {
            copy = new ArrayList<>(callbacks);
        }
        for (LoginCallback callback : copy) {
            call.on(callback);
        }
    }
}
