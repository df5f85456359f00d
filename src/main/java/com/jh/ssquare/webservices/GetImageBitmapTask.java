/*
 * Loads a bitmap for a URL at a target size through the shared image loader and reports it to a
 * callback. The size is either the screen size or chosen by the caller, and success treats a null
 * bitmap as a failure.
 */
package com.jh.ssquare.webservices;

import android.graphics.Bitmap;

import com.jh.app.util.BaseTask;
import com.jh.common.image.ImageLoader;
import com.jh.exception.JHException;
import com.jh.ssquare.callback.ITaskCallBack;

public class GetImageBitmapTask extends BaseTask {
	private String url;
	private int width;
	private int height;
	private ITaskCallBack callBack;
	private Bitmap bitmap;

	/**
	 * Takes width and height from the loader's screen size at construction, so getContext() must
	 * already work here.
	 */
	public GetImageBitmapTask(String url, ITaskCallBack callBack) {
		this.width = ImageLoader.getInstance(getContext()).getScreenWidth();
		this.height = ImageLoader.getInstance(getContext()).getScreenHeight();
		
		this.url = url;
		this.callBack = callBack;
	}

	public GetImageBitmapTask(String url, int dw, int dh, ITaskCallBack callBack) {
		this.width = dw;
		this.height = dh;
		this.url = url;
		this.callBack = callBack;
	}

	@Override
	public void doTask() throws JHException {

		// Kept for success, which turns a null result into callBack.fail().
		bitmap = ImageLoader.getInstance(getContext()).getBitmap(url, width,height);
	}

	@Override
	public void fail(String errorMsg) {
		super.fail(errorMsg);
		if (null != callBack) {
			callBack.fail();
		}
	}

	@Override
	public void success() {
		super.success();
		if (null != bitmap) {
			if (null != callBack) {
				callBack.success(bitmap);
			}
		} else {
			if (null != callBack) {
				callBack.fail();
			}
		}
	}
}
