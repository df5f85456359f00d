/*
 * Drives the permission flow through its activity: PermissionHelper.directRequest starts
 * PermissionTransActivity with an intent, the test takes that intent from the shadowed application
 * and builds the activity from it, then calls onRequestPermissionsResult by hand. The three tests
 * cover a grant with a callback, a denial, and a grant with no callback.
 */
package com.jh.qgp.permission;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PermissionTransActivityTest {
    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * Set only by the callback's onPermissionGranted. JUnit creates a fresh instance for each
     * test, so it starts false every time.
     */
    private boolean granted;

    /**
     * The request must come first, because the activity is built from the intent that the request
     * starts.
     */
    private ActivityController<PermissionTransActivity> start() {
        PermissionHelper.getInstance().directRequest(RuntimeEnvironment.getApplication(), LOCATION, new IPermissionCallBack() {
            @Override
            public void onPermissionGranted() {
                granted = true;
            }

            @Override
            public void onPermissionDenied(List<String> deniedPermissions) {
            }
        });
        // getNextStartedActivity removes the recorded intent, so each request yields exactly one
        // intent to build from.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(PermissionTransActivity.class, intent).setup();
    }

    @Test
    public void grantingReportsSuccessAndCloses() {
        ActivityController<PermissionTransActivity> controller = start();
        PermissionTransActivity activity = controller.get();
        // Building the activity with setup alone must already have asked the system for the
        // permission.
        assertNotNull(shadowOf(activity).getLastRequestedPermission());
        // Calls the result method directly in place of the system dialog, with a grant for the one
        // requested permission.
        activity.onRequestPermissionsResult(0, LOCATION, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(granted);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void denyingKeepsTheScreenAndExplains() {
        PermissionTransActivity activity = start().get();
        activity.onRequestPermissionsResult(0, LOCATION, new int[]{PackageManager.PERMISSION_DENIED});
        assertFalse(granted);
        // A denial keeps the activity open and shows a dialog, and the granted flag stays false.
        assertFalse(activity.isFinishing());
        assertNotNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void grantingWithoutACallbackCloses() {
        // A null callback must not stop the activity from finishing on a grant.
        PermissionHelper.getInstance().directRequest(RuntimeEnvironment.getApplication(), LOCATION, null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        PermissionTransActivity activity = Robolectric.buildActivity(PermissionTransActivity.class, intent).setup().get();
        activity.onRequestPermissionsResult(0, LOCATION, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(activity.isFinishing());
    }
}
