/*
 * Fetches one notice by id, stores it in the local recommends cache for the current user and
 * returns it through a callback. The request body and parsing match the notice detail task. The
 * cache insert runs only when parsing yields a DTO.
 */
package com.jh.ssquare.webservices;

import android.content.Context;

import com.jh.app.util.BaseTask;
import com.jh.common.app.application.AddressConfig;
import com.jh.common.bean.ContextDTO;
import com.jh.exception.JHException;
import com.jh.net.JHHttpClient;
import com.jh.net.NetworkUtils;
import com.jh.ssquare.cache.RecommendsDAO;
import com.jh.ssquare.callback.IGetRecommendDetail;
import com.jh.ssquare.dto.NoticeContentDTO;
import com.jh.util.GsonUtil;

import java.util.HashMap;
import java.util.Map;

public class GetRecommendDetailTask extends BaseTask {
	/**
	 * Static, so the address is read once when the class loads. Later changes to the address
	 * config are not seen here.
	 */
	private static String ADDRESSAPI = AddressConfig.getInstance().getAddress(
			"IUSAddress")
			+ "Pelmedor.AMP.IUS.SV.IUSQueryDataSV.svc"
			+ "/GetIUSInfoById";
	private Context context;
	private IGetRecommendDetail callback;
	private NoticeContentDTO dto;
	private String noticeId;

	public GetRecommendDetailTask(Context context, String noticeId,
			IGetRecommendDetail callback) {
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
			webClient.setConnectTimeout(10000);
			webClient.setRetryTimes(1);
			Map<String, String> map = new HashMap<String, String>();
			map.put("IUSInfoId", this.noticeId);
			String response = webClient.request(ADDRESSAPI,
					GsonUtil.toJson(map));
			dto = GsonUtil.parseMessage(response, NoticeContentDTO.class);
			if (null != dto) {
				dto.setDataObj(dto.getData());
				// Runs after setDataObj, so the DTO handed to the DAO already has its data object
				// set. context must be non-null for the DAO.
				new RecommendsDAO(context).insertRecommend(dto, ContextDTO.getCurrentUserId());
			}

		} catch (ContextDTO.UnInitiateException e) {
			// Not rethrown. The task is only flagged as unsuccessful.
			e.printStackTrace();
			setSuccessFlag(false);
		}
	}

	/**
	 * success and fail both deliver dto. On failure it may be null.
	 */
	@Override
	public void success() {
		super.success();
		if (null != callback) {
			callback.getNoticeDetail(dto);
		}
	}

	@Override
	public void fail(String errorMsg) {
		super.fail(errorMsg);
		if (null != callback) {
			callback.getNoticeDetail(dto);
		}
	}
}
