/*
 * Hosts a tabbed order screen that switches one container between two fragments, a recharge order
 * list and a consumption order list. initView hides the dine-in and take-out tabs, marks the
 * recharge tab selected and shows its fragment, and onClick then restyles the tabs and calls
 * setFragment with 0 or 1. setFragment keeps each fragment in a field and reuses instances already
 * registered under the tags "mem_value" and "check_food", so each one is added once and afterwards
 * only shown or hidden. onResume and onPause send page load and unload events through
 * JHCollectUtils, and the two events of one visit share an action id.
 */
package com.jh.ordermeal.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jh.common.collect.JHCollectUtils;
import com.jh.common.collect.db.task.bean.locationinfo.CollectLocationDto;
import com.jh.ordermeal.R;
import com.jh.ordermeal.fragment.StoreConsumeOrderFragment;
import com.jh.ordermeal.fragment.StoreMemValueOrderFragment;

import java.util.UUID;

public class StoreOrderManagerActivity extends OrderMealBaseActivity implements View.OnClickListener {
    private ImageView iv_return;

    private LinearLayout ll_hall_food;//堂食
    private LinearLayout ll_take_out_food;//外卖
    private LinearLayout ll_check_food;//消费
    private LinearLayout ll_mem_value;//充值
    private TextView tv_hall_food;
    private TextView tv_take_out_food;
    private TextView tv_check_food;
    private TextView tv_mem_value;
    private View v_hall_food;
    private View v_take_out_food;
    private View v_check_food;
    private View v_mem_value;

    private StoreMemValueOrderFragment mSmartMemValueOrderFragment;
    private StoreConsumeOrderFragment mSmartCheckFoodOrderFragment;
    /**
     * Set by setFragment to the index it was last called with.
     */
    private int currentFragment;//当前显示的fragment 0为充值界面 1为消费界面
    /**
     * Regenerated on each onResume, so the load event and the unload event that follows it carry
     * the same id.
     */
    private String actionId = "";

    public static void startOrderManagerActivity(Context context) {
        Intent intent = new Intent(context, StoreOrderManagerActivity.class);
        context.startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied after super.onCreate but before setContentView, so the inflated layout uses this
        // theme.
        setTheme(R.style.Base_Theme_AppCompat);
        setContentView(R.layout.activity_order_manager);
        initView();
        initListener();
    }

    /**
     * 初始化监听
     */

    private void initListener() {
        iv_return.setOnClickListener(this);
        ll_hall_food.setOnClickListener(this);
        ll_take_out_food.setOnClickListener(this);
        ll_check_food.setOnClickListener(this);
        ll_mem_value.setOnClickListener(this);
    }


    /**
     * 初始化view
     */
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
        // Only the selected state is set here; tab text colours and indicators stay as the layout
        // defines them until the first click.
        ll_mem_value.setSelected(true);
        ll_check_food.setSelected(false);
        ll_hall_food.setSelected(false);
        ll_take_out_food.setSelected(false);
        tv_mem_value.setText("充值");
        tv_check_food.setText("消费");
        // These two tabs stay GONE, so only the recharge and consumption tabs can be tapped.
        ll_hall_food.setVisibility(View.GONE);
        ll_take_out_food.setVisibility(View.GONE);

        // Shows the recharge list first, matching the tab marked selected above.
        setFragment(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Must be assigned before collectPageData so that the onload event carries the new id.
        actionId = UUID.randomUUID().toString();
        collectPageData(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        collectPageData(false);
    }

    /***
     * 根据生命周期收集数据
     * @param isOnLoad true：onload方法进入 false：unload方法进入
     */
    private void collectPageData(boolean isOnLoad) {
        CollectLocationDto collectLocationDto = new CollectLocationDto();
        collectLocationDto.setActionid(actionId);
        collectLocationDto.setSys_name("module_wode");
        collectLocationDto.setService_type("page_tangshi");
        collectLocationDto.setOper_type(isOnLoad ? "onload_page" : "unload_page");
        JHCollectUtils.collectData(collectLocationDto);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.iv_return) {
            finish();
        } else if (viewId == R.id.ll_check_food) {
            // Tapping the consumption tab while it is already selected does nothing; the recharge
            // branch below has no such check and reruns setFragment(0) on every tap, hiding and
            // re-showing the same fragment.
            if (!ll_check_food.isSelected()) {
                ll_check_food.setSelected(true);
                // The chosen tab gets the highlight colour and a visible indicator, and every
                // other tab is reset to black with its indicator INVISIBLE, so the layout keeps
                // its space.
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
        } else if (viewId == R.id.ll_mem_value) {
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
        }
    }


    // 设置要显示的与选中展示的
    public void setFragment(int currentFragment) {

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // After the activity is recreated, the FragmentManager restores the fragments it already
        // holds while these fields start as null, so looking them up by tag avoids adding a second
        // copy of each.
        if (null == mSmartMemValueOrderFragment) {
            mSmartMemValueOrderFragment = (StoreMemValueOrderFragment) fragmentManager.findFragmentByTag("mem_value");
        }
        if (null == mSmartCheckFoodOrderFragment) {
            mSmartCheckFoodOrderFragment = (StoreConsumeOrderFragment) fragmentManager.findFragmentByTag("check_food");
        }

        // Everything is hidden first and then only the requested fragment is shown or added, all
        // in one transaction. Example: setFragment(0) on a fresh start finds nothing, hides
        // nothing and adds the recharge fragment; setFragment(1) then hides it and adds the
        // consumption one; setFragment(0) then hides both and shows the recharge one again.
        hideFragments(fragmentTransaction);

        // Any value other than 0 or 1 leaves both fragments hidden.
        switch (currentFragment) {
            case 0:
                if (null == mSmartMemValueOrderFragment) {
                    // The tag given to add must match the one passed to findFragmentByTag above,
                    // or the lookup after recreation misses the restored fragment.
                    mSmartMemValueOrderFragment = StoreMemValueOrderFragment.newInstance();
                    // 如果屏幕上没有显示这个Fragment则添加 否则显示已经添加过的Fragment
                    fragmentTransaction.add(R.id.fl_add_fragment, mSmartMemValueOrderFragment, "mem_value");
                } else {
                    fragmentTransaction.show(mSmartMemValueOrderFragment);
                }
                break;
            case 1:
                if (null == mSmartCheckFoodOrderFragment) {
                    mSmartCheckFoodOrderFragment = StoreConsumeOrderFragment.newInstance();
                    fragmentTransaction.add(R.id.fl_add_fragment, mSmartCheckFoodOrderFragment, "check_food");
                } else {
                    fragmentTransaction.show(mSmartCheckFoodOrderFragment);
                }
                break;
        }
        // 提交所有的事务
        fragmentTransaction.commit();

        this.currentFragment = currentFragment;
    }

    /**
     * Null checks skip fragments not created yet; the hides join the caller's transaction and take
     * effect only when it commits.
     */
    private void hideFragments(FragmentTransaction fragmentTransaction) {
        if (null != mSmartCheckFoodOrderFragment) {
            fragmentTransaction.hide(mSmartCheckFoodOrderFragment);
        }
        if (null != mSmartMemValueOrderFragment) {
            fragmentTransaction.hide(mSmartMemValueOrderFragment);
        }
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void unBindPresenter() {

    }

}
