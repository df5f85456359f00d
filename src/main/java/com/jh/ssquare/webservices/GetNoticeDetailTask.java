/*
 * Fetches one notice's detail by id and returns it through a callback. doTask checks the network,
 * posts a JSON object with a single IUSInfoId key, parses the reply into a NoticeContentDTO and
 * copies its data into the data object slot. fail and success both pass the same field. It is null
 * when parsing produced nothing or doTask stopped early.
 */
package com.jh.ssquare.webservices;

import android.content.Context;

import com.jh.app.util.BaseTask;
import com.jh.common.app.application.AddressConfig;
import com.jh.common.bean.ContextDTO;
import com.jh.exception.JHException;
import com.jh.net.JHHttpClient;
import com.jh.net.NetworkUtils;
import com.jh.ssquare.callback.IGetNoticeDetailCallback;
import com.jh.ssquare.dto.NoticeContentDTO;
import com.jh.util.GsonUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 根据ID获取动态详情
 * 
 */
public class GetNoticeDetailTask extends BaseTask {
	private String urlAddress = AddressConfig.getInstance().getAddress(
			"IUSAddress")
			+ "Pelmedor.AMP.IUS.SV.IUSQueryDataSV.svc"
			+ "/GetIUSInfoById";
	private Context context;
	private IGetNoticeDetailCallback callback;
	private String noticeId;
	private NoticeContentDTO dto = null;

	public GetNoticeDetailTask(Context context, String noticeId,
			IGetNoticeDetailCallback callback) {
		this.context = context;
		this.callback = callback;
		this.noticeId = noticeId;
	}

	@Override
	public void doTask() throws JHException {
		if (!NetworkUtils.isNetworkAvailable(context)) {
			throw new JHException("net do not work!");
		}
		try {
			JHHttpClient webClient = ContextDTO.getWebClient();
			// 10 s connect timeout and one retry, shorter than the 30 s used for the list requests
			// in this package.
			webClient.setConnectTimeout(10000);
			webClient.setRetryTimes(1);
			// Example: id "42" yields the body {"IUSInfoId":"42"}.
			Map<String, String> map = new HashMap<String, String>();
			map.put("IUSInfoId", this.noticeId);
			String response = webClient.request(urlAddress,
					GsonUtil.toJson(map));
			dto = GsonUtil.parseMessage(response, NoticeContentDTO.class);
			if (null != dto) {
				// Copies getData() into the data object field. This is skipped when parsing
				// returned null.
				dto.setDataObj(dto.getData());
			}

		} catch (ContextDTO.UnInitiateException e) {
			e.printStackTrace();
			setSuccessFlag(false);
		}

	}

	@Override
	public void fail(String errorMsg) {
		super.fail(errorMsg);
		if (null != callback) {
			callback.getNoticeDetail(dto);
		}
	}

	@Override
	public void success() {
		super.success();
		if (null != callback) {
			callback.getNoticeDetail(dto);
		}
	}

}
