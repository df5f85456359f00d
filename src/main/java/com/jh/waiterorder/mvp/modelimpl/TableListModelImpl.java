/*
 * Fetches the hall's table list with a GET request and releases a batch of tables with a POST
 * request, passing each outcome to the caller's ICallBack. Every request is tagged with this model
 * instance, so cancelRequest can cancel whichever requests are still in flight through the shared
 * OkHttp client. A null parsed body is reported through fail with a fixed retry message instead of
 * through success.
 */
package com.jh.waiterorder.mvp.modelimpl;

import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.net.HttpUrl;
import com.jh.qgp.network.helper.NetWorkGetHelper;
import com.jh.qgp.network.helper.NetWorkPostHelper;
import com.jh.qgp.network.okhttp.SmartOkhttpOperation;
import com.jh.qgp.network.okhttp.response.GsonResponseHandler;
import com.jh.waiterorder.bean.request.BatchReleaseTableIdsBean;
import com.jh.waiterorder.bean.response.SelectTableIdBean;
import com.jh.waiterorder.bean.response.TableListBean;
import com.jh.waiterorder.mvp.imodel.TableListModel;

import java.util.List;

/**
 * 大厅餐桌列表获取接口
 */
public class TableListModelImpl implements TableListModel {

    /**
     * 大厅餐桌列表获取接口
     */
    @Override
    public void getTableList(final ICallBack mICallBack) {

        // The null second argument means no extra parameters are sent; tag(this) is what lets
        // cancelRequest find this call later.
        NetWorkGetHelper.getInstance().getJsonObject(HttpUrl.getTableList(), null).tag(this).enqueue(new GsonResponseHandler<List<TableListBean>>() {
            @Override
            public void onFailure(int statusCode, String error) {
                mICallBack.fail(error,false);
            }

            @Override
            public void onSuccess(int statusCode, List<TableListBean> h5TempVisitorBean) {
                // An empty list is not null, so it still goes to success; deciding whether an
                // empty list is an error is left to the caller.
                if (h5TempVisitorBean != null){
                    mICallBack.success(h5TempVisitorBean);
                }else {
                    mICallBack.fail("网络异常,请稍后重试",false);
                }

            }
        });
    }

    /**
     * 批量释放桌位接口
     */
    @Override
    public void batchReleaseTableIds(BatchReleaseTableIdsBean bean, final ICallBack mICallBack) {
        // The bean is sent as the POST body and the reply is parsed into a SelectTableIdBean.
        NetWorkPostHelper.getInstance().postJsonObject(HttpUrl.batchReleaseTableIds(), bean).tag(this).enqueue(new GsonResponseHandler<SelectTableIdBean>() {
            @Override
            public void onFailure(int statusCode, String error) {
                mICallBack.fail(error,false);

            }

            @Override
            public void onSuccess(int statusCode, SelectTableIdBean data) {
                if (data != null){
                    mICallBack.success(data);
                }else {
                    mICallBack.fail("网络异常,请稍后重试",false);
                }

            }
        });
    }



    /**
     * 结束网络请求
     */
    @Override
    public void cancelRequest() {
        // Cancels by tag, so both the list request and the release request from this instance
        // stop.
        SmartOkhttpOperation.getInstance().getOkhttp().cancel(this);
    }
}
