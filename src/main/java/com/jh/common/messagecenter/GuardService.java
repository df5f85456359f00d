package com.jh.common.messagecenter;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.jh.common.messagecenter.util.RunningUtil;
import com.jh.utils.ServiceUtils;

/**
 * Runs in its own process (":GuardService") and starts MessageReceiverService again when it is not
 * running, as MessageReceiverService starts this one.
 */
public class GuardService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (!RunningUtil.isServiceRunning(this, MessageReceiverService.class.getName())) {
            ServiceUtils.startService(this, new Intent(this, MessageReceiverService.class));
        }
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
