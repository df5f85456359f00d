/*
 * Collects the fields of a draw request through setters and sends them when a request method is
 * called, reporting back to an IDrawWorkView. The businessType given at construction picks the
 * route. For 0, a DrawWorkContentTask is queued on JHTaskExecutor and builds its parameters from
 * this object's fields. For 1, the connection is checked, then the parameters are posted straight
 * to HttpUtils.getDrawReproty1(). The two request methods differ only in whether customer and
 * contact fields are sent or blanked.
 */
package com.jh.wmenucompoent.model;

import android.content.Context;

import com.jh.app.taskcontrol.JHTaskExecutor;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.net.NetStatus;
import com.jh.wmenucompoent.req.ReqDrawWorkParams;
import com.jh.wmenucompoent.task.DrawWorkContentTask;
import com.jh.wmenucompoent.util.HttpUtils;
import com.jh.wmenucompoent.view.IDrawWorkView;

public class DrawWorkModel {
     private Context mContext;
    /**
     * Fixed at construction. Only 0 and 1 lead to a request; any other value makes both request
     * methods return without calling the view.
     */
    private int businessType;//0标识私有协议  1标识公有协议
    private String id;
    private String userId;
    private String customerId;//	客户id
    private String customerName;//	客户名称
    private String linkManId;//	联系人id
    private String linkManName;//	联系人姓名
    private String mark;//	动作
    public DrawWorkModel(Context context, int type){
        this.mContext = context;
        this.businessType = type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setLinkManId(String linkManId) {
        this.linkManId = linkManId;
    }

    public void setLinkManName(String linkManName) {
        this.linkManName = linkManName;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    /**
     * Sends only id, mark and userId. The customer and contact fields are always sent as empty
     * strings, even when their setters were called. A null view is allowed, and results are then
     * dropped.
     */
    public void requestDrawDiary(final IDrawWorkView drawWorkView){
        if(businessType == 0){
            // The anonymous reqParams reads this object's fields when it runs, not when the task
            // is created.
            DrawWorkContentTask drawWorkCollectTask = new DrawWorkContentTask(mContext,drawWorkView) {
                @Override
                public ReqDrawWorkParams reqParams() {
                    ReqDrawWorkParams params = new ReqDrawWorkParams();
                    params.setCustomerId("");
                    params.setCustomerName("");
                    params.setId(id);
                    params.setLinkManName("");
                    params.setMark(mark);
                    params.setLinkManId("");
                    params.setUserId(userId);
                    return params;
                }
            };
            JHTaskExecutor.getInstance().addTask(drawWorkCollectTask);
        }else if(businessType == 1){
            // Only the direct-post route checks connectivity. With no network it reports the fixed
            // no-network message and never posts.
            if(!NetStatus.hasNet(mContext)) {
                if(drawWorkView != null){
                    drawWorkView.onDrawWorkFail("暂无网络");
                }
                return;
            }
            ReqDrawWorkParams params = new ReqDrawWorkParams();
            params.setCustomerId("");
            params.setCustomerName("");
            params.setId(id);
            params.setLinkManName("");
            params.setMark(mark);
            params.setLinkManId("");
            params.setUserId(userId);
            // The response body is handed to the view as a raw string. On failure only the code is
            // passed on, and the isCache flag is ignored.
            HttpRequestUtils.postHttpData(params, HttpUtils.getDrawReproty1(), new ICallBack<String>() {
                @Override
                public void success(String drawResult) {
                    if(drawWorkView != null){
                        drawWorkView.onDrawWorkCallBack(drawResult);
                    }
                }

                @Override
                public void fail(String code, boolean isCache) {
                    if(drawWorkView != null){
                        drawWorkView.onDrawWorkFail(code);
                    }
                }

            }, String.class);
        }

    }

    /**
     * Same two routes as requestDrawDiary, but all seven fields are sent as last set, and null
     * fields go through as null. On route 1 it posts to the same endpoint as requestDrawDiary, so
     * only the parameter values differ between the two calls.
     */
    public void requestDrawRepory(final IDrawWorkView drawWorkView){
        if(businessType == 0){
            DrawWorkContentTask drawWorkCollectTask = new DrawWorkContentTask(mContext,drawWorkView) {
                @Override
                public ReqDrawWorkParams reqParams() {
                    ReqDrawWorkParams params = new ReqDrawWorkParams();
                    params.setCustomerId(customerId);
                    params.setCustomerName(customerName);
                    params.setId(id);
                    params.setLinkManName(linkManName);
                    params.setMark(mark);
                    params.setLinkManId(linkManId);
                    params.setUserId(userId);
                    return params;
                }
            };
            JHTaskExecutor.getInstance().addTask(drawWorkCollectTask);
        }else if(businessType == 1){
            if(!NetStatus.hasNet(mContext)) {
                if(drawWorkView != null){
                    drawWorkView.onDrawWorkFail("暂无网络");
                }
                return;
            }
            ReqDrawWorkParams params = new ReqDrawWorkParams();
            params.setCustomerId(customerId);
            params.setCustomerName(customerName);
            params.setId(id);
            params.setLinkManName(linkManName);
            params.setMark(mark);
            params.setLinkManId(linkManId);
            params.setUserId(userId);
            HttpRequestUtils.postHttpData(params, HttpUtils.getDrawReproty1(), new ICallBack<String>() {
                @Override
                public void success(String drawResult) {
                    if(drawWorkView != null){
                        drawWorkView.onDrawWorkCallBack(drawResult);
                    }
                }

                @Override
                public void fail(String code, boolean isCache) {
                    if(drawWorkView != null){
                        drawWorkView.onDrawWorkFail(code);
                    }
                }

            }, String.class);
        }

    }
}
