/*
 * Fetches the content list for circle recommendations and hands it to a callback. doTask posts the
 * serialized request through the client's gzip request method and unwraps the list from a
 * RecommendsRetDTO. It then enriches each item with the wrapper's packet, a relative time string
 * from the send time, its topic names as a JSON array in parentId, topic source 1 and its data
 * object. success passes the list to onSuccess and fail passes the error text to onFail, each
 * before the base class handling.
 */
package com.jh.ssquare.webservices;

import android.content.Context;

import com.jh.app.util.BaseTask;
import com.jh.common.app.application.AddressConfig;
import com.jh.common.bean.ContextDTO;
import com.jh.exception.JHException;
import com.jh.net.JHHttpClient;
import com.jh.ssquare.callback.IGetCirclesRecommend;
import com.jh.ssquare.common.TimeUtils;
import com.jh.ssquare.dto.GetReCommendsReqDTO;
import com.jh.ssquare.dto.NoticeContentDTO;
import com.jh.ssquare.dto.RecommendsRetDTO;
import com.jh.ssquare.dto.TopicParamDTO;
import com.jh.util.GsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取圈子推荐内容列表
 * 
 */
public class GetRecommendsTask extends BaseTask {
	
	private GetReCommendsReqDTO reqDTO=null;
	private IGetCirclesRecommend callback=null;
	/**
	 * Static, so the address is read once when the class loads.
	 */
	private static final String APIADDRESS = AddressConfig.getInstance()
	.getAddress("IUSAddress") + "Pelmedor.AMP.IUS.SV.CircleSV.svc"
	+ "/GetContentList";
	/**
	 * Stays null when the reply, its wrapper or its data is null.
	 */
	private List<NoticeContentDTO> dtos=null;
	public GetRecommendsTask(Context context,GetReCommendsReqDTO reqDTO,IGetCirclesRecommend callback) {
		this.reqDTO=reqDTO;
		this.callback=callback;
	}

	@Override
	public void doTask() throws JHException {
		try {
			JHHttpClient webClient = ContextDTO.getWebClient();
			String response = webClient.requestGzip(APIADDRESS,GsonUtil.format(reqDTO));
			System.out.println("------------------>>>>>>11"+ GsonUtil.format(reqDTO));
			System.out.println("------------------>>>>>>22"+ response);
			if(null!=response){
				RecommendsRetDTO retDTO=GsonUtil.parseMessage(response, RecommendsRetDTO.class);
				if(null!=retDTO){
					dtos=retDTO.getData();
					if(null!=dtos&&dtos.size()>0){
						for(NoticeContentDTO dto:dtos){
							// Every item receives the same packet, taken from the wrapper.
							dto.setPacket(retDTO.getPacket());
							dto.setDateString(TimeUtils.getInterval(dto.getSendTime()));
							List<TopicParamDTO> topic = dto.getTopic();
							if (null != topic) {
								List<String> topKeyWordList = new ArrayList<String>();
								for (TopicParamDTO param : topic) {
									topKeyWordList.add(param.getTopic());
								}
								// Example: topics "a" and "b" give parentId ["a","b"]. Items
								// without topics keep their parsed parentId.
								dto.setParentId(GsonUtil.toJson(topKeyWordList));
							}
							dto.setTopicSource(1);
							dto.setDataObj(dto.getData());
						}
					}
				}
			}
		} catch (ContextDTO.UnInitiateException e) {
			e.printStackTrace();
			throw new JHException(e.getMessage(), e);
		}
	}

	@Override
	public void fail(String errorMsg) {
		if(null!=callback){
			callback.onFail(errorMsg);
		}
		super.fail(errorMsg);
	}

	@Override
	public void success() {
		if(null!=callback){
			callback.onSuccess(dtos);
		}
		super.success();
	}
	
}
