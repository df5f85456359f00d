/*
 * Gets a request's outcome: onGranted, or onDenied with the refused permissions.
 */
package com.jh.permission;

import java.util.List;

public interface PermissionListener {
    void onGranted();

    void onDenied(List<String> permissions);
}
