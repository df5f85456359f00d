/*
 * Shows the notice list for one topic keyword taken from the hosting activity's intent. The list
 * is filled from a local cache and from a paged network task. onCreate strips the keyword and
 * closes the activity when it is missing; the inherited list logic then calls needFresh,
 * getDataFromLocal and getAppForumDataFromNetServices. Network results are merged into the
 * inherited mNotices list and mirrored into TopicDetailsDAO under the current user and keyword.
 * Each finished load is announced by sending its load type to the inherited handler.
 */
package com.jh.ssquare.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jh.common.bean.ContextDTO;
import com.jh.exception.JHException;
import com.jh.net.NetworkUtils;
import com.jh.ssquare.cache.TopicDetailsDAO;
import com.jh.ssquare.callback.IGetTopicDetailCallback;
import com.jh.ssquare.common.ListRefreshManager;
import com.jh.ssquare.common.SquarePartType;
import com.jh.ssquare.dto.ActivityDetailLatestListParms;
import com.jh.ssquare.dto.NoticeContentDTO;
import com.jh.ssquare.webservices.GetTopicDetailTask;
import com.pelmedor.commonlib.ssquarecomponent.R;

import java.util.List;

public class TopicDetailsFragment extends CirclesMessageFragment {

    private TopicDetailsDAO topicDetailsDAO;
    /**
     * Holds the keyword with its first and last characters removed after onCreate; the cache, the
     * refresh status and the network task are all keyed by this stripped form.
     */
    protected String keyword = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        topicDetailsDAO = new TopicDetailsDAO(getActivity());
        if (null != getActivity().getIntent()) {
            keyword = getActivity().getIntent().getStringExtra("keyword");
        }

        // A missing or empty extra finishes the activity, though onCreate still returns normally.
        // Otherwise a five-character extra, for example, keeps only its middle three characters
        // (indices 1 to 3).
        if (TextUtils.isEmpty(keyword)) {
            getActivity().finish();
        } else {
            // strip the surrounding marker characters
            keyword = keyword.substring(1, keyword.length() - 1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Reads the intent extra again rather than the field, so the header shows the keyword with its
     * surrounding characters still in place; returns null when the extra is empty.
     */
    @Override
    protected View getHeadView() {
        String keyword = getActivity().getIntent().getStringExtra("keyword");
        if (TextUtils.isEmpty(keyword)) {
            return null;
        }
        View ret = View.inflate(getActivity(), R.layout.ss_view_notice_keyword, null);
        TextView tv = (TextView) ret.findViewById(R.id.tv_keyword);
        tv.setText(keyword);
        return ret;
    }

    /**
     * Asks ListRefreshManager about this keyword; getAppForumDataFromNetServices updates that same
     * status on start and pull-down loads.
     */
    @Override
    protected boolean needFresh() {
        return ListRefreshManager.getInstance().topicDetailsNeedRefresh(keyword);
    }

    /**
     * Both parameters are ignored: the whole cached list for this keyword and the current user is
     * returned.
     */
    @Override
    protected List<NoticeContentDTO> getDataFromLocal(long maxCurrentIUSId, int noticeState) {
        return topicDetailsDAO.getHotTopicDetails(keyword, ContextDTO.getCurrentUserId());
    }

    @Override
    protected void getAppForumDataFromNetServices(final int loadType) {

        // With no network the method returns at once, so no handler message is sent and the
        // progress view is left as it was.
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            return;
        }

        // loadType: 0 = start, 1 = pull down, 2 = pull up
        if (loadType != 2) {
            // Pull-up loads leave the refresh status untouched, since they only append to the end
            // of the list.
            ListRefreshManager.getInstance().topicDetailsUpdateStatus(keyword);
        }
        ActivityDetailLatestListParms parms = new ActivityDetailLatestListParms();
        parms.setLoginUserId(ContextDTO.getCurrentUserId());
        // Each request asks for 20 items; the pager flag is 0 for start and pull-down loads and 1
        // for pull-up loads.
        parms.setPageCount(20);

        if (loadType == 0) {

            parms.setIUSInfoPager(0);

            // The progress view is shown only on a start load while nothing is displayed yet.
            if (mNotices == null || mNotices.size() == 0) {
                if (NetworkUtils.isNetworkAvailable(getActivity())) {
                    setProgressViewVisible(true);
                }
            }
        } else if (loadType == 1) {

            // Pull-down anchors on the first item's send time and id; with an empty list no anchor
            // is set, and the request parameters then equal a start load's.
            if (mNotices != null && mNotices.size() > 0) {
                parms.setIUSInfoTime(mNotices.get(0).getSendTime());
                parms.setLastId(mNotices.get(0).getNoticeId());
            }

            parms.setIUSInfoPager(0);

        } else if (loadType == 2) {

            // Pull-up anchors on the last item's send time and id; with 20 items shown, for
            // example, it uses index 19.
            if (mNotices != null && mNotices.size() > 0) {
                parms.setIUSInfoTime(mNotices.get(mNotices.size() - 1).getSendTime());
                parms.setLastId(mNotices.get(mNotices.size() - 1).getNoticeId());
            }

            parms.setIUSInfoPager(1);

        }

        GetTopicDetailTask task = new GetTopicDetailTask(getActivity(), parms, keyword,
                new IGetTopicDetailCallback() {
                    @Override
                    public void getTopicDetailList(List<NoticeContentDTO> list) {
                        // The spinner is hidden only when the list was empty, which is the same
                        // case in which it was shown.
                        if (mNotices == null || mNotices.size() == 0) {
                            setProgressViewVisible(false);
                        }
                        // A null or empty response changes neither the list nor the cache, but the
                        // handler message below is still sent.
                        if (list != null && list.size() > 0) {
                            processData(list);
                            // A start load replaces both the list and the cached rows for this
                            // user and keyword; the delete runs before the insert below, so the
                            // cache ends up holding only the fresh page.
                            if (loadType == 0) {
                                mNotices.clear();
                                mNotices.addAll(0, list);

                                topicDetailsDAO.deleteHotTopicDetails(
                                        ContextDTO.getCurrentUserId(), keyword);

                            } else if (loadType == 1) {

                                // Pull-down results go to the front and pull-up results go to the
                                // end; both are added to the cache without deleting anything.
                                mNotices.addAll(0, list);

                            } else {
                                mNotices.addAll(list);
                            }

                            topicDetailsDAO.insertHotTopicDetails(list,
                                    ContextDTO.getCurrentUserId(), keyword);
                        }
                        // The message's what value equals loadType, so the handler can tell which
                        // kind of load finished.
                        if (loadType == 0) {
                            handler.sendEmptyMessage(0);
                        } else if (loadType == 1) {
                            handler.sendEmptyMessage(1);
                        } else if (loadType == 2) {
                            handler.sendEmptyMessage(2);
                        }
                    }
                });
        // Without a user id the exception is only logged; the task is not queued, and the
        // spinner and handler are treated as for an empty response.
        if (!TextUtils.isEmpty(parms.getLoginUserId())) {
            excutor.addTask(task);
        } else {
            try {
                throw new JHException("Network_requests_userId_is_empty");
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (mNotices == null || mNotices.size() == 0) {
                setProgressViewVisible(false);
            }
            handler.sendEmptyMessage(loadType);
        }
    }

    @Override
    protected SquarePartType getChildFragmentType() {
        return SquarePartType.topicDetail;
    }

}
