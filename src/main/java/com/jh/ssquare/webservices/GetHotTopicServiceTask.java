/*
 * Fetches hot topics for a logged-in user and passes the parsed list to a callback. doTask stops
 * early when the network is down or the request's login user id is empty. Otherwise it posts the
 * whole serialized request and parses the reply as a list into a field. fail and success both
 * deliver that field through the same callback method, so the callback must handle a null list.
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
import com.jh.ssquare.callback.IGetHotTopicServiceCallback;
import com.jh.ssquare.dto.GetHotTopicReqDTO;
import com.jh.ssquare.dto.HotTopicDTO;
import com.jh.util.GsonUtil;

import java.util.List;

public class GetHotTopicServiceTask extends BaseTask {
	/**
	 * Built when the instance is created, so it uses the address config as it stands at
	 * construction.
	 */
	private String urlAddress = AddressConfig.getInstance().getAddress(
			"IUSAddress")
			+ "Pelmedor.AMP.IUS.SV.IUSQueryDataSV.svc"
			+ "/GetHotTopic";
	private Context context;
	private IGetHotTopicServiceCallback callback;
	private GetHotTopicReqDTO req;
	private List<HotTopicDTO> list;

	public GetHotTopicServiceTask(Context context, GetHotTopicReqDTO req,
			IGetHotTopicServiceCallback callback) {
		this.context = context;
		this.callback = callback;
		this.req = req;
	}

	@Override
	public void doTask() throws JHException {
		if (!NetworkUtils.isNetworkAvailable(context)) {
			throw new JHException("net do not work!");
		}
		try {

			// req and req.getParam() must be non-null here. An empty or null user id fails the
			// task before any request is sent.
			if(TextUtils.isEmpty(req.getParam().getLoginUserId())){
				throw new JHException(
						"Network_requests_userId_is_empty");
			}
			
			JHHttpClient webClient = ContextDTO.getWebClient();
			// 30 s connect timeout with one retry on the shared client.
			webClient.setConnectTimeout(30000);
			webClient.setRetryTimes(1);
			String response = webClient.request(urlAddress,
					GsonUtil.format(req));
			list = GsonUtil.parseList(response, HotTopicDTO.class);
		} catch (ContextDTO.UnInitiateException e) {
			e.printStackTrace();
			setSuccessFlag(false);
		}

	}

	/**
	 * Runs the base handling first, then reports through the same callback as success, possibly
	 * with a null list.
	 */
	@Override
	public void fail(String errorMsg) {
		super.fail(errorMsg);
		if (null != callback) {
			callback.getHotTopicService(list);
		}
	}

	@Override
	public void success() {
		super.success();
		if (null != callback) {
			callback.getHotTopicService(list);
		}
	}

}
