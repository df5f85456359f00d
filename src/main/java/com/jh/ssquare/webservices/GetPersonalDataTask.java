/*
 * Loads the notices posted by one user and hands them to a callback. doTask checks the network,
 * posts the serialized request with a 30 s connect timeout and one retry, and parses the reply as
 * a list of NoticeContentDTO. It then prepares each item by marking its topic source as 3 and
 * moving getData() into the data object field. fail and success both pass the same list, which may
 * be null.
 */
package com.jh.ssquare.webservices;

import android.content.Context;

import com.jh.app.util.BaseTask;
import com.jh.common.app.application.AddressConfig;
import com.jh.common.bean.ContextDTO;
import com.jh.exception.JHException;
import com.jh.net.JHHttpClient;
import com.jh.net.NetworkUtils;
import com.jh.ssquare.callback.IGetPersonalHomeCallback;
import com.jh.ssquare.dto.GetPersonalDataReqDTO;
import com.jh.ssquare.dto.NoticeContentDTO;
import com.jh.ssquare.dto.TopicParamDTO;
import com.jh.util.GsonUtil;

import java.util.ArrayList;
import java.util.List;

public class GetPersonalDataTask extends BaseTask {
	private final String urlAddress = AddressConfig.getInstance().getAddress(
			"IUSAddress")
			+ "Pelmedor.AMP.IUS.SV.IUSQueryDataSV.svc"
			+ "/GetIUSInfoByUser";
	private Context context;
	private IGetPersonalHomeCallback callback;
	private GetPersonalDataReqDTO req;
	private List<NoticeContentDTO> noticeList;

	public GetPersonalDataTask(Context context, GetPersonalDataReqDTO req,
			IGetPersonalHomeCallback callback) {
		this.req = req;
		this.context = context;
		this.callback = callback;
	}

	@Override
	public void doTask() throws JHException {
		if (!NetworkUtils.isNetworkAvailable(context)) {
			throw new JHException("net do not work!");
		}
		try {
			JHHttpClient webClient = ContextDTO.getWebClient();
			webClient.setConnectTimeout(30000);
			webClient.setRetryTimes(1);
			String response = webClient.request(urlAddress,
					GsonUtil.format(req));
			// Null when the reply does not parse to a list. The loop below is then skipped.
			noticeList = GsonUtil.parseList(response, NoticeContentDTO.class);
			if (noticeList != null) {
				for (NoticeContentDTO dto : noticeList) {
					List<TopicParamDTO> topic = dto.getTopic();
					if (null != topic) {
						List<String> topKeyWordList = new ArrayList<String>();
						for (TopicParamDTO param : topic) {
							topKeyWordList.add(param.getTopic());
						}
					}
					// Source 3 tags items from this per-user query. The recommends task uses 1 and
					// the topic task uses 2.
					dto.setTopicSource(3);
					dto.setDataObj(dto.getData());
				}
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
			callback.getPersonalData(noticeList);
		}
	}

	@Override
	public void success() {
		super.success();
		if (null != callback) {
			callback.getPersonalData(noticeList);
		}
	}

}
