/*
 * Sends a like to the AddSupport endpoint. It then builds a NoticePraiseDTO from the returned id
 * and time plus the notice and user fields of the request. The callback gets the same status and
 * praise from both fail and success. status is -1 when no reply was parsed and 1 when the server
 * reports success or returns data. It is 3 when the server rejects the like, and then the praise's
 * user name carries the server message.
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
import com.jh.ssquare.callback.ISubmitNoticePraiseCallback;
import com.jh.ssquare.dto.CircleReturnInfoDTO;
import com.jh.ssquare.dto.NoticePraiseDTO;
import com.jh.ssquare.dto.ReturnData;
import com.jh.ssquare.dto.SupportReqDTO;
import com.jh.util.GsonUtil;

import java.util.Date;

public class SubmitNoticePraiseTask extends BaseTask {

	private Context context;
	private SupportReqDTO req;
	private final String urlAddress = AddressConfig.getInstance().getAddress(
			"IUSAddress")
			+ "Pelmedor.AMP.IUS.SV.IUSAddDataSV.svc/AddSupport";
	private int status = -1;
	private ISubmitNoticePraiseCallback callback;
	private CircleReturnInfoDTO dto;
	private NoticePraiseDTO praise;

	public SubmitNoticePraiseTask(Context context, SupportReqDTO req,
			ISubmitNoticePraiseCallback callback) {
		this.context = context;
		this.req = req;
		this.callback = callback;
	}

	@Override
	public void doTask() throws JHException {
		if (!NetworkUtils.isNetworkAvailable(context)) {
			throw new JHException("net do not work!");
		}
		try {
			if (TextUtils.isEmpty(req.getDto().getUserId())) {
				throw new JHException("Network_requests_userId_is_empty");
			}
			JHHttpClient jh = ContextDTO.getWebClient();
			jh.setConnectTimeout(30000);
			jh.setRetryTimes(1);
			String result = jh.request(urlAddress, GsonUtil.format(req));
			dto = GsonUtil.parseMessage(result, CircleReturnInfoDTO.class);
		} catch (ContextDTO.UnInitiateException e) {
			e.printStackTrace();
			setSuccessFlag(false);
		}
		// dto stays null when the web client was not initiated; praise then stays null and status
		// stays -1.
		if (dto != null) {
			praise = new NoticePraiseDTO();
			// Only the id and time come from the server; if data is absent, those fields stay
			// unset while the rest are still copied from the request.
			if (dto.getData() != null) {
				ReturnData data = dto.getData();
				String supportId = data.getId();
				Date subTime = data.getSubTime();
				praise.setSupportTime(subTime);
				praise.setId(supportId);
			}
			praise.setNoticeId(req.getDto().getIUSInfoId());
			praise.setUserName(req.getDto().getUserName());
			praise.setUserPhotoUrl(req.getDto().getUserIcon());
			praise.setSupport_UId(req.getDto().getUserId());
			// Either condition is enough, so a reply with isSuccess false but with data present
			// still counts as success (status 1).
			if (dto.isIsSuccess() || dto.getData() != null) {
				status = 1;
			} else {
				// the server message is passed back in the user name
				status = 3;
				praise.setUserName(dto.getMessage());
			}
		}
	}

	@Override
	public void fail(String failMgr) {
		super.fail(failMgr);
		if (callback != null) {
			// Receives null praise whenever no reply was parsed.
			callback.submitNoticePraise(status, praise);
		}
	}

	@Override
	public void success() {
		super.success();
		if (callback != null) {
			callback.submitNoticePraise(status, praise);
		}
	}

}
