package com.jh.ordermeal.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.jh.common.collect.JHCollectUtils;
import com.jh.common.collect.db.task.bean.locationinfo.CollectLocationDto;
import com.jh.ordermeal.R;
import com.jh.ordermeal.fragment.OrderHallFoodFragment;
import com.jh.ordermeal.fragment.OrderTakeOutFoodFragment;
import com.jh.ordermeal.fragment.SmartCheckFoodOrderFragment;
import com.jh.ordermeal.fragment.SmartMemValueOrderFragment;

import java.util.UUID;

/**
 *
 * 订单管理Activity
 *
 */
public class OrderManagerActivity extends OrderMealBaseActivity implements View.OnClickListener {
    private ImageView iv_return;
    private LinearLayout ll_hall_food, ll_take_out_food, ll_check_food, ll_mem_value;
    private TextView tv_hall_food,tv_take_out_food, tv_check_food, tv_mem_value;
    private View v_hall_food,v_take_out_food, v_check_food, v_mem_value;
    private OrderHallFoodFragment mOrderHallFoodFragment;//堂食
    private OrderTakeOutFoodFragment mOrderTakeOutFoodFragment;//外卖
    private SmartCheckFoodOrderFragment mSmartCheckFoodOrderFragment;//智能点单
    private SmartMemValueOrderFragment mSmartMemValueOrderFragment;//智能会员
    /**
     * Holds the last position passed to setFragment: 0 member, 1 check food, 2 hall food, 3
     * take-out. It is written but not read here.
     */
    private int currentFragment;
    /**
     * Regenerated on every onResume, so the load and unload events of one visit share the same id.
     */
    private String actionId="";

    public static void startOrderManagerActivity(Context context) {
        Intent intent = new Intent(context, OrderManagerActivity.class);
        context.startActivity(intent);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView so the inflated views pick up the AppCompat theme.
        setTheme(R.style.Base_Theme_AppCompat);
        setContentView(R.layout.activity_order_manager);
        if (savedInstanceState != null) {
            for (Fragment f : getSupportFragmentManager().getFragments()) {
                if (f instanceof SmartMemValueOrderFragment) {
                    mSmartMemValueOrderFragment = (SmartMemValueOrderFragment) f;
                } else if (f instanceof SmartCheckFoodOrderFragment) {
                    mSmartCheckFoodOrderFragment = (SmartCheckFoodOrderFragment) f;
                } else if (f instanceof OrderHallFoodFragment) {
                    mOrderHallFoodFragment = (OrderHallFoodFragment) f;
                } else if (f instanceof OrderTakeOutFoodFragment) {
                    mOrderTakeOutFoodFragment = (OrderTakeOutFoodFragment) f;
                }
            }
        }
        initView();
        initListener();

    }

    private void initListener() {
        iv_return.setOnClickListener(this);
        ll_hall_food.setOnClickListener(this);
        ll_take_out_food.setOnClickListener(this);
        ll_check_food.setOnClickListener(this);
        ll_mem_value.setOnClickListener(this);

    }

