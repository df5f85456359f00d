package com.jh.qgp.network.helper;

import com.jh.qgp.network.okhttp.SmartOkhttpOperation;
import com.jh.qgp.network.okhttp.builder.DeleteBuilder;
import com.jh.util.GsonUtil;

/**
 * DELETE requests whose body, where given, is the object as JSON, with the common headers
 * (SmartNetHeaderHelper), which a caller may replace.
 */
public class NetWorkDeleteHelper {
    private static final NetWorkDeleteHelper INSTANCE = new NetWorkDeleteHelper();

    public static NetWorkDeleteHelper getInstance() {
        return INSTANCE;
    }

    public DeleteBuilder deleteJsonObject(String url, Object params) {
        return SmartOkhttpOperation.getInstance().getOkhttp().delete().url(url)
                .jsonParams(params == null ? null : GsonUtil.format(params))
                .headers(SmartNetHeaderHelper.getHeader(null, null));
    }
}
