/*
 * Declares the workbench's network requests; each one reports its result through the callback
 * passed in.
 */
package com.jh.workbench.mvp.imodel;

import com.jh.basic.IModel;
import com.jh.jhtool.netwok.callbacks.ICallBack;

public interface IWorkBenchModel extends IModel {
    void getShopInfo(String shopId,ICallBack callBack);

    void getCollectionCode(int urlPath, String shopId, ICallBack callBack);

    void getMenuList(final int menuType, String shopId,ICallBack callBack);

}
