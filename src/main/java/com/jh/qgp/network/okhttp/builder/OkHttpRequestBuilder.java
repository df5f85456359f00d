/*
 * Base for the builders: the setters fill url, tag and headers and return the concrete builder
 * type, and request() turns them into an OkHttp Request.Builder that each subclass finishes with
 * its method and body before handing it to SmartOkhttp.
 */
package com.jh.qgp.network.okhttp.builder;

import com.jh.qgp.network.okhttp.SmartOkhttp;
import com.jh.qgp.network.okhttp.response.IResponseHandler;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Request;

/**
 * What every request builder holds: the address, the tag that cancels it, and its headers.
 * B is the builder's own type, so that each call answers it.
 */
public abstract class OkHttpRequestBuilder<B extends OkHttpRequestBuilder<B>> {
    protected final SmartOkhttp okhttp;
    protected String url;
    /**
     * Set on the Request so that SmartOkhttp.cancel can find the call by equals.
     */
    protected Object tag;
    /**
     * A LinkedHashMap keeps the headers in the order they were added.
     */
    protected final Map<String, String> headers = new LinkedHashMap<>();

    protected OkHttpRequestBuilder(SmartOkhttp okhttp) {
        this.okhttp = okhttp;
    }

    @SuppressWarnings("unchecked")
    private B self() {
        return (B) this;
    }

    public B url(String url) {
        this.url = url;
        return self();
    }

    public B tag(Object tag) {
        this.tag = tag;
        return self();
    }

    /** Replaces the headers. */
    public B headers(Map<String, String> headers) {
        // Because the map is cleared, calling headers() after addHeader drops the added ones, so
        // extra headers go after the common set; a null map leaves no headers.
        this.headers.clear();
        if (headers != null) {
            this.headers.putAll(headers);
        }
        return self();
    }

    public B addHeader(String name, String value) {
        headers.put(name, value);
        return self();
    }

    protected Request.Builder request(String address) {
        Request.Builder builder = new Request.Builder().url(address).tag(tag);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            // Entries with a null name or value are skipped, since OkHttp's header() rejects
            // nulls.
            if (header.getKey() != null && header.getValue() != null) {
                builder.header(header.getKey(), header.getValue());
            }
        }
        return builder;
    }

    public abstract void enqueue(IResponseHandler handler);
}
