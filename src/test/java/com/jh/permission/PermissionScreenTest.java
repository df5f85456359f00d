/*
 * Checks that a permission request made through JHPermission opens PermissionActivity and that the
 * user's answer there reaches the listener. ask() runs one full round: request, build the started
 * screen, answer it, and return what the listener heard.
 */
package com.jh.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import com.pelmedor.commonlib.publiccomponent.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PermissionScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Asks for the location through the permission screen; the user answers. */
    private List<String> ask(boolean grant) {
        // Listener calls are kept as text so a whole sequence can be compared in one assertion.
        final List<String> told = new ArrayList<>();
        JHPermission.getInstance(app).request(new PermissionOptions.Builder()
                .setPermissions(Manifest.permission.ACCESS_FINE_LOCATION).build(), new PermissionListener() {
            @Override
            public void onGranted() {
                told.add("granted");
            }

            @Override
            public void onDenied(List<String> permissions) {
                told.add("denied " + permissions);
            }
        });
        // The request starts the permission screen as an activity; Robolectric does not launch it,
        // so it is built here from that intent.
        Intent started = shadowOf(app).getNextStartedActivity();
        PermissionActivity screen = Robolectric.buildActivity(PermissionActivity.class, started).setup().get();
        assertTrue(((TextView) screen.findViewById(R.id.tv_permission_title)).getText().length() > 0);
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        // Granting in the shadow app as well keeps any later permission check in line with the
        // result passed below.
        if (grant) {
            shadowOf(app).grantPermissions(request.requestedPermissions);
        }
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        // Either answer must close the screen.
        assertTrue(screen.isFinishing());
        return told;
    }

    @Test
    public void theScreenAsksAndReturnsTheAnswer() {
        // The denial round runs first; each call to ask() takes the next started intent, so the
        // two rounds stay apart.
        assertEquals("[denied [android.permission.ACCESS_FINE_LOCATION]]", ask(false).toString());
        assertEquals("[granted]", ask(true).toString());
    }
}
