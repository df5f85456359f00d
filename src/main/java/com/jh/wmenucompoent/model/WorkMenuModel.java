/*
 * Fetches page permissions and the work-menu list, each either by queuing a task on JHTaskExecutor
 * (businessType 0) or by posting directly after a network check (businessType 1). The outcome goes
 * to a listener interface, whose null is tolerated. The setters store user id, page size, biz type
 * and last timestamp, which the list request reads when its parameters are built. The direct
 * routes take user, session, org and app ids from global context rather than from mUserId.
 */
package com.jh.wmenucompoent.model;

import android.content.Context;

import com.jh.app.taskcontrol.JHTaskExecutor;
import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.utils.AppCommonParamUtils;
import com.jh.jhtool.utils.JHSharedPreferencesUtils;
import com.jh.net.NetStatus;
import com.jh.wmenucompoent.req.ReqPermissionParams;
import com.jh.wmenucompoent.req.ReqWorkListParams;
import com.jh.wmenucompoent.resp.PagePermissionResult;
import com.jh.wmenucompoent.task.PagePermissionTask;
import com.jh.wmenucompoent.task.WorkMenuContentTask;
import com.jh.wmenucompoent.util.HttpUtils;
import com.jh.wmenucompoent.view.IWorkMenuListView;
import com.jh.wmenucompoent.view.IWorkMenuPermissonView;

public class WorkMenuModel {
    private Context mContext;
    private String mUserId;
    /**
     * Stays 0 if never set, and is sent as-is.
     */
    private int pageSize;
    private String mBizType;
    /**
     * Sent with every list request. This model never changes it from a response; only
     * setmLastTimeStamp does.
     */
    private String mLastTimeStamp;
    public WorkMenuModel(Context context){
        this.mContext = context;
    }

    public void setmUserId(String mUserId) {
        this.mUserId = mUserId;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setmBizType(String mBizType) {
        this.mBizType = mBizType;
    }

    public void setmLastTimeStamp(String mLastTimeStamp) {
        this.mLastTimeStamp = mLastTimeStamp;
    }

    public String getmLastTimeStamp() {
        return mLastTimeStamp;
    }

    /**
     * businessOrgId：业务机构ID
     *
     * @param businessType 0 私有协议拉取 1公有协议
     */
    public void requestPagePermission(final IWorkMenuPermissonView iWorkMenuManager, final int businessType, String businessOrgId){
        // The queued route passes only mUserId and the listener to PagePermissionTask, so
        // businessOrgId has no effect there. Any businessType other than 0 or 1 does nothing.
        if(businessType == 0){
            PagePermissionTask collectTask = new PagePermissionTask(mContext,mUserId,iWorkMenuManager);
            JHTaskExecutor.getInstance().addTask(collectTask);
        }else if(businessType == 1){
            if(!NetStatus.hasNet(mContext)) {
                if(iWorkMenuManager != null){
                    iWorkMenuManager.onWorkMenuPerFail("暂无网络");
                }
                return;
            }
            // Built from the current session's user and session ids, the common org id and the app
            // id; mUserId is not used here.
            ReqPermissionParams permissionParams =
                    new  ReqPermissionParams(ContextDTO.getCurrentUserId(),
                    ContextDTO.getCurrentSessionId(),
                    AppCommonParamUtils.getOrgId(),
                    AppSystem.getInstance().getAppId());
            permissionParams.setStoreOrgId(businessOrgId);
            // The helper is given PagePermissionResult.class, so the success callback receives a
            // parsed object rather than a string.
            HttpRequestUtils.postHttpData(permissionParams, HttpUtils.getPagePermission1(), new ICallBack<PagePermissionResult>() {
                @Override
                public void success(PagePermissionResult pagePermissionResult) {
                    if(iWorkMenuManager != null){
                        iWorkMenuManager.pagePermissionCallBack(pagePermissionResult);
                    }
                }
                @Override
                public void fail(String code, boolean isCache) {
                    if(iWorkMenuManager != null){
                        iWorkMenuManager.onWorkMenuPerFail(code);
                    }
                }

            }, PagePermissionResult.class);
        }
    }

    /**
     * 获取工作菜单列表
     */
    public void requestWorkList(final IWorkMenuListView iWorkMenuListView, final int businessType, final SelectPerson selectPerson,String businessOrgId){
        // The queued route sends only user id, biz type, last timestamp and page size.
        // selectPerson and businessOrgId are ignored on this route.
        if(businessType == 0){
            WorkMenuContentTask drawWorkCollectTask = new WorkMenuContentTask(mContext,iWorkMenuListView) {
                @Override
                public ReqWorkListParams requestWorkList() {
                    ReqWorkListParams params = new ReqWorkListParams();
                    params.setUserId(mUserId);
                    params.setBizType(mBizType);
                    params.setLastTimeStamp(mLastTimeStamp);
                    params.setPageSize(pageSize);
                    return params;
                }
            };
            JHTaskExecutor.getInstance().addTask(drawWorkCollectTask);
        }else if(businessType == 1){
            if(!NetStatus.hasNet(mContext)) {
                if(iWorkMenuListView != null){
                    iWorkMenuListView.onWorkMenuFail("暂无网络");
                }
                return;
            }
            // Unlike the queued route, the user id comes from ContextDTO, and app, session, store
            // org, store app and current org ids are added.
            ReqWorkListParams params = new ReqWorkListParams();
            params.setUserId(ContextDTO.getCurrentUserId());
            params.setBizType(mBizType);
            params.setLastTimeStamp(mLastTimeStamp);
            params.setPageSize(pageSize);
            params.setAppId(AppSystem.getInstance().getAppId());
            params.setSessionId(ContextDTO.getCurrentSessionId());
            params.setStoreOrgId(businessOrgId);
            // The key string is used exactly as spelled, so it must match the one under which the
            // value was saved.
            params.setStoreAppId(JHSharedPreferencesUtils.init(mContext).getString("PageAppgId"));
            params.setCurrentOrgId(AppCommonParamUtils.getOrgId());
            // Selected users are sent only when mBizType is the string "1". For example, "1" with
            // a null selectPerson sends both lists as empty strings, while "2" leaves both unset.
            // The null test checks the name list but then sends getUserIds and getUserNames.
            if("1".equals(mBizType)){
                if (null != selectPerson && null != selectPerson.getSelectUserNameList()) {
                    params.setSelectUserIdList(selectPerson.getUserIds());
                    params.setSelectUserNameList(selectPerson.getUserNames());
                } else {
                    params.setSelectUserIdList("");
                    params.setSelectUserNameList("");
                }
            }
            // The response body reaches workMenuListCallBack as an unparsed string.
            HttpRequestUtils.postHttpData(params, HttpUtils.getWorkMenuList2(), new ICallBack<String>() {
                @Override
                public void success(String workResultString) {
                    if(iWorkMenuListView != null){
                        iWorkMenuListView.workMenuListCallBack(workResultString);
                    }
                }
                @Override
                public void fail(String code, boolean isCache) {
                    if(iWorkMenuListView != null){
                        iWorkMenuListView.onWorkMenuFail(code);
                    }
                }

            }, String.class);
        }
    }
}
