/*
 * Posts the serialised DeleteCommentReqDTO to the DelComment endpoint and parses the reply into a
 * CircleReturnInfoDTO. Both success and failure call notifyDeleteNoticeComment with a status code
 * and that dto, so the callback has to tell the outcome apart from those two values.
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
import com.jh.ssquare.callback.IDeleteNoticeCommentCallback;
import com.jh.ssquare.dto.CircleReturnInfoDTO;
import com.jh.ssquare.dto.DeleteCommentReqDTO;
import com.jh.util.GsonUtil;

/**
 * 删除评论
 */
public class DeleteNoticeCommentTask extends BaseTask {

	private CircleReturnInfoDTO dto;

	private final String urlAddress = AddressConfig.getInstance().getAddress("IUSAddress") + "Pelmedor.AMP.IUS.SV.IUSAddDataSV.svc/DelComment";

	private IDeleteNoticeCommentCallback callback;

	private Context context;

	private DeleteCommentReqDTO req;

	/**
	 * Starts at -1 and becomes 1 only after the reply has been parsed, so the callback sees -1
	 * whenever the request did not get that far.
	 */
	private int status = -1;
    
	private String noticeCommentId;
	/**
	 * 删除评论
	 */
	public DeleteNoticeCommentTask(Context context , DeleteCommentReqDTO req, IDeleteNoticeCommentCallback callback){
		this.callback = callback;
		this.context = context;
		this.req = req;
	}

	@Override
	public void doTask() throws JHException {

		// Connectivity is checked first; without a network the task throws before reading the
		// request.
		boolean bo = NetworkUtils.isNetworkAvailable(context);
		if (!bo) {
			throw new JHException("net do not work!");
		}
		noticeCommentId = req.getCometId();
		try {
		    String userId = req.getUserId();
		    if(TextUtils.isEmpty(userId)){
		        // This is thrown inside the try, but only UnInitiateException is caught there, so
		        // this JHException leaves doTask.
		        throw new JHException("Network_requests_userId_is_empty");
		    }
			JHHttpClient client = ContextDTO.getWebClient();
			// 30 * 1000 gives 30000, with one retry.
			client.setConnectTimeout(30 * 1000);
			client.setRetryTimes(1);
			String reqstr = GsonUtil.format(req);
			String respstr = client.request(urlAddress, reqstr);
			dto = GsonUtil.parseMessage(respstr, CircleReturnInfoDTO.class);
			status = 1;
		} catch (ContextDTO.UnInitiateException e) {
			e.printStackTrace();
			setSuccessFlag(false);
		}
	}

	@Override
	public void fail(String strMessage) {
		// In both fail and success, the base class runs before the callback.
		super.fail(strMessage);
		if(callback != null){
			callback.notifyDeleteNoticeComment(status , dto);
		}
	}

	@Override
	public void success() {
		super.success();
		if(callback != null){
			callback.notifyDeleteNoticeComment(status , dto);
		}
	}
}
