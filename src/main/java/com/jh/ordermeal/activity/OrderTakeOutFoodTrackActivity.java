package com.jh.ordermeal.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.jhstyle.view.JHTitleBar;
import com.jh.ordermeal.R;
import com.jh.ordermeal.adapter.OrderTakeOutFoodTrackAdapter;
import com.jh.ordermeal.mvp.takeoutfood.ITakeOutFoodView;
import com.jh.ordermeal.mvp.takeoutfood.TakeOutFoodModel;
import com.jh.ordermeal.mvp.takeoutfood.TakeOutFoodPresenter;
import com.jh.ordermeal.responses.OrderOperationResponse;
import com.jh.ordermeal.responses.OrderTakeOutFoodListResBean;
import com.jh.ordermeal.responses.OrderTakeOutFoodTrackBean;

/**
 *
 * 外卖-订单跟踪Activity
 *
 */
public class OrderTakeOutFoodTrackActivity extends OrderMealBaseActivity implements ITakeOutFoodView {

    private JHTitleBar jh_title;
    private RecyclerView rv_list;
    private OrderTakeOutFoodTrackAdapter mOrderTakeOutFoodTrackAdapter;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String orderId;
    private TakeOutFoodPresenter mPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_take_out_food_track);
        // The id is null when the activity is started without openOrderTakeOutFoodTrackActivity.
        orderId = getIntent().getStringExtra(ARG_PARAM1);
        initView();
        initData();
        initListener();
    }

    private void initListener() {
        jh_title.setOnViewClick(new JHTitleBar.OnViewClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onCenterClick() {
            }

            @Override
            public void onRightClick() {
            }
        });
    }

    private void initView() {
        jh_title = findViewById(R.id.jh_title);
        jh_title.setTitleText("订单跟踪");
        rv_list = findViewById(R.id.rv_list);
        rv_list.setLayoutManager(new LinearLayoutManager(this));
    }

    private void initData() {
        // The adapter starts empty and is filled by handleTakeOutFoodTrack.
        mOrderTakeOutFoodTrackAdapter = new OrderTakeOutFoodTrackAdapter(null);
        rv_list.setAdapter(mOrderTakeOutFoodTrackAdapter);
        // mPresenter is assigned only in initPresenter, so that method must have run before
        // onCreate reaches this line.
        mPresenter.takeOutFoodTrack(orderId);
    }

    @Override
    public void initPresenter() {
        mPresenter = new TakeOutFoodPresenter(new TakeOutFoodModel());
        mPresenter.attachView(this);
    }

    @Override
    public void unBindPresenter() {
        // The presenter may not exist if initPresenter never ran.
        if (mPresenter != null) {
            mPresenter.deachView();
        }
    }


    @Override
    public void handleTakeOutFoodTrack(OrderTakeOutFoodTrackBean response) {
        // A null response or an empty list clears the adapter and shows the no-data layout
        // instead.
        if (response != null && response.getData().size() > 0) {
            mOrderTakeOutFoodTrackAdapter.setNewData(response.getData());
        } else {
            mOrderTakeOutFoodTrackAdapter.setNewData(null);
            // A new empty view is inflated on each empty result.
            mOrderTakeOutFoodTrackAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.lay_ordermeal_no_data, null));
        }
    }

    /**
     * This screen requests only the track, so the other view callbacks are left empty.
     */
    @Override
    public void handleTakeOutFoodList(OrderTakeOutFoodListResBean response) {

    }

    @Override
    public void handleTakeOutFoodDetails(OrderTakeOutFoodListResBean.DataBean.ItemsBean response) {

    }

    @Override
    public void handleTakeOutFoodRemark(OrderOperationResponse response) {

    }

    @Override
    public void handleTakeOutFoodPrint(OrderOperationResponse response) {

    }

    @Override
    public void handleTakeOutFoodStateChange(OrderOperationResponse response, String state) {

    }

    /**
     * The order id travels under ARG_PARAM1, which onCreate reads back.
     */
    public static void openOrderTakeOutFoodTrackActivity(Context context, String orderId) {
        Intent intent = new Intent(context, OrderTakeOutFoodTrackActivity.class);
        intent.putExtra(ARG_PARAM1, orderId);
        context.startActivity(intent);
    }


}
