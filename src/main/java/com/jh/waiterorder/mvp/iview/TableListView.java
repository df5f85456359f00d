/*
 * View contract receiving either the loaded list of TableListBean or a failure message.
 */
package com.jh.waiterorder.mvp.iview;

import com.jh.basic.IView;
import com.jh.waiterorder.bean.response.TableListBean;

import java.util.List;

public interface TableListView extends IView {
    void getTableList(List<TableListBean> tableList);
    void getTableListFail(String msg);
}
