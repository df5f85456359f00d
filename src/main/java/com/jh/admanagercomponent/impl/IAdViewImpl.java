/*
 * Queues two network requests, one for ad content and one for ad configuration, on the shared
 * JHTaskExecutor. Each method subclasses a task inline and overrides initRequest to supply its
 * request object, filled with the app id from AppSystem and, for content, the logged-in user id
 * from ILoginService.
 */
package com.jh.admanagercomponent.impl;

import android.content.Context;

import com.jh.admanagercomponent.network.requests.RequestAdConfig;
import com.jh.admanagercomponent.network.requests.RequestAdContent;
import com.jh.admanagercomponent.network.task.AdConfigTask;
import com.jh.admanagercomponent.network.task.AdContentTask;
import com.jh.admanagerinterface.interfaces.IAdView;
import com.jh.app.taskcontrol.JHTaskExecutor;
import com.jh.common.app.application.AppSystem;
import com.jh.common.login.ILoginService;

public class IAdViewImpl implements IAdView {
    @Override
    public void requestAdContent(final Context context) {
        AdContentTask request = new AdContentTask(context) {

            @Override
            public RequestAdContent initRequest() {
                RequestAdContent requestAdContent = new RequestAdContent();
                // Asks for one ad, not anonymous, with product type 2 and an empty time tag; these
                // values are the same on every call.
                requestAdContent.setADNum(1);
                requestAdContent.setAppId(AppSystem.getInstance().getAppId());
                requestAdContent.setIsAnon(false);
                requestAdContent.setMessageTimeTag("");
                requestAdContent.setProductType(2);
                requestAdContent.setUserId(ILoginService.getIntance().getLoginUserId());
                return requestAdContent;
            }
        };
        JHTaskExecutor.getInstance().addTask(request);
    }

    @Override
    public void requestAdConfig(final Context context) {
        AdConfigTask request = new AdConfigTask(context) {

            @Override
            public RequestAdConfig initRequest() {
                // The configuration request carries nothing but the app id.
                return new RequestAdConfig(AppSystem.getInstance().getAppId());
            }
        };
        JHTaskExecutor.getInstance().addTask(request);
    }
}
