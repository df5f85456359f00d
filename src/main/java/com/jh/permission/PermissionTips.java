/*
 * Turns permission names into short Chinese labels for messages to the user, through one shared
 * instance: getTips maps each permission with nameOf and joins the distinct labels.
 */
package com.jh.permission;

import android.Manifest;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The names that the user is told for permissions.
 */
public class PermissionTips {
    private static final PermissionTips instance = new PermissionTips();

    public static PermissionTips getInstance() {
        return instance;
    }

    /**
     * The names of the permissions, once each, joined by "、", e.g. "存储、定位".
     */
    public String getTips(List<String> permissions) {
        // LinkedHashSet drops repeated labels while keeping first-seen order, so READ_ and
        // WRITE_EXTERNAL_STORAGE together give one 存储; an empty list gives an empty string.
        Set<String> names = new LinkedHashSet<>();
        for (String permission : permissions) {
            names.add(nameOf(permission));
        }
        return String.join("、", names);
    }

    private String nameOf(String permission) {
        switch (permission) {
            case Manifest.permission.READ_EXTERNAL_STORAGE:
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                return "存储";
            case Manifest.permission.ACCESS_COARSE_LOCATION:
            case Manifest.permission.ACCESS_FINE_LOCATION:
                return "定位";
            case Manifest.permission.CAMERA:
                return "相机";
            case Manifest.permission.RECORD_AUDIO:
                return "录音";
            case Manifest.permission.READ_CONTACTS:
                return "联系人";
            case Manifest.permission.READ_PHONE_STATE:
            case Manifest.permission.CALL_PHONE:
                return "电话";
            default:
                // An unlisted permission shows the part after its last dot, e.g.
                // android.permission.BODY_SENSORS gives BODY_SENSORS; with no dot, lastIndexOf
                // gives -1 and the whole name is kept.
                return permission.substring(permission.lastIndexOf('.') + 1);
        }
    }
}
