/*
 * Loads the wallet home data with three independent asynchronous GETs: the wallet itself, the
 * real-name certification status, and the layout button list. All three requests are tagged with
 * this instance, so cancelRequest cancels every pending one by that tag. Responses go to the
 * caller's ICallBack unchanged, and failures always report canRefreshToken false.
 */
package com.jh.electronicwalletcomponent.mvp.modelimpl;

import com.jh.electronicwalletcomponent.bean.LayoutButtonBean;
import com.jh.electronicwalletcomponent.bean.MyWalletBean;
import com.jh.electronicwalletcomponent.mvp.imodel.MyWalletModel;
import com.jh.electronicwalletcomponent.mvp.utils.Conf;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.qgp.dto.ResponseBean;
import com.jh.qgp.network.helper.NetWorkGetHelper;
import com.jh.qgp.network.okhttp.SmartOkhttpOperation;
import com.jh.qgp.network.okhttp.response.GsonResponseHandler;

import java.util.List;

public class MyWalletModelImpl implements MyWalletModel {
    @Override
    public void cancelRequest() {
        //取消网络请求
        SmartOkhttpOperation.getInstance().getOkhttp().cancel(this);
    }

    @Override
    public void getMyWalletMet(ICallBack mICallBack) {
        NetWorkGetHelper.getInstance().getJsonObject(Conf.getMyWalletUrl(),null).tag(this).enqueue(new GsonResponseHandler<MyWalletBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                mICallBack.fail(error_msg,false);
            }

            @Override
            public void onSuccess(int statusCode, MyWalletBean response) {
                mICallBack.success(response);
            }
        });
    }

    @Override
    public void isRealNameCertification(ICallBack callback) {
        // The certification result arrives as the qgp ResponseBean, not this component's own
        // ResponseBean class. This method does not turn it into the boolean that MyWalletView's
        // handler takes.
        NetWorkGetHelper.getInstance().getJsonObject(Conf.isRealNameCertification(),null).tag(this).enqueue(new GsonResponseHandler<ResponseBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                callback.fail(error_msg,false);
            }

            @Override
            public void onSuccess(int statusCode, ResponseBean response) {
                callback.success(response);
            }
        });
    }

    @Override
    public void getLayButton(ICallBack mICallBack) {
        // The handler is declared with List<LayoutButtonBean>, so the response body is parsed as a
        // list of button entries and passed on as that list.
        NetWorkGetHelper.getInstance().getJsonObject(Conf.getLayButton(),null).tag(this).enqueue(new GsonResponseHandler<List<LayoutButtonBean>>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                mICallBack.fail(error_msg,false);
            }

            @Override
            public void onSuccess(int statusCode, List<LayoutButtonBean> response) {
                mICallBack.success(response);
            }
        });
    }

}
