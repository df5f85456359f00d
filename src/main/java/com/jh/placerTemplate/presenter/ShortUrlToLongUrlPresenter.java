/*
 * Resolves a short address on a new thread by a HEAD request that does not follow redirects, and
 * reads the Location header. The result goes to the callback on the main looper.
 */
package com.jh.placerTemplate.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.jh.app.util.IResultCallBack;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Turns a short address (an NFC tag's) into the address it leads to: the Location of its redirect.
 */
public class ShortUrlToLongUrlPresenter {
    private final IResultCallBack callBack;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ShortUrlToLongUrlPresenter(Context context, IResultCallBack callBack) {
        this.callBack = callBack;
    }

    public void toLongUrl(final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String longUrl = null;
                String error = null;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    // HttpURLConnection follows redirects by default, and then the header would
                    // come from the final answer, which usually has no Location.
                    connection.setInstanceFollowRedirects(false);
                    connection.setRequestMethod("HEAD");
                    // Reading a header sends the request. An answer without Location, e.g. a 200,
                    // gives success(null).
                    longUrl = connection.getHeaderField("Location");
                    connection.disconnect();
                } catch (IOException | RuntimeException e) {
                    error = e.getMessage();
                }
                final String result = longUrl;
                final String message = error;
                // Posting to the main looper lets the callback touch views.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (message == null) {
                            callBack.success(result);
                        } else {
                            callBack.fail(message);
                        }
                    }
                });
            }
        }).start();
    }
}
