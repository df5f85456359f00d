/*
 * Shows the newest posts of one activity through the same CirclesMessageFragment hooks as the
 * hottest variant, backed by the newest tables of ActivitysDetailDAO. What differs is the request:
 * each status sends its own pager value and anchor. Status 0 fetches the first page. Status 1
 * sends the first shown item's id and send time to fetch newer items. Status 2 sends the last
 * item's id and time to page further back. The merge and caching after success match the hottest
 * variant, and the handler message's what equals status.
 */
package com.jh.ssquare.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jh.common.bean.ContextDTO;
import com.jh.common.login.ILoginService;
import com.jh.net.NetworkUtils;
import com.jh.ssquare.cache.ActivitysDetailDAO;
import com.jh.ssquare.callback.IActivityDetailLatest;
import com.jh.ssquare.common.ListRefreshManager;
import com.jh.ssquare.common.SquarePartType;
import com.jh.ssquare.dto.ActivityDetailLatestListParms;
import com.jh.ssquare.dto.ActivityDetailLatestReqDTO;
import com.jh.ssquare.dto.NoticeContentDTO;
import com.jh.ssquare.webservices.GetActivityDetailLatestTask;

import java.util.Date;
import java.util.List;
import java.util.UUID;

public class ActivityDetailLastestFragment extends CirclesMessageFragment {
	
	private ActivitysDetailDAO detailDAO;
	private String activityId = "";
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		detailDAO = new ActivitysDetailDAO(getActivity());
		// A missing "activityId" extra makes getStringExtra return null, which replaces the empty
		// default.
		activityId = getActivity().getIntent().getStringExtra("activityId");
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			 Bundle savedInstanceState) {
		// The refresh view keeps its default behaviour, unlike the hottest variant, which disables
		// it.
		View view = super.onCreateView(inflater, container, savedInstanceState);
		
		return view;
	}

	@Override
	protected boolean needFresh() {
		return ListRefreshManager.getInstance().activityDetailLastestNeedRefresh(activityId);
	}
	
	
	@Override
	protected List<NoticeContentDTO> getDataFromLocal(long time, int status) {
		// Both arguments are ignored; the whole cached newest list for the current user and
		// activity is returned.
		return detailDAO.getNewestActivityDetails(ContextDTO.getCurrentUserId(), activityId);
	}


	@Override
	protected void getAppForumDataFromNetServices(final int status) {
		// Offline, no request is made and no handler message is sent.
		if (!NetworkUtils.isNetworkAvailable(getActivity())) {
			return;
		}
		
		// Only statuses 0 and 1 record a refresh; load-more leaves the refresh state alone.
		if (status != 2) {
			ListRefreshManager.getInstance().activityDetailLastestUpdateStatus(activityId);
		}
		
		ActivityDetailLatestListParms parms = new ActivityDetailLatestListParms();
		parms.setLoginUserId(ILoginService.getIntance().getLastUserId());
		parms.setPageCount(20);
		// The spinner shows only for a first load into an empty list; no LastId or time is sent.
		if (status == 0) {
			if (mNotices == null || mNotices.size() == 0 ) {
				if (NetworkUtils.isNetworkAvailable(getActivity())) {
					setProgressViewVisible(true);
				}
			}
			parms.setIUSInfoPager(0);
		} else if (status == 1) {
			parms.setIUSInfoPager(0);
			if (mNotices != null && mNotices.size() > 0 ) {
				parms.setLastId(mNotices.get(0).getNoticeId()); //传上来第一条消息的Id
				parms.setIUSInfoTime(mNotices.get(0).getSendTime());
			} 
		} else if (status == 2) {
			// Pager 1 marks a page further back. With an empty list, a random UUID and the current
			// time still give the request an id and time anchor.
			parms.setIUSInfoPager(1);
			if (mNotices != null && mNotices.size() > 0 ) {
				parms.setLastId(mNotices.get(mNotices.size()-1).getNoticeId());  //传上来最后一条消息的Id
				parms.setIUSInfoTime(mNotices.get(mNotices.size()-1).getSendTime());
			} else {
				parms.setLastId(UUID.randomUUID().toString());
				parms.setIUSInfoTime(new Date());
			}
		}
		
		ActivityDetailLatestReqDTO dto = new ActivityDetailLatestReqDTO();
		dto.setTopicId(activityId);
		dto.setParms(parms);
		
		GetActivityDetailLatestTask latestTask = new GetActivityDetailLatestTask(dto, new IActivityDetailLatest() {
			
			@Override
			public void onSuccess(List<NoticeContentDTO> notices) {
				if (mNotices == null || mNotices.size() == 0 ) {
					setProgressViewVisible(false);
				}
				if (notices != null && notices.size() > 0) {
					// For status 0 the cached newest rows for this user and activity are deleted
					// before the new page is inserted; statuses 1 and 2 only add rows.
					processData(notices);
					if (status == 0) {
						mNotices.clear();
						mNotices.addAll(0, notices);
						//清空本地数据库的数据
						detailDAO.deletNewestActivityDetails(ContextDTO.getCurrentUserId(), activityId);
					} else if (status == 1) {
						mNotices.addAll(0, notices);
					}else {
						mNotices.addAll(notices);
					}
					detailDAO.insertNewestActivityDetails(notices, ContextDTO.getCurrentUserId(), activityId);
				}

				// The message is sent even when nothing came back, so the base class can end its
				// refresh or load-more state.
				if (status == 0) {
					handler.sendEmptyMessage(0);
				} else if (status == 1) {
					handler.sendEmptyMessage(1);
				}else if (status == 2) {
					handler.sendEmptyMessage(2);
				}
			}
			
			@Override
			public void onFail(String info) {
				// Failure changes neither mNotices nor the cache.
				if (mNotices == null || mNotices.size() == 0 ) {
					setProgressViewVisible(false);
				}
				if (status == 0) {
					handler.sendEmptyMessage(0);
				} else if (status == 1) {
					handler.sendEmptyMessage(1);
				}else if (status == 2) {
					handler.sendEmptyMessage(2);
				}
			}
		});
		excutor.addTask(latestTask);
		
	}

	@Override
	protected SquarePartType getChildFragmentType() {
		return SquarePartType.activityDetailNewest;
	}

}
