/*
 * Offers a single static check of whether one permission is currently granted to the app, true
 * only for PERMISSION_GRANTED.
 */
package com.jh.permission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Whether the app holds a permission.
 */
public class PermissionService {

    public static boolean checkSelfPermissionState(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
