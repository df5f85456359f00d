package com.jh.qgp.network.okhttp.builder;

import com.jh.qgp.network.okhttp.SmartOkhttp;

/**
 * A DELETE request with a JSON body.
 */
public class DeleteBuilder extends JsonBodyBuilder<DeleteBuilder> {

    public DeleteBuilder(SmartOkhttp okhttp) {
        super(okhttp, "DELETE");
    }
}
