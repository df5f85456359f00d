/*
 * Submits the notice request that SubmitNotice queues. It wraps the IUSPicTextParamDTO in an
 * IUSPicTextReqDTO, posts it as JSON to the AddIUSPicText endpoint and keeps the parsed reply. On
 * success the callback gets the original request and that reply, and on fail only the request.
 */
package com.jh.ssquare.webservices;

import android.content.Context;

import com.jh.app.util.BaseTask;
import com.jh.common.app.application.AddressConfig;
import com.jh.common.bean.ContextDTO;
import com.jh.exception.JHException;
import com.jh.net.JHHttpClient;
import com.jh.net.NetworkUtils;
import com.jh.ssquare.callback.ISubmitNoticeCallback;
import com.jh.ssquare.dto.CircleReturnInfoDTO;
import com.jh.ssquare.dto.IUSPicTextParamDTO;
import com.jh.ssquare.dto.IUSPicTextReqDTO;
import com.jh.util.GsonUtil;

public class SubmitNoticeTask extends BaseTask {

	private Context context;
	private IUSPicTextParamDTO noticeReq;
	private String urlAddress = AddressConfig.getInstance().getAddress(
			"IUSAddress")
			+ "Pelmedor.AMP.IUS.SV.IUSAddDataSV.svc/AddIUSPicText";
	private int status = -1;
	private ISubmitNoticeCallback callback;
	private CircleReturnInfoDTO dto;

	public SubmitNoticeTask(Context context, IUSPicTextParamDTO param,
			ISubmitNoticeCallback callback) {
		this.context = context;
		this.callback = callback;
		this.noticeReq = param;
	}

	@Override
	public void doTask() throws JHException {
		sendNoticeText(noticeReq);
		// Reached whenever sendNoticeText returns, including after it caught an error and cleared
		// the success flag; only the network check skips it.
		status = 1;
	}

	private void sendNoticeText(IUSPicTextParamDTO param) throws JHException {
		if (!NetworkUtils.isNetworkAvailable(context)) {
			throw new JHException("net do not work!");
		}
		// Catches every exception, including parse errors, and marks the task failed instead of
		// throwing; only the network check escapes as a JHException.
		try {
			JHHttpClient jh = ContextDTO.getWebClient();
			jh.setConnectTimeout(30000);
			jh.setRetryTimes(1);
			IUSPicTextReqDTO req = new IUSPicTextReqDTO();
			req.setDto(param);
			String result = jh.request(urlAddress, GsonUtil.format(req));
			dto = GsonUtil.parseMessage(result, CircleReturnInfoDTO.class);
		} catch (Exception e) {
			setSuccessFlag(false);
			e.printStackTrace();
		}
	}

	@Override
	public void fail(String failMgr) {
		super.fail(failMgr);
		if (callback != null) {
			callback.submitNoticeFail(noticeReq);
		}
	}

	@Override
	public void success() {
		super.success();
		if (callback != null) {
			// Passes the request back alongside the reply, so the caller can match the result to
			// what it sent.
			callback.submitNoticeSuccess(noticeReq, dto);
		}
	}

}
