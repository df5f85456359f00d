package com.jh.qgp.network.okhttp.builder;

import com.jh.qgp.network.okhttp.SmartOkhttp;

/**
 * A POST request with a JSON body.
 */
public class PostBuilder extends JsonBodyBuilder<PostBuilder> {

    public PostBuilder(SmartOkhttp okhttp) {
        super(okhttp, "POST");
    }
}
