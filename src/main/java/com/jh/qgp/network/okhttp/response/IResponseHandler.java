package com.jh.qgp.network.okhttp.response;

import okhttp3.Response;

/**
 * The answer of a request, on the main thread: the response (its body already read into memory),
 * or the status and message of the failure (status 0 where no answer came), and the progress of
 * a download.
 */
public interface IResponseHandler {

    void onSuccess(Response response);

    void onFailure(int statusCode, String error_msg);

    void onProgress(long currentBytes, long totalBytes);
}
