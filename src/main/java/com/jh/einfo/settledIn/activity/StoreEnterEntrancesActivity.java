/*
 * Shows the list of entry points for joining as a store, and loads it only once a user is logged
 * in. onCreate registers a login callback. If nobody is logged in, it starts the login flow and
 * waits for login() to call loadData; otherwise it loads at once. StoreEnterEntrancesP fetches the
 * entries and reports through showLoadDataMes, setData and showLoadDataFailView. mDatas keeps a
 * copy of the rows in adapter order, so a tap can look up its entry by position and pass that
 * entry's level fields to getReplyStores.
 */
package com.jh.einfo.settledIn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.jh.common.collect.BaseCollectActivity;
import com.jh.common.dialog.ProgressDialog;
import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginManagerUtil;
import com.jh.common.login.callback.LoginCallback;
import com.jh.common.login.callback.LoginReceiver;
import com.jh.einfo.R;
import com.jh.einfo.interfaces.IOnStateViewRefresh;
import com.jh.einfo.settledIn.adapter.StoreEnterEntrancesAdapter;
import com.jh.einfo.settledIn.entity.StoreEnterEntranceDto;
import com.jh.einfo.settledIn.interfaces.IStoreEnterEntrances;
import com.jh.einfo.settledIn.presenter.StoreEnterEntrancesP;
import com.jh.einfo.widgets.StoreStateView;
import com.jh.jhstyle.view.JHTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 入驻入口界面
 */

public class StoreEnterEntrancesActivity extends BaseCollectActivity implements IStoreEnterEntrances, IOnStateViewRefresh, AdapterView.OnItemClickListener, LoginCallback {

    private JHTitleBar titlebar;
    private StoreStateView stateView;
    private ListView listView;

    private StoreEnterEntrancesAdapter adapter;
    private StoreEnterEntrancesP entranceP;
    /**
     * Kept in step with the adapter's data, so the click position indexes the matching entry.
     */
    private List<StoreEnterEntranceDto> mDatas;
    private ProgressDialog mProgressDialog;
    private boolean isOperMore;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entity_storeenter_entrances);
        isOperMore = getIntent().getBooleanExtra("isOperMore", false);
        listView = findViewById(R.id.se_entrance_listview);
        stateView = findViewById(R.id.se_entrance_state);
        stateView.setOnStateViewRefresh(this);
        titlebar = findViewById(R.id.titlebar);
        titlebar.setTitleText("我要入驻");
        titlebar.setOnViewClick(new JHTitleBar.OnViewClickListener() {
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

        entranceP = new StoreEnterEntrancesP(this, this);
        adapter = new StoreEnterEntrancesAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        applySkin();
        mDatas = new ArrayList<>();
        // 注册登录状态监听
        LoginReceiver.registerCallBack(this, this);
        if (!ILoginService.getIntance().isUserLogin()) {
            LoginManagerUtil.getInstance().startLogin(this);
            return;
        }
        loadData();
    }

    private void loadData() {
        // Dismisses any earlier dialog and builds a new one. showLoadDataMes and hidenLoadDataMes
        // use this instance, so loadData must run before the first initData.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        mProgressDialog = new ProgressDialog(this, "数据获取中...", true);
        entranceP.initData();
    }

    @Override
    protected void onDestroy() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        LoginReceiver.unregisterCallBack(this, this);
        super.onDestroy();
    }

    @Override
    public void showLoadDataMes(String mesg) {
        mProgressDialog.show();
    }

    @Override
    public void hidenLoadDataMes() {
        // Hides the dialog rather than dismissing it. It is dismissed in onDestroy or replaced on
        // the next loadData.
        mProgressDialog.hide();
    }

    @Override
    public void setData(List<StoreEnterEntranceDto> dtos) {
        // Both copies are replaced together, so positions in mDatas match the adapter rows.
        mDatas.clear();
        mDatas.addAll(dtos);
        adapter.clearData();
        adapter.addData(dtos);
    }

    @Override
    public void showLoadDataFailView(String mes, boolean networkUnavailable) {
        // Empties the rows and shows the no-network view or the no-data view, depending on the
        // flag.
        adapter.clearData();
        mDatas.clear();
        adapter.notifyDataSetChanged();
        listView.setVisibility(View.GONE);
        if (networkUnavailable) {
            stateView.setNoNetWorkShow();
        } else {
            stateView.setNoDataShow();
        }
    }

    @Override
    public void refreshForNoData() {
        // A retry from the state view restores the list and calls initData directly, reusing the
        // existing dialog.
        listView.setVisibility(View.VISIBLE);
        stateView.hideAllView();
        entranceP.initData();
    }

    @Override
    public void refreshForNoNetWork() {
        listView.setVisibility(View.VISIBLE);
        stateView.hideAllView();
        entranceP.initData();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        StoreEnterEntranceDto dto = mDatas.get(position);
        // A level-one entry passes 1 with its oneLevel value. Any other entry passes 0 with its
        // twoLevel value.
        if (dto.getIsOneLevel() == 1) {//一级列表
            entranceP.getReplyStores(1, dto.getOneLevel(), dto.getName(), dto.getSimple(), dto.getSimpleId());
        } else {
            entranceP.getReplyStores(0, dto.getTwoLevel(), dto.getName(), dto.getSimple(), dto.getSimpleId());
        }
    }

    @Override
    public void login(String userId, boolean reAccredit) {
        // Loads only on a fresh login. A re-authorisation leaves the current data in place.
        if (!reAccredit)
            loadData();
    }

    @Override
    public void loginCancel() {
        // Closes the screen when login is cancelled, because nothing loads without a logged-in
        // user.
        finish();
    }

    @Override
    public void logout(String accountId) {
    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, StoreEnterEntrancesActivity.class);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, boolean isOperMore) {
        Intent intent = new Intent(context, StoreEnterEntrancesActivity.class);
        intent.putExtra("isOperMore", isOperMore);
        context.startActivity(intent);
    }

    @Override
    public void applySkin() {
        super.applySkin();
        // Skips the title bar if it has not been bound yet.
        if (null != titlebar)
            titlebar.refrushSkinView(this);
    }
}
