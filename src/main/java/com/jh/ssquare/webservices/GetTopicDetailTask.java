/*
 * Loads the notices for one topic and hands them to a callback. doTask checks the network and
 * sends a hand-built body that pairs the topic with the serialized params. It parses the reply as
 * a list of NoticeContentDTO and prepares each item with a relative date string, topic source 2
 * and its data object. fail and success both pass the same list. It is null when doTask stopped
 * early or the reply did not parse.
 */
package com.jh.ssquare.webservices;

import android.content.Context;

import com.jh.app.util.BaseTask;
import com.jh.common.app.application.AddressConfig;
import com.jh.common.bean.ContextDTO;
import com.jh.exception.JHException;
import com.jh.net.JHHttpClient;
import com.jh.net.NetworkUtils;
import com.jh.ssquare.callback.IGetTopicDetailCallback;
import com.jh.ssquare.common.TimeUtils;
import com.jh.ssquare.dto.ActivityDetailLatestListParms;
import com.jh.ssquare.dto.NoticeContentDTO;
import com.jh.util.GsonUtil;

import java.util.List;

/**
 * 根据话题获取动态列表
 * 
 */
public class GetTopicDetailTask extends BaseTask {
	private String urlAddress = AddressConfig.getInstance().getAddress(
			"IUSAddress")
			+ "Pelmedor.AMP.IUS.SV.IUSQueryDataSV.svc"
			+ "/GetIUSInfoByTopic";
	private Context context;
	private IGetTopicDetailCallback callback;
	/**
	 * Kept apart from reqDTO because it goes into the top-level "topic" key, while reqDTO goes
	 * under "param".
	 */
	private String topicid;
	private ActivityDetailLatestListParms reqDTO;
	private List<NoticeContentDTO> list;

	public GetTopicDetailTask(Context context, ActivityDetailLatestListParms reqDTO,String topic,IGetTopicDetailCallback callback) {
		this.context = context;
		this.topicid = topic;
		this.reqDTO = reqDTO;
		this.callback = callback;
	}

	@Override
	public void doTask() throws JHException {
		if (!NetworkUtils.isNetworkAvailable(context)) {
			throw new JHException("net do not work");
		}
		try {
			JHHttpClient webClient = ContextDTO.getWebClient();
			// 10 s connect timeout with one retry.
			webClient.setConnectTimeout(10000);
			webClient.setRetryTimes(1);
			// The body is built by hand, e.g. topic "abc" gives {"topic":"abc","param":{...}}.
			// topicid is escaped as a JSON string value before it is inserted.
			// A null topicid becomes the text "null".
			StringBuffer sb=new StringBuffer();
			sb.append("{");
			sb.append("\"topic\":");
			sb.append(GsonUtil.format(String.valueOf(topicid)));
			sb.append(",\"param\":");
			sb.append(GsonUtil.format(reqDTO));
			sb.append("}");
			String response = webClient.request(urlAddress,sb.toString());
			System.out.println("------>>>111"+sb.toString());
			System.out.println("------>>>222"+response);
			// Null when the reply does not parse to a list, and the loop below is then skipped.
			list = GsonUtil.parseList(response, NoticeContentDTO.class);

			if(null!=list){
				for(NoticeContentDTO dto : list){
					// Relative date from the send time via TimeUtils.getInterval, as in the
					// recommends task.
					dto.setDateString(TimeUtils.getInterval(dto.getSendTime()));
					dto.getTopic();
					dto.setTopicSource(2);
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
				callback.getTopicDetailList(list);
			}
	}

	@Override
	public void success() {
		super.success();
		if (null != callback) {
			callback.getTopicDetailList(list);
		}
	}
}
