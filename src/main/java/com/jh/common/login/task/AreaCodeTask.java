/*
 * Fetches the list of international area codes in the background and reports it through a
 * resultCallBack. doTask checks connectivity, reads the raw response from the PublicUrls area-code
 * address and parses it into an AreaCodeBean kept in returnInfo. success then reads that field, so
 * it depends on doTask having finished without throwing.
 */
package com.jh.common.login.task;

import android.content.Context;
import android.util.Log;

import com.jh.app.util.BaseTask;
import com.jh.common.bean.ContextDTO;
import com.jh.common.findpassword.bean.PhoneFindPasswordReqestDTO;
import com.jh.common.login.bean.AreaCodeBean;
import com.jh.common.regisiter.callback.resultCallBack;
import com.jh.exception.JHException;
import com.jh.net.JHHttpClient;
import com.jh.net.NetStatus;
import com.jh.util.GsonUtil;
import com.jh.utils.PublicUrls;
import com.pelmedor.commonlib.publiccomponent.R;

public class AreaCodeTask extends BaseTask {
	private String requestUrl = PublicUrls. GetPhoneCode() ;// 获取国际区号
	private PhoneFindPasswordReqestDTO req ;
	private resultCallBack<AreaCodeBean> callback;
	private Context mContext;
	private AreaCodeBean returnInfo = null;

	/**
	 *
	 * @param context 上下文
	 * @param callback 回调接口
	 */
	public AreaCodeTask(Context context, resultCallBack<AreaCodeBean> callback) {
		this.callback = callback;
		mContext = context ;
	}

	/**
	 * 没网显示的错误提示语
	 * @return
	 */
	protected String noNetHint(){
		return mContext.getString(R.string.no_work_no_regist);
	}

	/**
	 * 获取失败显示的错误提示语
	 * @return
	 */
	protected String failMessage(){
		// A fixed literal rather than a string resource, unlike noNetHint.
		return "数据加载失败";
	}

	@Override
	public void doTask() throws JHException {
		Log.e("LoginDebug","doTask: ");
		if(!NetStatus.hasNet(mContext)){
			throw new JHException(noNetHint());
		}

		// A null response, a null parse result and an uninitialized web client all end as the same
		// failMessage exception, so callers cannot tell them apart.
		try {
			JHHttpClient webClient = ContextDTO.getWebClient();//网络链接类

			String response = webClient.getContentRawHttp(requestUrl);
			Log.e("LoginDebug","doTask: "+response);
			if(response==null) {
				throw  new JHException(failMessage());//链接异常写在这里
			}
			returnInfo = GsonUtil.parseMessage(response, AreaCodeBean.class);//Json到类的转化
			if (returnInfo == null) {
				throw  new JHException(failMessage());//Json数据映射异常
			}
		} catch (ContextDTO.UnInitiateException e) {
			e.printStackTrace();
			throw new JHException(failMessage());
		}
	}

	/**
	 * returnInfo is non-null here whenever doTask returned normally, because doTask throws on a
	 * null parse. When IsSuccess is false, only Message is passed on, without a status code.
	 */
	@Override
	public void success(){
		super.success();
		if(callback !=null){
			if(returnInfo.isIsSuccess()){
				callback.success(returnInfo);
			}else{
				callback.failed(returnInfo.getMessage());
			}

		}
	}

	@Override
	public void fail(String message){
		super.fail(message);
		if(callback !=null){
			callback.failed(message);
		}
	}
}
