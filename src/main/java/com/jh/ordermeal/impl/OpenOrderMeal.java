/*
 * Implements the ordering module's public entry interface, so other components can open its
 * screens through one object. Most methods forward straight to a static starter on an activity.
 * The two web methods build an H5 address and pass it to a webview component looked up at runtime,
 * showing a toast when that component is absent. The waiter-order methods first check login, send
 * a logged-out user to LoginActivity, and otherwise ask the server which ordering modes the shop
 * has enabled before choosing a screen. The class holds no state, so calls are independent of each
 * other.
 */
package com.jh.ordermeal.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.jh.app.util.BaseToast;
import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginActivity;
import com.jh.component.getImpl.ImplerControl;
import com.jh.net.HttpOperationHelperKt;
import com.jh.ordermeal.activity.OrderDetailsActivity;
import com.jh.ordermeal.activity.OrderManagerActivity;
import com.jh.ordermeal.activity.RecommendedDishesActivity;
import com.jh.ordermeal.mvp.OutMoudleRequestModel;
import com.jh.ordermeal.utils.HttpUtils;
import com.jh.ordermealinterface.bean.RecommendedDishesResponse;
import com.jh.ordermealinterface.interfaces.ICallBack;
import com.jh.ordermealinterface.interfaces.IOpenOrderMealInterface;
import com.jh.qgp.utils.Utils;
import com.jh.waiterorder.bean.Data;
import com.jh.waiterorder.ui.activity.HaveMealPeopleNumActivity;
import com.jh.waiterorder.ui.activity.TableListActivity;
import com.jh.webviewinterface.dto.JHWebViewData;
import com.jh.webviewinterface.interfaces.IStartJHWebViewActivity;
import com.jh.webviewinterface.jhwebviewconstants.JHWebviewConstants;
import com.jh.workbench.ui.SmartStoreWorkBenchActivity;
import com.jh.writeoff.ui.WriteOffActivity;

public class OpenOrderMeal implements IOpenOrderMealInterface {

    @Override
    public void startRecommendedDishesActivity(Context mContext,
                                               RecommendedDishesResponse response, int itemPosition) {
        RecommendedDishesActivity.startRecommendedDishesActivity(mContext,response,itemPosition);
    }

    /**
     * The Bundle argument is not read; the order manager screen opens with the context alone.
     */
    @Override
    public void startOrderManagerActivity(Context mContext, Bundle b) {
        OrderManagerActivity.startOrderManagerActivity(mContext);
    }


    @Override
    public void openWaiterOrderTableActivity(Context mContext) {
        TableListActivity.openWaiterOrderTableActivity(mContext);
    }

    @Override
    public void refreshToken(ICallBack iCallBack) {  //刷新token
        // The outcome of the token refresh is reported to the caller through iCallBack, not
        // returned here.
        OutMoudleRequestModel.refreshToken(iCallBack);
    }


    @Override
    public void openWebCom(Context mContext) {
        JHWebViewData data = new JHWebViewData();
        // The query string is used as written, and the current shop id from Utils is appended as
        // the last parameter.
        String url = HttpUtils.getShopH5Address()
                + "order/lists?jhParams=[appId]&jhWebView=1&fromPersonalPage=1&hidjhnavigation=1&zerotopwhenhidnav=1&shopId="
                + Utils.getShopId();
        data.setUrl(url);
        data.setTitle("");
        // The webview starter is resolved by component name and interface name at call time and is
        // null when that component is not available, which is why the toast branch exists.
        IStartJHWebViewActivity iStartJHWebViewActivity = (IStartJHWebViewActivity) ImplerControl
                .getInstance().getImpl(JHWebviewConstants.COMPONENTNAME,
                        "IStartJHWebViewActivity", null);
        if (iStartJHWebViewActivity != null) {
            iStartJHWebViewActivity.startJHWebViewActivity(mContext, data, false);
        } else {
            BaseToast.getInstance(mContext, "暂不支持该功能").show();
        }
    }

    @Override
    public void openWebMyAddrressCom(Context mContext) {
        JHWebViewData data = new JHWebViewData();
        // Unlike the order list page, this address carries no shop id.
        String url = HttpUtils.getShopH5Address() + "address" + "?jhWebView=1&fromPersonalPage=1&hidjhnavigation=1&zerotopwhenhidnav=1";
        data.setUrl(url);
        data.setTitle("");
        IStartJHWebViewActivity iStartJHWebViewActivity = (IStartJHWebViewActivity) ImplerControl
                .getInstance().getImpl(JHWebviewConstants.COMPONENTNAME,
                        "IStartJHWebViewActivity", null);
        if (iStartJHWebViewActivity != null) {
            iStartJHWebViewActivity.startJHWebViewActivity(mContext, data, false);
        } else {
            BaseToast.getInstance(mContext, "暂不支持该功能").show();
        }
    }

