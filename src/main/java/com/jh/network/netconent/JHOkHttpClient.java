/*
 * Issues blocking HTTP calls by pairing an OkHttp client builder with a request builder. The
 * constructor plugs in a dispatcher and connection pool shared through the nested manager, plus
 * logging and redirect interceptors. setHeaders must run before getContent, postContent or
 * postContentUpload, because it creates the request builder and picks the content type. Timeouts
 * come from sethttpParameters or getClient, and each request builds a fresh OkHttpClient that
 * still shares the pool and executor.
 */
package com.jh.network.netconent;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Environment;
import android.text.TextUtils;

import com.jh.network.netconent.bean.JHHeader;
import com.jh.network.netconent.interceptor.RedirectInterceptor;
import com.jh.system.application.AppSystem;

import java.io.File;
import java.io.IOException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.ConnectionPool;
import okhttp3.Dispatcher;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.Util;
import okhttp3.logging.HttpLoggingInterceptor;

import org.apache.http.Header;
import org.apache.http.params.BasicHttpParams;

public class JHOkHttpClient {

	/**
	 * Replaced only by setHeaders, so headers set there stay on every later request from this
	 * instance; each request method sets its own URL and method.
	 */
	private Request.Builder mRequestbuilder;
	private OkHttpClient.Builder mOkHttpBuilder;
	/**
	 * Max-age in seconds that setHeaders puts in each request's Cache-Control header.
	 */
	private static final int cache_maxAge_inseconds = 5;
	/**
	 * 20 * 1024 * 1024 = 20,971,520 bytes, the size limit of the manager's disk cache.
	 */
	private static final long maxSize = 20 * 1024 * 1024;
	/**
	 * Set by setHeaders from the data format; it stays as it was if the format matches none of the
	 * three branches.
	 */
	private MediaType contentType;

	public JHOkHttpClient() {

		mOkHttpBuilder = new OkHttpClient.Builder();
		// Touching JHOkHttpClientManager here loads that class, so every instance shares the same
		// executor threads.
		mOkHttpBuilder.dispatcher(new Dispatcher(JHOkHttpClientManager.executorService));
		mOkHttpBuilder.connectionPool(JHOkHttpClientManager.connectionPool);
		mOkHttpBuilder.addInterceptor(getLoggingInterceptor());
		mOkHttpBuilder.addInterceptor(new RedirectInterceptor());
		// Connection failures are not retried by OkHttp and reach the caller as IOException.
		mOkHttpBuilder.retryOnConnectionFailure(false);
	}

