/*
 * Shows a paged, pull-to-refresh list of devices with live video, loaded through
 * GoverLiveFragmentPresenter using the rtc type stored in the arguments. A refresh resets to page
 * 1 and replaces the list, while load-more requests the next page and appends to it.
 * refreshBehavior tells the success and failure callbacks which of the two is pending. Videos play
 * for the rows visible when scrolling settles and pause as soon as a drag starts. The filter
 * setters forward their values to the presenter, which exists only after onViewCreated, so they
 * must not be called before then.
 */
package com.jh.live.govervideo.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.app.util.BaseToastV;
import com.jh.common.collect.BaseCollectFragment;
import com.jh.common.dialog.ProgressDialog;
import com.jh.jhtool.utils.JHProgressDialogUtils;
import com.jh.live.activitys.LiveStoreVideoListActivity;
import com.jh.live.govervideo.adapter.GoverLiveAdapter;
import com.jh.live.govervideo.fragment.callback.IGoverLiveFragmentViewCallback;
import com.jh.live.govervideo.present.GoverLiveFragmentPresenter;
import com.jh.live.shot.view.GallerySnapHelper;
import com.jh.live.tasks.dtos.results.ResultGetUserDeviceListGDto;
import com.jh.live.utils.DisplayUtils;
import com.jh.publicintelligentsupersion.tkrefreshlayout.Footer.BallPulseView;
import com.jh.publicintelligentsupersion.tkrefreshlayout.Footer.LoadNonDataView;
import com.jh.publicintelligentsupersion.tkrefreshlayout.RefreshListenerAdapter;
import com.jh.publicintelligentsupersion.tkrefreshlayout.TwinklingRefreshLayout;
import com.jh.publicintelligentsupersion.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.jh.publicintelligentsupersion.views.PbStateView;
import com.jh.themecomponent.uitls.UniversalImageUtils;
import com.pelmedor.commonlib.livecom.R;

import java.util.ArrayList;
import java.util.List;

public class GoverLiveFragment extends BaseCollectFragment implements IGoverLiveFragmentViewCallback, View.OnClickListener {
    /**
     * 1 means a refresh is pending and 2 a load-more; both result callbacks branch on this value.
     */
    private int refreshBehavior = 1;
    private int mPageIndex = 1;
    private View rootView;
    /**
     * The same list instance is given to the adapter in initData, so clearing or appending here
     * changes what the adapter shows after notifyDataSetChanged.
     */
    List<ResultGetUserDeviceListGDto.DataDTO> groupUserDetails = new ArrayList<>();
    private TwinklingRefreshLayout refresh;
    private PbStateView plachHolder;
    private RecyclerView recyclerView;
    private ProgressDialog dialog;
    private GoverLiveFragmentPresenter presenter;
    private GoverLiveAdapter mAdapter;
    private LinearLayoutManager linearLayoutManager;
    private GallerySnapHelper snapHelper;
    private int position = 0;

