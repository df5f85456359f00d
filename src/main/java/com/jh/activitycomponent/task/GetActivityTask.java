/*
 * Background task that fetches one page of activities. doTask builds the service URL from the
 * ZPHAddress entry in ipfile.xml in assets, posts the JSON of fillReq's request, and parses the
 * reply into a list of ActivityViewDto. success passes that list to the callback, and fail passes
 * the message. For load-more, the rank number of the last item the caller already holds is sent
 * with the request.
 */
package com.jh.activitycomponent.task;

import com.jh.activitycomponent.callback.IGetActCallback;
import com.jh.activitycomponent.configure.ListOptEnum;
import com.jh.activitycomponent.dependcy.LBSReflction;
import com.jh.activitycomponentinterface.dto.ActivityViewDto;
import com.jh.app.util.BaseTask;
import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.exception.JHException;
import com.jh.util.GsonUtil;

import java.util.List;

public class GetActivityTask extends BaseTask {
	
	private IGetActCallback callback;
	private int operation;
	private String actPosition;
	private String homeShopId;
	/**
	 * Static, so changing it affects every task built afterwards.
	 */
	public static int pageSize = 20;
	private List<ActivityViewDto> datas;
	
	private List<ActivityViewDto> list;

	@Override
	public void doTask() throws JHException {
		try {
			String url = AppSystem.getInstance().readXMLFromAssets("ipfile.xml", "ZPHAddress") + "Pelmedor.AMP.ZPH.SV.ActivitySV.svc/GetActivityListII";
			
			String resultStr = ContextDTO.getWebClient().request(url, GsonUtil.format(fillReq()));
			
			if (resultStr == null) {
				throw new JHException("getAct Error");
			}
			System.out.println(resultStr);
			list = GsonUtil.parseList(resultStr, ActivityViewDto.class);
			if (list == null) {
				throw new JHException("getAct Error");
			}
			System.out.println(list.size());
		} catch (ContextDTO.UnInitiateException e) {
			e.printStackTrace();
		}
		
	}
	
	/**
	 * The body is sent as an object whose single param field holds the ReqDto.
	 */
	class ReqDtoUP {
		ReqDto param;
	}
	
	class ReqDto {
		double rankNo;
		String appId;
		String userId;
		String cityCode;
		String actPosition;
		int pageSize;
		int pageOpt;
		int actNav;
		double rowId;
	}
	
	private ReqDtoUP fillReq() {
		ReqDto dto = new ReqDto();
		// A home shop id, when set, takes the place of the app id.
		dto.appId = homeShopId == null ? AppSystem.getInstance().getAppId() : homeShopId;
		// An empty code is sent when no city is cached.
		dto.cityCode = LBSReflction.getCacheCityInfo() != null ? LBSReflction.getCacheCityInfo().getCode() : "";
		dto.pageOpt = operation;
		dto.pageSize = pageSize;
		dto.actPosition = actPosition;
		// Load-more uses the last held item's rank number; with no held items rankNo stays at its
		// default 0, which the normal operation also sets explicitly. rowId is never assigned and
		// goes out as 0.
		if (operation == ListOptEnum.OPT_LOADMORE.getOpt()) {
			if (datas != null) {
				int size = datas.size();
				if (size > 0) {
					dto.rankNo = datas.get(size-1).getRankNo();
				}
			}
		} else if (operation == ListOptEnum.OPT_FAMAL.getOpt()) {
			dto.rankNo = 0;
		}
		dto.userId = ContextDTO.getCurrentUserId();
		ReqDtoUP up = new ReqDtoUP();
		up.param = dto;
		return up;
	}

	@Override
	public void success() {
		if(callback != null){
			callback.getAct(list);
		}
	}

	@Override
	public void fail(String msg) {
		if(callback != null){
			// The callback's getAct is overloaded: a list on success, a message string here, and
			// super.fail runs after it.
			callback.getAct(msg);
		}
		super.fail(msg);
	}
	
	public GetActivityTask(int operation, String actPosition, List<ActivityViewDto> list, IGetActCallback cb) {
		callback = cb;
		this.operation = operation;
		this.actPosition = actPosition;
		this.datas = list;
	}

	public void setHomeShopId(String homeShopId) {
		this.homeShopId  = homeShopId;
	}

}
