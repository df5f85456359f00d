/*
 * Shows one tab of take-out orders as a paged list, filtered by the order state passed in at
 * creation, where -1 means all states. Each row has buttons to print, add a remark, or move the
 * order to a new state. List requests go through the presenter and come back to
 * handleTakeOutFoodList, which also posts per-state counts on the event bus for the tab strip. The
 * flags isListLoading, isTabNumPending and isForce let page loads and count-only reloads share
 * that one callback. State changes, prints and events from the details page update or remove rows
 * and then reload the counts.
 */
package com.jh.ordermeal.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jh.app.util.BaseToast;
import com.jh.eventControler.EventControler;
import com.jh.ordermeal.R;
import com.jh.ordermeal.activity.OrderTakeOutFoodDetailsActivity;
import com.jh.ordermeal.adapter.OrderTakeOutFoodListAdapter;
import com.jh.ordermeal.dialog.OrderMealTakeOutFoodAskDialog;
import com.jh.ordermeal.dialog.OrderMealTakeOutFoodRemarkDialog;
import com.jh.ordermeal.eventbean.EventRefreshTakeOutFoodDetailsToListBean;
import com.jh.ordermeal.eventbean.EventRefreshTakeOutFoodStateBean;
import com.jh.ordermeal.mvp.takeoutfood.ITakeOutFoodView;
import com.jh.ordermeal.mvp.takeoutfood.TakeOutFoodModel;
import com.jh.ordermeal.mvp.takeoutfood.TakeOutFoodPresenter;
import com.jh.ordermeal.responses.OrderOperationResponse;
import com.jh.ordermeal.responses.OrderTakeOutFoodListResBean;
import com.jh.ordermeal.responses.OrderTakeOutFoodTrackBean;
import com.jh.ordermeal.utils.Utils;
import com.jh.publicintelligentsupersion.tkrefreshlayout.RefreshListenerAdapter;
import com.jh.publicintelligentsupersion.tkrefreshlayout.TwinklingRefreshLayout;
import com.jh.publicintelligentsupersion.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.jh.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 外卖单列表页
 */
public class OrderTakeOutFoodItemFragment extends OrderMealBaseFragment implements ITakeOutFoodView{

    /**
     * Bundle key under which newInstance stores the tab's order state.
     */
    private static final String ARG_PARAM1 = "param1";
    /**
     * Stays 0 if the fragment has no arguments at all, and becomes -1 if arguments exist but lack
     * the key.
     */
    private int mParam1;//传入对应的“外卖单”state
    /**
     * One-based page number; load-more increments it before requesting and handleTakeOutFoodList
     * rolls it back when a later page is empty or fails, so it keeps naming the last page that
     * actually loaded.
     */
    private int page = 1;
    private RecyclerView rl_list;
    private TakeOutFoodPresenter mPresenter;
    private OrderTakeOutFoodListAdapter mOrderTakeOutFoodListAdapter;
    /**
     * Set on every row or button click and read later by the details event. It must still point at
     * the clicked row when that event arrives.
     */
    private int tempPosition = -1;//用临时Position记录操作过的itemView的位置
    /**
     * Set only when a state-change dialog is confirmed, then located again by indexOf when the
     * response arrives, so a row replaced by a refresh in between is no longer found.
     */
    private OrderTakeOutFoodListResBean.DataBean.ItemsBean stateItem;//记录待修改状态的项
    private OrderTakeOutFoodListResBean.DataBean.ItemsBean printItem;//记录待打印的项
    /**
     * True from initData until the page response is handled, so refreshTabNum waits instead of
     * firing a second list request alongside it.
     */
    private boolean isListLoading = false;//列表请求是否进行中
    private boolean isTabNumPending = false;//列表请求期间是否有待刷新的tab数量
    /**
     * Chooses the branch of handleTakeOutFoodList: false treats the response as page data, true
     * uses it only for tab counts.
     */
    private boolean isForce = false;//用来区别获取列表数据是否为刷新对应的tab数量
    private TwinklingRefreshLayout mRefresh;//刷新控件
    /**
     * Counts last posted to the tabs, one per state entry plus a trailing 0, kept to skip
     * reposting unchanged counts.
     */
    private List<Integer> mList;//用来维护tab对应数量

