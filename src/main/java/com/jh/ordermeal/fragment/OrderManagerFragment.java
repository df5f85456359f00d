/*
 * Shows a paged, searchable list of orders filtered by the OrderStatus passed in through
 * getInstance, and runs row actions on them. List pages come from OrderDetailsPresenter and arrive
 * through setOrderListData or getOrderListFail. pagerIndex decides whether a result replaces the
 * list or is appended to it. Each row click or action stores the row in tempPosition and tempId.
 * The presenter's operation callbacks then patch that row in the adapter's own list instead of
 * reloading the page, and an event-bus refresh reloads just that order's details.
 */
package com.jh.ordermeal.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jh.app.util.BaseToast;
import com.jh.eventControler.EventControler;
import com.jh.ordermeal.R;
import com.jh.ordermeal.activity.OrderDetailsActivity;
import com.jh.ordermeal.activity.SmartRefundActivity;
import com.jh.ordermeal.adapter.OrderManagerListAdapter;
import com.jh.ordermeal.dialog.OrderMealAskDialog;
import com.jh.ordermeal.dialog.OrderMealMarkDialog;
import com.jh.ordermeal.dialog.OrderMealSelectPrintListDialog;
import com.jh.ordermeal.enums.OrderStatus;
import com.jh.ordermeal.mvp.orderdetails.IOrderDeatailsView;
import com.jh.ordermeal.mvp.orderdetails.OrderDetailsModel;
import com.jh.ordermeal.mvp.orderdetails.OrderDetailsPresenter;
import com.jh.ordermeal.responses.AddFoodPrintInfoBean;
import com.jh.ordermeal.responses.FoodInfoItemBean;
import com.jh.ordermeal.responses.OperationResponseBean;
import com.jh.ordermeal.responses.OrderListBean;
import com.jh.ordermeal.utils.DateUtils;
import com.jh.ordermeal.utils.Utils;
import com.jh.publicintelligentsupersion.interfaces.IOnStateViewRefresh;
import com.jh.publicintelligentsupersion.tkrefreshlayout.Footer.BallPulseView;
import com.jh.publicintelligentsupersion.tkrefreshlayout.Footer.LoadNonDataView;
import com.jh.publicintelligentsupersion.tkrefreshlayout.RefreshListenerAdapter;
import com.jh.publicintelligentsupersion.tkrefreshlayout.TwinklingRefreshLayout;
import com.jh.publicintelligentsupersion.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.jh.publicintelligentsupersion.views.PbStateView;
import com.jh.qgp.dto.OperationsBean;
import com.jh.qgp.dto.ResponseBean;
import com.jh.qgp.event.EventBusOrderListRefreshBean;
import com.jh.waiterorder.ui.activity.MealShopListActivity;
import com.jh.waiterorder.ui.activity.SmartSettleAccountActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 聚合单列表
 *
 */
public class OrderManagerFragment extends OrderMealBaseFragment implements View.OnClickListener, IOnStateViewRefresh, IOrderDeatailsView {

    /**
     * Bundle key under which getInstance stores the tab's OrderStatus and onViewCreated reads it
     * back.
     */
    public static final String BUNDLE_EXARTS_KEY = "order_exarts_key";

    private ImageView ivSearch;
    private EditText etSearch;
    private ImageView ivClearEdittext;
    private TwinklingRefreshLayout mRefresh;
    private RecyclerView mRecyclerView;
    private PbStateView viewPbState;

    // 列表数据
    private OrderListBean mOrderListBean;
    // 订单列表适配器
    private OrderManagerListAdapter orderManagerListAdapter;

    /**
     * Created in initPresenter and detached in unBindPresenter. Every list load and row operation
     * goes through it, and its results come back through the IOrderDeatailsView callbacks below.
     */
    private OrderDetailsPresenter mPresenter;
    // 已完成、已接单、已拒绝
    private OrderStatus orderType = OrderStatus.ALL;
    // 当前页
    private int pagerIndex =1;
    // pageSize=10
    private int pageSize = 10;
    //临时选中的item
    private int tempPosition = -1;
    //跳转至订单详情用的临时id
    private String tempId;

    /**
     * Scratch list and row reused by combinationFoodInfo while it builds each order's flat food
     * rows. Both are set back to null when that method returns.
     */
    private ArrayList<FoodInfoItemBean> foodInfoItemBeanArrayList = null;
    private FoodInfoItemBean foodInfoItemBean = null;

    /**
     * Builds the presenter and attaches this fragment as its view, so the presenter's callbacks
     * land in the methods below.
     */
    @Override
    public void initPresenter() {
        mPresenter = new OrderDetailsPresenter(new OrderDetailsModel());
        mPresenter.attachView(OrderManagerFragment.this);
    }

    @Override
    public void unBindPresenter() {
        if (mPresenter != null) {
            mPresenter.deachView();
        }
    }

    /**
     * Loads the first page for the current tab and search text. It reads etSearch, so it relies on
     * initView having already run.
     */
    @Override
    public void onLazyLoad() {
        showLoading();
        mPresenter.loadOrderListData(orderType, etSearch.getText().toString().trim(), pagerIndex, pageSize);
    }

