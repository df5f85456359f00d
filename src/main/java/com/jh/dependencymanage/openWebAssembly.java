/*
 * For a logged-in user, builds an order-list page address from the shop H5 base address, fixed
 * query flags and the current shop id. It then opens that page through the web view component that
 * ImplerControl looks up by name; without login it opens LoginActivity instead.
 */
package com.jh.dependencymanage;

import android.content.Context;
import android.content.Intent;

import com.jh.app.util.BaseToast;
import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginActivity;
import com.jh.component.getImpl.ImplerControl;
import com.jh.ordermeal.utils.HttpUtils;
import com.jh.qgp.utils.Utils;
import com.jh.webviewinterface.dto.JHWebViewData;
import com.jh.webviewinterface.interfaces.IStartJHWebViewActivity;
import com.jh.webviewinterface.jhwebviewconstants.JHWebviewConstants;

public class openWebAssembly {
    public void viewActivity(Context context){
        if(ILoginService.getIntance().isUserLogin()) {
            JHWebViewData jhWebViewData = new JHWebViewData();
            // The path is appended directly to the base address, so the base must end with a
            // slash. The shop id comes last, after shopId=.
            jhWebViewData.setUrl(HttpUtils.getShopH5Address() + "order/lists?jhParams=[appId]&jhWebView=1&fromPersonalPage=1&hidjhnavigation=1&zerotopwhenhidnav=1&shopId="+ Utils.getShopId());
            jhWebViewData.setTitle("");
            // The implementation is looked up by component and interface name at run time. A null
            // result means none is available, and a toast replaces navigation.
            IStartJHWebViewActivity wb =
                    (IStartJHWebViewActivity) ImplerControl.getInstance().
                            getImpl(JHWebviewConstants.COMPONENTNAME, "IStartJHWebViewActivity", null);
            if (wb != null) {
                wb.startJHWebViewActivity(context, jhWebViewData, false);
            } else {
                BaseToast.getInstance(context, "暂不支持该功能").show();
            }
        }else {
            context.startActivity(new Intent(context, LoginActivity.class));
        }
    }
}
