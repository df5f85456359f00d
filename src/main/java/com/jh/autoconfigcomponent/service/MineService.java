/*
 * Exposes a local binder whose start and end calls create and drop a TemplateModel. The model is
 * created only while a user is logged in, and it is asked at once to merge role data. The service
 * passes itself to the model and implements the model's listener with empty callbacks, so results
 * that reach it are ignored here.
 */
package com.jh.autoconfigcomponent.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.jh.autoconfigcomponent.bean.UserInfoBean;
import com.jh.autoconfigcomponent.interfaces.ITemplateModelListener;
import com.jh.autoconfigcomponent.model.TemplateModel;
import com.jh.autoconfigcomponent.network.responsebody.ResLevelInfoData;
import com.jh.autoconfigcomponent.network.responsebody.ResponseHistoricals;
import com.jh.autoconfigcomponent.network.responsebody.ResponseSectionGet;
import com.jh.autoconfigcomponent.network.responsebody.ResponseTaskBean;
import com.jh.autoconfigcomponent.network.responsebody.ResponseTemplateData;
import com.jh.autoconfigcomponent.network.responsebody.WalletBalanceBean;
import com.jh.common.login.ILoginService;

import java.util.List;

/**
 * Fetches the logged-in user's roles, stores and page templates once the home screen binds it.
 * TemplateModel keeps them in "user_info" and "section_get", where the template interface and
 * the mine page read them; nothing is drawn here.
 */
public class MineService extends Service implements ITemplateModelListener {
    /**
     * One binder instance for the service's whole life, returned to every client that binds.
     */
    private final LocalBinder binder = new LocalBinder();
    private TemplateModel templateModel;

    public class LocalBinder extends Binder {
        public void start() {
            if (ILoginService.getIntance().isUserLogin()) {
                // Each start while logged in replaces any earlier model; when logged out, start
                // leaves the field unchanged.
                templateModel = new TemplateModel(MineService.this, false);
                templateModel.requestMergeRoleFormWork();
            }
        }

        public void end() {
            // Only clears the reference held here.
            templateModel = null;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * Every listener callback is empty, so the service itself keeps none of the data it is given.
     */
    @Override
    public void onReqTemplateListener(List<ResponseSectionGet.DataBean> dataBeans, String strRequest, UserInfoBean userInfoBean) {
    }

    @Override
    public void onReqTempDataListener(ResponseTemplateData template) {
    }

    @Override
    public void onWalletBalanceListener(WalletBalanceBean walletBalance) {
    }

    @Override
    public void onGrowthLevelListener(String level) {
    }

    @Override
    public void onResLevelInfoDataListener(ResLevelInfoData level) {
    }

    @Override
    public void onPersonTaskListener(ResponseTaskBean responseTaskBean) {
    }

    @Override
    public void onHistoricalScreenListener(ResponseHistoricals responseHistoricals) {
    }
}
