/*
 * Sends one verification-code request in the background and reports the server's verdict through a
 * resultCallBack<String>. doTask checks connectivity and may add a Cookie header. It then sends
 * the CodeParam formatted by GsonUtil to the PublicUrls code address and parses the reply into
 * returnInfo. success reads that field, so it depends on doTask having completed without throwing.
 */
package com.jh.common.login.task;

import android.content.Context;
import android.util.Log;

import com.jh.app.util.BaseTask;
import com.jh.common.bean.ContextDTO;
import com.jh.common.login.bean.CodeParam;
import com.jh.common.regisiter.bean.ReturnAuthCodeDTO;
import com.jh.common.regisiter.callback.resultCallBack;
import com.jh.exception.JHException;
import com.jh.net.JHHttpClient;
import com.jh.net.NetStatus;
import com.jh.util.GsonUtil;
import com.jh.utils.PublicUrls;
import com.pelmedor.commonlib.publiccomponent.R;

import org.apache.http.Header;

public class CodeTask extends BaseTask {
	private String requestUrl = PublicUrls.getCode();// 获取验证码
	private CodeParam param ;
	private resultCallBack<String> callback;
	private ReturnAuthCodeDTO returnInfo = null;
	private Context mContext;
	/**
	 * Only the first entry is used, and only its value, as the Cookie header.
	 */
	private Header[] head;
	/**
	 *
	 * @param head 请求头，第一项作为 Cookie
	 * @param param 请求数据根类
	 * @param context 上下文
	 * @param callback 回调接口
	 */
	public CodeTask(Header[] head ,Context context, CodeParam param,
			resultCallBack<String> callback) {
		this.param = param;
		this.callback = callback;
		mContext = context ;
		this.head = head;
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
		return mContext.getString(R.string.get_authcode_fail);
	}

	@Override
	public void doTask() throws JHException {
		Log.e("LoginDebug","doTask:requestUrl ");
		if(!NetStatus.hasNet(mContext)){
			throw new JHException(noNetHint());
		}

		try {
			JHHttpClient webClient = ContextDTO.getWebClient();//网络链接类
			// A null array, an empty array or a null first entry each skip the header instead of
			// failing.
			if(head != null && head.length>0 &&head[0] != null) {
				webClient.addHeader("Cookie" , head[0].getValue());
			}
			String response = webClient.request(requestUrl, GsonUtil.format(param));
			if(response==null) {
				throw  new JHException(failMessage());//链接异常写在这里
			}
			returnInfo = GsonUtil.parseMessage(response, ReturnAuthCodeDTO.class);//Json到类的转化
			if (returnInfo == null) {
				throw  new JHException(failMessage());//Json数据映射异常
			}

		} catch (ContextDTO.UnInitiateException e) {
			e.printStackTrace();
			throw  new JHException(failMessage());//网络客户端未初始化
		}
	}

	/**
	 * On IsSuccess the caller receives the server's Message text. Otherwise the status code is
	 * passed along, so CodePresenter can single out "201".
	 */
	@Override
	public void success(){
		super.success();
		if(callback !=null){
			if(returnInfo.isIsSuccess()){
				callback.success(returnInfo.getMessage());
			}else{

				callback.failed(returnInfo.getMessage(),returnInfo.getStatusCode());
			}

		}
	}

	/**
	 * Passes the message on as-is with no status code, which selects the single-argument failed
	 * callback.
	 */
	@Override
	public void fail(String message) {
		if(callback !=null){
			callback.failed(message);
		}
	}
}
