/*
 * Shows the chain links of one store: for officeType 1 a paged list of subsidiaries with status
 * counts, for officeType 2 its superior company, and lets the user add, change or delete a link.
 * The presenter does the loading and calls back through the IChainManageCallBack methods. Those
 * callbacks read the shared refreshBehavior and pageIndex fields to decide whether a page replaces
 * or extends the list. setStoreId and setOfficeType must be called before the view is created,
 * because setup reads both. Every delete goes through a confirm dialog and then reloads from page
 * one.
 */
package com.jh.einfo.settledIn.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.common.collect.BaseCollectFragment;
import com.jh.common.dialog.ProgressDialog;
import com.jh.einfo.R;
import com.jh.einfo.message.modle.OnEntityRefreshEvent;
import com.jh.einfo.settledIn.activity.StoreChainSearchActivity;
import com.jh.einfo.settledIn.adapter.PatrolStoreListAdapter;
import com.jh.einfo.settledIn.adapter.StoreHeadOfficeAdapter;
import com.jh.einfo.settledIn.interfaces.view.IChainManageCallBack;
import com.jh.einfo.settledIn.net.resp.ResDelFirmChain;
import com.jh.einfo.settledIn.net.resp.ResGetEnterChainList;
import com.jh.einfo.settledIn.net.resp.ResGetEnterChainSonList;
import com.jh.einfo.settledIn.presenter.ChainManagePresenter;
import com.jh.einfo.utils.DeviceUtils;
import com.jh.einfo.utils.SelfCheckDialogUtils;
import com.jh.einfo.utils.StoreChainHintDialogUtils;
import com.jh.einfo.utils.StoreChainUpdateDialogUtils;
import com.jh.eventControler.EventControler;
import com.jh.jhstyle.impl.IJHOnStateViewRefresh;
import com.jh.jhstyle.view.JHStateView;
import com.jh.publicintelligentsupersion.tkrefreshlayout.RefreshListenerAdapter;
import com.jh.publicintelligentsupersion.tkrefreshlayout.TwinklingRefreshLayout;
import com.jh.publicintelligentsupersion.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.jh.themecomponent.uitls.UniversalImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 门店连锁管理
 */
public class StoreChainManageFragment extends BaseCollectFragment implements View.OnClickListener,IChainManageCallBack {

