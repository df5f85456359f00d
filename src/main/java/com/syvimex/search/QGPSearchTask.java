/*
 * Runs a search request against a URL built by the subclass and parses the JSON response into a
 * QGPSearchResultDTO. doTask does the request and records whether the network was missing. success
 * and fail then hand the parsed result, or a fixed error message, to the callback.
 */
package com.syvimex.search;

import android.text.TextUtils;

import com.jh.app.util.BaseTask;
import com.jh.common.bean.ContextDTO;
import com.jh.exception.JHException;
import com.jh.net.NoNetWorkException;
import com.jh.search.task.callback.ISearchCallBack;
import com.jh.util.GsonUtil;
import com.syvimex.search.bean.QGPSearchResultDTO;

public abstract class QGPSearchTask extends BaseTask{
	
	private final String ERRORMESSAGE = "搜索失败";
	
	private ISearchCallBack<QGPSearchResultDTO> mCallBack;
	
	private QGPSearchResultDTO mResult;
	
	private boolean mIsNoNetWork = false;
	
	public QGPSearchTask(ISearchCallBack<QGPSearchResultDTO> callBack){
		mCallBack = callBack;
	}

	@Override
	public void doTask() throws JHException{
		try {
			String reqUrl = initReqUrl();
			// An empty URL is treated as a failed search, and no request is sent.
			if (TextUtils.isEmpty(reqUrl)) {
				throw new JHException(ERRORMESSAGE);
			}
			String responseResult = ContextDTO.getWebClient().getData(reqUrl);
			mResult = GsonUtil.parseMessage(responseResult,QGPSearchResultDTO.class);
		} catch (ContextDTO.UnInitiateException e) {
			e.printStackTrace();
			throw new JHException(ERRORMESSAGE);
		} catch (NoNetWorkException e) {
			// Recorded so that fail can tell the callback the error came from a missing network.
			mIsNoNetWork = true;
			e.printStackTrace();
			throw new JHException(ERRORMESSAGE);
		}
	}
	
	@Override
	public void success(){
		if (mCallBack != null) {
			mCallBack.success(mResult);
		}
	}
	
	@Override
	public void fail(String errorString){
		if (mCallBack != null) {
			mCallBack.fail(ERRORMESSAGE, mIsNoNetWork);
		} else {
			// Without a callback, the base class handles the failure message.
			super.fail(ERRORMESSAGE);
		}
	}
	
	public abstract String initReqUrl();
}
