/*
 * Submits a created or edited health certificate. It attaches a log block built from the exam id,
 * app, user, organization and the PageStoreId preference, adjusts the certificate number, and
 * posts the bean with HttpRequestUtils. The outcome reaches the ICreateOrUpdateHealView given at
 * construction as either the full response or an error message.
 */
package com.jh.employeefiles.presenter;

import android.content.Context;

import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.employeefiles.inter.ICreateOrUpdateHealView;
import com.jh.employeefiles.tasks.bean.HealthCertEditBean;
import com.jh.employeefiles.tasks.res.BaseHealthRes;
import com.jh.employeefiles.utils.HttpUtils;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.utils.AppCommonParamUtils;
import com.jh.jhtool.utils.JHSharedPreferencesUtils;

/**
 * 健康证申请编辑版
 */
public class CreateOrUpdateHealPresenter {

    private Context context;

    private ICreateOrUpdateHealView view;

    public CreateOrUpdateHealPresenter(Context context, ICreateOrUpdateHealView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Changes the passed bean in place, setting its log and possibly healNum, before posting. The
     * caller's object keeps those changes afterwards.
     */
    public void createOrUpdateHeal(HealthCertEditBean healCertEditBean) {

        /**
         * 添加日志
         */
        HealthCertEditBean.HealLogDataBean healLog = new HealthCertEditBean.HealLogDataBean();
        healLog.setProvId(healCertEditBean.getExamId());
        healLog.setShopAppId(AppSystem.getInstance().getAppId());
        healLog.setUserId(ContextDTO.getUserId());
        healLog.setOrgId(AppCommonParamUtils.getOrgId());
        JHSharedPreferencesUtils init = JHSharedPreferencesUtils.init(AppSystem.getInstance().getContext());
        // The log's store id is read from the PageStoreId preference, independent of any store
        // field on the bean.
        healLog.setStoreId(init.getString("PageStoreId"));
        healLog.setModelName("CreateOrUpdateHeal");
        healCertEditBean.setHealLog(healLog);

        // When isReport() returns 1, healNum is cleared to an empty string. Any other value sends
        // healNum as given.
        if (healCertEditBean.isReport() == 1){
            healCertEditBean.setHealNum("");
        }

        /**
         * 提交健康证申请（修改/编辑）
         */
        HttpRequestUtils.postHttpData(healCertEditBean, HttpUtils.createOrUpdateHeal(), new ICallBack<BaseHealthRes>() {

            @Override
            public void success(BaseHealthRes result) {
                // A null response reports a fixed save-failure message, and an unsuccessful one
                // reports the server message. Each delivery is skipped when view is null.
                if (result != null) {
                    if (result.isSuccess()) {
                        if (view != null) {
                            view.getCreateOrUpdateHealSuccess(result);
                        }
                    } else {
                        if (view != null) {
                            view.getCreateOrUpdateHealError(result.getMessage());
                        }
                    }
                } else {
                    if (view != null) {
                        view.getCreateOrUpdateHealError("保存失败");
                    }
                }
            }

            @Override
            public void fail(String error, boolean isNetError) {
                // Transport errors forward the library's text, and isNetError is not passed on.
                if (view != null) {
                    view.getCreateOrUpdateHealError(error);
                }
            }
        }, BaseHealthRes.class);
    }
}