    private void initView() {
        iv_return = findViewById(R.id.iv_return);
        ll_hall_food = findViewById(R.id.ll_hall_food);
        ll_take_out_food = findViewById(R.id.ll_take_out_food);
        tv_hall_food = findViewById(R.id.tv_hall_food);
        tv_take_out_food = findViewById(R.id.tv_take_out_food);
        v_hall_food = findViewById(R.id.v_hall_food);
        v_take_out_food = findViewById(R.id.v_take_out_food);
        ll_check_food = findViewById(R.id.ll_check_food);
        tv_check_food = findViewById(R.id.tv_check_food);
        v_check_food = findViewById(R.id.v_check_food);
        ll_mem_value = findViewById(R.id.ll_mem_value);
        tv_mem_value = findViewById(R.id.tv_mem_value);
        v_mem_value = findViewById(R.id.v_mem_value);
        // The starting tab is member value, matching setFragment(0) below. Text colours and
        // indicators for this state come from the layout.
        ll_mem_value.setSelected(true);
        ll_check_food.setSelected(false);
        ll_hall_food.setSelected(false);
        ll_take_out_food.setSelected(false);

        // This is the first fragment shown; it is created on this call unless it was restored.
        setFragment(0);
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void unBindPresenter() {

    }

    @Override
    public void onResume() {
        super.onResume();
        actionId = UUID.randomUUID().toString();
        collectPageData(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        collectPageData(false);
    }

    private void collectPageData(boolean isLoad) {
        CollectLocationDto c = new CollectLocationDto();
        c.setActionid(actionId);
        // These tags are fixed and sent for every event, whichever tab is showing.
        c.setSys_name("module_wode");
        c.setService_type("page_tangshi");
        c.setOper_type(isLoad ? "onload_page" : "unload_page");
        JHCollectUtils.collectData(c);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_return) {//返回
            finish();
        } else if (id == R.id.ll_hall_food) {//堂食
            // Clicking the tab that is already selected does nothing, so no transaction is
            // created.
            if (!ll_hall_food.isSelected()) {
                ll_hall_food.setSelected(true);
                tv_hall_food.setTextColor(getResources().getColor(R.color.color_f76b2d));
                v_hall_food.setVisibility(View.VISIBLE);
                ll_take_out_food.setSelected(false);
                tv_take_out_food.setTextColor(Color.parseColor("#000000"));
                v_take_out_food.setVisibility(View.INVISIBLE);
                ll_check_food.setSelected(false);
                tv_check_food.setTextColor(Color.parseColor("#000000"));
                v_check_food.setVisibility(View.INVISIBLE);
                ll_mem_value.setSelected(false);
                tv_mem_value.setTextColor(Color.parseColor("#000000"));
                v_mem_value.setVisibility(View.INVISIBLE);

                // Hall food maps to position 2, not to its order in the layout.
                setFragment(2);
            }
        } else if (id == R.id.ll_take_out_food) {//外卖
            if (!ll_take_out_food.isSelected()) {
                ll_take_out_food.setSelected(true);
                tv_take_out_food.setTextColor(getResources().getColor(R.color.color_f76b2d));
                v_take_out_food.setVisibility(View.VISIBLE);
                ll_hall_food.setSelected(false);
                tv_hall_food.setTextColor(Color.parseColor("#000000"));
                v_hall_food.setVisibility(View.INVISIBLE);
                ll_check_food.setSelected(false);
                tv_check_food.setTextColor(Color.parseColor("#000000"));
                v_check_food.setVisibility(View.INVISIBLE);
                ll_mem_value.setSelected(false);
                tv_mem_value.setTextColor(Color.parseColor("#000000"));
                v_mem_value.setVisibility(View.INVISIBLE);

                setFragment(3);

            }
        } else if (id == R.id.ll_mem_value) {//智能会员
            // This branch has no selected-state guard. Clicking again runs setFragment(0), which
            // hides the member fragment and shows it again.
            ll_mem_value.setSelected(true);
            tv_mem_value.setTextColor(getResources().getColor(R.color.color_f76b2d));
            v_mem_value.setVisibility(View.VISIBLE);
            ll_check_food.setSelected(false);
            tv_check_food.setTextColor(Color.parseColor("#000000"));
            v_check_food.setVisibility(View.INVISIBLE);
            ll_hall_food.setSelected(false);
            tv_hall_food.setTextColor(Color.parseColor("#000000"));
            v_hall_food.setVisibility(View.INVISIBLE);
            ll_take_out_food.setSelected(false);
            tv_take_out_food.setTextColor(Color.parseColor("#000000"));
            v_take_out_food.setVisibility(View.INVISIBLE);
            setFragment(0);
        } else if (id == R.id.ll_check_food) {//智能点单

            if (!ll_check_food.isSelected()) {
                ll_check_food.setSelected(true);
                tv_check_food.setTextColor(getResources().getColor(R.color.color_f76b2d));
                v_check_food.setVisibility(View.VISIBLE);
                ll_hall_food.setSelected(false);
                tv_hall_food.setTextColor(Color.parseColor("#000000"));
                v_hall_food.setVisibility(View.INVISIBLE);
                ll_take_out_food.setSelected(false);
                tv_take_out_food.setTextColor(Color.parseColor("#000000"));
                v_take_out_food.setVisibility(View.INVISIBLE);
                ll_mem_value.setSelected(false);
                tv_mem_value.setTextColor(Color.parseColor("#000000"));
                v_mem_value.setVisibility(View.INVISIBLE);

                setFragment(1);
            }
        }
    }

    /**
     * Each fragment is created lazily once and added to fl_add_fragment. After that it is only
     * hidden or shown, so its state survives tab switches. An unknown position hides all fragments
     * and shows none.
     */
    public void setFragment(int position) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Hiding everything first and then showing or adding the target in the same transaction
        // leaves exactly one fragment visible.
        hideFragments(transaction);
        switch (position) {
            case 0://智能会员
                if (mSmartMemValueOrderFragment == null) {
                    mSmartMemValueOrderFragment = SmartMemValueOrderFragment.newInstance();
                    transaction.add(R.id.fl_add_fragment, mSmartMemValueOrderFragment);
                } else {
                    transaction.show(mSmartMemValueOrderFragment);
                }

                break;
            case 1://智能点单
                if (mSmartCheckFoodOrderFragment == null) {
                    mSmartCheckFoodOrderFragment = SmartCheckFoodOrderFragment.newInstance();
                    transaction.add(R.id.fl_add_fragment, mSmartCheckFoodOrderFragment);
                } else {
                    transaction.show(mSmartCheckFoodOrderFragment);
                }

                break;
            case 2://堂食
                if (mOrderHallFoodFragment == null) {
                    mOrderHallFoodFragment = OrderHallFoodFragment.newInstance();
                    transaction.add(R.id.fl_add_fragment, mOrderHallFoodFragment);
                } else {
                    transaction.show(mOrderHallFoodFragment);
                }

                break;
            case 3://外卖
                if (mOrderTakeOutFoodFragment == null) {
                    mOrderTakeOutFoodFragment = OrderTakeOutFoodFragment.newInstance();
                    transaction.add(R.id.fl_add_fragment, mOrderTakeOutFoodFragment);
                } else {
                    transaction.show(mOrderTakeOutFoodFragment);
                }

                break;

            default:
                break;
        }
        // commit throws IllegalStateException if it is called after the activity has saved its
        // state. Here it runs only from onCreate and from clicks.
        transaction.commit();
        currentFragment = position;
    }

    /**
     * The null checks skip fragments that were never created, and so never added.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (mOrderHallFoodFragment != null) {
            transaction.hide(mOrderHallFoodFragment);
        }

        if (mOrderTakeOutFoodFragment != null) {
            transaction.hide(mOrderTakeOutFoodFragment);
        }
        if (mSmartCheckFoodOrderFragment != null) {
            transaction.hide(mSmartCheckFoodOrderFragment);
        }
        if (mSmartMemValueOrderFragment != null) {
            transaction.hide(mSmartMemValueOrderFragment);
        }
    }
}
