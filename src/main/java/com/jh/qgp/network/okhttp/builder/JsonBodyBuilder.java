/*
 * Holds a JSON string and the method chosen by the subclass, and turns them into the request body
 * only when enqueue runs.
 */
package com.jh.qgp.network.okhttp.builder;

import com.jh.qgp.network.okhttp.SmartOkhttp;
import com.jh.qgp.network.okhttp.response.IResponseHandler;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * A request that sends a JSON body with its method (POST, PUT, DELETE); a DELETE without a body
 * sends none.
 */
public abstract class JsonBodyBuilder<B extends JsonBodyBuilder<B>> extends OkHttpRequestBuilder<B> {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final String method;
    private String json;

    protected JsonBodyBuilder(SmartOkhttp okhttp, String method) {
        super(okhttp);
        this.method = method;
    }

    /**
     * Stores the string as given, without checking that it is valid JSON.
     */
    @SuppressWarnings("unchecked")
    public B jsonParams(String json) {
        this.json = json;
        return (B) this;
    }

    @Override
    public void enqueue(IResponseHandler handler) {
        // OkHttp rejects POST and PUT without a body, so a null json becomes an empty JSON-typed
        // body for them; only DELETE with null json sends no body, as NetWorkDeleteHelper does for
        // null params.
        RequestBody body = json == null && "DELETE".equals(method) ? null : RequestBody.create(JSON, json == null ? "" : json);
        okhttp.enqueue(request(url).method(method, body).build(), handler, null);
    }
}
