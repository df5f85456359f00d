/*
 * Implements the workbench requests as tagged GET calls whose JSON replies are parsed by Gson
 * handlers. The URL comes from Conf, and store headers are added only when a store id is given.
 * Each reply is checked before it reaches the callback: a null body, an unsuccessful
 * collection-code reply or an empty menu list becomes a fail call. Every request is tagged with
 * this instance, so cancelRequest can stop all of them with one cancel on the OkHttp client.
 */
package com.jh.workbench.mvp.modelimpl;

import android.text.TextUtils;

import com.jh.bean.SmartCollectionCodeBean;
import com.jh.jhtool.netwok.CommonHttpGetTask;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.qgp.network.helper.NetWorkGetHelper;
import com.jh.qgp.network.helper.SmartNetHeaderHelper;
import com.jh.qgp.network.okhttp.SmartOkhttpOperation;
import com.jh.qgp.network.okhttp.builder.GetBuilder;
import com.jh.qgp.network.okhttp.response.GsonResponseHandler;
import com.jh.workbench.Conf;
import com.jh.workbench.bean.CateringWorkBenchBean;
import com.jh.workbench.bean.ShopSalesQuotaInfoBean;
import com.jh.workbench.mvp.imodel.IWorkBenchModel;

import java.util.List;

public class WorkBenchModelImpl implements IWorkBenchModel {
    private CommonHttpGetTask mShopInfoTask;
    private CommonHttpGetTask mCollectionCodeTask;
    private CommonHttpGetTask mMenuTask;

    @Override
    public void cancelRequest() {
        if(mShopInfoTask != null){
            mShopInfoTask.cancleTask();
        }
        if(mCollectionCodeTask != null){
            mCollectionCodeTask.cancleTask();
        }
        if(mMenuTask != null){
            mMenuTask.cancleTask();
        }
        // Cancels the requests that the three getters enqueued with tag(this), including any still
        // in flight.
        SmartOkhttpOperation.getInstance().getOkhttp().cancel(this);
    }

    @Override
    public void getShopInfo(String storeId, ICallBack callBack) {
        GetBuilder builder = NetWorkGetHelper.getInstance().getJsonObject(Conf.getOrderStatisticsUrl(), null)
                .tag(this);
        // An empty or null storeId sends the request without store headers, as happens for the
        // activity's QR code requests, which pass an empty string.
        if (!TextUtils.isEmpty(storeId)) {
            builder.headers(SmartNetHeaderHelper.getHeader(storeId,null));
        }
        builder.enqueue(new GsonResponseHandler<ShopSalesQuotaInfoBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                callBack.fail(error_msg,false);
            }

            @Override
            public void onSuccess(int statusCode, ShopSalesQuotaInfoBean response) {
                // A null body is turned into a fail with a fixed message instead of being passed
                // on, so success always carries a non-null bean.
                if(response != null){
                    callBack.success(response);
                }else {
                    callBack.fail("获取失败",false);
                }
            }
        });
    }

    @Override
    public void getCollectionCode(int urlPath, String storeId, ICallBack callBack) {
        // A urlPath of 1 selects the self-billing collection code URL; any other value, such as 2,
        // uses the promotion code URL.
        String url = urlPath == 1 ? Conf.getCollectionCode() : Conf.getPromotionCode();
        GetBuilder builder =  NetWorkGetHelper.getInstance().getJsonObject(url, null)
                .tag(this);
        if (!TextUtils.isEmpty(storeId)) {
            builder.headers(SmartNetHeaderHelper.getHeader(storeId,null));
        }
        builder.enqueue(new GsonResponseHandler<SmartCollectionCodeBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                callBack.fail(error_msg,false);
            }

            @Override
            public void onSuccess(int statusCode, SmartCollectionCodeBean response) {
                if(response != null){
                    // A parsed body with isSuccess false is reported as a failure carrying the
                    // server's message, which may be empty; the presenter then substitutes its own
                    // text.
                    if(response.isSuccess()){
                        callBack.success(response);
                    }else {
                        callBack.fail(response.getMessage(),false);
                    }
                }else {
                    callBack.fail("数据返回出错,请稍后重试",false);
                }
            }
        });
    }

    @Override
    public void getMenuList(int menuType, String storeId, ICallBack callBack) {
        String cyMenus = Conf.getMenu();
        // A menuType of 2 selects the store menu; any other type, including the 1 the activity
        // sends, loads the catering menu.
        String url = menuType == 2 ? Conf.getStoreMenu() : cyMenus;
        GetBuilder builder =  NetWorkGetHelper.getInstance().getJsonObject(url, null)
                .tag(this);
        if (!TextUtils.isEmpty(storeId)) {
            builder.headers(SmartNetHeaderHelper.getHeader(storeId,null));
        }
        builder.enqueue(new GsonResponseHandler<List<CateringWorkBenchBean>>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                callBack.fail(error_msg,false);
            }

            @Override
            public void onSuccess(int statusCode, List<CateringWorkBenchBean> response) {
                if(response != null){
                    // An empty list counts as a failure, so the view never receives an empty menu
                    // from this path.
                    if(response.size() > 0){
                        callBack.success(response);
                    }else {
                        callBack.fail("没有菜单,请稍后重试",false);
                    }
                }else {
                    callBack.fail("数据返回出错,请稍后重试",false);
                }
            }
        });
    }
}
