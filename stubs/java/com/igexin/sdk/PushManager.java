/*
 * Stand-in for the GeTui push SDK, which no registry serves. Initializing it hands the app's
 * GTIntentService (the service of the app that extends it) the process id and the client id,
 * which is the device's own id (Settings.Secure.ANDROID_ID): no client id where the device
 * reports none. No push cloud is reached, so no message arrives and feedback is not sent.
 */
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.util.Log;

public class PushManager {
    private static final String TAG = "GeTuiPush";
    private static PushManager instance;
    private Context context;

    public static synchronized PushManager getInstance() {
        if (instance == null) {
            instance = new PushManager();
        }
        return instance;
    }

    public void preInit(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Connects in the background, as the SDK does: the intent service is told once that is done. */
    public void initialize(Context context) {
        this.context = context.getApplicationContext();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                connect();
            }
        });
    }

    private void connect() {
        Class<?> service = intentService();
        if (service == null) {
            Log.w(TAG, "no GTIntentService in " + context.getPackageName());
            return;
        }
        Intent intent = new Intent(context, service).putExtra(GTIntentService.EXTRA_PID, Process.myPid());
        String clientId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (clientId != null) {
            intent.putExtra(GTIntentService.EXTRA_CLIENT_ID, clientId);
        }
        context.startService(intent);
    }

    private Class<?> intentService() {
        try {
            ServiceInfo[] services = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_SERVICES).services;
            if (services != null) {
                for (ServiceInfo info : services) {
                    Class<?> service = Class.forName(info.name);
                    if (GTIntentService.class.isAssignableFrom(service)) {
                        return service;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            Log.w(TAG, "looking for the GTIntentService", e);
        }
        return null;
    }

    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        return false;
    }
}
