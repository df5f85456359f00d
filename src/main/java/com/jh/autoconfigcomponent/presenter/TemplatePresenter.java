/*
 * Forwards template, role, level, wallet, history and task requests from the view layer to a
 * TemplateModel, and routes the model's results back out. The model is built with this presenter
 * as its ITemplateModelListener, so each request method leads later to one of the on…Listener
 * methods. Page layouts, level info, wallet balance, growth level and web-view actions all go to
 * the template factory held by APresenter. Historical-screen and person-task results go only to
 * the matching optional callback. Which callback is set depends on which constructor was used.
 */
package com.jh.autoconfigcomponent.presenter;

import com.jh.autoconfigcomponent.base.ATemplateFactory;
import com.jh.autoconfigcomponent.base.ATemplateModel;
import com.jh.autoconfigcomponent.bean.UserInfoBean;
import com.jh.autoconfigcomponent.interfaces.APresenter;
import com.jh.autoconfigcomponent.interfaces.IHistoricalScreenCallback;
import com.jh.autoconfigcomponent.interfaces.IPersonFilesCallback;
import com.jh.autoconfigcomponent.interfaces.ITemplateModelListener;
import com.jh.autoconfigcomponent.model.TemplateModel;
import com.jh.autoconfigcomponent.network.requestbody.RequestHistoricals;
import com.jh.autoconfigcomponent.network.requestbody.RequestTaskBean;
import com.jh.autoconfigcomponent.network.responsebody.ResLevelInfoData;
import com.jh.autoconfigcomponent.network.responsebody.ResponseHistoricals;
import com.jh.autoconfigcomponent.network.responsebody.ResponseSectionGet;
import com.jh.autoconfigcomponent.network.responsebody.ResponseTaskBean;
import com.jh.autoconfigcomponent.network.responsebody.ResponseTemplateData;
import com.jh.autoconfigcomponent.network.responsebody.RoleBean;
import com.jh.autoconfigcomponent.network.responsebody.WalletBalanceBean;
import com.jh.autoconfigcomponent.parse.IParse;

import java.util.List;

public class TemplatePresenter extends APresenter implements ITemplateModelListener {
    /**
     * Every constructor builds this model with the presenter as its listener; it is the only route
     * from the request methods to the network.
     */
    private ATemplateModel mTeplateModel;
    /**
     * Set only by the historical-screen constructor; when null, historical results are dropped.
     */
    private IHistoricalScreenCallback historicalScreenCallback;
    /**
     * Set only by the person-files constructor; when null, person-task results are dropped.
     */
    private IPersonFilesCallback mPersonFilesCallback;
    /**
     * Chains with a null parser, so the base class gets no IParse.
     */
    public TemplatePresenter(ATemplateFactory atemplateFactory, boolean isAutoRendering) {
        this(atemplateFactory,null,isAutoRendering);
    }

    public TemplatePresenter(ATemplateFactory atemplateFactory, IParse parse, boolean isAutoRendering) {
        super(atemplateFactory, parse);
        this.mTeplateModel = new TemplateModel(this, isAutoRendering);
    }

    /**
     * Always builds a model with auto-rendering off and a null parser.
     */
    public TemplatePresenter(ATemplateFactory atemplateFactory,IHistoricalScreenCallback historicalScreenCallback) {
        this(atemplateFactory, (IParse) null, false);
        this.historicalScreenCallback = historicalScreenCallback;
        // Replaces the model the chained constructor already built with an equal one. The first
        // instance stays registered with nothing pointing to it.
        this.mTeplateModel = new TemplateModel(this, false);
    }

    public TemplatePresenter(ATemplateFactory mTemplateFactory, IPersonFilesCallback mPersonFilesCallback) {
        this(mTemplateFactory, (IParse) null, false);
        this.mPersonFilesCallback = mPersonFilesCallback;
        // Same replacement as in the historical-screen constructor, with auto-rendering off.
        this.mTeplateModel = new TemplateModel(this, false);
    }

