package com.jh.qgp.network.helper;

import com.jh.qgp.network.okhttp.SmartOkhttpOperation;
import com.jh.qgp.network.okhttp.builder.GetBuilder;

import java.util.Map;

/**
 * GET requests with the common headers (SmartNetHeaderHelper), which a caller may replace.
 */
public class NetWorkGetHelper {
    private static final NetWorkGetHelper INSTANCE = new NetWorkGetHelper();

    public static NetWorkGetHelper getInstance() {
        return INSTANCE;
    }

    /** The parameters, where given, go into the query. */
    public GetBuilder getJsonObject(String url, Map<String, ?> params) {
        return SmartOkhttpOperation.getInstance().getOkhttp().get().url(url).params(params)
                .headers(SmartNetHeaderHelper.getHeader(null, null));
    }
}