    /**
     * The rtc type is stored in the arguments so it survives fragment re-creation; initData reads
     * it back.
     */
    public static GoverLiveFragment getInstance(String RtcType) {
        GoverLiveFragment goverLiveFragment = new GoverLiveFragment();
        Bundle bundle = new Bundle();
        bundle.putString("RtcType", RtcType);
        goverLiveFragment.setArguments(bundle);
        return goverLiveFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_live, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: views are found before the adapter is attached, the adapter exists before
        // its click listener is set, and loading comes last. Any exception is printed, and the
        // remaining steps are skipped.
        try {
            initView();
            initData();
            initListener();
            fillData();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void initView() {
        refresh = (TwinklingRefreshLayout) rootView.findViewById(R.id.refresh);
        plachHolder = (PbStateView) rootView.findViewById(R.id.stateview);
        plachHolder.setBackgroundColor(new ColorDrawable(Color.parseColor("#FF1B1C1C")));
        plachHolder.setPlaceImg(UniversalImageUtils.getInstance().getImgNoData(), DisplayUtils.dip2px(getContext(),175), DisplayUtils.dip2px(getContext(),215));//占位图大小和icon底部距离
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);

    }

    /**
     * Visible range saved from the last settled scroll and replayed by startVideo. Before any
     * scroll settles it is 0..2.
     */
    private int lastItemPosition = 2;
    private int firstItemPosition = 0;

    private void initData() {
        dialog = JHProgressDialogUtils.getDialog(getContext(), "加载中...");
        presenter = new GoverLiveFragmentPresenter(getContext(), this);
        // Expects the arguments bundle set by getInstance.
        presenter.setRtcType(getArguments().getString("RtcType"));

        ProgressLayout headerView = new ProgressLayout(getContext());
        refresh.setHeaderView(headerView);
        refresh.setOverScrollRefreshShow(false);
        mAdapter = new GoverLiveAdapter(getActivity());
        mAdapter.setNewData(groupUserDetails);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(mAdapter);
    }


    private void initListener() {


        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Same reset as refreshData, but without the progress dialog or the scroll back to
                // the top.
                refreshBehavior = 1;
                mPageIndex = 1;
                if (mAdapter != null) {
                    presenter.getStoreLiveListData(mPageIndex);
                    // The video cache is cleared just after the request is sent, so rows rebound
                    // with the result get new views.
                    mAdapter.clearAllData();
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                refreshBehavior = 2;
                // The page index increments before the request; a failed request steps it back.
                mPageIndex++;
                if (mAdapter != null) {
                    presenter.getStoreLiveListData(mPageIndex);
                }
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            //滚动移动播放视频
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Once scrolling settles, video starts for every row that is fully or partly
                // visible.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (null != recyclerView && recyclerView.getChildCount() > 0){
                        // Any exception, such as a position outside groupUserDetails, is caught
                        // and ignored, and playback is left as it is.
                        try {
                            LinearLayoutManager linearLayoutManager1 = (LinearLayoutManager) recyclerView.getLayoutManager();
                            lastItemPosition = linearLayoutManager1.findLastVisibleItemPosition();
                            firstItemPosition = linearLayoutManager1.findFirstVisibleItemPosition();

                            // The range includes both ends, e.g. first 1 and last 3 play three
                            // devices.
                            for (int i=firstItemPosition;i<=lastItemPosition;i++){
                                mAdapter.playPosition(groupUserDetails.get(i).getLiveCode());
                            }
                        } catch (Exception e) {
                            e.toString();
                        }
                    }
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    //滑动时停止播放
                    if (mAdapter!=null){
                        // Dragging pauses every cached video, not only the visible ones.
                        mAdapter.pausePosition();
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        mAdapter.setOnClickItemListener(new GoverLiveAdapter.ClickItemListener() {
            @Override
            public void onClickItemListener(ResultGetUserDeviceListGDto.DataDTO data) {
                // Opens the video list for the store of the tapped entry.
                LiveStoreVideoListActivity.startVideoListActivity(getContext(),data.getStoreName(),data.getStoreId(),data.getStoreName(),data.getStoreIcon(),1,true);
            }
        });
    }

    private void fillData() {
        // The first load uses the same path as a manual refresh, with dialog and cache reset.
        refreshData();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Does nothing until initData has created the adapter.
     */
    public void stopVideo(){
        if (mAdapter != null){
            mAdapter.pausePosition();
        }
    }

    /**
     * Replays the saved visible range. It is skipped when the range is inverted or ends past the
     * loaded list; for example, first 0 and last 2 with only 2 entries fails the size check, since
     * 2 > 2 is false.
     */
    public void startVideo(){
        if (mAdapter == null){
            return;
        }
        if (firstItemPosition >=0 && lastItemPosition >=0 ){
            if (lastItemPosition >= firstItemPosition && groupUserDetails.size() > lastItemPosition){
                for (int i = firstItemPosition; i <= lastItemPosition; i++) {
                    mAdapter.playPosition(groupUserDetails.get(i).getLiveCode());
                }
            }
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void getUserDeviceListGSuccess(ResultGetUserDeviceListGDto resultGetUserDeviceListGDto) {
        if (dialog != null) {
            dialog.dismiss();
        }
        // A null or unsuccessful result takes the same paths as an empty page.
        if (resultGetUserDeviceListGDto != null && resultGetUserDeviceListGDto.isIsSuccess()) {
            if (resultGetUserDeviceListGDto.getData() != null && resultGetUserDeviceListGDto.getData().size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                plachHolder.setDataShow(false);
                // A refresh clears the list before the new page is added; a load-more only
                // appends.
                if (refreshBehavior == 1) {
                    refresh.finishRefreshing();
                    groupUserDetails.clear();
                } else if (refreshBehavior == 2) {
                    refresh.finishLoadmore();
                }
                groupUserDetails.addAll(resultGetUserDeviceListGDto.getData());
                mAdapter.notifyDataSetChanged();

            } else {
                // An empty first page hides the list and shows the placeholder. An empty later
                // page keeps the list and shows a no-more-data footer instead.
                if (refreshBehavior == 1) {
                    recyclerView.setVisibility(View.GONE);
                    refresh.finishRefreshing();
                    plachHolder.setNoDataShow(false);
                } else if (refreshBehavior == 2) {
                    recyclerView.setVisibility(View.VISIBLE);
                    refresh.setBottomView(new LoadNonDataView(getContext()));
                    // finishLoadmore is delayed by 1000 ms so the no-more-data footer stays
                    // visible before the BallPulseView footer is put back.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            refresh.finishLoadmore();
                            refresh.setBottomView(new BallPulseView(getContext()));
                        }
                    }, 1000);
                }
            }
        } else {
            if (refreshBehavior == 1) {
                recyclerView.setVisibility(View.GONE);
                refresh.finishRefreshing();
                plachHolder.setNoDataShow(false);
            } else if (refreshBehavior == 2) {
                recyclerView.setVisibility(View.VISIBLE);
                refresh.setBottomView(new LoadNonDataView(getContext()));
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refresh.finishLoadmore();
                        refresh.setBottomView(new BallPulseView(getContext()));
                    }
                }, 1000);
            }
        }
    }

    @Override
    public void getUserDeviceListGFail(String msg) {
        if (dialog != null) {
            dialog.dismiss();
        }
        BaseToastV.getInstance(getContext()).showToastShort(msg);
        // A failed load-more steps mPageIndex back, so the next load-more asks for the same page
        // again.
        if (refreshBehavior == 1) {
            refresh.finishRefreshing();
        } else if (refreshBehavior == 2) {
            mPageIndex--;
            refresh.finishLoadmore();
        }
        plachHolder.setNoDataShow(false);
    }

    /**
     * Public entry point for a full reload: it shows the dialog, resets to page 1, scrolls to the
     * top and clears the video cache. Results arrive through getUserDeviceListGSuccess or
     * getUserDeviceListGFail.
     */
    public void refreshData() {
        if (dialog != null) {
            dialog.show();
        }
        refreshBehavior = 1;
        mPageIndex = 1;
        if (mAdapter != null) {
            presenter.getStoreLiveListData(mPageIndex);
            recyclerView.scrollToPosition(0);
            mAdapter.clearAllData();
        }
    }

    /**
     * This setter and the four below it need the presenter from initData; before onViewCreated it
     * is null.
     */
    public void setStoreName(String storeName) {
        presenter.setStoreName(storeName);
    }

    public void setLevel(int level) {
        presenter.setLevel(level);
    }

    public void setAreaCode(String areaCode) {
        presenter.setAreaCode(areaCode);
    }

    public void setOperList(List<String> operList) {
        presenter.setOperList(operList);
    }
    public void setCascadeCodes(List<String> cascadeCodes) {
        presenter.setCascadeCodes(cascadeCodes);
    }
}
