package com.jh.qgp.network.okhttp.response;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.jh.jhtool.netwok.CommonHttpTask;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

/**
 * Parses the answer's JSON into T, the type argument of the subclass. A body that is empty or
 * does not parse into T fails with CommonHttpTask.PARSE_ERROR.
 */
public abstract class GsonResponseHandler<T> implements IResponseHandler {
    private static final Gson GSON = new Gson();

    private final Type type;

    public GsonResponseHandler() {
        Type superclass = getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            throw new IllegalStateException("GsonResponseHandler needs its type argument");
        }
        type = ((ParameterizedType) superclass).getActualTypeArguments()[0];
    }

    public abstract void onSuccess(int statusCode, T response);

    @Override
    @SuppressWarnings("unchecked")
    public final void onSuccess(Response response) {
        T result;
        try {
            String body = response.body() == null ? "" : response.body().string();
            result = type == String.class ? (T) body : GSON.fromJson(body, type);
        } catch (IOException | JsonParseException e) {
            result = null;
        }
        if (result == null) {
            onFailure(response.code(), CommonHttpTask.PARSE_ERROR);
        } else {
            onSuccess(response.code(), result);
        }
    }

    /** A JSON answer reports no progress. */
    @Override
    public void onProgress(long currentBytes, long totalBytes) {
    }
}
