/*
 * Shows a paged list of activities, backed by a per-user local cache in ActivitysDAO. Network
 * pages are written to that cache, and a handler message then rebuilds the shown list from the
 * cache. There are three load types. Type 0 replaces the first page, type 1 (footer pull) appends
 * older items after the last one, and type 2 (header pull) prepends newer items before the first
 * one. One panel, mRlNoData, serves as the loading indicator, the no-data message and a
 * tap-to-retry button.
 */
package com.jh.activitycomponent.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.jh.app.util.ConcurrenceExcutor;
import com.jh.common.about.view.PullToRefreshView;
import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.common.collect.BaseCollectFragment;
import com.jh.net.NetworkUtils;
import com.jh.ssquare.activity.ActivityDetailActvity;
import com.jh.ssquare.adapter.ActivitysAdapter;
import com.jh.ssquare.cache.ActivitysDAO;
import com.jh.ssquare.callback.IGetActivityListCa;
import com.jh.ssquare.common.ListRefreshManager;
import com.jh.ssquare.dto.ActivityDTO;
import com.jh.ssquare.dto.ActivityListReqDTO;
import com.jh.ssquare.webservices.GetActivityListTask;
import com.jh.utils.NetUtils;
import com.pelmedor.commonlib.activitycommonponent.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动列表
 */

