/*
 * Switches one container between two fragments using two clickable layouts: a patrol record list
 * and a RecordReformManagerFragment. The list's variant and the manager's mode both follow the
 * isNewPage extra. Switching hides the current fragment and adds or shows the next one, so each
 * keeps its state, and currentFragment records which one is visible.
 */
package com.jh.live.governance.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jh.fragment.JHBaseSkinFragmentActivity;
import com.jh.live.governance.fragment.PatrolRecordListFragment;
import com.jh.live.governance.fragment.PatrolRecordListNewFragment;
import com.jh.live.governance.fragment.RecordReformManagerFragment;
import com.pelmedor.commonlib.livecom.R;

public class OnlineRecordReformActivity extends JHBaseSkinFragmentActivity implements View.OnClickListener {
    private Fragment onlineRecordFragment;
    private RecordReformManagerFragment recordManageFragment;
    private Fragment currentFragment;
    private LinearLayout llRecord;
    private LinearLayout llManage;
    /**
     * False when the activity is opened through the one-argument startActivity, because the
     * extra's default is used.
     */
    private boolean isNew;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, OnlineRecordReformActivity.class));
    }

    public static void startActivity(Context context,boolean isNew) {
        Intent intent= new Intent(context, OnlineRecordReformActivity.class);
        intent.putExtra("isNewPage",isNew);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_online_record_reform_new);
        isNew=getIntent().getBooleanExtra("isNewPage", false);
        // On recreation the system restores the old fragments into the container. They are removed
        // synchronously with commitNow so the fresh instances added by initFragment do not sit
        // alongside stale ones.
        if (savedInstanceState != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment != null && fragment.getId() == R.id.fl_fragment_container) {
                    transaction.remove(fragment);
                }
            }
            transaction.commitNow();
        }
        initView();
        initFragment();
    }

    private void initView() {
        llRecord = (LinearLayout) findViewById(R.id.ll_online_record);
        llManage = (LinearLayout) findViewById(R.id.ll_record_manage);

        llRecord.setOnClickListener(this);
        llManage.setOnClickListener(this);
    }


    private void initFragment() {
        if(isNew){
            onlineRecordFragment = new PatrolRecordListNewFragment();
        }else{
            onlineRecordFragment = new PatrolRecordListFragment();
        }

        recordManageFragment = new RecordReformManagerFragment();
        recordManageFragment.setIsNew(isNew);
        // currentFragment is still null here, so the record list is simply added without hiding
        // anything.
        changeFragment(currentFragment, onlineRecordFragment, false, false);
        setSelectState(true, false);
        currentFragment = onlineRecordFragment;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_online_record) {
            changeFragment(currentFragment, onlineRecordFragment, false, false);
            setSelectState(true, false);
            currentFragment = onlineRecordFragment;
        } else if (v.getId() == R.id.ll_record_manage) {
            changeFragment(currentFragment, recordManageFragment, false, false);
            setSelectState(false, true);
            currentFragment = recordManageFragment;
        }
    }

    /**
     * Every call in this class passes false for both flags, so the hide/add/show path is the one
     * used. A replace would ignore currentFragment.
     */
    private void changeFragment(Fragment currentFragment, Fragment nextFragment, Boolean addBackStack, Boolean replace) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        if (replace) {
            transaction.replace(R.id.fl_fragment_container, nextFragment);
        } else {
            // Clicking the tab that is already shown returns early without an empty transaction.
            if (currentFragment != null && nextFragment != null && currentFragment == nextFragment) {
                return;
            }
            if (null != currentFragment) {
                transaction.hide(currentFragment);
            }
            if (!nextFragment.isAdded()) {
                transaction.add(R.id.fl_fragment_container, nextFragment);
            } else {
                transaction.show(nextFragment);
            }
        }
        if (addBackStack) {
            transaction.addToBackStack(null);
        }
        // Allowing state loss lets a tab switch go through even after the state has been saved.
        // Any fragment restored later is removed again in onCreate.
        transaction.commitAllowingStateLoss();
    }

    /**
     * The selected flag drives each layout's highlighted look.
     */
    private void setSelectState(Boolean isRecordSelected, Boolean isRecordManageSelected) {
        llRecord.setSelected(isRecordSelected);
        llManage.setSelected(isRecordManageSelected);
    }

}
