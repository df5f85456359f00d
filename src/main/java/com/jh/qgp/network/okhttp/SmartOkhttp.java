package com.jh.qgp.network.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.jh.common.app.application.AppSystem;
import com.jh.netstate.NetStateUtils;
import com.jh.qgp.network.okhttp.builder.DeleteBuilder;
import com.jh.qgp.network.okhttp.builder.DownloadBuilder;
import com.jh.qgp.network.okhttp.builder.GetBuilder;
import com.jh.qgp.network.okhttp.builder.PostBuilder;
import com.jh.qgp.network.okhttp.builder.PutBuilder;
import com.jh.qgp.network.okhttp.response.IResponseHandler;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Sends the builders' requests on okhttp and reports them to their handlers on the main thread:
 * no network, a failed connection and a status other than 2xx each fail the handler; the requests
 * of a tag can be cancelled, and a cancelled request reports nothing.
 */
public class SmartOkhttp {
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public GetBuilder get() {
        return new GetBuilder(this);
    }

    public PostBuilder post() {
        return new PostBuilder(this);
    }

    public PutBuilder put() {
        return new PutBuilder(this);
    }

    public DeleteBuilder delete() {
        return new DeleteBuilder(this);
    }

    public DownloadBuilder download() {
        return new DownloadBuilder(this);
    }

    public void cancel(Object tag) {
        for (Call call : client.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : client.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

    public void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    /**
     * Sends the request; a successful answer goes to the handler with its body read. The body
     * answer, where given, takes the answer instead (off the main thread, e.g. to save a file).
     */
    public void enqueue(Request request, final IResponseHandler handler, final BodyReader reader) {
        if (!NetStateUtils.isNetworkAvailable(AppSystem.getInstance().getContext())) {
            final String message = NetStateUtils.getNoNetToast(AppSystem.getInstance().getContext());
            post(() -> handler.onFailure(0, message));
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (!call.isCanceled()) {
                    post(() -> handler.onFailure(0, "网络请求失败"));
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    final int code = response.code();
                    final Response read = !response.isSuccessful() ? null : reader == null
                            ? response.newBuilder().body(ResponseBody.create(body.contentType(), body.bytes())).build()
                            : reader.read(response);
                    if (call.isCanceled()) {
                        return;
                    }
                    if (read == null) {
                        post(() -> handler.onFailure(code, "服务器异常(" + code + ")"));
                    } else {
                        post(() -> handler.onSuccess(read));
                    }
                } catch (IOException e) {
                    onFailure(call, e);
                }
            }
        });
    }

    /** Takes the body of a successful answer and answers the response to report. */
    public interface BodyReader {
        Response read(Response response) throws IOException;
    }
}
