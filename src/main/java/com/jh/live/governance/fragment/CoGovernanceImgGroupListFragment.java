/*
 * Shows one paged list of governance records for a single task type: store image groups for the
 * certificate-picture and live-online types, or IoT device entries for the lot-things type. The
 * task type and a tab index come in through the arguments from getInstance and are read in
 * onViewCreated. loadData builds a request from the current filter, store id and page, and sends
 * it to the presenter. The presenter calls back into loadGroupListSuccess or
 * loadLotDevicesSuccess. A tap runs through turnToItem, the presenter's check and goToTask, which
 * either posts the check result on the event bus, warns the user, or opens an editing screen.
 */
package com.jh.live.governance.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jh.autoconfiginterface.interfaces.IAutoConfigTempInterface;
import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.component.getImpl.ImplerControl;
import com.jh.eventControler.EventControler;
import com.jh.jhtool.utils.AppCommonParamUtils;
import com.jh.live.governance.activity.CoGovernanceManagerEditActivity;
import com.jh.live.governance.activity.CoGovernanceManagerEditLandActivity;
import com.jh.live.governance.adapter.CoGovernanceGroupAdapter;
import com.jh.live.governance.adapter.CoGovernanceLotDeviceGroupAdapter;
import com.jh.live.governance.interfaces.CoGovernanceImgListInterface;
import com.jh.live.governance.interfaces.RefreshInterface;
import com.jh.live.governance.model.CoFilerScreenDto;
import com.jh.live.governance.model.CoImage;
import com.jh.live.governance.model.CoStoreImage;
import com.jh.live.governance.model.GovernanceType;
import com.jh.live.governance.model.ItemCheck;
import com.jh.live.governance.model.VpCoImageRemove;
import com.jh.live.governance.net.CoGovernanceCameraListReq;
import com.jh.live.governance.net.LotDeviceAndCheckInfoReq;
import com.jh.live.governance.net.LotDeviceAndCheckInfoRes;
import com.jh.live.governance.present.CoGovernanceImgListPresenter;
import com.jh.live.governance.view.StoreLotAndCheckInfoItemDecoration;
import com.jh.liveinterface.dto.AreaDto;
import com.jh.netstate.NetStateUtils;
import com.jh.publicintelligentsupersion.interfaces.IOnStateViewRefresh;
import com.jh.publicintelligentsupersion.tkrefreshlayout.TwinklingRefreshLayout;
import com.jh.publicintelligentsupersion.views.PbStateView;
import com.pelmedor.commonlib.livecom.R;

import java.util.ArrayList;
import java.util.List;

public class CoGovernanceImgGroupListFragment extends CoGovernaceBaseFragment implements IOnStateViewRefresh, CoGovernanceImgListInterface, CoGovernanceGroupAdapter.ItemClickBackListener {

    /**
     * Decides which request loadData sends and which adapter initRecy attaches. It is overwritten
     * from the arguments in onViewCreated and falls back to 1 there.
     */
    private int taskType = 1;
    /**
     * Cleared when a first-page request starts, and filled by setDataTime only while the first
     * page is current.
     */
    private String fristPageDate = null;
    private TwinklingRefreshLayout refresh;
    private RecyclerView mRecyclerView;
    /**
     * Backs the image-group task types and receives the load-more callbacks for them.
     */
    private CoGovernanceGroupAdapter mAdapter;
    /**
     * Backs the lot-things task type. It is built even when not attached, so both load-more
     * hookups always have a target.
     */
    private CoGovernanceLotDeviceGroupAdapter mAdapter2;
    /**
     * Page number, starting at 1 and shared by both adapters. Load-more raises it, onRefresh
     * resets it to 1, and a failed later page lowers it again so a retry asks for the same page.
     */
    private int PageIndex = 1;
    private int PageSize = 20;
    private PbStateView viewPbState;

    private CoGovernanceImgListPresenter mPresenter;
    private static final String BUNDLE_EXARTS_KEY = "bundle_exarts_key";
    private Context mContext;
    private RefreshInterface mRefreshListener;
    private AreaDto currArea;
    private CoFilerScreenDto coFilerScreenDto;
    private static final String BUNDLE_FRAGMENTINDEX = "fragmentIndex";
    private int fragmentIndex = 0;
    /**
     * Sent as the store id in every request built by loadData; setStoreId replaces it before the
     * next load.
     */
    private String StoreId = "00000000-0000-0000-0000-000000000000";
    /**
     * Adapter position of the last tapped item. turnToItem stores it and goToTask reads it, which
     * may happen later, after the presenter answers.
     */
    private int nowClickPosition = 0;

