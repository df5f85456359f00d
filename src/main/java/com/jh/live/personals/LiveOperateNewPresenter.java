/*
 * Drives a player's praise button for one store. initData asks the model whether the current
 * storeId is praised and sends the matching icon to the view, and liveStorePraise asks the model
 * to praise that store id. The model answers through this presenter's ILiveStorePraiseCallback
 * methods, which update the view's icon and count and tell the optional praise listener. The other
 * store fields are plain holders that the caller fills through the setters.
 */
package com.jh.live.personals;

import android.content.Context;
import android.text.TextUtils;

import com.jh.app.util.BaseToastV;
import com.jh.live.models.LiveOperateNewModel;
import com.jh.live.personals.callbacks.ILiveOperateCallback;
import com.jh.live.personals.callbacks.ILivePraiseCallback;
import com.jh.live.personals.callbacks.ILiveStorePraiseCallback;
import com.pelmedor.commonlib.livecom.R;

/**
 * A player's store: its ids and names, the report contacts, and the user's praise of it.
 */
public class LiveOperateNewPresenter implements ILiveStorePraiseCallback {

    private final Context mContext;
    private final ILiveOperateCallback mCallback;
    private final LiveOperateNewModel mModel;
    private ILivePraiseCallback mPraiseCallBack;
    /**
     * Store details filled by the caller through the setters; storeId is the only one that this
     * class's own logic reads.
     */
    private String storeId;
    private String storeName;
    private String shopAppId;
    private String reportTel;
    private String reportInfo;
    private int liveType;
    private int playType;

    public LiveOperateNewPresenter(Context context, ILiveOperateCallback callback) {
        mContext = context;
        mCallback = callback;
        // The model is built with this presenter as its ILiveStorePraiseCallback, so its praise
        // answers come back to praiseSuccessed and praiseFailed.
        mModel = new LiveOperateNewModel(this);
    }

    public void initData() {
        // A null or empty storeId skips the check, so the view keeps whatever icon it already had.
        if (!TextUtils.isEmpty(storeId)) {
            // The check returns its answer at once as a boolean, which praiseIcon turns into the
            // checked or normal icon.
            mCallback.setPraiseResource(praiseIcon(mModel.checkStoreIsPraise(storeId)));
        }
    }

    public void liveStorePraise() {
        mModel.liveStorePraise(storeId);
    }

    @Override
    public void praiseSuccessed(boolean isPraise) {
        mCallback.setPraiseResource(praiseIcon(isPraise));
        // The new state also gives the count its direction: true is passed as isAdd, false as a
        // removal.
        mCallback.setPraiseNum(isPraise);
        // The praise listener is optional; until setPraiseCallBack is called, only the view hears
        // of the change.
        if (mPraiseCallBack != null) {
            mPraiseCallBack.praiseChanged(isPraise);
        }
    }

    @Override
    public void praiseFailed(String message, boolean isNoNetwork) {
        // A null or empty message falls back to the live_praise_failed string; isNoNetwork does
        // not change the toast.
        BaseToastV.getInstance(mContext).showToastShort(TextUtils.isEmpty(message) ? mContext.getString(R.string.live_praise_failed) : message);
    }

    /**
     * Shared by initData and praiseSuccessed, so both paths show the same icon for the same state.
     */
    private static int praiseIcon(boolean isPraise) {
        return isPraise ? R.drawable.icon_zan_checked : R.drawable.icon_zan_normal;
    }

    public void setPraiseCallBack(ILivePraiseCallback praiseCallBack) {
        mPraiseCallBack = praiseCallBack;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getShopAppId() {
        return shopAppId;
    }

    public void setShopAppId(String shopAppId) {
        this.shopAppId = shopAppId;
    }

    public String getReportTel() {
        return reportTel;
    }

    public void setReportTel(String reportTel) {
        this.reportTel = reportTel;
    }

    public String getReportInfo() {
        return reportInfo;
    }

    public void setReportInfo(String reportInfo) {
        this.reportInfo = reportInfo;
    }

    public int getLiveType() {
        return liveType;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    public void setPlayType(int playType) {
        this.playType = playType;
    }
}
