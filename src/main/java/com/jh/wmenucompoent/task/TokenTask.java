/*
 * Requests a password-grant access token. doTask first checks connectivity, then reads the saved
 * account and password from SharedPWorkMenuUtils. It POSTs them as a form body to
 * HttpUtils.getTokenUrl() and keeps the raw response in result. The task framework then calls
 * either success, which parses result into a TokenResult for the callback, or fail, which forwards
 * the message together with the no-network flag.
 */
package com.jh.wmenucompoent.task;

import android.content.Context;

import com.jh.app.taskcontrol.JHBaseTask;
import com.jh.common.bean.ContextDTO;
import com.jh.exception.JHException;
import com.jh.net.JHHttpClient;
import com.jh.net.NetStatus;
import com.jh.network.netconent.JHHttpsClient;
import com.jh.network.netconent.RequestType;
import com.jh.publicintelligentsupersion.task.callbacks.ICallBack;
import com.jh.util.GsonUtil;
import com.jh.wmenucompoent.resp.TokenResult;
import com.jh.wmenucompoent.util.HttpUtils;
import com.jh.wmenucompoent.util.SharedPWorkMenuUtils;

public class TokenTask extends JHBaseTask {

	private Context mContext;
	private String result;
	/**
	 * Set only by doTask when there is no network, so fail can tell the callback that an offline
	 * failure happened rather than some other error.
	 */
	protected boolean mIsNoNetWork;
	private ICallBack<TokenResult> tokenResultICallBack;

	public TokenTask(Context mContext ,ICallBack<TokenResult> tokenResultICallBack) {
		this.mContext = mContext;
		this.tokenResultICallBack = tokenResultICallBack;
	}

	@Override
	protected int getPriority() {
		return 4;
	}


	@Override
	public void doTask() throws JHException {
		// Throwing here ends the task in fail instead of success, after the flag has been set.
		if (!NetStatus.hasNet(mContext)) {
			mIsNoNetWork = true;
			throw new JHException("无网络");
		}
		try {
			SharedPWorkMenuUtils sharedPWorkMenuUtils = SharedPWorkMenuUtils
					.getInstance();
			JHHttpClient webClient = ContextDTO.getWebClient();
			// The request gets one retry and 15-second connect and read timeouts on the client
			// returned by ContextDTO.
			webClient.setRetryTimes(1);
			webClient.setConnectTimeout(15000);
			webClient.setReadTimeout(15000);
			result = webClient.request(HttpUtils.getTokenUrl(),getParams(sharedPWorkMenuUtils.get(SharedPWorkMenuUtils.USEACCOUNT),sharedPWorkMenuUtils.get(SharedPWorkMenuUtils.PASSWORD)),RequestType.POST,JHHttpsClient.DATAFORMAT.WWW);
		} catch (ContextDTO.UnInitiateException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void success() {
		// result holds the raw JSON body that doTask stored.
		TokenResult tokenResult = GsonUtil.fromJson(result,TokenResult.class);
		tokenResultICallBack.success(tokenResult);
	}

	@Override
	public void fail(String msg) {
		tokenResultICallBack.fail(msg,mIsNoNetWork);

	}

	/**
	 * Builds the form body as key=value pairs joined by &. For example, account a and password b
	 * give grant_type=password&username=a&password=b&client_id=...&client_secret=..., with each
	 * value appended exactly as passed in.
	 */
	private String getParams(String account,String pwd){
		StringBuilder builder = new StringBuilder();
		builder.append("grant_type=");
		builder.append("password");
		builder.append("&");
		builder.append("username");
		builder.append("=");
	    builder.append(account);
		builder.append("&");
		builder.append("password");
		builder.append("=");
		builder.append(pwd);
		builder.append("&");
		builder.append("client_id");
		builder.append("=");
		builder.append("YOUR_CLIENT_ID");
		builder.append("&");
		builder.append("client_secret");
		builder.append("=");
		builder.append("YOUR_CLIENT_SECRET");
		return builder.toString();

	}



}
