/*
 * Loads the corporate wallet data with one asynchronous GET and hands the parsed
 * CorporateWalletBean, or the error message, to the caller's ICallBack. The request is tagged with
 * this instance, so cancelRequest can drop it by that same tag.
 */
package com.jh.electronicwalletcomponent.mvp.modelimpl;

import com.jh.electronicwalletcomponent.bean.CorporateWalletBean;
import com.jh.electronicwalletcomponent.mvp.imodel.CorporateWalletModel;
import com.jh.electronicwalletcomponent.mvp.utils.Conf;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.qgp.network.helper.NetWorkGetHelper;
import com.jh.qgp.network.okhttp.SmartOkhttpOperation;
import com.jh.qgp.network.okhttp.response.GsonResponseHandler;

public class CorporateWalletModelImpl implements CorporateWalletModel {
    @Override
    public void cancelRequest() {
        //取消网络请求
        SmartOkhttpOperation.getInstance().getOkhttp().cancel(this);
    }

    @Override
    public void getCorporateWalletMet(ICallBack mICallBack) {
        // The GsonResponseHandler type argument makes the response parse as a CorporateWalletBean.
        // A failure always reports canRefreshToken as false, whatever the status code.
        NetWorkGetHelper.getInstance().getJsonObject(Conf.getCorporateWalletUrl(),null).tag(this).enqueue(new GsonResponseHandler<CorporateWalletBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                mICallBack.fail(error_msg,false);
            }

            @Override
            public void onSuccess(int statusCode, CorporateWalletBean response) {
                mICallBack.success(response);
            }
        });
    }
}
