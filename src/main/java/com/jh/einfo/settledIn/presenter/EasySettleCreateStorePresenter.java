/*
 * Presenter for the store-creation step. checkCreateResult asks the server whether a store was
 * created, and regenerate asks it to create the store again; each reports to
 * EasySettleCreateStoreView. Both requests default placeId to the application's app id when it is
 * null or empty. regenerate may also log an analytics event. For an inspect-man presenter or
 * either of two fixed app ids, it fires a separate register request whose outcome is ignored.
 */
package com.jh.einfo.settledIn.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.common.login.ILoginService;
import com.jh.common.login.SharedPreferencesUtil;
import com.jh.einfo.settledIn.interfaces.view.EasySettleCreateStoreView;
import com.jh.einfo.settledIn.net.req.CheckCreateResultRequset;
import com.jh.einfo.settledIn.net.req.EasySettleRegenerateRequest;
import com.jh.einfo.settledIn.net.req.InspectManReq;
import com.jh.einfo.settledIn.net.resp.EasySettleRegenerateResponse;
import com.jh.einfo.settledIn.net.resp.StoreBaseInfoOprateRes;
import com.jh.einfo.utils.HttpUtils;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.utils.AppCommonParamUtils;
import com.pelmedor.umeng.UmengUtils;

import java.util.HashMap;
import java.util.Map;

public class EasySettleCreateStorePresenter {
    private EasySettleCreateStoreView view;
    private Context mContext;

    /**
     * Read only inside regenerate's success callback, so its value when the response arrives, not
     * when regenerate is called, decides whether register runs.
     */
    public void setInspectMan(boolean inspectMan) {
        this.inspectMan = inspectMan;
    }
    private boolean inspectMan;

    public EasySettleCreateStorePresenter(Context context,EasySettleCreateStoreView view) {
        this.mContext=context;
        this.view=view;
    }

    /**
     * 查看创建门店是否成功结果
     * @param storeId 门店ID
     * @param placeId 场景系统
     */
    public void checkCreateResult(String storeId,String placeId){
        CheckCreateResultRequset req = new CheckCreateResultRequset();
        req.setAppId(AppSystem.getInstance().getAppId());
        req.setUserId(ContextDTO.getCurrentUserId());
        req.setStoreId(storeId);
        req.setPlaceId(TextUtils.isEmpty(placeId) ? AppSystem.getInstance().getAppId() : placeId);
        HttpRequestUtils.postHttpData(req, HttpUtils.checkCreateResult(), new ICallBack<StoreBaseInfoOprateRes>() {
            @Override
            public void success(StoreBaseInfoOprateRes storeBaseInfoOprateRes) {
                // Both callbacks check view for null, so when view is null the outcome is dropped.
                if (view != null) {
                    if (storeBaseInfoOprateRes != null) {
                        if (storeBaseInfoOprateRes.getIsSuccess()) {
                            view.onCheckSuccess();
                        } else {
                            // A failed check and a null body both report with no message text;
                            // only transport failures pass the library's message through.
                            view.onCheckFail("");
                        }
                    } else {
                        view.onCheckFail("");
                    }
                }
            }

            @Override
            public void fail(String s, boolean b) {
                if (view != null) {
                    view.onCheckFail(s);
                }
            }
        }, StoreBaseInfoOprateRes.class);
    }

    /**
     * isTry is passed through unchanged. storeId is final because the anonymous callback uses it
     * for the analytics event and for register.
     */
    public void regenerate(final String storeId, String placeId, int isTry){
        EasySettleRegenerateRequest request = new EasySettleRegenerateRequest();
        request.setAppId(AppSystem.getInstance().getAppId());
        request.setUserId(ContextDTO.getCurrentUserId());
        request.setStoreId(storeId);
        request.setIsTry(isTry);
        request.setPlaceId(TextUtils.isEmpty(placeId) ? AppSystem.getInstance().getAppId() : placeId);
        HttpRequestUtils.postHttpData(request, HttpUtils.regenerate(), new ICallBack<EasySettleRegenerateResponse>() {
            @Override
            public void success(EasySettleRegenerateResponse response) {
                if (view != null) {
                    if (response != null) {
                        // Code "300" triggers an analytics event whether or not the call
                        // succeeded, and the rest of the handling below still runs for that
                        // response.
                        if(null != response.getCode() && response.getCode().equals("300")){
                            String userId =  ILoginService.getIntance().getLoginUserId();
                            String loginMsg =  SharedPreferencesUtil.getInstance().getSharedData("loginMsg");
                            Map<String, String> map=new HashMap<>();
                            // The event payload is one query-style string: storeId and the
                            // logged-in user id, then the stored loginMsg appended as is after an
                            // ampersand. For example, storeId S1, user U1 and loginMsg a=b give
                            // sette_msg:storeId=S1&userid=U1&a=b.
                            map.put("store_setter_in", "sette_msg:storeId="+storeId
                                    +"&userid="+userId +"&"+loginMsg);
                            UmengUtils.onEvenObject(com.jh.system.application.AppSystem.getInstance().getContext(),
                                    "store_setter_in",map);
                        }
                        EasySettleRegenerateResponse.Data data = response.getData();
                        // Success needs both the flag and a data object; data without success
                        // still lets the view see the simple values.
                        if (response.isSuccess() && data != null) {
                            String appid = AppSystem.getInstance().getAppId();
                            // register fires before the view callback and runs independently, so
                            // its result does not change what the view is told.
                            if(inspectMan || "e4bab1a8-ebba-4c57-988e-2b0c9444054e".equals(appid)
                                    || "9be42759-9686-4541-b5a4-2be15a5c7d73".equals(appid)) {
                                register(storeId);
                            }
                            view.onCreateStoreAgainSuccess(response.getCode(), data.getSimple(), data.getSimpleId());

                        }else if (data != null) {
                            view.onCreateStoreAgainFail("", data.getSimple(), data.getSimpleId());
                        } else {
                            // With no data, the view receives 0 and null for simple and simpleId.
                            view.onCreateStoreAgainFail("", 0, null);
                        }
                    } else {
                        view.onCreateStoreAgainFail("", 0, null);
                    }
                }
            }

            @Override
            public void fail(String s, boolean b) {
                if (view != null) {
                    // A transport failure passes the library's message with the same 0 and null
                    // defaults.
                    view.onCreateStoreAgainFail(s, 0, null);
                }
            }
        }, EasySettleRegenerateResponse.class);
    }
    /**
     * Posts an InspectManReq for the store with the org, last-user and app ids. Both callbacks are
     * empty, so neither success nor failure is reported to the view or retried.
     */
    private void register(String storeId){
        InspectManReq req=new InspectManReq();
                req.setStoreId(storeId);
                req.setOrgId(AppCommonParamUtils.getOrgId());
                req.setUserId(ILoginService.getIntance().getLastUserId());
                req.setAppId(AppSystem.getInstance().getAppId());
                HttpRequestUtils.postHttpData(req, HttpUtils.register(), new ICallBack<String>() {
                    @Override
                    public void success(String s) {

                    }

                    @Override
                    public void fail(String s, boolean b) {

                    }
                },String.class);
    }
}
