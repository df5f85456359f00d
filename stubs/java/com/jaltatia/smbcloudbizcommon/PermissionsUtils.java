package com.jaltatia.smbcloudbizcommon;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.jh.permission.JHPermission;
import com.jh.permission.PermissionOptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the camera cloud SDK's permission helper: it asks through the app's own
 * permission request (JHPermission) and tells the listener the answer.
 */
public class PermissionsUtils {

    public interface PermissionListener {
        void onPermissionGranted(List<String> permissions);

        void onPermissionDenied(List<String> permissions, boolean alwaysDenied);
    }

    public static boolean hasPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void requestPermission(Context context, final PermissionListener listener, final String... permissions) {
        JHPermission.getInstance(context).request(new PermissionOptions.Builder().setPermissions(permissions).build(),
                new com.jh.permission.PermissionListener() {
                    @Override
                    public void onGranted() {
                        listener.onPermissionGranted(new ArrayList<>(Arrays.asList(permissions)));
                    }

                    @Override
                    public void onDenied(List<String> denied) {
                        listener.onPermissionDenied(denied, false);
                    }
                });
    }
}
