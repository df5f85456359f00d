/*
 * Callback contract that reports a permission request outcome.
 */
package com.jh.qgp.permission;

import java.util.List;

public interface IPermissionCallBack {

    void onPermissionGranted();

    void onPermissionDenied(List<String> deniedPermissions);
}
