/*
 * Posts a comment. doTask checks the network and the user id, sends the request as JSON to the
 * AddComment endpoint and parses the reply into a CircleReturnInfoDTO. Both fail and success pass
 * the same status and dto to the callback. status becomes 1 only after a reply has been parsed,
 * and otherwise stays at -1.
 */
package com.jh.ssquare.webservices;

import android.content.Context;
import android.text.TextUtils;

import com.jh.app.util.BaseTask;
import com.jh.common.app.application.AddressConfig;
import com.jh.common.bean.ContextDTO;
import com.jh.exception.JHException;
import com.jh.net.JHHttpClient;
import com.jh.net.NetworkUtils;
import com.jh.ssquare.callback.ISubmitNoticeCommentCallback;
import com.jh.ssquare.dto.CircleReturnInfoDTO;
import com.jh.ssquare.dto.CommentReqDTO;
import com.jh.util.GsonUtil;

public class SubmitNoticeCommentTask extends BaseTask {

	private Context context;
	private CommentReqDTO req;
	/**
	 * Built once per task from the configured "IUSAddress" base plus the service path.
	 */
	private final String urlAddress = AddressConfig.getInstance().getAddress(
			"IUSAddress")
			+ "Pelmedor.AMP.IUS.SV.IUSAddDataSV.svc/AddComment";
	private int status = -1;
	private ISubmitNoticeCommentCallback callback;
	private CircleReturnInfoDTO dto;

	public SubmitNoticeCommentTask(Context context, CommentReqDTO req,
			ISubmitNoticeCommentCallback callback) {
		this.context = context;
		this.req = req;
		this.callback = callback;
	}

	@Override
	public void doTask() throws JHException {
		if (!NetworkUtils.isNetworkAvailable(context)) {
			throw new JHException("net do not work!");
		}
		// Only UnInitiateException is caught here, and it marks the task unsuccessful; the
		// empty-user-id JHException leaves doTask unhandled.
		try {
			if (TextUtils.isEmpty(req.getDto().getUserId())) {
				throw new JHException("Network_requests_userId_is_empty");
			}
			JHHttpClient jh = ContextDTO.getWebClient();
			// 30000 ms connect timeout and a retry count of 1 on the shared web client.
			jh.setConnectTimeout(30000);
			jh.setRetryTimes(1);
			String result = jh.request(urlAddress, GsonUtil.format(req));
			dto = GsonUtil.parseMessage(result, CircleReturnInfoDTO.class);
			status = 1;
		} catch (ContextDTO.UnInitiateException e) {
			e.printStackTrace();
			setSuccessFlag(false);
		}
	}

	@Override
	public void fail(String failMgr) {
		super.fail(failMgr);
		if (callback != null) {
			// fail and success make the same call, so the callback must tell the outcomes apart by
			// status and by a null dto.
			callback.submitNoticeComment(status, dto);
		}
	}

	@Override
	public void success() {
		super.success();
		if (callback != null) {
			callback.submitNoticeComment(status, dto);
		}
	}

}
