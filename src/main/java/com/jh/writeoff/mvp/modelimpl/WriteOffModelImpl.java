/*
 * Network model that submits a single code for write-off. It wraps the code in a one-element list,
 * posts it as JSON along with the store id, and hands the parsed result or an error message to the
 * caller's callback. Every request is tagged with this instance so that cancelRequest can drop it
 * while it is still in flight.
 */
package com.jh.writeoff.mvp.modelimpl;

import android.util.ArrayMap;

import com.jh.jhtool.netwok.CommonHttpTask;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.qgp.network.helper.NetWorkPostHelper;
import com.jh.qgp.network.okhttp.SmartOkhttpOperation;
import com.jh.qgp.network.okhttp.response.GsonResponseHandler;
import com.jh.qgp.utils.Utils;
import com.jh.writeoff.Conf;
import com.jh.writeoff.bean.WriteOffResultBean;
import com.jh.writeoff.mvp.imodel.IWriteOffModel;

import java.util.ArrayList;
import java.util.List;

public class WriteOffModelImpl implements IWriteOffModel {

    private CommonHttpTask mWriteOffTask;

    @Override
    public void cancelRequest() {
        if (mWriteOffTask != null) {
            mWriteOffTask.cancleTask();
        }
        // Targets the calls that handleWriteOff enqueues with tag(this).
        SmartOkhttpOperation.getInstance().getOkhttp().cancel(this);
    }

    @Override
    public void handleWriteOff(String code, final ICallBack callBack) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        // The endpoint takes a list of codes, so one scanned code is sent as a single-element
        // list; for example, "A1" becomes ["A1"].
        List<String> codes = new ArrayList<>();
        codes.add(code);
        param.put("codes", codes);
        param.put("storeId", Utils.getStoreId());
        NetWorkPostHelper.getInstance()
                .postJsonObject(Conf.writeOffUrl(), param)
                .tag(this)
                .enqueue(new GsonResponseHandler<WriteOffResultBean>() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        callBack.fail(error_msg, false);
                    }

                    @Override
                    public void onSuccess(int statusCode, WriteOffResultBean response) {
                        // A null parsed body is reported as a failure with a fixed message, so the
                        // callback's success never receives null.
                        if (response != null) {
                            callBack.success(response);
                        } else {
                            callBack.fail("核销失败", false);
                        }
                    }
                });
    }
}
