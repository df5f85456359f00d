/*
 * Upload listener that holds one UploadFileInner and leaves every callback empty, so subclasses
 * override the events they need and can use inner.
 */
package com.jh.ssquare.callback;

import com.jh.common.upload.UploadListener;
import com.jh.ssquare.dto.UploadFile;

public class MyUploadListener implements UploadListener {
	protected UploadFile.UploadFileInner inner;

	public MyUploadListener(UploadFile.UploadFileInner inner) {
		super();
		this.inner = inner;
	}

	@Override
	public void success(String url, String photoColumn) {
	}

	@Override
	public void setUploadedSize(float size) {
	}

	@Override
	public void setUpAllSize(float size) {
	}

	@Override
	public void failed(String errorStr, Exception e) {
	}

}
