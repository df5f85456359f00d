/*
 * Fetches product list pages and product SKU details through HttpRequestUtils.getHttpData, taking
 * URLs from Conf and the request setting from SetRequestHeaderHelper, and parses each response
 * into its bean. Both calls hand a null bean to the caller as a failure and report every failure
 * with isNetError false. The last task of each kind is kept in a field so cancelRequest can stop
 * it; a second call replaces the field, so an earlier task of that kind can no longer be cancelled
 * here.
 */
package com.jh.ecommercehomecomponent.mvp.modelimpl;

import com.jh.ecommercehomecomponent.bean.ProductListBean;
import com.jh.ecommercehomecomponent.bean.ProductSkuBean;
import com.jh.ecommercehomecomponent.mvp.imodel.ECommerceHomeInnerModel;
import com.jh.ecommercehomecomponent.mvp.utils.Conf;
import com.jh.jhtool.netwok.CommonHttpGetTask;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.qgp.net.SetRequestHeaderHelper;

public class ECommerceHomeInnerModelImpl implements ECommerceHomeInnerModel {
    /**
     * 网络请求任务
     */
    private CommonHttpGetTask mProductListTask;
    /**
     * 网络请求任务
     */
    private CommonHttpGetTask mProductSkuTask;

    /**
     * The null checks cover the case where no request of that kind was ever started.
     */
    @Override
    public void cancelRequest() {
        if (mProductListTask != null) {
            mProductListTask.cancleTask();
        }
        if (mProductSkuTask != null) {
            mProductSkuTask.cancleTask();
        }
    }

    @Override
    public void getProductListMet(String mCategoryTwoId, int pageIndex, final ICallBack
            mICallBack) {
        // Category id and page index go only into the URL; no paging state is tracked here, so the
        // caller must pass the next pageIndex itself.
        mProductListTask = HttpRequestUtils.getHttpData(SetRequestHeaderHelper
                        .getJHRequestSetting(),
                Conf.getProductListUrl(mCategoryTwoId, pageIndex), new ICallBack
                        <ProductListBean>() {
                    @Override
                    public void success(ProductListBean bean) {
                        if (bean != null) {
                            mICallBack.success(bean);
                        } else {
                            mICallBack.fail("数据请求失败", false);
                        }
                    }

                    @Override
                    public void fail(String msg, boolean isNetError) {
                        // The incoming isNetError flag is not forwarded and false is passed on, so
                        // callers cannot tell network errors from server errors.
                        mICallBack.fail(msg, false);
                    }
                }, ProductListBean.class);
    }

    @Override
    public void getProductSkuMet(final String mProductId, final ICallBack mICallBack) {
        mProductSkuTask = HttpRequestUtils.getHttpData(SetRequestHeaderHelper
                        .getJHRequestSetting(),
                Conf.getProductSkuUrl(mProductId), new ICallBack<ProductSkuBean>() {
                    @Override
                    public void success(ProductSkuBean bean) {
                        if (bean != null) {
                            mICallBack.success(bean);
                        } else {
                            mICallBack.fail("数据请求失败", false);
                        }
                    }

                    @Override
                    public void fail(String msg, boolean isNetError) {
                        mICallBack.fail(msg, false);
                    }
                }, ProductSkuBean.class);
    }

}
