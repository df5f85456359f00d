/*
 * Loads the hall table list through the model and passes it to the view, and forwards batch
 * table-release requests. A progress indicator is shown before the load and hidden in either
 * callback. isDestroy is set in onViewDestroy after the model's requests are cancelled, and it
 * makes callbacks that arrive late return without touching the view.
 */
package com.jh.waiterorder.mvp.presenterimpl;

import com.jh.basic.BasePresenter;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.waiterorder.bean.request.BatchReleaseTableIdsBean;
import com.jh.waiterorder.bean.response.SelectTableIdBean;
import com.jh.waiterorder.bean.response.TableListBean;
import com.jh.waiterorder.mvp.imodel.TableListModel;
import com.jh.waiterorder.mvp.iview.TableListView;

import java.util.List;

/**
 * 大厅餐桌列表获取接口
 */
public class TableListPresenterImpl extends BasePresenter<TableListModel, TableListView> {


    private boolean isDestroy = false;


    /**
     * 获取大厅餐桌列表每个餐桌的信息和订单信息
     */
    public void getTableListData() {
        getView().showProgress();
        if (model != null) {
            model.getTableList(new ICallBack<List<TableListBean>>() {
                @Override
                public void success(List<TableListBean> response) {
                    if (isDestroy) {
                        return;
                    }
                    getView().hideProgress();
                    // A null or empty list takes the failure path with the generic retry message,
                    // so getTableList on the view always receives at least one table.
                    if (response != null && response.size() > 0) {
                        getView().getTableList(response);
                    } else {
                        getView().getTableListFail("网络异常,请稍后重试");
                    }
                }

                @Override
                public void fail(String error, boolean isSucceed) {
                    if (isDestroy) {
                        return;
                    }
                    getView().hideProgress();
                    getView().getTableListFail(error);
                }
            });
        }

    }

    /**
     * 批量桌位释放
     */
    public void batchReleaseTableIds(BatchReleaseTableIdsBean bean) {
        if (model != null) {
            // Both callbacks are empty, so the view is never told whether the release succeeded.
            model.batchReleaseTableIds(bean, new ICallBack<SelectTableIdBean>() {
                @Override
                public void success(SelectTableIdBean bean) {

                }

                @Override
                public void fail(String error, boolean isSucceed) {

                }
            });
        }
    }

    @Override
    protected void onViewDestroy() {
        if (model != null) {
            // The requests are cancelled before the flag is set; any callback already queued is
            // then ignored.
            model.cancelRequest();
            isDestroy = true;
        }
    }


}
