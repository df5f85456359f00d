/*
 * Runs a permission request across this manager and PermissionActivity. request reports at once
 * when every permission is already held. Otherwise it stores the listener and the missing
 * permissions, then starts the activity, which hands the system's answer back through
 * onRequestPermissionsResult or onActivityResult. Both of those end in finish, which closes that
 * activity and reports to the stored listener. All request state lives in this instance, so the
 * request methods are synchronized. A second request with missing permissions overwrites the
 * listener and pending of an unfinished one.
 */
package com.jh.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for permissions: what is granted already is reported at once; the rest is asked for on
 * PermissionActivity, which hands the system's answer back here.
 */
public class PermissionManager {
    /**
     * Tags the system request so that onRequestPermissionsResult can ignore answers to other
     * requests of the same activity.
     */
    static final int REQUEST_CODE = 0x1001;

    private final Context context;
    private PermissionListener listener;
    /**
     * Permissions still missing for the current request; finish resets it to empty.
     */
    private String[] pending = new String[0];
    private boolean requestActivityLandScape;
    private JHPermission.PermissionDataListener permissionDataListener;
    /**
     * The activity showing the request, kept so that finish can close it; null when no request is
     * on screen.
     */
    private Activity permissionActivity;

    PermissionManager(Context context) {
        this.context = context;
    }

    void setRequestActivityLandScape(boolean landScape) {
        requestActivityLandScape = landScape;
    }

    boolean getRequestActivityLandScape() {
        return requestActivityLandScape;
    }

    void setmPermissionListener(JHPermission.PermissionDataListener listener) {
        permissionDataListener = listener;
    }

    /**
     * Keeps the input order; e.g. CAMERA held and RECORD_AUDIO not gives [RECORD_AUDIO].
     */
    private List<String> denied(String[] permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }

    synchronized void request(PermissionOptions options, PermissionListener listener) {
        List<String> denied = denied(options.getPermissions());
        // Nothing is missing (also true for an empty permission list), so the listener is called
        // on this thread and no activity is started or state touched.
        if (denied.isEmpty()) {
            listener.onGranted();
            return;
        }
        this.listener = listener;
        this.pending = denied.toArray(new String[0]);
        Intent intent = new Intent(context, PermissionActivity.class);
        // The context may be an application context, which needs a new task to start an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    boolean checkSelfPermission(String[] permissions) {
        return denied(permissions).isEmpty();
    }

    boolean checkSelfPermissionOnlyReturnResult(String[] permissions) {
        return denied(permissions).isEmpty();
    }

    /**
     * Shows the explanation and asks the system for the pending permissions.
     */
    synchronized void checkRequestPermissionRationale(Activity activity) {
        permissionActivity = activity;
        // The data listener sees the pending permissions before the system dialog is shown.
        if (permissionDataListener != null) {
            permissionDataListener.requestPermissionCallBack(pending);
        }
        activity.requestPermissions(pending, REQUEST_CODE);
    }

    synchronized void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        // An empty permissions array means the system request was interrupted, so the pending
        // permissions are checked again instead. Otherwise each entry counts as denied unless its
        // matching grant result exists and is granted.
        List<String> denied = permissions.length == 0 ? denied(pending) : new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        finish(denied);
    }

    /**
     * Back from the system's settings: the pending permissions are checked again.
     */
    synchronized void onActivityResult(int requestCode, int resultCode, Intent data) {
        finish(denied(pending));
    }

    private void finish(List<String> denied) {
        // Closed first, so the request screen is gone before the listener reacts.
        if (permissionActivity != null) {
            permissionActivity.finish();
            permissionActivity = null;
        }
        // Listener and pending are cleared before the callback, so the listener may start a new
        // request without having it wiped.
        PermissionListener l = listener;
        listener = null;
        pending = new String[0];
        // A result that arrives with no request in progress is dropped.
        if (l == null) {
            return;
        }
        if (denied.isEmpty()) {
            l.onGranted();
        } else {
            l.onDenied(denied);
        }
    }
}
