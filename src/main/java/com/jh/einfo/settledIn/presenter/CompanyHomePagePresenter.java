/*
 * Presenter for a company home page that issues two independent asynchronous POSTs keyed by store
 * id. It routes each outcome to the ICompanyHomePageView given at construction. Each response is
 * checked for null and for its success flag before the view's success callback runs. Otherwise the
 * server message, or a fixed fallback message, goes to the matching error callback.
 */
package com.jh.einfo.settledIn.presenter;

import android.content.Context;

import com.jh.common.app.application.AppSystem;
import com.jh.common.login.ILoginService;
import com.jh.einfo.settledIn.entity.req.ReqGetSupervisor;
import com.jh.einfo.settledIn.entity.req.ReqStoreSchemaInfo;
import com.jh.einfo.settledIn.entity.res.ResGetSupervisor;
import com.jh.einfo.settledIn.entity.res.ResStoreSchemaInfo;
import com.jh.einfo.settledIn.interfaces.ICompanyHomePageView;
import com.jh.einfo.utils.HttpUtils;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.utils.AppCommonParamUtils;

public class CompanyHomePagePresenter {
    private ICompanyHomePageView v;
    private Context context;

    public CompanyHomePagePresenter(Context context, ICompanyHomePageView v) {
        this.context = context;
        this.v = v;
    }

    public void getStoreSchemaInfo(String storeId) {
        ReqStoreSchemaInfo reqStoreSchemaInfo = new ReqStoreSchemaInfo();
        reqStoreSchemaInfo.setStoreId(storeId);
        // A null body and a transport failure both produce the same fixed fallback message, so the
        // view cannot tell them apart.
        HttpRequestUtils.postHttpData(reqStoreSchemaInfo, HttpUtils.getStoreSchemaInfo(), new ICallBack<ResStoreSchemaInfo>() {
            @Override
            public void success(ResStoreSchemaInfo resStoreSchemaInfo) {
                if (resStoreSchemaInfo != null) {
                    // When the success flag is false, the server's own message is forwarded
                    // instead of the fallback text.
                    if (resStoreSchemaInfo.isIsSuccess()) {
                        v.getStoreSchemaInfoSuccess(resStoreSchemaInfo);
                    } else {
                        v.getStoreSchemaInfoError(resStoreSchemaInfo.getMessage());
                    }
                } else {
                    v.getStoreSchemaInfoError("获取数据失败");
                }
            }

            @Override
            public void fail(String s, boolean b) {
                v.getStoreSchemaInfoError("获取数据失败");
            }
        }, ResStoreSchemaInfo.class);
    }

    public void getSupervisor(String storeId) {
        ReqGetSupervisor reqGetSupervisor = new ReqGetSupervisor();
        reqGetSupervisor.setStoreId(storeId);
        // Unlike getStoreSchemaInfo, this request also carries the org id, the app id and the
        // logged-in user id.
        reqGetSupervisor.setOrgId(AppCommonParamUtils.getOrgId());
        reqGetSupervisor.setAppId(AppSystem.getInstance().getAppId());
        reqGetSupervisor.setUserId(ILoginService.getIntance().getLoginUserId());
        HttpRequestUtils.postHttpData(reqGetSupervisor, HttpUtils.getSupervisor(),
                new ICallBack<ResGetSupervisor>() {
                    @Override
                    public void success(ResGetSupervisor resGetSupervisor) {
                        if (resGetSupervisor != null) {
                            // An empty or missing content list counts as failure even when the
                            // server reports success, so the view only ever receives a non-empty
                            // supervisor list. In that case the error carries the server message.
                            if (resGetSupervisor.isIsSuccess() && resGetSupervisor.getContent() != null && resGetSupervisor.getContent().size() > 0) {
                                v.getSupervisorSuccess(resGetSupervisor.getContent());
                            } else {
                                v.getSupervisorError(resGetSupervisor.getMessage());
                            }
                        } else {
                            v.getSupervisorError("获取数据失败");
                        }
                    }

                    @Override
                    public void fail(String s, boolean b) {
                        // Transport failures ignore the library's message s and the flag b and
                        // report only the fallback text.
                        v.getSupervisorError("获取数据失败");
                    }
                }, ResGetSupervisor.class);
    }
}
