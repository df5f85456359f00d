package com.jh.common.download;

import android.net.Uri;

import java.util.Map;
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

    /**
     * The url's address with its query rebuilt from params, leaving out the names in remove.
     */
    public static String appendParams(Map<String, String> params, String url, Set<String> remove) {
        StringBuilder builder = new StringBuilder(url.indexOf('?') < 0 ? url : url.substring(0, url.indexOf('?')));
        char separator = '?';
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (remove == null || !remove.contains(param.getKey())) {
                builder.append(separator).append(param.getKey()).append('=').append(param.getValue() == null ? "" : Uri.encode(param.getValue()));
                separator = '&';
            }
        }
        return builder.toString();
    }
}
