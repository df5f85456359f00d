package com.jaltatia.smbdeveplatsdk.util;

import java.io.File;
import java.io.IOException;

/**
 * Stand-in for the camera cloud SDK's file helpers.
 */
public class SMBCloudSDKCommonUtils {

    public static boolean createDir(String path) {
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs();
    }

    public static File createFileIfNotExist(String directory, String fileName) {
        File file = new File(directory, fileName);
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
        } catch (IOException e) {
            return null;
        }
        return file;
    }
}
