/*
 * Shows two StoreChainManageFragment lists in one container, one with office type 1 and one with
 * type 2, both for the store id passed in, and switches between them with two radio buttons.
 * onCreate runs a fixed order: views are bound, the fragments are created or recovered and
 * configured, clicks are wired, then the first list is shown. checkPosition holds the current tab.
 * onActivityResult refreshes the matching list when StoreChainSearchActivity reports a successful
 * add.
 */
package com.jh.einfo.settledIn.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import androidx.fragment.app.FragmentManager;

import com.jh.common.dialog.ProgressDialog;
import com.jh.einfo.R;
import com.jh.einfo.settledIn.fragment.StoreChainManageFragment;
import com.jh.fragment.JHBaseSkinFragmentActivity;
import com.jh.jhstyle.view.JHTitleBar;

public class StoreChainInitalActivtiy extends JHBaseSkinFragmentActivity implements View.OnClickListener {

    private FragmentManager fragmentManager;
    private JHTitleBar tbInital;
    private RadioButton rb_my_down;
    private RadioButton rb_my_top;
    /**
     * 0 means the list with office type 1 is shown and 1 means the list with type 2; onClick acts
     * only when this value changes.
     */
    private int checkPosition = 0;
    private StoreChainManageFragment myDownManageFragment; //我的下级管理
    private StoreChainManageFragment myTopManageFragment; //我的上级管理
    private ProgressDialog progressDialog;
    /**
     * Store id from the "storeId" extra, handed to both fragments.
     */
    private String  storeId;

    /**
     * Puts the store id under "storeId", the key initData reads.
     */
    public static void startActivity(Context context,String storeId){
        Intent intent = new Intent(context, StoreChainInitalActivtiy.class);
        intent.putExtra("storeId",storeId);
        context.startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chain_inital);
        initView();
        initData();
        initEvent();
        fillData();
        applySkin();
    }

    private void initView() {
        tbInital = (JHTitleBar) findViewById(R.id.tb_chain_inital);
        rb_my_down = (RadioButton) findViewById(R.id.rb_my_down);
        rb_my_top = (RadioButton) findViewById(R.id.rb_my_top);
        tbInital.setTitleText("组织内单位");
        tbInital.setTitleTextColor(R.color.color_333333);

        tbInital.setLeftImg(R.drawable.ic_store_chain_return);

        tbInital.setTitleBackgroundColor(Color.parseColor("#FCFCFC"));
    }

    private void initData() {
        storeId = getIntent().getStringExtra("storeId");
        // Both fragments are added at start, or taken back from restored state, and then switched
        // with hide and show. Each list keeps its loaded state when the user changes tabs.
        fragmentManager = getSupportFragmentManager();
        myDownManageFragment = (StoreChainManageFragment) fragmentManager.findFragmentByTag("myDown");
        myTopManageFragment = (StoreChainManageFragment) fragmentManager.findFragmentByTag("myTop");
        if (myDownManageFragment == null) {
            myDownManageFragment = new StoreChainManageFragment();
            fragmentManager.beginTransaction().add(R.id.fl_chain, myDownManageFragment, "myDown").commitAllowingStateLoss();
        }
        if (myTopManageFragment == null) {
            myTopManageFragment = new StoreChainManageFragment();
            fragmentManager.beginTransaction().add(R.id.fl_chain, myTopManageFragment, "myTop").commitAllowingStateLoss();
        }
        // The setters run on new and restored fragments alike, so a recreated activity gives them
        // their type and id again.
        myDownManageFragment.setOfficeType(1);
        myDownManageFragment.setStoreId(storeId);
        myTopManageFragment.setOfficeType(2);
        myTopManageFragment.setStoreId(storeId);
        progressDialog = new ProgressDialog(this, "加载中...");
        progressDialog.setCancelable(true);
    }

    private void initEvent() {
        rb_my_down.setOnClickListener(this);
        rb_my_top.setOnClickListener(this);
        tbInital.setOnViewClick(new JHTitleBar.OnViewClickListener() {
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

    private void fillData() {
        // Starts on the type 1 list, matching checkPosition's initial 0. After recreation the
        // field is 0 again, so this list is shown again.
        fragmentManager.beginTransaction().hide(myTopManageFragment).commitAllowingStateLoss();
        fragmentManager.beginTransaction().show(myDownManageFragment).commitAllowingStateLoss();
    }

    private void changeFragment() {
        if (checkPosition == 0) {
            // Both radio buttons are set explicitly so that only the current tab appears checked.
            rb_my_down.setChecked(true);
            rb_my_top.setChecked(false);
            fragmentManager.beginTransaction().hide(myTopManageFragment).commitAllowingStateLoss();
            fragmentManager.beginTransaction().show(myDownManageFragment).commitAllowingStateLoss();
        } else {
            rb_my_down.setChecked(false);
            rb_my_top.setChecked(true);
            fragmentManager.beginTransaction().hide(myDownManageFragment).commitAllowingStateLoss();
            fragmentManager.beginTransaction().show(myTopManageFragment).commitAllowingStateLoss();
        }
    }

    @Override
    public void applySkin() {
        super.applySkin();
        if (tbInital != null) {
            tbInital.refrushSkinView(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rb_my_down) {
            // Tapping the tab that is already shown does nothing.
            if (checkPosition == 1) {
                checkPosition = 0;
                changeFragment();
            }
        } else if (v.getId() == R.id.rb_my_top) {
            if (checkPosition == 0) {
                checkPosition = 1;
                changeFragment();
            }
        }
    }

    /**
     * 添加的返回请求
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with one of StoreChainSearchActivity's two request codes triggers a
        // refresh: the add-son code reloads the type 1 list and the add-top code reloads the type
        // 2 list.
        if (requestCode == StoreChainSearchActivity.REQUEST_ADD_SON_CODE && resultCode == RESULT_OK) {
            myDownManageFragment.refreshData();
        }else if (requestCode == StoreChainSearchActivity.REQUEST_ADD_TOP_CODE && resultCode == RESULT_OK) {
            myTopManageFragment.refreshData();
        }
    }

}
