/*
 * Presents the member centre. Each load method posts the user's base request to one method of the
 * sign service's user-level endpoint and routes the reply to the matching IMyIntegralNew callback.
 * The static getUrl and getUserReq build those requests and are shared with IntegralDialogImpl.
 * The navigation methods open either the points paradise activity or a page under the sign
 * address's Integral/ path in the web view component.
 */
package com.jh.integral.presenter;

import android.content.Context;

import com.jh.common.app.application.AddressConfig;
import com.jh.common.app.application.AppSystem;
import com.jh.common.login.ILoginService;
import com.jh.component.getImpl.ImplerControl;
import com.jh.integral.activity.IntegralParadiseActivity;
import com.jh.integral.entity.resp.GetIntegralTaskRes;
import com.jh.integral.entity.resp.GetMyLevelRes;
import com.jh.integral.entity.resp.IntegralBaseResp;
import com.jh.integral.iv.IMyIntegralNew;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.webviewinterface.dto.JHWebViewData;
import com.jh.webviewinterface.interfaces.IStartJHWebViewActivity;
import com.jh.webviewinterface.jhwebviewconstants.JHWebviewConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads the member centre (benefit switch, levels, tasks) and opens its linked pages.
 */
public class MyIntegralNewP {

    /**
     * The context opens pages; the view receives every result of the loads.
     */
    private Context context;
    private IMyIntegralNew view;

    public MyIntegralNewP(Context context, IMyIntegralNew view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Appends the service path to the configured SignAddress base without adding a separator, so
     * "GetMyLevel" gives base + "Pelmedor.AMP.Sign.SV.UserLevelSV.svc/GetMyLevel".
     */
    public static String getUrl(String method) {
        return AddressConfig.getInstance().getAddress("SignAddress") + "Pelmedor.AMP.Sign.SV.UserLevelSV.svc/" + method;
    }

    /**
     * Returns a new mutable map on each call, so callers can add their own keys without touching
     * other requests.
     */
    public static Map<String, String> getUserReq() {
        Map<String, String> req = new HashMap<>();
        req.put("userId", ILoginService.getIntance().getLoginUserId());
        req.put("appId", AppSystem.getInstance().getAppId());
        return req;
    }

    public void checkUserBenefitEnabled() {
        // Only this load shows the loading state, and both branches below hide it again.
        view.showLoadData();
        HttpRequestUtils.postHttpData(getUserReq(), getUrl("GetUserBenefitEnabled"), new ICallBack<IntegralBaseResp>() {
            @Override
            public void success(IntegralBaseResp res) {
                view.hidenLoadData();
                // A false IsSuccess means the benefits are switched off, and the server message is
                // passed on.
                if (res.isIsSuccess()) {
                    view.userBenefitOpen(res);
                } else {
                    view.userBenefitUnOpen(res.getMessage());
                }
            }

            @Override
            public void fail(String message, boolean isNetError) {
                // A failed call is also treated as benefits off, and the message is toasted as
                // well.
                view.hidenLoadData();
                view.userBenefitUnOpen(message);
                view.showToastMsg(message);
            }
        }, IntegralBaseResp.class);
    }

    public void getUserLevel() {
        HttpRequestUtils.postHttpData(getUserReq(), getUrl("GetMyLevel"), new ICallBack<GetMyLevelRes>() {
            @Override
            public void success(GetMyLevelRes res) {
                // Both the flag and data are needed; a successful reply without data is reported
                // as an error with its message.
                if (res.isIsSuccess() && res.getData() != null) {
                    view.getMyLevelSuccess(res.getData());
                } else {
                    view.getMyLevelError(res.getMessage());
                }
            }

            @Override
            public void fail(String message, boolean isNetError) {
                view.getMyLevelError(message);
            }
        }, GetMyLevelRes.class);
    }

    public void getUserTask() {
        HttpRequestUtils.postHttpData(getUserReq(), getUrl("GetIntegralTask"), new ICallBack<GetIntegralTaskRes>() {
            @Override
            public void success(GetIntegralTaskRes res) {
                // Only the flag is checked, so the task list inside may still be null when success
                // is reported.
                if (res.isIsSuccess()) {
                    view.getMyTaskSuccess(res);
                } else {
                    view.getMyTaskError(res.getMessage());
                }
            }

            @Override
            public void fail(String message, boolean isNetError) {
                view.getMyTaskError(message);
            }
        }, GetIntegralTaskRes.class);
    }

    /** 积分商城 */
    public void onClikc_JFSC() {
        // Opens the paradise with isFromHome false.
        IntegralParadiseActivity.startActivity(context, false);
    }

    public void goToluckDraw() {
        openWeb("LuckDraw.html", "抽奖");
    }

    public void goToUserBenefits(String benefitId) {
        // The id is appended as given, so "2" gives "UserBenefits.html?benefitId=2".
        openWeb("UserBenefits.html?benefitId=" + benefitId, "我的权益");
    }

    public void toLevelRule() {
        openWeb("LevelRule.html", "等级规则");
    }

    private void openWeb(String page, String title) {
        // The web view component is looked up at call time; if it is not registered, nothing opens
        // and no message is shown.
        IStartJHWebViewActivity impl = (IStartJHWebViewActivity) ImplerControl.getInstance().getImpl(JHWebviewConstants.COMPONENTNAME, "IStartJHWebViewActivity", null);
        if (impl != null) {
            // Pages sit under Integral/ on the same base, e.g. base + "Integral/LuckDraw.html".
            String url = AddressConfig.getInstance().getAddress("SignAddress") + "Integral/" + page;
            impl.startJHWebViewActivity(context, new JHWebViewData(url, title), false);
        }
    }
}
