/*
 * Builds a GET whose params are appended to the url's query, then enqueues it with no body reader,
 * so SmartOkhttp reads the body into memory for the handler.
 */
package com.jh.qgp.network.okhttp.builder;

import com.jh.qgp.network.okhttp.SmartOkhttp;
import com.jh.qgp.network.okhttp.response.IResponseHandler;

import java.util.Map;

import okhttp3.HttpUrl;

/**
 * A GET request; its parameters go into the address's query.
 */
public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> {
    private Map<String, ?> params;

    public GetBuilder(SmartOkhttp okhttp) {
        super(okhttp);
    }

    public GetBuilder params(Map<String, ?> params) {
        this.params = params;
        return this;
    }

    @Override
    public void enqueue(IResponseHandler handler) {
        // HttpUrl.get throws IllegalArgumentException for a url that is not http or https, before
        // anything is sent.
        HttpUrl address = HttpUrl.get(url);
        if (params != null && !params.isEmpty()) {
            HttpUrl.Builder query = address.newBuilder();
            for (Map.Entry<String, ?> param : params.entrySet()) {
                // addQueryParameter keeps any existing query and encodes the pair; a null value
                // becomes empty, e.g. {page=1, q=null} on /list?x=2 gives /list?x=2&page=1&q=.
                query.addQueryParameter(param.getKey(), param.getValue() == null ? "" : String.valueOf(param.getValue()));
            }
            address = query.build();
        }
        okhttp.enqueue(request(address.toString()).get().build(), handler, null);
    }
}