    @Override
    public void openWaiterOrdersActivity(final Context mContext) {
        // Login is checked before any request, so the closing-mode call is made only for a
        // logged-in user.
        boolean isUserLogin = ILoginService.getIntance().isUserLogin();
        if(isUserLogin){
            // The context is cast to Activity, so callers must pass an Activity or the cast throws
            // ClassCastException.
            HttpOperationHelperKt.getClosingMode((Activity) mContext, new com.jh.jhtool.netwok.callbacks.ICallBack<Data>() {
                @Override
                public void success(Data data) {
                    // When both modes are enabled, table ordering wins and quick ordering is never
                    // reached.
                    if (data.isTableOrdering()){//开启了桌台点餐
                        TableListActivity.openWaiterOrderTableActivity(mContext);
                    }else if (data.isQuickOrdering()){//开启了快捷点餐
                        HaveMealPeopleNumActivity.openHaveMealPeopleNumActivity(mContext, "00000000-0000-0000-0000-000000000000","",false);
                    } else {
                        Toast.makeText(mContext,"桌台点餐和快捷点菜均未开启",Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void fail(String msg, boolean s) {

                }
            });
        }else{
            // Without login, the login screen opens and no server request is made.
            mContext.startActivity(new Intent(mContext, LoginActivity.class));
        }
    }

    /**
     * Same flow as the one-argument overload, but expectOrderMode narrows the choice. For example,
     * with table ordering off and quick ordering on, mode 0 shows the table-not-enabled toast,
     * mode 1 opens the people-count screen, and any other value such as 2 also opens it, because
     * the fallback branch tries table first and then quick.
     */
    @Override
    public void openWaiterOrdersActivity(final Context mContext, final int expectOrderMode) {
        boolean isUserLogin = ILoginService.getIntance().isUserLogin();
        if (isUserLogin) {
            HttpOperationHelperKt.getClosingMode((Activity) mContext, new com.jh.jhtool.netwok.callbacks.ICallBack<Data>() {
                @Override
                public void success(Data data) {
                    // 0: table ordering only, 1: quick ordering only, otherwise whichever is enabled
                    if (expectOrderMode == 0 || expectOrderMode == 1){
                        // Mode 0 considers only table ordering and returns in both outcomes, so
                        // the quick-ordering check below runs only for mode 1.
                        if (expectOrderMode == 0){
                            if (data.isTableOrdering()){
                                //开启了桌台点餐
                                TableListActivity.openWaiterOrderTableActivity(mContext);
                                return;
                            }
                            Toast.makeText(mContext,"桌台点餐未开启",Toast.LENGTH_SHORT).show();
                            return;
                        }
                        //开启了快捷点餐
                        if (data.isQuickOrdering()){
                            HaveMealPeopleNumActivity.openHaveMealPeopleNumActivity(mContext, "00000000-0000-0000-0000-000000000000","",false);
                        } else {
                            Toast.makeText(mContext,"快捷点餐未开启",Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // Any mode other than 0 or 1 behaves exactly like the one-argument
                        // overload.
                        if (data.isTableOrdering()){
                            //开启了桌台点餐
                            TableListActivity.openWaiterOrderTableActivity(mContext);
                        } else if (data.isQuickOrdering()){
                            //开启了快捷点餐
                            HaveMealPeopleNumActivity.openHaveMealPeopleNumActivity(mContext, "00000000-0000-0000-0000-000000000000","",false);
                        } else {
                            Toast.makeText(mContext,"桌台点餐和快捷点菜均未开启",Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void fail(String msg, boolean s) {

                }
            });
        } else {
            mContext.startActivity(new Intent(mContext, LoginActivity.class));
        }
    }

    @Override
    public void openSingleWaiterOrderTableActivity(Context content) {
        // Forwards to the single variant of the table list starter; the difference is inside
        // TableListActivity.
        TableListActivity.openSingleWaiterOrderTableActivity(content);
    }

    @Override
    public void openSingleHaveMealPeopleNumActivity(Context mContext, String tableId, String tableNumber, boolean isFromCashierPicking) {
        // Passes the table id, table number and cashier flag through unchanged.
        HaveMealPeopleNumActivity.openSingleHaveMealPeopleNumActivity(mContext,tableId,tableNumber,isFromCashierPicking);
    }

    @Override
    public void startOrderDetailsActivity(Context mContext, String orderId, boolean status, String function) {
        OrderDetailsActivity.startOrderDetailsActivity(mContext,orderId,status,function);
    }

    @Override
    public void openWriteOffFun(Context mContext) { //跳转到核销列表
        // Plain intent with no extras and no new-task flag, so mContext should be an Activity.
        Intent intent=new Intent(mContext, WriteOffActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public void openSingleOrderDetailsActivity(Context mContext, String orderId, boolean status, String function) {
        OrderDetailsActivity.startSingleOrderDetailsActivity(mContext,orderId,status,function);
    }

    @Override
    public void openSignUpActivity(Context mContext, String image_wjxs, String image_share_title, String image_share_context, String image_share_pic) {
        // The sign-up handling and the four share fields are processed entirely by the Kotlin
        // helper.
        HttpOperationHelperKt.handleSignActivity(mContext,image_wjxs,image_share_title,image_share_context,image_share_pic);
    }

    @Override
    public void openStoreWorkBenchActivity(Context mContext) {
        // Starts the workbench directly, with no login check and no extras.
        Intent mIntent = new Intent(mContext, SmartStoreWorkBenchActivity.class);
        mContext.startActivity(mIntent);
    }


}
