/*
 * Stand-in for the GeTui push SDK's connection service, which no registry serves. It holds no
 * connection: no push cloud is reached.
 */
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
