/*
 * Compresses each given local picture through FileUtils.compressPic and passes the results, in
 * input order, to the callback on success. fail only runs the base handling and tells the callback
 * nothing.
 */
package com.jh.ssquare.webservices;

import com.jh.app.util.BaseTask;
import com.jh.exception.JHException;
import com.jh.ssquare.callback.ITaskCallBack;
import com.jh.ssquare.common.FileUtils;

import java.util.ArrayList;
import java.util.List;

public class NoticeCompressPic extends BaseTask {
	/**
	 * Starts empty and gains one entry per input path. A call with no paths yields an empty list.
	 */
	private List<String> upPicPath = new ArrayList<String>();
	private String[] urls;
	private ITaskCallBack callback;

	public NoticeCompressPic(ITaskCallBack callback, String... urls) {
		this.urls = urls;
		this.callback = callback;
	}

	@Override
	public void doTask() throws JHException {
			// An exception from compressPic ends the loop, leaving only the earlier results in
			// upPicPath.
			for (int i = 0; i < urls.length; i++) {
				String url = urls[i];
				upPicPath.add(FileUtils.compressPic(url));
			}
	}

	@Override
	public void fail(String errorMsg) {
		super.fail(errorMsg);
	}

	@Override
	public void success() {
		super.success();
		if(null != callback){
			callback.success(upPicPath);
		}
	}

}
