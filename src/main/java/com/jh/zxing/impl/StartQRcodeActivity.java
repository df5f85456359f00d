/*
 * Opens the QRcodeActivity scanner only after the CAMERA runtime permission is granted through
 * JHPermission. Each of the seven entry points builds the same one-permission request and does all
 * its work inside onGranted, so the intent is created and started only after the grant, and the
 * method itself returns before that. onDenied is empty in every method, so a refusal starts
 * nothing and gives the caller no callback. The overloads differ only in the extras they put on
 * the intent and in whether they call startActivity or startActivityForResult. Every for-result
 * variant applies one rule: any request code other than 2017 adds startForResult=true, and 1001
 * also adds PARAM_START_FOR_RESULT_SOUND=true.
 */
package com.jh.zxing.impl;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.jh.permission.JHPermission;
import com.jh.permission.PermissionListener;
import com.jh.permission.PermissionOptions;
import com.jh.qrcodecomponentinterface.IStartQRcodeActivity;
import com.jh.zxing.activity.QRcodeActivity;

import java.util.List;

public class StartQRcodeActivity implements IStartQRcodeActivity {

    @Override
    public void startQRcodeActivity(Activity context) {
        // The listener captures context, so the Activity passed in is also the one that later
        // starts the scanner.
        JHPermission.getInstance(context).request(new PermissionOptions.Builder().setPermissions(Manifest.permission.CAMERA).build(), new PermissionListener() {
            @Override
            public void onGranted() {
                Intent intent = new Intent(context, QRcodeActivity.class);
                context.startActivity(intent);
            }

            @Override
            public void onDenied(List<String> permissions) {

            }
        });
    }

    @Override
    public void startQRcodeActivityForResult(Activity context, int requestCode) {
        JHPermission.getInstance(context).request(new PermissionOptions.Builder().setPermissions(Manifest.permission.CAMERA).build(), new PermissionListener() {
            @Override
            public void onGranted() {
                Intent intent = new Intent(context, QRcodeActivity.class);
                // Example: requestCode 2017 gets neither flag, 1001 gets both startForResult and
                // PARAM_START_FOR_RESULT_SOUND, and any other code, such as 5, gets only
                // startForResult.
                if (requestCode != 2017) {
                    intent.putExtra("startForResult", true);
                }
                if (1001 == requestCode) {
                    intent.putExtra("PARAM_START_FOR_RESULT_SOUND", true);
                }
                context.startActivityForResult(intent, requestCode);
            }

            @Override
            public void onDenied(List<String> permissions) {

            }
        });
    }


    @Override
    public void startQRcodeActivity(Activity context, String token) {
        JHPermission.getInstance(context).request(new PermissionOptions.Builder().setPermissions(Manifest.permission.CAMERA).build(), new PermissionListener() {
            @Override
            public void onGranted() {
                Intent intent = new Intent(context, QRcodeActivity.class);
                // The token is passed unchanged under the OA_SCANCODE_TOKEN key for QRcodeActivity
                // to read.
                intent.putExtra("OA_SCANCODE_TOKEN", token);
                context.startActivity(intent);
            }

            @Override
            public void onDenied(List<String> permissions) {

            }
        });
    }

    @Override
    public void startQRcodeActivityForResult(final Object object, final int requestCode, final int code) {
        Context tempContext;
        // object must be a Fragment or an Activity. A Fragment lends its host activity to the
        // permission request and the intent, while anything else is cast to Context, so a Context
        // that is not an Activity passes this point and then fails the Activity cast in onGranted.
        if (object instanceof Fragment) {
            tempContext = ((Fragment) object).getActivity();
        } else {
            tempContext = (Context) object;
        }
        JHPermission.getInstance(tempContext).request(new PermissionOptions.Builder().setPermissions(Manifest.permission.CAMERA).build(), new PermissionListener() {
            @Override
            public void onGranted() {

                Intent intent = new Intent(tempContext, QRcodeActivity.class);
                // code is passed through unchanged as codeType; the request-code flags below
                // follow the same rule as the two-argument for-result overload.
                intent.putExtra("codeType", code);

                if (requestCode != 2017) {
                    intent.putExtra("startForResult", true);
                }
                if (1001 == requestCode) {
                    intent.putExtra("PARAM_START_FOR_RESULT_SOUND", true);
                }
                // The result is requested through the original caller, so with a Fragment the
                // fragment's own onActivityResult receives requestCode.
                if (object instanceof Fragment) {
                    ((Fragment) object).startActivityForResult(intent, requestCode);
                } else {
                    ((Activity) object).startActivityForResult(intent, requestCode);
                }
            }

            @Override
            public void onDenied(List<String> permissions) {

            }
        });

    }


    @Override
    public void startQRcodeActivity(Activity context, String businessData, String businessId) {
        JHPermission.getInstance(context).request(new PermissionOptions.Builder().setPermissions(Manifest.permission.CAMERA).build(), new PermissionListener() {
            @Override
            public void onGranted() {
                Intent intent = new Intent(context, QRcodeActivity.class);
                // businessId uses the same JH_SCANCODE_BUSINESSID key as the four-argument
                // for-result overload, so the scanner reads it the same way from either entry
                // point.
                intent.putExtra("JH_SCANCODE_BUSINESSDATA", businessData);
                intent.putExtra("JH_SCANCODE_BUSINESSID", businessId);
                context.startActivity(intent);
            }

            @Override
            public void onDenied(List<String> permissions) {

            }
        });
    }

    @Override
    public void startQRcodeActivity(Activity context, boolean isRemoteCode) {
        JHPermission.getInstance(context).request(new PermissionOptions.Builder().setPermissions(Manifest.permission.CAMERA).build(), new PermissionListener() {
            @Override
            public void onGranted() {
                Intent intent = new Intent(context, QRcodeActivity.class);
                // The boolean is stored under the deviceCode key, not under a key named after the
                // parameter.
                intent.putExtra("deviceCode", isRemoteCode);
                context.startActivity(intent);
            }

            @Override
            public void onDenied(List<String> permissions) {

            }
        });
    }

    /**
     * Same flow as the three-argument Object overload, with businessId added under
     * JH_SCANCODE_BUSINESSID.
     */
    @Override
    public void startQRcodeActivityForResult(final Object object, final int requestCode, final int code, final String businessId) {
        Context tempContext;
        if (object instanceof Fragment) {
            tempContext = ((Fragment) object).getActivity();
        } else {
            tempContext = (Context) object;
        }
        JHPermission.getInstance(tempContext).request(new PermissionOptions.Builder().setPermissions(Manifest.permission.CAMERA).build(), new PermissionListener() {
            @Override
            public void onGranted() {

                Intent intent = new Intent(tempContext, QRcodeActivity.class);
                intent.putExtra("codeType", code);
                intent.putExtra("JH_SCANCODE_BUSINESSID", businessId);
                if (requestCode != 2017) {
                    intent.putExtra("startForResult", true);
                }
                if (1001 == requestCode) {
                    intent.putExtra("PARAM_START_FOR_RESULT_SOUND", true);
                }
                if (object instanceof Fragment) {
                    ((Fragment) object).startActivityForResult(intent, requestCode);
                } else {
                    ((Activity) object).startActivityForResult(intent, requestCode);
                }
            }

            @Override
            public void onDenied(List<String> permissions) {

            }
        });

    }
}
