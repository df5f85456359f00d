/*
 * Turns a list of Android permission names into a two-part hint, a title and an explanation, for
 * the permission screen. tranPermisionsToHint clears five category flags held on the shared
 * instance and sets them through checkPermision for each name. It then appends one title piece and
 * one explanation line per set flag, always in the order location, camera, audio, contacts,
 * storage.
 */
package com.jh.permission;

import android.Manifest;

public class PermissionHintUtils {
    private static PermissionHintUtils permissionHintUtils;
    /**
     * Created on the first call and reused afterwards, so the category flags persist between
     * calls.
     */
    public static PermissionHintUtils getInstance(){
        if (permissionHintUtils == null){
            permissionHintUtils = new PermissionHintUtils();
        }
        return permissionHintUtils;
    }
    /**
     * For example, {CAMERA, READ_EXTERNAL_STORAGE} sets the camera and storage flags, giving the
     * title 拍照权限和读写权限申请说明 and a body of the camera line, a newline, then the storage line. With no
     * recognised permission the title is just 申请说明 and the body is empty.
     */
    public String[] tranPermisionsToHint(String[] permissions){
        String[] result = new String[2];
        // clear flags left over from an earlier request
        isHaveLocation = false;
        isHaveCamera = false;
        isHaveAudio = false;
        isHaveContact = false;
        isHaveWH = false;
        // Duplicate names set the same flag again, so each category appears at most once; names
        // outside the five categories are ignored.
        for (int i=0, size = permissions.length; i<size; i++){
            checkPermision(permissions[i]);
        }

        StringBuffer title = new StringBuffer();
        StringBuffer content = new StringBuffer();
        if (isHaveLocation){
            title.append("地理位置权限");
            content.append("便于应用程序可以提供基于位置的服务、定位导航、附近搜索等功能。");
        }
        if (isHaveCamera){
            // A title that already has text means an earlier category was added, so a joiner goes
            // into the title and a newline into the body before this piece.
            if (title.length()>0){
                title.append("和");
                content.append("\n");
            }
            title.append("拍照权限");
            content.append("便于应用程序可以提供调用摄像头进行拍照、录像以及调用相册上传图片、视频等功能。");
        }
        if (isHaveAudio){
            if (title.length()>0){
                title.append("和");
                content.append("\n");
            }
            title.append("录音权限");
            content.append("便于应用程序可以提供调用话筒进行录音，上次、播放录音等功能。");
        }
        if (isHaveContact){
            if (title.length()>0){
                title.append("和");
                content.append("\n");
            }
            title.append("联系人权限");
            content.append("便于应用程序可以把读取和保存联系人等功能");
        }

        if (isHaveWH){
            if (title.length()>0){
                title.append("和");
                content.append("\n");
            }
            title.append("读写权限");
            content.append("便于应用程序可以保存图片以及缓存视频等功能。");
        }
        // Appended even when no category matched.
        title.append("申请说明");
        result[0] = title.toString();
        result[1] = content.toString();
        return result;
    }

    /**
     * Meaningful only during one tranPermisionsToHint call, which resets them before use.
     */
    private boolean isHaveLocation = false;
    private boolean isHaveCamera = false;
    private boolean isHaveAudio = false;
    private boolean isHaveContact = false;
    private boolean isHaveWH = false;
    /**
     * Exact string comparison against the Manifest constants; the else-if chain sets at most one
     * flag per name, and a null element throws a NullPointerException from equals.
     */
    private void checkPermision(String permission){
        if (permission.equals(Manifest.permission.ACCESS_COARSE_LOCATION) || permission.equals(Manifest.permission.ACCESS_FINE_LOCATION)){
            isHaveLocation = true;
        }else if (permission.equals(Manifest.permission.CAMERA)){
            isHaveCamera = true;
        }else if (permission.equals(Manifest.permission.RECORD_AUDIO)){
            isHaveAudio = true;
        }else if (permission.equals(Manifest.permission.READ_CONTACTS)){
            isHaveContact  = true;
        }else if (permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE) || permission.equals(Manifest.permission.READ_EXTERNAL_STORAGE)){
            isHaveWH  = true;
        }
    }
}