    /**
     * Builds the fragment for one tab. The status travels in the arguments bundle because
     * onViewCreated reads the tab from getArguments() rather than from a constructor value. A
     * fragment created any other way has no arguments, and onViewCreated would then fail.
     */
    public static OrderManagerFragment getInstance(OrderStatus orderStatus) {
        OrderManagerFragment orderManagerFragment = new OrderManagerFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(BUNDLE_EXARTS_KEY, orderStatus);
        orderManagerFragment.setArguments(bundle);
        return orderManagerFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_order_manager, container,false);
    }

    /**
     * Order matters: orderType is read before any load, initView must find the views before
     * initListener wires them, and initRecy needs mRecyclerView.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        orderType = (OrderStatus) getArguments().get(BUNDLE_EXARTS_KEY);
        initView(view);
        initListener();
        initRecy();
    }

    /**
     * Creates the adapter with no data; rows arrive later through setOrderListData. It also
     * registers the row listeners, which all record the touched row before acting so later
     * presenter callbacks know which row to update.
     */
    private void initRecy() {
        orderManagerListAdapter = new OrderManagerListAdapter(null, getActivity());
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(llm);
        mRecyclerView.setAdapter(orderManagerListAdapter);

        orderManagerListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Remembered so that a details reload on return, through onEventMainThread or
                // refreshDetails, writes the fresh order back into this same row.
                tempPosition = position;
                tempId = orderManagerListAdapter.getData().get(position).getId();
                OrderDetailsActivity.startOrderDetailsActivity(getActivity(), orderManagerListAdapter.getItem(position).getId(), true ,"OrderManagerActivity");
            }
        });

        orderManagerListAdapter.setOnItemMoreLayClickListener(new OrderManagerListAdapter.OnItemMoreLayClickListener() {
            @Override
            public void onPop(int position) {
                // Opening the row's more-actions popup also selects the row, so any action picked
                // there updates the right order.
                tempPosition = position;
                tempId = orderManagerListAdapter.getData().get(position).getId();
            }
        });

        orderManagerListAdapter.setOnItemChildClickListener(new OrderManagerListAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(TextView view, int position, String actionCode, String actionPropmpt) {
                // Captured as final because the anonymous dialogs below use it after this method
                // returns. Each branch chooses a flow from the server-supplied actionCode, and
                // most confirm dialogs prefer the server's actionPropmpt over their built-in
                // question.
                final OrderListBean.ItemsBean itemsBean = orderManagerListAdapter.getData().get(position);
                tempPosition = position;
                tempId = itemsBean.getId();
                if ("Remark".equals(actionCode)) {// 备注
                    new OrderMealMarkDialog(getActivity()) {
                        @Override
                        public void sumbitMark(String content, EditText editText) {
                            if (itemsBean != null) {
                                // The remark text goes in the fourth argument of handleOperation;
                                // the other optional arguments stay null. The keyboard is hidden
                                // only after the request has been sent.
                                mPresenter.handleOperation(actionCode, itemsBean.getId(), null, content, null);
                                // 隐藏键盘
                                OrderMealBaseFragment.hideKeyBoard(OrderManagerFragment.this.getActivity(), editText);
                            }
                        }
                    }.show();

                } else if ("Settlement".equals(actionCode)) { // 聚合单结算

                    // Settlement is not sent through the presenter; it opens the settle-account
                    // screen for this order, tagged with the same source name used for the details
                    // screen.
                    SmartSettleAccountActivity.openSmartSettleAccountActivity(getActivity(), itemsBean.getId(),"","OrderManagerActivity","");

                } else if ("Print".equals(actionCode)) {// 打印小票

                    // If the order has add-dish sub-orders, the user picks what to print from a
                    // list. Otherwise a simple confirm dialog prints the main order.
                    List<OrderListBean.ItemsBean.SubOrderAddDishsBean1> subDishs = itemsBean.getSubOrderAddDishs();
                    if (subDishs != null && subDishs.size() > 0) {
                        //打印选择加菜dialog
                        new OrderMealSelectPrintListDialog(getActivity()) {
                            @Override
                            public void onSureClick(int position, String subOrderId) {
                                // A position of -1 sends the request without a sub-order id; any
                                // other position prints the chosen sub-order. The result returns
                                // in fixPrintTicket with the same subOrderId.
                                if (position != -1){
                                    mPresenter.handleOperation(actionCode, itemsBean.getId(), subOrderId, null, null);
                                }else {
                                    mPresenter.handleOperation(actionCode, itemsBean.getId(), null, null, null);
                                }
                            }


                            @Override
                            public List<AddFoodPrintInfoBean> getData() {
                                List<AddFoodPrintInfoBean> printInfos = new ArrayList<>();
                                AddFoodPrintInfoBean printInfo = null;
                                for (OrderListBean.ItemsBean.SubOrderAddDishsBean1 bean : subDishs) {
                                    //只有状态为2的加菜才可以打印
                                    if (bean.getOrderState().equals("2")) {
                                        printInfo = new AddFoodPrintInfoBean();
                                        printInfo.setAddFoodClassName("#" + bean.getSortNo() + "加菜");
                                        if (bean.getPrintTime() != null && !"".equals(bean.getPrintTime())) {
                                            printInfo.setAddFoodClassNameInfo("(" + "打印次数:" + bean.getPrintCount() + "打印时间:" + DateUtils.dateStrRemove_T_and_ss(bean.getPrintTime()) + ")");
                                        } else {
                                            printInfo.setAddFoodClassNameInfo("(" + "打印次数:" + bean.getPrintCount() + ")");
                                        }
                                        printInfo.setSubOrderId(bean.getId());
                                        printInfos.add(printInfo);
                                    }
                                }
                                return printInfos;
                            }
                        }.show();
                    } else {
                        //打印原单dialog
                        new OrderMealAskDialog(getActivity()) {
                            @Override
                            public void onSureClick() {
                                if (itemsBean != null) {
                                    mPresenter.handleOperation(actionCode, itemsBean.getId(), null, null, null);
                                }
                            }

                            @Override
                            public void setMsgToTip(TextView tipTv) {
                                if (!TextUtils.isEmpty(actionPropmpt)) {
                                    tipTv.setText(actionPropmpt);
                                } else {
                                    final OrderListBean.ItemsBean itemsBean = orderManagerListAdapter.getItem(position);
                                    if (itemsBean.getCatering().getPrintCount() == 0) {
                                        tipTv.setText("确认打印小票吗?");
                                    } else {
                                        tipTv.setText("确认再次打印小票吗?");
                                    }
                                }
                            }
                        }.show();
                    }
                } else if ("Complete".equals(actionCode)) {// 完成

                    new OrderMealAskDialog(getActivity()) {
                        @Override
                        public void onSureClick() {
                            mPresenter.handleOperation(actionCode, itemsBean.getId(), null, null, null);
                        }

                        @Override
                        public void setMsgToTip(TextView tipTv) {
                            if (!TextUtils.isEmpty(actionPropmpt)) {
                                tipTv.setText(actionPropmpt);
                            } else {
                                tipTv.setText("确认完成此订单吗?");
                            }
                        }
                    }.show();
                } else if ("Cancel".equals(actionCode) || "Reject".equals(actionCode)) {

                    // Cancel reuses the pressed button's own text in the question, so a button
                    // labelled 取消 yields "确认取消吗?". Reject always uses the fixed word 拒绝.
                    String anwer;
                    if ("Cancel".equals(actionCode)) {// 取消
                        anwer = view.getText().toString();
                    } else { // 拒绝
                        anwer = "拒绝";
                    }

                    new OrderMealAskDialog(getActivity()) {
                        @Override
                        public void onSureClick() {
                            mPresenter.handleOperation(actionCode, itemsBean.getId(), null, null, null);
                        }

                        @Override
                        public void setMsgToTip(TextView tipTv) {
                            if (!TextUtils.isEmpty(actionPropmpt)) {
                                tipTv.setText(actionPropmpt);
                            } else {
                                tipTv.setText("确认" + anwer + "吗?");
                            }
                        }
                    }.show();
                } else if ("Processing".equals(actionCode)) {// 接单

                    new OrderMealAskDialog(getActivity()) {
                        @Override
                        public void onSureClick() {
                            mPresenter.handleOperation(actionCode, itemsBean.getId(), null, null, null);

                        }

                        @Override
                        public void setMsgToTip(TextView tipTv) {
                            if (!TextUtils.isEmpty(actionPropmpt)) {
                                tipTv.setText(actionPropmpt);
                            } else {
                                tipTv.setText("确认接单吗?");
                            }
                        }
                    }.show();
                } else if ("AgreeSubOrder".equals(actionCode)) {// 同意加菜

                    new OrderMealAskDialog(getActivity()) {
                        @Override
                        public void onSureClick() {
                            mPresenter.handleOperation(actionCode, itemsBean.getId(), null, null, null);

                        }

                        @Override
                        public void setMsgToTip(TextView tipTv) {
                            if (!TextUtils.isEmpty(actionPropmpt)) {
                                tipTv.setText(actionPropmpt);
                            } else {
                                tipTv.setText("确认加菜吗?");
                            }
                        }
                    }.show();
                } else if ("RejectSubOrder".equals(actionCode)) {// 拒绝加菜

                    new OrderMealAskDialog(getActivity()) {
                        @Override
                        public void onSureClick() {
                            mPresenter.handleOperation(actionCode, itemsBean.getId(), null, null, null);

                        }

                        @Override
                        public void setMsgToTip(TextView tipTv) {
                            if (!TextUtils.isEmpty(actionPropmpt)) {
                                tipTv.setText(actionPropmpt);
                            } else {
                                tipTv.setText("确认拒绝加菜吗?");
                            }
                        }
                    }.show();
                } else if ("AddSubOrder".equals(actionCode)) {// 加菜

                    // Hands the order to the presenter before opening the dish list. The order id
                    // is passed twice, along with the string "0" and the order's dine way, so
                    // dishes picked there are added to this order.
                    mPresenter.handleOrderGoodPrice(itemsBean);

                    //打开菜品列表
                    MealShopListActivity.openSingleMealShopListActivity(getActivity(), itemsBean.getId(), "0",
                            "", itemsBean.getId(), itemsBean.getCatering().getDineWay());
                } else if ("Chargeback".equals(actionCode)) {//退款

                    // Refund opens its own screen, passing whether the order is already settled.
                    // It does not go through the presenter from here.
                    SmartRefundActivity.openSmartRefundActivity(getActivity(),itemsBean.getId(),"",0,"",null,itemsBean.isSettlement());
                }else {

                    // Any action code not handled above is sent straight to the presenter when the
                    // server gives no prompt. When a prompt exists, the user must confirm it
                    // first.
                    if (TextUtils.isEmpty(actionPropmpt)) {
                        mPresenter.handleOperation(actionCode, itemsBean.getId(), null, null, null);
                    } else {
                        new OrderMealAskDialog(getActivity()) {
                            @Override
                            public void onSureClick() {
                                mPresenter.handleOperation(actionCode, itemsBean.getId(), null, null, null);

                            }

                            @Override
                            public void setMsgToTip(TextView tipTv) {
                                tipTv.setText(actionPropmpt);
                            }
                        }.show();
                    }

                }
            }
        });
    }

    /**
     * Looks up the views, installs the pull-down progress header and turns off the over-scroll
     * refresh indicator. It also registers for events, which is paired with the unregister in
     * onDestroyView.
     */
    private void initView(View view) {
        ivSearch = view.findViewById(R.id.iv_search);
        etSearch = view.findViewById(R.id.et_search);
        ivClearEdittext = view.findViewById(R.id.iv_clear_edittext);
        mRefresh = view.findViewById(R.id.mRefresh);
        mRecyclerView = view.findViewById(R.id.mRecyclerView);
        viewPbState = view.findViewById(R.id.view_pb_state);

        ProgressLayout headerView = new ProgressLayout(getActivity());
        mRefresh.setHeaderView(headerView);
        mRefresh.setOverScrollRefreshShow(false);
        EventControler.getDefault().register(this);
    }

    /**
     * Any search starts again from page 1 and hides the empty or no-network view so the refresh
     * layout is visible for the new results.
     */
    private void doSearch() {
        hideKeyBoard(getActivity(), etSearch);
        pagerIndex = 1;
        showLoading();
        setState(false, false);
        mPresenter.loadOrderListData(orderType, etSearch.getText().toString().trim(), pagerIndex, pageSize);
    }

    private void initListener() {
        ivSearch.setOnClickListener(this);
        ivClearEdittext.setOnClickListener(this);
        viewPbState.setOnStateViewRefresh(this);

        // 上拉刷新下拉加载
        mRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                pagerIndex = 1;
                etSearch.setText("");
                mPresenter.loadOrderListData(orderType, etSearch.getText().toString().trim(), pagerIndex, pageSize);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                pagerIndex++;
                mPresenter.loadOrderListData(orderType, etSearch.getText().toString().trim(), pagerIndex, pageSize);
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search key starts a search; other editor actions return
                // false so the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    doSearch();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_clear_edittext) {
            // 清空EditText中的内容
            etSearch.setText("");
        } else if (id == R.id.iv_search) {
            // 刷新数据
            doSearch();
        }
    }

    /**
     * 无数据刷新
     */
    @Override
    public void refreshForNoData() {
        // The null check skips the reload if the views were never set up. Like a search, it hides
        // the state view and reloads page 1, but it keeps the current keyword.
        if (mRefresh != null) {
            setState(false, false);
            pagerIndex = 1;
            mPresenter.loadOrderListData(orderType, etSearch.getText().toString().trim(), pagerIndex, pageSize);
        }
    }

    /**
     * 无网络刷新
     */
    @Override
    public void refreshForNoNetWork() {
        if (mRefresh != null) {
            setState(false, false);
            pagerIndex = 1;
            mPresenter.loadOrderListData(orderType, etSearch.getText().toString().trim(), pagerIndex, pageSize);
        }
    }

    @Override
    public void setOrderListData(OrderListBean orderListBean) {
        if (orderListBean == null) {
            return;
        }

        if (orderListBean.getItems() != null && orderListBean.getItems().size() >= pageSize) {
            mRefresh.setEnableLoadmore(true);
            mRefresh.setBottomView(new BallPulseView(getActivity()));
        } else {
            mRefresh.setEnableLoadmore(false);
            mRefresh.setBottomView(new LoadNonDataView(getActivity()));
        }
        this.mOrderListBean = orderListBean;
        List<OrderListBean.ItemsBean> orderList = null;
        // 解析订单数据
        if (orderListBean != null) {
            if (orderListBean.getItems() != null && orderListBean.getItems().size() > 0) {
                orderList = orderListBean.getItems();
            }
        }
        isLoadData = false;
        hideLoading();
        if (pagerIndex == 1) {
            mRefresh.finishRefreshing();
        } else {
            mRefresh.finishLoadmore();
        }

        if (orderList != null && orderList.size() > 0) {
            if (pagerIndex == 1) {
                orderManagerListAdapter.setNewData(orderList);
            } else {
                orderManagerListAdapter.addData(orderList);
                Log.e("kkkk", "jiazai" + orderList.size());
            }
        } else {
            //没数据
            if (pagerIndex == 1) {
                setState(true, false);
            }
        }
    }

    /**
     * Swaps between the refresh list and the state view. isNetWork picks the no-network look over
     * the no-data look and only matters when isShow is true.
     */
    public void setState(boolean isShow, boolean isNetWork) {
        if (isShow) {
            viewPbState.setVisibility(View.VISIBLE);
            mRefresh.setVisibility(View.GONE);
            if (isNetWork) {
                viewPbState.setNoNetWorkShow(true);
            } else {
                viewPbState.setNoDataShow(true);
            }
        } else {
            viewPbState.setVisibility(View.GONE);
            mRefresh.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getOrderListFail(String msg, boolean isNetWork) {
        hideLoading();
        if (pagerIndex == 1) {
            mRefresh.finishRefreshing();
            if (mOrderListBean == null) {
                setState(true, isNetWork);
            }
        } else {
            mRefresh.finishLoadmore();
            pagerIndex--;
        }
    }

    @Override
    public void setOrderDetailsData(OrderListBean.ItemsBean itemsBean) {
        if (orderType == OrderStatus.ALL) {
            orderManagerListAdapter.setData(tempPosition, itemsBean);
        } else {
            if (itemsBean.getState().intValue() == orderType.getStatus()) {
                orderManagerListAdapter.setData(tempPosition, itemsBean);
            } else {
                // 移除item
                orderManagerListAdapter.remove(tempPosition);
            }

        }

    }

    @Override
    public void setMark(OperationResponseBean bean) {
        BaseToast.getInstance(getActivity(), "已备注").show();
    }

    @Override
    public void fixPrintTicket(OperationResponseBean bean, String orderId, String subOrderId) {
        if (TextUtils.isEmpty(subOrderId)) {
            if (!TextUtils.isEmpty(bean.getData().getPrintCount()) && !"0".equals(bean.getData().getPrintCount())) {
                updateForPrintTicket(bean.getData().getOperations(), orderId, subOrderId, bean.getData().getPrintCount());
            } else {
                updateForPrintTicket(bean.getData().getOperations(), orderId, subOrderId, null);
            }
        } else {
            updateForPrintTicket(bean.getData().getOperations(), orderId, subOrderId, null);
        }

        BaseToast.getInstance(getActivity(), "已打印").show();
    }

    @Override
    public void orderComplete(OperationResponseBean bean, String orderId) {
        // Complete, void, cancel, receiving and refund all follow the same pattern: patch the row
        // from the response's operations, state name, product count, amount and state, then toast.
        updateForComplete(bean.getData().getOperations(), orderId, bean.getData().getStateName(), bean.getData().getProductCount(), bean.getData().getRealAmount(), bean.getData().getState());

        BaseToast.getInstance(getActivity(), "已完成").show();
    }

    @Override
    public void orderVoid(OperationResponseBean bean, String orderId) {
        updateForVoid(bean.getData().getOperations(), orderId, bean.getData().getStateName(), bean.getData().getProductCount(), bean.getData().getRealAmount(), bean.getData().getState());

        BaseToast.getInstance(getActivity(), "操作成功").show();
    }

    @Override
    public void orderCancel(OperationResponseBean bean, String orderId) {
        updateForCancel(bean.getData().getOperations(), orderId, bean.getData().getStateName(), bean.getData().getProductCount(), bean.getData().getRealAmount(), bean.getData().getState());

        BaseToast.getInstance(getActivity(), "已拒绝").show();
    }

    @Override
    public void orderReceiving(OperationResponseBean bean, String orderId) {
        updateForReceiving(bean.getData().getOperations(), orderId, bean.getData().getStateName(), bean.getData().getProductCount(), bean.getData().getRealAmount(), bean.getData().getState());

        BaseToast.getInstance(getActivity(), "已接单").show();
    }

    @Override
    public void orderRefund(OperationResponseBean bean, String orderId) {
        updateRefund(bean.getData().getOperations(), orderId, bean.getData().getStateName(), bean.getData().getProductCount(), bean.getData().getRealAmount(), bean.getData().getState());

        BaseToast.getInstance(getActivity(), "已接单").show();
    }

    @Override
    public void handleFoodOperation(ResponseBean responseBean) {
    }

    /**
     * 本地化更新打印小票
     */
    private void updateForPrintTicket(List<OperationsBean> operations, String orderId, String subOrderId, String orderPrintCount) {
        // Sets the main order's print count only when one is given. It then bumps the matching
        // sub-order of the row at tempPosition by one and stamps the current time. For example, a
        // stored count of "2" becomes "3". A null subOrderId matches no sub-order, and
        // Integer.parseInt throws if a stored count is not a decimal integer.
        List<OrderListBean.ItemsBean> listBean = orderManagerListAdapter.getData();
        for (OrderListBean.ItemsBean itemsBean : listBean) {
            if (orderId.equals(itemsBean.getId())) {
                if (!TextUtils.isEmpty(orderPrintCount)) {
                    itemsBean.getCatering().setPrintCount(Integer.parseInt(orderPrintCount));
                }

            }
        }
        List<OrderListBean.ItemsBean.SubOrderAddDishsBean1> addFoodListBean = listBean.get(tempPosition).getSubOrderAddDishs();
        if (addFoodListBean != null) {
            for (OrderListBean.ItemsBean.SubOrderAddDishsBean1 subOrderAddDishsBean : addFoodListBean) {
                if (subOrderAddDishsBean.getId().equals(subOrderId)) {
                    int plusPrint = Integer.parseInt(subOrderAddDishsBean.getPrintCount()) + 1;
                    subOrderAddDishsBean.setPrintCount("" + plusPrint);
                    subOrderAddDishsBean.setPrintTime(Utils.getNowTime("yyyy-MM-dd HH:mm:ss"));
                }
            }
        }
        orderManagerListAdapter.notifyDataSetChanged();
    }

    /**
     * 本地更新完成订单
     */
    private void updateForComplete(List<OperationsBean> operations, String orderId, String orderIdStateName, int productCount, double realAmount, int realState) {
        // Requires tempPosition to point at a row, since the row is read before the loop.
        List<OrderListBean.ItemsBean> listBean = orderManagerListAdapter.getData();
        int positionState = listBean.get(tempPosition).getState();
        // In the all-orders tab the order stays and takes its new state and actions. In a filtered
        // tab it is removed straight from the adapter's backing list. The break is needed because
        // removing during a for-each would otherwise throw on the next iteration.
        for (OrderListBean.ItemsBean itemsBean : listBean) {
            if (orderId.equals(itemsBean.getId())) {
                if (orderType == OrderStatus.ALL) {
                    itemsBean.setState(realState);
                    itemsBean.setOperations(operations);
                    itemsBean.setStateName(orderIdStateName);
                } else {
                    listBean.remove(itemsBean);
                }
                break;
            }
        }
        if (orderManagerListAdapter != null) {
            // In filtered tabs this step is skipped because the row at tempPosition has just been
            // removed, so that index would now point at a different order. Completion passes
            // sub-order state 3.
            if (orderType == OrderStatus.ALL) {
                //只有全部的状态下 才刷新 其他的状态是要原处理移除
                handleAddFoodListOrderState(3, orderIdStateName, productCount, realAmount);
            }
        }
        // A full refresh is needed because the backing list was changed directly rather than
        // through the adapter's own remove.
        orderManagerListAdapter.notifyDataSetChanged();
    }

    /**
     * 本地更新 拒绝订单
     */
    private void updateForCancel(List<OperationsBean> operations, String orderId, String orderIdStateName, int productCount, double realAmount, int realState) {
        List<OrderListBean.ItemsBean> listBean = orderManagerListAdapter.getData();
        int positionState = listBean.get(tempPosition).getState();
        for (OrderListBean.ItemsBean itemsBean : listBean) {
            if (orderId.equals(itemsBean.getId())) {
                if (orderType == OrderStatus.ALL) {
                    itemsBean.setState(realState);
                    itemsBean.setOperations(operations);
                    itemsBean.setStateName(orderIdStateName);
                } else {
                    listBean.remove(itemsBean);
                }
                break;
            }
        }
        if (orderManagerListAdapter != null) {
            if (orderType == OrderStatus.ALL) {
                //只有全部的状态下 才刷新 其他的状态是要原处理移除
                handleAddFoodListOrderState(4, orderIdStateName, productCount, realAmount);
            }

        }
        orderManagerListAdapter.notifyDataSetChanged();
    }

    /**
     * 本地更新 作废订单
     */
    private void updateForVoid(List<OperationsBean> operations, String orderId, String orderIdStateName, int productCount, double realAmount, int realState) {
        List<OrderListBean.ItemsBean> listBean = orderManagerListAdapter.getData();
        int positionState = listBean.get(tempPosition).getState();
        for (OrderListBean.ItemsBean itemsBean : listBean) {
            if (orderId.equals(itemsBean.getId())) {
                if (orderType == OrderStatus.ALL) {
                    itemsBean.setState(realState);
                    itemsBean.setOperations(operations);
                    itemsBean.setStateName(orderIdStateName);
                } else {
                    listBean.remove(itemsBean);
                }
                break;
            }
        }
        if (orderManagerListAdapter != null) {
            if (orderType == OrderStatus.ALL) {
                //只有全部的状态下 才刷新 其他的状态是要原处理移除
                handleAddFoodListOrderState(5, orderIdStateName, productCount, realAmount);
            }

        }
        orderManagerListAdapter.notifyDataSetChanged();
    }

    /**
     * 本地更新 接单
     */
    private void updateForReceiving(List<OperationsBean> operations, String orderId, String orderIdStateName, int productCount, double realAmount, int realState) {
        List<OrderListBean.ItemsBean> listBean = orderManagerListAdapter.getData();
        int positionState = listBean.get(tempPosition).getState();
        for (OrderListBean.ItemsBean itemsBean : listBean) {
            if (orderId.equals(itemsBean.getId())) {
                if (orderType == OrderStatus.ALL) {
                    itemsBean.setState(realState);
                    itemsBean.setOperations(operations);
                    itemsBean.setStateName(orderIdStateName);
                } else {
                    listBean.remove(itemsBean);
                }
                break;
            }
        }
        if (orderManagerListAdapter != null) {
            if (orderType == OrderStatus.ALL) {
                //只有全部的状态下 才刷新 其他的状态是要原处理移除
                handleAddFoodListOrderState(2, orderIdStateName, productCount, realAmount);
            }

        }
        orderManagerListAdapter.notifyDataSetChanged();
    }

    //退款 修改订单状态
    private void updateRefund(List<OperationsBean> operations, String orderId, String orderIdStateName, int productCount, double realAmount, int realState) {
        List<OrderListBean.ItemsBean> listBean = orderManagerListAdapter.getData();
        int positionState = listBean.get(tempPosition).getState();
        for (OrderListBean.ItemsBean itemsBean : listBean) {
            if (orderId.equals(itemsBean.getId())) {
                if (orderType == OrderStatus.ALL) {
                    itemsBean.setState(realState);
                    itemsBean.setOperations(operations);
                    itemsBean.setStateName(orderIdStateName);
                } else {
                    listBean.remove(itemsBean);
                }
                break;
            }
        }
        if (orderManagerListAdapter != null) {
            if (orderType == OrderStatus.ALL) {
                //只有全部的状态下 才刷新 其他的状态是要原处理移除
                handleAddFoodListOrderState(11, orderIdStateName, productCount, realAmount);
            }

        }
        orderManagerListAdapter.notifyDataSetChanged();
    }

    /**
     * 本地更新 结算状态
     */
    private void updateForCloseAccount(List<OperationsBean> operations, String orderId, String orderIdStateName, int productCount, double realAmount) {
        // Unlike the other update methods, this one has no break and keeps the row in every tab.
        // It sets payment state 20, the same value isPay tests, on every row with this id, and
        // always sets sub-orders at tempPosition to state 3.
        List<OrderListBean.ItemsBean> listBean = orderManagerListAdapter.getData();
        int positionState = listBean.get(tempPosition).getState();
        for (OrderListBean.ItemsBean itemsBean : listBean) {
            if (orderId.equals(itemsBean.getId())) {
                itemsBean.setPaymentState(20);
                itemsBean.setOperations(operations);
                itemsBean.setStateName(orderIdStateName);
            }
        }
        if (orderManagerListAdapter != null) {
            handleAddFoodListOrderState(3, orderIdStateName, productCount, realAmount);
        }
        orderManagerListAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateAddFoodList(int realState, String orderIdStateName, int productCount, double realAmount) {
        if (orderManagerListAdapter != null) {
            handleAddFoodListOrderState(realState, orderIdStateName, productCount, realAmount);
            orderManagerListAdapter.notifyItemChanged(tempPosition);
        }
    }

    @Override
    public void refreshDetails(OperationResponseBean bean, String orderId) {
        String userId = null;
        mPresenter.loadOrderDetailsData(tempId, userId);
    }

    /**
     * Event-bus callback, registered in initView. It reloads the last touched order so changes
     * made on other screens show up in this row.
     */
    public void onEventMainThread(EventBusOrderListRefreshBean eventBusOrderListRefreshBean) {
        mPresenter.loadOrderDetailsData(tempId, null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here matches the register in initView, so events stop once the view is
        // gone.
        EventControler.getDefault().unregister(this);
    }

    /**
     * Flattens each order's food into display rows. Each add-dish sub-order yields a header row
     * plus one row per dish, tagged 1, and the very last row added is marked as the last index.
     * When sub-orders exist, a "#原单" header row follows. Then come the original dishes, tagged 2.
     * Each row records its order id and, where set, the state.
     */
    private List<OrderListBean.ItemsBean> combinationFoodInfo(List<OrderListBean.ItemsBean> baseBeanRes) {
        if (foodInfoItemBeanArrayList == null) {
            foodInfoItemBeanArrayList = new ArrayList<>();
        }
        List<OrderListBean.ItemsBean> res = baseBeanRes;
        int size = res.size();

        for (int i = 0; i < size; i++) {
            int addFoodSize = 0;
            if (res.get(i).getSubOrderAddDishs() != null) {
                addFoodSize = res.get(i).getSubOrderAddDishs().size();
            }
            if (addFoodSize > 0) {
                for (int j = 0; j < addFoodSize; j++) {
                    foodInfoItemBean = new FoodInfoItemBean();
                    foodInfoItemBean.setClassNameBool(true);
                    foodInfoItemBean.setClassName("#加菜" + res.get(i).getSubOrderAddDishs().get(j).getSortNo());
                    foodInfoItemBean.setOrderState(res.get(i).getSubOrderAddDishs().get(j).getOrderState());
                    foodInfoItemBean.setWithOrderIndex(res.get(i).getId());
                    foodInfoItemBeanArrayList.add(foodInfoItemBean);
                    List<OrderListBean.ItemsBean.SubOrderAddDishsBean1.OrderItemsBeanX1> orderItems = res.get(i).getSubOrderAddDishs().get(j).getOrderItems();
                    int orderItemsLength = orderItems.size();
                    for (int orderItemsI = 0; orderItemsI < orderItemsLength; orderItemsI++) {
                        foodInfoItemBean = new FoodInfoItemBean();
                        foodInfoItemBean.setProductName(orderItems.get(orderItemsI).getProductName());
                        foodInfoItemBean.setTotalAmount(orderItems.get(orderItemsI).getTotalAmount());
                        foodInfoItemBean.setCount(orderItems.get(orderItemsI).getCount());
                        foodInfoItemBean.setLastIndex(false);
                        foodInfoItemBean.setClassNameBool(false);
                        foodInfoItemBean.setSkuName(orderItems.get(orderItemsI).getSkuName());
                        foodInfoItemBean.setFlavors(orderItems.get(orderItemsI).getFlavors());
                        foodInfoItemBean.setCookName(orderItems.get(orderItemsI).getCookName());
                        foodInfoItemBean.setFoodTag(1);
                        foodInfoItemBean.setWithOrderIndex(res.get(i).getId());
                        foodInfoItemBean.setOrderState(res.get(i).getSubOrderAddDishs().get(j).getOrderState());
                        foodInfoItemBeanArrayList.add(foodInfoItemBean);
                    }

                }
                foodInfoItemBeanArrayList.get(foodInfoItemBeanArrayList.size() - 1).setLastIndex(true);
            }
            if (addFoodSize > 0) {
                foodInfoItemBean = new FoodInfoItemBean();
                foodInfoItemBean.setClassNameBool(true);
                foodInfoItemBean.setClassName("#原单  ");
                foodInfoItemBean.setOrderState(res.get(i).getState() + "");
                foodInfoItemBean.setWithOrderIndex(res.get(i).getId());
                foodInfoItemBeanArrayList.add(foodInfoItemBean);
            }
            for (OrderListBean.ItemsBean.ItemsBean1 items : res.get(i).getItems()) {
                foodInfoItemBean = new FoodInfoItemBean();
                foodInfoItemBean.setProductName(items.getProductName());
                foodInfoItemBean.setTotalAmount("" + items.getTotalAmount());
                foodInfoItemBean.setCount("" + items.getCount());
                foodInfoItemBean.setFoodTag(2);
                foodInfoItemBean.setSkuName(items.getSkuName());
                foodInfoItemBean.setLastIndex(false);
                foodInfoItemBean.setClassNameBool(false);
                foodInfoItemBean.setWithOrderIndex(res.get(i).getId());
                foodInfoItemBeanArrayList.add(foodInfoItemBean);
            }

            res.get(i).setmFoodInfoItemBeanList(foodInfoItemBeanArrayList);
            foodInfoItemBeanArrayList.clear();
        }
        foodInfoItemBeanArrayList = null;
        foodInfoItemBean = null;
        return res;
    }

    /**
     * Works on the row at tempPosition, only when the list is non-empty and tempPosition is below
     * its size. It stores the new product count and amount, and gives every add-dish sub-order the
     * same state, as a string, and state name. For example, state 3 is stored as "3".
     */
    private void handleAddFoodListOrderState(int state, String name, int productCount, double realAmount) {
        if (orderManagerListAdapter.getData() != null &&
                orderManagerListAdapter.getData().size() > 0 &&
                orderManagerListAdapter.getData().size() > tempPosition) {
            OrderListBean.ItemsBean item = orderManagerListAdapter.getData().get(tempPosition);
            item.setProductCount(productCount);
            item.setRealAmount(realAmount);
            List<OrderListBean.ItemsBean.SubOrderAddDishsBean1> aFbean = orderManagerListAdapter.getData().get(tempPosition).getSubOrderAddDishs();
            if (aFbean != null && aFbean.size() > 0) {
                for (OrderListBean.ItemsBean.SubOrderAddDishsBean1 bean : aFbean) {
                    bean.setOrderState(state + "");
                    bean.setStateName(name);
                }
            }
        }

    }

    /**
     * Returns true only when paymentState equals 20; any other value gives false.
     */
    private boolean isPay(int paymentState) {
        int payState = 20;
        if (payState == paymentState) {
            //已结算
            return true;
        }
        return false;
    }
}
