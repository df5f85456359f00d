/*
 * Reports the device's Android SDK level, and names the runtime as ART when the VM version starts
 * with 2, otherwise Dalvik.
 */
package com.jh.autoconfigcomponent.weight;

import android.os.Build;

/** The device's Android version and its runtime. */
public class LAppUtils {

    public static int getSDKVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static String getCurrentRuntimeValue() {
        String vm = System.getProperty("java.vm.version");
        // A null version counts as Dalvik; "2.1.0" gives ART.
        return vm != null && vm.startsWith("2") ? "ART" : "Dalvik";
    }
}
