/*
 * Fetches data for the bill screen with asynchronous GETs: the wallet bill list, the
 * available-limit bill list, the available-limit balance, and tip information. Every request is
 * tagged with this instance, so cancelRequest drops all pending ones at once by that tag. Each
 * response is parsed into the bean type given to its GsonResponseHandler and passed to the
 * caller's ICallBack as is. Every failure carries the error message with canRefreshToken false.
 */
package com.jh.electronicwalletcomponent.mvp.modelimpl;

import com.jh.electronicwalletcomponent.bean.MyAvailableLimitBillBalanceBean;
import com.jh.electronicwalletcomponent.bean.MyWalletBillBean;
import com.jh.electronicwalletcomponent.bean.TipBean;
import com.jh.electronicwalletcomponent.mvp.imodel.MyBillModel;
import com.jh.electronicwalletcomponent.mvp.utils.Conf;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.qgp.network.helper.NetWorkGetHelper;
import com.jh.qgp.network.okhttp.SmartOkhttpOperation;
import com.jh.qgp.network.okhttp.response.GsonResponseHandler;

public class MyBillModelImpl implements MyBillModel {

    @Override
    public void cancelRequest() {
        //取消网络请求
        SmartOkhttpOperation.getInstance().getOkhttp().cancel(this);
    }

    @Override
    public void getMyBillMet(String enId, int walletType, int accountType, ICallBack mICallBack) {
        String url;
        // accountType 1 selects the personal wallet bill URL. Any other value, such as 0 or 2,
        // selects the corporate bill URL. Both URLs are built from enId and walletType.
        if (accountType == 1) {
            url = Conf.getMyWalletBillUrl(enId, walletType);
        } else {
            url = Conf.getCorporateWalletBillUrl(enId, walletType);
        }
        NetWorkGetHelper.getInstance().getJsonObject(url, null).tag(this).enqueue(new GsonResponseHandler<MyWalletBillBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                mICallBack.fail(error_msg, false);
            }

            @Override
            public void onSuccess(int statusCode, MyWalletBillBean response) {
                mICallBack.success(response);
            }
        });
    }

    @Override
    public void getMyAvailableLimitBillMet(String enId, String limitArgs, int accountType, ICallBack mICallBack) {
        // Unlike getMyBillMet, this method does not branch on accountType; it passes accountType
        // into the URL builder together with enId and limitArgs. The result is parsed into the
        // same MyWalletBillBean type as the wallet bill list.
        NetWorkGetHelper.getInstance().getJsonObject(Conf.getMyAvailableLimitBillUrl(enId, limitArgs, accountType), null).tag(this).enqueue(new GsonResponseHandler<MyWalletBillBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                mICallBack.fail(error_msg, false);
            }

            @Override
            public void onSuccess(int statusCode, MyWalletBillBean response) {
                mICallBack.success(response);
            }
        });
    }

    @Override
    public void getAvailableLimitBalanceMet(String accountId, ICallBack mICallBack) {
        // The balance is looked up by accountId alone and comes back as a
        // MyAvailableLimitBillBalanceBean.
        NetWorkGetHelper.getInstance().getJsonObject(Conf.getMyAvailableLimitBalanceUrl(accountId), null).tag(this).enqueue(new GsonResponseHandler<MyAvailableLimitBillBalanceBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                mICallBack.fail(error_msg, false);
            }

            @Override
            public void onSuccess(int statusCode, MyAvailableLimitBillBalanceBean response) {
                mICallBack.success(response);
            }
        });
    }

    @Override
    public void handleTipInfo(String appId, ICallBack callback) {
        // Tip information is requested by appId only and returned as a TipBean through the
        // callback.
        NetWorkGetHelper.getInstance().getJsonObject(Conf.getTip(appId), null).tag(this).enqueue(new GsonResponseHandler<TipBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                callback.fail(error_msg, false);
            }

            @Override
            public void onSuccess(int statusCode, TipBean response) {
                callback.success(response);
            }
        });
    }
}