    /**
     * The two ints are stored only in the arguments Bundle, so they survive the fragment being
     * recreated, and onViewCreated reads them back.
     */
    public static CoGovernanceImgGroupListFragment getInstance(int paramInt, int fragmentIndex) {
        CoGovernanceImgGroupListFragment f = new CoGovernanceImgGroupListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(BUNDLE_EXARTS_KEY, paramInt);
        bundle.putInt(BUNDLE_FRAGMENTINDEX, fragmentIndex);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps a context set earlier by one of the onAttach overloads, and uses the activity only
        // when none was set.
        if (mContext == null) {
            mContext = getActivity();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_co_governance_img_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments must be non-null here, which holds when the fragment was made by
        // getInstance.
        taskType = getArguments().getInt(BUNDLE_EXARTS_KEY, 1);
        fragmentIndex = getArguments().getInt(BUNDLE_FRAGMENTINDEX, 0);
        // Order matters: initView must find mRecyclerView and viewPbState before initListener and
        // initRecy use them. initRecy also needs the padding of the found RecyclerView.
        initPresenter();
        initView(view);
        initListener();
        initRecy();
    }


    @Override
    public void onLazyLoad() {
        // Loading stays visible until a success callback or hideLoad calls hideLoading.
        showLoading();
        loadData();
    }

    /**
     * Builds the request for the current page. The area level comes from the most specific
     * non-empty filter field, checked from community down to province. For example, an empty
     * community id and location id with a district code of "D" give level "3" and area code "D".
     * With no filter at all, the level is "0" and the area code is empty.
     */
    private void loadData() {

        CoGovernanceCameraListReq req = new CoGovernanceCameraListReq();
        req.setAppId(AppSystem.getInstance().getAppId());
        req.setOrgId(AppCommonParamUtils.getOrgId());
        req.setUserId(ContextDTO.getUserId());
        if (coFilerScreenDto != null) {
            req.setCascadeCodes(coFilerScreenDto.getCascadeCodes());//级联编码
            //级联编码转城市编码、门店类型、门店二级类型
            if (!TextUtils.isEmpty(coFilerScreenDto.getCommunityId())) {//街道
                req.setLevel("5");
                req.setAreaCode(coFilerScreenDto.getCommunityId());
            } else if (!TextUtils.isEmpty(coFilerScreenDto.getLocationId())) {//社区
                req.setLevel("4");
                req.setAreaCode(coFilerScreenDto.getLocationId());
            } else if (!TextUtils.isEmpty(coFilerScreenDto.getDistrictCode())) {//县区
                req.setLevel("3");
                req.setAreaCode(coFilerScreenDto.getDistrictCode());

            } else if (!TextUtils.isEmpty(coFilerScreenDto.getCityCode())) {//地市
                req.setLevel("2");
                req.setAreaCode(coFilerScreenDto.getCityCode());

            } else if (!TextUtils.isEmpty(coFilerScreenDto.getProvinceCode())) {//省份
                req.setLevel("1");
                req.setAreaCode(coFilerScreenDto.getProvinceCode());

            } else {
                //全部
                req.setLevel("0");
                req.setAreaCode("");
            }
            List<String> oplist = new ArrayList<String>();
            // A store type with no second-level type sends the filter's id list. A second-level
            // type sends a one-element list holding just that id. With neither set, no operator
            // list is set on the request.
            if (!TextUtils.isEmpty(coFilerScreenDto.getStoreTypeId()) && TextUtils.isEmpty(coFilerScreenDto.getStoreSecTypeId())) {
                req.setOperList(coFilerScreenDto.getIds());
            } else if (!TextUtils.isEmpty(coFilerScreenDto.getStoreSecTypeId())) {
                oplist.add(coFilerScreenDto.getStoreSecTypeId());
                req.setOperList(oplist);
            }
        } else {
            //全部
            req.setLevel("0");
            req.setAreaCode("");
        }
        req.setStoreId(StoreId);
        req.setPageIndex(PageIndex);
        req.setPageSize(PageSize);
        // The role name is added only when the config component is present and reports identity
        // "3". The same check is repeated for the lot request below.
        IAutoConfigTempInterface autoConfigTempInterface = (IAutoConfigTempInterface) ImplerControl.getInstance().getImpl("AutoConfigComponent", IAutoConfigTempInterface.class.getSimpleName(), null);
        if (autoConfigTempInterface != null && "3".equals(autoConfigTempInterface.getUserIdentity())) {
            req.setRoleName(autoConfigTempInterface.getCurrentRoles());
        }

        // A new first page starts without a date; setDataTime may fill it in during this load.
        if (PageIndex == 1) {
            fristPageDate = null;
        }
        // Dispatch follows taskType. A value matching none of the three types sends no request, so
        // loading stays shown.
        if (taskType == GovernanceType.CERTIFICATES_PICTURES.getValue()) {
            mPresenter.loadStoreCheckAuditPicList(req);
        } else if (taskType == GovernanceType.LIVE_ONLINE.getValue()) {
            mPresenter.loadCameraList(req);
        } else if (taskType == GovernanceType.LOT_THINGS.getValue()) {
            // A separate request type with the same area, operator list, page and store rules, but
            // without cascade codes.
            LotDeviceAndCheckInfoReq lotReq = new LotDeviceAndCheckInfoReq();
            lotReq.setAppId(AppSystem.getInstance().getAppId());
            lotReq.setUserId(ContextDTO.getUserId());
            lotReq.setOrgId(AppCommonParamUtils.getOrgId());
            if (autoConfigTempInterface != null && "3".equals(autoConfigTempInterface.getUserIdentity())) {
                lotReq.setRoleName(autoConfigTempInterface.getCurrentRoles());
            }
            if (coFilerScreenDto != null) {
                //级联编码转城市编码、门店类型、门店二级类型
                if (!TextUtils.isEmpty(coFilerScreenDto.getCommunityId())) {//街道
                    lotReq.setLevel("5");
                    lotReq.setAreaCode(coFilerScreenDto.getCommunityId());
                } else if (!TextUtils.isEmpty(coFilerScreenDto.getLocationId())) {//社区
                    lotReq.setLevel("4");
                    lotReq.setAreaCode(coFilerScreenDto.getLocationId());
                } else if (!TextUtils.isEmpty(coFilerScreenDto.getDistrictCode())) {//县区
                    lotReq.setLevel("3");
                    lotReq.setAreaCode(coFilerScreenDto.getDistrictCode());
                } else if (!TextUtils.isEmpty(coFilerScreenDto.getCityCode())) {//地市
                    lotReq.setLevel("2");
                    lotReq.setAreaCode(coFilerScreenDto.getCityCode());
                } else if (!TextUtils.isEmpty(coFilerScreenDto.getProvinceCode())) {//省份
                    lotReq.setLevel("1");
                    lotReq.setAreaCode(coFilerScreenDto.getProvinceCode());
                } else {
                    //全部
                    lotReq.setLevel("0");
                    lotReq.setAreaCode("");
                }

                List<String> oplist = new ArrayList<String>();
                if (!TextUtils.isEmpty(coFilerScreenDto.getStoreTypeId()) && TextUtils.isEmpty(coFilerScreenDto.getStoreSecTypeId())) {
                    lotReq.setOperList(coFilerScreenDto.getIds());
                } else if (!TextUtils.isEmpty(coFilerScreenDto.getStoreSecTypeId())) {
                    oplist.add(coFilerScreenDto.getStoreSecTypeId());
                    lotReq.setOperList(oplist);
                }
            } else {
                //全部
                lotReq.setLevel("0");
                lotReq.setAreaCode("");
            }
            lotReq.setPageIndex(PageIndex);
            lotReq.setPageSize(PageSize);
            lotReq.setStoreId(StoreId);
            mPresenter.loadLotDevicesList(lotReq);
        }

    }

    private void initPresenter() {
        mPresenter = new CoGovernanceImgListPresenter(this);

        // Registration is paired with the unregister call in onDestroy. A recreated view must not
        // register the same fragment twice.
        EventControler.getDefault().unregister(this);
        EventControler.getDefault().register(this);
    }

    /**
     * Refreshes from page 1 only for a removal event of the certificate-picture type that carries
     * a non-empty picture id.
     */
    public void onEventMainThread(VpCoImageRemove vpCoImageRemove) {
        if (vpCoImageRemove != null && !TextUtils.isEmpty(vpCoImageRemove.getAuditPicId()) && vpCoImageRemove.getType() == GovernanceType.CERTIFICATES_PICTURES.getValue()) {
            if (mAdapter.getData() != null) {
                onRefresh();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initPresenter. The presenter is unbound so it stops
        // calling back into this fragment.
        EventControler.getDefault().unregister(this);
        if (mPresenter != null)
            mPresenter.unBind();
    }

    /**
     * Both adapters start with null data. The left padding of the RecyclerView is passed to each
     * adapter.
     */
    private void initRecy() {
        mAdapter = new CoGovernanceGroupAdapter(null, mContext, mRecyclerView.getPaddingLeft(), this);
        mAdapter2 = new CoGovernanceLotDeviceGroupAdapter(null, mContext, mRecyclerView.getPaddingLeft(), this);
        addLoadMoreListener();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new StoreLotAndCheckInfoItemDecoration());
        if (taskType == GovernanceType.LOT_THINGS.getValue()) {
            mRecyclerView.setAdapter(mAdapter2);
        } else {
            mRecyclerView.setAdapter(mAdapter);
        }
    }


    /**
     * The position is saved even when the network check fails. If the presenter has no successful
     * check result yet, it fetches one and the answer arrives in isBlackListSuccess. Otherwise the
     * cached result is used at once.
     */
    public void turnToItem(int position, int clickIndex) {
        nowClickPosition = position;
        if (!NetStateUtils.isNetworkAvailable(mContext)) {
            Toast.makeText(mContext, "网络异常,请检查网络", Toast.LENGTH_SHORT).show();
            return;
        }
        mPresenter.setClickIndex(clickIndex);
        if (mPresenter.getItemCheck() == null || !mPresenter.getItemCheck().isLoadSuccess()) {
            showLoading();
            mPresenter.getTrainResult();
        } else {
            goToTask(mPresenter.getItemCheck());
        }
    }

    private void addLoadMoreListener() {
        // Each load-more asks for the next page using the shared PageIndex. The result is appended
        // in the matching success callback.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                PageIndex++;
                loadData();
            }
        }, mRecyclerView);
        // Stops the BaseQuickAdapter load-more from firing while the loaded items do not fill the
        // screen.
        mAdapter.disableLoadMoreIfNotFullPage();
        mAdapter2.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                PageIndex++;
                loadData();
            }
        }, mRecyclerView);
        mAdapter2.disableLoadMoreIfNotFullPage();

    }

    /**
     * Swaps between two columns and one column while keeping the scroll spot. The first fully
     * visible position is read before the manager is replaced and is scrolled back to afterwards.
     * The cast holds after a swap because GridLayoutManager extends LinearLayoutManager.
     */
    public void setListTypeChange(boolean isGrid) {
        mAdapter.setListType(isGrid);
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        int findFirstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
        if (isGrid) {
            mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        } else {
            mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 1));
        }
        // Setting the adapter again makes the new layout manager lay out the items.
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.scrollToPosition(findFirstCompletelyVisibleItemPosition);
    }

    public void setRefreshListener(RefreshInterface refreshListener) {
        mRefreshListener = refreshListener;
    }

    private void initListener() {
        viewPbState.setOnStateViewRefresh(this);
    }

    private void initView(View view) {
        // Tags the root view with the tab index, so other code can tell which tab a view belongs
        // to.
        view.setTag(fragmentIndex);
        mRecyclerView = view.findViewById(R.id.mRecyclerView);
        viewPbState = view.findViewById(R.id.view_pb_state);
    }

    /**
     * Retry from the no-data view: the list is shown again and the parent is asked to start its
     * own refresh, if a listener is set.
     */
    @Override
    public void refreshForNoData() {
        setState(false, false);
        if (mRefreshListener != null) {
            mRefreshListener.startRefresh();
        }
    }

    @Override
    public void refreshForNoNetWork() {
        setState(false, false);
        if (mRefreshListener != null) {
            mRefreshListener.startRefresh();
        }
    }

    /**
     * The state view is shown only when noData is true. netError then picks the no-network look
     * over the no-data look. With noData false, the list is shown and netError is ignored.
     */
    public void setState(boolean noData, boolean netError) {
        if (noData) {
            viewPbState.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            if (netError) {
                viewPbState.setNoNetWorkShow(true);
            } else {
                viewPbState.setNoDataShow(true);
            }
        } else {
            viewPbState.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Without a network, the parent's refresh is finished at once so its spinner does not hang,
     * and the page stays as it was.
     */
    public void onRefresh() {
        if (!NetStateUtils.isNetworkAvailable(mContext)) {
            Toast.makeText(mContext, "网络异常,请检查网络", Toast.LENGTH_SHORT).show();
            if (mRefreshListener != null) {
                mRefreshListener.finishRefresh();
            }
            return;
        }
        PageIndex = 1;
        loadData();
    }

    /**
     * Only stored. The filter takes effect on the next loadData call, for example through
     * onRefresh.
     */
    public void setFilterInfo(CoFilerScreenDto coFilerScreenDto) {
        this.coFilerScreenDto = coFilerScreenDto;

    }

    public void setStoreId(String storeId) {
        this.StoreId = storeId;
    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void loadListSuccess(List<CoImage> praiseListRes) {

    }

    @Override
    public void loadGroupListSuccess(List<CoStoreImage> praiseListRes) {
        hideLoading();
        // Page 1 replaces the adapter data and turns load-more on for this adapter. A later page
        // appends to the data, or on null marks the load as failed. On page 1, a null or empty
        // list shows the no-data state.
        if (PageIndex == 1) {
            if (mRefreshListener != null) {
                mRefreshListener.finishRefresh();
            }
            mAdapter.setNewData(praiseListRes);
            mAdapter.setEnableLoadMore(true);
            if (praiseListRes == null || praiseListRes.size() == 0) {
                setState(true, false);
            } else {
                setState(false, false);
            }
        } else {
            // Ends the running load-more before deciding on the outcome, so the adapter can
            // request again.
            mAdapter.loadMoreComplete();
            if (praiseListRes == null) {
                PageIndex--;
                mAdapter.loadMoreFail();
                return;
            }
            mAdapter.addData(praiseListRes);
        }

        // An empty page ends load-more, for page 1 too. For example, if page 3 returns an empty
        // list, nothing is added and the footer switches to its end state. A null result skips
        // this step.
        if (praiseListRes != null && praiseListRes.size() < 1) {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void loadLotDevicesSuccess(List<LotDeviceAndCheckInfoRes.LotDeviceContentBean> praiseListRes) {
        hideLoading();
        // This follows the same page rules as loadGroupListSuccess.
        if (PageIndex == 1) {
            if (mRefreshListener != null) {
                mRefreshListener.finishRefresh();
            }
            // Replaces the lot list with the first page. A null or empty page shows the no-data
            // state, as in the group list.
            mAdapter2.setNewData(praiseListRes);
            if (praiseListRes == null || praiseListRes.size() == 0) {
                setState(true, false);
            } else {
                setState(false, false);
            }
        } else {
            mAdapter2.loadMoreComplete();
            if (praiseListRes == null) {
                PageIndex--;
                mAdapter2.loadMoreFail();
                return;
            }
            mAdapter2.addData(praiseListRes);
        }

        // As in the group list, an empty page ends load-more and a null page skips this step.
        if (praiseListRes != null && praiseListRes.size() < 1) {
            mAdapter2.loadMoreEnd();
        }
    }

    @Override
    public void isBlackListSuccess(ItemCheck itemCheck) {
        goToTask(itemCheck);
    }

    /**
     * Three outcomes. If the user is not trained, the check object is posted on the event bus for
     * another screen to handle. If the user is blocked, a centred toast is shown. Otherwise the
     * pictures of the tapped group open an editor, and tab index 1 picks the landscape editor.
     */
    private void goToTask(ItemCheck itemCheck) {
        if (!itemCheck.isTrained()) {
            EventControler.getDefault().post(itemCheck);
        } else {
            if (itemCheck.isBlack()) {
                //被关进小黑屋了
                Toast toast = Toast.makeText(mContext, "你已被关进小黑屋，不可继续操作", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            } else {
                if (mAdapter != null) {
                    // Guards against the list shrinking, for example after a refresh, between the
                    // tap and the presenter's answer.
                    if (mAdapter.getData() != null && nowClickPosition < mAdapter.getData().size()) {
                        if (fragmentIndex == 1) {
                            CoGovernanceManagerEditLandActivity.startActivity(mContext, mPresenter.getClickIndex(), mAdapter.getData().get(nowClickPosition).getPictures());
                        } else {
                            CoGovernanceManagerEditActivity.startActivity(mContext, mPresenter.getClickIndex(), mAdapter.getData().get(nowClickPosition).getPictures());
                        }
                    }
                }
            }
        }
    }

    @Override
    public void hideLoad() {
        hideLoading();
    }

    @Override
    public void setDataTime(String s) {
        // Only the date reported during a first-page load is kept; later pages leave it unchanged.
        if (PageIndex == 1) {
            fristPageDate = s;
        }
    }


    @Override
    public Context getViewContext() {
        return mContext;
    }


    /**
     * Adapter click callback that passes the position and the clicked index to turnToItem.
     */
    @Override
    public void onItemClick(int pos, int clickIndex) {
        turnToItem(pos, clickIndex);

    }

    /**
     * Keeps the attaching context so onCreate does not replace it with getActivity.
     */
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context != null) {
            this.mContext = context;
        }
    }

    /**
     * The older Activity overload does the same, so mContext is set whichever overload the
     * framework calls.
     */
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity != null) {
            this.mContext = activity;
        }
    }

}