public class ActivitysFragment extends BaseCollectFragment implements PullToRefreshView.OnHeaderRefreshListener,
        PullToRefreshView.OnFooterRefreshListener {

    private View view;
    private ActivitysAdapter adapter;
    /**
     * This list instance is bound to the adapter, so later code mutates it in place and calls
     * notifyDataSetChanged rather than replacing it.
     */
    private List<ActivityDTO> dtoList;
    private FragmentActivity context;
    private ConcurrenceExcutor excutor;
    private ListView lv;
    private ActivitysDAO activitysDAO;
    protected TextView mHint;
    protected RelativeLayout mRlNoData;
    protected ImageView loadingImageView;
    private AnimationDrawable animationDrawable;
    protected PullToRefreshView mRefreshView;//刷新
    private ImageView iv_no_data_icon;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        excutor = new ConcurrenceExcutor(1);
        // Created here because onCreateView reads the cache at once through initData.
        activitysDAO = new ActivitysDAO(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.ss_activity_fragment, null);
        iv_no_data_icon = view.findViewById(R.id.iv_no_data_icon);
        loadingImageView = view.findViewById(R.id.loading_ImageView);
        mHint = view.findViewById(R.id.tv_no_data_hint);
        lv = view.findViewById(R.id.lv);
        mRlNoData = view.findViewById(R.id.rl_no_data);
        mRlNoData.setVisibility(View.GONE);
        mRefreshView = view.findViewById(R.id.refresh_view);
        // A fresh list is made each time the view is built, and the new adapter holds this same
        // instance.
        dtoList = new ArrayList<ActivityDTO>();
        adapter = new ActivitysAdapter(context, dtoList);
        lv.setAdapter(adapter);
        initData();
        return view;
    }

    private void initData() {
        // The cached rows are shown before any network request, so the list fills at once when a
        // cache exists.
        getDataFromLocalCache();
        mRefreshView.setOnFooterRefreshListener(this);
        mRefreshView.setOnHeaderRefreshListener(this);
        // 点击加载按钮
        mRlNoData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A retry hides the panel and sets the loading hint, then runs a first-page load.
                // That load shows the loading panel again if the list is still empty.
                mRlNoData.setVisibility(View.GONE);
                setHide(getString(R.string.square_str_loading));
                getDataFromNetServices(0);
            }
        });

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // The position indexes dtoList directly. This matches because the shown code adds
                // no header views to the ListView.
                ActivityDetailActvity.startActivity(context, dtoList.get(position).getId(), dtoList.get(position).getActTheme());
            }
        });
    }

    @Override
    public void onStart() {
        // A network load happens only when ListRefreshManager asks for a refresh and a network is
        // available. Otherwise the cached state is shown, or the no-data panel if the list is
        // empty.
        if (needFresh() && NetworkUtils.isNetworkAvailable(getActivity())) {
            getDataFromNetServices(0);
        } else {
            setVisible();
        }
        super.onStart();
    }

    protected boolean needFresh() {
        return ListRefreshManager.getInstance().activitysNeedRefresh();
    }

    /***
     * 分页获取列表数据
     */
    public void getDataFromNetServices(final int loadType) {
        // The loadType values are 0 for the first page, 1 for older items and 2 for newer items.
        // Only Resources.NotFoundException is caught, so any other exception reaches the caller.
        try {
            // 没有网络
            if (!NetUtils.isNetworkConnected(getActivity())) {
                Toast.makeText(getActivity(), R.string.square_str_network_connection_is_not_available, Toast.LENGTH_SHORT).show();
                // This ends whichever pull gesture started the load, so the refresh view does not
                // stay in its refreshing state.
                if (loadType == 1) {
                    mRefreshView.onFooterRefreshComplete();
                } else if (loadType == 2) {
                    mRefreshView.onHeaderRefreshComplete();
                }
                setVisible();
                return;
            }

            // 更新刷新状态
            if (loadType != 1) {
                ListRefreshManager.getInstance().activitysUpdateStatus();
            }
            ActivityListReqDTO reqDto = new ActivityListReqDTO();
            reqDto.setAppId(AppSystem.getInstance().getAppId());
            // The same page size of 20 is used in onSuccess to decide whether more older items may
            // exist.
            reqDto.setPageSize(20);
            reqDto.setUserId(ContextDTO.getUserId());

            if (loadType == 0) {
                // 第一次拉。列表为空才显示刷新条
                if (dtoList == null || dtoList.size() == 0) {
                    if (NetworkUtils.isNetworkAvailable(getActivity())) {
                        setProgressViewVisible(true);
                    }
                }
                // 初始页码
                reqDto.setPageOpt(0);
            } else if (loadType == 1) {
                // 上拉，从最后一条取
                reqDto.setPageOpt(1);
                // The cursor is the start time and id of the last row. With an empty list no
                // cursor is set, and the request carries only page option 1.
                if (dtoList != null && dtoList.size() > 0) {
                        reqDto.setLastTime(dtoList.get(dtoList.size() - 1).getStartTime());
                        reqDto.setLastId(dtoList.get(dtoList.size() - 1).getId());
                }
            } else if (loadType == 2) {
                // 下拉，从第一条取
                reqDto.setPageOpt(2);
                if (dtoList != null && dtoList.size() > 0) {
                    // For newer items, the cursor comes from the first row instead.
                    reqDto.setLastTime(dtoList.get(0).getStartTime());
                    reqDto.setLastId(dtoList.get(0).getId());
                }
            }
            GetActivityListTask listTask = new GetActivityListTask(
                    reqDto, new IGetActivityListCa() {

                @Override
                public void onSuccess(List<ActivityDTO> listDto) {
                    // The loading panel is shown only when the list was empty, so it is hidden
                    // only under the same test.
                    if (dtoList == null || dtoList.size() == 0) {
                        setProgressViewVisible(false);
                    }
                    if (listDto != null && listDto.size() > 0) {
                        if (loadType == 0) {
                            // A first-page result clears both the in-memory list and this user's
                            // cached rows before adding the new page. The handler's reload then
                            // rebuilds dtoList from the cache, after insertActivitys has written
                            // the page.
                            dtoList.clear();
                            activitysDAO.deleteActivitys(ContextDTO.getCurrentUserId());
                            dtoList.addAll(listDto);
                            handler.sendEmptyMessage(0);
                        } else if (loadType == 1) {
                            System.out.println("上拉------------------------------");
                            dtoList.addAll(listDto);
                            // arg1 is 1 when a full page came back. For example, 20 items give
                            // arg1 1, so setNoAddMore(false) and more can be pulled. 7 items give
                            // arg1 0, so setNoAddMore(true).
                            handler.obtainMessage(2, listDto.size() >= 20 ? 1 : 0, 0).sendToTarget();
                        } else {
                            // Index 0 keeps the newer items above the existing ones.
                            dtoList.addAll(0, listDto);
                            handler.sendEmptyMessage(1);
                        }
                        activitysDAO.insertActivitys(listDto,
                                ContextDTO.getCurrentUserId());
                    } else {
                        // An empty result still sends the matching message so the gesture ends.
                        // For a footer load, sendEmptyMessage leaves arg1 at 0, which marks that
                        // there is nothing more to load.
                        if (loadType == 0) {
                            handler.sendEmptyMessage(0);
                        } else if (loadType == 1) {
                            handler.sendEmptyMessage(2);
                        } else if (loadType == 2) {
                            handler.sendEmptyMessage(1);
                        }
                    }
                }

                @Override
                public void onFail(String errorMsg) {
                    // A type 0 failure sends no handler message; only the loading panel is hidden,
                    // and the list is left as it was.
                    if (dtoList == null || dtoList.size() == 0) {
                        setProgressViewVisible(false);
                    }
                    if (loadType == 1) {
                        handler.sendEmptyMessage(2);
                    } else if (loadType == 2) {
                        handler.sendEmptyMessage(1);
                    }
                    Toast.makeText(context, "访问网络错误", Toast.LENGTH_LONG)
                            .show();
                }
            });
            // The request runs through the ConcurrenceExcutor made in onCreate, and its result
            // arrives through the callback above.
            excutor.addTask(listTask);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 0 reloads the list. 1 also ends the header pull. 2 ends the footer pull and sets no-add-more
     * on the refresh view unless arg1 is 1, which marks a full page.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Every case ends by reloading from the cache and calling setVisible. The screen
            // therefore shows the cache's contents, not the rows the callback added to dtoList.
            switch (msg.what) {
                case 0:
                    getDataFromLocalCache();
                    setVisible();
                    break;
                case 1:
                    mRefreshView.onHeaderRefreshComplete();
                    getDataFromLocalCache();
                    setVisible();
                    break;
                case 2:
                    // The no-more flag is set before the footer refresh is completed, using arg1
                    // from onSuccess. When there is no arg1, it is 0 and counts as "no more".
                    mRefreshView.setNoAddMore(msg.arg1 == 0);
                    mRefreshView.onFooterRefreshComplete();
                    getDataFromLocalCache();
                    setVisible();
                    // 上拉刷新
                    break;
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        // 上拉刷新
        getDataFromNetServices(1);
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        // 下拉刷新
        getDataFromNetServices(2);
    }

    /**
     * This only replaces the hint text; it hides and shows no views.
     */
    private void setHide(String hint) {

        SpannableStringBuilder spannable = new SpannableStringBuilder(hint);
        mHint.setText(spannable);
    }

    public void setProgressViewVisible(boolean visible) {
        // The drawable is fetched once, lazily, from the loading image's background. The cast
        // requires that background to be an AnimationDrawable.
        if (animationDrawable == null) {
            animationDrawable = (AnimationDrawable) loadingImageView.getBackground();
        }
        if (visible) {
            setHide(getString(R.string.square_str_loading));
            mRlNoData.setVisibility(View.VISIBLE);
            iv_no_data_icon.setVisibility(View.GONE);
            loadingImageView.setVisibility(View.VISIBLE);
            animationDrawable.start();
        } else {
            // Hiding stops the animation and hides the whole panel. It leaves the loading-image
            // and icon visibility as they are, and setVisible sets them again when the no-data
            // state is shown.
            animationDrawable.stop();
            mRlNoData.setVisibility(View.GONE);
        }
    }

    // 从缓存中获取
    public void getDataFromLocalCache() {
        // The list is cleared before reloading, so a null result from the DAO leaves it empty
        // instead of stale.
        dtoList.clear();
        List<ActivityDTO> tempList = activitysDAO.getActivitys(ContextDTO.getCurrentUserId());
        if (tempList != null) {
            dtoList.addAll(tempList);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * An empty list switches the panel to no-data mode, which hides the loading image, shows the
     * icon and sets the no-data hint. A non-empty list simply hides the panel.
     */
    public void setVisible() {
        if (dtoList != null && dtoList.size() > 0) {
            mRlNoData.setVisibility(View.GONE);
        } else {
            setHide(getString(R.string.square_no_data));
            mRlNoData.setVisibility(View.VISIBLE);
            loadingImageView.setVisibility(View.GONE);
            iv_no_data_icon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        data.getBooleanExtra("IsJoin", false);
        System.out.println("执行了没------------------------");
    }


}