    @Override
    public void requestTemplateView() {
        mTeplateModel.requestTemplateLayout();
    }

    @Override
    public void requestTemplateData(String params) {
        mTeplateModel.requestTemplateData(params);
    }

    @Override
    public void requestFormWork(String tenantId, String appId, int role) {
        mTeplateModel.requestFormWork(tenantId,appId,role);
    }

    @Override
    public void requestMergeRoleFormWork() {
        mTeplateModel.requestMergeRoleFormWork();
    }

    @Override
    public void requestMergeRoleFormWork(String roleType) {
        mTeplateModel.requestMergeRoleFormWork(roleType);
    }

    @Override
    public void requestMergeFormWork(RoleBean roleBean, int requestRoleType) {
        mTeplateModel.requestMergeFormWork(roleBean,requestRoleType);
    }

    @Override
    public void nativeFormWork(List<ResponseSectionGet.DataBean> list, UserInfoBean userInfoBean) {
        // Builds the page from a section list the caller already holds, with no request. The role
        // type is set first, in the same order as onReqTemplateListener, so page generation sees
        // the right role.
        getmTemplateFactory().setmRoleType(userInfoBean);
        getmTemplateFactory().toGeneratePage(list);
    }

    @Override
    public void requestSignLevel() {
        mTeplateModel.requestSignLevel();
    }

    @Override
    public void requestVisitorFormWork() {
        mTeplateModel.requestVisitorFormWork();
    }


    @Override
    public void requestWalletBalance() {
        mTeplateModel.requestWalletBalance();
    }

    @Override
    public void requestGrowthLevel() {
        mTeplateModel.requestGrowthLevel();
    }

    @Override
    public void requestHistoricalScreen(RequestHistoricals param) {
        // The response comes back through onHistoricalScreenListener.
        mTeplateModel.requestHisoricalScreen(param);
    }

    @Override
    public void requestPersonFilesTask(RequestTaskBean param) {
        // The response comes back through onPersonTaskListener.
        mTeplateModel.requestPersonFilesTask(param);
    }


    @Override
    public void onViewResume() {
        getmTemplateFactory().onViewResume();
    }

    @Override
    public void onViewPause() {
        getmTemplateFactory().onViewPause();
    }

    @Override
    public void onViewDestory() {
        getmTemplateFactory().onViewDestory();
    }

    @Override
    public void onReqTemplateListener(List<ResponseSectionGet.DataBean> list, String userId, UserInfoBean response) {
        // The userId argument is not read. The role comes from the user info and must be set
        // before toGeneratePage.
        getmTemplateFactory().setmRoleType(response);
        getmTemplateFactory().toGeneratePage(list);
    }

    @Override
    public void onResLevelInfoDataListener(ResLevelInfoData data) {
        getmTemplateFactory().toResLevelInfoData(data);
    }

    @Override
    public void onWalletBalanceListener(WalletBalanceBean bean) {
        getmTemplateFactory().toWalletBalanceData(bean);
    }

    @Override
    public void onGrowthLevelListener(String json) {
        getmTemplateFactory().toGrowthLevelData(json);
    }

    @Override
    public void onHistoricalScreenListener(ResponseHistoricals response) {
        // A presenter built without this callback silently ignores the response.
        if (historicalScreenCallback!=null){
            historicalScreenCallback.onHistoricalScreenData(response);
        }

    }

    @Override
    public void onPersonTaskListener(ResponseTaskBean bean) {
        // Only the person-files constructor sets this callback, so in every other case the task
        // data goes nowhere.
        if (mPersonFilesCallback!=null){
            mPersonFilesCallback.onPersonFilesData(bean);
        }
    }



    @Override
    public void onReqTempDataListener(ResponseTemplateData response) {

    }

    @Override
    public void webViewGoBack() {
        getmTemplateFactory().webViewGoBack();
    }
}
