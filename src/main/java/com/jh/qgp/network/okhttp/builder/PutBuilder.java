package com.jh.qgp.network.okhttp.builder;

import com.jh.qgp.network.okhttp.SmartOkhttp;

/**
 * A PUT request with a JSON body.
 */
public class PutBuilder extends JsonBodyBuilder<PutBuilder> {

    public PutBuilder(SmartOkhttp okhttp) {
        super(okhttp, "PUT");
    }
}
