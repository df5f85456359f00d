/*
 * Decides whether a path is a video from its name alone. It tries the platform's name-based MIME
 * guess first and falls back to a lowercase check of four video extensions only when no guess
 * comes back.
 */
package com.jh.jhpicture.imagealbum.utils;

import java.net.URLConnection;

/**
 * Tells a file's kind from its name.
 */
public class MimeTypeUtil {

    public static boolean isVideoFile(String path) {
        if (path == null) {
            return false;
        }
        String type = URLConnection.guessContentTypeFromName(path);
        if (type != null) {
            return type.startsWith("video/");
        }
        String lower = path.toLowerCase();
        return lower.endsWith(".mp4") || lower.endsWith(".3gp") || lower.endsWith(".mov") || lower.endsWith(".avi");
    }
}
