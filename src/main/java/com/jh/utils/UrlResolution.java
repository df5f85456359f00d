package com.jh.utils;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/**
 * The query parameters of a URL.
 */
public class UrlResolution {

    /** The parameters after the "?" of the URL, by name, their values decoded; an empty map where it has none. */
    public static Map<String, String> URLRequest(String url) {
        Map<String, String> params = new HashMap<>();
        if (url == null || url.indexOf('?') < 0) {
            return params;
        }
        for (String pair : url.substring(url.indexOf('?') + 1).split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                params.put(pair.substring(0, equals), Uri.decode(pair.substring(equals + 1)));
            }
        }
        return params;
    }
}
