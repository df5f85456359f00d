/*
 * Reports what the user does with an ad and opens tapped ads. Each report and click method goes
 * through setEnergyAdCost, which posts one visit record to UserVisitADNew with VisitType 0 for a
 * click or 1 for a showing. After that, clicks look up the web view component through
 * ImplerControl and open the ad's URL. The click overloads all delegate to clickAdvertiseNew2, and
 * the list form of browseAdvertise reports each ad separately. The class keeps no state and is
 * created once, eagerly, so every caller shares the same instance.
 */
package com.jh.advertisement.manager;

import android.content.Context;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.jh.common.app.application.AppSystem;
import com.jh.common.login.ILoginService;
import com.jh.component.getImpl.ImplerControl;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.webviewinterface.dto.JHWebViewData;
import com.jh.webviewinterface.interfaces.IStartJHWebViewActivity;
import com.jh.webviewinterface.jhwebviewconstants.JHWebviewConstants;
import com.norradex.publicAdvertisementInterface.bean.AdvertiseResponseDTO;
import com.norradex.publicAdvertisementInterface.constants.AdsCommonData;
import com.norradex.publicAdvertisementInterface.interfaces.IPromotionCallBack;

import java.util.List;

/**
 * What the user does with an ad: it is shown (reported), or tapped (reported and its page opened).
 */
public class AdvertiseOperateManager {
    private static final AdvertiseOperateManager instance = new AdvertiseOperateManager();

    public static AdvertiseOperateManager getInstance() {
        return instance;
    }

    /**
     * Reports a visit of the ad to the ad service (UserVisitCostAD).
     *
     * @param visitType 0 a click, 1 a showing
     */
    public void setEnergyAdCost(Context context, AdvertiseResponseDTO dto, int visitType) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        // The ad's identity comes from the DTO, while app, user and version come from the running
        // app; AppId and FromAppId both carry the current app's id.
        params.put("ADId", dto.getADId());
        params.put("ADPageCode", dto.getAdPageCode());
        params.put("AdPosition", dto.getAdPosition());
        params.put("AppId", AppSystem.getInstance().getAppId());
        params.put("FromAppId", AppSystem.getInstance().getAppId());
        params.put("UserId", ILoginService.getIntance().getLoginUserId());
        params.put("ProductType", dto.getAdProductType());
        params.put("IsAnon", !ILoginService.getIntance().isUserLogin());
        params.put("VisitType", visitType);
        params.put("AppVersion", AppSystem.getInstance().getVersionName());
        params.put("ClientType", "android");
        params.put("ShareId", dto.getShareId());
        // Both handlers are empty, so the report runs without blocking the caller, and its success
        // or failure reaches no one.
        HttpRequestUtils.postHttpData(params, AdsCommonData.UserVisitADNew, new ICallBack<Object>() {
            @Override
            public void success(Object result) {
            }

            @Override
            public void fail(String errorMsg, boolean isNoNetwork) {
            }
        }, Object.class);
    }

    /**
     * Reports the click and opens the ad's page in the app's web view.
     */
    public void clickAdvertiseNew2(Context context, AdvertiseResponseDTO dto, int pageType, int productType,
                                   boolean isPublish, IPromotionCallBack callBack) {
        // The click is reported first, so it is counted even when the ad has no URL or the web
        // view cannot be found.
        setEnergyAdCost(context, dto, 0);
        // The web view comes from another component looked up at run time; a null result is
        // handled below the same way as a missing URL.
        IStartJHWebViewActivity webView = (IStartJHWebViewActivity) ImplerControl.getInstance()
                .getImpl(JHWebviewConstants.COMPONENTNAME, IStartJHWebViewActivity.InterfaceName, null);
        // A missing URL or a missing web view ends the click right after the report, with
        // promotionFailed for a caller that passed a callback.
        if (TextUtils.isEmpty(dto.getURL()) || webView == null) {
            if (callBack != null) {
                callBack.promotionFailed();
            }
            return;
        }
        webView.startJHWebViewActivity(context, new JHWebViewData(dto.getURL(), dto.getTitle()), false);
        if (callBack != null) {
            // promotionSuccess follows the request to start the page, not the page's loading.
            callBack.promotionSuccess();
        }
    }

    /**
     * Reports the showing of the ad.
     */
    public void browseAdvertise(Context context, AdvertiseResponseDTO dto, int pageType) {
        setEnergyAdCost(context, dto, 1);
    }

    public void browseAdvertise(Context context, List<AdvertiseResponseDTO> list, int pageType) {
        // Reports one showing per ad, so a list of 3 ads makes 3 separate posts.
        for (AdvertiseResponseDTO dto : list) {
            setEnergyAdCost(context, dto, 1);
        }
    }

    public void clickAdvertiseNew(Context context, AdvertiseResponseDTO dto, int pageType, int productType,
                                  boolean isPublish) {
        clickAdvertiseNew2(context, dto, pageType, productType, isPublish, null);
    }

    public void clickAdvertise(Context context, AdvertiseResponseDTO dto, int pageType) {
        // productType is fixed at 0 and isPublish at false, with no callback.
        clickAdvertiseNew2(context, dto, pageType, 0, false, null);
    }
}
