package com.jh.amapcomponent.mapgroup.fragment

import android.Manifest
import android.content.Context
import com.jh.permission.JHPermission
import com.jh.permission.PermissionListener
import com.jh.permission.PermissionOptions
import java.lang.ref.WeakReference

/**
 * Asks for the location permission and runs the action once it is granted.
 */
object PermissionLauncher {

    fun launch(context: WeakReference<Context?>, action: () -> Unit) {
        val ctx = context.get() ?: return
        JHPermission.getInstance(ctx).request(
            PermissionOptions.Builder()
                .setPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .build(),
            object : PermissionListener {
                override fun onGranted() {
                    action()
                }

                // Denied: the action does not run.
                override fun onDenied(permissions: List<String>) = Unit
            })
    }
}
