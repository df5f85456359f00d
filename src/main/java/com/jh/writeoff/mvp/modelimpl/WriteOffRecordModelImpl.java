/*
 * Network model behind the write-off record list. A GET fetches one page of records for a page
 * number and type, and a JSON POST cancels a list of codes for the current store. Both requests
 * are tagged with this instance, which cancelRequest uses to drop them together. Responses are
 * parsed into beans, and a failure or a null body reaches the callback's fail with isRetry set to
 * false.
 */
package com.jh.writeoff.mvp.modelimpl;

import android.util.ArrayMap;

import com.jh.jhtool.netwok.CommonHttpGetTask;
import com.jh.jhtool.netwok.CommonHttpTask;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.qgp.dto.ResponseBean;
import com.jh.qgp.network.helper.NetWorkGetHelper;
import com.jh.qgp.network.helper.NetWorkPostHelper;
import com.jh.qgp.network.okhttp.SmartOkhttpOperation;
import com.jh.qgp.network.okhttp.response.GsonResponseHandler;
import com.jh.qgp.utils.Utils;
import com.jh.writeoff.Conf;
import com.jh.writeoff.bean.WriteOffRecordBean;
import com.jh.writeoff.mvp.imodel.IWriteOffRecordModel;

import java.util.List;

public class WriteOffRecordModelImpl implements IWriteOffRecordModel {

    private CommonHttpGetTask mWriteOffRecordTask;
    private CommonHttpTask mCancelWriteOffRecordTask;

    @Override
    public void cancelRequest() {
        if (mWriteOffRecordTask != null) {
            mWriteOffRecordTask.cancleTask();
        }
        if (mCancelWriteOffRecordTask != null) {
            mCancelWriteOffRecordTask.cancleTask();
        }
        // Drops every call tagged with this instance, which covers both the record fetch and the
        // cancel post.
        SmartOkhttpOperation.getInstance().getOkhttp().cancel(this);
    }

    @Override
    public void handleWriteOffRecord(int pageNo, int type, final ICallBack callBack) {
        // Page and type reach the request only through Conf.getWriteOffRecordUrl; the second
        // argument is null.
        NetWorkGetHelper.getInstance()
                .getJsonObject(Conf.getWriteOffRecordUrl(pageNo, type), null)
                .tag(this)
                .enqueue(new GsonResponseHandler<WriteOffRecordBean>() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        callBack.fail(error_msg, false);
                    }

                    @Override
                    public void onSuccess(int statusCode, WriteOffRecordBean response) {
                        // success is called only with a non-null bean, so the presenter can pass
                        // it straight to the view.
                        if (response != null) {
                            callBack.success(response);
                        } else {
                            callBack.fail("获取失败", false);
                        }
                    }
                });
    }

    @Override
    public void cancelWriteOffCode(List<String> codes, final ICallBack callBack) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        // The caller's list goes into the body as given, next to the store id; an empty list is
        // posted without any check.
        param.put("codes", codes);
        param.put("storeId", Utils.getStoreId());
        NetWorkPostHelper.getInstance()
                .postJsonObject(Conf.cancelWriteOffUrl(), param)
                .tag(this)
                .enqueue(new GsonResponseHandler<ResponseBean>() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        callBack.fail(error_msg, false);
                    }

                    @Override
                    public void onSuccess(int statusCode, ResponseBean response) {
                        // Only null is screened here. A parsed body whose isSuccess is false still
                        // goes to success, where the presenter reads its flag and message.
                        if (response != null) {
                            callBack.success(response);
                        } else {
                            callBack.fail("获取失败", false);
                        }
                    }
                });
    }
}