    private RecyclerView rcyStoreChain;
    private StoreHeadOfficeAdapter headOfficeAdapter;
    private PatrolStoreListAdapter sonOfficeAdapter;
    /**
     * Backs headOfficeAdapter; it is cleared and refilled in place and followed by
     * notifyDataSetChanged, never reassigned.
     */
    private List<ResGetEnterChainList.EnterChainListBean>list = new ArrayList<>();
    /**
     * Backs sonOfficeAdapter and is kept in step the same way as list.
     */
    private List<ResGetEnterChainSonList.EnterChainBean>listSon = new ArrayList<>();
    private JHStateView svStoreChain;
    private RelativeLayout rlBottom;
    private Button btnBottom;
    private TwinklingRefreshLayout refresh;
    /**
     * Every success and error callback reads this to choose between finishRefreshing and
     * finishLoadmore, and between clearing and appending.
     */
    private int refreshBehavior = 1; //1刷最新,2刷更多
    /**
     * One-based page number sent to the presenter; full reloads set it back to 1 and load-more
     * adds one.
     */
    private int pageIndex = 1;
    private ChainManagePresenter presenter;
    private ProgressDialog progressDialog;
    /**
     * Only 1 and 2 trigger a load or set the button label; any other value loads nothing.
     */
    private int officeType;
    private String storeId;
    /**
     * Counts taken from the son-list response as strings and passed to sonOfficeAdapter.setNum,
     * only when officeType is 1.
     */
    private String totalNum;
    private String normalNum;
    private String unusualNum;
    private String stopNum;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_store_chain_manage , container ,false);
    }

    /**
     * The order matters: views must exist before the adapters attach to them, the presenter must
     * exist before fillData, and the adapters must exist before any callback notifies them. The
     * dialog is shown before the first request so it covers the load.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        progressDialog = new ProgressDialog(getActivity(),"加载中...");
        // Cancelable, so the user can dismiss the loading dialog with back while a request is
        // still running.
        progressDialog.setCancelable(true);
        initView(view);
        initData();
        initAdapter();
        initListener();
        showDialog();
        fillData();
    }

    /**
     * Uses the current pageIndex, so callers set pageIndex and refreshBehavior first; the matching
     * success or error callback then finishes the request.
     */
    private void fillData() {
        //企业类型: 1连锁总部(上级),2连锁子公司(下级)
        if(officeType == 1){
            presenter.getEnterChainSonList(storeId,pageIndex);
        }else if(officeType == 2){
            presenter.getEnterChainList(storeId,pageIndex);
        }
    }

    /**
     * Public reload entry that restarts from page one with the loading dialog, the same steps as a
     * pull-to-refresh plus the dialog.
     */
    public void refreshData() {
        showDialog();
        refreshBehavior = 1;
        pageIndex = 1;
        fillData();
    }

    /**
     * Must be set before the view is created; each request and each search-activity launch passes
     * this id.
     */
    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    /**
     * Read in initView and initAdapter, so a change after the view exists does not relabel the
     * button or swap the adapter.
     */
    public void setOfficeType(int officeType) {
        this.officeType = officeType;
    }

    private void initData() {
        refreshBehavior = 1;
        pageIndex = 1;
        presenter = new ChainManagePresenter(getActivity(),this);
    }

    private void initView(View view) {
        rcyStoreChain = (RecyclerView) view.findViewById(R.id.rcy_store_chain);
        svStoreChain = (JHStateView) view.findViewById(R.id.sv_store_chain_manage);
        rlBottom = (RelativeLayout) view.findViewById(R.id.rl_bottom_btn);
        btnBottom = (Button) view.findViewById(R.id.btn_bottom);
        refresh = (TwinklingRefreshLayout) view.findViewById(R.id.refresh_chian);
        // Sets the initial button label; for type 2 getEnterChainListSuccess later switches it
        // between add and delete to match onClick.
        if(officeType == 1){
            btnBottom.setText("添加子公司");
        }else if(officeType == 2){
            btnBottom.setText("添加上级公司");
        }
        ProgressLayout headerView = new ProgressLayout(getActivity());
        refresh.setHeaderView(headerView); // 设置自定义刷新头
        //是否启用越界回弹
        refresh.setOverScrollRefreshShow(false);
        btnBottom.setOnClickListener(this);
    }

    /**
     * Builds both adapters but attaches only one, picked by officeType; the callbacks still notify
     * by officeType.
     */
    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rcyStoreChain.setLayoutManager(linearLayoutManager);
        headOfficeAdapter = new StoreHeadOfficeAdapter(getActivity(),list);
        headOfficeAdapter.setOnItemClickListener(new StoreHeadOfficeAdapter.IOnItemClickListener() {
            @Override
            public void updateOffice(String chainId, String chainName) {
                // Opens the search screen in edit mode for the clicked chain id, using the
                // superior request code.
                StoreChainSearchActivity.startActivity(getActivity(), officeType,storeId,true,chainId, StoreChainSearchActivity.REQUEST_ADD_TOP_CODE);
            }
        });
        sonOfficeAdapter = new PatrolStoreListAdapter(listSon,getActivity());
        sonOfficeAdapter.setClickCheckCount(new PatrolStoreListAdapter.ClickCheckCount() {
            @Override
            public void onClickCheckCount(int position, boolean isSelected) {
                if(!TextUtils.isEmpty(listSon.get(position).getDeadline_time())){
                    Log.e("daixf","position:" + position + ":::::" + isSelected);
                }
                if (isSelected) {
                    // isSelected chooses between the self-check and the check wording; an empty
                    // deadline is shown as "0", so the dialog always has a value.
                    SelfCheckDialogUtils.createAlertDialog(getActivity(),"已自查数据统计截止时间为\n" + (!TextUtils.isEmpty(listSon.get(position).getDeadline_time()) ? listSon.get(position).getDeadline_time() : "0"));

                } else {
                    SelfCheckDialogUtils.createAlertDialog(getActivity(),"已检查数据统计截止时间为\n" + (!TextUtils.isEmpty(listSon.get(position).getDeadline_time()) ? listSon.get(position).getDeadline_time() : "0"));
                }
            }
        });
        sonOfficeAdapter.setOnItemClickListener(new PatrolStoreListAdapter.IOnItemClickListener() {
            @Override
            public void delOffice(String chainId) {
                // The right button deletes and the left only closes; delete uses this fragment's
                // storeId and officeType together with the clicked chain id.
                StoreChainUpdateDialogUtils.createAlertDialog(getActivity(), "确认删除该企业?", "取消", "删除", true, true,
                        new StoreChainUpdateDialogUtils.OnDiaLogClickIsNotShow() {
                            @Override
                            public void onRight() {
                                // The dialog stays up through the delete and the reload that
                                // follows, until a list callback hides it.
                                showDialog();
                                presenter.delFirmChain(chainId,storeId,officeType);
                            }

                            @Override
                            public void onLeft() {

                            }
                        });
            }
        });
        // Type 1 shows subsidiaries; every other type falls back to the superior adapter.
        if(officeType == 1) {
            rcyStoreChain.setAdapter(sonOfficeAdapter);
        }else{
            rcyStoreChain.setAdapter(headOfficeAdapter);
        }
    }

    private void initListener() {
        // Retry from the empty state reloads page one with the loading dialog.
        svStoreChain.setOnStateViewRefresh(new IJHOnStateViewRefresh() {
            @Override
            public void refreshForNoData() {
                showDialog();
                refreshBehavior = 1;
                pageIndex = 1;
                fillData();
            }

            @Override
            public void refreshForNoNetWork() {

            }
        });

        // Pull-down starts again at page one and replaces the list; pull-up asks for the next page
        // and appends. For example, after page 1 a load-more sets pageIndex to 2, and the success
        // callback then adds page 2 below the existing rows.
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                refreshBehavior = 1;
                pageIndex = 1;
                fillData();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                refreshBehavior = 2;
                pageIndex ++;
                fillData();
            }
        });
    }

    /**
     * For type 1 the button always adds a subsidiary. For type 2 it adds a superior when list is
     * empty and asks to delete when list holds one, which matches the label set after each load.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.btn_bottom){
            //添加所属子公司
            if(officeType == 1){
                StoreChainSearchActivity.startActivity(getActivity(), officeType,storeId, StoreChainSearchActivity.REQUEST_ADD_SON_CODE);
            }else if(officeType == 2){ //添加/更换上级
                if(list.size() == 0){
                    StoreChainSearchActivity.startActivity(getActivity(), officeType,storeId, StoreChainSearchActivity.REQUEST_ADD_TOP_CODE);
                }else{ //删除上级
                    StoreChainUpdateDialogUtils.createAlertDialog(getActivity(), "确认删除该企业?", "取消", "删除", true, true,
                            new StoreChainUpdateDialogUtils.OnDiaLogClickIsNotShow() {
                                @Override
                                public void onRight() {
                                    showDialog();
                                    // Deletes the superior by the chain id that headOfficeAdapter
                                    // reports.
                                    presenter.delFirmChain(headOfficeAdapter.getChainId(),storeId,officeType);
                                }

                                @Override
                                public void onLeft() {

                                }
                            });
                }
            }
        }
    }

    /**
     * Handles the superior list. A first-page result clears list before adding, so old rows never
     * stay. An empty first page hides the list, shows "暂无上级" and resets the button to add. An
     * empty later page only shows a toast and keeps the rows already shown.
     */
    @Override
    public void getEnterChainListSuccess(ResGetEnterChainList resGetEnterChainList) {
        hiddenDialog();
        if(refreshBehavior == 1){
            refresh.finishRefreshing();
            if(list != null){
                list.clear();
            }
        }else if(refreshBehavior == 2){
            refresh.finishLoadmore();
        }
        if(resGetEnterChainList.getEnterChainList() != null && resGetEnterChainList.getEnterChainList().size() > 0 ) {
            list.addAll(resGetEnterChainList.getEnterChainList());
            refresh.setVisibility(View.VISIBLE);
            rlBottom.setVisibility(View.VISIBLE);
            svStoreChain.setVisibility(View.GONE);
            if(officeType == 2) {
                btnBottom.setText("删除");
            }
        }else{
            if(refreshBehavior == 1){
                if(officeType == 2) {
                    btnBottom.setText("添加上级公司");
                    rlBottom.setVisibility(View.VISIBLE);
                }
                // Posted only when a first-page load comes back empty, so listeners on the event
                // bus hear that this entity has no superior.
                EventControler.getDefault().post(new OnEntityRefreshEvent(1));
                refresh.setVisibility(View.GONE);
                svStoreChain.setVisibility(View.VISIBLE);
                svStoreChain.setNoDataShow(true);
                svStoreChain.setNoDateText("暂无上级");
                svStoreChain.setPlaceImg(UniversalImageUtils.getInstance().getImgNoData(), DeviceUtils.dip2px(getActivity(), 175), DeviceUtils.dip2px(getActivity(), 215));
            }else if(refreshBehavior == 2){
                Toast.makeText(getActivity(), "暂无更多数据", Toast.LENGTH_SHORT).show();
            }
        }
        // Notifies the adapter attached for this officeType, so the RecyclerView redraws from the
        // changed list.
        if(officeType == 1) {
            sonOfficeAdapter.notifyDataSetChanged();
        }else{
            headOfficeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * On failure the list and the bottom bar are hidden and the state view appears without no-data
     * text, then the message is shown in a dialog. pageIndex is not changed here.
     */
    @Override
    public void getEnterChainListError(String failMessage) {
        hiddenDialog();
        if(refreshBehavior == 1){
            refresh.finishRefreshing();
        }else if(refreshBehavior == 2){
            refresh.finishLoadmore();
        }
        refresh.setVisibility(View.GONE);
        rlBottom.setVisibility(View.GONE);
        svStoreChain.setVisibility(View.VISIBLE);
        svStoreChain.setNoDataShow(false);
        svStoreChain.setPlaceImg(UniversalImageUtils.getInstance().getImgNoData(), DeviceUtils.dip2px(getActivity(), 175), DeviceUtils.dip2px(getActivity(), 215));
        StoreChainHintDialogUtils.createAlertDialog(getActivity(),failMessage,"我知道了",null);
    }

    /**
     * Handles the subsidiary list with the same clear-or-append rule as the superior list. For
     * type 1 the four counts are refreshed on every successful page, load-more pages included.
     */
    @Override
    public void getEnterChainSonListSuccess(ResGetEnterChainSonList resGetEnterChainList) {
        hiddenDialog();
        if(refreshBehavior == 1){
            refresh.finishRefreshing();
            if(listSon != null){
                listSon.clear();
            }
        }else if(refreshBehavior == 2){
            refresh.finishLoadmore();
        }
        if(officeType == 1){
            totalNum = resGetEnterChainList.getTotal();
            normalNum = resGetEnterChainList.getNormalNum();
            unusualNum = resGetEnterChainList.getUnusualNum();
            stopNum = resGetEnterChainList.getStopNum();
            sonOfficeAdapter.setNum(totalNum,normalNum,unusualNum,stopNum);
        }
        if(resGetEnterChainList.getEnterChainList() != null && resGetEnterChainList.getEnterChainList().size() > 0 ) {
            listSon.addAll(resGetEnterChainList.getEnterChainList());
            refresh.setVisibility(View.VISIBLE);
            rlBottom.setVisibility(View.VISIBLE);
            svStoreChain.setVisibility(View.GONE);
        }else{
            if(refreshBehavior == 1){
                // The bottom bar stays visible with an empty first page, so the add-subsidiary
                // button can still be used.
                rlBottom.setVisibility(View.VISIBLE);
                EventControler.getDefault().post(new OnEntityRefreshEvent(1));
                refresh.setVisibility(View.GONE);
                svStoreChain.setVisibility(View.VISIBLE);
                svStoreChain.setNoDataShow(true);
                svStoreChain.setNoDateText("暂无下级");
                svStoreChain.setPlaceImg(UniversalImageUtils.getInstance().getImgNoData(), DeviceUtils.dip2px(getActivity(), 175), DeviceUtils.dip2px(getActivity(), 215));
            }else if(refreshBehavior == 2){
                Toast.makeText(getActivity(), "暂无更多数据", Toast.LENGTH_SHORT).show();
            }
        }
        if(officeType == 1) {
            sonOfficeAdapter.notifyDataSetChanged();
        }else{
            headOfficeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same failure handling as the superior list: the list and bottom bar are hidden and the
     * server message is shown.
     */
    @Override
    public void getEnterChainSonListError(String failMessage) {
        hiddenDialog();
        if(refreshBehavior == 1){
            refresh.finishRefreshing();
        }else if(refreshBehavior == 2){
            refresh.finishLoadmore();
        }
        refresh.setVisibility(View.GONE);
        rlBottom.setVisibility(View.GONE);
        svStoreChain.setVisibility(View.VISIBLE);
        svStoreChain.setNoDataShow(false);
        svStoreChain.setPlaceImg(UniversalImageUtils.getInstance().getImgNoData(), DeviceUtils.dip2px(getActivity(), 175), DeviceUtils.dip2px(getActivity(), 215));
        StoreChainHintDialogUtils.createAlertDialog(getActivity(),failMessage,"我知道了",null);
    }

    /**
     * Reloads from page one instead of removing the row locally; showDialog does nothing if the
     * dialog from the delete is still showing.
     */
    @Override
    public void delFirmChainSuccess(ResDelFirmChain resDelFirmChain) {
        showDialog();
        refreshBehavior = 1;
        pageIndex = 1;
        fillData();
    }

    /**
     * Only the dialog is hidden; the list keeps showing the entry that failed to delete.
     */
    @Override
    public void delFirmChainError(String failMessage) {
        hiddenDialog();
        StoreChainHintDialogUtils.createAlertDialog(getActivity(),failMessage,"我知道了",null);
    }

    /**
     * Returns early when the fragment has no activity or the activity is finishing, so no dialog
     * is shown over a closing window; the isShowing check stops a second show.
     */
    private void showDialog() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * Uses the same activity guard as showDialog, and dismisses only when the dialog is showing,
     * so repeated callbacks are harmless.
     */
    private void hiddenDialog() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
