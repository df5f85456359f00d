/*
 * Publishing screen for taking part in one activity, built on SquarePublishActivity. onCreate
 * reads activityId and activityName from the intent, and getContent prefixes the typed text with
 * the activity name in '#' marks. When the base class reports a successful post,
 * noticePublishSuccess queues a join request on the executor and marks the activity joined in the
 * local ActivitysDAO cache. It then returns to the detail screen.
 */
package com.jh.ssquare.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.jh.app.util.ConcurrenceExcutor;
import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.common.login.ILoginService;
import com.jh.exception.JHException;
import com.jh.ssquare.cache.ActivitysDAO;
import com.jh.ssquare.callback.IActivityPartakeCallBack;
import com.jh.ssquare.common.CircleUserInfoManager;
import com.jh.ssquare.dto.ActivityPartakeReqDTO;
import com.jh.ssquare.webservices.ActivityPartakeTask;

import java.util.Date;

public class ActivityPartakeActivity extends SquarePublishActivity {
	
	private String activityId;
	private String activityName;
	
	private ActivitysDAO activitysDAO;
	private ConcurrenceExcutor excutor;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activityId = getIntent().getStringExtra("activityId");
		activityName = getIntent().getStringExtra("activityName");
		activitysDAO = new ActivitysDAO(this);
		mTvGambit.setVisibility(View.GONE);
		// finish() does not stop onCreate, so the title and the executor are still set up when the
		// id is empty.
		if(TextUtils.isEmpty(activityId)){
			finish();
		}
		if(!TextUtils.isEmpty(activityName)){
			mActionBar.setTitle(activityName);
		}
		excutor = new ConcurrenceExcutor(1);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	@Override
	protected void noticePublishSuccess() {
	    // The server join request is queued before the local cache update. finish() comes last, so
	    // this screen closes after the detail screen is started.
	    SaveHubActivityJoiner();
		activitysDAO.joinActivity(activityId, ContextDTO.getCurrentUserId());
		ActivityDetailActvity.startActivity(ActivityPartakeActivity.this, activityId, activityName);
		finish();
	}

	@Override
	public String getActivityId() {
		return activityId;
	}

	@Override
	public String getActivityName() {
		return activityName;
	}
	
	@Override
	protected String getContent() {
		String str = mEtContent.getText().toString().trim();
		// Example: activity "Run" with input "  hi " gives "#Run#hi"; blank input gives just
		// "#Run#".
		if(TextUtils.isEmpty(str)){
			return "#" + activityName + "#";
		}else{
			return "#" + activityName + "#" + str ;
		}
	}
	
	public static void startActivity(Context context, String id, String name){
		Intent intent = new Intent(context, ActivityPartakeActivity.class);
		intent.putExtra("activityId", id); 
		intent.putExtra("activityName", name);
		context.startActivity(intent);
	}
	
	/**
	 * 参与活动
	 */
	private void SaveHubActivityJoiner() {
		ActivityPartakeReqDTO dto = new ActivityPartakeReqDTO();
		dto.setActId(activityId);
		dto.setAppId(AppSystem.getInstance().getAppId());
		dto.setNickName(CircleUserInfoManager.getInstance().getCurUserName());
		dto.setSubTime(new Date());
		dto.setUserAccount(ILoginService.getIntance().getCurrentAccount());
		// The request carries the last logged-in user id, and the check below depends on it.
		dto.setUserId(ILoginService.getIntance().getLastUserId());
		ActivityPartakeTask activityPartakeTask = new ActivityPartakeTask(dto, new IActivityPartakeCallBack() {
			
			@Override
			public void onSuccess(ActivityPartakeReqDTO response) {
				
			}
			
			@Override
			public void onFail(String msg) {
				
			}
		});
		
		// The request is queued only when a user id exists. Otherwise a JHException is thrown and
		// caught at once, solely to print its stack trace, and nothing is sent.
		if (!TextUtils.isEmpty(dto.getUserId())) {
			excutor.addTask(activityPartakeTask);
		} else {
			try {
				throw new JHException("Network_requests_userId_is_empty");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
