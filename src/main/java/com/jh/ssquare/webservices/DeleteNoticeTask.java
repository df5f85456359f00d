/*
 * Deletes the item named by the request's IUSInfoId by posting DeleteNoticeReqDTO to the
 * DelIUSInfo endpoint, after stamping it with the user id from ContextDTO. The parsed
 * ReturnInfoExt and that id go to IDeleteNoticeCallback on both success and failure. dto stays
 * null whenever no reply was parsed.
 */
package com.jh.ssquare.webservices;

import android.content.Context;
import android.text.TextUtils;

import com.jh.app.util.BaseTask;
import com.jh.common.app.application.AddressConfig;
import com.jh.common.bean.ContextDTO;
import com.jh.common.bean.ReturnInfoExt;
import com.jh.exception.JHException;
import com.jh.net.JHHttpClient;
import com.jh.net.NetworkUtils;
import com.jh.ssquare.callback.IDeleteNoticeCallback;
import com.jh.ssquare.dto.DeleteNoticeReqDTO;
import com.jh.util.GsonUtil;

/**
 *  删除议论
 */
public class DeleteNoticeTask extends BaseTask {

	private final String urlAddress = AddressConfig.getInstance().getAddress("IUSAddress") + "Pelmedor.AMP.IUS.SV.IUSAddDataSV.svc/DelIUSInfo";

	ReturnInfoExt dto;

	private Context context;

	private DeleteNoticeReqDTO req;
	
	private String noticeId;
	
	private IDeleteNoticeCallback callback;

	/**
	 * 删除议论/话题
	 */
	public DeleteNoticeTask( Context context, DeleteNoticeReqDTO req, IDeleteNoticeCallback callback){
		this.context = context;
		this.req = req;
		this.callback = callback;
	}

	@Override
	public void doTask() throws JHException {

		boolean bo = NetworkUtils.isNetworkAvailable(context);
		if (!bo) {
			throw new JHException("net do not work!");
		}
		// This is read after the network check, so a task that stops at that check reports a null
		// noticeId.
		noticeId = req.getIUSInfoId();
		try {
			String userId = ContextDTO.getUserId();
		    if(TextUtils.isEmpty(userId)){
		        throw new JHException("Network_requests_userId_is_empty");
		    }
			// Any user id the caller put on the request is replaced here, before serialisation.
			req.setUserId(userId);
			JHHttpClient client = ContextDTO.getWebClient();
			// 30 * 1000 gives 30000, with one retry.
			client.setConnectTimeout(30 * 1000);
			client.setRetryTimes(1);
			String reqstr = GsonUtil.format(req);
			String respstr = client.request(urlAddress, reqstr);
			dto = GsonUtil.parseMessage(respstr, ReturnInfoExt.class);
		} catch (ContextDTO.UnInitiateException e) {
			e.printStackTrace();
			setSuccessFlag(false);
		}
	}

	@Override
	public void fail(String strMessage) {
		super.fail(strMessage);
		if(callback != null){
			callback.notifyDeleteNoticeStatus(dto, noticeId);
		}
	}

	@Override
	public void success() {
		super.success();
		if(callback != null){
			callback.notifyDeleteNoticeStatus(dto, noticeId);
		}
	}
}