	private HttpLoggingInterceptor getLoggingInterceptor() {

		HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
		// Tests the FLAG_DEBUGGABLE bit: debuggable builds log full request and response bodies,
		// all others log nothing.
		boolean debuggable = (AppSystem.getInstance().getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
		httpLoggingInterceptor.setLevel(debuggable ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
		return httpLoggingInterceptor;
	}

	/**
	 * 创建SSL连接
	 *
	 * @return SSLSocketFactory
	 */
	private static SSLSocketFactory createSSLSocketFactory() {

		SSLSocketFactory ssfFactory = null;
		try {
			SSLContext sc = SSLContext.getInstance("TLS");
			sc.init(null, new TrustManager[]{new TrustAllManager()}, new SecureRandom());
			ssfFactory = sc.getSocketFactory();
		} catch (Exception ignored) {

		}
		return ssfFactory;
	}

	public OkHttpClient getClient() {

		// Fixes all three timeouts at 60 s, overriding whatever sethttpParameters set earlier.
		mOkHttpBuilder.connectTimeout(60, TimeUnit.SECONDS);
		mOkHttpBuilder.readTimeout(60, TimeUnit.SECONDS);
		mOkHttpBuilder.writeTimeout(60, TimeUnit.SECONDS);
		return mOkHttpBuilder.build();
	}

	public void setHeaders(HashMap<String, String> headers, JHHttpsClient.DATAFORMAT format) {

		mRequestbuilder = new Request.Builder();
		mRequestbuilder.cacheControl(new CacheControl.Builder().maxAge(cache_maxAge_inseconds, TimeUnit.SECONDS).build());
		if (headers != null) {
			for (Map.Entry<String, String> entry : headers.entrySet()) {
				// Entries with a null or empty value are skipped; header() replaces any earlier
				// value with the same name.
				if (TextUtils.isEmpty(entry.getValue())) {
					continue;
				}

				mRequestbuilder.header(entry.getKey(), entry.getValue());
			}
		}

		if (format == JHHttpsClient.DATAFORMAT.JSON) {
			contentType = MediaType.parse("application/json; charset=utf-8");
		} else if (format == JHHttpsClient.DATAFORMAT.IO) {
			// The boundary is the current time in milliseconds.
			contentType = MediaType.parse("multipart/form-data; boundary=" + System.currentTimeMillis());
		} else if (format == JHHttpsClient.DATAFORMAT.WWW) {
			contentType = MediaType.parse("application/x-www-form-urlencoded; charset=utf-8");
		}

		// A caller-supplied Accept-Encoding is kept; otherwise an empty one is added, so OkHttp
		// does not add its own gzip header.
		if (headers != null && headers.get("Accept-Encoding") != null) {

			mRequestbuilder.header("Accept-Encoding", headers.get("Accept-Encoding"));
		} else {

			mRequestbuilder.addHeader("Accept-Encoding", "");
		}
	}

	@Deprecated
	public Header[] getResponseHeader(Response httpResp, String headerName) {

		if (httpResp == null) {
			return null;
		}

		List<String> list = httpResp.headers(headerName);

		if (list == null || list.size() == 0) {
			return null;
		}
		JHHeader[] headers = new JHHeader[list.size()];

		for (int i = 0; i < list.size(); i++) {
			headers[i] = new JHHeader();
			headers[i].setValue(list.get(i));
		}

		list.toArray(new String[list.size()]);

		return headers;
	}

	/**
	 * Reads Apache-style keys as milliseconds, defaulting to 60000; the write timeout reuses the
	 * socket timeout. Example: connection 15000 and socket 30000 give a 15 s connect and 30 s read
	 * and write. Calling getClient afterwards resets all three to 60 s.
	 */
	public void sethttpParameters(BasicHttpParams httpParameters) {

		if (httpParameters == null) {
			mOkHttpBuilder.connectTimeout(60, TimeUnit.SECONDS);
			mOkHttpBuilder.readTimeout(60, TimeUnit.SECONDS);
			mOkHttpBuilder.writeTimeout(60, TimeUnit.SECONDS);
			return;
		}

		mOkHttpBuilder.connectTimeout(httpParameters.getIntParameter("http.connection.timeout", 60000), TimeUnit.MILLISECONDS);
		mOkHttpBuilder.readTimeout(httpParameters.getIntParameter("http.socket.timeout", 60000), TimeUnit.MILLISECONDS);
		mOkHttpBuilder.writeTimeout(httpParameters.getIntParameter("http.socket.timeout", 60000), TimeUnit.MILLISECONDS);
	}

	public Response getContent(String url) throws IOException {

		Request request = mRequestbuilder.url(url).build();
		OkHttpClient client = mOkHttpBuilder.build();
		// execute blocks the calling thread, and the caller owns the returned Response and must
		// close it.
		return client.newCall(request).execute();
	}

	public Response postContent(String url, String content, String filePath) throws IOException {
		return postContent(url, content, filePath, RequestType.POST);
	}

	public Response postContent(String url, String content, String filePath, RequestType type) throws IOException {
		RequestBody requestBody = RequestBody.create(contentType, content);

		Request request = null;
		// Any type other than POST, PUT or DELETE, null included, falls through to PATCH.
		if (RequestType.POST == type) {
			request = mRequestbuilder.url(url).post(requestBody).build();
		} else if (RequestType.PUT == type) {
			request = mRequestbuilder.url(url).put(requestBody).build();
		} else if (RequestType.DELETE == type) {
			request = mRequestbuilder.url(url).delete(requestBody).build();
		} else {
			request = mRequestbuilder.url(url).patch(requestBody).build();
		}
		return mOkHttpBuilder.build().newCall(request).execute();
	}

	public Response postContentUpload(String url, File file) throws IOException {

		// The raw file bytes become the body, labelled with the content type chosen by setHeaders.
		RequestBody requestBody = RequestBody.create(contentType, file);
		Request request = mRequestbuilder.url(url).post(requestBody).build();
		return mOkHttpBuilder.build().newCall(request).execute();
	}

	private static class TrustAllManager implements X509TrustManager {

		@Override
		public void checkClientTrusted(java.security.cert.X509Certificate[] certificates,
									   String authType) throws CertificateException {

		}

		@Override
		public void checkServerTrusted(java.security.cert.X509Certificate[] certificates,
									   String authType) throws CertificateException {

		}

		@Override
		public java.security.cert.X509Certificate[] getAcceptedIssuers() {

			return new java.security.cert.X509Certificate[0];
		}
	}

	private static class TrustAllHostnameVerifier implements HostnameVerifier {

		public boolean verify(String hostname, SSLSession session) {

			return true;
		}
		
	}

	/**
	 * Static state shared by every instance: one connection pool and one dispatcher executor.
	 */
	private static class JHOkHttpClientManager {

		private static ConnectionPool connectionPool = new ConnectionPool();
		/**
		 * With core size 0 and a SynchronousQueue, each task takes an idle thread or starts a new
		 * one, with no upper bound; idle threads end after 60 s.
		 */
		private static ThreadPoolExecutor executorService = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60, TimeUnit.SECONDS,//
				new SynchronousQueue<Runnable>(), Util.threadFactory("OkHttp Dispatcher", false));

		/**
		 * Built when the class loads, which calls getDiskCacheDir, so AppSystem must already hold
		 * a context.
		 */
		private static Cache cache = new Cache(getDiskCacheDir(), maxSize);

		private static File getDiskCacheDir() {
			Context context = AppSystem.getInstance().getContext();
			String cachePath;
			// Uses external cache storage when it is mounted or not removable and the directory
			// exists; otherwise internal cache. The result is cachePath/packageName/okHttpCache.
			if ((Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
					|| !Environment.isExternalStorageRemovable()) && context.getExternalCacheDir() != null) {
				cachePath = context.getExternalCacheDir().getPath();
			} else {
				cachePath = context.getCacheDir().getPath();
			}

			String packageName = AppSystem.getInstance().getPackageName();
			String dirCache = packageName + File.separator + "okHttpCache";
			return new File(cachePath + File.separator + dirCache);
		}
	}
}
