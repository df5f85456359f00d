/*
 * Builds a nested AI-record count query from the screen dto and posts it, delivering the non-empty
 * result list or an error text to a weakly held callback. getAIRefromCount copies the dates,
 * expiration, level, parent code, store types and flags from the dto into a SearchBean. It sets
 * the store from storeCode, or from the optional filter. For one user identity reported by the
 * auto-config component, it also attaches the current roles. The response is handled the same way
 * as in RecordCountPresenterForB.
 */
package com.jh.live.governance.present;

import com.jh.autoconfiginterface.interfaces.IAutoConfigTempInterface;
import com.jh.common.app.application.AppSystem;
import com.jh.common.login.ILoginService;
import com.jh.component.getImpl.ImplerControl;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.live.governance.interfaces.IRecordReformCountCallBack;
import com.jh.live.governance.model.AIExamineUseSearchEventForBOrG;
import com.jh.live.governance.model.RecordReformMangerScreenDto;
import com.jh.live.governance.net.ReqRecordReformCount;
import com.jh.live.governance.net.ResRecordReformNum;
import com.jh.live.utils.HttpUtils;

import java.lang.ref.WeakReference;

public class RecordReformCountPresenter {
    private WeakReference<IRecordReformCountCallBack> weakReference;

    public RecordReformCountPresenter(IRecordReformCountCallBack callBack) {
        weakReference = new WeakReference<>(callBack);
    }

    /**
     * 获取AI门店数
     */
    public void getAIRefromCount(int state, String storeCode, int businessType, RecordReformMangerScreenDto dto, AIExamineUseSearchEventForBOrG storeFilter) {
        // dto is dereferenced at once with no null check, so callers must pass a non-null dto.
        ReqRecordReformCount request = new ReqRecordReformCount();
        ReqRecordReformCount.SearchBean searchBean = new ReqRecordReformCount.SearchBean();
        searchBean.setAppId(AppSystem.getInstance().getAppId());
        searchBean.setBeginDate(dto.getBeginDate());
        searchBean.setEndDate(dto.getEndDate());
        searchBean.setExpiration(dto.getExpiration());
        searchBean.setLevel(dto.getLevel());
        searchBean.setParentCode(dto.getParentCode());
        searchBean.setStoreSecTypeId(dto.getStoreSecTypeId());
        searchBean.setStoreTypeId(dto.getStoreTypeId());
        searchBean.setUserId(ILoginService.getIntance().getLoginUserId());
        searchBean.setStoreTypeId(dto.getStoreTypeId());
        searchBean.setAboutUser(dto.isAboutUser());
        // storeCode is the default; a non-null storeFilter below replaces it with the filter's
        // storeId.
        searchBean.setStoreId(storeCode);
        searchBean.setAppeal(dto.isAppeal());
        // Set to false on every request; businessType is set on the outer request rather than on
        // the search bean.
        searchBean.setUseParamBusType(false);
        if(storeFilter!=null) {
            searchBean.setStoreId(storeFilter.storeId);
        }
        // Looked up by component and interface name at run time. When no implementation is
        // returned, the roles step is skipped.
        IAutoConfigTempInterface interfaceAutoTemp = (IAutoConfigTempInterface) ImplerControl.getInstance().getImpl(
                "AutoConfigComponent", "IAutoConfigTempInterface", null);
        // Only when the reported identity equals "3" are the current roles copied, to both the
        // search bean and the outer request.
        if (interfaceAutoTemp != null && "3".equals(interfaceAutoTemp.getUserIdentity())) {
            String roles = interfaceAutoTemp.getCurrentRoles();
            searchBean.setRoleName(roles);
            request.setRoleName(roles);
        }

        request.setBusinessType(businessType);
        request.setState(state);
        // State and businessType sit on the outer request, which wraps the filled search bean.
        request.setSearch(searchBean);


        HttpRequestUtils.postHttpData(request, HttpUtils.searchAICount(), new ICallBack<ResRecordReformNum>() {
            @Override
            public void success(ResRecordReformNum result) {
                if (weakReference == null || weakReference.get() == null) {
                    return;
                }
                if (result != null) {
                    // An empty list is treated as an error, so getAIReformCountSuccess only ever
                    // receives at least one item.
                    if (result.isIsSuccess() && result.getContent() != null && result.getContent().size() > 0) {
                        weakReference.get().getAIReformCountSuccess(result.getContent());
                    } else {
                        weakReference.get().getAIReformCountError(result.getMessage());
                    }
                } else {
                    weakReference.get().getAIReformCountError("获取数据失败");
                }
            }

            @Override
            public void fail(String errorType, boolean isNetWorkError) {
                if (weakReference == null || weakReference.get() == null) {
                    return;
                }
                weakReference.get().getAIReformCountError(errorType);
            }
        }, ResRecordReformNum.class);
    }
}
