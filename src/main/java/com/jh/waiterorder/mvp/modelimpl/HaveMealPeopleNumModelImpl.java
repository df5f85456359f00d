/*
 * Implements table selection as one asynchronous PUT to a URL built from the table id. The request
 * is tagged with this instance, so cancelRequest can stop it. A parsed SelectTableIdBean goes to
 * success, while a network error or a null body goes to fail, always with false as the second
 * argument.
 */
package com.jh.waiterorder.mvp.modelimpl;

import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.net.HttpUrl;
import com.jh.qgp.network.helper.NetWorkPutHelper;
import com.jh.qgp.network.okhttp.SmartOkhttpOperation;
import com.jh.qgp.network.okhttp.response.GsonResponseHandler;
import com.jh.waiterorder.bean.response.SelectTableIdBean;
import com.jh.waiterorder.mvp.imodel.HaveMealPeopleNumModel;

public class HaveMealPeopleNumModelImpl implements HaveMealPeopleNumModel {

    @Override
    public void cancelRequest() {
        SmartOkhttpOperation.getInstance().getOkhttp().cancel(this);
    }

    @Override
    public void selectTableId(String tableId, final ICallBack callBack) {
        // Passes null as the object, so the table id in the URL is the only input the request
        // carries.
        NetWorkPutHelper.getInstance().putJsonObject(HttpUrl.selectTableId(tableId),null)
                .tag(this).enqueue(new GsonResponseHandler<SelectTableIdBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                callBack.fail(error_msg,false);
            }

            @Override
            public void onSuccess(int statusCode, SelectTableIdBean selectTableIdBean) {
                if (selectTableIdBean != null){
                    callBack.success(selectTableIdBean);
                }else {
                    callBack.fail("网络异常,请稍后重试",false);
                }
            }
        });
    }
}
