/*
 * Shows the hottest posts of one activity by filling the hooks of CirclesMessageFragment: the
 * refresh check, the local cache read, the network fetch and the part type. The activity id comes
 * from the host Intent. A network load is merged into the inherited mNotices list according to
 * status: 0 replaces the list, 1 prepends, 2 appends. The new page is then cached in
 * ActivitysDetailDAO. Afterwards a handler message whose what equals status lets the base class
 * update the view.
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
import com.jh.ssquare.callback.IActivityDetailHottest;
import com.jh.ssquare.common.ListRefreshManager;
import com.jh.ssquare.common.SquarePartType;
import com.jh.ssquare.dto.ActivityDetailHottestListParms;
import com.jh.ssquare.dto.ActivityDetailHottestReqDTO;
import com.jh.ssquare.dto.NoticeContentDTO;
import com.jh.ssquare.webservices.GetActivityDetailHottest;

import java.util.List;

public class ActivityDetailHotestFragment extends CirclesMessageFragment {
	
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
		View view = super.onCreateView(inflater, container, savedInstanceState);
		// This hottest variant calls setNoRefresh(true) on the inherited refresh view; the latest
		// variant does not.
		mRefreshView.setNoRefresh(true);
		return view;
	}

	@Override
	protected boolean needFresh() {
		return ListRefreshManager.getInstance().activityDetailHotsNeedRefresh(activityId);
	}
	
	
	@Override
	protected List<NoticeContentDTO> getDataFromLocal(long time, int status) {
		// Both time and status are ignored: the whole cached hottest list for the current user and
		// activity is returned.
		return detailDAO.getHottestActivityDetails(ContextDTO.getCurrentUserId(), activityId);
	}


	@Override
	protected void getAppForumDataFromNetServices(final int status) {
		// Offline, no request is made and no handler message is sent for this status.
		if (!NetworkUtils.isNetworkAvailable(getActivity())) {
			return;
		}
		
		// Load-more (status 2) does not record a refresh for this activity; statuses 0 and 1 do.
		if (status != 2) {
			ListRefreshManager.getInstance().activityDetailHotsUpdateStatus(activityId);
		}
		
		if (mNotices == null || mNotices.size() == 0 ) {
			if (NetworkUtils.isNetworkAvailable(getActivity())) {
				setProgressViewVisible(true);
			}
		}
		
		ActivityDetailHottestListParms parms = new ActivityDetailHottestListParms();
		parms.setLoginUserId(ILoginService.getIntance().getLastUserId());
		parms.setPageCount(20);
		// Only status 2 sends a LastId, the id of the last item shown; with 20 items that is item
		// 19. No pager index or time is set here.
		if (status == 2) {
			parms.setLastId(mNotices.get(mNotices.size() - 1).getNoticeId());  //传上来最后一条消息的Id
		} 
		
		ActivityDetailHottestReqDTO dto = new ActivityDetailHottestReqDTO();
		dto.setTopicId(activityId);
		dto.setParms(parms);
		
		GetActivityDetailHottest latestTask = new GetActivityDetailHottest(dto, new IActivityDetailHottest() {
			
			@Override
			public void onSuccess(List<NoticeContentDTO> notices) {
				if (mNotices == null || mNotices.size() == 0 ) {
					setProgressViewVisible(false);
				}
				if (notices != null && notices.size() > 0) {
					// processData runs before the merge. For status 0, the cached rows for this
					// user and activity are deleted before the new page is inserted, so the cache
					// matches the list.
					processData(notices);
					if (status == 0) {
						mNotices.clear();
						mNotices.addAll(0, notices);
						//清空本地数据库的数据
						detailDAO.deletHottestActivityDetails(ContextDTO.getCurrentUserId(), activityId);
					} else if (status == 1) {
						mNotices.addAll(0, notices);
					}else {
						mNotices.addAll(notices);
					}
					detailDAO.insertHottestActivityDetails(notices, ContextDTO.getCurrentUserId(), activityId);
				}

				// An empty or null result still sends the message, so loading states end even with
				// no data.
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
				// Failure leaves both mNotices and the cache as they were and only ends the
				// loading state.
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
		// The request runs through the inherited excutor queue; the callbacks above fire once it
		// completes.
		excutor.addTask(latestTask);
		
	}

	@Override
	protected SquarePartType getChildFragmentType() {
		return SquarePartType.activityDetailHottest;
	}
}