    /**
     * Stores the state in the arguments Bundle, which the framework keeps when it recreates the
     * fragment.
     */
    public static OrderTakeOutFoodItemFragment newInstance(int param1) {
        OrderTakeOutFoodItemFragment fragment = new OrderTakeOutFoodItemFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getInt(ARG_PARAM1, -1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_order_take_out_food_item, container, false);
        // Registered with the view and unregistered in onDestroyView, so onEventMainThread only
        // runs while the list exists.
        EventControler.getDefault().register(this);
        initView(inflate);
        return inflate;
    }

    /**
     * 初始化控件
     */
    private void initView(View inflate) {
        rl_list = inflate.findViewById(R.id.rl_list);
        mRefresh = inflate.findViewById(R.id.mRefresh);

        rl_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        int screenWidth = ViewUtils.getScreenWidth(getActivity());
        // The adapter starts with no data; rows arrive through setNewData and addData in
        // handleTakeOutFoodList.
        mOrderTakeOutFoodListAdapter = new OrderTakeOutFoodListAdapter(null, screenWidth);
        rl_list.setAdapter(mOrderTakeOutFoodListAdapter);

        //跳转详情页
        mOrderTakeOutFoodListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Saved before opening details so onEventMainThread can later update or remove
                // this row when the details page reports a change.
                tempPosition = position;
                OrderTakeOutFoodListResBean.DataBean.ItemsBean item = (OrderTakeOutFoodListResBean.DataBean.ItemsBean) adapter.getItem(position);
                // The tab state is passed as a string; onEventMainThread compares the event's
                // source state with mParam1 to decide whether this tab acts.
                OrderTakeOutFoodDetailsActivity.openOrderTakeOutFoodDetailsActivity(getActivity(), item.getId(), mParam1 + "");
            }
        });

        //button事件分发
        mOrderTakeOutFoodListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                tempPosition = position;
                OrderTakeOutFoodListResBean.DataBean.ItemsBean item = (OrderTakeOutFoodListResBean.DataBean.ItemsBean) adapter.getItem(position);
                int id = view.getId();
                if (R.id.tv_print == id) {//打印
                    // An order never printed prints at once; one printed before asks for
                    // confirmation first.
                    if (item.getPrintCount() <= 0) {
                        // Recorded just before the request so handleTakeOutFoodPrint can bump the
                        // count on this object; only the latest print request is tracked.
                        printItem = item;
                        mPresenter.takeOutFoodPrint(item.getId());
                    } else {//弹一个确认框提示用户
                        new OrderMealTakeOutFoodAskDialog(getActivity()) {
                            @Override
                            public void onSureClick() {
                                printItem = item;
                                mPresenter.takeOutFoodPrint(item.getId());
                            }

                            @Override
                            public void setMsgToTip(TextView textOrderDeliveredTip) {
                                textOrderDeliveredTip.setText("确认再次打印小票吗?");
                            }
                        }.show();
                    }
                } else if (R.id.tv_delivered == id) {//已送达
                    new OrderMealTakeOutFoodAskDialog(getActivity()) {
                        @Override
                        public void onSureClick() {
                            stateItem = item;
                            // Each state button sends the order's current state and a fixed target
                            // state code, which handleTakeOutFoodStateChange receives back as
                            // targetStateStr to choose between removing and updating the row.
                            mPresenter.changeTakeOutFoodState(item.getId(), item.getState() + "", "50");
                        }

                        @Override
                        public void setMsgToTip(TextView textOrderDeliveredTip) {
                            textOrderDeliveredTip.setText("确认订单商品已送达至客户吗?");
                        }
                    }.show();
                } else if (R.id.tv_refund == id) {//退款
                    new OrderMealTakeOutFoodAskDialog(getActivity()) {
                        @Override
                        public void onSureClick() {
                            stateItem = item;
                            mPresenter.changeTakeOutFoodState(item.getId(), item.getState() + "", "70");
                        }

                        @Override
                        public void setMsgToTip(TextView textOrderDeliveredTip) {
                            textOrderDeliveredTip.setText("确认给此订单退款吗?");
                        }
                    }.show();
                } else if (R.id.tv_remark == id) {//备注
                    new OrderMealTakeOutFoodRemarkDialog(getActivity()) {
                        @Override
                        public void sumbitMark(String mark, EditText mEtRemark) {
                            // The keyboard is hidden before submitting; the remark response only
                            // shows a toast and leaves the list as it is.
                            OrderMealBaseFragment.hideKeyBoard(getActivity(), mEtRemark);
                            ArrayMap<String, Object> params = new ArrayMap<>();
                            params.put("id", item.getId());
                            params.put("remark", mark);
                            mPresenter.takeOutFoodRemark(params);
                        }

                    }.show();
                } else if (R.id.tv_rejection == id) {//拒单
                    new OrderMealTakeOutFoodAskDialog(getActivity()) {
                        @Override
                        public void onSureClick() {
                            stateItem = item;
                            mPresenter.changeTakeOutFoodState(item.getId(), item.getState() + "", "60");
                        }

                        @Override
                        public void setMsgToTip(TextView textOrderDeliveredTip) {
                            textOrderDeliveredTip.setText("确认拒单吗?");
                        }
                    }.show();
                } else if (R.id.tv_order_receive == id) {//接单(新订单要确认一下)
                    new OrderMealTakeOutFoodAskDialog(getActivity()) {
                        @Override
                        public void onSureClick() {
                            stateItem = item;
                            mPresenter.changeTakeOutFoodState(item.getId(), item.getState() + "", "30");
                        }

                        @Override
                        public void setMsgToTip(TextView textOrderDeliveredTip) {
                            textOrderDeliveredTip.setText("确认接单吗?");
                        }
                    }.show();
                } else if (R.id.tv_deliver_goods == id) {//发货
                    new OrderMealTakeOutFoodAskDialog(getActivity()) {
                        @Override
                        public void onSureClick() {
                            stateItem = item;
                            mPresenter.changeTakeOutFoodState(item.getId(), item.getState() + "", "40");
                        }

                        @Override
                        public void setMsgToTip(TextView textOrderDeliveredTip) {
                            textOrderDeliveredTip.setText("确认要发货吗?");
                        }
                    }.show();
                }
            }
        });

        ProgressLayout headerView = new ProgressLayout(getActivity());
        // Pull-to-refresh resets page to 1 and load-more advances it, both calling the same
        // initData.
        mRefresh.setHeaderView(headerView);
        mRefresh.setOverScrollRefreshShow(false);
        mRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                page = 1;
                initData();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                page++;
                initData();
            }
        });
    }

    @Override
    public void initPresenter() {
        // Every click and load path calls mPresenter, so this must run before any of them.
        mPresenter = new TakeOutFoodPresenter(new TakeOutFoodModel());
        mPresenter.attachView(this);
    }

    @Override
    public void onLazyLoad() {//用来懒加载
        // The loading indicator is shown only for this first lazy load, not for pull-to-refresh or
        // load-more.
        showLoading();
        initData();
    }

    private void initData() {
        // Cleared so the response is handled as page data even if a count-only reload ran before.
        isForce = false;
        isListLoading = true;
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("Page", page);
        params.put("Limit", 10);
        // The state filter is left out entirely for the all tab rather than sent as -1.
        if (mParam1 != -1) {//“-1”为“全部”节点
            params.put("takeawayOrderState", mParam1);
        }
        params.put("StoreId", Utils.getStoreId());
        params.put("Content", Utils.getStoreName());
        mPresenter.getTakeOutFoodDataList(params);
    }

    @Override
    public void unBindPresenter() {
        if (mPresenter != null) {
            // Guarded because initPresenter may not have run when the view is torn down.
            mPresenter.deachView();
        }
    }

    /**
     * 接收接口返回的外卖单列表数据
     */
    @Override
    public void handleTakeOutFoodList(OrderTakeOutFoodListResBean data) {
        // Page branch: clears both loading flags, reposts counts if they changed, closes the
        // refresh UI and fills or extends the list.
        if (!isForce) {
            // isLoadData is declared in OrderMealBaseFragment, not in this class.
            isLoadData = false;
            isListLoading = false;
            if (mList == null) {
                mList = new ArrayList<>();
            }
            int size = 0;
            //判断新数值与缓存中的旧数值是否相同
            if (mList.size() >= data.getStateData().size()) {
                for (int i = 0; i < data.getStateData().size(); i++) {
                    if (mList.get(i) == data.getStateData().get(i).getCount()) {
                        size++;//这里用来统计，与旧数据相同的有几个
                    }
                }
            }
            //当新旧数据不同，当前就是刷新时
            if (size != 3) {
                mList.clear();
                EventRefreshTakeOutFoodStateBean eventState = new EventRefreshTakeOutFoodStateBean();
                for (int i = 0; i < data.getStateData().size(); i++) {
                    mList.add(data.getStateData().get(i).getCount());
                }
                // The list posted to the tabs always ends with this extra 0 after the server's
                // counts.
                mList.add(0);//总数要手动加上
                eventState.setForce(true);
                eventState.setmList(mList);
                EventControler.getDefault().post(eventState);
            }
            // page tells which gesture started the request, so the matching refresh or load-more
            // animation is stopped.
            if (page == 1) {
                mRefresh.finishRefreshing();
            } else {
                mRefresh.finishLoadmore();
            }

            // Success needs both the flag and code 200; otherwise the list is left unchanged.
            if (data.IsSuccess() && data.getCode() == 200) {
                if (page == 1) {
                    if (data.getData().getItems().size() > 0) {
                        mOrderTakeOutFoodListAdapter.setNewData(data.getData().getItems());
                    } else {
                        // An empty first page clears old rows and shows the no-data layout
                        // instead.
                        mOrderTakeOutFoodListAdapter.setNewData(null);
                        mOrderTakeOutFoodListAdapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.lay_ordermeal_no_data, null));
                    }
                } else {
                    if (data.getData().getItems().size() > 0) {
                        mOrderTakeOutFoodListAdapter.addData(data.getData().getItems());
                    } else {
                        // An empty later page undoes the increment, so the next load-more asks for
                        // the same page again; e.g. page 3 empty sets page back to 2 and the next
                        // load-more requests 3.
                        page--;
                    }
                }
            } else {
                // A failed later page is rolled back the same way; page 1 is never rolled back.
                if (page > 1) {
                    page--;
                }
            }
            // A count reload requested while this page was loading runs now that isListLoading is
            // false.
            if (isTabNumPending) {
                isTabNumPending = false;
                refreshTabNum();
            }
        } else {
            // Count-only branch builds a new local list and posts it without touching rows, the
            // refresh UI or the cached field.
            List<Integer> mList = new ArrayList<>();//重新生成localList
            EventRefreshTakeOutFoodStateBean eventState = new EventRefreshTakeOutFoodStateBean();
            for (int i = 0; i < data.getStateData().size(); i++) {
                mList.add(data.getStateData().get(i).getCount());
            }
            mList.add(0);//总数要手动加上
            eventState.setmList(mList);
            eventState.setForce(true);
            EventControler.getDefault().post(eventState);
        }
    }

    /**
     * 外卖单状态修改后，处理UI
     */
    @Override
    public void handleTakeOutFoodStateChange(OrderOperationResponse data, String targetStateStr) {
        // The operation response's code is compared as a string, unlike the list response's int
        // code.
        if ("200".equals(data.getCode())) {
            int statePosition = mOrderTakeOutFoodListAdapter.getData().indexOf(stateItem);
            // The row may be gone, for example after a refresh; only the counts are then reloaded.
            if (statePosition == -1) {
                //该项已不在列表中，只刷新数量
            } else if (mParam1 == 20) {
                if ("60".equals(targetStateStr) || "30".equals(targetStateStr)) {//拒单或接单会移除
                    mOrderTakeOutFoodListAdapter.remove(statePosition);
                }
            } else if (mParam1 == 30) {
                if ("70".equals(targetStateStr) || "40".equals(targetStateStr)) {//退款或者发货会移除
                    mOrderTakeOutFoodListAdapter.remove(statePosition);
                }
            } else if (mParam1 == 40) {
                if ("70".equals(targetStateStr) || "50".equals(targetStateStr)) {//退款或者已送达会移除
                    mOrderTakeOutFoodListAdapter.remove(statePosition);
                }
            } else {
                // Other tabs, including the all tab, keep the row and only change its state so the
                // adapter redraws it.
                if (!TextUtils.isEmpty(targetStateStr)) {
                    //其他tab只更新该项的状态
                    OrderTakeOutFoodListResBean.DataBean.ItemsBean item = mOrderTakeOutFoodListAdapter.getItem(statePosition);
                    item.setState(Integer.parseInt(targetStateStr));
                    mOrderTakeOutFoodListAdapter.setData(statePosition, item);
                }
            }
            // Runs after every successful change, including when the row was not found.
            refreshTabNum();//执行“刷新数量”的逻辑
        } else {
            BaseToast.getInstance(getActivity(), data.getMessage()).show();
        }
    }

    /**
     * 重新请求列表数据，并通过EventBus刷新tab数量
     */
    private void refreshTabNum() {
        // Defers instead of requesting now; handleTakeOutFoodList calls this again once the page
        // response arrives.
        if (isListLoading) {//列表请求返回后再刷新数量
            isTabNumPending = true;
            return;
        }
        // Set after the deferral check so a pending page response is still handled as page data.
        isForce = true;//表示只用于刷新tab数量
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("Page", 1);
        // Limit 0 is sent because the count-only branch reads only the state counts, not the rows.
        params.put("Limit", 0);
        if (mParam1 != -1) {
            params.put("takeawayOrderState", mParam1);
        }
        params.put("StoreId", Utils.getStoreId());
        params.put("Content", Utils.getStoreName());
        mPresenter.getTakeOutFoodDataList(params);
    }

    /**
     * 如果从详情页操作了某个button，那么就需要更新或者移除列表对应的下标数据
     * 用临时缓存的tempPosition对列表itemView对应的数据处理刷新或移除
     */

    public void onEventMainThread(EventRefreshTakeOutFoodDetailsToListBean even) {
        refreshTabNum();
        if (Integer.parseInt(even.getFromAllState()) == mParam1) {
            // A state-specific tab removes the row opened from it; the all tab instead updates
            // that row's state in place.
            if (mParam1 != -1) { //处理移除那几个拒单，退款操作之类的逻辑
                if (tempPosition != -1) {
                    mOrderTakeOutFoodListAdapter.remove(tempPosition);
                }
                // Reset so a later event does not remove whichever row now occupies that position.
                tempPosition = -1;
            } else {
                if (!TextUtils.isEmpty(even.getToState())) {
                    OrderTakeOutFoodListResBean.DataBean.ItemsBean item = mOrderTakeOutFoodListAdapter.getItem(tempPosition);
                    item.setState(Integer.parseInt(even.getToState()));
                    mOrderTakeOutFoodListAdapter.setData(tempPosition, item);
                }
            }
        }
    }

    /**
     * 对外卖单的某个商品进行备注
     */
    @Override
    public void handleTakeOutFoodRemark(OrderOperationResponse data) {
        // Success needs both code "200" and the success flag; otherwise the server message is
        // shown.
        if ("200".equals(data.getCode()) && data.isSuccess()) {
            BaseToast.getInstance(getActivity(), "已备注").show();
        } else {
            BaseToast.getInstance(getActivity(), data.getMessage()).show();
        }
    }

    /**
     * 打印小票
     */
    @Override
    public void handleTakeOutFoodPrint(OrderOperationResponse data) {
        if ("200".equals(data.getCode()) && data.isSuccess()) {
            //当打印成功后，修改一下打印次数
            OrderTakeOutFoodListResBean.DataBean.ItemsBean item = printItem;
            int printPosition = mOrderTakeOutFoodListAdapter.getData().indexOf(item);
            item.setPrintCount(item.getPrintCount() + 1);
            if (printPosition != -1) {
                mOrderTakeOutFoodListAdapter.setData(printPosition, item);
            }
        } else {
            BaseToast.getInstance(getActivity(), data.getMessage()).show();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onCreateView.
        EventControler.getDefault().unregister(this);
    }

    /**
     * Required by ITakeOutFoodView; this list does not use details or track responses.
     */
    @Override
    public void handleTakeOutFoodDetails(OrderTakeOutFoodListResBean.DataBean.ItemsBean data) {
    }

    @Override
    public void handleTakeOutFoodTrack(OrderTakeOutFoodTrackBean data) {
    }
}
