/*
 * Sits between the direct-to-boss screen and DirectBossActivityModel. The screen's setters pass
 * form values straight to the model, the three actions start the model's two loads and its submit,
 * and the model's six callbacks are forwarded to the screen. The view callback and the model come
 * from the getViewCallback and getModel overrides. Every setter and action uses mModel, so none
 * can be called before getModel has run.
 */
package com.jh.supervisecom.presenter;

import android.content.Context;

import com.jh.live.bases.BasePresenter;
import com.jh.live.bases.IBaseViewCallback;
import com.jh.supervisecom.entity.req.DirectBossCommitReq;
import com.jh.supervisecom.entity.resp.GetReportConfigByOperIdRes;
import com.jh.supervisecom.entity.resp.IntegralBaseResp;
import com.jh.supervisecom.entity.resp.TelListBean;
import com.jh.supervisecom.model.DirectBossActivityModel;

import java.util.List;

/**
 * Hands the direct-to-boss screen's form to DirectBossActivityModel and the model's answers back
 * to the screen.
 */
public class DirectBossActivityPresent extends BasePresenter implements DirectBossActivityModel.GetProblemDataCallBack {
    /** The points type of a direct-to-boss report (the type its reward dialog shows). */
    private static final int INTEGRAL_TYPE_DIRECT_BOSS = 85;
    /**
     * Filled by a cast of the base view callback, so that callback must implement
     * GetProblemDataViewCallBack or the cast throws ClassCastException.
     */
    private GetProblemDataViewCallBack mViewCallback;
    private DirectBossActivityModel mModel;

    public DirectBossActivityPresent(Context context, IBaseViewCallback callback) {
        super(context, callback);
    }

    @Override
    public void getViewCallback() {
        mViewCallback = (GetProblemDataViewCallBack) mBaseViewCallback;
    }

    @Override
    public void getModel() {
        // The model gets this presenter as its GetProblemDataCallBack, so its answers come back
        // through the overrides below.
        mModel = new DirectBossActivityModel(this);
    }

    public void setStoreAppId(String storeAppId) {
        mModel.setStoreAppId(storeAppId);
    }

    public void setStoreId(String storeId) {
        mModel.setStoreId(storeId);
    }

    public void setPlaceId(String placeAppId) {
        mModel.setPlaceAppId(placeAppId);
    }

    public void setShopAppId(String shopAppId) {
        mModel.setShopAppId(shopAppId);
    }

    /**
     * Latitude and longitude reach the model as text, through its getLat and getLng.
     */
    public void setLat(String lat) {
        mModel.getLat(lat);
    }

    public void setLng(String lng) {
        mModel.getLng(lng);
    }

    public void setSuggestContent(String content) {
        mModel.setContent(content);
    }

    public void setImagePath(List<String> imgs) {
        mModel.getImgPath(imgs);
    }

    /**
     * Passes INTEGRAL_TYPE_DIRECT_BOSS to the model; no other method here sets the points type.
     */
    public void setIntegralType() {
        mModel.setIntegralType(INTEGRAL_TYPE_DIRECT_BOSS);
    }

    public void setLabelList(List<DirectBossCommitReq.LabelList> labelLists) {
        mModel.setReqLabelList(labelLists);
    }

    /**
     * Answered directly by the model, with no callback: the items of the dimension whose id is
     * given.
     */
    public List<GetReportConfigByOperIdRes.DataBean.IncidListBean> getSpecialSuggest(String dimenId) {
        return mModel.getSuggestDimenId(dimenId);
    }

    /**
     * Starts the dimension load. The result comes back through getProblemDataSuccess or
     * getProblemDataFail.
     */
    public void getProblemData() {
        mModel.getProblemData();
    }

    /**
     * Submits whatever the setters have given the model so far. The answer comes back through
     * submitBossProblemSuccess or submitBossProblemFail.
     */
    public void submitBossMsg() {
        mModel.submitDirectBossMsg();
    }

    public void getStoreTel() {
        mModel.getStoreTel();
    }

    @Override
    public void getProblemDataSuccess(GetReportConfigByOperIdRes res) {
        // Each forward checks for a view callback, so answers are dropped when none is set.
        if (mViewCallback != null) {
            mViewCallback.getProblemDataSuccess(res);
        }
    }

    @Override
    public void getProblemDataFail(String error) {
        if (mViewCallback != null) {
            mViewCallback.getProblemDataFail(error);
        }
    }

    @Override
    public void submitBossProblemSuccess(IntegralBaseResp res) {
        if (mViewCallback != null) {
            mViewCallback.submitBossProblemSuccess(res);
        }
    }

    @Override
    public void submitBossProblemFail(String error) {
        if (mViewCallback != null) {
            mViewCallback.submitBossProblemFail(error);
        }
    }

    @Override
    public void getStoreTelSuccess(List<TelListBean> teldata) {
        if (mViewCallback != null) {
            mViewCallback.getStoreTelSuccess(teldata);
        }
    }

    @Override
    public void getStoreTelFail(String error) {
        if (mViewCallback != null) {
            mViewCallback.getStoreTelFail(error);
        }
    }

    public interface GetProblemDataViewCallBack extends IBaseViewCallback {
        void getProblemDataSuccess(GetReportConfigByOperIdRes res);

        void getProblemDataFail(String errorMsg);

        void submitBossProblemSuccess(IntegralBaseResp integralBaseResp);

        void submitBossProblemFail(String errorMsg);

        void getStoreTelSuccess(List<TelListBean> dataBean);

        void getStoreTelFail(String errorMsg);
    }
}
