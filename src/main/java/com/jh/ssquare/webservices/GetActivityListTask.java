/*
 * Posts a request DTO to the activity list service and hands the parsed list to a callback. doTask
 * builds the URL and a body that wraps the serialized request under a "param" key, sends it
 * through the shared web client and stores the reply's data in dtos. success later reads that
 * field, so doTask must run before it. Both exception paths rethrow as JHException.
 */
package com.jh.ssquare.webservices;

import com.jh.app.util.BaseTask;
import com.jh.common.app.application.AddressConfig;
import com.jh.common.bean.ContextDTO;
import com.jh.exception.JHException;
import com.jh.net.JHHttpClient;
import com.jh.ssquare.callback.IGetActivityListCa;
import com.jh.ssquare.dto.ActivityDTO;
import com.jh.ssquare.dto.ActivityListReqDTO;
import com.jh.ssquare.dto.ActivitysRetDTO;
import com.jh.util.GsonUtil;

import java.util.List;

/**获取活动列表task
 *
 */
public class GetActivityListTask extends BaseTask{
	private ActivityListReqDTO dto=null;
	/**
	 * Written only by doTask, and only when a non-null reply parses to a non-null ActivitysRetDTO.
	 */
	private List<ActivityDTO> dtos=null;
	private IGetActivityListCa callback=null;
	public GetActivityListTask(ActivityListReqDTO dto, IGetActivityListCa ca) {
		this.dto=dto;
		this.callback=ca;
	}
	@Override
	public void doTask() throws JHException {
		try {
			String url = AddressConfig.getInstance().getAddress("ZPH") + "Pelmedor.AMP.ZPH.SV.HubActivitySV.svc"+ "/GetHubActivityList";
			// Example: if dto serializes to {"a":1}, the body sent is {"param":{"a":1}}.
			String content = "{\"param\":"+ GsonUtil.format(dto) + "}";
			JHHttpClient httpUtils=ContextDTO.getWebClient();
			String requestInfo=httpUtils.request(url, content);
			System.out.println("----->>>" + "{\"param\":"+ GsonUtil.format(dto) + "}");
			System.out.println("----->>>" + requestInfo);
			// A null response leaves dtos null, and success() still passes that null to
			// onSuccess. An unparsable reply is reported by fail.
			if(null!=requestInfo){
				ActivitysRetDTO retDTO=GsonUtil.parseMessage(requestInfo, ActivitysRetDTO.class);
				if(null!=retDTO){
					dtos=retDTO.getData();
				}
			}
		} catch (ContextDTO.UnInitiateException e) {
			e.printStackTrace();
			throw new JHException(e.getMessage(), e);
		}catch (Exception e) {
			System.out.println("xyt ...task error");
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
