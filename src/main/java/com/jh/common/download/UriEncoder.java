package com.jh.common.download;

import android.net.Uri;

import java.util.Set;

/**
 * Helpers for the query of a url.
 */
public class UriEncoder {
    public static Set<String> getQueryParameterNames(Uri uri) {
        if (uri == null || uri.isOpaque()) {
            return null;
        }
        return uri.getQueryParameterNames();
    }
}
