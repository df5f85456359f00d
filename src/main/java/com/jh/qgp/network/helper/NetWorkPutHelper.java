package com.jh.qgp.network.helper;

import com.jh.qgp.network.okhttp.SmartOkhttpOperation;
import com.jh.qgp.network.okhttp.builder.PutBuilder;
import com.jh.util.GsonUtil;

/**
 * PUT requests whose body is the object as JSON, with the common headers (SmartNetHeaderHelper),
 * which a caller may replace.
 */
public class NetWorkPutHelper {
    private static final NetWorkPutHelper INSTANCE = new NetWorkPutHelper();

    public static NetWorkPutHelper getInstance() {
        return INSTANCE;
    }

    public PutBuilder putJsonObject(String url, Object params) {
        return SmartOkhttpOperation.getInstance().getOkhttp().put().url(url)
                .jsonParams(params == null ? "{}" : GsonUtil.format(params))
                .headers(SmartNetHeaderHelper.getHeader(null, null));
    }
}
