package com.jh.qgp.network.helper;

import com.jh.qgp.network.okhttp.SmartOkhttpOperation;
import com.jh.qgp.network.okhttp.builder.PostBuilder;
import com.jh.util.GsonUtil;

import java.util.List;

/**
 * POST requests whose body is the object (or list) as JSON, with the common headers
 * (SmartNetHeaderHelper), which a caller may replace.
 */
public class NetWorkPostHelper {
    private static final NetWorkPostHelper INSTANCE = new NetWorkPostHelper();

    public static NetWorkPostHelper getInstance() {
        return INSTANCE;
    }

    public PostBuilder postJsonObject(String url, Object params) {
        return SmartOkhttpOperation.getInstance().getOkhttp().post().url(url)
                .jsonParams(params == null ? "{}" : GsonUtil.format(params))
                .headers(SmartNetHeaderHelper.getHeader(null, null));
    }

    public PostBuilder postJsonArray(String url, List<?> params) {
        return SmartOkhttpOperation.getInstance().getOkhttp().post().url(url)
                .jsonParams(params == null ? "[]" : GsonUtil.format(params))
                .headers(SmartNetHeaderHelper.getHeader(null, null));
    }
}
