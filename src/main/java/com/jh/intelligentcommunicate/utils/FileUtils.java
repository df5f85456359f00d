package com.jh.intelligentcommunicate.utils;

import android.os.Environment;

/**
 * Where the notices' attachments are kept on this device.
 */
public class FileUtils {

    /** The local copy of a notice's attachment: jhAttach/ on external storage, the notice's id part, "_", the name. */
    public static String getReleaseUrl(String releaseIdPart, String fileName) {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/jhAttach/" + releaseIdPart + "_" + fileName;
    }
}
