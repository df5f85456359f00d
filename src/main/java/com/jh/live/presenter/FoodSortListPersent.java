/*
 * Fetches one page of food-category map annotations near a centre point and reports them to an
 * IFoodSortView. The org id is read once in the constructor, so every request from one instance
 * reuses it. Each getNetData call fills a request with app, user, paging and location fields and
 * posts it. The callback then unwraps the first annotation group or reports an error.
 */
package com.jh.live.presenter;

import android.content.Context;

import com.jh.common.app.application.AppSystem;
import com.jh.common.login.ILoginService;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.utils.AppCommonParamUtils;
import com.jh.live.interfaces.IFoodSort;
import com.jh.live.tasks.dtos.requests.ReqFoodSortList;
import com.jh.live.tasks.dtos.results.ResFoodSortList;
import com.jh.live.utils.HttpUtils;

import java.util.List;

public class FoodSortListPersent implements IFoodSort.IFoodSortPersent {
    private Context context;
    private IFoodSort.IFoodSortView mView;
    private String orgid;

    public FoodSortListPersent(Context context, IFoodSort.IFoodSortView mView){
        this.context = context;
        this.mView = mView;
        // Captured once here, so later changes to the common org id do not reach an existing
        // presenter.
        orgid = AppCommonParamUtils.getOrgId();
    }
    @Override
    public void getNetData(String code, int pageNo, int pageSize, String centerLat, String centerLon) {
        ReqFoodSortList reqFoodSortList = new ReqFoodSortList();
        reqFoodSortList.setAppId(AppSystem.getInstance().getAppId());
        // Takes the last user id from the login service, not the current login user id that the
        // other presenters send.
        reqFoodSortList.setUserId(ILoginService.getIntance().getLastUserId());
        reqFoodSortList.setPageNo(pageNo);
        reqFoodSortList.setCode(code);
        reqFoodSortList.setPageSize(pageSize);
        reqFoodSortList.setCenterLat(centerLat);
        reqFoodSortList.setCenterLon(centerLon);
        reqFoodSortList.setOrgId(orgid);
        HttpRequestUtils.postHttpData(reqFoodSortList, HttpUtils.getFoodSortList(), new ICallBack<ResFoodSortList>() {
            @Override
            public void success(ResFoodSortList resFoodSortList) {
                // The response counts only when it is non-null, flagged successful and carries
                // content. Any other case falls through to the empty error below.
                if(resFoodSortList != null && resFoodSortList.isIsSuccess() && resFoodSortList.getContent() != null){
                    List<ResFoodSortList.ContentBean.MapAnnotationInfoListBean> list = resFoodSortList.getContent().getMapAnnotationInfoList();
                    // A null or empty list reports an empty message with type false.
                    if(list != null && list.size() > 0){
                        // Only the first group is used: its count and annotation list go to the
                        // view, and any further groups are ignored.
                        mView.setViewDataSuccess(list.get(0).getCount(),list.get(0).getMapAnnotationList());
                    }else {
                        mView.setViewDataError("",false);
                    }
                }else {
                    mView.setViewDataError("",false);
                }
            }

            @Override
            public void fail(String error, boolean type) {
                // Network failures pass the library's message and type flag through unchanged.
                mView.setViewDataError(error,type);
            }
        }, ResFoodSortList.class);
    }
}
