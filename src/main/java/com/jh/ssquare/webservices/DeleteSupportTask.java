/*
 * Posts a DeleteSupportReqDTO to the DelSupport endpoint and passes the parsed CircleReturnInfoDTO
 * to deleteSupport on both success and failure. Unlike DeleteNoticeTask, the user id comes from
 * the request itself and is only checked for emptiness.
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
import com.jh.ssquare.callback.IDeleteSupportCallback;
import com.jh.ssquare.dto.CircleReturnInfoDTO;
import com.jh.ssquare.dto.DeleteSupportReqDTO;
import com.jh.util.GsonUtil;

/**
 * 取消赞
 */
public class DeleteSupportTask extends BaseTask {

    /**
     * Stays null until a reply has been parsed, so callers get null after any earlier failure.
     */
    private CircleReturnInfoDTO dto;

	private final String urlAddress = AddressConfig.getInstance().getAddress("IUSAddress") + "Pelmedor.AMP.IUS.SV.IUSAddDataSV.svc/DelSupport";

	private IDeleteSupportCallback callback;
	
	private Context context;
	
	private DeleteSupportReqDTO req;

	public DeleteSupportTask(Context context, DeleteSupportReqDTO req, IDeleteSupportCallback callback) {
		this.context = context;
		this.req = req;
		this.callback = callback;
	}

	@Override
	public void doTask() throws JHException {

		// Without a network the task throws before any request is built.
		boolean bo = NetworkUtils.isNetworkAvailable(context);
		if (!bo) {
			throw new JHException("net do not work!");
		}
		try {
		    String userId = req.getUserId();
		    if(TextUtils.isEmpty(userId)){
		        // Only UnInitiateException is caught below, so this JHException leaves doTask.
		        throw new JHException("Network_requests_userId_is_empty");
		    }
			JHHttpClient client = ContextDTO.getWebClient();
			// 30 * 1000 gives 30000, with one retry.
			client.setConnectTimeout(30 * 1000);
			client.setRetryTimes(1);
			String reqstr = GsonUtil.format(req);
			String respstr = client.request(urlAddress, reqstr);
			dto = GsonUtil.parseMessage(respstr, CircleReturnInfoDTO.class);
		} catch (ContextDTO.UnInitiateException e) {
			e.printStackTrace();
			// Clears the success flag rather than throwing, leaving dto null.
			setSuccessFlag(false);
		}
	}

	@Override
	public void fail(String strMessage) {
		// The base class runs before the callback in both paths.
		super.fail(strMessage);
		if(callback != null){
			callback.deleteSupport(dto);
		}
	}

	@Override
	public void success() {
		super.success();
		if(callback != null){
			callback.deleteSupport(dto);
		}
	}
}
