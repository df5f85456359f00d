/*
 * For a POST answered with 307 or 308 and a non-empty Location, sends one follow-up request to
 * that location, resolved against the original URL, keeping method, headers and body. All other
 * responses pass through unchanged.
 */
package com.jh.network.netconent.interceptor;

import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RedirectInterceptor implements Interceptor {

	@Override
	public Response intercept(Chain chain) throws IOException {

		Request originalRequest = chain.request();
		Response originalResponse = chain.proceed(originalRequest);

		if (originalResponse.code() == 307 || originalResponse.code() == 308) {
			boolean equals = originalRequest.method().equals("POST");
			if (equals) {
				String location = originalResponse.header("Location");
				if (!TextUtils.isEmpty(location)) {
					Log.e("RedirectInterceptor", "重定向到: " + location);
					Request build = chain.request().newBuilder().url(originalRequest.url().resolve(location)).build();
					// release the redirect response before issuing the follow-up request
					originalResponse.close();
					// Only one hop is taken: the follow-up's response is returned as is, even if
					// it redirects again.
					return chain.proceed(build);
				}
			}
		}
		return originalResponse;
	}
}
