/*
 * Asks the ActivityManager for running processes or services and looks for one whose name equals
 * the given one exactly. It answers false when the list is null or has no match. GuardService uses
 * the service check to decide whether to start MessageReceiverService again.
 */
package com.jh.common.messagecenter.util;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * Whether a process or a service of the app is running.
 */
public class RunningUtil {

    /**
     * processName must not be null, since equals is called on it.
     */
    public static boolean isProessRunning(Context context, String processName) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (processName.equals(info.processName)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isServiceRunning(Context context, String className) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE puts no limit on how many services are listed.
        List<ActivityManager.RunningServiceInfo> services = am.getRunningServices(Integer.MAX_VALUE);
        if (services != null) {
            for (ActivityManager.RunningServiceInfo info : services) {
                // The match uses the full class name, as from Class.getName().
                if (className.equals(info.service.getClassName())) {
                    return true;
                }
            }
        }
        return false;
    }
}
